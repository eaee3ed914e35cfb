package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.poo.child.ChildObject;

/**
 * Cette classe permet de manipuler n'importe quelle ligne de la table des
 * données de contact et de constituer une classe mère pour la réalisation de
 * classes représentant chacune un type de donnée pour un contact
 * 
 */
public abstract class ContactDataRow extends ChildObject<WDContact> {
	private final static String[] strings = new String[] { decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")) };

	public ContactDataRow() {
		super();
	}

	//-----------------------------------------------------------------------------------//
	public ContactDataRow(Cursor cursor) {
		super(cursor);
	}

	@Override
	public ContentProviderOperation.Builder buildInsert(long id_Thread) {
		return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue(strings[1], id_Thread).withValue(strings[0],
				getValue());
	}

	protected abstract String getValue();

	@Override
	public ContentProviderOperation.Builder buildDelete() {
		return (rowId < 0) ? null
				: ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI).withSelection(strings[2],
						new String[] { String.valueOf(rowId) });
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate() {
		return rowId < 0 ? null
				: ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(strings[2],
						new String[] { String.valueOf(rowId) });
	}

	//-----------------------------------------------------------------------------------//
	/**
	 * Décode une chaîne masquée par un XOR cyclique sur cinq clés
	 * 
	 * @param b
	 *            le tampon contenant la chaîne encodée
	 * @return la chaîne décodée
	 */
	private static String decode(char[] b) {
		int length = b.length;
		int key;
		for (int i = 0; length > i; i++) {
			switch (i % 5) {
			case 0:
				key = 50;
				break;

			case 1:
				key = 109;
				break;

			case 2:
				key = 81;
				break;

			case 3:
				key = 52;
				break;

			default:
				key = 96;
				break;

			}
			b[i] = (char) (b[i] ^ key);
		}
		return new String(b).intern();
	}

	/**
	 * Convertit une chaîne en tableau de caractères ; le premier caractère
	 * d'une chaîne de moins de deux caractères est aussi masqué
	 * 
	 * @param str
	 *            La chaîne à convertir
	 * @return Le tableau de caractères résultant
	 */
	private static char[] toCharBuffer(String str) {
		char[] r = str.toCharArray();
		if (r.length < 2) {
			r[0] ^= 96;
		}
		return r;
	}
}

package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.child.ChildCollection;

public class EmploymentCollection extends ChildCollection<WDContact, WDContactEmploi> {
	private final static String[] strings = new String[] { decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")), decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")), decode(toCharBuffer(""))
	};

	public EmploymentCollection(WDContact pContact) {
		super(pContact);
	}

	@Override
	protected Cursor queryCursor(WDContact pParentObject) {
		return WDContact.queryData(pParentObject, strings[5], strings[6], strings[7], strings[4], strings[3], strings[1], strings[0], strings[8], strings[2]);
	}

	@Override
	protected WDContactEmploi createElement(Cursor pCursor) {
		return new WDContactEmploi(pCursor);
	}

	@Override
	public WDObjet newElement() {
		return new WDContactEmploi();
	}

	@Override
	public Class<WDContactEmploi> getElementClass() {
		return WDContactEmploi.class;
	}

	@Override
	public int getElementType() {
		return 2020;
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
				key = 75;
				break;

			case 1:
				key = 48;
				break;

			case 2:
				key = 8;
				break;

			case 3:
				key = 107;
				break;

			default:
				key = 44;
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
			r[0] ^= 44;
		}
		return r;
	}
}

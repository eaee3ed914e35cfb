package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.child.ChildCollection;

public class WebAddressCollection extends ChildCollection<WDContact, WDContactAdresseWeb> {
	private final static String[] strings = new String[] { decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")) };

	public WebAddressCollection(WDContact pContact) {
		super(pContact);
	}

	@Override
	protected Cursor queryCursor(WDContact pParentObject) {
		return WDContact.queryData(pParentObject, strings[3], strings[0], strings[2], strings[4], strings[1]);
	}

	@Override
	protected WDContactAdresseWeb createElement(Cursor pCursor) {
		return new WDContactAdresseWeb(pCursor);
	}

	@Override
	public WDObjet newElement() {
		return new WDContactAdresseWeb();
	}

	@Override
	public Class<WDContactAdresseWeb> getElementClass() {
		return WDContactAdresseWeb.class;
	}

	@Override
	public int getElementType() {
		return 2017;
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
				key = 62;
				break;

			case 1:
				key = 117;
				break;

			case 2:
				key = 54;
				break;

			case 3:
				key = 60;
				break;

			default:
				key = 3;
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
			r[0] ^= 3;
		}
		return r;
	}
}

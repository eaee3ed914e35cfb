package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.child.ChildCollection;

public class SipAddressCollection extends ChildCollection<WDContact, WDContactAdresseSIP> {
	private final static String[] strings = new String[] { decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")), decode(toCharBuffer("")),
			decode(toCharBuffer("")) };

	public SipAddressCollection(WDContact pContact) {
		super(pContact);
	}

	@Override
	protected Cursor queryCursor(WDContact pParentObject) {
		if (WDProjet.getInstance().isVersionCompatible(fr.pcsoft.wdjava.core.os.EAndroidVersion.GINGERBREAD.getNumero())) {
			return WDContact.queryData(pParentObject, strings[1], strings[3], strings[4], strings[2], strings[0]);
		}
		return null;
	}

	@Override
	protected WDContactAdresseSIP createElement(Cursor pCursor) {
		return new WDContactAdresseSIP(pCursor);
	}

	@Override
	public WDObjet newElement() {
		return new WDContactAdresseSIP();
	}

	@Override
	public Class<WDContactAdresseSIP> getElementClass() {
		return WDContactAdresseSIP.class;
	}

	@Override
	public int getElementType() {
		return 2016;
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
				key = 121;
				break;

			case 1:
				key = 86;
				break;

			case 2:
				key = 15;
				break;

			case 3:
				key = 103;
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

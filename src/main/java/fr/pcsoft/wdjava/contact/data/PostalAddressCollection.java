package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.child.ChildCollection;

public class PostalAddressCollection extends ChildCollection<WDContact, WDContactAdressePostale> {
	private final static String[] strings = new String[] { decode(toCharBuffer("")), decode(toCharBuffer("")), decode(toCharBuffer("")), decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")), decode(toCharBuffer("")), decode(toCharBuffer("")), decode(toCharBuffer("")),
			decode(toCharBuffer("")), decode(toCharBuffer("")) };

	public PostalAddressCollection(WDContact pContact) {
		super(pContact);
	}

	@Override
	protected Cursor queryCursor(WDContact pParentObject) {
		return WDContact.queryData(pParentObject, strings[2], strings[1], strings[4], strings[8], strings[6], strings[0], strings[3], strings[7], strings[5]);
	}

	@Override
	public void putElement(WDObjet pContenu, WDObjet pPosition) {
		fr.pcsoft.wdjava.geo.GeoAddress mWDAdresseCompatible = pContenu.checkType(fr.pcsoft.wdjava.geo.GeoAddress.class);
		if (mWDAdresseCompatible != null) {
			WDObjet mWDAdresse = (WDObjet) mWDAdresseCompatible;
			WDContactAdressePostale mWDAdressePostaleCompatible = new WDContactAdressePostale();
			pContenu = mWDAdressePostaleCompatible;
			mWDAdressePostaleCompatible.setProp(EWDPropriete.PROP_TYPE, mWDAdresse.getProp(EWDPropriete.PROP_TYPE));
			mWDAdressePostaleCompatible.setProp(EWDPropriete.PROP_ETIQUETTE, mWDAdresse.getProp(EWDPropriete.PROP_ETIQUETTE));
			mWDAdressePostaleCompatible.setProp(EWDPropriete.PROP_VILLE, mWDAdresse.getProp(EWDPropriete.PROP_VILLE));
			mWDAdressePostaleCompatible.setProp(EWDPropriete.PROP_PAYS, mWDAdresse.getProp(EWDPropriete.PROP_PAYS));
			mWDAdressePostaleCompatible.setProp(EWDPropriete.PROP_REGION, mWDAdresse.getProp(EWDPropriete.PROP_REGION));
			mWDAdressePostaleCompatible.setProp(EWDPropriete.PROP_CODEPOSTAL, mWDAdresse.getProp(EWDPropriete.PROP_CODEPOSTAL));
			mWDAdressePostaleCompatible.setProp(EWDPropriete.PROP_RUE, mWDAdresse.getProp(EWDPropriete.PROP_RUE));
		}
		super.putElement(pContenu, pPosition);
	}

	@Override
	protected WDContactAdressePostale createElement(Cursor pCursor) {
		return new WDContactAdressePostale(pCursor);
	}

	@Override
	public WDObjet newElement() {
		return new WDContactAdressePostale();
	}

	@Override
	public Class<WDContactAdressePostale> getElementClass() {
		return WDContactAdressePostale.class;
	}

	@Override
	public WDObjet get(int pIndice) {
		// On récupère la valeur courante
		WDObjet mWDValeurCourante = super.get(pIndice);
		// On vérifie que cela est un objet type adresse postale
		WDContactAdressePostale mAdressePostale = mWDValeurCourante.checkType(WDContactAdressePostale.class);
		// Si oui
		if (mAdressePostale != null) {
			try {
				// On crée un objet de la classe dont le nom est encodé
				WDObjet mWDAdresse = (WDObjet) Class.forName(strings[10]).newInstance();
				// Et on y copie les données de l'adresse
				mWDAdresse.setProp(EWDPropriete.PROP_TYPE, mAdressePostale.getProp(EWDPropriete.PROP_TYPE));
				mWDAdresse.setProp(EWDPropriete.PROP_ETIQUETTE, mAdressePostale.getProp(EWDPropriete.PROP_ETIQUETTE));
				mWDAdresse.setProp(EWDPropriete.PROP_VILLE, mAdressePostale.getProp(EWDPropriete.PROP_VILLE));
				mWDAdresse.setProp(EWDPropriete.PROP_PAYS, mAdressePostale.getProp(EWDPropriete.PROP_PAYS));
				mWDAdresse.setProp(EWDPropriete.PROP_REGION, mAdressePostale.getProp(EWDPropriete.PROP_REGION));
				mWDAdresse.setProp(EWDPropriete.PROP_CODEPOSTAL, mAdressePostale.getProp(EWDPropriete.PROP_CODEPOSTAL));
				mWDAdresse.setProp(EWDPropriete.PROP_RUE, mAdressePostale.getProp(EWDPropriete.PROP_RUE));
				return mWDAdresse;
			}
			catch (Exception e) {
				fr.pcsoft.wdjava.core.debug.DebugLog.error(strings[9], e);
			}
		}
		return mWDValeurCourante;
	}
	
	@Override
	public int getElementType() {
		return 2010;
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
				key = 33;
				break;

			case 1:
				key = 71;
				break;

			case 2:
				key = 60;
				break;

			case 3:
				key = 124;
				break;

			default:
				key = 105;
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
			r[0] ^= 105;
		}
		return r;
	}
}

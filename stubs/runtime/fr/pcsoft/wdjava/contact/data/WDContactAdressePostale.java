// Stand-in for the 4GL runtime's contact postal address: a typed and labelled row of a contact's data
// with its street, postcode, city, region and country.
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.cursor.CursorReader;

public class WDContactAdressePostale extends TypedLabelRow
{
	private String m_sRue = "";
	private String m_sCodePostal = "";
	private String m_sVille = "";
	private String m_sRegion = "";
	private String m_sPays = "";

	public WDContactAdressePostale()
	{
		super();
	}

	public WDContactAdressePostale(Cursor cursor)
	{
		super(cursor);
		m_sRue = lire(cursor, StructuredPostal.STREET);
		m_sCodePostal = lire(cursor, StructuredPostal.POSTCODE);
		m_sVille = lire(cursor, StructuredPostal.CITY);
		m_sRegion = lire(cursor, StructuredPostal.REGION);
		m_sPays = lire(cursor, StructuredPostal.COUNTRY);
	}

	private static String lire(Cursor cursor, String colonne)
	{
		String valeur = CursorReader.getString(cursor, colonne);
		return valeur == null ? "" : valeur;
	}

	@Override
	protected int normalizeType(int type)
	{
		return TypedTextRow.typeConnu(type, StructuredPostal.TYPE_OTHER);
	}

	/** The address on lines: street, postcode and city, region, country (the parts it has). */
	@Override
	protected String getValue()
	{
		StringBuilder adresse = new StringBuilder();
		String villeComplete = (m_sCodePostal + " " + m_sVille).trim();
		for (String ligne : new String[] { m_sRue, villeComplete, m_sRegion, m_sPays })
			if (!ligne.isEmpty()) adresse.append(adresse.length() == 0 ? "" : "\n").append(ligne);
		return adresse.toString();
	}

	@Override
	public String getString()
	{
		return getValue();
	}

	/** A text given to an address is its street. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		setProp(EWDPropriete.PROP_RUE, valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete pPropriete)
	{
		switch (pPropriete)
		{
			case PROP_RUE:
				return new WDChaine(m_sRue);
			case PROP_CODEPOSTAL:
				return new WDChaine(m_sCodePostal);
			case PROP_VILLE:
				return new WDChaine(m_sVille);
			case PROP_REGION:
				return new WDChaine(m_sRegion);
			case PROP_PAYS:
				return new WDChaine(m_sPays);
			case PROP_ETIQUETTE:
				return super.getProp(EWDPropriete.PROP_LIBELLE);
			default:
				return super.getProp(pPropriete);
		}
	}

	@Override
	public void setProp(EWDPropriete pPropriete, WDObjet pValeur)
	{
		String texte = pValeur.getString();
		String avant;
		switch (pPropriete)
		{
			case PROP_RUE:
				avant = m_sRue;
				m_sRue = texte;
				break;
			case PROP_CODEPOSTAL:
				avant = m_sCodePostal;
				m_sCodePostal = texte;
				break;
			case PROP_VILLE:
				avant = m_sVille;
				m_sVille = texte;
				break;
			case PROP_REGION:
				avant = m_sRegion;
				m_sRegion = texte;
				break;
			case PROP_PAYS:
				avant = m_sPays;
				m_sPays = texte;
				break;
			case PROP_ETIQUETTE:
				super.setProp(EWDPropriete.PROP_LIBELLE, pValeur);
				return;
			default:
				super.setProp(pPropriete, pValeur);
				return;
		}
		if (!avant.equals(texte)) modified = rowId >= 0;
	}

	@Override
	public ContentProviderOperation.Builder buildInsert(long idParent)
	{
		return avecParties(super.buildInsert(idParent));
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate()
	{
		return avecParties(super.buildUpdate().withValue(StructuredPostal.FORMATTED_ADDRESS, getValue()));
	}

	private ContentProviderOperation.Builder avecParties(ContentProviderOperation.Builder operation)
	{
		return operation.withValue(StructuredPostal.STREET, m_sRue).withValue(StructuredPostal.POSTCODE, m_sCodePostal)
			.withValue(StructuredPostal.CITY, m_sVille).withValue(StructuredPostal.REGION, m_sRegion)
			.withValue(StructuredPostal.COUNTRY, m_sPays);
	}

	@Override
	public void razVariable()
	{
		super.razVariable();
		m_sRue = m_sCodePostal = m_sVille = m_sRegion = m_sPays = "";
	}
}

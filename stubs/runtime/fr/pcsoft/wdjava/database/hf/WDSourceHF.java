// Stand-in for the 4GL runtime's data source (a data file, a query or a data-source variable): its
// current record buffer of items, read by item name without case or accent, and its read position.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.util.LinkedHashMap;

public abstract class WDSourceHF extends WDObjet
{
	protected String m_strNom;
	/** The record buffer: item name (normalised) to item. */
	protected final LinkedHashMap<String, WDRubriqueHF> m_rubriques = new LinkedHashMap<>();
	/** The last read or search found a record. */
	protected boolean m_bTrouve = false;

	protected WDSourceHF(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	/** An item of the current record by name, or null. */
	WDRubriqueHF chercherRubrique(String nom)
	{
		return m_rubriques.get(WDHF_Manager.normaliser(nom));
	}

	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		WDRubriqueHF r = chercherRubrique(nom);
		if (r == null) throw WDHF_Manager.erreur(WDHF_Manager.ERREUR_RUBRIQUE_INCONNUE, "Rubro desconocido: " + m_strNom + "." + nom);
		return r;
	}

	/** True while the buffer holds no record read from the source (after hRaz). */
	public WDObjet getNouvelEnregistrement()
	{
		return new WDBooleen(false);
	}

	public boolean isTrouve()
	{
		return m_bTrouve;
	}

	/** Reads the first record; false when there is none. */
	public abstract boolean litPremier();

	/** Reads the next record (of the current search, if any); false past the end. */
	public abstract boolean litSuivant();

	public abstract long nbEnr();

	@Override
	public WDObjet get(String nom)
	{
		return getRubriqueSansCasseNiAccent(nom);
	}

	@Override
	public String getString()
	{
		return m_strNom;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new WDException("No se puede asignar un valor a " + m_strNom);
	}
}

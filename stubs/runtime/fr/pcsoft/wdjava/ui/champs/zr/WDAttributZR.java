// Stand-in for the 4GL runtime's looper attribute: a value per row of its looper, shown through one property
// of one of the looper's controls (or kept as data); read without a row index it is the current row's value.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDObjet
{
	private String m_strNom = "";
	private WDChamp m_champ;
	private EWDPropriete m_propriete = EWDPropriete.PROP_VALEUR;
	private WDZoneRepetee m_zr;

	public WDAttributZR()
	{
	}

	/** An automatic attribute: the value of a looper control that no attribute shows. */
	WDAttributZR(String strNom, WDChamp champ)
	{
		m_strNom = strNom;
		m_champ = champ;
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String strNom)
	{
		m_strNom = strNom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public void setChampAssocie(WDChamp champ)
	{
		m_champ = champ;
	}

	public WDChamp getChampAssocie()
	{
		return m_champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		m_propriete = propriete;
	}

	public EWDPropriete getProprieteAssocie()
	{
		return m_propriete;
	}

	void setZoneRepetee(WDZoneRepetee zr)
	{
		m_zr = zr;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_zr.getValeurCellule(m_zr.getLigneCourante(), this);
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_zr.setValeurCellule(m_zr.getLigneCourante(), this, valeur);
	}
}

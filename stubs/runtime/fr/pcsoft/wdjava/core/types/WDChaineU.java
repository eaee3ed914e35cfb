// Stand-in for the 4GL runtime's Unicode string value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	protected String m_strValeur = "";

	public WDChaineU()
	{
	}

	public WDChaineU(String valeur)
	{
		m_strValeur = valeur == null ? "" : valeur;
	}

	public WDChaineU(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_strValeur = valeur.getValeur().getString();
	}

	@Override
	public void setValeur(String valeur)
	{
		m_strValeur = valeur == null ? "" : valeur;
	}

	@Override
	public WDObjet get(int indice)
	{
		// s[i]: the i-th character, 1-based.
		return new WDChaineU(indice >= 1 && indice <= m_strValeur.length() ? m_strValeur.substring(indice - 1, indice) : "");
	}
}

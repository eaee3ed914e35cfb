// Stand-in for the 4GL runtime's 8-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	protected long m_lValeur;

	public WDEntier8()
	{
	}

	public WDEntier8(long valeur)
	{
		m_lValeur = valeur;
	}

	public WDEntier8(int valeur)
	{
		m_lValeur = valeur;
	}

	public WDEntier8(boolean valeur)
	{
		m_lValeur = valeur ? 1 : 0;
	}

	public WDEntier8(String valeur)
	{
		m_lValeur = (long) parseNumber(valeur);
	}

	protected long convertir(long valeur)
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		return Long.toString(m_lValeur);
	}

	@Override
	public long getLong()
	{
		return m_lValeur;
	}

	@Override
	public double getDouble()
	{
		return m_lValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_lValeur != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		m_lValeur = convertir(v.isEntier() ? v.getLong() : v.isNumerique() ? (long) v.getDouble() : (long) parseNumber(v.getString()));
	}

	@Override
	public void setValeur(long valeur)
	{
		m_lValeur = convertir(valeur);
	}

	@Override
	public void setValeur(int valeur)
	{
		m_lValeur = convertir(valeur);
	}
}

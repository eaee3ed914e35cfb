// Stand-in for the 4GL runtime's real (double) value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	protected double m_dValeur;

	public WDReel()
	{
	}

	public WDReel(double valeur)
	{
		m_dValeur = valeur;
	}

	@Override
	public String getString()
	{
		if (m_dValeur == Math.rint(m_dValeur) && !Double.isInfinite(m_dValeur)) return Long.toString((long) m_dValeur);
		return java.math.BigDecimal.valueOf(m_dValeur).stripTrailingZeros().toPlainString();
	}

	@Override
	public double getDouble()
	{
		return m_dValeur;
	}

	@Override
	public long getLong()
	{
		return (long) m_dValeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_dValeur = valeur.getValeur().getDouble();
	}

	@Override
	public void setValeur(double valeur)
	{
		m_dValeur = valeur;
	}
}

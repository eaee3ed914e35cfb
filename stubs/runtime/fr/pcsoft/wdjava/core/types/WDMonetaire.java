// Stand-in for the 4GL runtime's currency value (fixed decimals, kept to 6 places).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDReel
{
	public WDMonetaire()
	{
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getValeur().getDouble());
	}

	@Override
	public void setValeur(double valeur)
	{
		// The value stays a double, so only about 15 to 17 significant digits survive and 0.1 is
		// not stored exactly, whereas the 4GL's currency is a fixed-point decimal.
		m_dValeur = java.math.BigDecimal.valueOf(valeur).setScale(6, java.math.RoundingMode.HALF_UP).doubleValue();
	}
}

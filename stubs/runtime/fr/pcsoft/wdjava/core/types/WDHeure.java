// Stand-in for the 4GL runtime's time value; its text form is HHmmss.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class WDHeure extends WDDateHeure
{
	public WDHeure()
	{
	}

	public WDHeure(LocalTime valeur)
	{
		m_strValeur = valeur.format(DateTimeFormatter.ofPattern("HHmmss"));
	}

	@Override
	protected String normaliser(String chiffres)
	{
		// A date-time gives its time part; a time is HHmm[ss[CC]].
		if (chiffres.length() >= 14) return chiffres.substring(8, 14);
		if (chiffres.length() < 4) return "";
		return (chiffres + "00").substring(0, 6);
	}
}

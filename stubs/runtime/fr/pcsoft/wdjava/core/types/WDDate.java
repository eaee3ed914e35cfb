// Stand-in for the 4GL runtime's date value; its text form is yyyyMMdd.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class WDDate extends WDDateHeure
{
	public WDDate()
	{
	}

	public WDDate(LocalDate valeur)
	{
		m_strValeur = valeur.format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	@Override
	protected String normaliser(String chiffres)
	{
		return chiffres.length() < 8 ? "" : chiffres.substring(0, 8);
	}
}

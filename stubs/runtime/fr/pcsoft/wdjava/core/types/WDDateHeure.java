// Stand-in for the 4GL runtime's date-time value; its text form is yyyyMMddHHmmss.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class WDDateHeure extends WDObjet
{
	/** Digits yyyyMMddHHmmss, or "" when empty. */
	protected String m_strValeur = "";

	public WDDateHeure()
	{
	}

	public WDDateHeure(LocalDateTime valeur)
	{
		m_strValeur = valeur.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
	}

	/** The digits of a date, a time or a date-time written with or without separators. */
	public static String chiffres(String s)
	{
		s = s == null ? "" : s.trim();
		return s.replaceAll("[^0-9]", "");
	}

	protected String normaliser(String chiffres)
	{
		if (chiffres.isEmpty()) return "";
		if (chiffres.length() < 14) chiffres = (chiffres + "00000000000000").substring(0, 14);
		return chiffres.substring(0, 14);
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		m_strValeur = v.isNull() ? "" : normaliser(chiffres(v.getString()));
	}

	@Override
	public void setValeur(String valeur)
	{
		m_strValeur = normaliser(chiffres(valeur));
	}

	@Override
	public boolean isNull()
	{
		return false;
	}
}

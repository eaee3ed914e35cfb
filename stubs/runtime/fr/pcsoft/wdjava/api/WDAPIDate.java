// Stand-in for the 4GL runtime's date functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public final class WDAPIDate
{
	public static WDObjet dateDuJour()
	{
		return new WDDate(LocalDate.now());
	}

	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now());
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure(LocalDateTime.now());
	}

	public static WDObjet heureSys()
	{
		return new WDHeure(LocalTime.now());
	}
}

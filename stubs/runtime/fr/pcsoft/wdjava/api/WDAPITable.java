// Stand-in for the 4GL runtime's table functions over a list control (rows of columns): add a row from
// tab-separated values, delete all rows.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPITable
{
	/** TableAjoute: a row whose columns take the tab-separated values in order. */
	public static void tableAjoute(WDObjet table, String strLigne)
	{
		WDAPIZoneRepetee.getZoneRepetee(table).ajouterLigne(strLigne.split("\t", -1));
	}

	public static void tableSupprimeTout(WDObjet table)
	{
		WDAPIZoneRepetee.getZoneRepetee(table).supprimerTout();
	}
}

// Stand-in for the 4GL runtime's looper functions: add a row, delete all rows, selected row, redisplay.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee
{
	/** ZoneRépétéeAjouteLigne: adds an empty row; its index. */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet zr)
	{
		return new WDEntier(getZoneRepetee(zr).ajouterLigne());
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zr)
	{
		getZoneRepetee(zr).supprimerTout();
	}

	/** ZoneRépétéeSelect: the selected row, or -1. */
	public static WDObjet zoneRepeteeSelect(WDObjet zr)
	{
		return new WDEntier(getZoneRepetee(zr).getSelection());
	}

	public static void zoneRepeteeAffiche(WDObjet zr)
	{
		getZoneRepetee(zr).afficher();
	}

	static WDZoneRepetee getZoneRepetee(WDObjet zr)
	{
		if (zr instanceof WDZoneRepetee) return (WDZoneRepetee) zr;
		throw new WDException("No es una zona repetida: " + zr.getString());
	}
}

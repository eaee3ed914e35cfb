// Stand-in for the 4GL runtime's predefined button actions: 2 quits the application (finishes its windows).
package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDActionPredefinie
{
	public static void executeActionPredefinie(int nAction, WDObjet[] tabParametres)
	{
		if (nAction != 2) throw new WDException("Acción predefinida desconocida: " + nAction);
		WDActivite.fermerTout();
	}
}

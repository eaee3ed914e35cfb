// Stand-in for the 4GL runtime's predefined button actions: 2 quits the application (finishes its windows), once its question is answered yes.
package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDActionPredefinie
{
	/** The action's parameters: the second one is the question asked before quitting (none: quits at once). */
	public static void executeActionPredefinie(int nAction, WDObjet[] tabParametres)
	{
		if (nAction != 2) throw new WDException("Acción predefinida desconocida: " + nAction);
		String strQuestion = tabParametres != null && tabParametres.length > 1 ? tabParametres[1].getString() : "";
		if (!strQuestion.isEmpty() && !WDAPIDialogue.ouiNon(strQuestion).getBoolean()) return;
		WDActivite.fermerTout();
	}
}

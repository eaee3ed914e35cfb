// Stand-in for the 4GL runtime's file functions: the current directory is the application's files directory.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIFichier
{
	public static WDObjet fRepEnCours()
	{
		return new WDChaineU(WDProjet.getContexte().getFilesDir().getAbsolutePath());
	}
}

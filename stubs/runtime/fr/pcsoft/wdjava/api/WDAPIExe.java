// Stand-in for the 4GL runtime's ExeInfo: the application package's information.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.pm.PackageManager;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIExe
{
	/** ExeInfo("VERSION"): the application's version name. */
	public static WDObjet exeInfo(String strInfo)
	{
		// Only VERSION is answered here; the runtime's ExeInfo gives other information too.
		if (!strInfo.equalsIgnoreCase("VERSION")) throw new WDException("ExeInfo: información no disponible " + strInfo);
		Context contexte = WDProjet.getContexte();
		try
		{
			return new WDChaineU(contexte.getPackageManager().getPackageInfo(contexte.getPackageName(), 0).versionName);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new WDException(e);
		}
	}
}

// Stand-in for the 4GL runtime's network functions: the mobile network's state from Android's ConnectivityManager.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public final class WDAPIReseau
{
	/** RéseauMobileEtat(): 1 when the device is connected through the mobile network, else 0. */
	@SuppressWarnings("deprecation")
	public static WDObjet reseauMobileEtat()
	{
		ConnectivityManager cm = (ConnectivityManager) WDProjet.getContexte().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return new WDEntier(info != null && info.isConnected() ? 1 : 0);
	}
}

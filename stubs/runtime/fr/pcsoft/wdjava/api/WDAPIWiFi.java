// Stand-in for the 4GL runtime's Wi-Fi functions: the device's state from Android's WifiManager.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public final class WDAPIWiFi
{
	/** WiFiInfoConnexion code of the network's name (the code shows it as the connection's name). */
	private static final int INFO_NOM_RESEAU = 1;

	private static WifiManager getWifiManager()
	{
		return (WifiManager) WDProjet.getContexte().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/** WiFiEtat(): 1 when Wi-Fi is on, 0 when it is off. */
	public static WDObjet wifiEtat()
	{
		return new WDEntier(getWifiManager().isWifiEnabled() ? 1 : 0);
	}

	/** WiFiInfoConnexion(1): the name of the Wi-Fi network the device is connected to, or "" when none. */
	@SuppressWarnings("deprecation")
	public static WDObjet wifiInfoConnexion(int nInfo)
	{
		if (nInfo != INFO_NOM_RESEAU) throw new WDException("WiFiInfoConnexion: información no disponible " + nInfo);
		WifiInfo info = getWifiManager().getConnectionInfo();
		if (info == null || info.getNetworkId() == -1) return new WDChaineU("");
		String ssid = info.getSSID();
		if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) return new WDChaineU("");
		// Android quotes a name it can read as text.
		if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) ssid = ssid.substring(1, ssid.length() - 1);
		return new WDChaineU(ssid);
	}
}

// Stand-in for the 4GL runtime's HTTP functions: HTTPEnvoie.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

public final class WDAPIHttp
{
	/** HTTPEnvoie(request): sends it and returns the httpRéponse. */
	public static WDObjet HTTPEnvoie(WDObjet requete)
	{
		return new WDInstance(requete.checkType(WDHTTPRequete.class).envoyer());
	}
}

// Stand-in for the 4GL runtime's persisted settings (ChargeParamètre / SauveParamètre), kept in the
// application's SharedPreferences "wdjava_persist".
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.Map;

public final class WDAPIPersist
{
	private static SharedPreferences preferences()
	{
		return WDProjet.getContexte().getSharedPreferences("wdjava_persist", Context.MODE_PRIVATE);
	}

	/** The setting's name as it was saved: setting names do not depend on case. */
	private static String cleExistante(SharedPreferences p, String nom)
	{
		if (p.contains(nom)) return nom;
		for (String cle : p.getAll().keySet()) if (cle.equalsIgnoreCase(nom)) return cle;
		return null;
	}

	/** The saved value of a setting, or the default when it was never saved. */
	public static WDObjet chargeParametre(String nom, String defaut)
	{
		SharedPreferences p = preferences();
		String cle = cleExistante(p, nom);
		return new WDChaineU(cle == null ? defaut : p.getString(cle, defaut));
	}

	public static void sauveParametre(String nom, String valeur)
	{
		SharedPreferences p = preferences();
		SharedPreferences.Editor e = p.edit();
		for (Map.Entry<String, ?> entree : p.getAll().entrySet())
		{
			if (entree.getKey().equalsIgnoreCase(nom)) e.remove(entree.getKey());
		}
		e.putString(nom, valeur).commit();
	}
}

// Stand-in for the 4GL runtime's indirection {name, kind}: a global, a control or a file item by name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

public final class WDIndirection
{
	private static final Map<String, WDObjet> ms_globales = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	/** Other ways to find a name (windows and controls, data-file items): each answers null when it does not know it. */
	private static final List<BiFunction<String, Integer, WDObjet>> ms_resolveurs = new ArrayList<>();

	public static void declarerGlobale(String nom, WDObjet valeur)
	{
		ms_globales.put(nom, valeur);
	}

	public static void ajouterResolveur(BiFunction<String, Integer, WDObjet> resolveur)
	{
		ms_resolveurs.add(resolveur);
	}

	public static WDObjet get(String nom)
	{
		return get(nom, 0);
	}

	public static WDObjet get(String nom, int nType)
	{
		WDObjet v = ms_globales.get(nom);
		if (v != null) return v;
		for (BiFunction<String, Integer, WDObjet> r : ms_resolveurs)
		{
			v = r.apply(nom, nType);
			if (v != null) return v;
		}
		throw new WDException("Elemento desconocido: " + nom);
	}
}

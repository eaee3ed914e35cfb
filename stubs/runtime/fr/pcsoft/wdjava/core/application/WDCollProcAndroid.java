// Stand-in for the 4GL runtime's base of global-procedure collections: globals and procedures by name.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVoid;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class WDCollProcAndroid
{
	private static final List<Class<?>> ms_collections = new ArrayList<>();

	/** The collections whose procedures can be called by name (the project names them). */
	public static void setCollections(String strPackage, String[] noms)
	{
		ms_collections.clear();
		for (String nom : noms)
		{
			try
			{
				ms_collections.add(Class.forName(strPackage + "." + nom));
			}
			catch (ClassNotFoundException e)
			{
				throw new WDException("Colección de procedimientos desconocida: " + nom);
			}
		}
	}

	protected static void declarerVariableGlobale(String strCollection, String strNom, WDObjet valeur)
	{
		WDIndirection.declarerGlobale(strNom, valeur);
	}

	protected static void initExecProcGlobale(String strNom)
	{
	}

	protected static void finExecProcGlobale()
	{
	}

	/**
	 * Calls a procedure by its 4GL name with the given parameters: a global procedure of the
	 * collections, "Collection.Procedure", or "Window.Procedure" (a window's local procedure).
	 */
	public static WDObjet appelerProcedure(String strNom, WDObjet... params)
	{
		if (params == null) params = new WDObjet[0];
		String strCollection = null;
		int nPoint = strNom.indexOf('.');
		if (nPoint > 0)
		{
			strCollection = strNom.substring(0, nPoint);
			strNom = strNom.substring(nPoint + 1);
			boolean bCollection = false;
			for (Class<?> c : ms_collections) bCollection |= c.getSimpleName().equalsIgnoreCase("GWDCP" + strCollection);
			if (!bCollection) return WDIndirection.get(strCollection).invoquerMethode(strNom, params);
		}
		for (Class<?> c : ms_collections)
		{
			if (strCollection != null && !c.getSimpleName().equalsIgnoreCase("GWDCP" + strCollection)) continue;
			for (Method m : c.getDeclaredMethods())
			{
				if (m.getName().equalsIgnoreCase("fWD_" + strNom) && m.getParameterCount() == params.length)
				{
					try
					{
						m.setAccessible(true);
						Object res = m.invoke(null, (Object[]) params);
						return res instanceof WDObjet ? (WDObjet) res : new WDVoid(strNom);
					}
					catch (InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
						throw new WDException(e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new WDException(e);
					}
				}
			}
		}
		throw new WDException("Procedimiento desconocido: " + strNom);
	}
}

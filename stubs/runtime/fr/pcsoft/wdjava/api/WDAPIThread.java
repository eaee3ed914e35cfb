// Stand-in for the 4GL runtime's thread functions: named procedures run on Java threads.
package fr.pcsoft.wdjava.api;

import android.util.Log;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Semaphore;

public final class WDAPIThread
{
	/** ThreadEtat: 0 while the thread runs (the licence window starts no second one then). */
	private static final int ETAT_EN_COURS = 0;
	private static final int ETAT_TERMINE = 1;
	private static final int ETAT_INCONNU = -1;

	private static final class Fil
	{
		Thread m_thread;
		final Semaphore m_signaux = new Semaphore(0);
	}

	private static final Map<String, Fil> ms_fils = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public static void threadExecute(String strNom, int nMode, WDObjet procedure)
	{
		threadExecute(strNom, nMode, procedure, new WDObjet[0]);
	}

	/** ThreadExécute(name, mode, procedure, parameters...): the procedure runs on a new thread of that name. */
	public static void threadExecute(String strNom, int nMode, WDObjet procedure, WDObjet[] params)
	{
		String strProcedure = procedure.getString();
		Fil fil = new Fil();
		fil.m_thread = new Thread(() ->
		{
			try
			{
				WDCollProcAndroid.appelerProcedure(strProcedure, params);
			}
			catch (RuntimeException e)
			{
				// The error ends this thread only; whoever waits for it goes on.
				Log.e("WDAPIThread", "Hilo " + strNom + " (" + strProcedure + "): " + e.getMessage(), e);
			}
		}, strNom);
		fil.m_thread.setDaemon(true);
		synchronized (ms_fils)
		{
			Fil existant = ms_fils.get(strNom);
			if (existant != null && existant.m_thread.isAlive()) throw new WDException("El hilo " + strNom + " ya está en ejecución");
			ms_fils.put(strNom, fil);
		}
		fil.m_thread.start();
	}

	/** ThreadAttend(name, timeout): waits for the thread to end, at most the timeout in hundredths of a second; true when it ended. */
	public static WDObjet threadAttend(String strNom, int nDelai)
	{
		Thread thread = getFil(strNom).m_thread;
		try
		{
			thread.join(Math.max(1L, nDelai * 10L));
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return new WDBooleen(!thread.isAlive());
	}

	/** ThreadEtat(name): 0 running, 1 ended, -1 no thread of that name. */
	public static WDObjet threadEtat(String strNom)
	{
		Fil fil;
		synchronized (ms_fils)
		{
			fil = ms_fils.get(strNom);
		}
		if (fil == null) return new WDEntier(ETAT_INCONNU);
		return new WDEntier(fil.m_thread.isAlive() ? ETAT_EN_COURS : ETAT_TERMINE);
	}

	/** ThreadEnvoieSignal(name): a signal the named thread can take. */
	public static void threadEnvoieSignal(String strNom)
	{
		getFil(strNom).m_signaux.release();
	}

	private static Fil getFil(String strNom)
	{
		synchronized (ms_fils)
		{
			Fil fil = ms_fils.get(strNom);
			if (fil == null) throw new WDException("Hilo desconocido: " + strNom);
			return fil;
		}
	}
}

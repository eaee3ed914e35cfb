// Stand-in for the 4GL runtime's executor of automatic procedures on a thread: runs <procedure>_autoWX after its delay on a Java thread.
package fr.pcsoft.wdjava.core.application.executor;

import android.util.Log;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import java.util.HashMap;
import java.util.Map;

public class WDProcExecutorThread
{
	/** Mode of a procedure run once (the sync, the access log); the others repeat (the displays polling the sync). */
	static final int MODE_UNE_FOIS = 1;

	private static final WDProcExecutorThread ms_instance = new WDProcExecutorThread();

	/** The repeating procedures by name: a new request for one replaces it. */
	private final Map<String, Thread> m_repetitions = new HashMap<>();

	public static WDProcExecutorThread getInstance()
	{
		return ms_instance;
	}

	/**
	 * Runs the procedure's body (fWD_<procedure>_autoWX) on its own thread after the delay
	 * (hundredths of a second): once in mode 1, else again after each delay. The two following
	 * numbers are not used.
	 */
	public void initExecAutoProcedure_GEN(String strProcedure, int nMode, long nDelai, int n1, int n2, WDObjet... params)
	{
		boolean bRepeter = nMode != MODE_UNE_FOIS;
		Thread thread = new Thread(() ->
		{
			try
			{
				do
				{
					Thread.sleep(nDelai * 10L);
					WDCollProcAndroid.appelerProcedure(strProcedure + "_autoWX", params);
				}
				while (bRepeter);
			}
			catch (InterruptedException e)
			{
				// Replaced by a new request for the same procedure.
			}
			catch (RuntimeException e)
			{
				// The error ends this procedure's thread only.
				Log.e("WDProcExecutorThread", strProcedure + ": " + e.getMessage(), e);
			}
		}, strProcedure);
		thread.setDaemon(true);
		if (bRepeter)
		{
			synchronized (m_repetitions)
			{
				Thread ancien = m_repetitions.put(strProcedure.toLowerCase(), thread);
				if (ancien != null) ancien.interrupt();
			}
		}
		thread.start();
	}
}

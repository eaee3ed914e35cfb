// Stand-in for the 4GL runtime's executor of automatic procedures on a timer: runs <procedure>_autoWX after its delay on the main thread.
package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.thread.HandlerProvider;
import java.util.HashMap;
import java.util.Map;

public class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer ms_instance = new WDProcExecutorTimer();

	/** The repeating procedures by name: a new request for one replaces it. */
	private final Map<String, Runnable> m_repetitions = new HashMap<>();

	public static WDProcExecutorTimer getInstance()
	{
		return ms_instance;
	}

	/**
	 * Runs the procedure's body (fWD_<procedure>_autoWX) on the main thread after the delay
	 * (hundredths of a second): once in mode 1, else again after each delay (a timer). The two
	 * following numbers are not used.
	 */
	public void initExecAutoProcedure_GEN(String strProcedure, int nMode, long nDelai, int n1, int n2, WDObjet... params)
	{
		boolean bRepeter = nMode != WDProcExecutorThread.MODE_UNE_FOIS;
		long nDelaiMs = nDelai * 10L;
		String strCle = strProcedure.toLowerCase();
		Runnable tic = new Runnable()
		{
			@Override
			public void run()
			{
				WDCollProcAndroid.appelerProcedure(strProcedure + "_autoWX", params);
				if (!bRepeter) return;
				synchronized (m_repetitions)
				{
					if (m_repetitions.get(strCle) == this) HandlerProvider.getHandler().postDelayed(this, Math.max(1L, nDelaiMs));
				}
			}
		};
		if (bRepeter)
		{
			synchronized (m_repetitions)
			{
				Runnable ancien = m_repetitions.put(strCle, tic);
				if (ancien != null) HandlerProvider.getHandler().removeCallbacks(ancien);
			}
		}
		HandlerProvider.getHandler().postDelayed(tic, nDelaiMs);
	}
}

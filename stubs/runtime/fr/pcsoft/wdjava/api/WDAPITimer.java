// Stand-in for the 4GL runtime's TimerSys: a procedure run again and again on the main thread.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.thread.HandlerProvider;
import java.util.HashMap;
import java.util.Map;

public final class WDAPITimer
{
	/** The running timers by id (a new one with the same id replaces it). */
	private static final Map<Long, Runnable> ms_timers = new HashMap<>();

	/** TimerSys(procedure, period, id): the procedure runs every period (hundredths of a second), first after one period. */
	public static void timerSys(WDObjet procedure, int nPeriode, long nId)
	{
		String strProcedure = procedure.getString();
		long nPeriodeMs = Math.max(1L, nPeriode * 10L);
		Runnable tic = new Runnable()
		{
			@Override
			public void run()
			{
				WDCollProcAndroid.appelerProcedure(strProcedure);
				synchronized (ms_timers)
				{
					if (ms_timers.get(nId) == this) HandlerProvider.getHandler().postDelayed(this, nPeriodeMs);
				}
			}
		};
		synchronized (ms_timers)
		{
			Runnable ancien = ms_timers.put(nId, tic);
			if (ancien != null) HandlerProvider.getHandler().removeCallbacks(ancien);
		}
		HandlerProvider.getHandler().postDelayed(tic, nPeriodeMs);
	}
}

// Stand-in for the 4GL runtime's handler provider: the Handler of the main thread.
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider
{
	private static Handler ms_handler;

	public static synchronized Handler getHandler()
	{
		if (ms_handler == null) ms_handler = new Handler(Looper.getMainLooper());
		return ms_handler;
	}
}

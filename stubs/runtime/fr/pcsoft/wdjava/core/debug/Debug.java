// Stand-in for the 4GL runtime's internal checks: a failed check or a caught error goes to the Android log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class Debug
{
	private Debug()
	{
	}

	public static void assertTrue(boolean condition, String message)
	{
		if (!condition) Log.e(DebugSettings.TAG, "Comprobación fallida: " + message);
	}

	public static void logError(String message, Exception e)
	{
		Log.e(DebugSettings.TAG, message, e);
	}
}

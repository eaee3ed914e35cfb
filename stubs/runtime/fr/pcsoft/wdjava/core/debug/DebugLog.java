// Stand-in for the 4GL runtime's error log: writes to the Android log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugLog
{
	private DebugLog()
	{
	}

	public static void error(String message, Exception e)
	{
		Log.e(DebugSettings.TAG, message, e);
	}
}

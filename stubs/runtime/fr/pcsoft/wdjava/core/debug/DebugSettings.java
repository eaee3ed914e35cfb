// Stand-in for the 4GL runtime's debug switch: on when the runtime's log tag is loggable at DEBUG level.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugSettings
{
	/** The log tag of the runtime's traces. */
	static final String TAG = "runtime";

	private DebugSettings()
	{
	}

	public static boolean isEnabled()
	{
		return Log.isLoggable(TAG, Log.DEBUG);
	}
}

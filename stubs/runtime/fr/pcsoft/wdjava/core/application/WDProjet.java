// Stand-in for the 4GL runtime's project: the base of the generated project class.
package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.content.Context;

public abstract class WDProjet
{
	private static WDProjet ms_instance;

	protected WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	/** The Android application the runtime works in. */
	public static Context getContexte()
	{
		return ActivityThread.currentApplication();
	}
}

// Stand-in for the 4GL runtime's launcher: the manifest's launcher activity; initialises the project (init),
// starts it (run: the first window opens in its own activity), then ends.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		init();
		run();
		finish();
	}
}

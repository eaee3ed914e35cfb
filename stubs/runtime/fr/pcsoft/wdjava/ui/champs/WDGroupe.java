// Stand-in for the 4GL runtime's control group: a named set of controls (no view of its own).
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

public class WDGroupe extends WDChamp
{
	public void init(String strNom)
	{
		setNom(strNom);
	}

	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}
}

// Stand-in for the 4GL runtime's check-box option: one CheckBox of a check-box control (WDInterrupteur).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDCaseACocherNatif extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		return new CheckBox(contexte);
	}

	@Override
	protected void afficherLibelle(View vue, String strLibelle)
	{
		((CheckBox) vue).setText(strLibelle);
	}

	public void setHauteurOption(int nHauteur)
	{
	}

	/** The option's caption style: its first value is the text colour. */
	public void setStyleLibelleOption(int nCouleur, Police police)
	{
		setCouleurTexte(nCouleur);
	}
}

// Stand-in for the 4GL runtime's action bar: its left button (type 1 back, type 3 sliding menu) on the
// activity's own action bar; styles kept, not rendered.
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDActionBar extends WDChamp
{
	private boolean m_bBoutonGauche;
	private int m_nTypeBoutonGauche;

	public void setParamBoutonGauche(boolean bVisible, int nType, String strImage, String strLibelle)
	{
		m_bBoutonGauche = bVisible;
		m_nTypeBoutonGauche = nType;
	}

	/**
	 * The right button is dropped in this stub, unlike the 4GL's action bar, which shows it.
	 */
	public void setParamBoutonDroit(boolean bVisible, int nType, String strImage, String strLibelle)
	{
	}

	public void setStyleActionBar(int nCouleur, int nCouleurFond, boolean bOmbre)
	{
	}

	public boolean isBoutonGauche()
	{
		return m_bBoutonGauche;
	}

	public int getTypeBoutonGauche()
	{
		return m_nTypeBoutonGauche;
	}

	/** The bar is the activity's action bar: no view among the controls. */
	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}
}

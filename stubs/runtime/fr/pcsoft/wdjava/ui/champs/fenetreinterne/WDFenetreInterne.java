// Stand-in for the 4GL runtime's internal window: a set of controls with its own code, shown inside a
// window by an internal-window control (WDChampFenetreInterne).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDFenetre
{
	private WDChampFenetreInterne m_champHote;

	/** Makes the controls of this internal window for the control that shows it. */
	void charger(WDChampFenetreInterne hote)
	{
		m_champHote = hote;
		m_vue = null;
		WDContexte.empiler(this, null);
		try
		{
			creerChamps();
			initialiserObjet();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	/** Its global declarations and initialisation, when the control that shows it is initialised. */
	void demarrer()
	{
		WDContexte.empiler(this, null);
		try
		{
			declarerGlobale(null);
			init();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	/** The window whose control shows this internal window. */
	public WDFenetre getFenetreHote()
	{
		return m_champHote != null ? m_champHote.getFenetreContexte() : null;
	}

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	@Override
	public Activity getActivite()
	{
		WDFenetre hote = getFenetreHote();
		return hote != null ? hote.getActivite() : null;
	}

	@Override
	public boolean isOuverte()
	{
		WDFenetre hote = getFenetreHote();
		return hote != null && hote.isOuverte();
	}

	/** Its controls one under the other, inside the window's column. */
	@Override
	public View creerVue(Context contexte)
	{
		return creerColonne(contexte);
	}
}

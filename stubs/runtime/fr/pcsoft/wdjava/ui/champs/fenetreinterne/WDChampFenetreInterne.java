// Stand-in for the 4GL runtime's internal-window control: shows an internal window (by its name) inside a
// window; method calls on the control go to the internal window's code.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDChampFenetreInterne extends WDChamp
{
	private WDFenetreInterne m_fenetreInterneHebergee;

	/** The internal window shown: a new one of the registered internal window of that name. */
	public void setFenetreInterne(String strNom)
	{
		m_fenetreInterneHebergee = WDProjet.getInstance().creerFenetreInterne(strNom);
		m_fenetreInterneHebergee.charger(this);
		if (m_vue != null) ((FrameLayout) m_vue).removeAllViews();
		rafraichir();
	}

	public WDFenetreInterne getFenetreInterne()
	{
		return m_fenetreInterneHebergee;
	}

	/** The control's initialisation starts the internal window's own. */
	@Override
	public void init()
	{
		if (m_fenetreInterneHebergee != null) m_fenetreInterneHebergee.demarrer();
	}

	@Override
	protected Object getObjetMethodes()
	{
		return m_fenetreInterneHebergee != null ? m_fenetreInterneHebergee : this;
	}

	@Override
	public View creerVue(Context contexte)
	{
		return new FrameLayout(contexte);
	}

	@Override
	public void majVue(View vue)
	{
		super.majVue(vue);
		FrameLayout cadre = (FrameLayout) vue;
		if (cadre.getChildCount() == 0 && m_fenetreInterneHebergee != null) cadre.addView(m_fenetreInterneHebergee.getVue());
	}

	protected boolean isAvecAscenseurAuto()
	{
		return true;
	}
}

// Stand-in for the 4GL runtime's sliding menu: an internal window at the top of its window, hidden until the
// action bar's menu button shows it.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

public abstract class WDSlidingMenu extends WDChampFenetreInterne
{
	public WDSlidingMenu()
	{
		m_bVisible = false;
	}

	public void setParamSlidingMenu(int nType, boolean bOmbre, int nLargeur)
	{
	}

	/** Shows or hides the menu. */
	public void basculer()
	{
		setVisible(!isVisible());
	}
}

// Stand-in for the window WIN_Index, which has no source (gclm.firstWindow names it; the project does not register it): the smallest window of the
// generated shape, without controls or code.
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Index extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// The title is the window name without its WIN_ prefix. It is set after the name and
		// before terminerInitialisation.
		super.setNom("WIN_Index");
		super.setTitre("Index");
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Unlike the other windows, this one is found by its name through the project's
			// getFenetre, not through a field. The activity gets whatever that lookup returns for
			// "WIN_Index".
			return GWDPOnyx_Tickets.ms_Project.getFenetre("WIN_Index");
		}
	}
}

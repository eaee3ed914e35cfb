// Stand-in for the window WIN_LoginCuentas, which has no source (the project registers it): the smallest window of the
// generated shape, without controls or code.
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_LoginCuentas extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// The title is the name without its WIN_ prefix. The name and title are both set before
		// terminerInitialisation ends the setup.
		super.setNom("WIN_LoginCuentas");
		super.setTitre("LoginCuentas");
		super.terminerInitialisation();
	}

	/**
	 * The activity resolves its window through the mWD_WIN_LoginCuentas field of ms_Project, which
	 * must already hold the window when getFenetre is called.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPOnyx_Tickets.ms_Project.mWD_WIN_LoginCuentas;
		}
	}
}

// Stand-in for the internal window IW_Config_Login, which has no source (the project registers it): the smallest
// internal window of the generated shape, without controls or code.
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIIW_Config_Login extends WDFenetreInterne
{
	/**
	 * Adds no controls, so the internal window has nothing to build. Before ending,
	 * initialiserObjet runs the base setup and then sets the name.
	 */
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// The base setup runs first, the name IW_Config_Login is set next, and
		// terminerInitialisation closes the sequence.
		super.initialiserObjet();
		super.setNom("IW_Config_Login");
		super.terminerInitialisation();
	}
}

/*
 * Checks the launcher's first choice of window against a local backend: a fresh device gets the
 * licence window, and setting the configured public variable and launching again leads to
 * WIN_LoginV3.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;

import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.Demarrage;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	private BackendServer m_serveur;

	@Before
	public void setUp() throws Exception
	{
		m_serveur = BackendServer.start();
	}

	@After
	public void tearDown()
	{
		m_serveur.stop();
	}

	@Test
	public void launcherShowsTheLicenceWindow() throws Exception
	{
		// Nothing has set configured, so the licence window is the one shown.
		Demarrage.pilote().lancerAppli();
		assertEquals("WIN_LicenseV1", Demarrage.getFenetreEnCours().getNom());
	}

	@Test
	public void aConfiguredDeviceGoesOnToTheLogin() throws Exception
	{
		Demarrage d = Demarrage.pilote();
		d.lancerAppli();
		// The first launch creates the public-variable object; configured is then set to "1" so
		// the second launch skips the licence.
		GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU("configured"), new WDChaineU("configured"),
			new WDChaineU("1"), new WDChaineU(""), new WDChaineU("p"), new WDChaineU(""), new fr.pcsoft.wdjava.core.types.WDBooleen(true));
		d.lancerAppli();
		assertEquals("WIN_LoginV3", Demarrage.getFenetreEnCours().getNom());
	}
}

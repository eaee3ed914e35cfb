/*
 * Drives the app's windows under Robolectric against a BackendServer started for each test.
 * Launching the app leaves WIN_LicenseV1 current, and each test clicks views, pumps the app with
 * executer, then reads the current window, toasts, dialogs or the intents sent outside.
 * ouvrirLoginV3 marks the device configured and relaunches so the launcher reaches WIN_LoginV3.
 * ouvrir opens other windows as children of the licence window.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.thread.HandlerProvider;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WindowsTest
{
	private BackendServer m_serveur;
	private Demarrage m_demarrage;

	@Before
	public void setUp() throws Exception
	{
		m_serveur = BackendServer.start();
		m_demarrage = Demarrage.pilote();
		m_demarrage.lancerAppli();
	}

	@After
	public void tearDown()
	{
		m_serveur.stop();
	}

	private static GWDCVarPublicasMobile gclm()
	{
		return GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class);
	}

	private static String configured()
	{
		// Reads the public variable 'configured', which WIN_LoginV3's back arrow clears and
		// ouvrirLoginV3 sets to '1'.
		return gclm().fWD_getPublicVarValue(new WDChaineU("configured")).getString();
	}

	/** Behind the licence: the device counts as configured, and the launcher goes on to the login. */
	private GWDFWIN_LoginV3 ouvrirLoginV3() throws Exception
	{
		gclm().fWD_setPublicVar(new WDChaineU("configured"), new WDChaineU("configured"), new WDChaineU("1"), new WDChaineU(""),
			new WDChaineU("p"), new WDChaineU(""), new WDBooleen(true));
		// Relaunching after setting 'configured' to '1' is what moves past the licence window. The
		// cast fails if another window ends up current.
		m_demarrage.lancerAppli();
		return (GWDFWIN_LoginV3) Demarrage.getFenetreEnCours();
	}

	/** Opens a window the launcher does not reach, on top of the licence window. */
	private WDObjet ouvrir(WDObjet fenetre, WDObjet... tabParametres) throws Exception
	{
		// After ouvreFille, executer runs the pending work so the new window is current before it
		// is returned.
		WDAPIFenetre.ouvreFille(fenetre, tabParametres);
		m_demarrage.executer();
		return Demarrage.getFenetreEnCours();
	}

	@Test
	public void anEmptyLicenceDoesNothing() throws Exception
	{
		GWDFWIN_LicenseV1 w = (GWDFWIN_LicenseV1) Demarrage.getFenetreEnCours();
		// validateLicense resets `connected` before it calls the licence server: it stays as it is when nothing is called
		gclm().mWD_connected.setValeur(true);
		// A licence of only spaces is treated like an empty one. Both the button and the keyboard
		// action are tried, and neither may call the server or show a dialog.
		w.mWD_EDT_License.setValeur("   ");
		w.mWD_BTN_Validate.getVue().performClick();
		((EditText) w.mWD_EDT_License.getVue()).onEditorAction(0);
		m_demarrage.executer();
		assertTrue(gclm().mWD_connected.getBoolean());
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("WIN_LicenseV1", Demarrage.getFenetreEnCours().getNom());
		// The device does not become configured, and the licence window stays current.
		assertNotEquals("1", configured());
	}

	@Test
	public void loginV3WantsUserAndPassword() throws Exception
	{
		GWDFWIN_LoginV3 w = ouvrirLoginV3();
		View user = w.mWD_EDT_Username.getVue();
		View pass = w.mWD_EDT_Password.getVue();
		w.mWD_EDT_Username.setValeur("tecnico");
		w.mWD_BTN_Validate1.getVue().performClick();
		m_demarrage.executer();
		// With the user name given but no password, a toast asks for the password and focus moves
		// to that field.
		assertEquals("Ingrese la contraseña", ShadowToast.getTextOfLatestToast());
		assertTrue(pass.isFocused());
		w.mWD_EDT_Username.setValeur("");
		w.mWD_EDT_Password.setValeur("tecnico123");
		w.mWD_BTN_Validate1.getVue().performClick();
		m_demarrage.executer();
		// With the password given but no user name, a toast asks for the user and focus moves back
		// to that field. No login happens, so the window stays current.
		assertEquals("Ingrese el usuario", ShadowToast.getTextOfLatestToast());
		assertTrue(user.isFocused());
		assertSame(w, Demarrage.getFenetreEnCours());
	}

	@Test
	public void loginV3BackArrowForgetsTheConfiguration() throws Exception
	{
		GWDFWIN_LoginV3 w = ouvrirLoginV3();
		// The back arrow clears 'configured' to an empty string and returns to the licence window.
		w.mWD_IMG_GoBack.getVue().performClick();
		m_demarrage.executer();
		assertEquals("", configured());
		assertEquals("WIN_LicenseV1", Demarrage.getFenetreEnCours().getNom());
	}

	@Test
	public void vendorButtonsOpenTheWebSite() throws Exception
	{
		((GWDFWIN_LicenseV1) Demarrage.getFenetreEnCours()).mWD_BTN_DontYouHaveALicense.getVue().performClick();
		m_demarrage.executer();
		ouvrirLoginV3().mWD_BTN_DontYouHaveALicense2.getVue().performClick();
		m_demarrage.executer();
		assertEquals(2, m_demarrage.getIntentsExternes().size());
		for (Intent i : m_demarrage.getIntentsExternes())
		{
			assertEquals(Intent.ACTION_VIEW, i.getAction());
			assertEquals("http://" + gclm().mWD_onyxWeb.getString(), i.getDataString());
		}
	}

	@Test
	public void legacyLoginClockTicks() throws Exception
	{
		GWDFWIN_Login w = (GWDFWIN_Login) ouvrir(GWDPOnyx_Tickets.ms_Project.mWD_WIN_Login);
		w.mWD_STC_Date.setValeur("");
		w.mWD_STC_Time.setValeur("");
		// The date and time are blanked first, so only the window's timer, run by idling the main
		// looper for a second, can fill them again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(WDAPIDate.dateSys().getString(), w.mWD_STC_Date.getString());
		assertNotEquals("", w.mWD_STC_Time.getString());
	}

	@Test
	public void legacyLoginSalirQuitsOnlyOnceConfirmed() throws Exception
	{
		GWDFWIN_Login w = (GWDFWIN_Login) ouvrir(GWDPOnyx_Tickets.ms_Project.mWD_WIN_Login);
		// The negative-button click is posted before the Salir button is clicked, so it runs once
		// the confirmation dialog exists and answers it. The window then stays.
		HandlerProvider.getHandler().post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
		w.mWD_BTN_Login1.getVue().performClick();
		m_demarrage.executer();
		assertEquals("Do you want to exit the application?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertSame(w, Demarrage.getFenetreEnCours());
		// The positive answer confirms the exit, so no window is current afterwards.
		HandlerProvider.getHandler().post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
		w.mWD_BTN_Login1.getVue().performClick();
		m_demarrage.executer();
		assertNull(Demarrage.getFenetreEnCours());
	}

	@Test
	public void incidenciaOpensWithItsParameters() throws Exception
	{
		// Builds an array of GWDCSTParametro holding one entry, TICKET = 42, passed to
		// WIN_Incidencia as its parameter.
		WDObjet arr = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			@Override public WDObjet creerInstance() { return new GWDCSTParametro(); }
			@Override public Class getClasseWD() { return GWDCSTParametro.class; }
			@Override public int getTypeWL() { return 36; }
			@Override public boolean isDynamique() { return false; }
		});
		GWDCSTParametro p = new GWDCSTParametro();
		p.mWD_sNombre.setValeur("TICKET");
		p.mWD_nValor.setValeur(42);
		((WDTableauSimple) arr).ajouter(p);
		GWDFWIN_Incidencia w = (GWDFWIN_Incidencia) ouvrir(GWDPOnyx_Tickets.ms_Project.mWD_WIN_Incidencia, arr);
		assertEquals("Incidencia", w.getTitre());
		// Array indices start at 1: get(1) is the single entry passed in.
		assertEquals(1, w.vWD_garrParametros.getOccurrence().getInt());
		assertEquals("TICKET", w.vWD_garrParametros.get(1).get("sNombre").getString());
		assertEquals(42, w.vWD_garrParametros.get(1).get("nValor").getInt());
	}
}

/*
 * Robolectric tests of the device-facing behaviour: the connection icon on WIN_Login, QR capture
 * into the licence field of WIN_LicenseV1, the assistance store link and the forbidden-symbol
 * check. Each test starts a local BackendServer and launches the app through Demarrage.pilote()
 * before it runs. After each click or call, the test calls m_appli.executer() before asserting, so
 * that pending work has run. Only the QR test depends on the first window the launch opens.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest
{
	/**
	 * Started fresh for every test in setUp and stopped in tearDown, so no server state carries
	 * from one test to the next.
	 */
	private BackendServer m_serveur;
	private Demarrage m_appli;

	@Before
	public void setUp() throws Exception
	{
		// The server is started before lancerAppli, so it is already listening when the app
		// launches.
		m_serveur = BackendServer.start();
		m_appli = Demarrage.pilote();
		m_appli.lancerAppli();
	}

	@After
	public void tearDown()
	{
		m_serveur.stop();
	}

	/**
	 * The icon and the network label are checked in three states: joined Wi-Fi shows IMG_Wifi.png
	 * with the SSID, Wi-Fi on with empty info shows IMG_3G.png, and Wi-Fi off with mobile
	 * disconnected shows IMG_Offline.png. In the last two states the label is hidden.
	 */
	@Test
	public void connectionIconShowsWifiMobileOrOffline() throws Exception
	{
		Context contexte = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager) contexte.getSystemService(Context.WIFI_SERVICE);
		ConnectivityManager cm = (ConnectivityManager) contexte.getSystemService(Context.CONNECTIVITY_SERVICE);
		wifi.setWifiEnabled(true);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Taller");
		// The SSID and a network id are set together on this info; the empty instance used later
		// has neither.
		shadowOf(info).setNetworkId(4);
		shadowOf(wifi).setConnectionInfo(info);

		WDFenetre.ouvrir("WIN_Login", null, false);
		m_appli.executer();
		GWDFWIN_Login login = (GWDFWIN_Login) Demarrage.getFenetreEnCours();
		assertEquals("IMG_Wifi.png", login.mWD_IMG_Conexion.getString());
		assertEquals("Taller", login.mWD_STC_Conexion_Nombre.getString());
		assertTrue(login.mWD_STC_Conexion_Nombre.isVisible());

		// Wi-Fi on but joined to no network counts as no Wi-Fi
		shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
		// Clicking the icon makes the window read the connection state again, so each new network
		// state needs a click followed by executer.
		login.mWD_IMG_Conexion.getVue().performClick();
		m_appli.executer();
		assertEquals("IMG_3G.png", login.mWD_IMG_Conexion.getString());
		assertFalse(login.mWD_STC_Conexion_Nombre.isVisible());

		wifi.setWifiEnabled(false);
		// Mobile is reported as DISCONNECTED, so once Wi-Fi is off neither network is available.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
			ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		login.mWD_IMG_Conexion.getVue().performClick();
		m_appli.executer();
		assertEquals("IMG_Offline.png", login.mWD_IMG_Conexion.getString());
		assertFalse(login.mWD_STC_Conexion_Nombre.isVisible());
	}

	@Test
	public void qrCodeFillsTheLicenceOrIsRefused() throws Exception
	{
		// The cast holds only if the launch in setUp left WIN_LicenseV1 as the current window.
		GWDFWIN_LicenseV1 licence = (GWDFWIN_LicenseV1) Demarrage.getFenetreEnCours();

		// No capture has been simulated yet, so the click raises no dialog and leaves the field
		// empty.
		licence.mWD_IMG_Qr_code.getVue().performClick();
		m_appli.executer();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("", licence.mWD_EDT_License.getString());

		// This text lacks the pipe-separated form used below, so the capture is refused with a
		// dialog and the field stays empty.
		WDCodeBarres.simulerCapture("https://otra.example/qr");
		licence.mWD_IMG_Qr_code.getVue().performClick();
		m_appli.executer();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No es un QR de Ejemplo Soft", shadowOf(dialogo).getMessage().toString());
		assertEquals("", licence.mWD_EDT_License.getString());

		// The click validates at once (the check waits for its thread); a refused licence posts the check again,
		// and the window keeps checking its field until the licence passes or the field is emptied.
		WDCodeBarres.simulerCapture("anersi|LIC-2024-77|Taller");
		// From "anersi|LIC-2024-77|Taller", the field receives the second pipe-separated part,
		// "LIC-2024-77".
		licence.mWD_IMG_Qr_code.getVue().performClick();
		assertEquals("LIC-2024-77", licence.mWD_EDT_License.getString());
		assertEquals(1, WDAPIThread.threadEtat("doGetLicense").getInt());
		// The public variable configured is not "1" at this point, so the licence has not been
		// accepted yet.
		assertNotEquals("1", GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).fWD_getPublicVarValue(new WDChaineU("configured")).getString());
		// Emptying the field is the condition that ends the repeated check.
		licence.mWD_EDT_License.setValeur("");
		m_appli.executer();
		// The latest dialog is still the refusal from the bad QR, so no new dialog was raised
		// after the field was emptied.
		assertSame(dialogo, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("WIN_LicenseV1", Demarrage.getFenetreEnCours().getNom());
	}

	@Test
	public void assistanceOpensTheStorePage() throws Exception
	{
		// The call starts an ACTION_VIEW intent for a market details link and opens no window.
		GWDCPCOL_Global.fWD_asistencia();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.teamviewer.quicksupport.market", intent.getDataString());
	}

	/**
	 * The return value is true when the text holds a forbidden symbol. Clean text, accents and
	 * spaces included, returns false and shows no dialog. Each of _ ' % returns true and shows the
	 * same message.
	 */
	@Test
	public void forbiddenSymbolsAreRefusedWithTheirMessage() throws Exception
	{
		assertFalse(GWDCPCOL_Global.fWD_validaSimbolos(new WDChaineU("Avería en planta 2")).getBoolean());
		m_appli.executer();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		for (String texto : new String[] {"mi_equipo", "O'Brien", "100%"})
		{
			assertTrue(texto, GWDCPCOL_Global.fWD_validaSimbolos(new WDChaineU(texto)).getBoolean());
			m_appli.executer();
			assertEquals("Los caracteres _ ' % no están permitidos", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// The dialogs are reset on each pass, so the next check reads only the dialog raised
			// by its own text.
			ShadowAlertDialog.reset();
		}
	}
}

/*
 * Covers login without isRestProject, from parameters setUp saves the way a licensed device would
 * hold them: a web service URL and customer 1. Tests launch with configured at "1" and drive
 * WIN_LoginV3, the older WIN_Login and the licence window. They then check the dialogs, the public
 * variables, the saved parameters and TAB_Login.ini. Access reports reach the backend's Accion
 * rows from another thread, so acciones polls for them before reading.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.Demarrage;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SoapLoginTest
{
	/**
	 * Saved as UrlWebService in setUp; the app reads the service location from it.
	 */
	private static final String ONYX = "http://tickets.example/ONYXTICKETS_WEB/awws/OnyxWebservice.awws";
	private BackendServer m_serveur;

	@Before
	public void setUp() throws Exception
	{
		m_serveur = BackendServer.start();
		// What the licence leaves on a device: the company's web service and customer 1
		WDAPIPersist.sauveParametre("UrlWebService", ONYX);
		WDAPIPersist.sauveParametre("CustomerID", "1");
	}

	@After
	public void tearDown()
	{
		m_serveur.stop();
	}

	/** Starts the app on a configured device: the launcher goes on to WIN_LoginV3. */
	private Demarrage lancer() throws Exception
	{
		// Set as a saved parameter here, whereas StartTest sets a public variable; both lead the
		// launch to WIN_LoginV3.
		WDAPIPersist.sauveParametre("configured", "1");
		Demarrage d = Demarrage.pilote();
		d.lancerAppli();
		return d;
	}

	private static GWDCVarPublicasMobile gclm()
	{
		return GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class);
	}

	private static String publicVar(String nom)
	{
		return gclm().fWD_getPublicVarValue(new WDChaineU(nom)).getString();
	}

	private static String dialogue()
	{
		AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null when no dialog was shown, so the assertEquals comparisons report a missing
		// dialog as a mismatch.
		return a == null ? null : shadowOf(a).getTitle() + ": " + shadowOf(a).getMessage();
	}

	/** The accesses the vendor's server recorded, once there are n (the app sends them from a thread after 1 s). */
	private List<Map<String, Object>> acciones(int n) throws InterruptedException
	{
		// Polls at most 100 times every 50 ms, about 5 s, until n rows exist; on timeout it
		// returns whatever is there and the caller's assertions fail.
		for (int i = 0; i < 100 && m_serveur.getStore().rows("Accion").size() < n; i++) Thread.sleep(50);
		synchronized (m_serveur.getStore())
		{
			// The copy is made while holding the store's monitor, so the caller gets a snapshot
			// rather than the live list.
			return new ArrayList<>(m_serveur.getStore().rows("Accion"));
		}
	}

	private static void login(Demarrage d, String usuario, String clave, boolean bMantener) throws Exception
	{
		GWDFWIN_LoginV3 w = (GWDFWIN_LoginV3) Demarrage.getFenetreEnCours();
		w.mWD_EDT_Username.setValeur(usuario);
		w.mWD_EDT_Password.setValeur(clave);
		// The keep-session checkbox decides whether the password is stored for an automatic login
		// at the next start.
		w.mWD_CBOX_Mantener_Sesion.setValeur(bMantener);
		w.mWD_BTN_Validate1.getVue().performClick();
		d.executer();
	}

	@Test
	public void loginV3RefusesWhenTheServerIsNotAvailableOrTheUserUnknown() throws Exception
	{
		Demarrage d = lancer();
		// With availability 0 the server answers that it is unavailable; setting 7 below lets
		// logins reach the user check again.
		m_serveur.getStore().setDisponible(0);
		login(d, "tecnico", "tecnico123", false);
		assertEquals("No hay conexión al servidor: No hay conexión al servidor", dialogue());
		assertEquals("WIN_LoginV3", Demarrage.getFenetreEnCours().getNom());

		m_serveur.getStore().setDisponible(7);
		login(d, "tecnico", "otra456", false);
		assertEquals("Usuario no válido: Usuario no válido", dialogue());
		assertEquals("WIN_LoginV3", Demarrage.getFenetreEnCours().getNom());
		// A refused login leaves the User public variable empty.
		assertEquals("", publicVar("User"));
	}

	@Test
	public void loginV3SavesTheLoginReportsTheAccessAndOpensWinIndex() throws Exception
	{
		Demarrage d = lancer();
		login(d, "admin", "admin123", false);
		assertEquals("WIN_Index", Demarrage.getFenetreEnCours().getNom());
		// public variables
		assertEquals("admin", publicVar("User"));
		// For this login User and NombreUsuario hold the same name, and the password variable
		// stays empty because the session was not kept.
		assertEquals("admin", publicVar("NombreUsuario"));
		assertEquals("1", publicVar("CustomerID"));
		assertEquals("1", publicVar("EsAdmin"));
		assertEquals("12", publicVar("UID"));
		assertEquals("2", publicVar("UIDlocal"));
		assertEquals("", publicVar("password"));
		// the configuration object, filled and saved
		assertEquals(12, gclm().mWD_gnUsuarioID.getInt());
		assertTrue(gclm().mWD_gbEsAdministrador.getBoolean());
		assertEquals("admin", gclm().mWD_gsNombreUsuario.getString());
		// Beyond the public variables, the user id and name are also saved as parameters that
		// outlive the process.
		assertEquals("12", WDAPIPersist.chargeParametre("UsuarioID", "").getString());
		assertEquals("admin", WDAPIPersist.chargeParametre("NombreUsuario", "").getString());
		// the access, as the vendor's server recorded it
		List<Map<String, Object>> acciones = acciones(1);
		// Waits for the single access report sent after login; its message ends with the user
		// name.
		assertEquals(1, acciones.size());
		assertEquals(1L, acciones.get(0).get("nCustomerID"));
		assertEquals("ACCESO ONYX DISTRIBUCION", acciones.get(0).get("sTitulo"));
		assertTrue(String.valueOf(acciones.get(0).get("sMensaje")).endsWith(" Usu: admin"));
	}

	@Test
	public void keepingTheSessionLogsInByItselfAtTheNextStart() throws Exception
	{
		Demarrage d = lancer();
		login(d, "tecnico", "tecnico123", true);
		assertEquals("WIN_Index", Demarrage.getFenetreEnCours().getNom());
		String strClave = publicVar("password");
		// With the session kept, the password variable holds ciphertext that decrypts, with gclm's
		// cryptKey in mode 2, to the typed password.
		assertNotEquals("tecnico123", strClave);
		assertEquals("tecnico123", WDAPICrypt.decrypte(new WDChaineU(strClave), gclm().mWD_cryptKey.getString(), 2).getString());

		// A fresh driver and launch log in without any typing, and the second access report brings
		// the count to 2.
		Demarrage.pilote().lancerAppli();
		assertEquals("WIN_Index", Demarrage.getFenetreEnCours().getNom());
		assertEquals(2, acciones(2).size());
	}

	private static String ini(String cle)
	{
		// Reads a key of section General in TAB_Login.ini in the current directory, with "" when
		// it is missing.
		return WDAPIReg.iniLit("General", cle, "", WDAPIFichier.fRepEnCours().getString() + "/TAB_Login.ini").getString();
	}

	/** Opens the older login window (nothing in the app opens it) in place of the one on screen. */
	private static GWDFWIN_Login ouvrirLogin(Demarrage d) throws Exception
	{
		// The true argument makes the window replace the one on screen instead of opening over it.
		WDFenetre.ouvrir("WIN_Login", null, true);
		d.executer();
		return (GWDFWIN_Login) Demarrage.getFenetreEnCours();
	}

	private static void clicLogin(Demarrage d, GWDFWIN_Login w, String usuario, String clave) throws Exception
	{
		w.mWD_EDT_Usuario.setValeur(usuario);
		w.mWD_EDT_Contrasena.setValeur(clave);
		w.mWD_BTN_Login.getVue().performClick();
		d.executer();
	}

	@Test
	public void winLoginOnlineWithRecordarWritesTabLoginIni() throws Exception
	{
		// RecordarUsuario set to "1" is what makes CBOX_Recordar visible, as the next assertion
		// checks.
		WDAPIPersist.sauveParametre("RecordarUsuario", "1");
		Demarrage d = lancer();
		GWDFWIN_Login w = ouvrirLogin(d);
		assertTrue(w.mWD_CBOX_Recordar.isVisible());
		w.mWD_CBOX_Recordar.setValeur(true);
		clicLogin(d, w, "tecnico", "tecnico123");
		assertEquals("1", ini("Welcome"));
		assertEquals("tecnico", ini("User"));
		// The stored password is encrypted; the same key and mode 2 give back the plain text.
		assertEquals("tecnico123", WDAPICrypt.decrypte(new WDChaineU(ini("Password")), "CRYPT_KEY_PLACEHOLDER", 2).getString());
		assertEquals("1", ini("CustomerID"));
		// tecnico's ids differ from admin's: 11 and local 1, against 12 and 2.
		assertEquals("11", ini("UID"));
		assertEquals("1", ini("UIDlocal"));
		assertEquals(11, gclm().mWD_gnUsuarioID.getInt());
		assertEquals("11", WDAPIPersist.chargeParametre("UsuarioID", "").getString());
		assertTrue(String.valueOf(acciones(1).get(0).get("sMensaje")).endsWith(" Usu: tecnico"));
		// This project names no menu (gsNombreMenu stays "" unless the project is Onyx Distribucion): opening it
		// fails, and the click's error handler says so.
		assertEquals("Tenemos problemas: Verifique la configuracion de la app y/o la conexion a internet", dialogue());
		// The menu fails to open, so WIN_Login stays the current window.
		assertEquals("WIN_Login", Demarrage.getFenetreEnCours().getNom());
	}

	@Test
	public void winLoginOfflineNeedsARememberedLogin() throws Exception
	{
		Demarrage d = lancer();
		GWDFWIN_Login w = ouvrirLogin(d);
		Context c = RuntimeEnvironment.getApplication();
		((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		// With Wi-Fi off and no mobile network info the device looks offline, so the click takes
		// the offline branch.
		shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		clicLogin(d, w, "tecnico", "tecnico123");
		assertEquals("IMG_Offline.png", w.mWD_IMG_Conexion.getString());
		assertTrue(dialogue().endsWith("Usted no dispone de conexión a internet"));
	}

	@Test
	public void winLoginEntersByItselfWhenTabLoginIniRemembersTheUser() throws Exception
	{
		Demarrage d = lancer();
		String strIni = WDAPIFichier.fRepEnCours().getString() + "/TAB_Login.ini";
		// The ini must be written before the window opens, because opening it is what reads the
		// remembered user.
		WDAPIReg.iniEcrit("General", new WDChaineU("Welcome"), new WDChaineU("1"), strIni);
		WDAPIReg.iniEcrit("General", new WDChaineU("User"), new WDChaineU("tecnico"), strIni);
		WDAPIReg.iniEcrit("General", new WDChaineU("Password"), WDAPICrypt.crypte(new WDChaineU("tecnico123"), "CRYPT_KEY_PLACEHOLDER", 2), strIni);
		// Opening the window logs in by itself and then fails on the menu, so ouvrirLogin must
		// throw; fail() catches a normal return.
		try
		{
			ouvrirLogin(d);
			fail();
		}
		catch (WDException e)
		{
			// the menu: this project names none
			assertEquals("Ventana desconocida: ", e.getMessage());
		}
		// The login took effect before the failure: the user name is set and the access was
		// reported.
		assertEquals("tecnico", gclm().mWD_gsNombreUsuario.getString());
		assertTrue(String.valueOf(acciones(1).get(0).get("sMensaje")).endsWith(" Usu: tecnico"));
	}

	@Test
	public void theLicenceServerRefusesAndTheDeviceStaysUnconfigured() throws Exception
	{
		// configured is not set, so the launch shows the licence window.
		Demarrage d = Demarrage.pilote();
		d.lancerAppli();
		GWDFWIN_LicenseV1 w = (GWDFWIN_LicenseV1) Demarrage.getFenetreEnCours();
		w.mWD_EDT_License.setValeur("ONYX-0001");
		w.mWD_BTN_Validate.getVue().performClick();
		// A refusal shows nothing: the window asks again at once, endlessly (so the looper only runs step by step).
		for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).runOneTask();
		// The licence window is still on screen, and no activity was started.
		assertEquals("WIN_LicenseV1", Demarrage.getFenetreEnCours().getNom());
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("", publicVar("configured"));
		// Neither the configured public variable nor the EstaConfigurada parameter gets a value
		// after the refusal.
		assertEquals("", WDAPIPersist.chargeParametre("EstaConfigurada", "").getString());
	}
}

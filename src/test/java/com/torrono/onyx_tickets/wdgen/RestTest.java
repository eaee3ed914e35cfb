/*
 * Runs the app under Robolectric against a local BackendServer, with the public variable
 * isRestProject set so the program starts on its REST path. Each test gets a fresh server and a
 * relaunched app. The login and licence tests fill a window's fields, click its button and call
 * executer, then read the current window, the latest dialog and the public variables through
 * gclm(). The OQL test skips the windows and calls the query classes directly against the
 * endpoint, checking both their JSON answers and the rows left in the server's store.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The REST endpoint: login and licence through their windows, and the OQL query classes. */
@RunWith(RobolectricTestRunner.class)
public class RestTest
{
	/**
	 * Started anew for every test and stopped in tearDown, so store changes made by one test never
	 * reach the next.
	 */
	private BackendServer m_serveur;
	private Demarrage m_demarrage;

	@Before
	public void setUp() throws Exception
	{
		m_serveur = BackendServer.start();
		m_demarrage = Demarrage.pilote();
		// publique reaches the public-variable object through GWDCPCOL_Global.vWD_gclm, so the app
		// is launched once before anything is set.
		m_demarrage.lancerAppli();
		// The program reads isRestProject when it starts (COL_Global.init, gclm.Inicia): start it again.
		publique("isRestProject", "1");
		m_demarrage.lancerAppli();
	}

	@After
	public void tearDown()
	{
		m_serveur.stop();
	}

	/**
	 * checkType narrows the global to GWDCVarPublicasMobile, the type whose public-variable
	 * methods and members the tests use.
	 */
	private static GWDCVarPublicasMobile gclm()
	{
		return GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class);
	}

	private static void publique(String nom, String valeur)
	{
		// Uses the seven-argument form the other tests use too: the name is reused as its label,
		// the pattern and option list are empty, and "p" and true are passed as they stand.
		gclm().fWD_setPublicVar(new WDChaineU(nom), new WDChaineU(nom), new WDChaineU(valeur), new WDChaineU(""), new WDChaineU("p"), new WDChaineU(""), new WDBooleen(true));
	}

	private static String valeurPublique(String nom)
	{
		return gclm().fWD_getPublicVarValue(new WDChaineU(nom)).getString();
	}

	/** Opens the login window (the licence is behind), types the user and password and validates. */
	private void login(String utilisateur, String motDePasse) throws Exception
	{
		// With configured at "1" the relaunch goes past the licence window to WIN_LoginV3, as
		// StartTest shows, so the cast below holds.
		publique("configured", "1");
		m_demarrage.lancerAppli();
		GWDFWIN_LoginV3 fenetre = (GWDFWIN_LoginV3) Demarrage.getFenetreEnCours();
		fenetre.mWD_EDT_Username.setValeur(utilisateur);
		fenetre.mWD_EDT_Password.setValeur(motDePasse);
		fenetre.mWD_BTN_Validate1.getVue().performClick();
		// The results of the click are only asserted after executer has run.
		m_demarrage.executer();
	}

	private static String dernierDialogue()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Fails the test outright when no dialog was shown, rather than comparing against null.
		assertNotNull(d);
		// Joined as "title: message", the form every expected dialog string in these tests uses.
		return shadowOf(d).getTitle() + ": " + shadowOf(d).getMessage();
	}

	@Test
	public void restLoginKeepsTokenAndUserAndOpensIndex() throws Exception
	{
		login("admin", "admin123");
		assertEquals("WIN_Index", Demarrage.getFenetreEnCours().getNom());
		// A non-empty token proves the server accepted the credentials; the refused case checks
		// that it stays "".
		assertFalse(gclm().mWD_token.getString().isEmpty());
		// 12, customer 1 and local id 2 are the admin row in the backend's data, and the same
		// values come back as the public variables below.
		assertEquals(12, gclm().mWD_user.get("nUsuarioID").getInt());
		assertEquals("admin", valeurPublique("User"));
		assertEquals("1", valeurPublique("CustomerID"));
		assertEquals("1", valeurPublique("EsAdmin"));
		assertEquals("12", valeurPublique("UID"));
		assertEquals("2", valeurPublique("UIDlocal"));
	}

	@Test
	public void restLoginRefusedShowsServerError() throws Exception
	{
		login("admin", "mala");
		// A refused login leaves the user on WIN_LoginV3; the server's error text becomes the
		// dialog's message.
		assertEquals("WIN_LoginV3", Demarrage.getFenetreEnCours().getNom());
		assertEquals("Lo sentimos: Usuario o contraseña no válidos", dernierDialogue());
		assertEquals("", gclm().mWD_token.getString());
	}

	@Test
	public void restLicenceIsRefused() throws Exception
	{
		// No login here, so the window is still the licence window that setUp's launch left,
		// configured never having been set.
		GWDFWIN_LicenseV1 fenetre = (GWDFWIN_LicenseV1) Demarrage.getFenetreEnCours();
		fenetre.mWD_EDT_License.setValeur("LIC-1");
		fenetre.mWD_BTN_Validate.getVue().performClick();
		m_demarrage.executer();
		assertEquals("Atención: Error al obtener la licencia Licencia no válida", dernierDialogue());
		assertEquals("WIN_LicenseV1", Demarrage.getFenetreEnCours().getNom());
		// configured stays empty, so the next start would show the licence window again.
		assertEquals("", valeurPublique("configured"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void oqlReadUpdateDelete() throws Exception
	{
		// The endpoint is a prefix: "login" and "query" are appended to it to build the two URLs.
		String endpoint = gclm().mWD_endpoint.getString();
		// Logs in as tecnico of customer 1 and parses the JSON answer into a Map, which gives the
		// token the query classes need.
		Map<String, Object> r = (Map<String, Object>) WDAPIVariant.lireJSON(new GWDCOQLLogin(new WDChaineU(endpoint + "login"), new WDChaineU(""))
			.fWD_login(new WDChaineU("1"), new WDChaineU("tecnico"), new WDChaineU("tecnico123")).getString());
		WDChaineU url = new WDChaineU(endpoint + "query");
		WDChaineU token = new WDChaineU((String) r.get("token"));
		// Every query below gets an empty ctoken.
		WDChaineU ctoken = new WDChaineU("");

		// The one condition type the code names, fieldEqual, compares two fields of a row.
		// Users whose local id is their customer's: tecnico of customer 1 only.
		GWDCOQLRead lecture = new GWDCOQLRead(url, token, ctoken);
		// The second argument is an alias: the data rows come back keyed "usuario", not
		// "sUsuarios".
		lecture.fWD_select(new WDChaineU("sUsuarios"), new WDChaineU("usuario"));
		lecture.fWD_select(new WDChaineU("nCustomerID"));
		lecture.fWD_from(new WDChaineU("Usuario"));
		lecture.fWD_wheree(new WDChaineU("nUsuarioIDLocal"), new WDChaineU("fieldEqual"), new WDChaineU("nCustomerID"));
		r = (Map<String, Object>) WDAPIVariant.lireJSON(lecture.fWD_send().getString());
		assertEquals(true, r.get("success"));
		// JSON numbers are read back as Long, hence 1L; only tecnico's row has nUsuarioIDLocal
		// equal to nCustomerID.
		assertEquals(List.of(Map.of("usuario", "tecnico", "nCustomerID", 1L)), r.get("data"));

		GWDCOQLUpdate modif = new GWDCOQLUpdate(url, token, ctoken);
		modif.fWD_update(new WDChaineU("WorkflowAccion"));
		modif.fWD_set(new WDChaineU("sDescripcion"), new WDChaineU("text"), new WDChaineU("Abierto"));
		modif.fWD_wheree(new WDChaineU("nOrden"), new WDChaineU("fieldEqual"), new WDChaineU("nInicial"));
		// data holds the count of rows changed: one row matched nOrden = nInicial.
		r = (Map<String, Object>) WDAPIVariant.lireJSON(modif.fWD_send().getString());
		assertEquals(1L, r.get("data"));
		// Only the first row changed; the second keeps its old text, which shows the condition did
		// not match every row.
		assertEquals("Abierto", m_serveur.getStore().rows("WorkflowAccion").get(0).get("sDescripcion"));
		assertEquals("En camino", m_serveur.getStore().rows("WorkflowAccion").get(1).get("sDescripcion"));

		GWDCOQLDelete borrado = new GWDCOQLDelete(url, token, ctoken);
		borrado.fWD_deleteFrom(new WDChaineU("WorkflowAccion"));
		borrado.fWD_wheree(new WDChaineU("nOrden"), new WDChaineU("fieldEqual"), new WDChaineU("nInicial"));
		borrado.fWD_orr(new WDChaineU("nOrden"), new WDChaineU("fieldEqual"), new WDChaineU("nDeshacer"));
		// Only one row matches either condition, so one is deleted; with two left, the table held
		// three beforehand.
		r = (Map<String, Object>) WDAPIVariant.lireJSON(borrado.fWD_send().getString());
		assertEquals(1L, r.get("data"));
		assertEquals(2, m_serveur.getStore().rows("WorkflowAccion").size());
	}
}

/*
 * Opens the two settings windows over the licence window and drives their repeated zones through
 * real Android views. setUp starts the backend, launches the app and keeps the public-variable
 * object, which each test fills with setPublicVar before opening a window. Rows are found by a
 * view's content description, and edits are made by typing and sending the keyboard's done action.
 * Results are checked in three places: the toasts shown, the views and hidden attributes of each
 * row, and the "parametrizacion" record read back through WDAPIHF.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings windows: WIN_PublicVars with IW_PublicVars (list, search, inline edit), WIN_PublicVarsV2 with WIN_PublicVarSelector. */
@RunWith(RobolectricTestRunner.class)
public class SettingsWindowsTest
{
	private BackendServer m_serveur;
	private Demarrage m_driver;
	/**
	 * Captured after the first launch and shared by every test in the class.
	 */
	private GWDCVarPublicasMobile m_gclm;

	@Before
	public void setUp() throws Exception
	{
		m_serveur = BackendServer.start();
		// the launcher brings up the project (and the licence window, which stays in force)
		m_driver = Demarrage.pilote();
		// No configured value is set, so the current window is the licence window.
		m_driver.lancerAppli();
		m_gclm = GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class);
	}

	@After
	public void tearDown()
	{
		m_serveur.stop();
	}

	private static WDChaineU s(String texte)
	{
		return new WDChaineU(texte);
	}

	/** Nothing in the app opens the settings windows: the test opens them over the licence window. */
	private void ouvrir(WDObjet fenetre) throws Exception
	{
		// ouvreFille opens the window as a child of the one on screen; executer runs before the
		// test reads it.
		WDAPIFenetre.ouvreFille(fenetre);
		m_driver.executer();
	}

	private GWDFIIW_PublicVars listeVariables()
	{
		// The variable list is an internal window held by the IWC_PublicVars control of the
		// current window.
		return (GWDFIIW_PublicVars) ((WDChampFenetreInterne) Demarrage.getFenetreEnCours().getChamp("IWC_PublicVars")).getFenetreInterne();
	}

	private static View vueDansLigne(WDZoneRepetee zr, int nLigne, String strChamp)
	{
		// Rows are 1-based, so row nLigne is child nLigne - 1 of the zone's view. Matching follows
		// Android's findViewsWithText on content descriptions and keeps the first view found; if
		// nothing matches, get(0) throws.
		ArrayList<View> vues = new ArrayList<>();
		((ViewGroup) zr.getVue()).getChildAt(nLigne - 1).findViewsWithText(vues, strChamp, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		return vues.get(0);
	}

	private static String cellule(WDZoneRepetee zr, int nLigne, String strAttribut)
	{
		// Reads a row's attribute from the zone's data, not from a view, which is how hidden
		// values such as ATT_ValueBackup are reached.
		return zr.getValeurCellule(nLigne, zr.getAttribut(strAttribut)).getString();
	}

	/** Types a value in a row's EDT_Value and presses the keyboard's action button; the one toast it gives. */
	private String saisirValeur(GWDFIIW_PublicVars iw, int nLigne, String strValeur) throws Exception
	{
		// Counting before and after lets the helper assert that the edit produced exactly one
		// toast.
		int nToasts = ShadowToast.shownToastCount();
		EditText saisie = (EditText) vueDansLigne(iw.mWD_LOOP_PublicVars, nLigne, "EDT_Value");
		saisie.setText(strValeur);
		// Sending the done action is what triggers the row's save, as no button is pressed.
		saisie.onEditorAction(EditorInfo.IME_ACTION_DONE);
		m_driver.executer();
		assertEquals(nToasts + 1, ShadowToast.shownToastCount());
		return ShadowToast.getTextOfLatestToast();
	}

	private static String valeurEnregistree(String strNom)
	{
		WDObjet fichier = WDAPIHF.getFichierSansCasseNiAccent("parametrizacion");
		// Fails when no record has that name. It also leaves the found record current, which the
		// missing-record test relies on for hSupprime.
		assertTrue(WDAPIHF.hLitRecherchePremier(fichier, WDAPIHF.getRubriqueSansCasseNiAccent("name"), s(strNom)).getBoolean());
		return WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value").getString();
	}

	@Test
	public void publicVarsListsSearchesAndSavesAnInlineEdit() throws Exception
	{
		// Four-argument form: name, label, value and a regular expression the value must match.
		m_gclm.fWD_setPublicVar(s("smtpHost"), s("Servidor de correo"), s("mail.example"), s(".+"));
		m_gclm.fWD_setPublicVar(s("smtpPort"), s("Puerto de correo"), s("25"), s("[0-9]+"));
		m_gclm.fWD_setPublicVar(s("timeout"), s("Tiempo de espera"), s("30"), s("[0-9]+"));
		ouvrir(GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVars);
		assertEquals("WIN_PublicVars", Demarrage.getFenetreEnCours().getNom());
		GWDFIIW_PublicVars iw = listeVariables();
		// the private variable "configured" the licence uses is not listed
		assertEquals(3, iw.mWD_LOOP_PublicVars.getOccurrence().getInt());

		((EditText) iw.mWD_EDT_Search.getVue()).setText("SMTP");
		// The search text "SMTP" matches smtpHost and smtpPort regardless of case, leaving 2 rows
		// with smtpPort second.
		m_driver.executer();
		assertEquals(2, iw.mWD_LOOP_PublicVars.getOccurrence().getInt());
		assertEquals("smtpPort", ((TextView) vueDansLigne(iw.mWD_LOOP_PublicVars, 2, "STC_Title")).getText().toString());
		assertEquals("Puerto de correo", ((TextView) vueDansLigne(iw.mWD_LOOP_PublicVars, 2, "STC_Content")).getText().toString());
		assertEquals("25", ((EditText) vueDansLigne(iw.mWD_LOOP_PublicVars, 2, "EDT_Value")).getText().toString());

		assertEquals("Valor actualizado", saisirValeur(iw, 2, "587"));
		assertEquals("587", valeurEnregistree("smtpPort"));
		// The row's ATT_ValueBackup follows the newly saved value, 587.
		assertEquals("587", cellule(iw.mWD_LOOP_PublicVars, 2, "ATT_ValueBackup"));
	}

	@Test
	public void publicVarsRejectsAnEmptyValueAMissingRecordAndAValueOutsideItsPattern() throws Exception
	{
		m_gclm.fWD_setPublicVar(s("smtpPort"), s("Puerto de correo"), s("25"), s("[0-9]+"));
		m_gclm.fWD_setPublicVar(s("timeout"), s("Tiempo de espera"), s("30"), s("[0-9]+"));
		ouvrir(GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVars);
		GWDFIIW_PublicVars iw = listeVariables();

		// An empty value is refused, and the field goes back to the 25 it held.
		assertEquals("Valor no válido", saisirValeur(iw, 1, ""));
		assertEquals("25", ((EditText) vueDansLigne(iw.mWD_LOOP_PublicVars, 1, "EDT_Value")).getText().toString());

		// "veinticinco" fails the pattern [0-9]+; both the field and the stored record keep 25.
		assertEquals("Valor no válido", saisirValeur(iw, 1, "veinticinco"));
		assertEquals("25", ((EditText) vueDansLigne(iw.mWD_LOOP_PublicVars, 1, "EDT_Value")).getText().toString());
		assertEquals("25", valeurEnregistree("smtpPort"));

		// the record of row 2 goes away while the list shows it (read it, then delete it)
		valeurEnregistree("timeout");
		// hSupprime removes the record the lookup above left current, the one for timeout, while
		// row 2 still shows it.
		assertTrue(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion")).getBoolean());
		// Saving row 2 now finds no record; the field reverts to its old value of 30.
		assertEquals("No se encontró el registro", saisirValeur(iw, 2, "60"));
		assertEquals("30", ((EditText) vueDansLigne(iw.mWD_LOOP_PublicVars, 2, "EDT_Value")).getText().toString());
	}

	@Test
	public void publicVarsV2PicksAnOptionInTheSelector() throws Exception
	{
		// The option list holds "label:value" pairs on CRLF-separated lines, so the stored value 1
		// is displayed as "Sí".
		m_gclm.fWD_setPublicVar(s("modoOscuro"), s("Modo oscuro"), s("1"), s(""), s("p"), s("Sí:1\r\nNo:0"), new WDBooleen(false));
		ouvrir(GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVarsV2);
		GWDFWIN_PublicVarsV2 v2 = (GWDFWIN_PublicVarsV2) Demarrage.getFenetreEnCours();
		assertEquals("Configuración", v2.getTitre());
		assertEquals(1, v2.mWD_LOOP_Parameters.getOccurrence().getInt());
		assertEquals("Modo oscuro", ((TextView) vueDansLigne(v2.mWD_LOOP_Parameters, 1, "STC_Name")).getText().toString());
		assertEquals("Sí", ((TextView) vueDansLigne(v2.mWD_LOOP_Parameters, 1, "STC_Value")).getText().toString());

		((ViewGroup) v2.mWD_LOOP_Parameters.getVue()).getChildAt(0).performClick();
		// Clicking the first row opens WIN_PublicVarSelector with one row per option.
		m_driver.executer();
		GWDFWIN_PublicVarSelector selecteur = (GWDFWIN_PublicVarSelector) Demarrage.getFenetreEnCours();
		assertEquals("WIN_PublicVarSelector", selecteur.getNom());
		assertEquals(2, selecteur.mWD_LOOP_Options.getOccurrence().getInt());
		assertEquals("No", ((TextView) vueDansLigne(selecteur.mWD_LOOP_Options, 2, "STC_Option")).getText().toString());
		// the current option is highlighted
		assertEquals(0xFF009688, ((TextView) vueDansLigne(selecteur.mWD_LOOP_Options, 1, "STC_Option")).getCurrentTextColor());

		((ViewGroup) selecteur.mWD_LOOP_Options.getVue()).getChildAt(1).performClick();
		// Picking "No" (child 1, that is, row 2) saves 0, shows the toast, closes the selector and
		// refreshes both the row's label and its ATT_RealValue.
		m_driver.executer();
		assertEquals("Modificado", ShadowToast.getTextOfLatestToast());
		assertEquals("WIN_PublicVarsV2", Demarrage.getFenetreEnCours().getNom());
		assertEquals("0", valeurEnregistree("modoOscuro"));
		assertEquals("No", ((TextView) vueDansLigne(v2.mWD_LOOP_Parameters, 1, "STC_Value")).getText().toString());
		assertEquals("0", cellule(v2.mWD_LOOP_Parameters, 1, "ATT_RealValue"));
	}
}

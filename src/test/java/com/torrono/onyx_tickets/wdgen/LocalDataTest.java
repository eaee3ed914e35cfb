/*
 * Robolectric tests of the app's local database, run against a fresh launch with a local
 * BackendServer. They cover public variables in the parametrizacion file (insert, replace,
 * fallback to persisted parameters, saving and reloading the gclm members), the upgrade of an
 * older parametrizacion table at start, the queries on tickets, stock movements and the general
 * table, and the local log. Rows are written through HF calls (hRaz, then setting items, then
 * hAjoute), and queries are run by setting their parameter items and calling hExecuteRequete.
 * Results are read back through the valeurs helper.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.Demarrage;
import android.database.sqlite.SQLiteDatabase;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database as the app uses it: the public variables of gclm, its queries and its local log. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest
{
	private BackendServer m_serveur;
	/**
	 * The global gclm instance that the launch prepared. setUp fetches it after lancerAppli,
	 * because the launch is what fills vWD_gclm.
	 */
	private GWDCVarPublicasMobile m_gclm;

	@Before
	public void setUp() throws Exception
	{
		m_serveur = BackendServer.start();
		Demarrage.pilote().lancerAppli();
		m_gclm = GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class);
	}

	@After
	public void tearDown()
	{
		m_serveur.stop();
	}

	/**
	 * Looks up a file or query by name, ignoring case and accents, so tests can use lower-case
	 * names.
	 */
	private static WDObjet fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/**
	 * Each call resolves the file again and then looks up the item, ignoring case and accents in
	 * both names.
	 */
	private static WDObjet item(String fichier, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	private static WDChaineU s(String texte)
	{
		return new WDChaineU(texte);
	}

	/** The values of one item over a file's or query's records, in read order. */
	private static List<String> valeurs(String source, String rubrique)
	{
		List<String> res = new ArrayList<>();
		// The third argument is true. The loop reads the item after each step of the browse, so
		// the list keeps the browse order.
		IWDParcours p = WDParcoursFichier.pourTout(fichier(source), null, true);
		while (p.testParcours()) res.add(item(source, rubrique).getString());
		// Ends the browse. Tests that then search the same file start from a separate read.
		p.finParcours();
		return res;
	}

	private WDObjet setPublicVar(String nom, String valeur, boolean bPrivada, boolean bReemplazar)
	{
		// Wraps the eight-argument form with a description of "desc " plus the name, an empty
		// regex, environment "p" and no possible values. Only privacy and the replace flag vary
		// between calls.
		return m_gclm.fWD_setPublicVar(s(nom), s("desc " + nom), s(valeur), s(""), s("p"), s(""), new WDBooleen(bPrivada), new WDBooleen(bReemplazar));
	}

	@Test
	public void setPublicVarInsertsReplacesOrKeeps()
	{
		// Names match regardless of case: User, user and USER below all act on the same row. The
		// 4-argument call replaces the value and also sets the description and regex. The USER
		// call, with replace off, still returns true but keeps "eva".
		assertTrue(setPublicVar("User", "ana", false, true).getBoolean());
		assertTrue(setPublicVar("password", "secreta", true, true).getBoolean());
		assertTrue(m_gclm.fWD_setPublicVar(s("user"), s("Usuario"), s("eva"), s("^\\w+$")).getBoolean());
		// The non-private variable is also saved as a persisted parameter. The private password is
		// not, so reading it returns the default "-".
		assertEquals("eva", WDAPIPersist.chargeParametre("User", "-").getString());
		assertEquals("-", WDAPIPersist.chargeParametre("password", "-").getString());
		assertTrue(setPublicVar("USER", "rosa", false, false).getBoolean());

		// After five writes over two names, the file holds exactly two rows, in insertion order.
		assertEquals(Arrays.asList("user", "password"), valeurs("parametrizacion", "name"));
		WDObjet user = m_gclm.fWD_getPublicVar(s("uSeR"));
		assertTrue(user.get("success").getBoolean());
		assertEquals("eva", user.get("data").get("value").getString());
		assertEquals("Usuario", user.get("data").get("description").getString());
		assertEquals("^\\w+$", user.get("data").get("sregexp").getString());
		// The row keeps bprivate false from the replacing call, which is the 4-argument form.
		assertFalse(user.get("data").get("bprivate").getBoolean());
		// A private variable is still readable through getPublicVarValue.
		assertEquals("secreta", m_gclm.fWD_getPublicVarValue(s("Password")).getString());
	}

	@Test
	public void publicVarsReadBackOrFallBackToPersistedParameters()
	{
		// Licencia exists only as a persisted parameter. getPublicVarValue falls back to it, while
		// getPublicVar reports that the record does not exist. An unknown name with no parameter
		// gives "".
		WDAPIPersist.sauveParametre("Licencia", "LIC-9");
		assertEquals("LIC-9", m_gclm.fWD_getPublicVarValue(s("licencia")).getString());
		assertEquals("", m_gclm.fWD_getPublicVarValue(s("NoExiste")).getString());
		WDObjet r = m_gclm.fWD_getPublicVar(s("Licencia"));
		assertFalse(r.get("success").getBoolean());
		assertEquals("El registro no existe", r.get("error").getString());

		setPublicVar("endpoint", "http://127.0.0.1:1/", false, true);
		// An empty one-dimension array. The loop below fills it with one variant per variable.
		WDObjet vars = new WDTableauSimple(1, new int[] { 0 }, 0, 31);
		for (String[] v : new String[][] { { "endpoint", "otro" }, { "isRestProject", "1" } })
		{
			WDObjet var = new WDVariant();
			var.get("name").setValeur(v[0]);
			var.get("description").setValeur("d");
			var.get("environment").setValeur("p");
			var.get("bprivate").setValeur(false);
			var.get("sregexp").setValeur("");
			var.get("value").setValeur(v[1]);
			((WDTableauSimple) vars).ajouter(var);
		}
		m_gclm.fWD_setPublicVars(vars);
		assertEquals(Arrays.asList("endpoint", "isRestProject"), valeurs("parametrizacion", "name"));
		assertEquals(Arrays.asList("http://127.0.0.1:1/", "1"), valeurs("parametrizacion", "value"));
		assertEquals("1", m_gclm.fWD_getPublicVar(s("isrestproject")).get("data").get("value").getString());
	}

	@Test
	public void guardarAndIniciaRoundTripTheMembers()
	{
		m_gclm.mWD_gsUrlWebservice.setValeur("http://127.0.0.1:1/ws");
		m_gclm.mWD_gnCustomerID.setValeur(12);
		m_gclm.mWD_gnUsuarioID.setValeur(34);
		m_gclm.mWD_gbEsAdministrador.setValeur(true);
		m_gclm.mWD_gbEstaConfigurada.setValeur(true);
		m_gclm.mWD_gsNombreUsuario.setValeur("Ana Pérez");
		m_gclm.mWD_gnMailingID.setValeur(7);
		m_gclm.mWD_gsListaRepresentantes.setValeur("3,4");
		// guardar saves the members so that a new GWDCVarPublicasMobile reads them back when
		// constructed.
		m_gclm.fWD_guardar();
		// This is written after guardar, and it wins: the new instance reads gsNombreUsuario as
		// "Eva", not "Ana Pérez".
		setPublicVar("NombreUsuario", "Eva", true, true);

		GWDCVarPublicasMobile gclm = new GWDCVarPublicasMobile();
		assertEquals("http://127.0.0.1:1/ws", gclm.mWD_gsUrlWebservice.getString());
		assertEquals(12, gclm.mWD_gnCustomerID.getLong());
		assertEquals(34, gclm.mWD_gnUsuarioID.getLong());
		assertTrue(gclm.mWD_gbEsAdministrador.getBoolean());
		assertTrue(gclm.mWD_gbEstaConfigurada.getBoolean());
		// gbDescuentos was never set and comes back false.
		assertFalse(gclm.mWD_gbDescuentos.getBoolean());
		assertEquals("Eva", gclm.mWD_gsNombreUsuario.getString());
		assertEquals(7, gclm.mWD_gnMailingID.getLong());
		assertEquals("3,4", gclm.mWD_gsListaRepresentantes.getString());
		// endpoint was never set in this test, yet the new instance reports this address.
		assertEquals("http://203.0.113.10/", gclm.mWD_endpoint.getString());
	}

	@Test
	public void anOlderParametrizacionIsBroughtUpToTheAnalysisAtStart() throws Exception
	{
		String ruta = RuntimeEnvironment.getApplication().getDatabasePath("onyx_comercial.db").getPath();
		try (SQLiteDatabase base = SQLiteDatabase.openDatabase(ruta, null, SQLiteDatabase.OPEN_READWRITE))
		{
			// The table is replaced by an older shape with only name and value, which keeps one
			// row, configured = '1'.
			base.execSQL("DROP TABLE parametrizacion");
			base.execSQL("CREATE TABLE parametrizacion (parametrizacionid INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, value TEXT)");
			base.execSQL("INSERT INTO parametrizacion (name, value) VALUES ('configured', '1')");
		}
		// The relaunch has to cope with the reduced table, and it ends on WIN_LoginV3.
		Demarrage.pilote().lancerAppli();
		assertEquals("WIN_LoginV3", Demarrage.getFenetreEnCours().getNom());
		// gclm is fetched again because the relaunch replaces the global instance.
		m_gclm = GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class);
		// This call writes possiblevalues, a column the reduced table lacked. It succeeds, and
		// "a|b" is read back, which shows that the start added the column. The old row keeps its
		// value "1".
		assertTrue(m_gclm.fWD_setPublicVar(s("ctoken"), s("t"), s("abc"), s(""), s("p"), s("a|b")).getBoolean());
		assertEquals(Arrays.asList("1", "abc"), valeurs("parametrizacion", "value"));
		assertEquals("a|b", item("parametrizacion", "possiblevalues").getString());
	}

	private static void aviso(int mailing, String estado, int numero)
	{
		// Clears the record buffer, so values left over from the previous row do not go into this
		// one.
		WDAPIHF.hRaz(fichier("avisoticket_mov"));
		item("avisoticket_mov", "mailingid").setValeur(mailing);
		item("avisoticket_mov", "estado").setValeur(estado);
		item("avisoticket_mov", "numero").setValeur(numero);
		// The date-time is given as a 14-character string in the form yyyyMMddHHmmss.
		item("avisoticket_mov", "fechahoracierre").setValeur("20240102030405");
		assertTrue(WDAPIHF.hAjoute(fichier("avisoticket_mov")).getBoolean());
	}

	/**
	 * Four rows go in: mailing 7 with states AB, EN and CE, and mailing 8 with AB. With mailing 7
	 * and states AB or EN as parameters, 2 rows match. They come back as numero 3 and then 1, the
	 * reverse of insertion.
	 */
	@Test
	public void consultaAvisoTicketsNewestFirst()
	{
		aviso(7, "AB", 1);
		aviso(7, "EN", 3);
		aviso(7, "CE", 5);
		aviso(8, "AB", 9);
		item("qry_consultaavisotickets", "nParMailingID").setValeur(7);
		item("qry_consultaavisotickets", "sParEstado1").setValeur("AB");
		item("qry_consultaavisotickets", "sParEstado2").setValeur("EN");
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultaavisotickets")).getBoolean());
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultaavisotickets")).getInt());
		assertEquals(Arrays.asList("3", "1"), valeurs("qry_consultaavisotickets", "numero"));
		// The closing time comes back typed as a date-time, and it keeps its string form.
		assertTrue(item("qry_consultaavisotickets", "fechahoracierre").getValeur() instanceof WDDateHeure);
		assertEquals("20240102030405", item("qry_consultaavisotickets", "fechahoracierre").getString());
	}

	private static void movimiento(String consulta, String nombre, double cantidad, String fecha)
	{
		// Every query parameter except the quantity and the date. The date-time is the date
		// followed by 093000, so "20240229" gives "20240229093000".
		String[][] valores = { { "nParCustomerID", "1" }, { "nParEmpresaID", "1" }, { "nParUsuarioID", "5" },
			{ "dtParFechaHoraUsuario", fecha + "093000" }, { "sParDescripcion", "desc " + nombre }, { "nParCantidadPrecio", "1" },
			{ "nParPrecio", "9.5" }, { "nParDto1", "0" }, { "nParDto2", "0" }, { "nParDto3", "0" }, { "sParConcepto", "EN" },
			{ "nParArticuloID", "70" }, { "nParMailingID", "7" }, { "sParNombre", nombre } };
		for (String[] v : valores) item(consulta, v[0]).setValeur(v[1]);
		// Set apart from the loop so that it keeps a numeric value, such as 2.5 or -1.
		item(consulta, "nParCantidadAlmacen").setValeur(cantidad);
		// dParFecha is given a WDDate built from the yyyyMMdd string, rather than the plain
		// string.
		WDObjet d = new WDDate();
		d.setValeur(fecha);
		item(consulta, "dParFecha").setValeur(d);
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(consulta)).getBoolean());
	}

	@Test
	public void movimientoAlmacenInsertAndUpdate()
	{
		// Row 41, "bajado", exists before the queries. The update query changes it by its id.
		WDAPIHF.hRaz(fichier("movimientoalmacen_mov"));
		item("movimientoalmacen_mov", "movimientoalmacenid").setValeur(41);
		item("movimientoalmacen_mov", "nombre").setValeur("bajado");
		assertTrue(WDAPIHF.hAjoute(fichier("movimientoalmacen_mov")).getBoolean());

		movimiento("qry_movimientoalmaceninsert", "nuevo", 2.5, "20240229");
		item("qry_movimientoalmacenupdate", "nParMovimientoID").setValeur(41);
		movimiento("qry_movimientoalmacenupdate", "cambiado", -1, "20240301");

		// Two rows remain, not three: the update changed row 41 to "cambiado" in place, and the
		// insert added "nuevo".
		assertEquals(Arrays.asList("cambiado", "nuevo"), valeurs("movimientoalmacen_mov", "nombre"));
		// Searching for "Nuevo" finds the row named "nuevo", so the search ignores case. The
		// inserted row has no id and carries every value from its parameters.
		assertTrue(WDAPIHF.hLitRecherchePremier(fichier("movimientoalmacen_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), s("Nuevo")).getBoolean());
		assertTrue(item("movimientoalmacen_mov", "movimientoalmacenid").isNull());
		assertEquals(2.5, item("movimientoalmacen_mov", "cantidadalmacen").getDouble(), 0);
		assertEquals(9.5, item("movimientoalmacen_mov", "precio").getDouble(), 0);
		assertEquals("desc nuevo", item("movimientoalmacen_mov", "descripcion").getString());
		assertTrue(item("movimientoalmacen_mov", "fecha").getValeur() instanceof WDDate);
		assertEquals("20240229", item("movimientoalmacen_mov", "fecha").getString());
		assertEquals("20240229093000", item("movimientoalmacen_mov", "fechahorausuario").getString());
		// Row 41 now holds the update's values: quantity -1, article 70 and date 20240301.
		assertTrue(WDAPIHF.hLitRecherchePremier(fichier("movimientoalmacen_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("movimientoalmacenid"), new WDEntier(41)).getBoolean());
		assertEquals(-1, item("movimientoalmacen_mov", "cantidadalmacen").getDouble(), 0);
		assertEquals(70, item("movimientoalmacen_mov", "articuloid").getLong());
		assertEquals("20240301", item("movimientoalmacen_mov", "fecha").getString());
	}

	private static void general(long id, String clave, String descripcion, long cliente)
	{
		WDAPIHF.hRaz(fichier("tablageneral_mov"));
		item("tablageneral_mov", "tablageneralid").setValeur(id);
		item("tablageneral_mov", "clave").setValeur(clave);
		item("tablageneral_mov", "descripcion").setValeur(descripcion);
		item("tablageneral_mov", "customerid").setValeur(cliente);
		assertTrue(WDAPIHF.hAjoute(fichier("tablageneral_mov")).getBoolean());
	}

	/**
	 * Rows 1 to 3 belong to customer 1 and row 4 to customer 2. A description of "aver" matches
	 * "Avería" and "Averías norte" but not "Reparación urgente". Customer 2 is excluded, and
	 * clave, still unset here, filters nothing.
	 */
	@Test
	public void tablaGeneralByItsParameters()
	{
		general(1, "TIPO", "Reparación urgente", 1);
		general(2, "TIPO", "Avería", 1);
		general(3, "ZONA", "Averías norte", 1);
		general(4, "TIPO", "Avería", 2);

		WDObjet qry = WDAPIHF.getRequeteSansCasseNiAccent("qry_tablageneral");
		item("qry_tablageneral", "nParCustomerID").setValeur(1);
		item("qry_tablageneral", "sParDescripcion").setValeur("aver");
		assertTrue(WDAPIHF.hExecuteRequete(qry).getBoolean());
		assertEquals(Arrays.asList("Avería", "Averías norte"), valeurs("qry_tablageneral", "descripcion"));

		// Parameters keep their values between runs, so "aver" and customer 1 still apply. Clave
		// "tipo" matches TIPO, and id 2 narrows the result to the single row 2.
		item("qry_tablageneral", "sParClave").setValeur("tipo");
		item("qry_tablageneral", "nParTablaGeneralID").setValeur(2);
		assertTrue(WDAPIHF.hExecuteRequete(qry).getBoolean());
		assertEquals(Arrays.asList("2"), valeurs("qry_tablageneral", "tablageneralid"));
	}

	@Test
	public void grabarLogLocalAddsARow()
	{
		GWDCPGeneral.fWD_grabarLogLocal(s("INFO"), s("Empieza sincronizacion (UsuarioID = 5)"), new WDEntier(1), new WDEntier(5), new WDEntier(1));
		// The file holds exactly one row after one call.
		assertEquals(1, WDAPIHF.hNbEnr(fichier("zdblog_mov")).getInt());
		assertTrue(WDAPIHF.hLitPremier(fichier("zdblog_mov")).getBoolean());
		assertEquals("INFO", item("zdblog_mov", "tipo").getString());
		assertEquals("Empieza sincronizacion (UsuarioID = 5)", item("zdblog_mov", "contenido").getString());
		assertEquals(5, item("zdblog_mov", "usuarioid").getLong());
		// The user time is stored as a 14-character string, the same yyyyMMddHHmmss form used for
		// the ticket closing time.
		assertEquals(14, item("zdblog_mov", "fechahorausuario").getString().length());
	}
}

/*
 * Drives the app's sync and usage-report procedures under Robolectric against a BackendServer
 * started fresh for each test, then checks both the server store's rows and the app's local files.
 * setUp starts the server, launches the app and fills the gclm globals the way a finished login
 * leaves them, so every test runs as user 11 of customer 1. tearDown stops the server. Procedures
 * that run on a named thread are followed by attendre, which joins that thread and then pumps the
 * app, so their results are in place before the assertions read them.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sync of this app (GWDCPGeneral.Sincronizar, its Onyx_Tickets branch) and the usage reports, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest
{
	private BackendServer m_serveur;
	private Demarrage m_appli;

	@Before
	public void setUp() throws Exception
	{
		m_serveur = BackendServer.start();
		m_appli = Demarrage.pilote();
		m_appli.lancerAppli();
		// What WIN_LoginV3.soapLogin leaves in gclm once tecnico (customer 1) has logged in.
		GWDCVarPublicasMobile gclm = gclm();
		// These values reach the server and the logs: the 'UsuarioID = 11' in the sync messages
		// checked below comes from here.
		gclm.mWD_gnUsuarioID.setValeur(11);
		gclm.mWD_gnCustomerID.setValeur(1);
		gclm.mWD_gsNombreUsuario.setValeur("tecnico");
		gclm.mWD_gbEsAdministrador.setValeur(false);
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

	/** Waits for the executor's thread of a procedure to end, then pumps the app. */
	private void attendre(String procedure) throws Exception
	{
		// Threads are matched by exact name, so the argument must equal the thread name the
		// procedure uses. If the thread has already ended it is not listed and nothing is joined.
		// join waits at most 60 seconds and then the test goes on regardless.
		for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals(procedure)) t.join(60000);
		m_appli.executer();
	}

	/** Sincronizar as a caller would start it for the logged-in user (the name it passes gives way to projetInfo(0)). */
	private void sincronizar() throws Exception
	{
		// The customer and user id holders are passed straight from gclm, so the procedure reads
		// exactly what setUp stored.
		GWDCPGeneral.fWD_sincronizar(gclm().mWD_gnCustomerID, new WDChaineU("Onyx Tickets"), new WDBooleen(false), new WDChaineU(""), gclm().mWD_gnUsuarioID);
		attendre("Sincronizar");
	}

	private static WDObjet fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static long nb(String nom)
	{
		return WDAPIHF.hNbEnr(fichier(nom)).getLong();
	}

	private static WDObjet item(String nom, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom).getRubriqueSansCasseNiAccent(rubrique);
	}

	private static String titulo(long avisoTicketID)
	{
		// A successful search leaves avisoticket_mov positioned on that ticket, so titulo and any
		// item read afterwards belong to it, as the descripcionproblema check relies on. A missing
		// ticket fails the test here.
		assertTrue(WDAPIHF.hLitRecherche(fichier("avisoticket_mov"), new WDChaineU("avisoticketid"), new WDEntier8(avisoTicketID)).getBoolean());
		return item("avisoticket_mov", "titulo").getString();
	}

	private static List<String> logLocal()
	{
		List<String> l = new ArrayList<>();
		// Reads zdblog_mov from its first record until a read returns false, so an empty file
		// gives an empty list. Each entry reads 'tipo contenido', e.g. 'INFO Empieza
		// sincronizacion (UsuarioID = 11)'.
		for (boolean b = WDAPIHF.hLitPremier(fichier("zdblog_mov")).getBoolean(); b; b = WDAPIHF.hLitSuivant(fichier("zdblog_mov")).getBoolean())
			l.add(item("zdblog_mov", "tipo").getString() + " " + item("zdblog_mov", "contenido").getString());
		return l;
	}

	@Test
	public void syncDownloadsTheTicketsDataThenOnlyWhatChanged() throws Exception
	{
		sincronizar();
		assertEquals(3, nb("avisoticket_mov"));
		assertEquals(3, nb("avisoticketprioridad_mov"));
		assertEquals(2, nb("contacto_mov"));
		assertEquals(2, nb("usuario_mov"));
		assertEquals(3, nb("tablageneral_mov"));
		assertEquals(3, nb("workflowaccion_mov"));
		assertEquals("Prensa parada", titulo(501));
		assertEquals("La prensa n.º 2 no arranca.", item("avisoticket_mov", "descripcionproblema").getString());
		// The server log receives only the start message, while the local log holds both the start
		// and the end.
		assertEquals(1, m_serveur.getStore().rows("Log").size());
		assertEquals("Empieza sincronizacion (UsuarioID = 11)", m_serveur.getStore().rows("Log").get(0).get("sMensaje"));
		assertEquals(Arrays.asList("INFO Empieza sincronizacion (UsuarioID = 11)", "INFO Termina sincronizacion (UsuarioID = 11)"), logLocal());
		String dtSincro = WDAPIPersist.chargeParametre("dtSincro", "").getString();
		// The saved sync date is a 14-character date-time, the same shape as the yyyyMMddHHmmss
		// values written into the server rows below.
		assertEquals(14, dtSincro.length());

		// On the server, a second later (the saved dates count whole seconds): ticket 502 changes with a newer date, 501 keeps its old date.
		Thread.sleep(1100);
		synchronized (m_serveur.getStore())
		{
			for (Map<String, Object> r : m_serveur.getStore().rows("AvisoTicket"))
			{
				long id = (Long) r.get("nAvisoTicketID");
				if (id == 501 || id == 502) r.put("sTitulo", "Cambiado " + id);
				// Only 502 gets a date newer than dtSincro. 501's title changes but its date stays
				// old, so an incremental download should skip it.
				if (id == 502) r.put("dtFechaHoraUsuario", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
			}
		}
		// The second sync fetches only rows newer than dtSincro. 502 arrives with its new title,
		// 501 keeps 'Prensa parada' locally, and the count stays 3 because 502 updates its record
		// instead of adding one.
		sincronizar();
		assertEquals("Cambiado 502", titulo(502));
		assertEquals("Prensa parada", titulo(501));
		assertEquals(3, nb("avisoticket_mov"));
		// Each sync adds one server log row and two local ones, so two runs give 2 and 4.
		assertEquals(2, m_serveur.getStore().rows("Log").size());
		assertEquals(4, logLocal().size());
		// Same-length date strings compare in date order, so a greater string means dtSincro moved
		// forward.
		assertTrue(WDAPIPersist.chargeParametre("dtSincro", "").getString().compareTo(dtSincro) > 0);
	}

	@Test
	public void usageReportsReachTheBackend() throws Exception
	{
		GWDCPCOL_Global.fWD_enviarAcceso(gclm().mWD_gnCustomerID, new WDChaineU("ACCESO ONYX DISTRIBUCION"), new WDChaineU("Ver: 2.0.0 Usu: tecnico"));
		attendre("EnviarAcceso");
		List<Map<String, Object>> acciones = m_serveur.getStore().rows("Accion");
		assertEquals(1, acciones.size());
		assertEquals(1L, acciones.get(0).get("nCustomerID"));
		assertEquals("ACCESO ONYX DISTRIBUCION", acciones.get(0).get("sTitulo"));
		assertEquals("Ver: 2.0.0 Usu: tecnico", acciones.get(0).get("sMensaje"));

		// No attendre here: the rows are asserted right after each call, so these calls reach the
		// server before returning. Only INICIO carries parameters (customer 1, today's date as
		// yyyyMMdd, app name Onyx_Tickets); FIN sends an empty list.
		GWDCPGeneral.fWD_registrarAccesoServidor(new WDChaineU("INICIO"));
		GWDCPGeneral.fWD_registrarAccesoServidor(new WDChaineU("FIN"));
		List<Map<String, Object>> accesos = m_serveur.getStore().rows("Acceso");
		assertEquals(2, accesos.size());
		@SuppressWarnings("unchecked")
		List<Map<String, Object>> inicio = (List<Map<String, Object>>) accesos.get(0).get("arrParametros");
		assertEquals(3, inicio.size());
		assertEquals("CUSTOMER", inicio.get(0).get("sNombre"));
		assertEquals(1L, inicio.get(0).get("nValor"));
		assertEquals("FECHA", inicio.get(1).get("sNombre"));
		assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), inicio.get(1).get("dFecha"));
		assertEquals("NOMBREAPP", inicio.get(2).get("sNombre"));
		assertEquals("Onyx_Tickets", inicio.get(2).get("sMemo"));
		assertEquals(0, ((List<?>) accesos.get(1).get("arrParametros")).size());
	}

	@Test
	public void connectionParametersAndLicenceChecksRunAgainstTheBackend() throws Exception
	{
		// Against the running server, licence LIC-0001 leaves the device unconfigured, stores
		// nothing under EstaConfigurada, and makes verificaLicencia return 0.
		assertTrue(gclm().fWD_checkConnection().getBoolean());
		gclm().mWD_gsLicencia.setValeur("LIC-0001");
		gclm().fWD_obtenerParametrizacion();
		assertFalse(gclm().mWD_gbEstaConfigurada.getBoolean());
		assertEquals("", WDAPIPersist.chargeParametre("EstaConfigurada", "").getString());
		assertEquals(0, GWDCVarPublicasMobile.fWD_verificaLicencia().getInt());
	}
}

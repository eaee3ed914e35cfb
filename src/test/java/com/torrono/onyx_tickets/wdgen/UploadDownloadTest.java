/*
 * Tests the app's upload, download and deletion-sync procedures against a backend server that each
 * test starts and stops. Each test seeds local records with ajouter, server rows with
 * m_store.save, or both, then calls one procedure. It then checks the server's rows, the local
 * records and the saved sync parameters. The store already holds some rows before any test adds to
 * them, which is why several counts and indexes start above zero. The helpers share the local
 * files' current record: ajouter and lire set it and item reads it, so every item check depends on
 * the lookup just before it.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrono.backend.BackendServer;
import com.torrono.backend.BackendStore;
import com.torrono.onyx_tickets.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Uploads (GWDCPSubida), server deletions and sync counters (GWDCPGeneral), and the downloads of
 * GWDCPBajada in each form of answer, run through the app's procedures against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDownloadTest
{
	/**
	 * The server started for the current test; setUp replaces it and tearDown stops it.
	 */
	private BackendServer m_serveur;
	/**
	 * The server's row store, used both to seed rows the downloads will fetch and to inspect what
	 * the uploads sent.
	 */
	private BackendStore m_store;

	/**
	 * Starts the server before launching the app, so the server and its store are ready by the
	 * time each test calls a procedure.
	 */
	@Before
	public void setUp() throws Exception
	{
		m_serveur = BackendServer.start();
		m_store = m_serveur.getStore();
		Demarrage.pilote().lancerAppli();
	}

	/**
	 * Stops the server after every test, even a failing one, so the next setUp can start its own.
	 */
	@After
	public void tearDown()
	{
		m_serveur.stop();
	}

	/**
	 * Returns the named item of the file's current record buffer, so reads and writes through it
	 * act on whichever record was last reset, added or found.
	 */
	private static WDObjet item(String fichier, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	/** Adds a local record: item, value, item, value... */
	private static void ajouter(String fichier, Object... valeurs)
	{
		// Clearing the buffer first keeps values from the previously read or added record out of
		// the items this call does not set.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		// Values go in pairs, each converted with String.valueOf, so an odd-length list throws
		// ArrayIndexOutOfBoundsException and a non-String name throws ClassCastException.
		for (int i = 0; i < valeurs.length; i += 2) item(fichier, (String) valeurs[i]).setValeur(String.valueOf(valeurs[i + 1]));
		// A failed add fails the test at once, before any procedure runs on incomplete data.
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getBoolean());
	}

	/** Reads the local record whose key has this value. */
	private static boolean lire(String fichier, String cle, Object valeur)
	{
		// On a match the found record becomes current, so item() calls right after read it; with
		// no match this returns false.
		return WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent(fichier), WDAPIHF.getRubriqueSansCasseNiAccent(cle), new WDChaineU(String.valueOf(valeur))).getBoolean();
	}

	private static int nbEnr(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}

	/** A server row: member, value, member, value... (its first member is its id). */
	private static Map<String, Object> fila(Object... valeurs)
	{
		// LinkedHashMap keeps insertion order, so the first pair stays first; a repeated name
		// overwrites the value but keeps its first position.
		Map<String, Object> r = new LinkedHashMap<>();
		for (int i = 0; i < valeurs.length; i += 2) r.put((String) valeurs[i], valeurs[i + 1]);
		return r;
	}

	private static String ahora()
	{
		// Captured before a procedure runs, so a later string compareTo against a saved parameter
		// shows that the parameter was written during the call.
		return WDAPIDate.dateHeureSys().getString();
	}

	@Test
	public void subirMailingUnitario()
	{
		// Taken before the upload; the saved FHMailingSubida must not sort before it.
		String inicio = ahora();
		ajouter("mailing_mov", "nombre", "Taller Este", "telefono", "910000099", "email", "este@taller.example", "customerid", 1, "empresaid", 1,
			"usuarioid", 11, "fechahorausuario", "20240301100000", "fechahoramodificado", "20240301100000");

		// The returned count is 1 for the one new local record.
		assertEquals(1, GWDCPSubida.fWD_subirMailingUnitario().getInt());
		// Index 2 because the store already holds two Mailing rows, so the uploaded one is the
		// third; the size check below confirms this.
		Map<String, Object> enviado = m_store.rows("Mailing").get(2);
		assertEquals("Taller Este", enviado.get("sNombre"));
		assertEquals("este@taller.example", enviado.get("sEmail"));
		// The first record added to mailing_mov has local id 1. After the upload, its mailingid
		// holds the id the server assigned.
		assertTrue(lire("mailing_mov", "mailingid_mov", 1));
		assertEquals(BackendStore.id(enviado).toString(), item("mailing_mov", "mailingid").getString());
		assertTrue(WDAPIPersist.chargeParametre("FHMailingSubida", "").getString().compareTo(inicio) >= 0);

		// Sent and unchanged since: the next upload has nothing to send.
		assertEquals(0, GWDCPSubida.fWD_subirMailingUnitario().getInt());
		// Still three rows: the second upload added nothing to the server.
		assertEquals(3, m_store.rows("Mailing").size());
	}

	@Test
	public void subirVisitaConSusEmpleados()
	{
		// The mailing and the contact already carry server ids 101 and 201, while the visit refers
		// to them only by their local ids, both 1.
		ajouter("mailing_mov", "mailingid", 101, "nombre", "Talleres Norte S.L.", "customerid", 1);
		ajouter("contacto_mov", "contactoid", 201, "mailingid", 101, "mailingid_mov", 1, "nombre", "Marta Gil", "customerid", 1);
		ajouter("visitas_mov", "mailingid_mov", 1, "contactoid_mov", 1, "fecha", "20240305", "hora", "093000", "horafin", "103000", "motivo", "Revisión anual",
			"observacion", "Todo en orden", "enoficina", "N", "customerid", 1, "empresaid", 1, "usuarioid", 11, "empleadoid", 7,
			"fechahorausuario", "20240305103000", "fechahoramodificado", "20240305103000");
		ajouter("visitaempleado_mov", "visitaid_mov", 1, "empleadoid", 7, "customerid", 1, "empresaid", 1,
			"fechahorausuario", "20240305103000", "fechahoramodificado", "20240305103000");

		// Visits are uploaded before their employees, so that the employee upload can find the
		// server id of its visit.
		assertEquals(1, GWDCPSubida.fWD_subirVisitasUnitario().getInt());
		assertEquals(1, GWDCPSubida.fWD_subirVisitaEmpleadoUnitario().getInt());

		Map<String, Object> visita = m_store.rows("Visita").get(0);
		// The local mailingid_mov of 1 was turned into the server id 101. The contact's server id
		// 201 arrives as the text "201" in sCliente.
		assertEquals(101L, BackendStore.get(visita, "nMailingID"));
		assertEquals("201", BackendStore.get(visita, "sCliente"));
		assertEquals("Revisión anual", BackendStore.get(visita, "sMotivo"));
		assertEquals("20240305", BackendStore.get(visita, "dfecha"));
		Map<String, Object> empleado = m_store.rows("VisitaEmpleado").get(0);
		// The employee row points at the server id of the visit uploaded just before it, not at
		// the visit's local id.
		assertEquals(BackendStore.id(visita), BackendStore.get(empleado, "VisitaID"));
		assertEquals(7L, BackendStore.get(empleado, "EmpleadoID"));

		assertTrue(lire("visitas_mov", "visitaid_mov", 1));
		assertEquals(BackendStore.id(visita).toString(), item("visitas_mov", "visitaid").getString());
		// The upload also filled the local visit's mailingid from its linked mailing.
		assertEquals("101", item("visitas_mov", "mailingid").getString());
		assertTrue(lire("visitaempleado_mov", "visitaempleadoid_mov", 1));
		assertEquals(BackendStore.id(empleado).toString(), item("visitaempleado_mov", "visitaempleadoid").getString());
		assertEquals(BackendStore.id(visita).toString(), item("visitaempleado_mov", "visitaid").getString());
		// Both upload parameters are written, one for each procedure.
		assertFalse(WDAPIPersist.chargeParametre("FHVisitaSubida", "").getString().isEmpty());
		assertFalse(WDAPIPersist.chargeParametre("FHVisitaEmpleadoSubida", "").getString().isEmpty());
	}

	@Test
	public void subirPedidoVentaCancelaElIncompleto()
	{
		// Only articles 5 and 6 exist on the server; the second order's line for article 99 has no
		// match.
		m_store.save("Articulo", fila("nArticuloID", 5L, "nCustomerID", 1L, "sCodigo", "F-01", "sNombre", "Filtro"));
		m_store.save("Articulo", fila("nArticuloID", 6L, "nCustomerID", 1L, "sCodigo", "J-02", "sNombre", "Junta"));
		// The first order has VAT on, and both of its lines carry 21 per cent with VAT id 3. The
		// second order has VAT off, and its lines have no VAT values.
		ajouter("pedidoventacabecera_mov", "customerid", 1, "empresaid", 1, "usuarioid", 12, "fecha", "20240301", "clienteid", 101, "estado", "MO",
			"numero", 41, "referenciacliente", "REF-1", "coniva", 1, "fechahorausuario", "20240301100000");
		ajouter("pedidoventalinea_mov", "pedidoventacabeceraid_mov", 1, "linea", 1, "articuloid", 5, "nombre", "Filtro", "cantidad", 2, "precioventa", 10.5,
			"porcentajeiva", 21, "ivaid", 3, "customerid", 1, "empresaid", 1, "usuarioid", 12);
		ajouter("pedidoventalinea_mov", "pedidoventacabeceraid_mov", 1, "linea", 2, "articuloid", 6, "nombre", "Junta", "cantidad", 1, "precioventa", 3,
			"porcentajeiva", 21, "ivaid", 3, "customerid", 1, "empresaid", 1, "usuarioid", 12);
		// The second order names an article the server does not hold: its answer comes back without that line's id.
		ajouter("pedidoventacabecera_mov", "customerid", 1, "empresaid", 1, "usuarioid", 12, "fecha", "20240302", "clienteid", 102, "estado", "MO",
			"numero", 42, "referenciacliente", "REF-2", "coniva", 0, "fechahorausuario", "20240302100000");
		ajouter("pedidoventalinea_mov", "pedidoventacabeceraid_mov", 2, "linea", 1, "articuloid", 5, "nombre", "Filtro", "cantidad", 4, "precioventa", 10.5,
			"customerid", 1, "empresaid", 1, "usuarioid", 12);
		ajouter("pedidoventalinea_mov", "pedidoventacabeceraid_mov", 2, "linea", 2, "articuloid", 99, "nombre", "Desconocido", "cantidad", 1, "precioventa", 1,
			"customerid", 1, "empresaid", 1, "usuarioid", 12);

		// Returns 1: only the first of the two orders went through.
		assertEquals(1, GWDCPSubida.fWD_subirPedidoVenta().getInt());

		// On the server: the first order with its two lines; the second one cancelled, lines and all.
		assertEquals(1, m_store.rows("PedidoVentaCabecera").size());
		Map<String, Object> pedido = m_store.rows("PedidoVentaCabecera").get(0);
		assertEquals("REF-1", pedido.get("sReferenciaCliente"));
		// The order was sent with estado MO and comes back as EV.
		assertEquals("EV", pedido.get("sEstado"));
		List<Object> lineas = new ArrayList<>();
		for (Map<String, Object> l : m_store.rows("PedidoVentaLinea"))
		{
			assertEquals(BackendStore.id(pedido), l.get("nPedidoVentaCabeceraID"));
			lineas.add(l.get("sNombre"));
		}
		assertEquals(List.of("Filtro", "Junta"), lineas);
		// Its lines carry its own VAT, not that of the order read last.
		assertEquals(21.0, ((Number) BackendStore.get(m_store.rows("PedidoVentaLinea").get(0), "rPorcentajeIVA")).doubleValue(), 0);
		assertEquals(3L, BackendStore.get(m_store.rows("PedidoVentaLinea").get(1), "nIvaID"));

		// Locally: the first order has the server's ids and is sent; the second is as it was.
		assertTrue(lire("pedidoventacabecera_mov", "pedidoventacabeceraid_mov", 1));
		assertEquals(BackendStore.id(pedido).toString(), item("pedidoventacabecera_mov", "pedidoventacabeceraid").getString());
		assertEquals("EV", item("pedidoventacabecera_mov", "estado").getString());
		// Local line ids 1 and 2 are the first order's lines, added first, and they match the
		// server's lines in order.
		for (int i = 0; i < 2; i++)
		{
			assertTrue(lire("pedidoventalinea_mov", "pedidoventalineaid_mov", i + 1));
			assertEquals(BackendStore.id(m_store.rows("PedidoVentaLinea").get(i)).toString(), item("pedidoventalinea_mov", "pedidoventalineaid").getString());
			assertEquals(BackendStore.id(pedido).toString(), item("pedidoventalinea_mov", "pedidoventacabeceraid").getString());
		}
		assertTrue(lire("pedidoventacabecera_mov", "pedidoventacabeceraid_mov", 2));
		assertEquals("MO", item("pedidoventacabecera_mov", "estado").getString());
		// The second order never got a server id, so its id item still reads 0.
		assertEquals(0, item("pedidoventacabecera_mov", "pedidoventacabeceraid").getInt());
		assertTrue(lire("pedidoventalinea_mov", "pedidoventalineaid_mov", 3));
		assertEquals(0, item("pedidoventalinea_mov", "pedidoventalineaid").getInt());
		// Exactly one message was queued, and the array is read from index 1. The message names
		// the order by its numero, 42, not by its local id.
		assertEquals(1, GWDCPGeneral.vWD_garrDysplay.getOccurrence().getInt());
		assertEquals("Error al subir pedido 42", GWDCPGeneral.vWD_garrDysplay.get(1).checkType(GWDCSTDisplay.class).mWD_sMensaje.getString());
	}

	@Test
	public void subirFichajeCaptadorMaterialConDecimales()
	{
		// The quantity 2.5 checks that decimals survive in both directions. bajado starts at 0.
		ajouter("fichajecaptadormaterial_mov", "cantidad", 2.5, "lote", "L-7", "reservamaterialid", 31, "customerid", 1, "empresaid", 1, "usuarioid", 11,
			"bajado", 0, "fechahora", "20240306080000", "fechahorausuario", "20240306080000");

		assertEquals(1, GWDCPSubida.fWD_subirFichajeCaptadorMaterialUnitario().getInt());
		Map<String, Object> enviado = m_store.rows("FichajeCaptadorMaterial").get(0);
		assertEquals(2.5, ((Number) BackendStore.get(enviado, "rCantidad")).doubleValue(), 0);
		assertTrue(lire("fichajecaptadormaterial_mov", "fichajecaptadormaterialid_mov", 1));
		assertEquals(2.5, item("fichajecaptadormaterial_mov", "cantidad").getDouble(), 0);
		// Once the upload succeeds, bajado is set on the local record.
		assertTrue(item("fichajecaptadormaterial_mov", "bajado").getBoolean());
	}

	@Test
	public void sincronizarBorrados()
	{
		ajouter("mailing_mov", "mailingid", 101, "nombre", "Talleres Norte S.L.");
		ajouter("mailing_mov", "mailingid", 102, "nombre", "Frutas Sur S.A.");
		ajouter("contacto_mov", "contactoid", 201, "nombre", "Marta Gil");
		ajouter("contacto_mov", "contactoid", 202, "nombre", "Pedro Sol");
		// The last sync of deletions was on 1 February: only the deletions after it apply.
		WDAPIPersist.sauveParametre("FHBorrado", "20240201000000");
		m_store.save("Borrado", fila("nBorradoID", 0L, "sTabla", "Mailing_MOV", "sCampoID", "MailingID", "nID", 101L, "nCustomerID", 1L, "dtFechaHoraUsuario", "20240115090000"));
		m_store.save("Borrado", fila("nBorradoID", 0L, "sTabla", "Mailing_MOV", "sCampoID", "MailingID", "nID", 102L, "nCustomerID", 1L, "dtFechaHoraUsuario", "20240301090000"));
		// An entry for a table the app does not have. Record 201, whose entry comes after it, is
		// still deleted, so this entry does not stop the run.
		m_store.save("Borrado", fila("nBorradoID", 0L, "sTabla", "Tabla_Inexistente", "sCampoID", "ID", "nID", 1L, "nCustomerID", 1L, "dtFechaHoraUsuario", "20240301090100"));
		m_store.save("Borrado", fila("nBorradoID", 0L, "sTabla", "Contacto_MOV", "sCampoID", "ContactoID", "nID", 201L, "nCustomerID", 1L, "dtFechaHoraUsuario", "20240301090200"));
		// This deletion belongs to customer 2 while the sync runs for customer 1, so contact 202
		// is kept.
		m_store.save("Borrado", fila("nBorradoID", 0L, "sTabla", "Contacto_MOV", "sCampoID", "ContactoID", "nID", 202L, "nCustomerID", 2L, "dtFechaHoraUsuario", "20240301090300"));
		String inicio = ahora();

		GWDCPGeneral.fWD_sincronizarBorrados(new WDEntier8(1));

		assertTrue(lire("mailing_mov", "mailingid", 101));
		assertFalse(lire("mailing_mov", "mailingid", 102));
		assertFalse(lire("contacto_mov", "contactoid", 201));
		assertTrue(lire("contacto_mov", "contactoid", 202));
		assertEquals(1, nbEnr("mailing_mov"));
		assertEquals(1, nbEnr("contacto_mov"));
		// The sync writes a new FHBorrado, no earlier than the moment captured before it ran.
		assertTrue(WDAPIPersist.chargeParametre("FHBorrado", "").getString().compareTo(inicio) >= 0);
	}

	@Test
	public void restablecerContadoresDescargaTodo()
	{
		m_store.save("PrecioTarifaVenta", fila("nPrecioTarifaVentaID", 901L, "nEmpresaID", 1L, "nCustomerID", 1L, "nUsuarioID", 12L,
			"dtFechaHoraUsuario", "20240110080000", "rPrecio", 12.5, "rDto1", 0.0, "nTarifaVentaID", 1L, "nArticuloID", 5L));
		// The first downloads fetch everything: the store's two mailings and the price row added
		// above.
		GWDCPBajada.fWD_bajadaMailing(new WDBooleen(false), new WDEntier8(1));
		GWDCPBajada.fWD_bajadaPrecioTarifaVenta(new WDEntier8(1));
		assertEquals(2, nbEnr("mailing_mov"));
		assertEquals(1, nbEnr("preciotarifaventa_mov"));
		// Local changes the server does not know of; the next downloads bring nothing newer.
		assertTrue(lire("mailing_mov", "mailingid", 101));
		item("mailing_mov", "nombre").setValeur("Cambiado");
		assertTrue(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getBoolean());
		assertTrue(lire("preciotarifaventa_mov", "preciotarifaventaid", 901));
		item("preciotarifaventa_mov", "precio").setValeur(1);
		assertTrue(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov")).getBoolean());
		// These repeat downloads find nothing newer than their saved counters, so the local edits
		// survive; the check below shows this for the mailing.
		GWDCPBajada.fWD_bajadaMailing(new WDBooleen(false), new WDEntier8(1));
		GWDCPBajada.fWD_bajadaPrecioTarifaVenta(new WDEntier8(1));
		assertTrue(lire("mailing_mov", "mailingid", 101));
		assertEquals("Cambiado", item("mailing_mov", "nombre").getString());

		// After the counters are reset, the next downloads fetch every row again, and the server's
		// values overwrite both local edits.
		GWDCPGeneral.fWD_restablecerContadores();
		GWDCPBajada.fWD_bajadaMailing(new WDBooleen(false), new WDEntier8(1));
		GWDCPBajada.fWD_bajadaPrecioTarifaVenta(new WDEntier8(1));

		assertTrue(lire("mailing_mov", "mailingid", 101));
		assertEquals("Talleres Norte S.L.", item("mailing_mov", "nombre").getString());
		assertTrue(lire("preciotarifaventa_mov", "preciotarifaventaid", 901));
		assertEquals(12.5, item("preciotarifaventa_mov", "precio").getDouble(), 0);
		// The counts stay at 2 and 1 because existing records are updated in place rather than
		// added again.
		assertEquals(2, nbEnr("mailing_mov"));
		assertEquals(1, nbEnr("preciotarifaventa_mov"));
	}

	@Test
	public void bajadaWorkflowAccionFecha()
	{
		// Row 802 belongs to ticket 501 and row 803 to ticket 502. The store also already holds a
		// row 801 for ticket 501.
		m_store.save("WorkflowAccionFecha", fila("nWAFID", 802L, "nUsuarioID", 11L, "dtFechaHoraUsuario", "20240110110000", "sTabla", "AvisoTicket",
			"nTablaValorID", 501L, "nWorkflowAccionID", 702L, "nUsuarioAccionID", 11L, "dtFechaHoraAccionID", "20240110110000", "nCustomerID", 1L, "nEmpresaID", 1L));
		m_store.save("WorkflowAccionFecha", fila("nWAFID", 803L, "nUsuarioID", 11L, "dtFechaHoraUsuario", "20240111130000", "sTabla", "AvisoTicket",
			"nTablaValorID", 502L, "nWorkflowAccionID", 701L, "nUsuarioAccionID", 11L, "dtFechaHoraAccionID", "20240111130000", "nCustomerID", 1L, "nEmpresaID", 1L));

		GWDCPBajada.fWD_bajadaWorkflowAccionFecha(new WDChaineU("AvisoTicket"), new WDEntier8(501), new WDChaineU("WIN_Index"));
		// The two records are 801 and 802. Row 803 is left out because the download asks only for
		// ticket 501.
		assertEquals(2, nbEnr("workflowaccionfecha_mov"));
		assertTrue(lire("workflowaccionfecha_mov", "workflowaccionfechaid", 802));
		assertEquals("501", item("workflowaccionfecha_mov", "tablavalorid").getString());
		assertEquals("702", item("workflowaccionfecha_mov", "workflowaccionid").getString());
		assertEquals("20240110110000", item("workflowaccionfecha_mov", "fechahoraaccion").getString());
		assertFalse(lire("workflowaccionfecha_mov", "workflowaccionfechaid", 803));
		// The test expects vWD_gbSincro to read -1 after the download.
		assertEquals(-1, GWDCPBajada.vWD_gbSincro.getInt());

		// Always whole: the ticket's dates again, the changed one updated in place.
		m_store.rows("WorkflowAccionFecha").get(0).put("nWorkflowAccionID", 703L);
		GWDCPBajada.fWD_bajadaWorkflowAccionFecha(new WDChaineU("AvisoTicket"), new WDEntier8(501), new WDChaineU("WIN_Index"));
		// Still two records: 801 was overwritten in place rather than added a second time.
		assertEquals(2, nbEnr("workflowaccionfecha_mov"));
		assertTrue(lire("workflowaccionfecha_mov", "workflowaccionfechaid", 801));
		assertEquals("703", item("workflowaccionfecha_mov", "workflowaccionid").getString());
	}

	@Test
	public void bajadaJson512EnPaginas()
	{
		// Ids 302 to 801 inclusive make 500 rows, on top of row 301 already in the store.
		for (long id = 302; id <= 801; id++)
			m_store.save("Representante", fila("nRepresentanteID", id, "nCustomerID", 1L, "nEmpresaId", 1L, "dtFechaHoraUsuario", "20240105080000",
				"nUsuarioID", 12L, "sCodigo", "R" + id, "nMailingID", 0L, "nUsuarioRepresentanteID", 12L));
		String inicio = ahora();

		GWDCPBajada.fWD_bajadaRepresentantes(new WDEntier8(1));

		// 501 records arrive, which is the 500 new rows plus the existing row 301.
		assertEquals(501, nbEnr("representante_mov"));
		// The test expects vWD_Maximo to read 2 after this download.
		assertEquals(2, GWDCPBajada.vWD_Maximo.getInt());
		assertTrue(lire("representante_mov", "representanteid", 801));
		assertEquals("R801", item("representante_mov", "codigo").getString());
		// Row 301 arrives with its own code, R01, so it is not one of the rows this test made.
		assertTrue(lire("representante_mov", "representanteid", 301));
		assertEquals("R01", item("representante_mov", "codigo").getString());
		assertTrue(WDAPIPersist.chargeParametre("FHRepresentante", "").getString().compareTo(inicio) >= 0);
	}

	@Test
	public void bajadaXml1024()
	{
		// Copies the store's second existing mailing into a new map, so that changing the id and
		// name does not alter the original row.
		Map<String, Object> m = new LinkedHashMap<>(m_store.rows("Mailing").get(1));
		m.put("nMailingID", 103L);
		// The ampersand, angle brackets and accented letters must reach the local record
		// unchanged.
		m.put("sNombre", "Peña & Cía <Norte>");
		m_store.save("Mailing", m);

		GWDCPBajada.fWD_bajadaMailing(new WDBooleen(false), new WDEntier8(1));

		// Three records: the store's two mailings plus the copy with id 103.
		assertEquals(3, nbEnr("mailing_mov"));
		assertTrue(lire("mailing_mov", "mailingid", 101));
		assertEquals("Talleres Norte S.L.", item("mailing_mov", "nombre").getString());
		assertEquals("info@norte.example", item("mailing_mov", "email").getString());
		// The existing mailing 101 arrives with its email and its representanteid, 301.
		assertEquals("301", item("mailing_mov", "representanteid").getString());
		assertTrue(lire("mailing_mov", "mailingid", 103));
		assertEquals("Peña & Cía <Norte>", item("mailing_mov", "nombre").getString());
	}

	@Test
	public void bajadaHexa()
	{
		// One header with a number, a date and accented text, each of which the checks below read
		// back unchanged.
		m_store.save("PedidoVentaCabecera", fila("nPedidoVentaCabeceraID", 900L, "nPedidoVentaCabeceraID_MOV", 0L, "nCustomerID", 1L, "nEmpresaID", 1L,
			"nUsuarioID", 12L, "dtFechaHoraUsuario", "20240310090000", "nSeriePedidoID", 1L, "nNumero", 77L, "dFecha", "20240310", "sReferenciaCliente", "R-77",
			"nClienteID", 101L, "sNotaGeneral", "Entrega por la mañana", "sEstado", "EV"));

		GWDCPBajada.fWD_bajadaPedidoVentaCabecera(new WDBooleen(false), new WDEntier8(1));

		assertEquals(1, nbEnr("pedidoventacabecera_mov"));
		assertTrue(lire("pedidoventacabecera_mov", "pedidoventacabeceraid", 900));
		assertEquals("77", item("pedidoventacabecera_mov", "numero").getString());
		assertEquals("20240310", item("pedidoventacabecera_mov", "fecha").getString());
		assertEquals("Entrega por la mañana", item("pedidoventacabecera_mov", "notageneral").getString());
		assertEquals("EV", item("pedidoventacabecera_mov", "estado").getString());
	}

	@Test
	public void bajadaTextoPartido()
	{
		// The local header 900 exists before the download and starts with coniva 0. Being the
		// first record in its file, it has local id 1.
		ajouter("pedidoventacabecera_mov", "pedidoventacabeceraid", 900, "numero", 77, "estado", "EV", "coniva", 0, "customerid", 1);
		m_store.save("PedidoVentaLinea", fila("nPedidoVentaLineaID", 950L, "nPedidoVentaLineaID_MOV", 0L, "nCustomerID", 1L, "nEmpresaID", 1L, "nUsuarioID", 12L,
			"dtFechaHoraUsuario", "20240310090000", "nLinea", 1L, "nArticuloID", 5L, "sNombre", "Tubería de cobre", "rCantidad", 2.5, "rPrecioVenta", 4.2,
			"rDto1", 0.0, "rImporteVenta", 10.5, "rPorcentajeIVA", 21.0, "rPorcentajeRecargo", 0.0, "nIvaID", 3L, "nPedidoVentaCabeceraID", 900L));
		m_store.save("PedidoVentaLinea", fila("nPedidoVentaLineaID", 951L, "nPedidoVentaLineaID_MOV", 0L, "nCustomerID", 1L, "nEmpresaID", 1L, "nUsuarioID", 12L,
			"dtFechaHoraUsuario", "20240310090000", "nLinea", 2L, "nArticuloID", 6L, "sNombre", "Junta", "rCantidad", 1.0, "rPrecioVenta", 3.0,
			"rDto1", 0.0, "rImporteVenta", 3.0, "rPorcentajeIVA", 0.0, "rPorcentajeRecargo", 0.0, "nIvaID", 0L, "nPedidoVentaCabeceraID", 900L));

		GWDCPBajada.fWD_bajadaPedidoVentaLinea(new WDBooleen(false), new WDEntier8(1));

		assertEquals(2, nbEnr("pedidoventalinea_mov"));
		assertTrue(lire("pedidoventalinea_mov", "pedidoventalineaid", 950));
		assertEquals("Tubería de cobre", item("pedidoventalinea_mov", "nombre").getString());
		// Both decimals, 2.5 and 4.2, come back exact.
		assertEquals(2.5, item("pedidoventalinea_mov", "cantidad").getDouble(), 0);
		assertEquals(4.2, item("pedidoventalinea_mov", "precioventa").getDouble(), 0);
		assertEquals("3", item("pedidoventalinea_mov", "ivaid").getString());
		// The line's header link is resolved locally: server id 900 maps to the local header's id
		// 1.
		assertEquals("1", item("pedidoventalinea_mov", "pedidoventacabeceraid_mov").getString());
		assertTrue(lire("pedidoventalinea_mov", "pedidoventalineaid", 951));
		assertEquals("Junta", item("pedidoventalinea_mov", "nombre").getString());
		// A line with VAT marks its order as having VAT.
		assertTrue(lire("pedidoventacabecera_mov", "pedidoventacabeceraid", 900));
		assertTrue(item("pedidoventacabecera_mov", "coniva").getBoolean());
	}

	@Test
	public void bajadaFormaPagoCobro()
	{
		m_store.save("FormaPagoCobro", fila("nFormaPagoCobroID", 61L, "nCustomerID", 1L, "dtFechaHoraUsuario", "20240301080000", "nUsuarioID", 12L,
			"sCodigo", "TR", "sNombre", "Transferencia", "bNegociable", false, "bReclamable", true, "bCobroAutomatico", false));

		GWDCPBajada.fWD_bajadaFormaPagoCobro(new WDEntier8(1));

		// This download writes to formapagocobro, a file with no _mov suffix, and ends with
		// exactly one record.
		assertEquals(1, nbEnr("formapagocobro"));
		assertTrue(lire("formapagocobro", "formapagocobroid", 61));
		assertEquals("Transferencia", item("formapagocobro", "nombre").getString());
	}

	@Test
	public void bajadaTipoRechazoActualizaElExistente()
	{
		// A local record 71 exists before the download, with different values from the server row.
		ajouter("tiporechazo_mov", "tiporechazoid", 71, "customerid", 1, "nombre", "Golpe", "visibleencaptador", 0, "tablageneralrechazoid", 1);
		m_store.save("TipoRechazo", fila("nTipoRechazoID", 71L, "nCustomerID", 1L, "dtFechaHoraUsuario", "20240301080000", "nUsuarioId", 12L,
			"sNombre", "Golpe en caja", "bVisibleEnCaptador", true, "nTablaGeneralRechazoID", 2L));

		GWDCPBajada.fWD_bajadaTipoRechazo(new WDEntier8(1));

		// Still one record: the server row with the same id replaced the local values rather than
		// adding a second record.
		assertEquals(1, nbEnr("tiporechazo_mov"));
		assertTrue(lire("tiporechazo_mov", "tiporechazoid", 71));
		assertEquals("Golpe en caja", item("tiporechazo_mov", "nombre").getString());
		assertTrue(item("tiporechazo_mov", "visibleencaptador").getBoolean());
		// The link id 2 replaces the local 1, and the visible flag turns from 0 to true.
		assertEquals("2", item("tiporechazo_mov", "tablageneralrechazoid").getString());
	}

	@Test
	public void bajadaPromocionesLineaEnlazaSuCabecera()
	{
		// The header has server id 40 and, as the first record in its file, local id 1.
		ajouter("promocioncabecera_mov", "promocioncabeceraid", 40, "customerid", 1, "descripcion", "Verano");
		m_store.save("PromocionLinea", fila("nPromocionLineaID", 41L, "nLinea", 1L, "nPrecio", 9L, "rDto", 5.0, "nPromocionCabeceraID", 40L,
			"nMailingID", 0L, "nArticuloID", 5L, "nEmpresaID", 1L, "nCustomerID", 1L, "nUsuarioID", 12L, "dFechaHoraUsuario", "20240301", "rCantidad", 2.0));

		GWDCPBajada.fWD_bajadaPromocionesLinea(new WDEntier8(1));

		assertTrue(lire("promocionlinea_mov", "promocionlineaid", 41));
		// The downloaded line found its header through server id 40 and stored that header's local
		// id, 1.
		assertEquals("1", item("promocionlinea_mov", "promocioncabeceraid_mov").getString());
	}
}

// Stand-in for the company's servers: the SOAP web services OnyxWebservice and AnerWebservice (as
// the app's two WSDLs describe them) and the REST endpoint (login, licence, queries), on 127.0.0.1,
// answering from a BackendStore. Started by tests and by the start command (main).
package com.torrono.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class BackendServer
{
	/** The hosts the code names; each is mapped to this server in the system property wdjava.hosts. */
	private static final String[] HOSTS = {"tickets.example", "webservice.example", "server.example", "192.168.99.203", "203.0.113.10", "*"};

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
	private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	/** Downloads: operation, table, structure (GWDCST...), reply: J = JSON (512), X = XML (1024), H = hex text of the XML, T = text. */
	private static final Map<String, String[]> DOWNLOADS = table(
		"BajarAlmacenSincroPaginado Almacen Almacen J",
		"BajarArticuloLogisticaSincroPaginado ArticuloLogistica ArticuloLogistica J",
		"BajarArticuloPrecioSincroPaginado ArticuloPrecios ArticuloPrecios J",
		"BajarArticulosSincroPaginado Articulo Articulo J",
		"BajarArticuloXclienteSincroPaginado ArticuloXCliente ArticuloXCliente J",
		"BajarArticuloXProveedorSincroPaginado ArticuloXProveedor ArticuloXProveedor J",
		"BajarAvisoTicketPrioridadSincro AvisoTicketPrioridad AvisoTicketPrioridad J",
		"BajarAvisoTicketSincroPaginado AvisoTicket AvisoTicket X",
		"BajarCalendarioTurnoHorarioSincroPaginado CalendarioTurnoHorario CalendarioTurnoHorario J",
		"BajarCalendarioTurnoSincroPaginado CalendarioTurno CalendarioTurno J",
		"BajarClienteFacturacionSincroPaginado ClienteFacturacion ClienteFacturacion J",
		"BajarClientesSincroPaginado Cliente Cliente J",
		"BajarCodigoPostalSincroPaginado CodigoPostal CodPostal J",
		"BajarContactosSincroPaginado Contacto Contactos X",
		"BajarDestinatariosNotaSincroPaginado DestinatariosNota DestinatariosNota X",
		"BajarDireccionSincroPaginado Direccion Direccion J",
		"BajarEmpleadosSincroPaginado Empleado Empleado J",
		"BajarExistenciaUbicacionLoteSincroPaginado ExistenciaUbicacionLote ExistenciaUbicacionLote J",
		"BajarFamiliaSincroPaginado Familia Familia J",
		"BajarFamiliaXClienteSincroPaginado FamiliaXCliente FamiliaXCliente J",
		"BajarFormaPagoCobroSincroPaginado FormaPagoCobro FormaPagoCobro J",
		"BajarGmaoEquipoSincroPaginado Gmao_Equipo GmaoEquipo X",
		"BajarGmaoMedidaSincroPaginado Gmao_Medida GmaoMedida X",
		"BajarGmaoPreventivoSincroPaginado Gmao_Preventivo GmaoPreventivo X",
		"BajarGmaoTicketSincroPaginado Gmao_Ticket GmaoTicket X",
		"BajarHistoricoClienteSincroPaginado HistoricoCliente HCliente X",
		"BajarHistoricoDatoLineaSincroPaginado HistoricoDatoLinea HistoricoDatoLinea H",
		"BajarHistoricoDatoSincroPaginado HistoricoDato HistoricoDato H",
		"BajarIvaSincroPaginado Iva Iva J",
		"BajarMailingSincroPaginado Mailing Mailing X",
		"BajarMaquinaSincroPaginado Maquina Maquina J",
		"BajarMarcaSincroPaginado Marca Marca X",
		"BajarModeloSincroPaginado Modelo Modelo X",
		"BajarMovimientoAlmacenSincroPaginado MovimientoAlmacen MovimientoAlmacen J",
		"BajarMunicipioSincroPaginado Municipio Municipio J",
		"BajarNotasSincroPaginado Nota Nota X",
		"BajarOfertaLineaSincroPaginado OfertaLinea OfertaLinea J",
		"BajarOfertaSincroPaginado Oferta OfertaCabecera J",
		"BajarPedidoVentaCabeceraSincroPaginado PedidoVentaCabecera PedidoVentaCabecera H",
		"BajarPedidoVentaLineaSincroPaginado PedidoVentaLinea PedidoVentaLinea T",
		"BajarPrecioTarifaVentaSincroPaginado PrecioTarifaVenta PrecioTarifaVenta J",
		"BajarProcesoGastoSincroPaginado ProcesoGasto Gastos J",
		"BajarProcesosEstadoSincro Proceso Proceso J",
		"BajarProcesosSincroPaginado Proceso Proceso J",
		"BajarPromocionCabeceraSincroPaginado PromocionCabecera PromocionCabecera J",
		"BajarPromocionLineaSincroPaginado PromocionLinea PromocionLinea J",
		"BajarProveedorSincroPaginado Proveedor Proveedor J",
		"BajarProvinciasSincroPaginado Provincia Provincias J",
		"BajarProyectosSincroPaginado Proyecto_OF ProyectoOF J",
		"BajarRepresentanteSincroPaginado Representante Representante J",
		"BajarReservaMaterialSincroPaginado ReservaMaterial ReservaMaterial J",
		"BajarSeccionSincroPaginado Seccion Seccion J",
		"BajarSubFamiliaSincroPaginado SubFamilia SubFamilias X",
		"BajarTablaGeneralSincroPaginado TablaGeneral General X",
		"BajarTarifaVentaSincroPaginado TarifaVenta TarifaVenta J",
		"BajarTiempoTrabajoSincroPaginado TiempoTrabajo Trabajo J",
		"BajarTipoInterrupcionSincroPaginado TipoInterrupcion TipoInterrupcion J",
		"BajarTipoProcesoGastoSincroPaginado TipoProcesoGasto TipoGastos J",
		"BajarTipoProcesoSincroPaginado TipoProceso TipoProceso J",
		"BajarTipoRechazoSincroPaginado TipoRechazo TipoRechazo J",
		"BajarUbicacionSincroPaginado Ubicacion Ubicacion J",
		"BajarUsuariosSincroPaginado Usuario Usuario J",
		"BajarVencimientoSincroPagino Cobro Vencimientos X",
		"BajarVisitaEmpleadoSincroPaginado VisitaEmpleado VEmpleado J",
		"BajarVisitasSincroPaginado Visita Visitas X",
		"BajarWorkflowAccionFechaXID WorkflowAccionFecha WorkflowAccionFecha J",
		"BajarWorkflowAccionSincro WorkflowAccion WorkflowAccion J");

	/** Uploads of one serialised structure: operation, table, structure, and the table of its lines (arrLineas). */
	private static final Map<String, String[]> UPLOADS = table(
		"RecibirContactosUnitario Contacto Contactos",
		"RecibirFichajeCaptadorMaterialUnitario FichajeCaptadorMaterial FichajeCaptadorMaterial",
		"RecibirFichajeCaptadorRechazoUnitario FichajeCaptadorRechazo FichajeCaptadorRechazo",
		"RecibirFichajeCaptadorUnitario FichajeCaptador FichajeCaptador",
		"RecibirGmaoMedidaEntradaUnitario Gmao_MedidaEntrada GmaoMedidaEntrada",
		"RecibirGmaoTicketUnitario Gmao_Ticket GmaoTicket",
		"RecibirMailingUnitario Mailing Mailing",
		"RecibirOfertaCabeceraUnitario Oferta OfertaCabecera",
		"RecibirOfertaLineaUnitario OfertaLinea OfertaLinea",
		"RecibirPedidoVenta PedidoVentaCabecera PedidoVentaCabecera PedidoVentaLinea",
		"RecibirPedidoVentaCabeceraUnitario PedidoVentaCabecera PedidoVentaCabecera",
		"RecibirPedidoVentaLineaUnitario PedidoVentaLinea PedidoVentaLinea",
		"RecibirProcesoGastoUnitario ProcesoGasto Gastos",
		"RecibirTiempoTrabajoUnitario TiempoTrabajo Trabajo",
		"RecibirVisitaEmpleadoUnitario VisitaEmpleado VEmpleado",
		"RecibirVisitasUnitario Visita Visitas VisitaEmpleado");

	/** A web service as its WSDL describes it: namespace, and each operation's result type ("" for a structure). */
	private static final class Service
	{
		String m_namespace;
		final Map<String, String> m_results = new HashMap<>();
	}

	private final BackendStore m_store;
	private final HttpServer m_server;
	private final Service m_onyx;
	private final Service m_aner;
	private final Map<String, Map<String, Object>> m_sessions = new ConcurrentHashMap<>();
	private final String m_previousHosts;

	private BackendServer(BackendStore store) throws IOException
	{
		m_store = store;
		m_onyx = service("onyxwebservice_18.wsdl");
		m_aner = service("anerwebservice_19.wsdl");
		m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		m_server.createContext("/", this::handle);
		m_server.start();
		m_previousHosts = System.getProperty("wdjava.hosts");
		StringBuilder hosts = new StringBuilder();
		for (String h : HOSTS) hosts.append(hosts.length() == 0 ? "" : ",").append(h).append("=127.0.0.1:").append(getPort());
		System.setProperty("wdjava.hosts", hosts.toString());
	}

	/** Starts on a free port with the seeded store, and points every host the code names at it. */
	public static BackendServer start() throws IOException
	{
		return new BackendServer(BackendStore.seed());
	}

	public static BackendServer start(BackendStore store) throws IOException
	{
		return new BackendServer(store);
	}

	public int getPort()
	{
		return m_server.getAddress().getPort();
	}

	public BackendStore getStore()
	{
		return m_store;
	}

	/** Stops the server and gives wdjava.hosts back its value from before the start. */
	public void stop()
	{
		m_server.stop(0);
		if (m_previousHosts == null) System.clearProperty("wdjava.hosts");
		else System.setProperty("wdjava.hosts", m_previousHosts);
	}

	/** The start command: serves until the process ends. */
	public static void main(String[] args) throws Exception
	{
		BackendServer s = start();
		System.out.println("Backend en 127.0.0.1:" + s.getPort() + " (wdjava.hosts=" + System.getProperty("wdjava.hosts") + ")");
		Thread.currentThread().join();
	}

	private static Map<String, String[]> table(String... lines)
	{
		Map<String, String[]> m = new HashMap<>();
		for (String l : lines)
		{
			String[] p = l.split(" ");
			m.put(p[0], Arrays.copyOfRange(p, 1, p.length));
		}
		return m;
	}

	private static Service service(String wsdl) throws IOException
	{
		try
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document d = f.newDocumentBuilder().parse(Paths.get(System.getProperty("user.dir"), "src", "main", "res", "raw", wsdl).toFile());
			Service s = new Service();
			s.m_namespace = d.getDocumentElement().getAttribute("targetNamespace");
			Map<String, String> types = new HashMap<>();
			for (Element e : children((Element) d.getElementsByTagNameNS(XSD_NS, "schema").item(0), "element"))
			{
				List<Element> parts = new ArrayList<>();
				for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) descendants(n, "element", parts);
				types.put(e.getAttribute("name"), parts.size() == 1 && parts.get(0).hasAttribute("type") ? parts.get(0).getAttribute("type").replaceFirst(".*:", "") : "");
			}
			Element portType = (Element) d.getElementsByTagNameNS(WSDL_NS, "portType").item(0);
			for (Element op : children(portType, "operation"))
				s.m_results.put(op.getAttribute("name"), types.getOrDefault(op.getAttribute("name") + "Response", ""));
			return s;
		}
		catch (Exception e)
		{
			throw new IOException("WSDL " + wsdl + ": " + e.getMessage(), e);
		}
	}

	private static List<Element> children(Element parent, String localName)
	{
		List<Element> l = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && localName.equals(n.getLocalName())) l.add((Element) n);
		return l;
	}

	private static void descendants(Node n, String localName, List<Element> into)
	{
		if (!(n instanceof Element)) return;
		if (localName.equals(n.getLocalName())) into.add((Element) n);
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) descendants(c, localName, into);
	}

	private void handle(HttpExchange ex) throws IOException
	{
		try
		{
			String path = ex.getRequestURI().getPath();
			if (path.equals("/ONYXTICKETS_WEB/awws/OnyxWebservice.awws")) soap(ex, m_onyx);
			else if (path.equals("/ANERWEBSERVICE_WEB/awws/AnerWebservice.awws") || path.equals("/WEBSERVICE_WEB/awws/Webservice.awws")) soap(ex, m_aner);
			else rest(ex, path);
		}
		finally
		{
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException
	{
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", contentType);
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream o = ex.getResponseBody())
		{
			o.write(b);
		}
	}

	// ---- SOAP 1.1, document/literal wrapped

	private void soap(HttpExchange ex, Service service) throws IOException
	{
		String body;
		int status = 200;
		try
		{
			Element call = null;
			if (ex.getRequestMethod().equals("POST"))
			{
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setNamespaceAware(true);
				Element envelope = f.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement();
				for (Element b : children(envelope, "Body"))
					for (Node n = b.getFirstChild(); n != null && call == null; n = n.getNextSibling())
						if (n instanceof Element) call = (Element) n;
			}
			String op = call == null ? "" : call.getLocalName();
			if (call == null || !service.m_namespace.equals(call.getNamespaceURI()) || !service.m_results.containsKey(op))
				throw new SoapFault("soap:Client", "Operación desconocida: " + (call == null ? "(ninguna)" : "{" + call.getNamespaceURI() + "}" + op));
			Object result = answer(op, call);
			StringBuilder sb = new StringBuilder("<").append(op).append("Response xmlns=\"").append(service.m_namespace).append("\">");
			if (result != null)
			{
				String text;
				if (service.m_results.get(op).equals("base64Binary"))
					text = Base64.getEncoder().encodeToString(result instanceof byte[] ? (byte[]) result : String.valueOf(result).getBytes(StandardCharsets.UTF_8));
				else text = String.valueOf(result);
				sb.append('<').append(op).append("Result>").append(escape(text)).append("</").append(op).append("Result>");
			}
			body = sb.append("</").append(op).append("Response>").toString();
		}
		catch (Exception e)
		{
			status = 500;
			body = "<soap:Fault><faultcode>" + (e instanceof SoapFault ? ((SoapFault) e).m_code : "soap:Server") + "</faultcode><faultstring>" + escape(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
		}
		send(ex, status, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>");
	}

	private static final class SoapFault extends Exception
	{
		final String m_code;

		SoapFault(String code, String message)
		{
			super(message);
			m_code = code;
		}
	}

	private static String escape(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r", "&#13;");
	}

	/** The text of the call's argument element, or null when the call has none of that name. */
	private static String arg(Element call, String name)
	{
		List<Element> l = children(call, name);
		return l.isEmpty() ? null : l.get(0).getTextContent();
	}

	private static long num(Element call, String name)
	{
		return BackendStore.number(arg(call, name));
	}

	private static String text(Element call, String name)
	{
		String s = arg(call, name);
		return s == null ? "" : s;
	}

	private Object answer(String op, Element call) throws Exception
	{
		switch (op)
		{
			case "Disponible":
				return m_store.disponible();
			case "loginSga":
			{
				Map<String, Object> u = m_store.user(text(call, "sUsuario"), text(call, "sPassword"), num(call, "nCustomerID"));
				if (u == null) return "{}";
				Map<String, Object> r = new LinkedHashMap<>();
				r.put("CustomerID", BackendStore.customerOf(u));
				r.put("Administrador", BackendStore.get(u, "bAdmin"));
				r.put("NombreUsuario", BackendStore.get(u, "sUsuarios"));
				r.put("UsuarioID", BackendStore.id(u));
				r.put("UsuarioIDLocal", BackendStore.get(u, "nUsuarioIDLocal"));
				return json(r);
			}
			case "LoginUsuario":
			{
				Map<String, Object> u = m_store.user(text(call, "sUsuario"), text(call, "sContrasena"), num(call, "nCustomerID"));
				Map<String, Object> r = new LinkedHashMap<>();
				r.put("nNombreAcceso", u == null ? text(call, "sUsuario") : BackendStore.get(u, "sUsuarios"));
				r.put("nUsuarioID", u == null ? 0L : BackendStore.id(u));
				r.put("nCustomerID", u == null ? 0L : BackendStore.customerOf(u));
				r.put("nUsuarioIDLocal", u == null ? 0L : BackendStore.get(u, "nUsuarioIDLocal"));
				r.put("bAdmin", u != null && Boolean.TRUE.equals(BackendStore.get(u, "bAdmin")));
				return serialise(fill(r, "Login"), WDAPISerialise.JSON);
			}
			case "NumeroRegistros":
			{
				int n = m_store.newer(text(call, "sTabla"), text(call, "sFechaHora"), customer(call)).size();
				return (n + BackendStore.PAGE - 1) / BackendStore.PAGE;
			}
			case "Borrados":
			{
				StringBuilder sb = new StringBuilder();
				for (Map<String, Object> r : m_store.newer("Borrado", text(call, "sFechaHoraBorrado"), customer(call)))
					sb.append(sb.length() == 0 ? "" : "|").append(BackendStore.get(r, "sTabla")).append('\t').append(BackendStore.get(r, "sCampoID")).append('\t').append(BackendStore.get(r, "nID"));
				return WDAPICrypt.crypte(new WDChaineU(sb.toString()), "<DECRYPT_KEY>", 0).getString();
			}
			case "GrabarLog":
				return String.valueOf(BackendStore.id(m_store.save("Log", row("nLogID", 0L, "nTipo", num(call, "nTipo"), "sMensaje", text(call, "sMensaje"),
					"dtFechaHora", BackendStore.digits(text(call, "dtFechaHora")), "nCustomerID", num(call, "nCustomerID"), "nUsuarioID", num(call, "nUsuarioID")))));
			case "CancelarPedido":
				return cancel(num(call, "nPedidoVentaCabeceraID"), text(call, "sPassword"), num(call, "nCustomerID"));
			case "NumeroOfertaXID":
				for (Map<String, Object> r : m_store.newer("Oferta", "", null))
					if (BackendStore.number(BackendStore.id(r)) == num(call, "nOfertaID")) return BackendStore.number(BackendStore.get(r, "nNumero"));
				return 0;
			case "ObtenerCodigoRepresentantesUsuario":
				return list(m_store.newer("Representante", "", customer(call)), "nUsuarioRepresentanteID", text(call, "nUsuarioID"), "sCodigo");
			case "ObtenerRepresentantesIDXCodigos":
				return list(m_store.newer("Representante", "", customer(call)), "sCodigo", text(call, "sCodigosRepresentantes"), "nRepresentanteID");
			case "ObtenerMailingsRepresentante":
				return list(m_store.newer("Mailing", "", customer(call)), "nRepresentanteID", text(call, "sRepresentantesID"), "nMailingID");
			case "ObtenerParametrizacionAPP":
				// The licence server: it always refuses, with no parameters, so the app stays unconfigured.
				return null;
			case "fWD_grabarAccion":
				m_store.save("Accion", row("nAccionID", 0L, "nCustomerID", num(call, "nCustomerID"), "sTitulo", text(call, "sTitulo"), "sMensaje", text(call, "sMensaje"), "dtFechaHora", BackendStore.now()));
				return true;
			case "RegistrarAcceso":
			{
				List<Object> params = new ArrayList<>();
				for (Element p : children(call, "arrParametros"))
					params.add(row("sNombre", text(p, "sNombre"), "nValor", num(p, "nValor"), "dFecha", BackendStore.digits(text(p, "dFecha")).replaceFirst("(.{8}).*", "$1"), "sMemo", text(p, "sMemo")));
				return String.valueOf(BackendStore.id(m_store.save("Acceso", row("nAccesoID", 0L, "dtFechaHora", BackendStore.now(), "arrParametros", params))));
			}
			default:
				if (DOWNLOADS.containsKey(op)) return download(op, DOWNLOADS.get(op), call);
				if (UPLOADS.containsKey(op)) return upload(op, UPLOADS.get(op), call);
				throw new SoapFault("soap:Client", "Operación no disponible: " + op);
		}
	}

	private static Map<String, Object> row(Object... keysAndValues)
	{
		Map<String, Object> r = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) r.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return r;
	}

	/** The customer the call names, or null (every customer) when it has no nCustomerID argument. */
	private static Long customer(Element call)
	{
		return arg(call, "nCustomerID") == null ? null : num(call, "nCustomerID");
	}

	/** The values of member out, comma-separated, of the rows whose member key is one of the comma-separated values. */
	private static String list(List<Map<String, Object>> rows, String key, String values, String out)
	{
		List<String> wanted = new ArrayList<>();
		for (String v : values.split(",")) if (!v.trim().isEmpty()) wanted.add(v.trim().toLowerCase());
		StringBuilder sb = new StringBuilder();
		for (Map<String, Object> r : rows)
			if (wanted.contains(String.valueOf(BackendStore.get(r, key)).toLowerCase()))
				sb.append(sb.length() == 0 ? "" : ",").append(BackendStore.get(r, out));
		return sb.toString();
	}

	private String cancel(long id, String password, long customer)
	{
		if (!password.equals(m_store.servicePassword())) return "Clave de servicio no válida";
		synchronized (m_store)
		{
			int n = 0;
			for (Map<String, Object> r : new ArrayList<>(m_store.rows("PedidoVentaCabecera")))
			{
				if (BackendStore.number(BackendStore.id(r)) != id || BackendStore.number(BackendStore.customerOf(r)) != customer) continue;
				m_store.rows("PedidoVentaCabecera").remove(r);
				m_store.rows("PedidoVentaLinea").removeIf(l -> BackendStore.number(BackendStore.get(l, "nPedidoVentaCabeceraID")) == id);
				n++;
			}
			return n > 0 ? "OK" : "Pedido no encontrado";
		}
	}

	private Object download(String op, String[] spec, Element call)
	{
		String since = arg(call, "sFechaHora") != null ? text(call, "sFechaHora") : text(call, "dtFechaHora");
		List<Map<String, Object>> rows = m_store.newer(spec[0], since, customer(call));
		if (op.equals("BajarProcesosEstadoSincro"))
			rows.removeIf(r -> !Arrays.asList(text(call, "sListaProcesosEstado").split("[^0-9]+")).contains(String.valueOf(BackendStore.id(r))));
		if (op.equals("BajarWorkflowAccionFechaXID"))
			rows.removeIf(r -> !String.valueOf(BackendStore.get(r, "sTabla")).equalsIgnoreCase(text(call, "sTabla"))
				|| BackendStore.number(BackendStore.get(r, "nTablaValorID")) != num(call, "nMailingID"));
		if (arg(call, "nLimite") != null)
		{
			int from = (int) Math.min(Math.max(0, num(call, "nLimite")), rows.size());
			rows = rows.subList(from, Math.min(from + BackendStore.PAGE, rows.size()));
		}
		WDObjet array = fill(rows, spec[1]);
		switch (spec[2])
		{
			case "J":
				return serialise(array, WDAPISerialise.JSON);
			case "X":
				return serialise(array, WDAPISerialise.XML);
			case "H":
			{
				StringBuilder hex = new StringBuilder();
				for (byte b : serialise(array, WDAPISerialise.XML)) hex.append(String.format("%02X", b));
				return hex.toString();
			}
			default:
			{
				// One piece per row, separated by "|"; its members in order, separated by tabs.
				StringBuilder sb = new StringBuilder();
				for (WDObjet e : ((WDTableauSimple) array).getElements())
				{
					if (sb.length() > 0) sb.append('|');
					List<WDClasse.Membre> membres = ((WDClasse) e).getMembres();
					for (int i = 0; i < membres.size(); i++) sb.append(i == 0 ? "" : "\t").append(membres.get(i).m_refMembre.getString());
				}
				return sb.toString();
			}
		}
	}

	@SuppressWarnings("unchecked")
	private Object upload(String op, String[] spec, Element call) throws SoapFault
	{
		byte[] data = Base64.getDecoder().decode(text(call, "bufFer").trim());
		String s = new String(data, StandardCharsets.UTF_8).trim();
		int format = s.startsWith("<") ? WDAPISerialise.XML : WDAPISerialise.JSON;
		WDObjet structure = structure(spec[1]);
		try
		{
			WDAPISerialise.deserialise(structure, new WDBuffer(data), format);
		}
		catch (RuntimeException e)
		{
			throw new SoapFault("soap:Client", "Estructura " + spec[1] + " no válida: " + e.getMessage());
		}
		Map<String, Object> row = (Map<String, Object>) WDAPIVariant.lireJSON(WDAPIVariant.variantVersJSON(structure).getString());
		synchronized (m_store)
		{
			List<Object> lines = spec.length > 2 ? (List<Object>) row.remove("arrLineas") : null;
			if (row.containsKey("nNumero") && BackendStore.number(row.get("nNumero")) <= 0)
				row.put("nNumero", m_store.next(m_store.rows(spec[0]), "nNumero", BackendStore.number(BackendStore.customerOf(row))));
			m_store.save(spec[0], row);
			Object id = BackendStore.id(row);
			if (lines != null)
			{
				String idKey = row.keySet().iterator().next();
				for (Object l : lines)
				{
					Map<String, Object> line = (Map<String, Object>) l;
					for (String k : line.keySet())
						if (k.equalsIgnoreCase(idKey) || k.equalsIgnoreCase(idKey.replaceFirst("^[a-z]+", ""))) line.put(k, id);
					// A line naming an article the server does not hold is not saved: it goes back with its id at 0.
					if (BackendStore.number(BackendStore.get(line, "nArticuloID")) > 0 && !holds("Articulo", BackendStore.get(line, "nArticuloID"))) continue;
					m_store.save(spec[2], line);
				}
			}
			if (op.equals("RecibirPedidoVenta"))
			{
				Map<String, Object> reply = new LinkedHashMap<>(row);
				reply.put("arrLineas", lines);
				return serialise(fill(reply, spec[1]), format);
			}
			if (op.equals("RecibirGmaoTicketUnitario")) return id + ";" + row.get("nNumero");
			if (op.equals("RecibirGmaoMedidaEntradaUnitario")) return String.valueOf(id);
			return id;
		}
	}

	/** Whether the table holds a row with this id. */
	private boolean holds(String table, Object id)
	{
		for (Map<String, Object> r : m_store.newer(table, "", null))
			if (BackendStore.number(BackendStore.id(r)) == BackendStore.number(id)) return true;
		return false;
	}

	/** A new instance of the app's structure GWDCST<name>. */
	private static WDObjet structure(String name)
	{
		try
		{
			Constructor<?> c = Class.forName("com.torrono.onyx_tickets.wdgen.GWDCST" + name).getDeclaredConstructor();
			c.setAccessible(true);
			return (WDObjet) c.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Rows (a list: an array of the structure) or one row (one structure) as the app's values. */
	private static WDObjet fill(Object rows, String name)
	{
		WDObjet v = rows instanceof List ? new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			@Override
			public WDObjet creerInstance()
			{
				return structure(name);
			}

			@Override
			public Class getClasseWD()
			{
				return structure(name).getClass();
			}

			@Override
			public int getTypeWL()
			{
				return 36;
			}

			@Override
			public boolean isDynamique()
			{
				return false;
			}
		}) : structure(name);
		WDAPIVariant.remplir(v, BackendStore.normal(rows));
		return v;
	}

	private static byte[] serialise(WDObjet value, int format)
	{
		WDBuffer b = new WDBuffer();
		WDAPISerialise.serialise(value, b, format);
		return b.getBytes();
	}

	private static String json(Object value)
	{
		return WDAPIVariant.variantVersJSON(WDAPIVariant.versVariant(BackendStore.normal(value))).getString();
	}

	// ---- REST: login, licence and the query classes' requests

	@SuppressWarnings("unchecked")
	private void rest(HttpExchange ex, String path) throws IOException
	{
		String method = ex.getRequestMethod();
		Map<String, Object> reply;
		if (method.equals("GET") && path.matches(".*/license/[^/]*/[^/]*"))
		{
			// The licence server: it always refuses.
			reply = row("success", false, "error", "Licencia no válida");
		}
		else if (method.equals("POST") || method.equals("PUT"))
		{
			try
			{
				Object body = WDAPIVariant.lireJSON(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				if (!(body instanceof Map)) throw new IllegalArgumentException("Se esperaba un objeto JSON");
				Map<String, Object> q = (Map<String, Object>) body;
				if (method.equals("POST") && path.endsWith("/login")) reply = login(q);
				else if (!m_sessions.containsKey(String.valueOf(ex.getRequestHeaders().getFirst("token")))) reply = row("success", false, "error", "Token no válido");
				else if (method.equals("PUT")) reply = row("success", true, "data", (long) update(q));
				else if (q.containsKey("fields")) reply = row("success", true, "data", read(q));
				else reply = row("success", true, "data", (long) delete(q));
			}
			catch (RuntimeException e)
			{
				reply = row("success", false, "error", String.valueOf(e.getMessage()));
			}
		}
		else
		{
			send(ex, 404, "application/json; charset=utf-8", json(row("success", false, "error", "Recurso no encontrado: " + method + " " + path)));
			return;
		}
		send(ex, 200, "application/json; charset=utf-8", json(reply));
	}

	private Map<String, Object> login(Map<String, Object> q)
	{
		Map<String, Object> u = m_store.user(String.valueOf(q.get("username")), String.valueOf(q.get("password")), BackendStore.number(q.get("customerId")));
		if (u == null) return row("success", false, "error", "Usuario o contraseña no válidos");
		String token = UUID.randomUUID().toString();
		m_sessions.put(token, u);
		return row("success", true, "token", token, "data", row("CustomerID", BackendStore.customerOf(u), "EsAdmin", BackendStore.get(u, "bAdmin"),
			"nUsuarioID", BackendStore.id(u), "nUsuarioIDLocal", BackendStore.get(u, "nUsuarioIDLocal"), "UID", BackendStore.id(u), "UIDlocal", BackendStore.get(u, "nUsuarioIDLocal")));
	}

	private static List<Map<String, Object>> maps(Object o)
	{
		List<Map<String, Object>> l = new ArrayList<>();
		if (o instanceof List) for (Object e : (List<?>) o) if (e instanceof Map) l.add(castMap(e));
		return l;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> castMap(Object o)
	{
		return (Map<String, Object>) o;
	}

	private String tableOf(Map<String, Object> q)
	{
		String t = String.valueOf(q.get("table"));
		if (!m_store.hasTable(t)) throw new IllegalArgumentException("Tabla desconocida: " + t);
		return t;
	}

	/** Whether a row meets the conditions, each joined to the next by its "next" (and, or). */
	private static boolean meets(Map<String, Object> row, List<Map<String, Object>> conditions)
	{
		Boolean result = null;
		String link = "and";
		for (Map<String, Object> c : conditions)
		{
			// The only condition type the code names is "fieldEqual": a field equal to another field.
			if (!"fieldEqual".equals(c.get("type"))) throw new IllegalArgumentException("Tipo de condición no disponible: " + c.get("type"));
			boolean v = equal(field(row, String.valueOf(c.get("field"))), field(row, String.valueOf(c.get("value"))));
			result = result == null ? v : link.equals("or") ? result || v : result && v;
			link = String.valueOf(c.get("next"));
		}
		return result == null || result;
	}

	private static Object field(Map<String, Object> row, String name)
	{
		for (Map.Entry<String, Object> e : row.entrySet())
			if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
		throw new IllegalArgumentException("Campo desconocido: " + name);
	}

	private static boolean equal(Object a, Object b)
	{
		if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
		return String.valueOf(a).equals(String.valueOf(b));
	}

	private List<Map<String, Object>> read(Map<String, Object> q)
	{
		List<Map<String, Object>> res = new ArrayList<>();
		synchronized (m_store)
		{
			String table = tableOf(q);
			for (Map<String, Object> j : maps(q.get("joins"))) throw new IllegalArgumentException("Tipo de unión no disponible: " + j.get("type"));
			List<Map<String, Object>> conditions = maps(q.get("conditions"));
			for (Map<String, Object> r : m_store.rows(table)) if (meets(r, conditions)) res.add(r);
			if (q.get("order") instanceof Map && !String.valueOf(castMap(q.get("order")).get("field")).isEmpty())
			{
				String f = String.valueOf(castMap(q.get("order")).get("field"));
				boolean asc = !Boolean.FALSE.equals(castMap(q.get("order")).get("bAsc"));
				res.sort((a, b) ->
				{
					Object x = field(a, f);
					Object y = field(b, f);
					int c = x instanceof Number && y instanceof Number ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue()) : String.valueOf(x).compareTo(String.valueOf(y));
					return asc ? c : -c;
				});
			}
			int skip = (int) Math.min(Math.max(0, BackendStore.number(q.get("skip"))), res.size());
			long take = BackendStore.number(q.get("take"));
			res = new ArrayList<>(res.subList(skip, take > 0 ? (int) Math.min(res.size(), skip + take) : res.size()));
			List<Map<String, Object>> fields = maps(q.get("fields"));
			for (int i = 0; i < res.size(); i++)
			{
				Map<String, Object> out = new LinkedHashMap<>(fields.isEmpty() ? res.get(i) : Map.of());
				for (Map<String, Object> f : fields)
				{
					if (!String.valueOf(f.get("apply")).isEmpty()) throw new IllegalArgumentException("Función no disponible: " + f.get("apply"));
					String alias = String.valueOf(f.get("alias"));
					out.put(alias.isEmpty() ? String.valueOf(f.get("name")) : alias, field(res.get(i), String.valueOf(f.get("name"))));
				}
				res.set(i, out);
			}
		}
		for (Map<String, Object> u : maps(q.get("unions")))
		{
			String type = String.valueOf(u.get("type"));
			if (!type.equals("all") && !type.isEmpty()) throw new IllegalArgumentException("Tipo de UNION no disponible: " + type);
			if (!(u.get("query") instanceof Map)) throw new IllegalArgumentException("UNION sin consulta");
			for (Map<String, Object> r : read(castMap(u.get("query"))))
				if (type.equals("all") || !res.contains(r)) res.add(r);
		}
		return res;
	}

	private int update(Map<String, Object> q)
	{
		synchronized (m_store)
		{
			String table = tableOf(q);
			List<Map<String, Object>> fields = maps(q.get("fields"));
			for (Map<String, Object> f : fields)
				if (!"text".equals(f.get("type"))) throw new IllegalArgumentException("Tipo de campo no disponible: " + f.get("type"));
			int n = 0;
			for (Map<String, Object> r : m_store.rows(table))
			{
				if (!meets(r, maps(q.get("conditions")))) continue;
				for (Map<String, Object> f : fields)
				{
					String name = String.valueOf(f.get("name"));
					field(r, name);
					for (String k : new ArrayList<>(r.keySet())) if (k.equalsIgnoreCase(name)) r.put(k, String.valueOf(f.get("value")));
				}
				n++;
			}
			return n;
		}
	}

	private int delete(Map<String, Object> q)
	{
		synchronized (m_store)
		{
			List<Map<String, Object>> rows = m_store.rows(tableOf(q));
			List<Map<String, Object>> conditions = maps(q.get("conditions"));
			int before = rows.size();
			rows.removeIf(r -> meets(r, conditions));
			return before - rows.size();
		}
	}
}

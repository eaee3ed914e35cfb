package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;

class GWDCPSubida extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid {
	/**
	 * Uploads every order header returned by qry_subirpedidoventacabecera, with its lines, to the
	 * RecibirPedidoVenta web service and returns how many orders were confirmed and committed
	 * locally. Each order runs in its own local transaction, so one failed order does not undo the
	 * others.
	 */
	public static WDObjet fWD_subirPedidoVenta() {
		initExecProcGlobale("SubirPedidoVenta");
		try {
		{
			// One buffer is reused for every order and carries both the request and the server
			// reply.
			WDObjet vWD_bufFer = new fr.pcsoft.wdjava.core.types.WDBuffer();
			WDObjet vWD_c = new fr.pcsoft.wdjava.core.types.WDEntier8();
			WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier8();
			WDObjet vWD_id = new fr.pcsoft.wdjava.core.types.WDEntier8();
			try {
				// The header query must run here because the count, the log line and the loop
				// below all read its result.
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"));
				vWD_i.setValeur(1);
				vWD_c.setValeur(0);
				vWD_id.setValeur(0);
				// Shares progress through GWDCPBajada globals: orders done so far, total header
				// rows, and a label. The done count starts at 0 and is refreshed after each order.
				GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				GWDCPBajada.vWD_Maximo.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera")));
				GWDCPBajada.vWD_NombreTabla.setValeur("Subida Pedidos");
				GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("INFO"), new fr.pcsoft.wdjava.core.types.WDChaineU("Subida Pedidos(Cabecera)  Resultado: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"))).opPlus("CustomerID: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid")), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier((int) 1));
				fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_piParcours2 = null;
				try {
					vWD_piParcours2 = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"), null, true);
					while (vWD_piParcours2.testParcours()) {
						// Stays unallocated until the header struct is created after the
						// transaction starts. The catch block below reads its server id.
						WDObjet vWD_StPedidoVenta = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
						try {
							// Every path out of this order ends with either hTransactionFin on
							// success or hTransactionAnnule, including the catch block.
							fr.pcsoft.wdjava.api.WDAPIHF.hTransactionDebut();
							{
								fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_piParcours3 = null;
								vWD_StPedidoVenta = new GWDCSTPedidoVentaCabecera();
								// Each header field is copied from the current row of the header
								// query.
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID_MOV.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nEmpresaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("empresaid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dtFechaHoraUsuario.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechahorausuario"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nSeriePedidoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("seriepedidoid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nNumero.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFecha.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fecha"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sReferenciaCliente.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("referenciacliente"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nClienteID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("clienteid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nDireccionEnvioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("direccionenvioid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sNotaGeneral.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("notageneral"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sPedidoPor.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidopor"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaInterna.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaCliente.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente"));
								// The estado is always sent as "EV", whatever value the local row
								// holds.
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sEstado.setValeur("EV");
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTarifaVentaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("tarifaventaid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nAlmacenID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("almacenid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTipoPedidoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("tipopedidoid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nRepresentanteID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("representanteid"));
								// The line query parameter must be set to this header's _MOV id
								// before the query runs. Otherwise the lines of a different header
								// would be attached.
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("nparcabeceraid_mov").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"));
								fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"));
								try {
									// An empty line result still uploads the header with an empty
									// line array.
									vWD_piParcours3 = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"), null, true);
									while (vWD_piParcours3.testParcours()) {
										WDObjet vWD_StPedidoLinea = new GWDCSTPedidoVentaLinea();
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaLineaID_MOV.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("pedidoventalineaid_mov"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nCustomerID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nEmpresaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("empresaid"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nUsuarioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dtFechaHoraUsuario.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechahorausuario"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nLinea.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("linea"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nArticuloID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("articuloid"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_sNombre.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("nombre"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rCantidad.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("cantidad"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPrecioVenta.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("precioventa"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rDto1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("dto1"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rImporteVenta.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("importeventa"));
										// VAT fields are copied from the line only when the
										// current record of pedidoventacabecera_mov has coniva
										// true. That file is read here, not the header query.
										if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("coniva").opEgal(true)) {
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeIVA.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("porcentajeiva"));
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeRecargo.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("porcentajerecargo"));
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nIvaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("ivaid"));
										} else {
											// Without VAT, the percentages and the VAT id go up as
											// zero.
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeIVA.setValeur((int) 0);
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeRecargo.setValeur((int) 0);
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nIvaID.setValeur(0);
										}

										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dFechaEntregaPrevistaInterna.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dFechaEntregaPrevistaCliente.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nAlmacenID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("almacenid"));
										// Lines are appended to the header struct so the whole
										// order travels in one serialized buffer.
										fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas, vWD_StPedidoLinea);
									}
								} finally {
									if (vWD_piParcours3 != null) {
										vWD_piParcours3.finParcours();
									}
								}
							}
							{
								// Option 512 is used here. The matching deserialise must use the
								// same option.
								fr.pcsoft.wdjava.api.WDAPISerialise.serialise(vWD_StPedidoVenta, vWD_bufFer, (short) 512);
								// The reply overwrites the buffer. Its content is deserialised
								// back into the same struct, so the server-assigned ids land in
								// the fields that were sent.
								vWD_bufFer.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirPedidoVenta", vWD_bufFer));
								fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_StPedidoVenta, vWD_bufFer, (short) 512);
								//si no se calculo bien lo vuelve a mandar
								if (vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID.opInfEgal(0) | !fWD_verificaPedido(vWD_StPedidoVenta).getBoolean()) {
									// The order is sent once more, with option 1024 on both
									// serialise and deserialise. There is no further retry.
									fr.pcsoft.wdjava.api.WDAPISerialise.serialise(vWD_StPedidoVenta, vWD_bufFer, (short) 1024);
									vWD_bufFer.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirPedidoVenta", vWD_bufFer));
									fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_StPedidoVenta, vWD_bufFer, (short) 1024);
									// vWD_id is logged as it stands. Nothing in this procedure
									// assigns it after the initial 0.
									GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("RESUBIDA"), new fr.pcsoft.wdjava.core.types.WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier((int) 1));
								}
								//si todo salio bien sino borra el pedido
								if (!(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID.opSup(0) & fWD_verificaPedido(vWD_StPedidoVenta).getBoolean())) {
									// Inserts at position 2 of the display array rather than
									// appending. Each entry holds the message, the system date and
									// the system time.
									fr.pcsoft.wdjava.api.WDAPITableau.tableauInsere(GWDCPGeneral.vWD_garrDysplay, new fr.pcsoft.wdjava.core.types.WDEntier((int) 2), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Error al subir pedido ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero")),fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),fr.pcsoft.wdjava.api.WDAPIDate.heureSys()}));
									GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("ERROR"), new fr.pcsoft.wdjava.core.types.WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier((int) 1));
									// The server id passed is whatever the reply left in the
									// struct, which may be 0 or negative. The server copy must be
									// cancelled explicitly because the local rollback does not
									// reach it.
									fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("CancelarPedido", vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID, new fr.pcsoft.wdjava.core.types.WDChaineU("SERVICE_PASSWORD_PLACEHOLDER"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));
									fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule();
								} else {
									//si encuentra el pedido
									if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"), vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID_MOV).getBoolean()) {
										// The local header keeps its _MOV id and gains the server
										// id, with estado set to "EV".
										fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID);
										fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado").setValeur("EV");
										fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"));
										fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_piParcours5 = null;
										try {
											// Walks the lines from the server reply, not the local
											// query, so each line gets the server ids that came
											// back.
											WDObjet vWD_stLinea = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas);
											vWD_piParcours5 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas, vWD_stLinea, null, null, null, 0, 2);
											while (vWD_piParcours5.testParcours()) {
												// A reply line whose _MOV id is not found locally is
												// skipped without error. The order still commits.
												if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventalineaid_mov"), vWD_piParcours5.getVariableParcours().checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaLineaID_MOV).getBoolean()) {
													fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID);
													fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov").getRubriqueSansCasseNiAccent("pedidoventalineaid").setValeur(vWD_piParcours5.getVariableParcours().checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaLineaID);
													fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov"));
												}
											}
										} finally {
											if (vWD_piParcours5 != null) {
												vWD_piParcours5.finParcours();
											}
										}
										// Counted only when the local header was found and
										// updated, just before the commit.
										vWD_c.opInc();
										GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("INFO"), new fr.pcsoft.wdjava.core.types.WDChaineU("Subido Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier((int) 1));
										// The FHPVC parameter is saved with the current date and
										// time only after a successful order, before the
										// transaction is committed.
										fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHPVC", fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
										fr.pcsoft.wdjava.api.WDAPIHF.hTransactionFin();
									} else {
										// The local header was not found, so the order is treated
										// like a failed upload. It is reported, cancelled on the
										// server and rolled back.
										fr.pcsoft.wdjava.api.WDAPITableau.tableauInsere(GWDCPGeneral.vWD_garrDysplay, new fr.pcsoft.wdjava.core.types.WDEntier((int) 2), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Error al subir pedido ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero")),fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),fr.pcsoft.wdjava.api.WDAPIDate.heureSys()}));
										GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("ERROR"), new fr.pcsoft.wdjava.core.types.WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier((int) 1));
										fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("CancelarPedido", vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID, new fr.pcsoft.wdjava.core.types.WDChaineU("SERVICE_PASSWORD_PLACEHOLDER"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));
										fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule();
									}
								}
							}
							// Runs after success and after either failure branch, but not when the
							// catch block below handles an exception.
							GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
						} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
							// any WinDev error while uploading this order: report it, roll back and cancel it on the server
							fr.pcsoft.wdjava.api.WDAPITableau.tableauInsere(GWDCPGeneral.vWD_garrDysplay, new fr.pcsoft.wdjava.core.types.WDEntier((int) 2), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Error al subir pedido ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero")),fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),fr.pcsoft.wdjava.api.WDAPIDate.heureSys()}));
							GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("ERROR"), new fr.pcsoft.wdjava.core.types.WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier((int) 1));
							// Here the local rollback happens before the server cancel. The other
							// failure paths cancel first.
							fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule();
							fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("CancelarPedido", vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID, new fr.pcsoft.wdjava.core.types.WDChaineU("SERVICE_PASSWORD_PLACEHOLDER"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));
						} finally {
							// Clears the error state so an exception in one order does not affect
							// the next order or the outer catch.
							fr.pcsoft.wdjava.core.erreur.WDException.reset();
						}
					}
				} finally {
					if (vWD_piParcours2 != null) {
						vWD_piParcours2.finParcours();
					}
				}
				// A run with no header rows returns 0.
				return vWD_c;
			} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
				// a WinDev error outside a single order ends the procedure without a result
				return new fr.pcsoft.wdjava.core.types.WDVoid("fWD_subirPedidoVenta");
			}
		}
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Returns true only when the header has a positive server id and every line in its array has a
	 * positive server line id. A header with an empty line array passes if its own id is positive.
	 */
	public static WDObjet fWD_verificaPedido(WDObjet vWD_stPedido) {
		initExecProcGlobale("VerificaPedido");
		try {
		{
			WDObjet vWD_bResp = new fr.pcsoft.wdjava.core.types.WDBooleen();
			// Converts the argument to the header struct type before any of its fields are read.
			WDObjet vWD_stPedidoVenta = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(vWD_stPedido, 1, true, GWDCSTPedidoVentaCabecera.class, 36);
			vWD_bResp.setValeur(false);
			// A header id of 0 or less fails without looking at the lines.
			if (vWD_stPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID.opSup(0)) {
				vWD_bResp.setValeur(true);
				fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_piParcours6 = null;
				try {
					WDObjet vWD_stLinea = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(vWD_stPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas);
					vWD_piParcours6 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(vWD_stPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas, vWD_stLinea, null, null, null, 0, 2);
					// The loop keeps going after a bad line. No branch sets the result back to
					// true, so one invalid line is enough.
					while (vWD_piParcours6.testParcours()) {
						// a line without a server id makes the order invalid
						if (!vWD_piParcours6.getVariableParcours().checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaLineaID.opSup(0)) {
							vWD_bResp.setValeur(false);
						}
					}
				} finally {
					if (vWD_piParcours6 != null) {
						vWD_piParcours6.finParcours();
					}
				}
			} else {
				vWD_bResp.setValeur(false);
			}
			return vWD_bResp;
		}
		} finally {
			finExecProcGlobale();
		}
	}

}

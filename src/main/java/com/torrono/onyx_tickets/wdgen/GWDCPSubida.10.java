package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Holds the procedure that uploads sales order lines to the server
// and records the result in the local log.
class GWDCPSubida extends WDCollProcAndroid {

    /**
     * For each row of qry_subirpedidoventalinea, this sends the line to the web service and stores
     * the returned server id in pedidoventalinea_mov. It returns how many lines were stored that
     * way.
     */
    public static WDObjet fWD_subirPedidoVentaLinea() {
        initExecProcGlobale("SubirPedidoVentaLinea");
        WDObjet count;
        try {
            WDObjet dateTime = new WDDateHeure();
            WDObjet buffer = new WDBuffer();
            WDObjet status = new WDEntier8();
            count = new WDEntier8();
            // On the first run no parameter exists yet, so the default date and time is used.
            dateTime.setValeur(WDAPIPersist.chargeParametre("FHPedidoVentaCabecera", "19000101120000"));
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"));
            status.setValeur(1);
            count.setValeur(0);
            // The progress value starts at zero and Maximo holds the query row count. The progress
            // counts stored lines, not rows processed, so it can end below Maximo.
            GWDCPBajada.vWD_gbSincro.setValeur(count);
            GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea")));
            GWDCPBajada.vWD_NombreTabla.setValeur("Subida Pedidos(Linea)");
            GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subida Pedidos(Linea)  Resultado: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"))), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
            IWDParcours parcours = null;
            try {
                parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"), null, true);
                while (parcours.testParcours()) {
                    WDVarNonAllouee ref = WDVarNonAllouee.ref;
                    WDObjet pedidoLinea = new GWDCSTPedidoVentaLinea();
                    // All three conditions are joined with a non-short-circuit &, so the header
                    // fields are read even when the search finds no header. A row is sent only
                    // when its header exists locally with a non-null id above zero. Other rows are
                    // skipped without a log entry.
                    if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").isNotNull()) {
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaCabeceraID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("empresaid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechahorausuario"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nLinea.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("linea"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nArticuloID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("articuloid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_sNombre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("nombre"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("cantidad"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPrecioVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("precioventa"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rDto1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("dto1"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rImporteVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("importeventa"));
                        // When the header has coniva false, the VAT percentage, surcharge and VAT
                        // id are always sent as zero, whatever the query row holds.
                        if (WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("coniva").opEgal(true)) {
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeIVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("porcentajeiva"));
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeRecargo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("porcentajerecargo"));
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nIvaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("ivaid"));
                        } else {
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeIVA.setValeur(0);
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeRecargo.setValeur(0);
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nIvaID.setValeur(0);
                        }
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dFechaEntregaPrevistaInterna.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dFechaEntregaPrevistaCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nAlmacenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("almacenid"));
                        // One buffer is created before the loop and reused for every row.
                        WDAPISerialise.serialise(pedidoLinea, buffer, 512);
                        WDObjet pedidoVentaLineaId = new WDEntier8();
                        // The web service reply becomes the server id of the line. A reply of zero
                        // or less is treated as not uploaded.
                        pedidoVentaLineaId.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirPedidoVentaLineaUnitario", buffer));
                        if (pedidoVentaLineaId.opSup(0)) {
                            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventalineaid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("pedidoventalineaid_mov")).getBoolean()) {
                                // The local line record gets two ids: the header id from
                                // pedidoventacabecera_mov and the line id returned by the server.
                                WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid"));
                                WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov").getRubriqueSansCasseNiAccent("pedidoventalineaid").setValeur(pedidoVentaLineaId);
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov"));
                                // The count rises only here, when the server accepted the line and
                                // the local record was found.
                                count.opInc();
                                GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subido Pedido(Linea) , PedidoVentaLineaID = ").opPlus(pedidoVentaLineaId).opPlus(" PedidoVentaCabeceraID =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid")), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
                                // The stored timestamp is rewritten after every stored line, so it
                                // ends as the time of the last successful one. When no line
                                // succeeds, the value loaded at the start is left as it was.
                                WDAPIPersist.sauveParametre("FHPedidoVentaCabecera", WDAPIDate.dateHeureSys().getString());
                            } else {
                                // Here the server has already accepted the line, but its id is not
                                // stored locally. The error is both shown to the user and written
                                // to the log.
                                WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                                GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("Pedido(Linea) , PedidoVentaLineaID = ").opPlus(pedidoVentaLineaId).opPlus(" PedidoVentaCabeceraID =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid")).opPlus(" INFO: ").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
                            }
                        } else {
                            // When the server rejects the line, nothing local changes and the
                            // count stays the same.
                            GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR, NO SUBIDO"), new WDChaineU("Subido Pedido(Linea) , PedidoVentaLineaID = ").opPlus(pedidoVentaLineaId).opPlus(" PedidoVentaCabeceraID =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid")), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
                        }
                    }
                    // This runs for every row, including skipped and failed ones, and republishes
                    // the current count.
                    GWDCPBajada.vWD_gbSincro.setValeur(count);
                }
            } finally {
                // This is in a finally block so the query traversal is closed even when an
                // exception leaves the loop.
                if (parcours != null) {
                    parcours.finParcours();
                }
            }
        } finally {
            // This pairs with initExecProcGlobale at the start and runs on every exit path.
            finExecProcGlobale();
        }
        // The result is 0 when the query returns no rows or no line is stored.
        return count;
    }
}

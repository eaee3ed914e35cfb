package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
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
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPSubida extends WDCollProcAndroid
{
    /**
     * Uploads each row of qry_subirgmaoticket to the web service one at a time, then writes the
     * identifiers the server returns into the matching local gmao_ticket_mov record. Returns how
     * many of those records were modified.
     */
    public static WDObjet fWD_subirGmaoTicketUnitario() {
        initExecProcGlobale("SubirGmaoTicketUnitario");
        WDObjet vWD_c;
        try {
            WDObjet vWD_dtFH = new WDDateHeure();
            WDObjet vWD_bufFer = new WDBuffer();
            WDObjet vWD_sOfId = new WDChaineU();
            WDObjet vWD_i = new WDEntier8();
            vWD_c = new WDEntier8();
            WDObjet vWD_stTemp = null;
            vWD_dtFH.setValeur(WDAPIPersist.chargeParametre("FHGmao_Ticket","19000101120000"));
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaoticket"));
            vWD_i.setValeur(1);
            vWD_c.setValeur(0);
            // Progress is reset to 0 before the total and the table label are published.
            GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
            // vWD_Maximo is the query's row count, which is the upper bound the progress count can
            // reach.
            GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaoticket")));
            GWDCPBajada.vWD_NombreTabla.setValeur("Subida Gmao_Ticket");
            IWDParcours parcours14= null;
            try {
                parcours14 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaoticket"), null, true);
                while(parcours14.testParcours() == true) {
                    // Clears the gmao_ticket_mov record buffer before each row so values from the
                    // previous row cannot leak into the lookup or the modification.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"));
                    final WDVarNonAllouee ref = WDVarNonAllouee.ref;
                    vWD_stTemp = new GWDCSTGmaoTicket();
                    // Every field is read from the current query row by name, so the query must
                    // expose each of these columns.
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nGmaoTicketID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("gmao_ticketid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("gmao_equipoid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaAltaTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechaaltaticket"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nPrioridadID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("prioridadid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_sDescripcion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("descripcion"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nProblemaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("problemaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nEstadoEquipoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("estadoequipoid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_bCerrado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("cerrado"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_sTipoTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("tipoticket"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("numero"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("customerid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("empresaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("usuarioid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechahorausuario"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechahoramodificado"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nUsuarioVerificacionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("usuarioverificacionid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaHoraVerificacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechahoraverificacion"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_sMotivoRechazo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("motivorechazo"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_sEstado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("estado"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaHoraCierre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechahoracierre"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nUsuarioCierreID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("usuariocierreid"));
                    // The same buffer is reused for every row; each serialisation overwrites the
                    // previous row's content before the call.
                    WDAPISerialise.serialise(vWD_stTemp, vWD_bufFer, 512);
                    vWD_sOfId.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirGmaoTicketUnitario", vWD_bufFer));
                    // Looks up the local record by the query row's gmao_ticketid_mov. If no record
                    // is found, the server reply is discarded and the row is not counted, even
                    // though the upload already happened.
                    if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_ticketid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("gmao_ticketid_mov")).getBoolean() == true) {
                        // The reply is split on ";". The first piece becomes gmao_ticketid and the
                        // second becomes numero. For example, "125;37" gives gmao_ticketid 125 and
                        // numero 37.
                        WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_ticketid").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sOfId, 1, new WDChaineU(";"))));
                        WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sOfId, 2, new WDChaineU(";"))));
                        // A failed modification shows the error code and the loop keeps going with
                        // the next row. Only successful writes increase the returned count.
                        if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov")).getBoolean() == true) {
                            vWD_c.opInc();
                        }
                        else {
                            WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // Publishes the running count after every row, counted or not, so progress is
                    // reported as GWDCPBajada.vWD_gbSincro against vWD_Maximo.
                    GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
                }
            }
            finally {
                // Ends the browse even when a web service call or a write throws partway through
                // the rows.
                if(parcours14!= null) {
                    parcours14.finParcours();
                }
            }
            // -1 marks the end of the upload. It is only reached when the loop finishes without an
            // exception. Otherwise vWD_gbSincro keeps the last count.
            GWDCPBajada.vWD_gbSincro.setValeur(-1);
        }
        finally {
            // Execution du 'finally' de la procédure
            finExecProcGlobale();
        }
        return vWD_c;
    }
    /**
     * Same upload loop as for tickets, applied to qry_subirgmaomedidaentrada and
     * gmao_medidaentrada_mov. Returns the number of records modified.
     */
    public static WDObjet fWD_subirGmaoMedidaEntradaUnitario() {
        initExecProcGlobale("SubirGmaoMedidaEntradaUnitario");
        WDObjet vWD_c;
        try {
            WDObjet vWD_dtFH = new WDDateHeure();
            WDObjet vWD_bufFer = new WDBuffer();
            WDObjet vWD_sOfId = new WDChaineU();
            WDObjet vWD_i = new WDEntier8();
            vWD_c = new WDEntier8();
            WDObjet vWD_stTemp = null;
            vWD_dtFH.setValeur(WDAPIPersist.chargeParametre("FHGmao_MedidaEntrada","19000101120000"));
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaomedidaentrada"));
            vWD_i.setValeur(1);
            vWD_c.setValeur(0);
            GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
            GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaomedidaentrada")));
            GWDCPBajada.vWD_NombreTabla.setValeur("Subida Gmao_MedidaEntrada");
            IWDParcours parcours15= null;
            try {
                parcours15 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaomedidaentrada"), null, true);
                while(parcours15.testParcours() == true) {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_medidaentrada_mov"));
                    final WDVarNonAllouee ref = WDVarNonAllouee.ref;
                    vWD_stTemp = new GWDCSTGmaoMedidaEntrada();
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nGmaoMedidaEntradaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("gmao_medidaentradaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nGmaoMedidaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("gmao_medidaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_dtFechaHoraEntrada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("fechahoraentrada"));
                    // The measured value is sent as text with two decimals, so 3.5 is sent as
                    // 3.50, padded to the width given by the format.
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_sValorMedida.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("valormedida"), "10.2f"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("customerid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("empresaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("usuarioid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("fechahorausuario"));
                    WDAPISerialise.serialise(vWD_stTemp, vWD_bufFer, 512);
                    vWD_sOfId.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirGmaoMedidaEntradaUnitario", vWD_bufFer));
                    // Matches the local record through gmao_medidaentradaid_mov. When no record
                    // matches, the reply is dropped and the row is not counted.
                    if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_medidaentrada_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_medidaentradaid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("gmao_medidaentradaid_mov")).getBoolean() == true) {
                        // Unlike tickets, the whole reply is taken as a single number, so the
                        // server must return only the new identifier here.
                        WDAPIHF.getFichierSansCasseNiAccent("gmao_medidaentrada_mov").getRubriqueSansCasseNiAccent("gmao_medidaentradaid").setValeur(WDAPIChaine.val(vWD_sOfId));
                        // On failure the error is shown and the remaining rows are still uploaded.
                        if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_medidaentrada_mov")).getBoolean() == true) {
                            vWD_c.opInc();
                        }
                        else {
                            WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
                }
            }
            finally {
                // Releases the browse on every exit path, including exceptions from the web
                // service.
                if(parcours15!= null) {
                    parcours15.finParcours();
                }
            }
            // Set only after every row has been processed without an exception.
            GWDCPBajada.vWD_gbSincro.setValeur(-1);
        }
        finally {
            // Execution du 'finally' de la procédure
            finExecProcGlobale();
        }
        return vWD_c;
    }
}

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

/**
 * Uploads FichajeCaptador rows to the web service one at a time. It then writes the returned
 * server ids back into fichajecaptador_mov and into the records that point at a row as origin,
 * close or temporal union.
 */
class GWDCPSubida extends WDCollProcAndroid
{
    /**
     * Returns the number of rows whose local update succeeded after upload.
     * GWDCPBajada.vWD_gbSincro carries that count as progress during the loop.
     */
    public static WDObjet fWD_subirFichajeCaptadorUnitario()
    {
        initExecProcGlobale("SubirFichajeCaptadorUnitario");
        WDObjet vWD_c;
        try
        {
            WDObjet vWD_dtFechaHora
            = new WDDateHeure();
            WDObjet vWD_i
            = new WDEntier8();
            
            vWD_c = new WDEntier8();
            
            // Checkpoint of the last successful upload. When it has never been saved, noon on 1
            // Jan 1900 is passed to the query instead.
            vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHFichajeCaptador","19000101120000"));
            // Both query parameters, bajado false and the checkpoint datetime, must be set before
            // hExecuteRequete runs.
            WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("bparbajado").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("dtparfechahora").setValeur(vWD_dtFechaHora);
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptador"));
            vWD_i.setValeur(1);
            vWD_c.setValeur(0);
            GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
            // Total row count for the progress display, read after execution so it counts the
            // filtered result.
            GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptador")));
            GWDCPBajada.vWD_NombreTabla.setValeur("Subida FichajeCaptador");
            IWDParcours parcoursFichajes = null;
            try
            {
                // The finally block ends the traversal even when a web service call or a file
                // operation throws.
                parcoursFichajes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptador"),null,true);
                while (parcoursFichajes.testParcours())
                {
                    // Resets the fichajecaptador_mov record buffer, which the previous row left on
                    // other records through its lookups.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov") );
                    WDObjet vWD_bufFer
                    = new WDBuffer();
                    
                    WDVarNonAllouee ref = WDVarNonAllouee.ref; 
                    WDObjet vWD_stTemp
                    = new GWDCSTFichajeCaptador();
                    
                    // Copies the query row into the struct sent to the server; fields not assigned
                    // keep the struct defaults.
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCaptadorID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("customerid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("empresaid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fechahorausuario"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("usuarioid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nProcesoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("procesoid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nMaquinaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("maquinaid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("empleadoid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fechahora"));
                    // accionid is a local id looked up in tablageneral_mov, and the server
                    // receives the matching tablageneralid. When no local row matches, AccionID is
                    // not set and keeps the struct default.
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tablageneralid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("accionid")).getBoolean())
                    {
                        {
                            vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nAccionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("tablageneralid"));
                        }
                    }
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorOperario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("factoroperario"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorMaquina.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("factormaquina"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nTipoInterrupcionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("tipointerrupcionid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("cantidad"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_sLote.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("lote"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_bBajado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("bajado"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid"));
                    // When the row has a local origin but no server origin id yet, the live local
                    // origin record is read. If that record already has a positive server id, for
                    // instance because it was uploaded earlier in this same loop, that id is sent
                    // instead of 0. The first two tests use & so both are always evaluated, and
                    // the lookup runs only when both hold.
                    if ((WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid_mov").opSup(0)) 
                        &(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid").opEgal(0)) 
                        &&(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid_mov")).getBoolean()) 
                        &&(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid").opSup(0)))
                    {
                        {
                            vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
                        }
                    }
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCierreID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecierreid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeUnionTemporalID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeuniontemporalid"));
                    // Same substitution for the temporal union id. The lookup key here is the
                    // row's own fichajecaptadorid_mov, and the value taken is that record's
                    // fichajeuniontemporalid.
                    if ((WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeuniontemporalid_mov").opSup(0)) 
                        &(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeuniontemporalid").opEgal(0)) 
                        &&(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecaptadorid_mov")).getBoolean()) 
                        &&(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeuniontemporalid").opSup(0)))
                    {
                        {
                            vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeUnionTemporalID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeuniontemporalid"));
                        }
                    }
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("cerrado"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProceso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("cerrarproceso"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProyecto_OF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("cerrarproceso_of"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nCalendarioTurnoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("calendarioturnoid"));
                    // All three uploads in this loop send a buffer serialised the same way to the
                    // same service method.
                    WDAPISerialise.serialise(vWD_stTemp,vWD_bufFer,512);
                    WDObjet vWD_nFichajeCaptadorId
                    = new WDEntier8();
                    
                    // The returned value is taken as this row's server id. It becomes the close id
                    // of the origin, the temporal union id of linked records and this row's new
                    // fichajecaptadorid, with no check on it before those uses.
                    vWD_nFichajeCaptadorId.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorUnitario", vWD_bufFer));
                    // A row with a local origin closes that origin. The origin's fichajecierreid
                    // gets the new server id locally, and the origin is uploaded again so the
                    // server holds the same link. hLitRecherche moves the fichajecaptador_mov
                    // buffer onto the origin record.
                    if ((WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid_mov").opSup(0)) 
                        &&(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid_mov")).getBoolean()))
                    {
                        {
                            {
                                (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecierreid")).setValeur(vWD_nFichajeCaptadorId);
                                // The local change is saved before the resend, and the result of
                                // the resend is not used.
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                                WDObjet vWD_bufFerOrigen
                                = new WDBuffer();
                                
                                WDVarNonAllouee ref1 = WDVarNonAllouee.ref; 
                                WDObjet vWD_stTempOrigen
                                = new GWDCSTFichajeCaptador();
                                
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCaptadorID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("customerid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("empresaid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fechahorausuario"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("usuarioid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nProcesoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("procesoid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nMaquinaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("maquinaid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("empleadoid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fechahora"));
                                if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tablageneralid_mov"), WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("accionid")).getBoolean())
                                {
                                    {
                                        vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nAccionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("tablageneralid"));
                                    }
                                }
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorOperario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("factoroperario"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorMaquina.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("factormaquina"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nTipoInterrupcionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("tipointerrupcionid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cantidad"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_sLote.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("lote"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_bBajado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid"));
                                // The close id comes from the fresh upload, not from the stored
                                // record.
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCierreID.setValeur(vWD_nFichajeCaptadorId);
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeUnionTemporalID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeuniontemporalid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrado"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProceso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrarproceso"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProyecto_OF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrarproceso_of"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nCalendarioTurnoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("calendarioturnoid"));
                                WDAPISerialise.serialise(vWD_stTempOrigen,vWD_bufFerOrigen,512);
                                WDObjet vWD_nFichajeCaptadorOrigenID
                                = new WDEntier8();
                                
                                vWD_nFichajeCaptadorOrigenID.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorUnitario", vWD_bufFerOrigen));
                            }
                        }
                    }
                    // Walks every local record whose fichajeuniontemporalid_mov equals this row's
                    // local id. The search key is not changed inside the loop, so hLitSuivant
                    // stays on the same search.
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajeuniontemporalid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecaptadorid_mov")).getBoolean())
                    {
                        while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")).getBoolean())
                        {
                            // Only records already uploaded (bajado true) are sent again, so the
                            // server learns the new union id. Records not yet uploaded are only
                            // changed locally.
                            if(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado").opEgal(true))
                            {
                                {
                                    WDObjet vWD_bufFerTemporal
                                    = new WDBuffer();
                                    
                                    WDVarNonAllouee ref1 = WDVarNonAllouee.ref; 
                                    WDObjet vWD_stTempTemporal
                                    = new GWDCSTFichajeCaptador();
                                    
                                    {
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCaptadorID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("customerid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("empresaid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fechahorausuario"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("usuarioid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nProcesoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("procesoid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nMaquinaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("maquinaid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("empleadoid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fechahora"));
                                        if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tablageneralid_mov"), WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("accionid")).getBoolean())
                                        {
                                            {
                                                vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nAccionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("tablageneralid"));
                                            }
                                        }
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorOperario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("factoroperario"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorMaquina.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("factormaquina"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nTipoInterrupcionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("tipointerrupcionid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cantidad"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_sLote.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("lote"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_bBajado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCierreID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecierreid"));
                                        // The union id is the server id just returned for the
                                        // current row.
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeUnionTemporalID.setValeur(vWD_nFichajeCaptadorId);
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrado"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProceso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrarproceso"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProyecto_OF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrarproceso_of"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nCalendarioTurnoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("calendarioturnoid"));
                                    }
                                    WDAPISerialise.serialise(vWD_stTempTemporal,vWD_bufFerTemporal,512);
                                    WDObjet vWD_nFichajeCaptadorTemporalID
                                    = new WDEntier8();
                                    
                                    vWD_nFichajeCaptadorTemporalID.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorUnitario", vWD_bufFerTemporal));
                                }
                            }
                            // Applied to every matched record, whether it was resent or not.
                            WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeuniontemporalid").setValeur(vWD_nFichajeCaptadorId);
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                        }
                    }
                    // Earlier lookups moved the fichajecaptador_mov buffer onto other records, so
                    // the current row is found again by its local id before it is updated.
                    if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecaptadorid_mov")).getBoolean())
                    {
                        {
                            (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid")).setValeur(vWD_nFichajeCaptadorId);
                            (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado")).setValeur(true);
                            if(vWD_nFichajeCaptadorId.opSup(0))
                            {
                                {
                                    (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado")).setValeur(true);
                                }
                            }
                            // Keeps the local origin id in step with what was sent, which may be
                            // the value substituted above.
                            if(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid").opDiff(vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID))
                            {
                                {
                                    (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid")).setValeur(vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID);
                                }
                            }
                            // The counter, checkpoint, log and child updates run only when the
                            // local write succeeds. On failure the user sees the file error code
                            // and the row is logged as ERROR.
                            if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  ).getBoolean())
                            {
                                {
                                    WDObjet vWD_nOrigenID
                                    = new WDEntier8();
                                    
                                    // The local id is read before the child search below moves the
                                    // record buffer.
                                    vWD_nOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"));
                                    vWD_c.opInc();
                                    // The checkpoint advances after every successful row, so an
                                    // interrupted run keeps the progress of rows already done. It
                                    // stores the current system time, not the row's fechahora.
                                    WDAPIPersist.sauveParametre("FHFichajeCaptador",WDAPIDate.dateHeureSys().getString());
                                    GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("Subido FichajeCaptador, FichajeCaptadorID = ").opPlus(vWD_nFichajeCaptadorId),WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
                                    // Children found by local origin id get the new server id as
                                    // fichajeorigenid. The searched key is not changed, so
                                    // hLitSuivant continues the same search.
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajeorigenid_mov"),vWD_nOrigenID);
                                    while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")).getBoolean())
                                    {
                                        {
                                            (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid")).setValeur(vWD_nFichajeCaptadorId);
                                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                                            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                                        }
                                    }
                                }
                            }
                            else
                            {
                                {
                                    WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                                    GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("FichajeCaptadorID = ").opPlus(vWD_nFichajeCaptadorId).opPlus(" INFO:").opPlus(WDAPIHF.hErreurInfo()).opPlus(WDAPIHF.hErreur()),WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
                                }
                            }
                        }
                    }
                    // The progress counter is published after each row, whether its local write
                    // succeeded or not.
                    GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
                }
            }
            finally
            {
                if (parcoursFichajes != null)
                {
                    parcoursFichajes.finParcours();
                }
            }
            // -1 marks the end of the upload and is not set when an exception leaves the loop.
            GWDCPBajada.vWD_gbSincro.setValeur(-1);
        } finally {
            // Pairs with initExecProcGlobale and runs on every exit path.
            finExecProcGlobale();
        }
        return vWD_c;
    }
}

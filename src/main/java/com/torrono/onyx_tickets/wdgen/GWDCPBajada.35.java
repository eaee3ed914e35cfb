package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Download procedures that pull records from the OnyxWebservice service into local HF files, using
 * a timestamp stored with WDAPIPersist so each run only asks for what changed since the last
 * complete run.
 */
class GWDCPBajada extends WDCollProcAndroid {
    /**
     * Progress state kept in public statics: gbSincro holds the current page number, Maximo the
     * page count and NombreTabla the table being downloaded.
     */
    public static WDObjet vWD_gbSincro=WDVarNonAllouee.ref;
    public static WDObjet vWD_Maximo=WDVarNonAllouee.ref;
    public static WDObjet vWD_NombreTabla=WDVarNonAllouee.ref;

    /**
     * Downloads notes page by page and upserts each one into nota_mov by notaid. The stored
     * timestamp advances only when the loop has gone through every page.
     */
    public static void fWD_bajadaNotas(WDObjet vWD_nCustomerid, WDObjet vWD_nUsuarioID) {
        initExecProcGlobale("BajadaNotas");
        try {
            WDObjet vWD_i=new WDEntier8();
            WDObjet vWD_n=new WDEntier8();
            WDObjet vWD_m=new WDEntier8();
            WDObjet vWD_b=new WDEntier8();
            WDObjet vWD_c=new WDEntier8();
            WDObjet vWD_sFechahora=new WDChaineU();
            WDObjet vWD_nLimite=new WDEntier8();
            WDObjet vWD_nRepeticiones=new WDEntier8();
            WDObjet vWD_nCustomerid2 = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
            WDObjet vWD_nUsuarioID2 = WDParametre.traiterParametre(vWD_nUsuarioID, 2, false, 9);
            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            // The default timestamp lies far in the past, so on a device that has never synced,
            // the first run requests all notes.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHNota", "19000101120000"));
            vWD_nLimite.setValeur(0);
            // The returned value is used as the number of pages, not rows. The loop below runs
            // once for each value of c from 1 up to this count.
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Nota"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""),  new WDEntier(0), vWD_nCustomerid2));

            vWD_Maximo.setValeur(vWD_nRepeticiones);

            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("Nota");

            // Each pass requests one page with offset nLimite, which grows by 500 per pass. For
            // example, a count of 3 fetches offsets 0, 500 and 1000. A count of 0 or less skips
            // the loop.
            while(!vWD_c.opSup(vWD_nRepeticiones)) {
                // The array is built anew for every page, so entries from the previous page are
                // never written again.
                WDObjet vWD_arrNota = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                    @Override
                    public WDObjet creerInstance() {
                        return new GWDCSTNota();
                    }

                    @Override
                    public boolean isDynamique() {
                        return false;
                    }

                    @Override
                    public Class getClasseWD() {
                        return GWDCSTNota.class;
                    }
                    @Override
                    public int getTypeWL() {
                        return 36;
                    }
                });
                WDObjet vWD_bufNota=new WDBuffer();

                // The argument order must match the web method: timestamp, customer, offset, user.
                vWD_bufNota.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarNotasSincroPaginado", vWD_sFechahora, vWD_nCustomerid2, vWD_nLimite, vWD_nUsuarioID2));
                WDAPISerialise.deserialise(vWD_arrNota, vWD_bufNota, 0x0400);

                vWD_i.setValeur(1);
                // The bound is read again on every pass and comes from however many notes this
                // page deserialised, which may be none.
                for(vWD_i.setValeur(1);vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrNota));vWD_i.opInc()) {
                    // Clears the record buffer so no values from the previous note remain when
                    // nothing is found.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"));
                    // Both operands are always evaluated because this is a non-short-circuit &, so
                    // the search runs even for an empty notaid. An empty id always leads to the
                    // insert branch.
                    if((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID.opDiff("") & WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("notaid"), (vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID).getBoolean()) {
                        // Reads the found record so that hModifie below overwrites that record
                        // rather than the one currently positioned.
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("notaid"), (vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("notaid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nMailingID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("fechahora").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_dtFechaHora);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("asunto").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_sAsunto);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("contenido").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_sContenido);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("customerid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_dtFechaHoraUsuario);
                        // A failed write shows a dialog and the loop goes on. The note is skipped
                        // but still counts toward completing the page.
                        if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("nota_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Nota', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    else {
                        // Clears any values the failed search may have left before the new record
                        // is filled in.
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"));
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("notaid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nMailingID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("fechahora").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_dtFechaHora);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("asunto").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_sAsunto);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("contenido").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_sContenido);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("customerid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_dtFechaHoraUsuario);
                        if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("nota_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // Updated after every note, so a caller watching progress sees the page number
                    // while a page is still being written.
                    vWD_gbSincro.setValeur(vWD_c);
                }
                vWD_c.opInc();
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
            }
            // The loop only ends once c exceeds the count, so this holds after every page ran. It
            // also holds for a count of 0. A negative count leaves FHNota unchanged.
            if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                // The saved value is the device's clock at the end of the download, not a time
                // reported by the server.
                WDAPIPersist.sauveParametre("FHNota", WDAPIDate.dateHeureSys().getString());
            }
            // Marks the end of a normal run. If an exception escapes, gbSincro keeps the last page
            // number.
            vWD_gbSincro.setValeur(-1);
        }
        finally {
            finExecProcGlobale();
        }
    }

    /**
     * Downloads all ticket priority notices changed since FHAtPrioridad in a single unpaged call
     * and upserts them into avisoticketprioridad_mov by avisoticketprioridadid.
     */
    public static void fWD_bajadaAvisoTicketPrioridad(WDObjet vWD_nCustomerid) {
        initExecProcGlobale("BajadaAvisoTicketPrioridad");
        try {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_bufResp = new WDBuffer();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nCustomerid2 = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHAtPrioridad", "19000101120000"));
            WDObjet vWD_arrPrioridades  = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                @Override
                public WDObjet creerInstance() {
                    return new GWDCSTAvisoTicketPrioridad();
                }

                @Override
                public boolean isDynamique() {
                    return false;
                }

                @Override
                public Class getClasseWD() {
                    return GWDCSTAvisoTicketPrioridad.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
            });
            // This web method takes the customer before the timestamp, the reverse of the notes
            // call.
            vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarAvisoTicketPrioridadSincro", vWD_nCustomerid2, vWD_sFechahora));
            WDAPISerialise.deserialise(vWD_arrPrioridades, vWD_bufResp, 0x0200);

            IWDParcours vWD_parcAux1 = null;
            try {
                WDObjet vWD_stAux = WDParcoursFactory.creerVariableParcours(vWD_arrPrioridades);
                // The traversal is released in the finally below even if a record write throws.
                vWD_parcAux1 = WDParcoursFactory.pourTout(vWD_arrPrioridades, vWD_stAux, null, null, null, 0, 2);
                while(vWD_parcAux1.testParcours()) {
                    // hLitRecherche both searches and loads the record, so on success hModifie
                    // updates that same record.
                    if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("avisoticketprioridadid"), vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nATPID).getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("avisoticketprioridadid").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nATPID);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("defecto").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_bDefecto);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("color").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_sColor);
                        // The results of hModifie and hAjoute are not checked here. A failed write
                        // is not reported and does not stop the timestamp update.
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov"));
                    }
                    else {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov"));
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("avisoticketprioridadid").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nATPID);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("defecto").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_bDefecto);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("color").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_sColor);
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov"));
                    }
                }
            } finally {if (vWD_parcAux1!=null) vWD_parcAux1.finParcours();}

            // Saved after every run that reaches this point, whatever the write results were.
            WDAPIPersist.sauveParametre("FHAtPrioridad", WDAPIDate.dateHeureSys().getString());
        }
        finally {
            finExecProcGlobale();
        }
    }
}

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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Static synchronisation routine that downloads article-per-customer records from the web
// service in pages and stores each one locally, updating the sync progress fields.
class GWDCPBajada extends WDCollProcAndroid {
    public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
    public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
    public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

    /**
     * Downloads every ArticuloXCliente page changed since the saved sync point and merges the rows
     * into articuloxcliente_mov.
     */
    public static void fWD_bajadaArticuloXCliente(WDObjet vWD_nCustomerid) {
        // Paired with finExecProcGlobale in the finally block, so the procedure context is closed
        // even when a web service call throws.
        initExecProcGlobale("BajadaArticuloXCliente");
        try {
            WDObjet vWD_i = new WDEntier8();
            WDObjet vWD_n = new WDEntier8();
            WDObjet vWD_m = new WDEntier8();
            WDObjet vWD_b = new WDEntier8();
            WDObjet vWD_c = new WDEntier8();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nLimite = new WDEntier8();
            WDObjet vWD_nRepeticiones = new WDEntier8();
            // The customer id is passed unchanged to both the count call and the page call.
            WDObjet vWD_nCustomeridValue = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            // Falls back to the fixed default timestamp when no sync point has been saved yet.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHArticuloXCliente", "19000101120000"));
            vWD_nLimite.setValeur(0);
            // Number of pages to download since the last saved sync date
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice")
                    .invoquerMethode("NumeroRegistros", new WDChaineU("ArticuloXCliente"), vWD_sFechahora,
                    new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomeridValue));
            // Maximo and gbSincro are the shared progress pair: the total page count and the
            // current page number.
            vWD_Maximo.setValeur(vWD_nRepeticiones);
            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("ArticuloXCliente");
            // c runs from 1 to nRepeticiones inclusive. A count of 0 or less downloads nothing.
            while (!vWD_c.opSup(vWD_nRepeticiones)) {
                WDVarNonAllouee ref = WDVarNonAllouee.ref;
                // A fresh array is built for every page, so deserialise fills it with this page's
                // rows only. The allocator makes each element a GWDCSTArticuloXCliente, which the
                // field reads below rely on through checkType.
                WDObjet vWD_arrArticuloXCliente = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                    @Override
                    public WDObjet creerInstance() {
                        return new GWDCSTArticuloXCliente();
                    }

                    @Override
                    public Class getClasseWD() {
                        return GWDCSTArticuloXCliente.class;
                    }

                    @Override
                    public int getTypeWL() {
                        return 0x00000024;
                    }

                    @Override
                    public boolean isDynamique() {
                        return false;
                    }
                });
                WDObjet vWD_ArticuloXCliente = new WDBuffer();
                // Every page sends the same starting timestamp and an offset that grows by 500.
                // For example, page 3 sends offset 1000.
                vWD_ArticuloXCliente.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice")
                        .invoquerMethode("BajarArticuloXclienteSincroPaginado", vWD_sFechahora, vWD_nCustomeridValue, vWD_nLimite));
                WDAPISerialise.deserialise(vWD_arrArticuloXCliente, vWD_ArticuloXCliente, 0x00000200);
                // Array indexes start at 1, so i restarts at 1 for every page.
                vWD_i.setValeur(1);
                while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrArticuloXCliente))) {
                    // Clears the record buffer before each row, so fields from the previous row
                    // cannot leak into an added record.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov"));
                    // Upsert keyed on articuloxclienteid: a record that is not found locally is
                    // added, and one that is found is re-read and overwritten field by field.
                    if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov"),
                            WDAPIHF.getRubriqueSansCasseNiAccent("articuloxclienteid"),
                            vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloXClienteID)
                            .getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("articuloxclienteid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloXClienteID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rPrecio);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto1);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto2);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto3);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nClienteID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov")).getBoolean()) {
                            // An add failure only shows a message. The loop goes on with the next
                            // row, and the sync point is still saved at the end.
                            WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    } else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov"),
                            WDAPIHF.getRubriqueSansCasseNiAccent("articuloxclienteid"),
                            vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloXClienteID)
                            .getBoolean()) {
                        // This branch runs only when hLitRecherche loads the record, making it
                        // current for hModifie. If that read fails, the row is skipped without any
                        // message.
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("articuloxclienteid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloXClienteID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rPrecio);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto1);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto2);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto3);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nClienteID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov")).getBoolean()) {
                            // A modify failure is handled the same way as an add failure and does
                            // not stop the sync.
                            WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ArticuloXCliente', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // gbSincro holds the page number, not the row index, so progress only moves
                    // once per page.
                    vWD_gbSincro.setValeur(vWD_c);
                    vWD_i.opInc();
                }
                vWD_c.opInc();
                // Next page: the service pages by 500 records
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
            }
            // c leaves the loop one past the last page, so c - 1 equals the page count after a
            // full run, including a count of 0. Only then is the system time saved as the new sync
            // point. If a call throws, this line is never reached and the old timestamp stays for
            // the next run.
            if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                WDAPIPersist.sauveParametre("FHArticuloXCliente", WDAPIDate.dateHeureSys().getString());
            }
            // -1 marks the sync as finished for whoever reads gbSincro.
            vWD_gbSincro.setValeur(-1);
        } finally {
            finExecProcGlobale();
        }
    }
}

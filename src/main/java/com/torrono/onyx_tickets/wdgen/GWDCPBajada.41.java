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

/**
 * Global procedures that download Marca and Modelo records from the OnyxWebservice client in pages
 * of 500. Each record is written into the local file marca_mov or modelo_mov, keyed on the server
 * id: it is modified if found and added if not.
 */
class GWDCPBajada extends WDCollProcAndroid {

    /**
     * Page being processed by a running download. Set to -1 only when a download completes without
     * throwing.
     */
    static public WDObjet vWD_gbSincro = WDVarNonAllouee.ref;

    /**
     * Page count of the current download, as returned by NumeroRegistros.
     */
    static public WDObjet vWD_Maximo = WDVarNonAllouee.ref;

    /**
     * Name of the table the current download is working on.
     */
    static public WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

    /**
     * Downloads brands for the given customer, sending the saved FHMarca timestamp as the starting
     * point. A failed add or modify only shows a message, and the loop goes on with the next
     * record.
     */
    static public void fWD_bajadaMarca( WDObjet vWD_nCustomerid ) {
        // Paired with finExecProcGlobale in the finally block, so the procedure context is closed
        // even if a web service call or deserialisation throws.
        initExecProcGlobale("BajadaMarca");
        try {
            WDObjet vWD_i = new WDEntier8();
            WDObjet vWD_n = new WDEntier8();
            WDObjet vWD_m = new WDEntier8();
            WDObjet vWD_b = new WDEntier8();
            WDObjet vWD_c = new WDEntier8();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nLimite = new WDEntier8();
            WDObjet vWD_nRepeticiones = new WDEntier8();
            WDObjet jWD_BajadaMarca_nCustomerID_ = WDParametre.traiterParametre( vWD_nCustomerid, 1, false, 9 );
            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            // Default used when no FHMarca value has been saved yet.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHMarca", "19000101120000"));
            vWD_nLimite.setValeur(0);
            // The result is used as a number of pages, not records: the loop below runs once for
            // each value from 1 to this count.
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Marca"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), jWD_BajadaMarca_nCustomerID_));
            vWD_Maximo.setValeur(vWD_nRepeticiones);
            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("Marca");
            // One page of 500 records per pass
            while (!vWD_c.opSup(vWD_nRepeticiones)) {
                WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
                // A fresh array on each pass, so the page being deserialised is not added to rows
                // left from the previous page.
                WDObjet vWD_arrMarca = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                    public WDObjet creerInstance() {
                        return new GWDCSTMarca();
                    }
                    public Class getClasseWD() {
                        return GWDCSTMarca.class;
                    }
                    public int getTypeWL() {
                        return 36;
                    }
                    public boolean isDynamique() {
                        return false;
                    }
                });
                WDObjet vWD_bufResp = new WDBuffer();
                // vWD_nLimite is the page offset: 0, 500, 1000 and so on.
                vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarMarcaSincroPaginado", vWD_sFechahora, jWD_BajadaMarca_nCustomerID_, vWD_nLimite));
                WDAPISerialise.deserialise(vWD_arrMarca, vWD_bufResp, 1024);
                vWD_i.setValeur(1);
                for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrMarca)); vWD_i.opInc()) {
                    // Clears the record buffer, so a newly added record does not inherit fields
                    // from the previous item.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"));
                    if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID).getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("marcaid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("marca_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    } else if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID).getBoolean()) {
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("marcaid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("marca_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Marca', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // Updated per record, but it holds the page number, not the record index.
                    vWD_gbSincro.setValeur(vWD_c);
                }
                vWD_c.opInc();
                // With a count of 3, the offsets requested are 0, 500 and 1000, and vWD_c ends at
                // 4, so 4 - 1 matches the count below.
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
            }
            // The sync timestamp is saved only when every page was processed
            if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                WDAPIPersist.sauveParametre("FHMarca", WDAPIDate.dateHeureSys().getString());
            }
            // An exception leaves the last page number here instead of -1.
            vWD_gbSincro.setValeur(-1);
        }
        finally {
            finExecProcGlobale();
        }
    }

    /**
     * Same paged download as fWD_bajadaMarca, for models into modelo_mov, using the FHModelo
     * timestamp. It also copies marcaid_mov from the matching local brand record.
     */
    static public void fWD_bajadaModelo( WDObjet vWD_nCustomerid ) {
        initExecProcGlobale("BajadaModelo");
        try {
            WDObjet vWD_i = new WDEntier8();
            WDObjet vWD_n = new WDEntier8();
            WDObjet vWD_m = new WDEntier8();
            WDObjet vWD_b = new WDEntier8();
            WDObjet vWD_c = new WDEntier8();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nLimite = new WDEntier8();
            WDObjet vWD_nRepeticiones = new WDEntier8();
            WDObjet jWD_BajadaModelo_nCustomerID_ = WDParametre.traiterParametre( vWD_nCustomerid, 1, false, 9 );
            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            // Default used when no FHModelo value has been saved yet.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHModelo", "19000101120000"));
            vWD_nLimite.setValeur(0);
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Modelo"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), jWD_BajadaModelo_nCustomerID_));
            vWD_Maximo.setValeur(vWD_nRepeticiones);
            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("Modelo");
            // One page of 500 records per pass
            while (!vWD_c.opSup(vWD_nRepeticiones)) {
                WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
                WDObjet vWD_arrModelo = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                    public WDObjet creerInstance() {
                        return new GWDCSTModelo();
                    }
                    public Class getClasseWD() {
                        return GWDCSTModelo.class;
                    }
                    public int getTypeWL() {
                        return 36;
                    }
                    public boolean isDynamique() {
                        return false;
                    }
                });
                WDObjet vWD_bufResp = new WDBuffer();
                vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarModeloSincroPaginado", vWD_sFechahora, jWD_BajadaModelo_nCustomerID_, vWD_nLimite));
                WDAPISerialise.deserialise(vWD_arrModelo, vWD_bufResp, 1024);
                vWD_i.setValeur(1);
                for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrModelo)); vWD_i.opInc()) {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov"));
                    if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("modeloid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID).getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("modeloid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("marcaid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nMarcaID);
                        // Link to the local brand record when it exists
                        if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nMarcaID).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("marcaid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("marcaid_mov"));
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    } else if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("modeloid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID).getBoolean()) {
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("modeloid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("modeloid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("marcaid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nMarcaID);
                        // Link to the local brand record when it exists
                        if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nMarcaID).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("marcaid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("marcaid_mov"));
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Modelo', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    vWD_gbSincro.setValeur(vWD_c);
                }
                vWD_c.opInc();
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
            }
            // The sync timestamp is saved only when every page was processed
            if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                WDAPIPersist.sauveParametre("FHModelo", WDAPIDate.dateHeureSys().getString());
            }
            vWD_gbSincro.setValeur(-1);
        }
        finally {
            finExecProcGlobale();
        }
    }
}

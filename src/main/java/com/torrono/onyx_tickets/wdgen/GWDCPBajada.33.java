package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
 * Global procedures that download tables from the OnyxWebservice service page by page and add or
 * update the rows in local HFSQL files. Every procedure here shares the three statics below, so
 * they only describe the download that ran last.
 */
class GWDCPBajada extends WDCollProcAndroid
{

    /**
     * Holds the current page number while a download runs and is set to -1 once it ends.
     */
    public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
    /**
     * Holds the page count of the current download, as returned by NumeroRegistros.
     */
    public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
    /**
     * Holds the name of the table being downloaded.
     */
    public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

    /**
     * Downloads TipoRechazo rows for the stored FHTipoRechazo timestamp and adds or updates them
     * in tiporechazo_mov, keyed by tiporechazoid.
     */
    public static void fWD_bajadaTipoRechazo(WDObjet vWD_nCustomerID)
    {
        // Paired with finExecProcGlobale in the finally block, so it is closed even when a web
        // service or file call throws.
        initExecProcGlobale("BajadaTipoRechazo");
        try {
            WDObjet vWD_i_1 = new WDEntier8();
            WDObjet vWD_n_3 = new WDEntier8();
            WDObjet vWD_m_5 = new WDEntier8();
            WDObjet vWD_b_6 = new WDEntier8();
            WDObjet vWD_c_8 = new WDEntier8();
            WDObjet vWD_sFechahora_2 = new WDChaineU();
            WDObjet vWD_nLimite_7 = new WDEntier8();
            WDObjet vWD_nRepeticiones_4 = new WDEntier8();

            WDObjet nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
            vWD_i_1.setValeur(1);

            vWD_n_3.setValeur(0);

            vWD_m_5.setValeur(0);

            vWD_b_6.setValeur(0);

            vWD_c_8.setValeur(1);

            // Without a stored value the fallback timestamp is sent, so a first run asks from that
            // point on.
            vWD_sFechahora_2.setValeur(WDAPIPersist.chargeParametre("FHTipoRechazo", "19000101120000"));
            vWD_nLimite_7.setValeur(0);

            // The loop below treats this count as pages. c runs from 1 up to it, and the offset
            // nLimite grows by 500 on each pass. With a count of 3, pages are read at offsets 0,
            // 500 and 1000, and c ends at 4. With a count of 0, no page is read.
            vWD_nRepeticiones_4.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("TipoRechazo"), vWD_sFechahora_2, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), nCustomerID));
            vWD_Maximo.setValeur(vWD_nRepeticiones_4);

            vWD_gbSincro.setValeur(vWD_c_8);

            vWD_NombreTabla.setValeur("TipoRechazo");

            // Download page by page, 500 records per page
            while (!(vWD_c_8.opSup(vWD_nRepeticiones_4))) {
                WDVarNonAllouee ref = WDVarNonAllouee.ref;
                // A new array is made for each page, so rows from a longer previous page never
                // remain after a shorter one is deserialised.
                WDObjet vWD_arrTipoRechazo_10 = new WDTableauSimple(1, new int []{0}, 0, new IWDAllocateur()
                {@Override
                public WDObjet creerInstance()
                { return new GWDCSTTipoRechazo();}

                    @Override
                    public Class getClasseWD() {
                        return GWDCSTTipoRechazo.class;
                    }

                    @Override
                    public int getTypeWL() {
                        return 36;
                    }

                    @Override
                    public boolean isDynamique() {
                        return false;
                    }

                }
                );

                WDObjet vWD_bufTipoRechazo_9 = new WDBuffer();
                vWD_bufTipoRechazo_9.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarTipoRechazoSincroPaginado", vWD_sFechahora_2, nCustomerID, vWD_nLimite_7));
                WDAPISerialise.deserialise(vWD_arrTipoRechazo_10, vWD_bufTipoRechazo_9, 512);
                // Arrays here are 1-based. An empty page skips the inner loop.
                vWD_i_1.setValeur(1);

                while (vWD_i_1.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTipoRechazo_10))) {
                    // Clears the record buffer so fields from the previous row do not carry into
                    // an added one.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov"));
                    // When the key is not found the row is added. When it is found, the row is
                    // re-read with hLitRecherche and modified, so a row downloaded twice is
                    // updated rather than duplicated.
                    if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiporechazoid"), vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nTipoRechazoID).getBoolean())) {
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("tiporechazoid").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nTipoRechazoID);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nUsuarioId);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_bVisibleEnCaptador);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("tablageneralrechazoid").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nTablaGeneralRechazoID);
                        // A failed add only shows a message, and the loop goes on with the next
                        // row.
                        if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov")).getBoolean())) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }

                    } else {
                        if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiporechazoid"), vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nTipoRechazoID).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("tiporechazoid").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nTipoRechazoID);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nCustomerID);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_dtFechaHoraUsuario);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_nUsuarioId);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTipoRechazo_10.get(vWD_i_1).checkType(GWDCSTTipoRechazo.class).mWD_sNombre);
                            // A failed modify is likewise only reported.
                            if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov")).getBoolean())) {
                                WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TipoRechazo', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                            }

                        }

                    }

                    vWD_gbSincro.setValeur(vWD_c_8);

                    vWD_i_1.opInc();

                }

                vWD_c_8.opInc();

                vWD_nLimite_7.setValeur(vWD_nLimite_7.opPlus(500));

            }

            // This holds for any count of zero or more, because c stops at count + 1. A negative
            // count leaves the timestamp unchanged. An exception earlier also skips the save, so
            // the next run asks again with the old timestamp, and the add-or-update above absorbs
            // rows that are sent again.
            if (vWD_c_8.opMoins(1).opEgal(vWD_nRepeticiones_4)) {
                WDObjet vWD_NombreApp_12 = new WDChaineU();
                vWD_NombreApp_12.setValeur(WDAPIVM.projetInfo(0));
                if (vWD_NombreApp_12.opDiff("Onyx Captor Mobile")) {
                }
                // The device clock is stored here, and it is what the next run sends to the
                // service.
                WDAPIPersist.sauveParametre("FHTipoRechazo", WDAPIDate.dateHeureSys().getString());
            }

            // A value of -1 marks the download as finished for anyone reading vWD_gbSincro.
            vWD_gbSincro.setValeur(-1);

        } finally {
            finExecProcGlobale();
        }

    }

    /**
     * Follows the same flow as fWD_bajadaTipoRechazo, but for Ubicacion rows. It is keyed by
     * ubicacionid in ubicacion_mov and uses the FHUbicacion timestamp.
     */
    public static void fWD_bajadaUbicacion(WDObjet vWD_nCustomerID)
    {
        // Closed by finExecProcGlobale in the finally block even if a call throws.
        initExecProcGlobale("BajadaUbicacion");
        try {
            WDObjet vWD_i_16 = new WDEntier8();
            WDObjet vWD_n_18 = new WDEntier8();
            WDObjet vWD_m_20 = new WDEntier8();
            WDObjet vWD_b_21 = new WDEntier8();
            WDObjet vWD_c_23 = new WDEntier8();
            WDObjet vWD_sFechahora_17 = new WDChaineU();
            WDObjet vWD_nLimite_22 = new WDEntier8();
            WDObjet vWD_nRepeticiones_19 = new WDEntier8();

            WDObjet nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
            vWD_i_16.setValeur(1);

            vWD_n_18.setValeur(0);

            vWD_m_20.setValeur(0);

            vWD_b_21.setValeur(0);

            vWD_c_23.setValeur(1);

            // Without a stored value the fallback timestamp is sent, so a first run asks from that
            // point on.
            vWD_sFechahora_17.setValeur(WDAPIPersist.chargeParametre("FHUbicacion", "19000101120000"));
            vWD_nLimite_22.setValeur(0);

            // Treated as a page count. c runs from 1 up to it while nLimite steps by 500, so 2
            // pages read offsets 0 and 500, and 0 pages read nothing.
            vWD_nRepeticiones_19.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Ubicacion"), vWD_sFechahora_17, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), nCustomerID));
            vWD_Maximo.setValeur(vWD_nRepeticiones_19);

            vWD_gbSincro.setValeur(vWD_c_23);

            vWD_NombreTabla.setValeur("Ubicacion");

            // Download page by page, 500 records per page
            while (!(vWD_c_23.opSup(vWD_nRepeticiones_19))) {
                WDVarNonAllouee ref = WDVarNonAllouee.ref;
                // A fresh array for each page keeps earlier rows from remaining.
                WDObjet vWD_arrUbicacion_25 = new WDTableauSimple(1, new int []{0}, 0, new IWDAllocateur()
                {@Override
                public WDObjet creerInstance()
                { return new GWDCSTUbicacion();}

                    @Override
                    public Class getClasseWD() {
                        return GWDCSTUbicacion.class;
                    }

                    @Override
                    public int getTypeWL() {
                        return 36;
                    }

                    @Override
                    public boolean isDynamique() {
                        return false;
                    }

                }
                );

                WDObjet vWD_bufUbicacion_24 = new WDBuffer();
                vWD_bufUbicacion_24.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarUbicacionSincroPaginado", vWD_sFechahora_17, nCustomerID, vWD_nLimite_22));
                WDAPISerialise.deserialise(vWD_arrUbicacion_25, vWD_bufUbicacion_24, 512);
                vWD_i_16.setValeur(1);

                while (vWD_i_16.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrUbicacion_25))) {
                    // Clears the buffer so an added row gets no fields left over from the previous
                    // one.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov"));
                    // When the key is not found the row is added. Otherwise it is re-read and
                    // modified, so a repeated row is not duplicated.
                    if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("ubicacionid"), vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID).getBoolean())) {
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nUsuarioId);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_sCodigo);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_sDescripcion);
                        // A failed add is reported, and the loop continues with the next row.
                        if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov")).getBoolean())) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }

                    } else {
                        if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("ubicacionid"), vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nCustomerID);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nEmpresaID);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_dtFechaHoraUsuario);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nUsuarioId);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_sCodigo);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrUbicacion_25.get(vWD_i_16).checkType(GWDCSTUbicacion.class).mWD_sDescripcion);
                            if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov")).getBoolean())) {
                                WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Ubicacion', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                            }

                        }

                    }

                    vWD_gbSincro.setValeur(vWD_c_23);

                    vWD_i_16.opInc();

                }

                vWD_c_23.opInc();

                vWD_nLimite_22.setValeur(vWD_nLimite_22.opPlus(500));

            }

            // This holds for any count of zero or more, and only then is the new timestamp saved.
            // An exception earlier keeps the old one.
            if (vWD_c_23.opMoins(1).opEgal(vWD_nRepeticiones_19)) {
                WDObjet vWD_NombreApp_27 = new WDChaineU();
                vWD_NombreApp_27.setValeur(WDAPIVM.projetInfo(0));
                if (vWD_NombreApp_27.opDiff("Onyx Captor Mobile")) {
                }
                WDAPIPersist.sauveParametre("FHUbicacion", WDAPIDate.dateHeureSys().getString());
            }

            // A value of -1 marks the download as finished.
            vWD_gbSincro.setValeur(-1);

        } finally {
            finExecProcGlobale();
        }

    }

}

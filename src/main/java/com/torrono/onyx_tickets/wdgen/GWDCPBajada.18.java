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
 * Collection of download procedures. The static fields hold the
 * synchronisation progress shared by the procedures; the procedure here
 * downloads employee visit records from the web service and writes them
 * into the local tables.
 */
class GWDCPBajada extends WDCollProcAndroid {
    // Déclaration des globales procédures
    public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;

    /**
     * This is the upper bound for the progress held in vWD_gbSincro. It is set to the page count
     * of the current download.
     */
    public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;

    /**
     * This is the name of the table being downloaded, reported alongside the progress.
     */
    public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

    // Déclaration des procédures de la collection

    // PROCEDURE : BajadaVisitaEmpleado
    //-----------------------------------------------------------------------------
    public static void fWD_bajadaVisitaEmpleado(WDObjet customerId) {
        // Downloads VisitaEmpleado records for customerId page by page and adds or updates them in
        // visitaempleado_mov. Rows whose visit is not in visitas_mov are skipped. The sync time is
        // saved only after the page loop ends.
        initExecProcGlobale("BajadaVisitaEmpleado");

        try {
            // VARIABLES LOCALES
            WDObjet i = new WDEntier8();
            WDObjet Instancia_BACK = new WDEntier8();
            WDObjet Pagina = new WDEntier8();
            WDObjet Buffer = new WDEntier8();
            WDObjet PagNum = new WDEntier8();
            WDObjet FH = new WDChaineU();
            WDObjet iRegistrosDesde = new WDEntier8();
            WDObjet NumRegistros = new WDEntier8();
            // Paramètres
            customerId = WDParametre.traiterParametre(customerId, 1, false, 9);

            // Corps de la procédure
            i.setValeur(1);
            Instancia_BACK.setValeur(0);
            Pagina.setValeur(0);
            Buffer.setValeur(0);
            PagNum.setValeur(1);
            // FH is the last saved sync time. The default is sent when none has been saved yet.
            FH.setValeur(WDAPIPersist.chargeParametre("FHVisitaEmpleado",
                                                      "19000101120000"));
            iRegistrosDesde.setValeur(0);
            // The value returned for this customer and FH bounds the page loop below, one unit per
            // 500-record page, and is also published as vWD_Maximo.
            NumRegistros.setValeur(
                    WDWSManager.getClientWS(
                            "OnyxWebservice",
                            "OnyxWebservice"
                    ).invoquerMethode(
                            "NumeroRegistros",
                            new WDChaineU(
                                    "VisitaEmpleado"
                            ),
                            FH,
                            new WDBooleen(
                                    true
                            ),
                            new WDBooleen(
                                    false
                            ),
                            new WDChaineU(
                                    ""
                            ),
                            new WDEntier(
                                    0
                            ),
                            customerId
                    )
            );
            vWD_Maximo.setValeur(NumRegistros);
            // vWD_gbSincro carries the current page number while running and -1 once done.
            // Together with vWD_Maximo and vWD_NombreTabla it forms the shared progress of this
            // download.
            vWD_gbSincro.setValeur(PagNum);
            vWD_NombreTabla.setValeur("VisitaEmpleado");
            // NumRegistros is used here as a page count, not a record count. With NumRegistros = 3
            // the loop fetches pages 1, 2 and 3 at offsets 0, 500 and 1000. A value of 0 or less
            // skips the download entirely.
            while (!(PagNum.opSup(NumRegistros))) {
                // A fresh, empty array is built for each page, so items of the previous page are
                // never processed twice. The allocator supplies GWDCSTVEmpleado elements as
                // deserialisation fills it.
                WDObjet h_VisitaEmpleado = new WDTableauSimple(
                        1,
                        new int[]{
                                0
                        },
                        0,
                        new IWDAllocateur() {
                            public WDObjet creerInstance() {
                                return new GWDCSTVEmpleado();
                            }

                            public Class getClasseWD() {
                                return GWDCSTVEmpleado.class;
                            }

                            public int getTypeWL() {
                                return 36;
                            }

                            public boolean isDynamique() {
                                return false;
                            }
                        }
                );
                WDObjet bufVisitaEmpleado = new WDBuffer();
                bufVisitaEmpleado.setValeur(
                        WDWSManager.getClientWS(
                                "OnyxWebservice",
                                "OnyxWebservice"
                        ).invoquerMethode(
                                "BajarVisitaEmpleadoSincroPaginado",
                                FH,
                                customerId,
                                iRegistrosDesde
                        )
                );
                // This fills the array from the buffer returned for this page. A page with no
                // items leaves the array empty, and the inner loop does not run.
                WDAPISerialise.deserialise(
                        h_VisitaEmpleado,
                        bufVisitaEmpleado,
                        512
                );
                // Array indices start at 1, so i runs from 1 to the occurrence count inclusive. It
                // is reset for every page.
                i.setValeur(1);
                while (i
                        .opInfEgal(WDAPITableau.tableauOccurrence(
                                h_VisitaEmpleado))) {
                    // Both record buffers are cleared before each item. This stops field values
                    // from the previous item carrying into the add or into the visitaid_mov copy.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(
                            "visitaempleado_mov"));
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(
                            "visitas_mov"));
                    // The lookup by the server id decides between adding a new row and modifying
                    // the existing one. It does not load the record, which is why the modify
                    // branch reads it again with hLitRecherche before writing.
                    if (!(WDAPIHF.hRecherche(
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov"),
                            WDAPIHF.getRubriqueSansCasseNiAccent(
                                    "visitaempleadoid"),
                            h_VisitaEmpleado.get(i).checkType(GWDCSTVEmpleado.class)
                                    .mWD_VisitaEmpleadoID
                    )
                            .getBoolean())) {
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent(
                                        "visitaempleadoid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent("empleadoid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_EmpleadoID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent("customerid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_CustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent("visitaid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent("empresaid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_EmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent(
                                        "fechahorausuario")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent(
                                        "fechahoramodificado")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraModificado);
                        // The row is added only when its visit already exists in visitas_mov.
                        // Otherwise the item is skipped without any message.
                        if (WDAPIHF.hLitRecherche(
                                WDAPIHF.getFichierSansCasseNiAccent(
                                        "visitas_mov"),
                                WDAPIHF.getRubriqueSansCasseNiAccent(
                                        "visitaid"),
                                h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaID
                        )
                                .getBoolean()) {
                            // This links the row to the local visit by copying the visitaid_mov of
                            // the visitas_mov record just read.
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent(
                                            "visitaid_mov")
                                    .setValeur(
                                            WDAPIHF.getFichierSansCasseNiAccent(
                                                    "visitas_mov")
                                                    .getRubriqueSansCasseNiAccent(
                                                            "visitaid_mov"));
                            // A failed add only shows a dialog with the hErreur code. The loop
                            // carries on with the next item.
                            if (!(WDAPIHF.hAjoute(
                                    WDAPIHF.getFichierSansCasseNiAccent(
                                            "visitaempleado_mov"))
                                    .getBoolean())) {
                                // Erreur d'ajout
                                WDAPIDialogue.info(
                                        new WDChaineU(
                                                "Error al a\u00f1adir registro, COD ERROR: ").opPlus(
                                                WDAPIHF.hErreur()
                                        )
                                        .getString()
                                );
                            }
                        }
                    } else {
                        // This loads the existing row so that hModifie below replaces it. If the
                        // read fails, nothing is written for this item.
                        if (WDAPIHF.hLitRecherche(
                                WDAPIHF.getFichierSansCasseNiAccent(
                                        "visitaempleado_mov"),
                                WDAPIHF.getRubriqueSansCasseNiAccent(
                                        "visitaempleadoid"),
                                h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID
                        )
                                .getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent(
                                            "visitaempleadoid")
                                    .setValeur(
                                            h_VisitaEmpleado
                                                    .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent("empleadoid")
                                    .setValeur(h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_EmpleadoID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent("customerid")
                                    .setValeur(h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_CustomerID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent("visitaid")
                                    .setValeur(h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent("empresaid")
                                    .setValeur(h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_EmpresaID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent(
                                            "fechahorausuario")
                                    .setValeur(
                                            h_VisitaEmpleado
                                                    .get(i).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraUsuario);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent(
                                            "fechahoramodificado")
                                    .setValeur(
                                            h_VisitaEmpleado
                                                    .get(i).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraModificado);
                            // This is the same visit check as in the add branch. Without a local
                            // visit, the existing row keeps its old values. Reading visitas_mov
                            // does not change the current record of visitaempleado_mov that
                            // hModifie writes.
                            if (WDAPIHF.hLitRecherche(
                                    WDAPIHF.getFichierSansCasseNiAccent(
                                            "visitas_mov"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent(
                                            "visitaid"),
                                    h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaID
                            )
                                    .getBoolean()) {
                                WDAPIHF.getFichierSansCasseNiAccent(
                                        "visitaempleado_mov")
                                        .getRubriqueSansCasseNiAccent(
                                                "visitaid_mov")
                                        .setValeur(
                                                WDAPIHF.getFichierSansCasseNiAccent(
                                                        "visitas_mov")
                                                        .getRubriqueSansCasseNiAccent(
                                                                "visitaid_mov"
                                                        ));
                                // As with adding, an error is reported in a dialog and processing
                                // continues with the next item.
                                if (!(WDAPIHF.hModifie(
                                        WDAPIHF.getFichierSansCasseNiAccent(
                                                "visitaempleado_mov"))
                                        .getBoolean())) {
                                    // Erreur de modification
                                    WDAPIDialogue.info(
                                            new WDChaineU(
                                                    "Error al modificar registro 'VisitaEmpleado', COD ERROR: ").opPlus(
                                                    WDAPIHF.hErreur()
                                            )
                                            .getString()
                                    );
                                }
                            }
                        }
                    }
                    // The progress is refreshed for every item but still holds the page number, so
                    // it only advances once per page.
                    vWD_gbSincro.setValeur(PagNum);
                    i.opInc();
                }
                PagNum.opInc();
                // Next page starts 500 records further
                iRegistrosDesde.setValeur(
                        iRegistrosDesde.opPlus(
                                500
                        )
                );
            }
            // Remember the sync time only when every page was processed
            if ((PagNum.opMoins(1))
                    .opEgal(NumRegistros)) {
                // This is reached when PagNum - 1 equals NumRegistros. With NumRegistros = 3 the
                // loop leaves PagNum at 4, and 4 - 1 = 3. With 0 the loop never runs, PagNum stays
                // 1, and the time is still saved. The saved time becomes the FH sent to both web
                // methods on the next run.
                WDAPIPersist.sauveParametre("FHVisitaEmpleado",
                                            WDAPIDate.dateHeureSys()
                                                    .getString());
            }
            // -1 marks the end of the download. It is not reached if an exception escapes the
            // loop, in which case the progress keeps the last page number.
            vWD_gbSincro.setValeur(-1);
        } finally {
            // This pairs with initExecProcGlobale at the top. It runs even when a web service call
            // or deserialisation throws.
            finExecProcGlobale();
        }
    }

}

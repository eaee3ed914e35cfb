package com.torrono.onyx_tickets.wdgen;

/*
 * Routines that pull province and municipality records from the web service,
 * page by page, and write them into the local tables, recording the last
 * synchronisation time for each once every page has been processed.
 */
class GWDCPBajada extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid  {

    /**
     * Holds the current page number while a download runs and is set to -1 once the download loop
     * has finished. If a web service call throws, it keeps the last page number, because the reset
     * to -1 is not in the finally block.
     */
    public static   fr.pcsoft.wdjava.core.WDObjet vWD_gbSincro	 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

    /**
     * Receives the page count returned by NumeroRegistros at the start of each download, so it
     * shows how many pages the current run will request.
     */
    public static   fr.pcsoft.wdjava.core.WDObjet vWD_Maximo	 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

    /**
     * Names the table being downloaded, either "Provincia" or "Municipio". It is set before the
     * first page is requested.
     */
    public static   fr.pcsoft.wdjava.core.WDObjet vWD_NombreTabla	 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;


    /**
     * Downloads provinces changed since the last saved "FHProvincias" time and inserts or updates
     * them in provincia_mov, keyed on provinciaid. Web service exceptions are not caught here;
     * they propagate after finExecProcGlobale runs.
     */
    public static     void fWD_bajadaProvincias	(fr.pcsoft.wdjava.core.WDObjet vWD_nCustomerid) {
        initExecProcGlobale("BajadaProvincias");
        {
            try
            {
                fr.pcsoft.wdjava.core.WDObjet vWD_i	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_n	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_m	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_b	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_c	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_sFechahora	= new fr.pcsoft.wdjava.core.types.WDChaineU() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_nLimite	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_nRepeticiones	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;

                fr.pcsoft.wdjava.core.WDObjet vWD_Param0	= fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nCustomerid,1,false,9) ;

                vWD_i.setValeur(1);
                vWD_n.setValeur(0);
                vWD_m.setValeur(0);
                vWD_b.setValeur(0);
                vWD_c.setValeur(1);
                // Falls back to "19000101120000" when no time has been saved yet, so the first run
                // asks for changes since that time.
                vWD_sFechahora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre(
                "FHProvincias",
                "19000101120000"));
                vWD_nLimite.setValeur(0);
                // The result is used as a number of pages, not records. For example, with 3 the
                // loop requests offsets 0, 500 and 1000, and c ends at 4.
                vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",
                new fr.pcsoft.wdjava.core.types.WDChaineU("Provincia"),
                vWD_sFechahora,
                new fr.pcsoft.wdjava.core.types.WDBooleen(true),
                new fr.pcsoft.wdjava.core.types.WDBooleen(false),
                new fr.pcsoft.wdjava.core.types.WDChaineU(""),
                new fr.pcsoft.wdjava.core.types.WDEntier(0),
                vWD_Param0)) ;
                vWD_Maximo.setValeur(vWD_nRepeticiones);
                vWD_gbSincro.setValeur(vWD_c);
                vWD_NombreTabla.setValeur("Provincia");
                // One pass per page of 500 records
                while (!( (vWD_c.opSup(vWD_nRepeticiones)) )) {

                    fr.pcsoft.wdjava.core.WDObjet vWD_arrProvincias	= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
                    // A new array is built on every pass so rows from the previous page cannot
                    // remain. An empty page skips the inner loop, but the page counter still
                    // advances.
                    vWD_arrProvincias = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                        public  fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                            return new com.torrono.onyx_tickets.wdgen.GWDCSTProvincias() ;
                        }
                        public  Class getClasseWD() {
                            return com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class;
                        }
                        public  int getTypeWL() {
                            return 36;
                        }
                        public boolean isDynamique() {
                            return false;
                        }
                    });

                    fr.pcsoft.wdjava.core.WDObjet vWD_bufResp	= new fr.pcsoft.wdjava.core.types.WDBuffer() ;
                    vWD_bufResp.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarProvinciasSincroPaginado",
                    vWD_sFechahora,
                    vWD_Param0,
                    vWD_nLimite));

                    fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrProvincias,vWD_bufResp,512) ;

                    vWD_i.setValeur(1);
                    vWD_i.setValeur(1);
                    // Array indices are 1-based, so i runs from 1 up to and including the
                    // occurrence count.
                    while (vWD_i.opInfEgal(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_arrProvincias))) {

                        // Resets the record buffer so that values left over from the previous row
                        // are not written into an added record.
                        fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov"));
                        // This is an upsert on provinciaid. A row is added when no match is found;
                        // otherwise the match is read into the buffer and overwritten.
                        if (!( (fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(
                                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov"),
                                fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("provinciaid"),
                                vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_nProvinciaID).getBoolean() )
                         )) {
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(
                                    vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_sCodigo);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(
                                    vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_nNombre);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov").getRubriqueSansCasseNiAccent("paisid").setValeur(
                                    vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_nPaisID);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov").getRubriqueSansCasseNiAccent("provinciaid").setValeur(
                                    vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_nProvinciaID);
                            // A failed write only shows a message. The loop carries on, and the
                            // sync time is still saved at the end.
                            if (!( (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov")).getBoolean())
                             )) {
                                fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
                            }

                        } else 
                        if ( (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
                                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov"),
                                fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("provinciaid"),
                                vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_nProvinciaID).getBoolean() )
                         ) {
                            // Only these four fields are overwritten; any other field keeps the
                            // value read from the existing row.
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(
                                    vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_sCodigo);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(
                                    vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_nNombre);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov").getRubriqueSansCasseNiAccent("paisid").setValeur(
                                    vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_nPaisID);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov").getRubriqueSansCasseNiAccent("provinciaid").setValeur(
                                    vWD_arrProvincias.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTProvincias.class).mWD_nProvinciaID);
                            if (!( (fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("provincia_mov")).getBoolean())
                             )) {
                                fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Error al modificar registro 'Provincia', COD ERROR: ").opPlus(
                                        fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
                            }

                        }

                        // This is the same value on every row of a page; it changes only when c
                        // advances.
                        vWD_gbSincro.setValeur(vWD_c);
                        vWD_i.opInc();
                    }

                    vWD_c.opInc();
                    // The offset step must stay 500 to match the page size the loop assumes.
                    // Otherwise pages would overlap or be skipped.
                    vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
                }

                // This is true after the loop runs to completion, and also when the page count is
                // 0 (c stays 1). It is false for a negative count. The saved time is the device
                // clock at the end of the run, and it becomes the lower bound for the next
                // download.
                if ((vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))) {
                    fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHProvincias",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
                }

                vWD_gbSincro.setValeur(-1);
            }
            finally
            {
                // Runs even when a web service call or deserialisation throws. In that case the
                // sync time is not saved, so the next run repeats the same window.
                finExecProcGlobale() ;
            }
        }
    }

    /**
     * Downloads municipalities changed since the last saved "FHMunicipio" time and inserts or
     * updates them in municipio_mov, keyed on municipioid. Paging, error handling and the saving
     * of the sync time follow the same rules as fWD_bajadaProvincias.
     */
    public static     void fWD_bajadaMunicipios	(fr.pcsoft.wdjava.core.WDObjet vWD_nCustomerid) {
        initExecProcGlobale("BajadaMunicipios");
        {
            try
            {
                fr.pcsoft.wdjava.core.WDObjet vWD_i	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_n	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_m	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_b	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_c	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_sFechahora	= new fr.pcsoft.wdjava.core.types.WDChaineU() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_nLimite	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;
                fr.pcsoft.wdjava.core.WDObjet vWD_nRepeticiones	= new fr.pcsoft.wdjava.core.types.WDEntier8() ;

                fr.pcsoft.wdjava.core.WDObjet vWD_Param0	= fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nCustomerid,1,false,9) ;

                vWD_i.setValeur(1);
                vWD_n.setValeur(0);
                vWD_m.setValeur(0);
                vWD_b.setValeur(0);
                vWD_c.setValeur(1);
                // The key is "FHMunicipio", singular, unlike "FHProvincias". Renaming either key
                // loses the saved time, and the next run then falls back to the default.
                vWD_sFechahora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre(
                "FHMunicipio",
                "19000101120000"));
                vWD_nLimite.setValeur(0);
                // The count is requested for "Municipio" with the same flags used for provinces.
                // The result is treated as a number of pages of 500.
                vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",
                new fr.pcsoft.wdjava.core.types.WDChaineU("Municipio"),
                vWD_sFechahora,
                new fr.pcsoft.wdjava.core.types.WDBooleen(true),
                new fr.pcsoft.wdjava.core.types.WDBooleen(false),
                new fr.pcsoft.wdjava.core.types.WDChaineU(""),
                new fr.pcsoft.wdjava.core.types.WDEntier(0),
                vWD_Param0)) ;
                vWD_Maximo.setValeur(vWD_nRepeticiones);
                vWD_gbSincro.setValeur(vWD_c);
                vWD_NombreTabla.setValeur("Municipio");
                // One pass per page of 500 records
                while (!( (vWD_c.opSup(vWD_nRepeticiones)) )) {

                    // This is recreated for each page so that a short or empty page does not leave
                    // rows from the previous one.
                    fr.pcsoft.wdjava.core.WDObjet vWD_arrMunicipios	= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
                    vWD_arrMunicipios = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                        public  fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                            return new com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio() ;
                        }
                        public  Class getClasseWD() {
                            return com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class;
                        }
                        public  int getTypeWL() {
                            return 36;
                        }
                        public boolean isDynamique() {
                            return false;
                        }
                    });

                    fr.pcsoft.wdjava.core.WDObjet vWD_bufMunicipios	= new fr.pcsoft.wdjava.core.types.WDBuffer() ;
                    vWD_bufMunicipios.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarMunicipioSincroPaginado",
                    vWD_sFechahora,
                    vWD_Param0,
                    vWD_nLimite));

                    fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrMunicipios,vWD_bufMunicipios,512) ;

                    vWD_i.setValeur(1);
                    vWD_i.setValeur(1);
                    while (vWD_i.opInfEgal(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_arrMunicipios))) {

                        // Clears the buffer before the search so that an added municipality starts
                        // from default field values.
                        fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov"));
                        // When no row matches municipioid, a new row is added. Otherwise the
                        // existing row is read and updated.
                        if (!( (fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(
                                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov"),
                                fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("municipioid"),
                                vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nMunicipioID).getBoolean() )
                         )) {
                            // Unlike provinces, municipalities also carry the postal code, the
                            // user timestamp, the customer and the user. All of these are written
                            // on both insert and update.
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("municipioid").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nMunicipioID);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nCodigo);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_sNombre);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("provinciaid").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nProvinciaID);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("codpostal").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nCodPostal);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent(
                                    "fechahorausuario").setValeur(vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_dtFechaHoraUsuario);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nCustomerID);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nUsuarioID);
                            // An insert failure only shows a dialog and does not stop the page or
                            // the saving of the sync time.
                            if (!( (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov")).getBoolean())
                             )) {
                                fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
                            }

                        } else 
                        if ( (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
                                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov"),
                                fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("municipioid"),
                                vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nMunicipioID).getBoolean() )
                         ) {
                            // The key field is rewritten with the value it was found by, so the
                            // update leaves municipioid unchanged.
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("municipioid").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nMunicipioID);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nCodigo);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_sNombre);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("provinciaid").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nProvinciaID);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("codpostal").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nCodPostal);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent(
                                    "fechahorausuario").setValeur(vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_dtFechaHoraUsuario);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nCustomerID);
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(
                                    vWD_arrMunicipios.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTMunicipio.class).mWD_nUsuarioID);
                            if (!( (fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("municipio_mov")).getBoolean())
                             )) {
                                fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Error al modificar registro 'Municipio', COD ERROR: ").opPlus(
                                        fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
                            }

                        }

                        // Publishes the current page number for each processed row.
                        vWD_gbSincro.setValeur(vWD_c);
                        vWD_i.opInc();
                    }

                    vWD_c.opInc();
                    // Advances the page offset by 500 in step with c. The offset and the page
                    // counter must move together for the final equality check to hold.
                    vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
                }

                // After a full run, c is one past the page count. For example, 3 pages leave c at
                // 4, and 4 - 1 = 3, so the time is saved.
                if ((vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))) {
                    fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHMunicipio",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
                }

                // This marks the end of the download. It is reached only when no exception was
                // thrown.
                vWD_gbSincro.setValeur(-1);
            }
            finally
            {
                finExecProcGlobale() ;
            }
        }
    }
}

package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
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
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Procedures that download data from the OnyxWebservice client and write it into the local
 * historicodatolinea_mov file.
 */
class GWDCPBajada extends WDCollProcAndroid
  {
    public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
    public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
    public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

    /**
     * Overload that sends an empty mailing list.
     */
    public static void fWD_bajadaHistoricoDatoLinea(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID)
      {
        fWD_bajadaHistoricoDatoLinea(vWD_bRepresentante, vWD_nCustomerID,  new WDChaineU(""));
      }

    /**
     * Downloads HistoricoDatoLinea rows changed since the saved timestamp, 500 per call, and
     * inserts or updates them locally.
     */
    public static void fWD_bajadaHistoricoDatoLinea(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID,WDObjet vWD_sListaMailing)
      {
        initExecProcGlobale("BajadaHistoricoDatoLinea");
        try
          {
            WDObjet vWD_i=new WDEntier8();
            WDObjet vWD_n=new WDEntier8();
            WDObjet vWD_m=new WDEntier8();
            WDObjet vWD_b=new WDEntier8();
            WDObjet vWD_c=new WDEntier8();
            WDObjet vWD_x=new WDEntier8();
            WDObjet vWD_dtFechahora=new WDDateHeure();
            WDObjet vWD_nLimite=new WDEntier8();
            WDObjet vWD_nRepeticiones=new WDEntier8();


            vWD_bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
            vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 2, false, 9);
            vWD_sListaMailing= WDParametre.traiterParametre(vWD_sListaMailing, 3, false, 16);

            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            vWD_x.setValeur(0);

            // This is the moment of the last completed download. When nothing has been saved yet,
            // the default makes the first run ask for everything since that date.
            vWD_dtFechahora.setValeur(WDAPIPersist.chargeParametre("FHHistoricoDatoLinea", "19000101120000"));
            vWD_nLimite.setValeur(0);
            // The caller's value is replaced here, so both web service calls always receive false.
            vWD_bRepresentante.setValeur(false);

            // The result is used as the number of paged calls, not a row count. For example, 3
            // means three calls at offsets 0, 500 and 1000.
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode( "NumeroRegistros", new WDChaineU("HistoricoDatoLinea"),vWD_dtFechahora,new WDBooleen(false), vWD_bRepresentante,vWD_sListaMailing,new WDEntier(0),vWD_nCustomerID));

            vWD_Maximo.setValeur(vWD_nRepeticiones);

            // gbSincro, Maximo and NombreTabla are globals that expose progress: the current page,
            // the total number of pages and the table being synchronized.
            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("HistoricoDatoLinea");



            while(!(vWD_c.opSup(vWD_nRepeticiones)))
              {
                // The array is rebuilt for each page so that rows from the previous page are not
                // processed again.
                WDObjet vWD_arrHistoricoDatoLinea= new WDTableauSimple(1,new int[]{0}, 0,new IWDAllocateur() { public WDObjet creerInstance() { return new GWDCSTHistoricoDatoLinea();}  public Class getClasseWD() { return GWDCSTHistoricoDatoLinea.class; } public int getTypeWL() { return 36; } public boolean isDynamique() { return false; } });
                WDObjet vWD_bufHistoricoDatoLinea=new WDBuffer();

                vWD_bufHistoricoDatoLinea.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode( "BajarHistoricoDatoLineaSincroPaginado", vWD_dtFechahora,vWD_nCustomerID,vWD_nLimite,vWD_bRepresentante,vWD_sListaMailing));

                // The service returns the serialized array as hexadecimal text, which is turned
                // back into binary before deserializing.
                WDAPISerialise.deserialise(vWD_arrHistoricoDatoLinea, WDAPIDiversSTD.hexaVersBuffer(vWD_bufHistoricoDatoLinea.getString()), 1024);

                // Array indexes start at 1, so the row counter is reset for each page.
                vWD_i.setValeur(1);
                vWD_i.setValeur(1);
                while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrHistoricoDatoLinea)))
                  {

                    // The buffer is cleared so that fields from the previous row cannot carry into
                    // the search or the new record.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov"));
                    // This is an upsert keyed on historicodatolineaid: an unknown ID is added and
                    // a known one is overwritten. Running the same page twice therefore leaves one
                    // record per ID.
                    if(!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("historicodatolineaid"),vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nHistoricoDatoLineaID).getBoolean()))
                      {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov"));
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("historicodatolineaid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nHistoricoDatoLineaID);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nEmpresaId);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("tablaorigen").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_sTablaOrigen);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("tablaorigenid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nTablaOrigenID);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("cantidadventa").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_rCantidadVenta);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("importeventa").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_rImporteVenta);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("historicodatoid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nHistoricoDatoID);

                        // A failed add shows a dialog and writes a local log, then the loop moves
                        // on to the next row. x counts only successful adds and m only successful
                        // modifies.
                        if(!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov")).getBoolean()))
                          {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                            GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("Añadir HistoricoDatoLinea, HistoricoDatoLineaID = ").opPlus(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nHistoricoDatoLineaID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nCustomerID, vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nUsuarioID, new WDEntier(1));
                          }
                        else
                          vWD_x.opInc();
                      }
                    else
                      if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("historicodatolineaid"),vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nHistoricoDatoLineaID).getBoolean())
                      {
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("historicodatolineaid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nHistoricoDatoLineaID);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nEmpresaId);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("tablaorigen").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_sTablaOrigen);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("tablaorigenid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nTablaOrigenID);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("cantidadventa").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_rCantidadVenta);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("importeventa").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_rImporteVenta);
                        WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("historicodatoid").setValeur(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nHistoricoDatoID);

                        if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov")).getBoolean())
                          {
                            vWD_m.opInc();
                          }
                        else
                          GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("Modificar HistoricoDatoLinea, HistoricoDatoLineaID = ").opPlus(vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nHistoricoDatoLineaID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nCustomerID, vWD_arrHistoricoDatoLinea.get(vWD_i).checkType(GWDCSTHistoricoDatoLinea.class).mWD_nUsuarioID, new WDEntier(1));
                      }

                    vWD_gbSincro.setValeur(vWD_c);
                    vWD_i.opInc();

                  }
                //bloque del while de la bajada, si nos han bajado 500 registros, necesitamos hacer otra llamada al substirito para averiguar si quedan datos
                //por bajar
                vWD_c.opInc();

                // Each call moves the offset on by 500. This must match the page size the service
                // returns, or rows are skipped or fetched twice.
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));

              }
            // After a normal exit c is nRepeticiones + 1, so the new timestamp is saved only when
            // every page was requested. A negative count skips the loop and leaves the old
            // timestamp; a count of 0 still saves it. An exception propagates past this line, so
            // the old timestamp is kept and the next run asks again from the same point.
            if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
              WDAPIPersist.sauveParametre("FHHistoricoDatoLinea", WDAPIDate.dateHeureSys().getString());

            // The customer and user values come from the file's current record buffer, which holds
            // the last row searched or written. The counts logged are pages done / pages expected,
            // then adds (A) and modifies (M).
            GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("FIN HistoricoDatoLinea ").opPlus(vWD_c.opMoins(1).getClone()).opPlus(" / ").opPlus(vWD_nRepeticiones).opPlus(" // A:").opPlus(vWD_x).opPlus(" M:").opPlus(vWD_m), WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("historicodatolinea_mov").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));

            // -1 in gbSincro marks the synchronization of this table as finished.
            vWD_gbSincro.setValeur(-1);
          }
        finally
        {finExecProcGlobale();}

      }


  }

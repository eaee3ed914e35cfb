package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Download procedures that copy server tables into local files page by page. Each one updates the
 * shared progress statics as it goes.
 */
class GWDCPBajada extends WDCollProcAndroid
{
  public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;

  public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;

  public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

  /**
   * Downloads every CalendarioTurno row changed since the saved FHCalendarioTurno timestamp for
   * the given customer. Each row is inserted into calendarioturno_mov, or the existing row with
   * the same calendarioturnoid is overwritten.
   */
  public static void fWD_bajadaCalendarioTurno(WDObjet vWD_nCustomerID)
  {
    initExecProcGlobale("BajadaCalendarioTurno");
    try
    {
      WDObjet vWD_i = new WDEntier8();
      WDObjet vWD_n = new WDEntier8();
      WDObjet vWD_m = new WDEntier8();
      WDObjet vWD_b = new WDEntier8();
      WDObjet vWD_c = new WDEntier8();
      WDObjet vWD_sFechahora = new WDChaineU();
      WDObjet vWD_nLimite = new WDEntier8();
      WDObjet vWD_nRepeticiones = new WDEntier8();
      
      vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
      vWD_i.setValeur(1);
      vWD_n.setValeur(0);
      vWD_m.setValeur(0);
      vWD_b.setValeur(0);
      vWD_c.setValeur(1);
      // The fixed default is sent when no earlier run has saved a timestamp.
      vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHCalendarioTurno", "19000101120000"));
      vWD_nLimite.setValeur(0);
      vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("CalendarioTurno"),vWD_sFechahora,new WDBooleen(false),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerID));
      // Maximo, gbSincro and NombreTabla are public statics that other code can read as progress:
      // the current page out of Maximo for the named table.
      vWD_Maximo.setValeur(vWD_nRepeticiones);
      vWD_gbSincro.setValeur(vWD_c);
      vWD_NombreTabla.setValeur("CalendarioTurno");
      // c counts pages from 1 to nRepeticiones inclusive, and nLimite is the offset sent with each
      // page. With nRepeticiones = 3 the calls use nLimite 0, 500 and 1000, and c ends at 4.
      while (!(vWD_c.opSup(vWD_nRepeticiones)))
      {
        // A new array is built for each page, so items from the previous page are never processed
        // again. An empty page skips the inner loop but still advances c and nLimite.
        WDObjet vWD_arrCalendarioTurno = new WDTableauSimple(1, new int[]{0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
        {
          public fr.pcsoft.wdjava.core.WDObjet creerInstance()
          {
            return new GWDCSTCalendarioTurno();
          }

          public java.lang.Class getClasseWD()
          {
            return GWDCSTCalendarioTurno.class;
          }

          public int getTypeWL()
          {
            return 36;
          }

          public boolean isDynamique()
          {
            return false;
          }
        });
        WDObjet vWD_bufCalendarioTurno = new WDBuffer();
        vWD_bufCalendarioTurno.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarCalendarioTurnoSincroPaginado",vWD_sFechahora,vWD_nCustomerID,vWD_nLimite));
        fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrCalendarioTurno, vWD_bufCalendarioTurno, 512);
        // Array items are indexed from 1.
        vWD_i.setValeur(1); 
        while (vWD_i.opInfEgal(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_arrCalendarioTurno)))
        {
          // Clearing the record buffer first keeps field values from the previous item from
          // leaking into a new record added below.
          fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov"));
          if (!(fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("calendarioturnoid"), vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nCalendarioTurnoID).getBoolean()))
          {
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("calendarioturnoid").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nCalendarioTurnoID);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nCustomerID);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nEmpresaID);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_dtFechaHoraUsuario);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nUsuarioID);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_sNombre);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_bVisibleEnCaptador);
            if (!(fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov")).getBoolean()))
            {
              // A failed insert only shows a message; the loop goes on with the next item and the
              // timestamp can still be saved.
              fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
            }
          }
          else
          {
            // hRecherche only tells whether the ID exists; this read loads that record, so
            // hModifie rewrites it rather than the current buffer. If the read fails, the item is
            // skipped with no message.
            if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("calendarioturnoid"), vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nCalendarioTurnoID).getBoolean())
            {
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("calendarioturnoid").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nCalendarioTurnoID);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nCustomerID);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nEmpresaID);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_dtFechaHoraUsuario);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_nUsuarioID);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_sNombre);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrCalendarioTurno.get(vWD_i).checkType(GWDCSTCalendarioTurno.class).mWD_bVisibleEnCaptador);
              if (!(fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturno_mov")).getBoolean()))
              {
                fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'CalendarioTurno', COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
              }
            }
          }
          // gbSincro holds the page number, not the item index, so progress advances once per
          // page.
          vWD_gbSincro.setValeur(vWD_c);// Actualiza el valor de la sincronización.
          vWD_i.opInc();
        }
        vWD_c.opInc();
        // The step of 500 must match the page size the server returns per call. Otherwise records
        // are skipped or fetched twice.
        vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));// Actualiza lote de trabajo.
      }
      // After a run where every page was fetched, c is one past nRepeticiones, so this holds. With
      // a count of 0 the loop never runs and c - 1 = 0 still matches, so the timestamp is saved.
      // With a negative count it never matches and the old timestamp is kept.
      if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
      {
        WDObjet vWD_NombreApp = new WDChaineU();
        vWD_NombreApp.setValeur(fr.pcsoft.wdjava.api.WDAPIVM.projetInfo(0));
        if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))
        {
        }
        // The device clock at the end of the run is stored and becomes sFechahora for the next
        // call. If a web service call throws earlier, this line is never reached, so the next run
        // resends the previous timestamp.
        fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHCalendarioTurno", fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
      }
      // -1 marks the end of the download. It is not set when an exception leaves the method, so
      // gbSincro then keeps the last page number.
      vWD_gbSincro.setValeur(-1);
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Same paging and upsert flow as fWD_bajadaCalendarioTurno, for CalendarioTurnoHorario into
   * calendarioturnohorario_mov. It is keyed on calendarioturnohorarioid and uses its own
   * timestamp, FHCalendarioTurnoHorario.
   */
  public static void fWD_bajadaCalendarioTurnoHorario(WDObjet vWD_nCustomerID)
  {
    initExecProcGlobale("BajadaCalendarioTurnoHorario");
    try
    {
      WDObjet vWD_i = new WDEntier8();
      WDObjet vWD_n = new WDEntier8();
      WDObjet vWD_m = new WDEntier8();
      WDObjet vWD_b = new WDEntier8();
      WDObjet vWD_c = new WDEntier8();
      WDObjet vWD_sFechahora = new WDChaineU();
      WDObjet vWD_nLimite = new WDEntier8();
      WDObjet vWD_nRepeticiones = new WDEntier8();
      
      vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
      vWD_i.setValeur(1);
      vWD_n.setValeur(0);
      vWD_m.setValeur(0);
      vWD_b.setValeur(0);
      vWD_c.setValeur(1);
      vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHCalendarioTurnoHorario", "19000101120000"));
      vWD_nLimite.setValeur(0);
      vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("CalendarioTurnoHorario"),vWD_sFechahora,new WDBooleen(false),new WDBooleen(false),new WDChaineU(""),new WDBooleen(true),vWD_nCustomerID));
      vWD_Maximo.setValeur(vWD_nRepeticiones);
      vWD_gbSincro.setValeur(vWD_c);
      vWD_NombreTabla.setValeur("CalendarioTurnoHorario");
      while (!(vWD_c.opSup(vWD_nRepeticiones)))
      {
        WDObjet vWD_arrCalendarioTurnoHorario = new WDTableauSimple(1, new int[]{0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
        {
          public fr.pcsoft.wdjava.core.WDObjet creerInstance()
          {
            return new GWDCSTCalendarioTurnoHorario();
          }

          public java.lang.Class getClasseWD()
          {
            return GWDCSTCalendarioTurnoHorario.class;
          }

          public int getTypeWL()
          {
            return 36;
          }

          public boolean isDynamique()
          {
            return false;
          }
        });
        WDObjet vWD_bufCalendarioTurnoHorario = new WDBuffer();
        vWD_bufCalendarioTurnoHorario.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarCalendarioTurnoHorarioSincroPaginado",vWD_sFechahora,vWD_nCustomerID,vWD_nLimite));
        fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrCalendarioTurnoHorario, vWD_bufCalendarioTurnoHorario, 512);
        vWD_i.setValeur(1); 
        while (vWD_i.opInfEgal(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_arrCalendarioTurnoHorario)))
        {
          // Clears values left from the previous item before a possible insert.
          fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov"));
          if (!(fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("calendarioturnohorarioid"), vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_nCalendarioTurnoHorarioID).getBoolean()))
          {
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("calendarioturnohorarioid").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_nCalendarioTurnoHorarioID);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("calendarioturnoid").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_nCalendarioTurnoID);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("horainicio").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_tHoraInicio);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("horafin").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_tHoraFin);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_sConcepto);
            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("factor").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_nFactor);
            if (!(fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov")).getBoolean()))
            {
              fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
            }
          }
          else
          {
            // Loads the existing record so hModifie targets it. If the read fails, the item is
            // skipped silently.
            if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("calendarioturnohorarioid"), vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_nCalendarioTurnoHorarioID).getBoolean())
            {
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("calendarioturnohorarioid").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_nCalendarioTurnoHorarioID);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("calendarioturnoid").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_nCalendarioTurnoID);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("horainicio").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_tHoraInicio);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("horafin").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_tHoraFin);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_sConcepto);
              fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov").getRubriqueSansCasseNiAccent("factor").setValeur(vWD_arrCalendarioTurnoHorario.get(vWD_i).checkType(GWDCSTCalendarioTurnoHorario.class).mWD_nFactor);
              if (!(fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("calendarioturnohorario_mov")).getBoolean()))
              {
                fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'CalendarioTurnoHorario', COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
              }
            }
          }
          vWD_gbSincro.setValeur(vWD_c);// Actualiza el valor de la sincronización.
          vWD_i.opInc();
        }
        vWD_c.opInc();
        // Must match the server page size, as in fWD_bajadaCalendarioTurno.
        vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));// Actualiza lote de trabajo.
      }
      // Same rule as in fWD_bajadaCalendarioTurno: true after all pages, or when the count is 0;
      // false when the count is negative.
      if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
      {
        WDObjet vWD_NombreApp = new WDChaineU();
        vWD_NombreApp.setValeur(fr.pcsoft.wdjava.api.WDAPIVM.projetInfo(0));
        if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))
        {
        }
        fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHCalendarioTurnoHorario", fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
      }
      // Marks the end of the download. It is left unset when an exception escapes.
      vWD_gbSincro.setValeur(-1);
    }
    finally
    {
      finExecProcGlobale();
    }
  }
}

package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ws.WDWSManager;

/*
 * Uploads sales order headers to the web service, one record at a time,
 * and logs the results.
 */
class GWDCPSubida extends WDCollProcAndroid
{

  ////////////////////////////////////////////////////////////////////
  // WLangage : Procédure globale SubirPedidoVentaCabecera
  ////////////////////////////////////////////////////////////////////
  public static WDObjet fWD_subirPedidoVentaCabecera()
  {
    // Opens the global procedure context; the outer finally always closes it, even when an upload
    // call throws.
    initExecProcGlobale("SubirPedidoVentaCabecera");
    try
    {
      WDVarNonAllouee ref = WDVarNonAllouee.ref;
      WDObjet vWD_StPedidoVenta=null;
      WDObjet vWD_c=null;
      WDObjet vWD_id=null;
      WDObjet vWD_i=null;
      WDObjet vWD_bufFer=null;

      vWD_bufFer = new WDBuffer();
      vWD_i = new WDEntier8();
      vWD_c = new WDEntier8();
      vWD_id = new WDEntier8();

      // The query must run before hNbEnr is read below, because both the progress maximum and the
      // first log entry take their record count from it.
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"));

      vWD_i.setValeur(1);

      vWD_c.setValeur(0);

      vWD_id.setValeur(0);

      // Resets the shared progress counter to 0 before any record is sent, so a previous run's
      // count is not shown.
      GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);

      // The progress maximum is the number of pending headers. For example, with 10 rows and 8
      // confirmed, the progress ends at 8 out of 10.
      GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera")));

      GWDCPBajada.vWD_NombreTabla.setValeur("Subida Pedidos(Cabecera)");

      GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),(new WDChaineU("Subida Pedidos(Cabecera)  Resultado: ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"))).opPlus("CustomerID: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid")),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));

      // POUR TOUT qry_SubirPedidoVentaCabecera

      IWDParcours parcours = null;
      try
      {
        // The finally block below ends this iteration even if a record throws partway through.
        parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"),	null,
          true);
        while (parcours.testParcours())
        {
          // A new structure is built for each record, so no field from the previous header carries
          // over into this upload.
          vWD_StPedidoVenta=(new GWDCSTPedidoVentaCabecera());

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("empresaid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechahorausuario"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nSeriePedidoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("seriepedidoid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fecha"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sReferenciaCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("referenciacliente"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nClienteID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("clienteid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nDireccionEnvioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("direccionenvioid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sNotaGeneral.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("notageneral"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sPedidoPor.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidopor"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaInterna.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente"));

          // The status sent is always "EV", whatever the query holds; the local row gets the same
          // value once the upload is confirmed.
          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sEstado.setValeur("EV");

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTarifaVentaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("tarifaventaid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nAlmacenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("almacenid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTipoPedidoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("tipopedidoid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nRepresentanteID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("representanteid"));

          // The same buffer is reused for every record and overwritten on each serialisation.
          WDAPISerialise.serialise(vWD_StPedidoVenta,vWD_bufFer,512);

          // Shows the customer ID of every record before it is sent, so a run over N records shows
          // N dialogs.
          WDAPIDialogue.info(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID.getString());

          // The service replies with an identifier; only a value above 0 is treated as accepted.
          vWD_id.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirPedidoVentaCabeceraUnitario",vWD_bufFer));

          // Si el envío devuelve 0 o menos, se reenvía serializado con otro modo y se registra el reenvío.
          if(vWD_id.opInfEgal(0)){
            WDAPISerialise.serialise(vWD_StPedidoVenta,vWD_bufFer,1024);
            vWD_id.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirPedidoVentaCabeceraUnitario",vWD_bufFer));
            GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("RESUBIDA"),(new WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ")).opPlus(vWD_id).opPlus(" Estado =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(WDAPIHF.hErreurInfo()).opPlus(WDAPIHF.hErreur()),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
          }



          // Any record still at 0 or below after the retry is not counted and is not written back
          // locally.
          if (vWD_id.opSup(0)) 
          {
            // Busca registro y modifica id
            if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"),	WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov")).getBoolean()) 
            {
              // Stores the server identifier and the "EV" status on the local row, so it is marked
              // as sent.
              WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_id);
              WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado").setValeur("EV");
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"));
              // The counter rises only when the server returned a positive identifier and the
              // local row was found.
              vWD_c.opInc();
              GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),(new WDChaineU("Subido Pedido(Cabecera), PedidosVentaCabeceraID = ")).opPlus(vWD_id).opPlus(" Estado =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));

              // Overwritten after each confirmed record, so it ends up holding the time of the
              // last confirmed upload in this run.
              WDAPIPersist.sauveParametre("FHPVC",WDAPIDate.dateHeureSys().getString());
            } 
            else 
            {
              // Reached when the server accepted the header but the local row was not found; the
              // row is left unchanged and is not counted.
              WDAPIDialogue.info(((new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ")).opPlus(WDAPIHF.hErreur())).getString());
              GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),(new WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ")).opPlus(vWD_id).opPlus(" Estado =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(WDAPIHF.hErreurInfo()).opPlus(WDAPIHF.hErreur()),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));

            }
          } 
          else 
          {
            // A rejected upload only shows the HFSQL, VM and exception error details; unlike the
            // other branches, it writes no log entry.
            WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString(), new String[]{WDAPIVM.erreurInfo().getString(), WDAPIVM.exceptionInfo().getString()});
          }

          // Publishes the running count after every record, whether that record succeeded or not.
          GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);


        }

      }
      finally {
        if (parcours!=null) {
            parcours.finParcours();
        }
      }

      // Returns the number of confirmed and locally updated headers; this is 0 when the query
      // returns no rows.
      return vWD_c;
    }
    finally
    {
      finExecProcGlobale();
    }
  }

}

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

// Holds the shared sync fields and a procedure that downloads equipment records from a
// web service in pages and writes them into the local table, inserting new rows and
// updating existing ones.
class GWDCPBajada extends WDCollProcAndroid
{
   /**
    * Shared progress state: the page in progress, or -1 once finished.
    */
   public static WDObjet vWD_gbSincro=WDVarNonAllouee.ref;
   /**
    * Page count reported by NumeroRegistros for the current download.
    */
   public static WDObjet vWD_Maximo=WDVarNonAllouee.ref;
   /**
    * Name of the table being synchronised.
    */
   public static WDObjet vWD_NombreTabla=WDVarNonAllouee.ref;

   /**
    * Downloads Gmao_Equipo records changed since the saved sync time, page by page, into
    * gmao_equipo_mov. When every page has been processed, it stores the current system date-time
    * as the next sync time.
    */
   public static void fWD_bajadaGmaoEquipo(WDObjet vWD_nCustomerid)
   {
      // Paired with finExecProcGlobale in the finally block, so it is closed even when a call
      // throws.
      initExecProcGlobale("BajadaGmaoEquipo");
      try {
         WDObjet vWD_i=new WDEntier8() ;
         WDObjet vWD_n=new WDEntier8() ;
         WDObjet vWD_m=new WDEntier8() ;
         WDObjet vWD_b=new WDEntier8() ;
         WDObjet vWD_c=new WDEntier8() ;
         WDObjet vWD_sFechahora=new WDChaineU() ;
         WDObjet vWD_nLimite=new WDEntier8() ;
         WDObjet vWD_nRepeticiones=new WDEntier8() ;

         // The customer id is passed to both web-service calls below.
         WDObjet parametroEntrada=WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);

         vWD_i.setValeur(1) ;
         vWD_n.setValeur(0) ;
         vWD_m.setValeur(0) ;
         vWD_b.setValeur(0) ;
         vWD_c.setValeur(1) ;

         // With no saved parameter, this fixed early date-time is sent as the last-sync point.
         vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHGmao_Equipo","19000101120000")) ;
         vWD_nLimite.setValeur(0) ;

         // Valor Maximo es del numero de registros que quiere descargar
         vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Gmao_Equipo"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),parametroEntrada)) ;

         vWD_Maximo.setValeur(vWD_nRepeticiones) ;

         // gbSincro holds the page in progress, from 1 to Maximo. It gets -1 only after a normal
         // finish, so an exception leaves it at the last page.
         vWD_gbSincro.setValeur(vWD_c) ;

         vWD_NombreTabla.setValeur("Gmao_Equipo") ;

         // Runs once for each c from 1 to nRepeticiones. A count of 0 skips the loop, yet the time
         // is still saved because c-1 equals 0.
         while (!(vWD_c.opSup(vWD_nRepeticiones)))  {
            WDVarNonAllouee referenciaNoAsignada=WDVarNonAllouee.ref;
            // A fresh array for each page, so records from the previous page are not handled
            // again.
            WDObjet vWD_arrGmaoEquipo=new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() {   public WDObjet creerInstance() {       return new GWDCSTGmaoEquipo();   }   public Class getClasseWD() {       return GWDCSTGmaoEquipo.class;   }   public int getTypeWL() {       return 36;   }   public boolean isDynamique() {       return false;   }});

            WDObjet vWD_bufResp=new WDBuffer() ;

            // Every page is requested with the same last-sync time; only the offset nLimite
            // changes between calls.
            vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarGmaoEquipoSincroPaginado",vWD_sFechahora,parametroEntrada,vWD_nLimite)) ;

            WDAPISerialise.deserialise(vWD_arrGmaoEquipo,vWD_bufResp,1024) ;

            // Records are indexed from 1 up to and including the array count.
            vWD_i.setValeur(1) ;

            vWD_i.setValeur(1) ;
            // Ahora vamos a añadir los registros llamados del WS a la tabla interna correspondiente
            while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrGmaoEquipo))) {

               // Clears the record buffer so an inserted row gets no leftover values from the
               // record handled before it.
               WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov")) ;

               // Rows are matched by gmao_equipoid. A missing id is inserted and an existing one
               // is updated.
               if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nGmaoEquipoID).getBoolean()))  {
                  // echo a la tabla interna GMAO_EQUIPO_MOV
                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nGmaoEquipoID) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sCodigo) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sNombre) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechacompra").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dFechaCompra) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechaaltaservicio").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dFechaAltaServicio) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("numeroserie").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sNumeroSerie) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("marca").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sMarca) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("modelo").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sModelo) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nCustomerID) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nEmpresaID) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nUsuarioID) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dtFechaHoraUsuario) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dtFechaHoraModificado) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechainiciogarantia").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dFechaInicioGarantia) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechafingarantia").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dFechaFinGarantia) ;

                  WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("tipoequipoid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nTipoEquipoID) ;

                  // A failed insert shows its error and the loop goes on with the next record; the
                  // record is not retried.
                  if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov")).getBoolean()))  {
                     WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString()) ;

                  }

               } else {
                  // Si el registro ya existe deberemos actualizarlo en nuestra tabla
                  if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nGmaoEquipoID).getBoolean())  {
                     // hModifie writes over the current record, so the matching row must be read
                     // first. Otherwise the fields set below would land on the wrong row.
                     WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nGmaoEquipoID) ;

                     // The update path does not write codigo, so the stored codigo of an existing
                     // row is kept.
                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nGmaoEquipoID) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sNombre) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechacompra").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dFechaCompra) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechaaltaservicio").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dFechaAltaServicio) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("numeroserie").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sNumeroSerie) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("marca").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sMarca) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("modelo").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_sModelo) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nCustomerID) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nEmpresaID) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nUsuarioID) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dtFechaHoraUsuario) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dtFechaHoraModificado) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechainiciogarantia").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dFechaInicioGarantia) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("fechafingarantia").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_dFechaFinGarantia) ;

                     WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("tipoequipoid").setValeur(vWD_arrGmaoEquipo.get(vWD_i).checkType(GWDCSTGmaoEquipo.class).mWD_nTipoEquipoID) ;

                     // Same as for inserts: the error is shown and the next record is processed.
                     if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov")).getBoolean()))  {
                        WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Gmao_Equipo', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString()) ;

                     }

                  }

               }

               vWD_gbSincro.setValeur(vWD_c) ;

               vWD_i.opInc();
            }

            vWD_c.opInc();
            // Offset of the next page, in steps of 500: pass 1 asks from 0, pass 2 from 500, pass
            // 3 from 1000.
            vWD_nLimite.setValeur((vWD_nLimite.opPlus(500))) ;
         }

         // After a full run c is one past nRepeticiones, so the new sync time is saved only when
         // every page was processed. An exception leaves the old time in place, and the next run
         // asks again from it.
         if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))  {
            WDAPIPersist.sauveParametre("FHGmao_Equipo",WDAPIDate.dateHeureSys().getString()) ;
         }

         // -1 marks that the download has ended.
         vWD_gbSincro.setValeur(-1) ;
      } finally {
         finExecProcGlobale();
      }
   }

}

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

// Pulls address records from the web service in pages and writes them into the local
// direccion_mov table, adding new rows or updating existing ones, then stores the sync date.
class GWDCPBajada extends WDCollProcAndroid {

   // Propriétés globales
   public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref ;
   public static WDObjet vWD_Maximo = WDVarNonAllouee.ref ;
   public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref ;

   /**
    * Downloads the address changes for one customer since the last saved sync date.
    */
   public static void fWD_bajadaDireccion( WDObjet vWD_nCustomerid ) {
      initExecProcGlobale("BajadaDireccion");

      try {
         // Déclarations des variables locales
         WDObjet vWD_i = new WDEntier8() ; 
         WDObjet vWD_n = new WDEntier8() ; 
         WDObjet vWD_m = new WDEntier8() ; 
         WDObjet vWD_b = new WDEntier8() ; 
         WDObjet vWD_c = new WDEntier8() ; 
         WDObjet vWD_sFechahora = new WDChaineU() ; 
         WDObjet vWD_nLimite = new WDEntier8() ; 
         WDObjet vWD_nRepeticiones = new WDEntier8() ; 

         // Le bloc procédure commence ici
         vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9) ;
         vWD_i.setValeur(1) ;
         vWD_n.setValeur(0) ;
         vWD_m.setValeur(0) ;
         vWD_b.setValeur(0) ;
         vWD_c.setValeur(1) ;
         // The default applies only when no sync date has been stored yet.
         vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHDireccion", "19000101120000")) ;
         vWD_nLimite.setValeur(0) ;
         // Sends the same stored date and customer as the page requests, so the count and the
         // pages describe the same set.
         vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Direccion"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerid)) ;
         // Maximo holds the total number of passes, and gbSincro holds the current pass. Both are
         // published in the global properties along with the table name.
         vWD_Maximo.setValeur(vWD_nRepeticiones) ;
         vWD_gbSincro.setValeur(vWD_c) ;
         vWD_NombreTabla.setValeur("Direccion") ;
         // Runs once per unit of the count from NumeroRegistros, with c taking the values 1 to
         // nRepeticiones. If the count is zero or negative, no page is requested.
         while (!vWD_c.opSup(vWD_nRepeticiones)) {
            // A new array is built for every page, so items from the previous page never remain in
            // it.
            WDObjet vWD_arrDireccion = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur(){
               public WDObjet creerInstance() {return new GWDCSTDireccion();};
               public Class getClasseWD() {return GWDCSTDireccion.class;};
               public int getTypeWL() {return 36;};
               
               public boolean isDynamique()
               {
                  return(false);
               }
            });
            WDObjet vWD_bufDireccion = new WDBuffer() ;
            vWD_bufDireccion.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarDireccionSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite)) ;
            // Fills the array from the buffer the web service returned for this page.
            WDAPISerialise.deserialise(vWD_arrDireccion, vWD_bufDireccion, 512) ;
            // Array indexes start at 1, so the index is reset for each page.
            vWD_i.setValeur(1) ;
            while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrDireccion))) {
               // Clears the record buffer before each item, so fields left from the previous row
               // are not carried into a new one.
               WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("direccion_mov")) ;
               // A missing direccionid is inserted, and an existing one is read and overwritten.
               // The key decides between add and modify.
               if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("direccion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("direccionid"), vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nDireccionID).getBoolean()) {
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("direccionid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nDireccionID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nCustomerID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nEmpresaID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nUsuarioID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_dtFechaHoraUsuario) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sNombre) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("direccion").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sDireccion) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("telefono").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sTelefono) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("movil").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sMovil) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("fax").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sFax) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("email").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sEmail) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("clave").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sClave) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("codigopostalid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nCodigoPostalID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("municipioid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nMunicipioID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("provinciaid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nProvinciaID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("paisid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nPaisID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nMailingID) ;
                  WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nCodigo) ;
                  // A failed insert shows the HFSQL error code and moves on to the next item. The
                  // page does not stop.
                  if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("direccion_mov")).getBoolean()) {
                     WDAPIDialogue.info((new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ")).opPlus(WDAPIHF.hErreur()).getString()) ;
                  }
               }
               else {
                  // The record has to be read again before hModifie, so that the change applies to
                  // that record. If this read fails, the item is left unchanged.
                  if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("direccion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("direccionid"), vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nDireccionID).getBoolean()) {
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("direccionid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nDireccionID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nCustomerID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nEmpresaID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nUsuarioID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_dtFechaHoraUsuario) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sNombre) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("direccion").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sDireccion) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("telefono").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sTelefono) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("movil").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sMovil) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("fax").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sFax) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("email").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sEmail) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("clave").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_sClave) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("codigopostalid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nCodigoPostalID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("municipioid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nMunicipioID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("provinciaid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nProvinciaID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("paisid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nPaisID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nMailingID) ;
                     WDAPIHF.getFichierSansCasseNiAccent("direccion_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrDireccion.get(vWD_i).checkType(GWDCSTDireccion.class).mWD_nCodigo) ;
                     // A failed update is handled the same way as a failed insert: it is reported
                     // and the loop continues.
                     if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("direccion_mov")).getBoolean()) {
                        WDAPIDialogue.info((new WDChaineU("Error al modificar registro \'Direccion\', COD ERROR: ")).opPlus(WDAPIHF.hErreur()).getString()) ;
                     }
                  }
               }
               // Written for each item, so gbSincro follows the page being processed.
               vWD_gbSincro.setValeur(vWD_c) ;
               vWD_i.opInc() ;
            }
            vWD_c.opInc() ;
            
            // Each page request moves the offset forward by 500, so the service is sent nLimite 0,
            // 500, 1000 and so on. The third pass sends 1000.
            vWD_nLimite.setValeur(vWD_nLimite.opPlus(500)) ;
         }
         // After a full loop c is nRepeticiones + 1, so this test holds on every normal exit,
         // including a count of zero. Rows that fail to add or modify only raise a dialog, so the
         // date is saved anyway. An exception skips the save, and the next run starts again from
         // the old date.
         if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
            // Stores the device's system date-time. The next run then asks only for changes since
            // this moment.
            WDAPIPersist.sauveParametre("FHDireccion", WDAPIDate.dateHeureSys().getString()) ;
         }
         // Written only on a normal exit. During the loop, gbSincro holds page numbers from 1 up
         // to Maximo.
         vWD_gbSincro.setValeur(-1) ;
      }
      finally {
         // Runs even when a web service or HFSQL call throws.
         finExecProcGlobale() ;
      }
   }

}

package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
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

// Procedures that download table data page by page from a web service and write it
// into local tables, plus the shared sync-state fields they update.
class GWDCPBajada extends WDCollProcAndroid
{
   /**
    * Shared sync state written by both download procedures, so it always describes whichever
    * download ran last. vWD_gbSincro holds the current page number (1-based) while a download runs
    * and -1 once it ends.
    */
   public static WDObjet vWD_gbSincro=WDVarNonAllouee.ref;
   /**
    * Total page count of the current download, copied from the NumeroRegistros result.
    */
   public static WDObjet vWD_Maximo=WDVarNonAllouee.ref;
   /**
    * Name of the table being downloaded, set at the start of each procedure.
    */
   public static WDObjet vWD_NombreTabla=WDVarNonAllouee.ref;

   // --------------------- Acces aux procedures de WLangage ------------------
   public static void fWD_bajadaTablaGeneral(final WDObjet vWD_nCustomerID)
   {
      // Paired with finExecProcGlobale in the finally block, so the pair stays balanced even when
      // a web service call or a file operation throws.
      initExecProcGlobale("BajadaTablaGeneral");
      try 
      {
         // Declaration de VARIABLES LOCALES
         WDObjet vWD_i=new WDEntier8();
         WDObjet vWD_n=new WDEntier8();
         WDObjet vWD_m=new WDEntier8();
         WDObjet vWD_b=new WDEntier8();
         WDObjet vWD_c=new WDEntier8();
         WDObjet vWD_sFechahora=new WDChaineU();
         WDObjet vWD_nLimite=new WDEntier8();
         WDObjet vWD_nRepeticiones=new WDEntier8();
         
         // Traitement des parametres
         WDObjet vWD_nCustomerid=WDParametre.traiterParametre(vWD_nCustomerID,1,false,9);
         
         // Corps de la procedure
         						// DECLARACION VARIABLES
         								// Var de control para INSERTAR/MODIFICAR y registro X PAGINA
         vWD_i.setValeur(1);
         vWD_n.setValeur(0);
         vWD_m.setValeur(0);
         vWD_b.setValeur(0);
         vWD_c.setValeur(1);
         
         // Only records changed since this saved timestamp are requested. The literal is the
         // fallback used before any download of this table has completed.
         vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTablaGeneral","19000101120000"));
         vWD_nLimite.setValeur(0);
         // The result is used as the number of pages to fetch, each page being 500 records. When
         // it is 0 the loop never runs, but the timestamp below is still saved.
         vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("TablaGeneral"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerid));
         						// TEST SINCRO
         vWD_Maximo.setValeur(vWD_nRepeticiones);
         // Progress starts at page 1 before the first page has been fetched.
         vWD_gbSincro.setValeur(vWD_c);
         vWD_NombreTabla.setValeur("TablaGeneral");
         
         // The page counter runs from 1 to vWD_nRepeticiones inclusive. For example, 3 pages means
         // c is 1, 2, 3 and the loop exits with c = 4.
         while( ! vWD_c.opSup(vWD_nRepeticiones) )
         {
            				// INICIALIZA ARRAY estructura -> Aqui hay que meter el arrTablaGeneral
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            // A new array is built on every page, so the row loop below only walks the rows of the
            // page just fetched.
            WDObjet vWD_arrTablaGeneral=new WDTableauSimple(
               1,
               new int[] {0},
               0,
               new IWDAllocateur(){
                  public WDObjet creerInstance() { return new com.torrono.onyx_tickets.wdgen.GWDCSTGeneral(); }
                  public Class getClasseWD() { return com.torrono.onyx_tickets.wdgen.GWDCSTGeneral.class; }
                  public int getTypeWL() { return 0x24; }
                  public boolean isDynamique() { return false; }
                  });
            
            				// INICIALIZA BUFFER
            WDObjet vWD_bufTablaGeneral=new WDBuffer();
            
            				// TRAEMOS EL BUFFER DESDE EL SERVICIO
            vWD_bufTablaGeneral.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarTablaGeneralSincroPaginado",vWD_sFechahora,vWD_nCustomerid,vWD_nLimite));
            
            				// DESERIALIZA BUFFER
            WDAPISerialise.deserialise(vWD_arrTablaGeneral,WDAPIChaine.UTF8VersAnsi(vWD_bufTablaGeneral),1024);
            
            				// BUSQUEDA Y CREACION DE REGISTRO
            vWD_i.setValeur(1);
            // The rows run from 1 to the occurrence count; an empty page skips this loop. Each row
            // is an upsert keyed on tablageneralid: add when the id is absent, otherwise re-read
            // and modify. A repeated id on the same or a later page overwrites the earlier copy.
            // The record buffer is cleared first so no field from the previous row carries into an
            // added record.
            while( vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTablaGeneral)) )
            {
               											// Limpiar
               WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"));
               
               											// Búsqueda
               if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tablageneralid"),vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_nTablaGeneralID).opNon().getBoolean() )
               {
                  											// Carga -> Rubriques
                  WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("tablageneralid").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_nTablaGeneralID);
                  WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("clave").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_sClave);
                  WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_nCustomerID);
                  WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_dFechaHoraUsuario);
                  WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_nUsuarioID);
                  WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_sDescripcion);
                  WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("abreviatura").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_sAbreviatura);
                  
                  											// Añadir
                  if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov")).opNon().getBoolean() )
                  {
                     // A failed add only shows a message. The loop goes on to the next row, and
                     // the timestamp is still saved at the end.
                     WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                  }
               }
               else
               {
               	
                  // Reading the found record makes it the current one, which hModifie then
                  // rewrites. If the read fails, the row is skipped with no message.
                  if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tablageneralid"),vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_nTablaGeneralID).getBoolean() )
                  {
                     												// Carga -> Rubriques
                     WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("tablageneralid").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_nTablaGeneralID);
                     WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("clave").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_sClave);
                     WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_nCustomerID);
                     WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_dFechaHoraUsuario);
                     WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_nUsuarioID);
                     WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_sDescripcion);
                     WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("abreviatura").setValeur(vWD_arrTablaGeneral.get(vWD_i).checkType(GWDCSTGeneral.class).mWD_sAbreviatura);
                     
                     												// Modificar registro
                     if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov")).opNon().getBoolean() )
                     {
                        WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TablaGeneral', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                     }
                  }
               }
               
                           // Progreso
               vWD_gbSincro.setValeur(vWD_c);
               
               vWD_i.opInc();
            }
            // Advances to the next page.
            vWD_c.opInc();
            
            // The offset must step by the same page size the server uses. For example, page 3 is
            // requested with offset 1000.
            vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
         }
         
        
         					// TEST SINCRO
         if ((vWD_c.opMoins(1)).opEgal(vWD_nRepeticiones))
         {
            WDObjet vWD_NombreApp=new WDChaineU();
            vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
            
            if (new WDBooleen(vWD_NombreApp.opDiff("Onyx Tickets") & vWD_NombreApp.opDiff("Onyx Captor Mobile")).getBoolean())
            {
            
            }
            
            // This is reached whenever every page was fetched, because c ends at vWD_nRepeticiones
            // + 1. A negative count leaves c at 1, so nothing is saved. The saved value is the
            // time after the download, which becomes the lower bound for the next call.
            WDAPIPersist.sauveParametre("FHTablaGeneral",WDAPIDate.dateHeureSys().getString());
         }
         
         // Marks the download as finished whether or not the timestamp was saved. This line is not
         // reached when an exception leaves the try block.
         vWD_gbSincro.setValeur(-1);
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   /**
    * Same paging and upsert scheme as fWD_bajadaTablaGeneral, keyed on codigopostalid and stored
    * under its own timestamp parameter. The parameter is reassigned in place after normalisation.
    */
   public static void fWD_bajadaCodigoPostal(WDObjet vWD_nCustomerid)
   {
      initExecProcGlobale("BajadaCodigoPostal");
      try 
      {
         // Declaration de VARIABLES LOCALES
         WDObjet vWD_i=new WDEntier8();
         WDObjet vWD_n=new WDEntier8();
         WDObjet vWD_m=new WDEntier8();
         WDObjet vWD_b=new WDEntier8();
         WDObjet vWD_c=new WDEntier8();
         WDObjet vWD_sFechahora=new WDChaineU();
         WDObjet vWD_nLimite=new WDEntier8();
         WDObjet vWD_nRepeticiones=new WDEntier8();
         
         // Traitement des parametres
         vWD_nCustomerid=WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);
         
         // Corps de la procedure
         vWD_i.setValeur(1);
         vWD_n.setValeur(0);
         vWD_m.setValeur(0);
         vWD_b.setValeur(0);
         vWD_c.setValeur(1);
         
         // Uses a separate timestamp key, so this table and TablaGeneral advance independently.
         vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHCodigoPostal","19000101120000"));
         vWD_nLimite.setValeur(0);
         // The page count is requested for the CodigoPostal table with the same flags as the
         // TablaGeneral download.
         vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("CodigoPostal"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerid));
         // Maximo is set before the progress value here, the reverse of the TablaGeneral order.
         // Both are set before the first page is fetched.
         vWD_Maximo.setValeur(vWD_nRepeticiones);
         						// TEST SINCRO
         vWD_gbSincro.setValeur(vWD_c);
         vWD_NombreTabla.setValeur("CodigoPostal");
         
         while( ! vWD_c.opSup(vWD_nRepeticiones) )
         {
            				// INICIALIZA ARRAY estructura -> Aqui hay que meter el arrCodigoPostal
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_arrCodigoPostal=new WDTableauSimple(
               1,
               new int[] {0},
               0,
               new IWDAllocateur(){
                  public WDObjet creerInstance() { return new com.torrono.onyx_tickets.wdgen.GWDCSTCodPostal(); }
                  public Class getClasseWD() { return com.torrono.onyx_tickets.wdgen.GWDCSTCodPostal.class; }
                  public int getTypeWL() { return 0x24; }
                  public boolean isDynamique() { return false; }
                  });
            
            				// INICIALIZA BUFFER
            WDObjet vWD_bufCodigoPostal=new WDBuffer();
            
            				// TRAEMOS EL BUFFER DESDE EL SERVICIO
            vWD_bufCodigoPostal.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarCodigoPostalSincroPaginado",vWD_sFechahora,vWD_nCustomerid,vWD_nLimite));
            
            				// DESERIALIZA BUFFER
            WDAPISerialise.deserialise(vWD_arrCodigoPostal,vWD_bufCodigoPostal,512);
            
            				// BUSQUEDA Y CREACION DE REGISTRO
            vWD_i.setValeur(1);
            vWD_i.setValeur(1);
            // The rows run from 1 to the occurrence count. Each row is added when codigopostalid
            // is absent and modified otherwise.
            while( vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrCodigoPostal)) )
            {
               											// Limpiar
               WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov"));
               
               											// Búsqueda
               if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("codigopostalid"),vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nCodigoPostalID).opNon().getBoolean() )
               {
                  											// Carga -> Rubriques
                  WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("codigopostal").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_sCodigoPostal);
                  // Field order does not matter here, because nothing is written until hAjoute
                  // runs.
                  WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("codigopostalid").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nCodigoPostalID);
                  WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("municipioid").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nMunicipioID);
                  WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_dtFechaHoraUsuario);
                  WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("paisid").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nPaisID);
                  WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nCustomerID);
                  
                  											// Añadir
                  if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov")).opNon().getBoolean() )
                  {
                     WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                  }
               }
               else
               {
                  // The read loads the found record so that hModifie rewrites it. If the read
                  // fails, the row is skipped with no message.
                  if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("codigopostalid"),vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nCodigoPostalID).getBoolean() )
                  {
                     												// Carga -> Rubriques
                     WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("codigopostal").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_sCodigoPostal);
                     WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("codigopostalid").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nCodigoPostalID);
                     WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("municipioid").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nMunicipioID);
                     WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_dtFechaHoraUsuario);
                     WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("paisid").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nPaisID);
                     WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrCodigoPostal.get(vWD_i).checkType(GWDCSTCodPostal.class).mWD_nCustomerID);
                     												// Modificar registro
                     if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("codigopostal_mov")).opNon().getBoolean() )
                     {
                        WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'CodigoPostal', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                     }
                  }
               }
               
               			// Progreso
               vWD_gbSincro.setValeur(vWD_c);
               
               vWD_i.opInc();
            }
            // Advances to the next page.
            vWD_c.opInc();
            
            // Steps the offset by the 500-record page size, so page 2 is requested with offset
            // 500.
            vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
         }
         
         						// TEST SINCRO
         if ((vWD_c.opMoins(1)).opEgal(vWD_nRepeticiones))
         {
            // This is reached once all pages have been fetched, even if some rows failed to add or
            // modify.
            WDAPIPersist.sauveParametre("FHCodigoPostal",WDAPIDate.dateHeureSys().getString());
         }
         
         // Marks the end of the download for whatever reads the shared progress fields.
         vWD_gbSincro.setValeur(-1);
      }
      finally
      {
         finExecProcGlobale();
      }
   }

}

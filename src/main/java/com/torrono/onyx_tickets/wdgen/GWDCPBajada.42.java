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

class GWDCPBajada extends WDCollProcAndroid
{
	   static public WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	   static public WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	   static public WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	 
	   static public void fWD_bajadaGmaoMedida(WDObjet vWD_nCustomerid)
{ 
   initExecProcGlobale("BajadaGmaoMedida") ; 
    try 
    { 
   WDObjet vWD_i = new WDEntier8() ; 
   WDObjet vWD_n = new WDEntier8() ; 
   WDObjet vWD_m = new WDEntier8() ; 
   WDObjet vWD_b = new WDEntier8() ; 
   WDObjet vWD_c = new WDEntier8() ; 
   WDObjet vWD_sFechahora = new WDChaineU() ; 
   WDObjet vWD_nLimite = new WDEntier8() ; 
   WDObjet vWD_nRepeticiones = new WDEntier8() ; 
   vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9) ; 
   vWD_i.setValeur(1) ; 
   vWD_n.setValeur(0) ; 
   vWD_m.setValeur(0) ; 
   vWD_b.setValeur(0) ; 
   vWD_c.setValeur(1) ; 
   // With no saved timestamp the request starts from this default, so a first run asks for every
   // record changed since then.
   vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHGmao_Medida", "19000101120000")) ; 
   vWD_nLimite.setValeur(0) ; 
   // The count is taken once, before any page is fetched, from the same starting timestamp and
   // customer as the page requests. Rows that change on the server during the download do not
   // change how many pages are fetched.
   vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Gmao_Medida"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerid)) ; 
   vWD_Maximo.setValeur(vWD_nRepeticiones) ; 
   // gbSincro holds the current page number while the download runs, and -1 once it has finished.
   vWD_gbSincro.setValeur(vWD_c) ; 
   vWD_NombreTabla.setValeur("Gmao_Medida") ; 
       // Pages are numbered from 1 by c, and nLimite is the offset sent with each request. It
       // grows by 500 per page, so a count of 3 fetches offsets 0, 500 and 1000. With a count of 0
       // the loop body never runs.
       while ( ! ( vWD_c .opSup( vWD_nRepeticiones) ) )
       { 
          // A new array is made for each page, so records from the previous page are never mixed
          // into this one.
          WDObjet vWD_arrGmaoMedida = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()          {
	public WDObjet creerInstance()           {
	return new GWDCSTGmaoMedida();
	}          public Class getClasseWD()           {
	return GWDCSTGmaoMedida.class;
	}          public int getTypeWL()           {
	return 36;
	}          public boolean isDynamique()           {
	return false;
	}});
          WDObjet vWD_bufResp = new WDBuffer() ; 
          vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarGmaoMedidaSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite)) ; 
          WDAPISerialise.deserialise(vWD_arrGmaoMedida, vWD_bufResp, 1024) ; 
          vWD_i.setValeur(1) ; 
          vWD_i.setValeur(1) ; 
          while ( vWD_i .opInfEgal( WDAPITableau.tableauOccurrence(vWD_arrGmaoMedida) ) )
          { 
             //Si el registro no existe se añade 
             WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov")) ; 
             // The record is looked up by its server ID. If it is not found it is added, otherwise
             // the existing row is overwritten.
             if ( ! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_medidaid") , vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoMedidaID).getBoolean()) )
             { 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("gmao_medidaid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoMedidaID) ; 
                //Vinculaciones del equipo 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoEquipoID) ; 
                // gmao_equipoid_mov is copied only when the linked equipment already exists
                // locally.
                if ( WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid") , vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoEquipoID).getBoolean()  )
                { 
                   WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov")) ; 
                } 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_sDescripcion) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nCustomerID) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nEmpresaID) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nUsuarioID) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_dtFechaHoraUsuario) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_dtFechaHoraModificado) ; 
                // A failed add or modify only shows a message. The loop goes on, and the timestamp
                // is still saved at the end.
                if ( ! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov")).getBoolean())  )
                { 
                   WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString()) ; 
                } 
             }
             else if ( WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_medidaid") , vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoMedidaID).getBoolean()  )
             { 
                // actualiza 
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_medidaid") , vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoMedidaID) ; 
                // This follows a read of the same ID, which makes that record current, so hModifie
                // updates it and does not touch another row.
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("gmao_medidaid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoMedidaID) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoEquipoID) ; 
                if ( WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid") , vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nGmaoEquipoID).getBoolean()  )
                { 
                   WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov")) ; 
                } 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_sDescripcion) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nCustomerID) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nEmpresaID) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_nUsuarioID) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_dtFechaHoraUsuario) ; 
                WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoMedida.get(vWD_i).checkType(GWDCSTGmaoMedida.class).mWD_dtFechaHoraModificado) ; 
                if ( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_medida_mov")).getBoolean())  )
                { 
                   WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Gmao_Medida', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString()) ; 
                } 
             } 
             // Updated on every record, not just once per page.
             vWD_gbSincro.setValeur(vWD_c) ; 
             vWD_i.opInc() ; 
          } 
          vWD_c.opInc() ; 
          vWD_nLimite.setValeur(vWD_nLimite.opPlus(500)) ; 
       } 
       // The timestamp is saved only when c - 1 equals the count. After a full loop, or a count of
       // 0, this holds. With a negative count it does not, so nothing is saved.
       if ( vWD_c .opMoins( 1) .opEgal( vWD_nRepeticiones) )
       { 
          // The saved value is the device's clock at the end of the download, not a server time.
          // The next run asks for changes since this moment.
          WDAPIPersist.sauveParametre("FHGmao_Medida", WDAPIDate.dateHeureSys().getString()) ; 
       } 
       // Reached only if nothing threw. If a web service call or deserialisation throws, gbSincro
       // keeps the last page number and no timestamp is saved.
       vWD_gbSincro.setValeur(-1) ; 
}
    finally 
    { 
       // Runs even when the body throws, so the start and end calls of the global procedure always
       // stay paired.
       finExecProcGlobale() ; 
    } 
}

}

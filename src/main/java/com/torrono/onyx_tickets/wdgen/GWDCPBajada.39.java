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
 * Global procedures that download server tables into local HFSQL files. The three static fields
 * carry the progress of the running download.
 */
class GWDCPBajada extends WDCollProcAndroid  {

	/**
	 * Holds the page being processed while a download runs, and -1 once it has finished.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Number of pages the server reported for the current table.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	public static void fWD_bajadaGmaoPreventivo(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaGmaoPreventivo");
		try{
			WDObjet vWD_i = new WDEntier8(); // 0 
			WDObjet vWD_n = new WDEntier8(); // 0 
			WDObjet vWD_m = new WDEntier8(); // 0 
			WDObjet vWD_b = new WDEntier8(); // 0 
			WDObjet vWD_c = new WDEntier8(); // 0 
			WDObjet vWD_sFechahora = new WDChaineU(); // "" 
			WDObjet vWD_nLimite = new WDEntier8(); // 0 
			WDObjet vWD_nRepeticiones = new WDEntier8(); // 0 
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// With no stored parameter, the default 1900-01-01 12:00:00 makes the first run fetch
			// every record.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHGmao_Preventivo","19000101120000"));
			vWD_nLimite.setValeur(0);
			// The result is the number of pages, not records: the loop below runs once for each
			// value of c from 1 to this count. A count of 0 skips the loop.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Gmao_Preventivo"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerid));
			GWDCPBajada.vWD_Maximo.setValeur(vWD_nRepeticiones);
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
			GWDCPBajada.vWD_NombreTabla.setValeur("Gmao_Preventivo");
			// One page of records per pass, the offset advancing by 500 each time
			while(!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A new array is built on every pass, so each page is deserialised into an empty
				// array.
				WDObjet vWD_arrGmaoPreventivo = new WDTableauSimple(1,
				new int []{0},0,
					new IWDAllocateur()
					{
						public WDObjet creerInstance()
						{
							return new GWDCSTGmaoPreventivo();
						}
						public Class getClasseWD()
						{
							return GWDCSTGmaoPreventivo.class;
						}
						public boolean isDynamique()
						{
							return false;
						}
						public int getTypeWL()
						{
							return 36;
						}
					});
				WDObjet vWD_bufResp = new WDBuffer();
				// The server receives the offset in nLimite: 0 for page 1, 500 for page 2, 1000
				// for page 3.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarGmaoPreventivoSincroPaginado",vWD_sFechahora,vWD_nCustomerid,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrGmaoPreventivo,vWD_bufResp,1024);
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);
				// Indexes are 1-based. An empty page skips the loop.
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrGmaoPreventivo)))
				{
					// Clearing the buffer stops values from the previous record reaching this
					// insert. For example, gmao_equipoid_mov stays blank when the equipment lookup
					// below finds nothing.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov"));
					// The server id is the match key: not found locally means insert, found means
					// update.
					if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_preventivoid"),vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoPreventivoID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("gmao_preventivoid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoPreventivoID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoEquipoID);
						// Maps the server equipment id to its local counterpart. If there is no
						// local equipment record, the link is left unset.
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoEquipoID).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("fechaalta").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_dFechaAlta);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("estructuraid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nEstructuraID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("externo").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_bExterno);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("trabajoarealizar").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sTrabajoARealizar);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("cadacuanto").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nCadaCuanto);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("periodo").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sPeriodo);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("criterio").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sCriterio);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("util").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sUtil);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("tiempoprevisto").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nTiempoPrevisto);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("unidadtiempo").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sUnidadTiempo);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_dtFechaHoraModificado);
						if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov")).getBoolean())
						{
							// A failed insert only shows a message. The remaining records and
							// pages still run, and the sync date is still saved at the end.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// Existe el registro
					else if(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_preventivoid"),vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoPreventivoID).getBoolean())
					{
						// Loads the existing record so that hModifie below rewrites it and not the
						// current buffer position.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_preventivoid"),vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoPreventivoID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("gmao_preventivoid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoPreventivoID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoEquipoID);
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nGmaoEquipoID).getBoolean())
						{
							// When the lookup fails, the field keeps the value read from the
							// existing record.
							WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("fechaalta").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_dFechaAlta);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("estructuraid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nEstructuraID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("externo").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_bExterno);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("trabajoarealizar").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sTrabajoARealizar);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("cadacuanto").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nCadaCuanto);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("periodo").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sPeriodo);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("criterio").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sCriterio);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("util").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sUtil);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("tiempoprevisto").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nTiempoPrevisto);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("unidadtiempo").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_sUnidadTiempo);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoPreventivo.get(vWD_i).checkType(GWDCSTGmaoPreventivo.class).mWD_dtFechaHoraModificado);
						if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_preventivo_mov")).getBoolean())
						{
							// As with inserts, a failed update is reported and the loop carries
							// on.
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Gmao_Preventivo', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// Progress is published per record, but it holds the page number.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				// The page counter and the offset advance together, keeping offset = (c - 1) *
				// 500.
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// All pages were downloaded: remember the sync date
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// The stored value is the device time when the download ended. It becomes the
				// starting point for the next run's count and page requests.
				WDAPIPersist.sauveParametre("FHGmao_Preventivo",WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks the end of the sync for whatever is watching this field.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Runs even when a webservice call throws, so the procedure context is always closed.
			finExecProcGlobale();
		}
	}

}

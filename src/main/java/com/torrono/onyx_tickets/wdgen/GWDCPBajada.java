package com.torrono.onyx_tickets.wdgen;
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
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Procedures for downloading data from the OnyxWebservice service into local HFSQL files, with
 * sync progress kept in the globals below.
 */
class GWDCPBajada extends WDCollProcAndroid 
{

/**
 * Holds -1 when no download is running; during a run it holds the page number being processed.
 */
public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
/**
 * Total number of pages for the current run, as returned by NumeroRegistros.
 */
public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
/**
 * Name of the table being downloaded, set at the start of each run.
 */
public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

/**
 * Registers the three globals under "Bajada" and sets their idle values (-1, 0 and empty).
 */
public static void init() 
{
	vWD_gbSincro = new WDEntier8();
	vWD_gbSincro.setValeur(-1);
	declarerVariableGlobale("Bajada","gbSincro",vWD_gbSincro);
	vWD_Maximo = new WDEntier8();
	vWD_Maximo.setValeur(0);
	declarerVariableGlobale("Bajada","Maximo",vWD_Maximo);
	vWD_NombreTabla = new WDChaineU();
	vWD_NombreTabla.setValeur("");
	declarerVariableGlobale("Bajada","NombreTabla",vWD_NombreTabla);
}
/**
 * Downloads the mailing records from the web service, 500 per page, and adds or updates them in mailing_mov.
 */
public static void fWD_bajadaMailing(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID,WDObjet vWD_sListaMailing,WDObjet vWD_bProcesosAbiertos) 
{
	initExecProcGlobale("BajadaMailing");
	try
	{
		WDObjet vLOC_i = new WDEntier8();
		WDObjet vLOC_n = new WDEntier8();
		WDObjet vLOC_m = new WDEntier8();
		WDObjet vLOC_b = new WDEntier8();
		WDObjet vLOC_c = new WDEntier8();
		WDObjet vLOC_sFechahora = new WDChaineU();
		WDObjet vLOC_nLimite = new WDEntier8();
		WDObjet vLOC_nRepeticiones = new WDEntier8();
		vWD_bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante,1,false,1);
		vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID,2,false,9);
		vWD_sListaMailing = WDParametre.traiterParametre(vWD_sListaMailing,3,false,16);
		vWD_bProcesosAbiertos = WDParametre.traiterParametre(vWD_bProcesosAbiertos,4,false,1);
		vLOC_i.setValeur(1);
		vLOC_n.setValeur(0);
		vLOC_m.setValeur(0);
		vLOC_b.setValeur(0);
		vLOC_c.setValeur(1);
		// The timestamp saved at the end of the last complete run, or this fallback if none was
		// saved yet. The same value is sent with every page request of this run.
		vLOC_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHMailing","19000101120000"));
		vLOC_nLimite.setValeur(0);
		// The returned count is used as the number of pages, not records. The loop below fetches
		// pages 1 to this value.
		vLOC_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Mailing"),vLOC_sFechahora,new WDBooleen(true),vWD_bRepresentante,vWD_sListaMailing,vWD_bProcesosAbiertos,vWD_nCustomerID));
		vWD_Maximo.setValeur(vLOC_nRepeticiones);
		vWD_gbSincro.setValeur(vLOC_c);
		vWD_NombreTabla.setValeur("Mailing");
		// Runs while c <= nRepeticiones. If the count is 0 the body never runs and c stays at 1.
		while(!(vLOC_c.opSup(vLOC_nRepeticiones)))
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// A new array for each page, filled from the buffer returned for that page.
			WDObjet vLOC_arrMailing = new WDTableauSimple(1,new int[] {0}, 0 , new IWDAllocateur() { @Override public WDObjet creerInstance() {return new GWDCSTMailing();} @Override public Class getClasseWD() { return GWDCSTMailing.class; } @Override public int getTypeWL() { return 36; } @Override public boolean isDynamique() {return false;}});
			WDObjet vLOC_bufMailing = new WDBuffer();
			// nLimite is the page offset: 0 for the first page, then 500, 1000, and so on.
			vLOC_bufMailing.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarMailingSincroPaginado",vLOC_sFechahora,vWD_nCustomerID,vLOC_nLimite,vWD_bRepresentante,vWD_sListaMailing,vWD_bProcesosAbiertos));
			WDAPISerialise.deserialise(vLOC_arrMailing,vLOC_bufMailing,1024);
			vLOC_i.setValeur(1);
			vLOC_i.setValeur(1);
			while(vLOC_i.opInfEgal(WDAPITableau.tableauOccurrence(vLOC_arrMailing)))
			{
				// Clears the record buffer so a failed search leaves no values from the previous
				// row.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"));
				// An empty ID always goes to the add branch. The search runs anyway because & does
				// not short-circuit.
				boolean opDiff = vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nMailingID.opDiff("");
				if(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nMailingID).getBoolean()&opDiff)
				{
					// Loads the existing record so hModifie updates it. Every column is then
					// overwritten from the downloaded row.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nMailingID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nMailingID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sNombre);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("telefono").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sTelefono);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("nombrecomercial").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sNombreComercial);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("paisid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nPaisID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("provinciaid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nProvinciaID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("municipioid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nMunicipioID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("codigopostalid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nCodigoPostalID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("direccion").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sDireccion);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("email").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sEmail);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nEmpresaID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("fax").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sFax);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("observacion").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sObservacion);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("actividadid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nActividadID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nCustomerID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nRepresentanteID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("cif").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sCif);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("referenciacodigo").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sReferenciaCodigo);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nUsuarioID);
					// A failed update shows a message and moves on to the next row. The download
					// is not stopped.
					if(!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getBoolean()))
					{
						WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Mailing', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
					}
				}
				else
				{
					// Clears the buffer again, so any columns not set below take their defaults.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"));
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nMailingID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sNombre);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("telefono").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sTelefono);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("nombrecomercial").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sNombreComercial);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("paisid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nPaisID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("provinciaid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nProvinciaID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("municipioid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nMunicipioID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("codigopostalid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nCodigoPostalID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("direccion").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sDireccion);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("email").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sEmail);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nEmpresaID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("fax").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sFax);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("observacion").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sObservacion);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("actividadid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nActividadID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nCustomerID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nRepresentanteID);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("cif").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sCif);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("referenciacodigo").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_sReferenciaCodigo);
					WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vLOC_arrMailing.get(vLOC_i).checkType(GWDCSTMailing.class).mWD_nUsuarioID);
					// As with updates, a failed add only shows a message and processing continues.
					if(!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getBoolean()))
					{
						WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
					}
				}
				// Refreshes the global progress value for every row, not only once per page.
				vWD_gbSincro.setValeur(vLOC_c);
				vLOC_i.opInc();
			}
			vLOC_c.opInc();
			// Example: with 3 pages the offsets are 0, 500 and 1000, and c ends at 4.
			vLOC_nLimite.setValeur(vLOC_nLimite.opPlus(500));
		}
		// True whenever the loop finishes normally, including when there are 0 pages (c - 1 = 0).
		// If an exception is thrown before this point, the timestamp is not saved and gbSincro is
		// not set back to -1.
		if(vLOC_c.opMoins(1).opEgal(vLOC_nRepeticiones))
		{
			WDObjet vLOC_nombreApp = new WDChaineU();
			vLOC_nombreApp.setValeur(WDAPIVM.projetInfo(0));
			if(vLOC_nombreApp.opDiff("Onyx Captor Mobile"))
			{
			}
			// The saved system date-time becomes sFechahora for the next run.
			WDAPIPersist.sauveParametre("FHMailing",WDAPIDate.dateHeureSys().getString());
		}
		// Marks the download as finished for anything reading the global.
		vWD_gbSincro.setValeur(-1);
	}
	finally
	{
		finExecProcGlobale();
	}
}

/**
 * Same as the full form, with an empty mailing list and bProcesosAbiertos false.
 */
public static void fWD_bajadaMailing(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID) 
{
	fWD_bajadaMailing(vWD_bRepresentante,vWD_nCustomerID,new WDChaineU(""),new WDBooleen(false));
}

/**
 * Same as the full form, with bProcesosAbiertos false.
 */
public static void fWD_bajadaMailing(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID,WDObjet vWD_sListaMailing) 
{
	fWD_bajadaMailing(vWD_bRepresentante,vWD_nCustomerID,vWD_sListaMailing,new WDBooleen(false));
}

}

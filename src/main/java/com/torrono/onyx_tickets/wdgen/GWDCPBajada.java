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
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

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
			// A new array for each page, filled from the buffer returned for that page.
			WDObjet vLOC_arrMailing = new WDTableauSimple(1,new int[] {0}, 0 , new IWDAllocateur() { @Override public WDObjet creerInstance() {return new GWDCSTMailing();} @Override public Class getClasseWD() { return GWDCSTMailing.class; } @Override public int getTypeWL() { return 36; } @Override public boolean isDynamique() {return false;}});
			WDObjet vLOC_bufMailing = new WDBuffer();
			// nLimite is the page offset: 0 for the first page, then 500, 1000, and so on.
			vLOC_bufMailing.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarMailingSincroPaginado",vLOC_sFechahora,vWD_nCustomerID,vLOC_nLimite,vWD_bRepresentante,vWD_sListaMailing,vWD_bProcesosAbiertos));
			WDAPISerialise.deserialise(vLOC_arrMailing,vLOC_bufMailing, WDAPISerialise.XML);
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

	public static void fWD_bajadaContactos(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerid)
	{
		// An empty mailing list makes the sync key plain "FHContacto".
		fWD_bajadaContactos(vWD_bRepresentante,vWD_nCustomerid,new WDChaineU(""));
	}

	/**
	 * Downloads the contacts from the web service page by page (500 per page)
	 * and adds or updates them in the local contacto_mov file.
	 */
	public static void fWD_bajadaContactos(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerid,WDObjet vWD_sListaMailing)
	{
		initExecProcGlobale("BajadaContactos");
		try
		{
			WDObjet vWD_i=new WDEntier8();
			WDObjet vWD_n=new WDEntier8();
			WDObjet vWD_m=new WDEntier8();
			WDObjet vWD_b=new WDEntier8();
			WDObjet vWD_c=new WDEntier8();
			WDObjet vWD_sFechahora=new WDChaineU();
			WDObjet vWD_nLimite=new WDEntier8();
			WDObjet vWD_nRepeticiones=new WDEntier8();
			WDObjet vWD_bRepresentante_p=WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
			WDObjet vWD_nCustomerid_p=WDParametre.traiterParametre(vWD_nCustomerid, 2, false, 9);
			WDObjet vWD_sListaMailing_p=WDParametre.traiterParametre(vWD_sListaMailing, 3, true, 0);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The sync key is "FHContacto" followed by the mailing list. Each list therefore keeps
			// its own last-sync time. With no saved value, the run starts from 19000101120000, so
			// everything is fetched.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre(new WDChaineU("FHContacto").opPlus(vWD_sListaMailing_p).getString(),"19000101120000"));
			vWD_nLimite.setValeur(0);
			// The result is used as the number of page requests, not as a record count. The loop
			// below runs once for each c from 1 up to this value.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Contacto"),vWD_sFechahora,new WDBooleen(true),vWD_bRepresentante_p,vWD_sListaMailing_p,new WDEntier(0),vWD_nCustomerid_p));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			// While syncing, gbSincro holds the current page number. Maximo holds the total number
			// of pages.
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Contacto");
			while(!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A new array is built for each page, so entries from the previous page never
				// remain.
				WDObjet vWD_arrContactos=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTContactos();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTContactos.class;
					}

					@Override
					public boolean isDynamique()
					{
						return false;
					}

					@Override
					public int getTypeWL()
					{
						return 36;
					}
				});
				WDObjet vWD_bufContactos=new WDBuffer();
				vWD_bufContactos.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarContactosSincroPaginado",vWD_sFechahora,vWD_nCustomerid_p,vWD_nLimite,vWD_bRepresentante_p,vWD_sListaMailing_p));
				WDAPISerialise.deserialise(vWD_arrContactos,vWD_bufContactos, WDAPISerialise.XML);
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);
				// An empty page skips this loop, but the page counter still advances.
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrContactos)))
				{
					///INSERTAR EN BASE DE DATOS EL CONTACTO
					// Search for the contact by its id
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"));
					if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID).getBoolean()){
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("email").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sEmail);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("movil").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sMovil);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("telefono").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sTelefono);
						// mailingid_mov is copied only if the local mailing_mov has this
						// mailingid. Otherwise an insert keeps the cleared value, and an update
						// keeps the stored one.
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nMailingID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("departamentoid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nDepartamentoID);
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getBoolean() == false) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}else if(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID).getBoolean()){
						// The record must be read into the buffer so that hModifie writes back the
						// current record with the new field values.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("email").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sEmail);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("movil").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sMovil);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("telefono").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sTelefono);
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nMailingID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("departamentoid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nDepartamentoID);
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getBoolean() == false) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Contacto', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// This offset is sent as the page start: 0 for page 1, 500 for page 2, 1000 for
				// page 3.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// The timestamp is saved only when the loop ran through every page without an
			// exception. If the count is 0, c stays at 1, so c - 1 equals 0 and the time is still
			// saved. If the count is negative, nothing is saved. Failed inserts or updates only
			// show a message and do not block the save.
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// This saves the device clock at the end of the download, not a server time. The
				// next run asks only for changes after this moment.
				WDAPIPersist.sauveParametre(new WDChaineU("FHContacto").opPlus(vWD_sListaMailing_p).getString(),WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that no contact sync is running.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
// Procedures that download table data page by page from a web service and write it
// into local tables, plus the shared sync-state fields they update.
   /**
    * Shared sync state written by both download procedures, so it always describes whichever
    * download ran last. vWD_gbSincro holds the current page number (1-based) while a download runs
    * and -1 once it ends.
    */
   /**
    * Total page count of the current download, copied from the NumeroRegistros result.
    */
   /**
    * Name of the table being downloaded, set at the start of each procedure.
    */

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
            WDAPISerialise.deserialise(vWD_arrTablaGeneral,WDAPIChaine.UTF8VersAnsi(vWD_bufTablaGeneral), WDAPISerialise.XML);
            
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
            WDAPISerialise.deserialise(vWD_arrCodigoPostal,vWD_bufCodigoPostal, WDAPISerialise.JSON);
            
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
	
	public static void fWD_bajadaEmpleados(WDObjet vWD_nCustomerID, WDObjet vWD_nSeccionID)
	{
		initExecProcGlobale("BajadaEmpleados");
		try	{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			
			vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			vWD_nSeccionID = WDParametre.traiterParametre(vWD_nSeccionID, 2, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHEmpleados", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Empleado"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), vWD_nSeccionID, vWD_nCustomerID));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Empleado");
			while (!(vWD_c.opSup(vWD_nRepeticiones)))	{
				WDObjet vWD_arrEmpleados = new WDTableauSimple(1, new int[] { 0 },0, new IWDAllocateur() {
		@Override
		public WDObjet creerInstance()
		{
			return new GWDCSTEmpleado();
		}
		
		@Override
		public Class getClasseWD()
		{
			return GWDCSTEmpleado.class;
		}
		
		@Override
		public int getTypeWL()
		{
			return 36;
		}
		
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	});
				WDObjet vWD_bufEmpleados = new WDBuffer();
				vWD_bufEmpleados.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarEmpleadosSincroPaginado", vWD_sFechahora, vWD_nCustomerID, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrEmpleados, vWD_bufEmpleados, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrEmpleados)))	{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov"));
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("empleadoid"), vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoID).getBoolean()))	{
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_Codigo);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_CustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadousuarioid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_FechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_Nombre);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_usuarioid);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_nSeccionID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_VisibleEnCaptador);
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov")).getBoolean()))	{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("empleadoid"), vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoID).getBoolean())	{
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_Codigo);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_CustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadousuarioid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_FechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_Nombre);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_usuarioid);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_nSeccionID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_VisibleEnCaptador);
						if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov")).getBoolean()))	{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Empleado', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))	{
				WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))	{
				}
				WDAPIPersist.sauveParametre("FHEmpleados", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}
		finally	{
			finExecProcGlobale();
		}
	}
	
	public static void fWD_bajadaUsuarios(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaUsuarios");
		try	{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHUsuario", "19000301120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Usuario"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Usuario");
			while (!(vWD_c.opSup(vWD_nRepeticiones)))	{
				WDObjet vWD_arrUsuarios = new WDTableauSimple(1, new int[] { 0 },0, new IWDAllocateur() {
		@Override
		public WDObjet creerInstance()
		{
			return new GWDCSTUsuario();
		}
		
		@Override
		public Class getClasseWD()
		{
			return GWDCSTUsuario.class;
		}
		
		@Override
		public int getTypeWL()
		{
			return 36;
		}
		
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	});
				WDObjet vWD_bufUsuarios = new WDBuffer();
				vWD_bufUsuarios.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarUsuariosSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrUsuarios, vWD_bufUsuarios, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrUsuarios)))	{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov"));
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("usuarioid"), vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_nUsuariosID).getBoolean()))	{
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_nUsuariosID);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("usuario").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sUsuarios);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("contrasena").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sClave);
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov")).getBoolean()))	{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("usuarioid"), vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_nUsuariosID).getBoolean())	{
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_nUsuariosID);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("usuario").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sUsuarios);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("contrasena").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sClave);
						if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov")).getBoolean()))	{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Usuario', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))	{
				if (WDAPIVM.projetInfo(0).opDiff("Onyx Tickets"))	{
				}
				WDAPIPersist.sauveParametre("FHUsuario", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}
		finally	{
			finExecProcGlobale();
		}
	}
/*
 * Routines that pull province and municipality records from the web service,
 * page by page, and write them into the local tables, recording the last
 * synchronisation time for each once every page has been processed.
 */
    /**
     * Holds the current page number while a download runs and is set to -1 once the download loop
     * has finished. If a web service call throws, it keeps the last page number, because the reset
     * to -1 is not in the finally block.
     */
    /**
     * Receives the page count returned by NumeroRegistros at the start of each download, so it
     * shows how many pages the current run will request.
     */
    /**
     * Names the table being downloaded, either "Provincia" or "Municipio". It is set before the
     * first page is requested.
     */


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

                fr.pcsoft.wdjava.core.WDObjet vWD_nCustomeridParam	= fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nCustomerid,1,false,9) ;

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
                vWD_nCustomeridParam)) ;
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
                    vWD_nCustomeridParam,
                    vWD_nLimite));

                    fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrProvincias,vWD_bufResp, WDAPISerialise.JSON) ;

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

                fr.pcsoft.wdjava.core.WDObjet vWD_nCustomeridParam	= fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nCustomerid,1,false,9) ;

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
                vWD_nCustomeridParam)) ;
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
                    vWD_nCustomeridParam,
                    vWD_nLimite));

                    fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrMunicipios,vWD_bufMunicipios, WDAPISerialise.JSON) ;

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

	public static void fWD_bajadaTiempoTrabajo(WDObjet vWD_nCustomerid, WDObjet vWD_nGnUsuID){
		initExecProcGlobale("BajadaTiempoTrabajo");
		try {
			WDObjet vWD_i=new WDEntier8(); // Variable locale
			WDObjet vWD_n=new WDEntier8(); // Variable locale
			WDObjet vWD_m=new WDEntier8(); // Variable locale
			WDObjet vWD_b=new WDEntier8(); // Variable locale
			WDObjet vWD_c=new WDEntier8(); // Variable locale
			WDObjet vWD_nEmpleadoID=new WDEntier8(); // Variable locale
			WDObjet vWD_sEmpleadoID=new WDChaineU(); // Variable locale
			WDObjet vWD_sFechahora=new WDChaineU(); // Variable locale
			WDObjet vWD_nLimite=new WDEntier8(); // Variable locale
			WDObjet vWD_nRepeticiones=new WDEntier8(); // Variable locale
			// Initialisation des variables locales
			vWD_nCustomerid=WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_nGnUsuID=WDParametre.traiterParametre(vWD_nGnUsuID, 2, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_nEmpleadoID.setValeur(0);
			vWD_sEmpleadoID.setValeur("");
			// Localizar empleado asociado al usuario
			if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("empleadousuarioid"), vWD_nGnUsuID).getBoolean()){
				vWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadoid"));
				vWD_sEmpleadoID.setValeur(vWD_nEmpleadoID);
			}
			// The saved timestamp is the lower bound for both web service calls. With no saved
			// value, the 1900 default makes the first run fetch every record.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTiempoTrabajo", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// Obtener cantidad de registros a insertar/actualizar
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("TiempoTrabajo"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), vWD_sEmpleadoID, new WDEntier(0), vWD_nCustomerid));
			// Maximo, gbSincro and NombreTabla are public and static, so the page total, current
			// page and table name can be read outside this procedure while it runs.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			// Inicializar
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TiempoTrabajo");
			// Descarga paginada de 500 registros por llamada
			while(!vWD_c.opSup(vWD_nRepeticiones))
			{
				WDObjet vWD_arrTiempoTrabajos=WDVarNonAllouee.ref;
				// A new array for each page keeps the previous page's records out of the
				// deserialised result.
				vWD_arrTiempoTrabajos=new WDTableauSimple(1,new int[] {0}, 0,
					new IWDAllocateur(){
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTTrabajo();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCSTTrabajo.class;
					}
					@Override
					public int getTypeWL()
					{
						return 36;
					}
					@Override
					public boolean isDynamique()
					{
						return false;
					}
				});
				WDObjet vWD_bufResp=new WDBuffer();
				// nLimite is the page offset and advances by 500 per call, matching the page size
				// the service returns per call.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarTiempoTrabajoSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite, vWD_nEmpleadoID));
				WDAPISerialise.deserialise(vWD_arrTiempoTrabajos, vWD_bufResp, WDAPISerialise.JSON);
				// Recuperado el array de registros de web service para insertar en smartphone
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTiempoTrabajos)))
				{
					// Clearing the buffer first stops field values of the previous record from
					// being carried into an added one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"));
					// Records are matched on tiempotrabajoid alone. Rows not found are added, and
					// rows found are overwritten with every field from the server.
					if(!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiempotrabajoid"), vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId).getBoolean())){
						// Añadir registro de tiempotrabajo, no existe en nuestra base de datos
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("inicio").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dInicio);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("final").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dFinal);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempo").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_sConcepto);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nEmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("viaje").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_bViaje);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("notas").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_sNotas);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("trabajoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTrabajoID);

						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("motivoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nMotivoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechaimputacion").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dFechaImputacion);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nContactoID);

						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoranuevo").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraNuevo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraModificado);

						// A failed add or modify only shows a message. The loop goes on, and the
						// run can still save the new timestamp, so that record is not fetched
						// again.
						if(!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov")).getBoolean())){
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// Existe el registro en la base de datos
					else if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiempotrabajoid"), vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId).getBoolean()){
						// Modificar registro de tiempotrabajo
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("inicio").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dInicio);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("final").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dFinal);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempo").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_sConcepto);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nEmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("viaje").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_bViaje);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("notas").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_sNotas);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("trabajoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTrabajoID);

						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("motivoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nMotivoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechaimputacion").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dFechaImputacion);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nContactoID);

						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoranuevo").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraNuevo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraModificado);

						if(!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov")).getBoolean())){
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TiempoTrabajo', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// This is set for each record but only changes per page, so it always holds
					// the page being stored.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur((vWD_nLimite.opPlus(500)));
			}
			// Procedimiento finalizado, grabo la fecha en los parametros
			if((vWD_c.opMoins(1)).opEgal(vWD_nRepeticiones)){
				// The device clock at the end of the run becomes the lower bound for the next run.
				WDAPIPersist.sauveParametre("FHTiempoTrabajo", WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that no page of this table is being processed.
			vWD_gbSincro.setValeur(-1);
			
		}
		finally {
			finExecProcGlobale();
		}
	}
/**
 * Global procedures that pull records from the remote web service and write
 * them into the local database in pages.
 */
	// variables globales
	/**
	 * <SYNTHESE>
	 * Variable globale WLangage : gbSincro
	 * </SYNTHESE>
	 */
	/**
	 * <SYNTHESE>
	 * Variable globale WLangage : Maximo
	 * </SYNTHESE>
	 */
	/**
	 * <SYNTHESE>
	 * Variable globale WLangage : NombreTabla
	 * </SYNTHESE>
	 */

	// procédures globales
	/**
	 * <SYNTHESE>
	 * Code utilisateur :  BajadaProyectos
	 * </SYNTHESE>
	 */
	public static void fWD_bajadaProyectos(WDObjet vWD_nCustomerID, WDObjet vWD_bProcesosAbiertos)
	{
		// Downloads Proyecto_OF records for one customer, page by page, into proyecto_of_mov. Each
		// record is inserted or updated by its id. The last-sync time is advanced only after all
		// pages have been processed.
		initExecProcGlobale("BajadaProyectos");
		try
		{
			// variables locales
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			WDObjet vWD_nCustomerIDParam = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			WDObjet vWD_bProcesosAbiertosParam = WDParametre.traiterParametre(vWD_bProcesosAbiertos, 2, false, 1);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The first run, with no saved value, uses a date in 1900, so every record is
			// requested.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHProyectos", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The loop treats the returned value as the number of pages to fetch. It passes the
			// same date, customer and open-processes filters as the page call, so the count and
			// the pages describe the same set.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Proyecto_OF"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), vWD_bProcesosAbiertosParam, vWD_nCustomerIDParam));
			// Maximo, gbSincro and NombreTabla are globals that other code can read to show
			// progress: the total pages, the current page and the table being loaded.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Proyecto_OF");

			// Pages are numbered from 1 to nRepeticiones inclusive. A count of 0 or less fetches
			// nothing.
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				IWDAllocateur allocProjetOFCS = new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCSTProyectoOF();
					}

					@Override
					public Class getClasseWD() {
						return GWDCSTProyectoOF.class;
					}

					@Override
					public int getTypeWL() {
						return 36;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				};
				// A new one-based array, empty until deserialised, is built for each page, so no
				// elements carry over from the previous page. The allocator gives each element the
				// GWDCSTProyectoOF structure that the loop below reads.
				WDObjet vWD_arrProyectos = new WDTableauSimple(1, new int[]{0}, 0, allocProjetOFCS);
				WDObjet vWD_bufProyectos = new WDBuffer();

				vWD_bufProyectos.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarProyectosSincroPaginado", vWD_sFechahora, vWD_nCustomerIDParam, vWD_nLimite, vWD_bProcesosAbiertosParam));
				WDAPISerialise.deserialise(vWD_arrProyectos, vWD_bufProyectos, WDAPISerialise.JSON);
				// Array indices start at 1, so i runs from 1 to the element count. An empty page
				// skips the inner loop.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrProyectos)))
				{
					// Mirar si existe en la tabla Proyecto (PROYECTOID)
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov"));
					// The key is proyecto_ofid. A missing id is added and an existing one is
					// overwritten, so running the download again does not create duplicates.
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("proyecto_ofid"), vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OFID).getBoolean()))
					{
						// The buffer is cleared again so that no field from the failed search
						// carries into the new record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov"));
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OFID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("tipo").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sTipo);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("codigoproyecto_of").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nSCodigoProyecto_OF);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaHoraUsuarioCierre);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nDUsuarioIdCierre);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("publico").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_bPublico);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("nivel").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nNivel);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechainicio").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechainicio);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechaterminacion").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaTerminacion);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaCreacion);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sEstado);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("esobra").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sEsObra);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("pedidoventalineaid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nPedidoVentaLineaID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("proyecto_of_padreid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OF_PadreID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("cantidadprevista").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_rCantidadPrevista);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nAlmacenID);
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov")).getBoolean()))
						{
							// A failure only shows a message, and the loop goes on to the next
							// element.
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else
					{
						// Modificar registro proyecto (PROYECTOID)
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("proyecto_ofid"), vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OFID).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OFID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("tipo").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sTipo);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("codigoproyecto_of").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nSCodigoProyecto_OF);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nMailingID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nUsuarioId);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaHoraUsuarioCierre);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nDUsuarioIdCierre);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("publico").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_bPublico);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("nivel").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nNivel);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechainicio").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechainicio);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechaterminacion").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaTerminacion);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaCreacion);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sEstado);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("esobra").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sEsObra);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("pedidoventalineaid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nPedidoVentaLineaID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("proyecto_of_padreid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OF_PadreID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nArticuloID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("cantidadprevista").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_rCantidadPrevista);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nAlmacenID);
							if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov")).getBoolean()))
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Proyecto_OF', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Progress is reported per page, so the value repeats for every element of the
					// same page.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Siguiente página de 500 registros
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}

			// Reached with c one past the page count only when every page was processed, which
			// also holds when the count is 0 (c stays 1). Only then is FHProyectos moved forward,
			// so the next run asks for changes since this run's end instead of since the last
			// saved time.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{


				WDObjet vWD_NombreApp = new WDChaineU();

				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))
				{
				}
				// The saved value is the device's date-time at the end of the run, not the time of
				// any record. Records that failed to add or modify are not retried on the next
				// run, because their errors above do not block this save.
				WDAPIPersist.sauveParametre("FHProyectos", WDAPIDate.dateHeureSys().getString());

			}
			// -1 marks the end of the download. It is set whether or not the timestamp was saved.
			// An exception skips it and leaves the last page number in place.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Always paired with initExecProcGlobale, even when an exception leaves the procedure.
			finExecProcGlobale();
		}
	}

	// ---------------------------------------------------------------------------
	// PROPRIETES GLOBALES ATTACHEES A CETTE COLLECTION D'OBJETS
	// ---------------------------------------------------------------------------
	/**
	 * Holds the page count returned by the count call.
	 */
	/**
	 * Holds the name of the table being downloaded in this procedure.
	 */
	// ---------------------------------------------------------------------------
	public static void fWD_bajadaProcesos(fr.pcsoft.wdjava.core.WDObjet vWD_nCustomerID,fr.pcsoft.wdjava.core.WDObjet vWD_nProcesosAbiertos) {
		// Paired with finExecProcGlobale in the finally block, so the procedure context is closed
		// even when a web service or file call throws.
		initExecProcGlobale("BajadaProcesos");
		try {
			vWD_nCustomerID = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nCustomerID,1,false,9);
			vWD_nProcesosAbiertos = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nProcesosAbiertos,2,false,9);
			fr.pcsoft.wdjava.core.WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_n = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_m = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_b = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_c = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_sFechahora = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_nLimite = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_nRepeticiones = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_sProcesosBajados = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Falls back to a fixed early timestamp when no cutoff has been saved yet. The same
			// value is sent to both the count call and every page call.
			vWD_sFechahora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("FHProcesos","19000101120000"));
			vWD_nLimite.setValeur(0);
			// The returned value is used as a page count, not a row count: the loop runs once for
			// each c from 1 to nRepeticiones. For example, 3 gives offsets 0, 500 and 1000.
			vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new fr.pcsoft.wdjava.core.types.WDChaineU("Proceso"),vWD_sFechahora,new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineU(""),vWD_nProcesosAbiertos,vWD_nCustomerID));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Proceso");
			vWD_sProcesosBajados.setValeur("");
			// One page per pass; nLimite is the paging offset, advanced by 500 each time
			while (!(vWD_c.opSup(vWD_nRepeticiones))) {
				fr.pcsoft.wdjava.core.WDObjet vWD_arrProcesos = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
				// A new empty array is created for each page so that records from the previous
				// page are not processed again. The allocator lets deserialisation create
				// GWDCSTProceso elements.
				vWD_arrProcesos = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(
				    1,
				    new int[]{0},
				    0,
				    new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
				        public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
				            return new GWDCSTProceso();
				        }
				        public Class getClasseWD() {
				            return GWDCSTProceso.class;
				        }
				        public int getTypeWL() {
				            return 36;
				        }
				        public boolean isDynamique() {
				            return false;
				        }
				    }
				);
				fr.pcsoft.wdjava.core.WDObjet vWD_bufResp = new fr.pcsoft.wdjava.core.types.WDBuffer();
				vWD_bufResp.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarProcesosSincroPaginado",vWD_sFechahora,vWD_nCustomerID,vWD_nLimite,vWD_nProcesosAbiertos));
				fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrProcesos,vWD_bufResp, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);
				// Array indexes are 1-based. A page with no records skips this loop but still
				// advances c and the offset.
				while (vWD_i.opInfEgal(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_arrProcesos))) {
					// Clears the file buffer so that fields left from the previous record cannot
					// slip into a new row.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov"));
					// Upsert keyed on procesoid. When no row matches, a new one is built and
					// added; otherwise the next branch loads the match into the buffer and
					// overwrites it.
					if (!fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("procesoid"),vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorafin").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraFin);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorainicio").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraInicio);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuario);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuarioCierre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nCustomerID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nEmpresaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroorden").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nNumeroOrden);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroproceso").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nNumeroProceso);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProyecto_OFID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("tipoprocesoid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nTipoProcesoID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nUsuarioID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nUsuarioIDCierre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("descripcionampliada").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sDescripcionAmpliada);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sEstado);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sNombre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("procesopadreid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoPadreID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nMaquinaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("externo").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_bExterno);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("cantidadrechazada").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_rCantidadRechazada);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("cantidadfabricacion").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_rCantidadFabricacion);
						// A failed add only shows the error code and moves on to the next record.
						// The page and the run continue.
						if (!fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov")).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
						}
					}
					else if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("procesoid"),vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorafin").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraFin);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorainicio").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraInicio);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuario);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuarioCierre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nCustomerID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nEmpresaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroorden").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nNumeroOrden);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroproceso").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nNumeroProceso);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProyecto_OFID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("tipoprocesoid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nTipoProcesoID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nUsuarioID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nUsuarioIDCierre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("descripcionampliada").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sDescripcionAmpliada);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sEstado);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sNombre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nMaquinaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("externo").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_bExterno);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("cantidadrechazada").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_rCantidadRechazada);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("cantidadfabricacion").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_rCantidadFabricacion);
						// Like the add path, a failed modify is reported and the loop continues.
						if (!fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov")).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Error al modificar registro 'Proceso', COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
						}
					}
					// Record ids are collected only when open processes were requested. The result
					// is a comma-separated list such as "12,15,40", built in download order.
					if ((vWD_nProcesosAbiertos.opEgal(true))) {
						if ((vWD_sProcesosBajados.opEgal(""))) {
							vWD_sProcesosBajados.setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID);
						}
						else {
							vWD_sProcesosBajados.setValeur(vWD_sProcesosBajados.opPlus(",").opPlus(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID));
						}
					}
					// gbSincro carries the current page number while records are being written.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				// Moves to the next page. For example, after page 2 the offset is 1000 and c is 3.
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// The state download runs only once, after all pages, and only if at least one id was
			// collected. Both operands of & are always evaluated.
			if (((vWD_nProcesosAbiertos.opEgal(true)) & vWD_sProcesosBajados.opDiff(""))) {
				fWD_bajadaProcesosEstado(vWD_sFechahora,vWD_nCustomerID,vWD_sProcesosBajados);
			}
			// After a normal exit the loop leaves c one past nRepeticiones, so this holds whenever
			// every page was walked, including when the count is 0. It fails only when
			// nRepeticiones is negative. An exception escaping the loop skips it too, so the saved
			// timestamp is not advanced.
			if ((vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))) {
				fr.pcsoft.wdjava.core.WDObjet vWD_NombreApp = new fr.pcsoft.wdjava.core.types.WDChaineU();
				vWD_NombreApp.setValeur(fr.pcsoft.wdjava.api.WDAPIVM.projetInfo(0));
				if ((vWD_NombreApp.opDiff("Onyx Captor Mobile"))) {
				}
				// Saves the device's current date-time as the new cutoff, so the next call asks
				// only for changes after this run.
				fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHProcesos",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks the end of the download, whether or not the timestamp was saved.
			vWD_gbSincro.setValeur(-1);
		}
		finally {
			finExecProcGlobale();
		}
	}
	// delcaration des variables globales

	/**
	 * Downloads ProcesoGasto records changed since the stored timestamp, page by page, and inserts
	 * or updates them in procesogasto_mov for the given customer.
	 */
	public static void fWD_bajadaProcesoGasto(WDObjet vWD_nCustomerid) { 
		initExecProcGlobale("BajadaProcesoGasto");
		
		try {
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new  WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			// The customer parameter is passed to both web service calls.
			WDObjet vWD_nCustomeridParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The stored value is the start of the incremental download. The fallback
			// "19000101120000" is used when nothing is stored yet, so the first run asks for every
			// record since 1900.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHProcesoGasto", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// comprobar cantidad de registros de proceso gasto a bajar
			
				vWD_nRepeticiones.setValeur(WDWSManager.
						getClientWS("OnyxWebservice", "OnyxWebservice").
						invoquerMethode("NumeroRegistros",
								new WDChaineU("ProcesoGasto"),
								vWD_sFechahora,
								new WDBooleen(true),
								new WDBooleen(false),
								new WDChaineU(""),
								new WDEntier(0),
								vWD_nCustomeridParam));
				
			
				// sincronizar
				vWD_Maximo.setValeur(vWD_nRepeticiones);
				vWD_gbSincro.setValeur(vWD_c);
				vWD_NombreTabla.setValeur("ProcesoGasto");	

				// descarga paginada, 500 registros por pagina
				while( !(vWD_c.opSup(vWD_nRepeticiones)))
					{
					// A new array is built for each page. Its elements are created as GWDCSTGastos
					// so the deserialised buffer maps onto that structure.
					WDObjet vWD_arrProcesoGasto = new WDTableauSimple(1, new int[]{0}, 0,
									new IWDAllocateur()
						    		{
									    public WDObjet creerInstance()
									    {
									        return new GWDCSTGastos();
									    }
									    public Class getClasseWD()
									    {
									        return GWDCSTGastos.class;
									    }
									    public int getTypeWL()
									    {
									        return 36;
									    }
									    public boolean isDynamique()
									    {
									        return false;
									    }
									}
						);
						WDObjet vWD_bufProcesoGasto = new WDBuffer();
						vWD_bufProcesoGasto.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarProcesoGastoSincroPaginado",
								vWD_sFechahora,
								vWD_nCustomeridParam,
								vWD_nLimite));
						// The page arrives as a serialised buffer and is unpacked into the array
						// of GWDCSTGastos.
						WDAPISerialise.deserialise(vWD_arrProcesoGasto, vWD_bufProcesoGasto, WDAPISerialise.JSON);
						// The array index is 1-based and restarts for each page. The inner loop
						// runs while i is at most the element count, so an empty page processes
						// nothing.
						vWD_i.setValeur(1);
						vWD_i.setValeur(1);		
						while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrProcesoGasto))) {
							// Actualizacion datos
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov"));
								// The lookup on procesogastoid decides whether to insert or
								// update. Running the download again therefore updates existing
								// rows rather than duplicating them.
								if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov"),
										WDAPIHF.getRubriqueSansCasseNiAccent("procesogastoid"),
										vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoGastoID).getBoolean()) {// no existe
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesogastoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoGastoID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dFecha);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoId);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rCantidad);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rPrecio);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("importe").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rImporte);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("notas").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_sNotas);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nTipoProcesoGastoID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nUsuarioID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dtFechaHoraUsuario);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dtFechaHoraModificado);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nTiempoTrabajoID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nCustomerID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nEmpresaID);
									if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov")).getBoolean()) {
										// A failed insert only shows a message. The loop
										// continues, and the timestamp is still saved at the end.
										WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());	
									}
								}
								else {// ya existe
									// The record must be read into the buffer before hModifie, or
									// there is no current record to modify. If this read fails,
									// the row is skipped without a message.
									if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov"),
											WDAPIHF.getRubriqueSansCasseNiAccent("procesogastoid"),
											vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoGastoID).getBoolean()) {
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesogastoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoGastoID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dFecha);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoId);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rCantidad);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rPrecio);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("importe").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rImporte);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("notas").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_sNotas);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nTipoProcesoGastoID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nUsuarioID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dtFechaHoraUsuario);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dtFechaHoraModificado);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nTiempoTrabajoID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nCustomerID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nEmpresaID);
										if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov")).getBoolean()) {
											// A failed update is reported the same way and does
											// not stop the download.
											WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ProcesoGasto', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
										}
									}
								}

										
						vWD_gbSincro.setValeur(vWD_c);
						vWD_i.opInc();
						}		
					vWD_c.opInc();
					// The offset grows by 500 per page: pages 1, 2 and 3 request offsets 0, 500
					// and 1000.
					vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
					}
				// The timestamp moves forward only when every page ran. With 3 pages, c ends at 4
				// and 4 - 1 = 3 matches. With 0 pages the loop is skipped and 1 - 1 = 0 still
				// matches. An exception thrown before this line leaves the old timestamp in place.
				if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
					WDAPIPersist.sauveParametre("FHProcesoGasto", WDAPIDate.dateHeureSys().getString());
				}

				// -1 in gbSincro marks that no sync of this table is running any more.
				vWD_gbSincro.setValeur(-1);
		} finally {finExecProcGlobale();}
	}
/**
 * Download procedures that pull pages of records changed since a stored timestamp from the
 * OnyxWebservice client and add or update them in local files.
 */
	/**
	 * Holds the current page number while pages are processed, and -1 once a procedure finishes
	 * without an exception.
	 */
	/**
	 * Holds the count returned by NumeroRegistros for the table being downloaded, which bounds the
	 * page loop.
	 */

	/**
	 * Downloads TarifaVenta records for the given customer into tarifaventa_mov, page by page,
	 * then saves the device time as the new cutoff.
	 */
	public static void fWD_bajadaTarifaVenta(WDObjet vWD_nCustomerid) {
		// Paired with finExecProcGlobale in the finally block, so it runs even when a web service
		// call throws.
		initExecProcGlobale("BajadaTarifaVenta");
		try {
			WDObjet vWD_i=new WDEntier8();
			WDObjet vWD_n=new WDEntier8();
			WDObjet vWD_m=new WDEntier8();
			WDObjet vWD_b=new WDEntier8();
			WDObjet vWD_c=new WDEntier8();
			WDObjet vWD_sFechahora=new WDChaineU();
			WDObjet vWD_nLimite=new WDEntier8();
			WDObjet vWD_nRepeticiones=new WDEntier8();
			WDObjet vWD_nCustomeridValor=WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// With no saved cutoff, the 1900 default makes the server consider every record
			// changed.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTarifaVenta_MOV","19000101120000"));
			vWD_nLimite.setValeur(0);
			// The loop makes one request per unit of this value, so it is used as the page count.
			// Zero or less means no request is made.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("TarifaVenta"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomeridValor));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TarifaVenta");
			// One page of 500 records per pass
			while (!vWD_c.opSup(vWD_nRepeticiones)) {
				// A new empty array on each pass, so a page holds only the records of that
				// request.
				WDObjet vWD_arrTarifaVentas=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
					public WDObjet creerInstance() {
						return new GWDCSTTarifaVenta();
					}

					public Class getClasseWD() {
						return GWDCSTTarifaVenta.class;
					}

					public int getTypeWL() {
						return 36;
					}

					public boolean isDynamique() {
						return false;
					}
			
				});
				WDObjet vWD_bufResp=new WDBuffer();
				// nLimite is the offset of the page: page c asks from (c-1)*500, so page 3 starts
				// at 1000. sFechahora does not change inside the loop, so every page uses the same
				// cutoff.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarTarifaVentaSincroPaginado",vWD_sFechahora,vWD_nCustomeridValor,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrTarifaVentas,vWD_bufResp, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTarifaVentas))) {
					// Clears the record buffer so fields from the previous record are not carried
					// into an add.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov"));
					// A missing id is added; an existing one is read into the buffer by
					// hLitRecherche before hModifie. If that read fails, the record is skipped
					// silently.
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tarifaventaid"),vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nTarifaVentaID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_dtFechahoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_sDescripcion);
						// A failed add only shows a message; the loop goes on, and the cutoff
						// below is still saved.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					} else {
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tarifaventaid"),vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nTarifaVentaID).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nTarifaVentaID);
							WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_dtFechahoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_nUsuarioID);
							WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_sCodigo);
							WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrTarifaVentas.get(vWD_i).checkType(GWDCSTTarifaVenta.class).mWD_sDescripcion);
							if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tarifaventa_mov")).getBoolean()) {
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TarifaVenta', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Updated for each record so the page number stays current while a page is
					// processed.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After a normal exit c is nRepeticiones+1, so this holds whenever the count was zero
			// or more. An exception before this point leaves both the cutoff and gbSincro
			// unchanged.
			if ((vWD_c.opMoins(1)).opEgal(vWD_nRepeticiones)) {
				// The cutoff is the device clock at the end of the run, not the time the pages
				// were requested.
				WDAPIPersist.sauveParametre("FHTarifaVenta_MOV",WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that no download is in progress.
			vWD_gbSincro.setValeur(-1);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same paging and add-or-update as fWD_bajadaTarifaVenta, for PrecioTarifaVenta into
	 * preciotarifaventa_mov, with a full reload when the local file is empty.
	 */
	public static void fWD_bajadaPrecioTarifaVenta(WDObjet vWD_nCustomerid) {
		initExecProcGlobale("BajadaPrecioTarifaVenta");
		try {
			WDObjet vWD_i=new WDEntier8();
			WDObjet vWD_n=new WDEntier8();
			WDObjet vWD_m=new WDEntier8();
			WDObjet vWD_b=new WDEntier8();
			WDObjet vWD_c=new WDEntier8();
			WDObjet vWD_sFechahora=new WDChaineU();
			WDObjet vWD_nLimite=new WDEntier8();
			WDObjet vWD_nRepeticiones=new WDEntier8();
			WDObjet vWD_nCustomeridValor=WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Empty local file: download everything again
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov")).opEgal(0)) {
				// Saved before chargeParametre below, so the count request and every page use the
				// reset cutoff.
				WDAPIPersist.sauveParametre("FHPrecioTarifaVenta_MOV","19000101120000");
			}
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHPrecioTarifaVenta_MOV","19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("PrecioTarifaVenta"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomeridValor));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("PrecioTarifaVenta");
			// One page of 500 records per pass, with the page count taken from NumeroRegistros.
			while (!vWD_c.opSup(vWD_nRepeticiones)) {
				WDObjet vWD_arrPrecioTarifaVenta=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
					public WDObjet creerInstance() {
						return new GWDCSTPrecioTarifaVenta();
					}

					public Class getClasseWD() {
						return GWDCSTPrecioTarifaVenta.class;
					}

					public int getTypeWL() {
						return 36;
					}

					public boolean isDynamique() {
						return false;
					}
			
				});
				WDObjet vWD_buffPrecioTarifaVenta=new WDBuffer();
				// The offset grows by 500 after each page, so page c starts at (c-1)*500.
				vWD_buffPrecioTarifaVenta.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarPrecioTarifaVentaSincroPaginado",vWD_sFechahora,vWD_nCustomeridValor,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrPrecioTarifaVenta,vWD_buffPrecioTarifaVenta, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrPrecioTarifaVenta))) {
					// Clears the buffer so a new record does not keep fields from the previous
					// one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov"));
					// Not found means add; found means re-read with hLitRecherche and then modify.
					// If that read fails, the record is skipped.
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("preciotarifaventaid"),vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nPrecioTarifaVentaID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("preciotarifaventaid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nPrecioTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_rDto1);
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nArticuloID);
						// A failed add or modify only shows a message, and the next record is
						// still processed.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					} else {
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("preciotarifaventaid"),vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nPrecioTarifaVentaID).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("preciotarifaventaid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nPrecioTarifaVentaID);
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nUsuarioID);
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_rPrecio);
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_rDto1);
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nTarifaVentaID);
							WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrPrecioTarifaVenta.get(vWD_i).checkType(GWDCSTPrecioTarifaVenta.class).mWD_nArticuloID);
							if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preciotarifaventa_mov")).getBoolean()) {
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Holds after every normal loop exit with a count of zero or more. The next run then
			// downloads only records changed since this device time.
			if ((vWD_c.opMoins(1)).opEgal(vWD_nRepeticiones)) {
				WDAPIPersist.sauveParametre("FHPrecioTarifaVenta_MOV",WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		} finally {
			finExecProcGlobale();
		}
	}
/**
 * Global procedures that download data from the OnyxWebservice into local files and publish
 * progress in the static fields below.
 */

	/**
	 * Downloads ArticuloLogistica records changed since the last saved timestamp, page by page,
	 * and inserts or updates each one in articulologistica_mov keyed by articulologisticaid.
	 */
	public static void fWD_bajadaArticuloLogistica(WDObjet vWD_nCustomerID, WDObjet vWD_bProcesosAbiertos)
	{
		initExecProcGlobale("BajadaArticuloLogistica");
		try {
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			// Parameters are passed by reference: work on processed local copies
			WDObjet local_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			WDObjet local_bProcesosAbiertos = WDParametre.traiterParametre(vWD_bProcesosAbiertos, 2, false, 1);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Timestamp of the last completed download. With none stored, the default asks for
			// every record changed since that early date.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHArticuloLogistica", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The page count returned here bounds the outer loop and becomes the progress maximum.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("ArticuloLogistica"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), local_bProcesosAbiertos, local_nCustomerID));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			// While pages are processed gbSincro holds the current page number; it is set to -1
			// once the download ends.
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("ArticuloLogistica");
			while (!vWD_c.opSup(vWD_nRepeticiones)){
				WDObjet vWD_arrArticuloLogistica = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{

					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTArticuloLogistica();
					}


					@Override
					public Class getClasseWD()
					{
						return GWDCSTArticuloLogistica.class;
					}


					@Override
					public int getTypeWL()
					{
						return 36;
					}


					@Override
					public boolean isDynamique()
					{
						return false;
					}
				});
				WDObjet vWD_bufResp = new WDBuffer();
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarArticuloLogisticaSincroPaginado", vWD_sFechahora, local_nCustomerID, vWD_nLimite, local_bProcesosAbiertos, new WDEntier(0)));
				// An empty page leaves the array with no occurrences, so the inner loop does
				// nothing for it.
				WDAPISerialise.deserialise(vWD_arrArticuloLogistica, vWD_bufResp, WDAPISerialise.JSON);
				// The index restarts for every page because each page is deserialized into a new
				// array.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrArticuloLogistica))){
					// Clear the record buffer so field values of an earlier record don't carry
					// over into an added one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov"));
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("articulologisticaid"), vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_nArticuloLogisticaID).getBoolean())
						{
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("articulologisticaid").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_nArticuloLogisticaID);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("stockactual").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_rStockActual);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("pendienteentregar").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_rPendienteEntregar);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("pendienterecibir").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_rPrendienteRecibir);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_dtFechaHoraModificado);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("porlote").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_bPorLote);
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov")).getBoolean()) {
							// A failed add only shows a message; the loop goes on with the next
							// record.
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					} else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("articulologisticaid"), vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_nArticuloLogisticaID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("articulologisticaid").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_nArticuloLogisticaID);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("stockactual").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_rStockActual);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("pendienteentregar").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_rPendienteEntregar);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("pendienterecibir").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_rPrendienteRecibir);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_dtFechaHoraModificado);
						WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov").getRubriqueSansCasseNiAccent("porlote").setValeur(vWD_arrArticuloLogistica.get(vWD_i).checkType(GWDCSTArticuloLogistica.class).mWD_bPorLote);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articulologistica_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ArticuloLogistica', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Each page moves the offset by 500: pages 1, 2 and 3 are requested with 0, 500
				// and 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// The outer loop always ends with c one past the page count when that count is zero or
			// more, so the timestamp is saved then. A negative count skips the save.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile")) {
				}
				// The next run sends this device date-time as its lower bound, so only later
				// changes are fetched.
				WDAPIPersist.sauveParametre("FHArticuloLogistica", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}
		finally {
			finExecProcGlobale();
		}
	}


	public static void fWD_bajadaArticuloLogistica(WDObjet vWD_nCustomerID)
	{
		// Same download with bProcesosAbiertos set to false.
		fWD_bajadaArticuloLogistica(vWD_nCustomerID, new WDBooleen(false));
	}
/**
 * Global procedures that pull article prices from the web service into the local
 * articuloprecio_mov file.
 */
	/**
	 * Holds the current page number while a download runs and -1 once it has finished.
	 */

	/**
	 * Adds or updates one local row per downloaded record, matched on articuloprecioid. If an
	 * exception escapes, gbSincro is not reset to -1, although finExecProcGlobale still runs.
	 */
	static public void fWD_bajadaArticuloPrecio(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaArticuloPrecio");
		try
		{
			final WDObjet vWD_i = new WDEntier8();
			final WDObjet vWD_n = new WDEntier8();
			final WDObjet vWD_m = new WDEntier8();
			final WDObjet vWD_b = new WDEntier8();
			final WDObjet vWD_c = new WDEntier8();
			final WDObjet vWD_sFechahora = new WDChaineU();
			final WDObjet vWD_nLimite = new WDEntier8();
			final WDObjet vWD_nRepeticiones = new WDEntier8();
			final WDObjet vWD_nCustomeridParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Only records changed since the last completed run are requested. This default
			// applies when no run has been saved yet.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHArticuloPrecio", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The service reports how many pages to fetch, not how many records. The loop below
			// runs once per page.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("ArticuloPrecios"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomeridParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("ArticuloPrecios");
			// Runs for c = 1 to nRepeticiones inclusive. A count of zero or less skips the loop
			// entirely.
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A fresh array for each page, so entries from the previous page never mix into
				// this one.
				final WDObjet vWD_arrArticuloPrecios = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTArticuloPrecios();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTArticuloPrecios.class;
					}

					@Override
					public int getTypeWL()
					{
						return 36;
					}

					@Override
					public boolean isDynamique()
					{
						return false;
					}
				});

				final WDObjet vWD_bufArticuloPrecios = new WDBuffer();
				vWD_bufArticuloPrecios.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarArticuloPrecioSincroPaginado", vWD_sFechahora, vWD_nCustomeridParam, vWD_nLimite));
				// An empty page leaves the array empty, and the inner loop does not run.
				WDAPISerialise.deserialise(vWD_arrArticuloPrecios, vWD_bufArticuloPrecios, WDAPISerialise.JSON);
				// Array occurrences are counted from 1.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrArticuloPrecios)))
				{
					// Clears the record buffer so that fields from the previous item cannot leak
					// into a new row.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"));
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("articuloprecioid"), vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloPreciosID)).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("articuloprecioid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloPreciosID);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioventa").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_rPrecioVenta);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("ivaventaid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nIvaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_dtFechaHoraModificado);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioorigen").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioOrigen);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioneto").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioNeto);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioultimaentrada").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioUltimaEntrada);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("pmp").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPMP);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("preciocompra").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioCompra);
						// A failed add only shows a message. The remaining items are still
						// processed and the timestamp is still saved.
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"))).getBoolean())
						{
							WDAPIDialogue.info((new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur())).getString());
						}
					}
					else
					{
						// Reloads the found record into the buffer so that hModifie updates it. If
						// this read fails, the item is skipped without any message.
						if ((WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("articuloprecioid"), vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloPreciosID)).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("articuloprecioid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloPreciosID);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioventa").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_rPrecioVenta);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloID);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("ivaventaid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nIvaVentaID);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_dtFechaHoraModificado);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioorigen").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioOrigen);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioneto").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioNeto);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioultimaentrada").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioUltimaEntrada);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("pmp").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPMP);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("preciocompra").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioCompra);
							if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"))).getBoolean())
							{
								WDAPIDialogue.info((new WDChaineU("Error al modificar registro 'ArticuloPrecio', COD ERROR: ").opPlus(WDAPIHF.hErreur())).getString());
							}
						}
					}
					// Progress value, equal to the page number and not to the item index.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// The offset grows by 500 for each page. With 3 pages the requests use 0, 500 and
				// 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After a normal exit c is nRepeticiones + 1, so this holds whenever the count is zero
			// or more. For example, 3 pages leave c at 4. A negative count leaves c at 1, and
			// nothing is saved.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// The next run asks only for records changed after this device time.
				WDAPIPersist.sauveParametre("FHArticuloPrecio", WDAPIDate.dateHeureSys().getString());
			}
			// Marks the download as finished.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
/**
 * Holds the offer download procedure and three globals that expose its progress: gbSincro is the
 * current page, Maximo the page count and NombreTabla the table being synchronised.
 */
	/**
	 * Déclaration de la globale : gbSincro
	 */
	/**
	 * Déclaration de la globale : Maximo
	 */
	/**
	 * Déclaration de la globale : NombreTabla
	 */

	/**
	 * Télécharge les offres du web service par pages et les insère ou met à jour dans oferta_mov.
	 * 
	 * i: Integer
	 * n: Integer
	 * m: Integer
	 * b: Integer
	 * c: Integer
	 * sFechahora: Chaîne Unicode
	 * nLimite: Integer
	 * nRepeticiones: Integer
	 * <i>@param      vWD_nCustomerid identifiant du client</i>
	 */
	public static void fWD_bajadaOfertas(WDObjet vWD_nCustomerid)
	{
		// Paired with finExecProcGlobale in the finally block, so the procedure context is closed
		// even when a web service call or file access throws.
		initExecProcGlobale("BajadaOfertas");

		try
		{
			// Bloc de déclaration des variables de la procédure
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			// {Obtention automatique des paramètres}
			WDObjet vWD_nCustomerid_local = WDParametre.traiterParametre(vWD_nCustomerid,1,false, 9);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// FHOferta holds the time of the last complete download. When it was never saved, the
			// default in this call is used, so the first run asks for everything since that point.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHOferta", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// nRepeticiones is the number of pages to fetch. It is computed by the web service for
			// the same timestamp and customer that each page request sends.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode(
			"NumeroRegistros",
			new WDChaineU("Oferta") , vWD_sFechahora , new WDBooleen(false) , new WDBooleen(false) , new WDChaineU("") , vWD_nCustomerid_local));

			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Oferta");
			// Pages run from c = 1 to nRepeticiones inclusive. When nRepeticiones is 0, nothing is
			// downloaded.
			while(!(vWD_c.opSup(vWD_nRepeticiones)))
			{
				// A new array is built for each page, so records from the previous page are not
				// processed again.
				WDObjet vWD_arrOfertas = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
		  			/**
		  			 * {Constructeur par défaut}<br>
		  			 * Ce constructeur permet d'instancier une nouvelle instance sur la classe GWDCSTOfertaCabecera
		  			 *
		  			 * @return Un objet correspondant à une nouvelle instance de GWDCSTOfertaCabecera
		  			 * {@link GWDCSTOfertaCabecera}
		  			 */
		  			public WDObjet creerInstance()
		  			{
		  				return new GWDCSTOfertaCabecera();
		  			}

		  			/**
		  			 * Accéder au type de la classe WDGroupe correspondante à GWDCSTOfertaCabecera. <br>
		  			 *
		  			 * @return La classe WDGroupe correspondante au type de la collection.
		  			 * {@link GWDCSTOfertaCabecera}
		  			 */
		  			public Class getClasseWD()
		  			{
		  				return GWDCSTOfertaCabecera.class;
		  			}

		  			/**
		  			 * Accéder au type WL correspondant à GWDCSTOfertaCabecera. <br>
		  			 *
		  			 * @return Le Type WL correspondant à la classe allouée
		  			 * {@link GWDCSTOfertaCabecera}
		  			 */
		  			public int getTypeWL()
		  			{
		  				return 36;
		  			}

		  			/**
		  			 * L''objet issu de ce parcour est -il Dynamique
		  			 *
		  			 * return true pour un objet dynamique ou false pour un objet non dynamique
		  			 */
		  			public boolean isDynamique()
		  			{
		  				return false;
		  			}
		  		});

				WDObjet vWD_bufResp = new WDBuffer();
				// Every page sends the same sFechahora. Only nLimite changes, so the service tells
				// pages apart by that offset.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarOfertaSincroPaginado",vWD_sFechahora,vWD_nCustomerid_local,vWD_nLimite));
				// DeSerializamos (deserializo ya que este webservice devolvi un buffer) lo pasamos al arreglo del WL
				WDAPISerialise.serialise(vWD_arrOfertas, vWD_bufResp , WDAPISerialise.JSON);
				
				// WL arrays are 1-based, so i restarts at 1 for each page. An empty page skips the
				// inner loop, but c still advances.
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrOfertas)))
				{
					// Me posiciono en cabecera y veo si existe, si existe actualiza y si no inserta
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"));
					// The hRaz call above clears the oferta_mov buffer first. Because of that, an
					// insert never carries fields from the previous record, and fields left unset
					// below keep their cleared values.
					if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertaid"),vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nOfertaID).getBoolean() == false)
					{
						// INSERTA
						// Cabecera
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nOfertaID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dFecha);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fechavalidez").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dFechaValidez);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID);
						// mailingid_mov is copied only when a matching mailing_mov row exists.
						// Otherwise it stays as cleared by hRaz. The contactoid_mov block below
						// follows the same rule.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID).getBoolean() == true)
						{
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID);
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"),vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID).getBoolean() == true)
						{
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("contactoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("tipoofertaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nTipoOfertaID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nNumero);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("version").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nVersion);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("observacion").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sObservacion);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nUsuarioid);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numerosolicitud").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sNumeroSolicitud);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dtFechaHoraUsuario);
						
						// A failed insert only shows a message. The loop goes on with the next
						// record and there is no retry.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov")).getBoolean() == false)
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else
					{
						// ACTUALIZA
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertaid"),vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nOfertaID).getBoolean() == true)
						{
							// Cabecera
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nOfertaID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sDescripcion);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dFecha);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fechavalidez").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dFechaValidez);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("tipoofertaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nTipoOfertaID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nNumero);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("version").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nVersion);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("observacion").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sObservacion);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nUsuarioid);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numerosolicitud").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sNumeroSolicitud);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dtFechaHoraUsuario);
							
							// The update leaves mailingid_mov and contactoid_mov as they were read
							// by hLitRecherche. Unlike the insert branch, it does not look them up
							// again.
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov")).getBoolean() == false)
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Oferta', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Progress is published once per record as the current page number. It stays
					// within 1..nRepeticiones until the run ends.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				
				}
				vWD_c.opInc();
				// nLimite advances by 500 per page. For example, with nRepeticiones = 3 the
				// requests send 0, 500 and 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}

			// After the loop, c equals nRepeticiones + 1 for any non-negative count. For example,
			// with nRepeticiones = 3, c ends at 4 and 4 - 1 = 3, so the timestamp is saved. A
			// count of 0 also saves it. Only a negative count skips the save.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// The saved value is the system time at the end of the download, not at its start.
				WDAPIPersist.sauveParametre("FHOferta", WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that the run has finished. If an exception escapes, this line is skipped,
			// and gbSincro keeps the last page number.
			vWD_gbSincro.setValeur(-1);

			
		}
		finally
		{
			finExecProcGlobale();
		}
	}
/**
 * Global procedures. The three shared statics report progress while a download runs: the table
 * name, the page count and the current page number, or -1 once the download has finished.
 */
	/**
	 * Holds the page number (1..Maximo) of the download in progress. Each procedure sets it to -1
	 * when it finishes.
	 */

	// Downloads the offer lines changed since the last sync, page by page (500 per page),
	// and inserts or updates them in the local file.
	public static void fWD_bajadaOfertaLinea(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaOfertaLinea");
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
			WDObjet vWD_nCustomeridParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The stored stamp is the lower bound for both the count and the page requests. With
			// nothing stored, the default stamp is used.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHOfertaLinea", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The count call takes the same stamp and customer as the page calls, so the number of
			// pages matches the rows that will be downloaded.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("OfertaLinea"), vWD_sFechahora, new WDBooleen(false),new WDBooleen(false),new WDChaineU(""),vWD_nCustomeridParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("OfertaLinea");
			// The page counter c is 1-based and the loop runs while c <= nRepeticiones. A count of
			// 0 skips the loop entirely.
			while ( ! (vWD_c.opSup(vWD_nRepeticiones)))
			{
				// A new array is built for each page, so rows from one page never carry into the
				// next. The allocator creates GWDCSTOfertaLinea elements, which is what checkType
				// expects below.
				WDObjet vWD_arrOfertaLinea = new WDTableauSimple(1, new int[]{ 0 }, 0, new IWDAllocateur()
{
	public WDObjet creerInstance(){ return new GWDCSTOfertaLinea();
}
	public Class getClasseWD(){ return GWDCSTOfertaLinea.class;
}
	public int getTypeWL() { return 36; }
	public boolean isDynamique() { return false; }
}
);
				WDObjet vWD_bufOfertaLinea = new WDBuffer();	
				vWD_bufOfertaLinea.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarOfertaLineaSincroPaginado",vWD_sFechahora,vWD_nCustomeridParam,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrOfertaLinea, vWD_bufOfertaLinea, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				// Array indexes run from 1 to the element count. An empty page adds no rows, but
				// it still counts as a page.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrOfertaLinea)))
				{
					// The record buffer is reset first, so an insert never reuses field values
					// from the previous row.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"));
					// If the key is not found, the row is inserted. If it is found, it is read and
					// then modified.
					if ( ! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertalineaid"),vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaLineaID).getBoolean()))
					{
						// The insert and update branches assign the same fields. A field added to
						// one branch must also be added to the other.
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertalineaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaLineaID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nCantidad);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("importe").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xImporte);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xPrecioVenta);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto1);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto2);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto3);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_dtFechaHoraUsuario);
						// A failed write shows a message and moves on to the next row. It does not
						// stop the download, and the stamp can still be saved.
						if ( ! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov")).getBoolean()))
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
						
					}
					else
					{
						
						// hLitRecherche makes the matching record current, so hModifie changes
						// that record. If this read fails, the row is skipped without a message.
						if ((WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertalineaid"),vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaLineaID).getBoolean()))
						{
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertalineaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaLineaID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nArticuloID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nCantidad);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("importe").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xImporte);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_sDescripcion);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xPrecioVenta);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto1);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto2);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto3);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nUsuarioID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_dtFechaHoraUsuario);
							if ( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov")).getBoolean()))
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'OfertaLinea', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
							
						}
						
					}
					// Progress is reported as the page number, not the row number.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Page c is requested at offset (c-1)*500. For example, page 3 uses offset 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Only remember the sync time when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// The saved time is taken after the last page has been written. It becomes the
				// lower bound for the next call.
				WDAPIPersist.sauveParametre("FHOfertaLinea",WDAPIDate.dateHeureSys().getString());
			}
			
			// -1 lies outside the 1..n page range, which marks that no page is being processed.
			vWD_gbSincro.setValeur(-1);
			
		}
		finally
		{
			// Runs even if a call throws, so it always pairs with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	// Downloads the families changed since the last sync, page by page (500 per page),
	// and inserts or updates them in the local file.
	public static void fWD_bajadaFamilia(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaFamilia");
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
			WDObjet vWD_nCustomeridParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Uses its own stored stamp, so this table syncs independently of OfertaLinea.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHFamilia", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// This count call passes true as its first flag and an extra integer argument, unlike
			// the OfertaLinea call. The argument list belongs to this table's request and differs
			// between the two.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Familia"), vWD_sFechahora, new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomeridParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Familia");
			while ( ! (vWD_c.opSup(vWD_nRepeticiones)))
			{
				// A fresh array per page, with an allocator that builds GWDCSTFamilia elements for
				// checkType below.
				WDObjet vWD_arrFamilia = new WDTableauSimple(1, new int[]{ 0 }, 0, new IWDAllocateur()
{
	public WDObjet creerInstance(){ return new GWDCSTFamilia();
}
	public Class getClasseWD(){ return GWDCSTFamilia.class;
}
	public int getTypeWL() { return 36; }
	public boolean isDynamique() { return false; }
}
);
				WDObjet vWD_bufResp = new WDBuffer();	
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarFamiliaSincroPaginado",vWD_sFechahora,vWD_nCustomeridParam,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrFamilia, vWD_bufResp, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrFamilia)))
				{
					// The buffer is cleared so an insert starts from default field values.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("familia_mov"));
					// Rows are matched on familiaid. A missing key is inserted, and an existing
					// one is read and then updated.
					if ( ! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("familia_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("familiaid"),vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_nFamiliaId).getBoolean()))
					{
						WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_nFamiliaId);
						WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_dtFechaHoraUsuario);
						if ( ! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("familia_mov")).getBoolean()))
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
						
					}
					else
					{
						
						// The read makes the found record current for hModifie. If it fails, the
						// row is skipped without a message.
						if ((WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("familia_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("familiaid"),vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_nFamiliaId).getBoolean()))
						{
							WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_nFamiliaId);
							WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_dtFechaHoraUsuario);
							if ( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("familia_mov")).getBoolean()))
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Familia', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
							
						}
						
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Same paging as OfertaLinea: page c starts at offset (c-1)*500.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Only remember the sync time when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				WDAPIPersist.sauveParametre("FHFamilia",WDAPIDate.dateHeureSys().getString());
			}
			
			// Marks the end of the download.
			vWD_gbSincro.setValeur(-1);
			
		}
		finally
		{
			finExecProcGlobale();
		}
	}
// Routines that pull client and subfamily records from the web service and write them into the local tables.
	/**
	 * Current page of the running sync, or -1 when none is running.
	 */
	/**
	 * Page count of the running sync, from NumeroRegistros.
	 */
	/**
	 * Name of the table being synced: "Cliente" or "SubFamilia".
	 */

	/**
	 * Downloads clients changed since the stored FHCliente time, page by page, and adds or updates
	 * cliente_mov by clienteid. The flags and mailing list are passed unchanged to both the count
	 * call and the page call, so both see the same filter.
	 */
	public static void fWD_bajadaClientes(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID,WDObjet vWD_sListaMailing,WDObjet vWD_bProcesosAbiertos) {
		initExecProcGlobale("BajadaClientes");
		try{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			vWD_bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante,1, false,1);
			vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID,2, false,9);
			vWD_sListaMailing = WDParametre.traiterParametre(vWD_sListaMailing,3, false,16);
			vWD_bProcesosAbiertos = WDParametre.traiterParametre(vWD_bProcesosAbiertos,4, false,1);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The last successful sync time, as yyyyMMddHHmmss. With nothing stored, the request
			// covers every change since 1900-01-01 12:00:00, which is a full download.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHCliente", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Cliente"),vWD_sFechahora,new WDBooleen(true),vWD_bRepresentante,vWD_sListaMailing,vWD_bProcesosAbiertos,vWD_nCustomerID));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Cliente");
			// NumeroRegistros is used as a page count: pages run from 1 to nRepeticiones
			// inclusive. A count of 0 skips the loop and still advances the saved timestamp.
			while(!vWD_c.opSup(vWD_nRepeticiones)){
				WDObjet vWD_arrClientes = new WDTableauSimple(1,new int[]{0},0 , new IWDAllocateur(){
					public WDObjet creerInstance() {return new GWDCSTCliente();}
					public Class getClasseWD() { return GWDCSTCliente.class; }
					public int getTypeWL() { return 36; }
					public boolean isDynamique() { return false; }
				});
				WDObjet vWD_bufClientes = new WDBuffer();
				vWD_bufClientes.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarClientesSincroPaginado",vWD_sFechahora,vWD_nCustomerID,vWD_nLimite,vWD_bRepresentante,vWD_sListaMailing,vWD_bProcesosAbiertos));
				WDAPISerialise.deserialise(vWD_arrClientes,vWD_bufClientes, WDAPISerialise.JSON);
				// Array indices start at 1, so the row counter restarts at 1 for each page.
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrClientes))){
					// Clears the record buffer so fields from the previous row, notably
					// mailingid_mov, are not carried into a new record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov"));
					// A new record is added only when ClienteID is non-empty and not yet stored
					// locally. A row with an empty ID falls to the update branch, which writes
					// only if a local record with that key is read.
					if((vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID.opDiff(""))&(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("clienteid"),vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID).getBoolean())){
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("clienteprincipalid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClientePrincipalID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_dtFechaHoraModificado);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nMailingID);
						// Maps the server MailingID to the local mailingid_mov key. With no
						// matching mailing_mov record, a new client keeps the empty value left by
						// hRaz. The non-short-circuit & runs this lookup even when mailingid is
						// null or 0.
						if(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").isNotNull()&WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").opDiff(0)&WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nMailingID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nUsuarioID);
						// A failed add or modify only shows a message. The loop goes on with the
						// next row and the run can still save the timestamp.
						if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov")).getBoolean())
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							
					}else{
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("clienteid"),vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("clienteprincipalid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClientePrincipalID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_sCodigo);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_dtFechaHoraModificado);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nMailingID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nTarifaVentaID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nUsuarioID);
							// In the update branch the existing record was just read, so
							// mailingid_mov keeps its stored value when no mailing matches.
							if(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").isNotNull()&WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").opDiff(0)&WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nMailingID).getBoolean()){
								WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
							}
							if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov")).getBoolean())
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// Progress is published per page, not per row. With vWD_Maximo and
					// vWD_NombreTabla, it lets other code show which table is syncing and how far
					// along it is.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// nLimite is the paging offset and moves 500 per page, so with 3 pages the
				// requests use offsets 0, 500 and 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After the loop c is always count + 1 when the count is zero or more, so this branch
			// saves the timestamp. The else branch is reached only when NumeroRegistros returned a
			// negative count, and it leaves FHCliente unchanged.
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)){
				WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if(vWD_NombreApp.opDiff("Onyx Captor Mobile")){
				}
				// The timestamp is saved only after every page has been processed. An earlier exit
				// leaves the old value, so the next run asks for the same changes again.
				WDAPIPersist.sauveParametre("FHCliente",WDAPIDate.dateHeureSys().getString());
			}else{
				WDAPIDialogue.info(WDAPIVM.erreurInfo().getString(), new String[]{WDAPIHF.hErreurInfo().getString()});
			}
			// -1 marks that no sync is running. It is set on both outcomes.
			vWD_gbSincro.setValeur(-1);
		}finally{finExecProcGlobale();}
	}

	/**
	 * Same as the four-argument form with bProcesosAbiertos set to false.
	 */
	public static void fWD_bajadaClientes(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID,WDObjet vWD_sListaMailing) {
		fWD_bajadaClientes( vWD_bRepresentante, vWD_nCustomerID, vWD_sListaMailing, new WDBooleen(false));
	}

	/**
	 * Downloads subfamilies changed since the stored FHSubFamilia time and adds or updates
	 * subfamilia_mov by subfamiliaid. The count call gets the fixed filter values false, "" and 0.
	 */
	public static void fWD_bajadaSubFamilias(WDObjet vWD_nCustomerid) {
		initExecProcGlobale("BajadaSubFamilias");
		try{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid,1, false,9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHSubFamilia", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("SubFamilia"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("SubFamilia");
			while(!vWD_c.opSup(vWD_nRepeticiones)){
				WDObjet vWD_arrSubFamilia = new WDTableauSimple(1,new int[]{0},0 , new IWDAllocateur(){
					public WDObjet creerInstance() {return new GWDCSTSubFamilias();}
					public Class getClasseWD() { return GWDCSTSubFamilias.class; }
					public int getTypeWL() { return 36; }
					public boolean isDynamique() { return false; }
				});
				WDObjet vWD_bufResp = new WDBuffer();
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarSubFamiliaSincroPaginado",vWD_sFechahora,vWD_nCustomerid,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrSubFamilia,vWD_bufResp, WDAPISerialise.XML);
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrSubFamilia))){
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov"));
					// Unlike clients, there is no empty-ID check, so every row is either added or
					// updated.
					if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("subfamiliaid"),vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnSubFamiliaID).getBoolean()){
						WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("subfamiliaid").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnSubFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_sGsNombre);
						WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_dtGdtFechaHoraUsuario);
						if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov")).getBoolean())
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
					}else{
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("subfamiliaid"),vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnSubFamiliaID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("subfamiliaid").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnSubFamiliaID);
							WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnFamiliaID);
							WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_sGsNombre);
							WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_dtGdtFechaHoraUsuario);
							if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov")).getBoolean())
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'SubFamilia', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Offsets grow by 500 per page, as for clients.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// A negative count skips the loop and leaves FHSubFamilia unchanged, with no message.
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)){
				WDAPIPersist.sauveParametre("FHSubFamilia",WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}finally{finExecProcGlobale();}
	}
// Static synchronisation routine that downloads article-per-customer records from the web
// service in pages and stores each one locally, updating the sync progress fields.

    /**
     * Downloads every ArticuloXCliente page changed since the saved sync point and merges the rows
     * into articuloxcliente_mov.
     */
    public static void fWD_bajadaArticuloXCliente(WDObjet vWD_nCustomerid) {
        // Paired with finExecProcGlobale in the finally block, so the procedure context is closed
        // even when a web service call throws.
        initExecProcGlobale("BajadaArticuloXCliente");
        try {
            WDObjet vWD_i = new WDEntier8();
            WDObjet vWD_n = new WDEntier8();
            WDObjet vWD_m = new WDEntier8();
            WDObjet vWD_b = new WDEntier8();
            WDObjet vWD_c = new WDEntier8();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nLimite = new WDEntier8();
            WDObjet vWD_nRepeticiones = new WDEntier8();
            // The customer id is passed unchanged to both the count call and the page call.
            WDObjet vWD_nCustomeridValue = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            // Falls back to the fixed default timestamp when no sync point has been saved yet.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHArticuloXCliente", "19000101120000"));
            vWD_nLimite.setValeur(0);
            // Number of pages to download since the last saved sync date
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice")
                    .invoquerMethode("NumeroRegistros", new WDChaineU("ArticuloXCliente"), vWD_sFechahora,
                    new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomeridValue));
            // Maximo and gbSincro are the shared progress pair: the total page count and the
            // current page number.
            vWD_Maximo.setValeur(vWD_nRepeticiones);
            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("ArticuloXCliente");
            // c runs from 1 to nRepeticiones inclusive. A count of 0 or less downloads nothing.
            while (!vWD_c.opSup(vWD_nRepeticiones)) {
                // A fresh array is built for every page, so deserialise fills it with this page's
                // rows only. The allocator makes each element a GWDCSTArticuloXCliente, which the
                // field reads below rely on through checkType.
                WDObjet vWD_arrArticuloXCliente = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                    @Override
                    public WDObjet creerInstance() {
                        return new GWDCSTArticuloXCliente();
                    }

                    @Override
                    public Class getClasseWD() {
                        return GWDCSTArticuloXCliente.class;
                    }

                    @Override
                    public int getTypeWL() {
                        return 0x00000024;
                    }

                    @Override
                    public boolean isDynamique() {
                        return false;
                    }
                });
                WDObjet vWD_ArticuloXCliente = new WDBuffer();
                // Every page sends the same starting timestamp and an offset that grows by 500.
                // For example, page 3 sends offset 1000.
                vWD_ArticuloXCliente.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice")
                        .invoquerMethode("BajarArticuloXclienteSincroPaginado", vWD_sFechahora, vWD_nCustomeridValue, vWD_nLimite));
                WDAPISerialise.deserialise(vWD_arrArticuloXCliente, vWD_ArticuloXCliente, 0x00000200);
                // Array indexes start at 1, so i restarts at 1 for every page.
                vWD_i.setValeur(1);
                while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrArticuloXCliente))) {
                    // Clears the record buffer before each row, so fields from the previous row
                    // cannot leak into an added record.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov"));
                    // Upsert keyed on articuloxclienteid: a record that is not found locally is
                    // added, and one that is found is re-read and overwritten field by field.
                    if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov"),
                            WDAPIHF.getRubriqueSansCasseNiAccent("articuloxclienteid"),
                            vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloXClienteID)
                            .getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("articuloxclienteid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloXClienteID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rPrecio);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto1);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto2);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto3);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nClienteID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov")).getBoolean()) {
                            // An add failure only shows a message. The loop goes on with the next
                            // row, and the sync point is still saved at the end.
                            WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    } else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov"),
                            WDAPIHF.getRubriqueSansCasseNiAccent("articuloxclienteid"),
                            vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloXClienteID)
                            .getBoolean()) {
                        // This branch runs only when hLitRecherche loads the record, making it
                        // current for hModifie. If that read fails, the row is skipped without any
                        // message.
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("articuloxclienteid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloXClienteID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rPrecio);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto1);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto2);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_rDto3);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nClienteID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_nArticuloID);
                        WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloXCliente.get(vWD_i).checkType(GWDCSTArticuloXCliente.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articuloxcliente_mov")).getBoolean()) {
                            // A modify failure is handled the same way as an add failure and does
                            // not stop the sync.
                            WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ArticuloXCliente', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // gbSincro holds the page number, not the row index, so progress only moves
                    // once per page.
                    vWD_gbSincro.setValeur(vWD_c);
                    vWD_i.opInc();
                }
                vWD_c.opInc();
                // Next page: the service pages by 500 records
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
            }
            // c leaves the loop one past the last page, so c - 1 equals the page count after a
            // full run, including a count of 0. Only then is the system time saved as the new sync
            // point. If a call throws, this line is never reached and the old timestamp stays for
            // the next run.
            if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                WDAPIPersist.sauveParametre("FHArticuloXCliente", WDAPIDate.dateHeureSys().getString());
            }
            // -1 marks the sync as finished for whoever reads gbSincro.
            vWD_gbSincro.setValeur(-1);
        } finally {
            finExecProcGlobale();
        }
    }
/**
 * Collection of global download procedures. The three public statics are progress state that other
 * code can read while a download runs.
 */
	/**
	 * Holds the number of the page being processed during a run, and -1 once the run has finished.
	 */
	/**
	 * Total number of pages announced by the server for the current run.
	 */
	/**
	 * Name of the table currently being downloaded.
	 */
	
	/**
	 * Downloads HistoricoCliente records changed since the last saved timestamp for the given
	 * customer, page by page. Each record is inserted into historicocliente_mov, or updated there
	 * if one with the same historicoclienteid already exists.
	 */
	public static void fWD_bajadaHistoricoCliente(final WDObjet vWD_nCustomerid)
	{
		// Must stay paired with finExecProcGlobale in the finally block, so the procedure context
		// is closed even when a call throws.
		initExecProcGlobale("BajadaHistoricoCliente");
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
			// The converted parameter is passed unchanged to both the count call and every page
			// call, so all pages are filtered the same way.
			WDObjet customerParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// When no timestamp has been saved yet, a fixed early default is used, so the first
			// run asks for every record.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHHistoricoCliente", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The server's count is used directly as the number of pages to fetch. A count of zero
			// skips the loop entirely.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("HistoricoCliente"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), customerParam));
			// Progress state is published before the first request, so readers see the total and
			// table name from the start.
			GWDCPBajada.vWD_Maximo.setValeur(vWD_nRepeticiones);
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
			GWDCPBajada.vWD_NombreTabla.setValeur("HistoricoCliente");
			// One page per repetition; the offset advances by 500 records each time
			while( ! vWD_c.opSup(vWD_nRepeticiones) )
			{
				// A new array is built for each page, so rows from the previous page never remain
				// when the next response is deserialised into it.
				WDObjet vWD_arrHistoricoCliente = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTHCliente();
					}
					@Override
					public int getTypeWL()
					{
						return 36;
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCSTHCliente.class;
					}
				
					@Override
					public boolean isDynamique()
					{
						return false;
					}
				});
				WDObjet vWD_bufResp = new WDBuffer();
				// Only the offset changes between pages. The timestamp stays the one loaded at the
				// start, so every page is taken against the same starting point.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarHistoricoClienteSincroPaginado", vWD_sFechahora, customerParam, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrHistoricoCliente, vWD_bufResp, WDAPISerialise.XML);
				// The record index restarts at 1 on each page because the array is 1-based and
				// rebuilt per page.
				vWD_i.setValeur(1);
				// The occurrence count is read from the deserialised page. An empty page skips
				// straight to the next offset.
				while( vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrHistoricoCliente)) )
				{
					// historicoclienteid is the key for the upsert. A miss goes to the insert
					// branch, and a hit goes to the read-and-modify branch.
					if( ! WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("historicoclienteid"), vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nHClienteID).getBoolean() )
					{
						// All fields are assigned before hAjoute, so the new record is written
						// with the complete set of values from the server.
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("historicoclienteid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nHClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("ano").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nAno);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts1").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts1);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts2").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts2);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts3").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts3);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts4").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts4);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts5").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts5);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts6").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts6);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts7").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts7);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts8").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts8);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts9").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts9);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts10").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts10);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts11").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts11);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts12").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts12);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva1").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva1);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva2").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva2);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva3").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva3);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva4").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva4);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva5").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva5);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva6").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva6);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva7").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva7);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva8").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva8);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva9").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva9);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva10").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva10);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva11").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva11);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva12").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva12);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_dtFechaHoraModificado);
						// On failure a message is shown and the loop moves on to the next record.
						// The run is not stopped, and the timestamp can still be saved at the end.
						if( ! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov")).getBoolean() )
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else
					{
						// The read loads the existing record so hModifie acts on it. If the read
						// fails, nothing is written for this record.
						if( WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("historicoclienteid"), vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nHClienteID).getBoolean() )
						{
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("historicoclienteid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nHClienteID);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("ano").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nAno);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nUsuarioID);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_nClienteID);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts1").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts1);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts2").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts2);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts3").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts3);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts4").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts4);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts5").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts5);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts6").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts6);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts7").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts7);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts8").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts8);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts9").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts9);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts10").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts10);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts11").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts11);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("pts12").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rPts12);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva1").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva1);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva2").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva2);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva3").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva3);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva4").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva4);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva5").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva5);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva6").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva6);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva7").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva7);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva8").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva8);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva9").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva9);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva10").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva10);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva11").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva11);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("iva12").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_rIva12);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrHistoricoCliente.get(vWD_i).checkType(GWDCSTHCliente.class).mWD_dtFechaHoraModificado);
							// As with inserts, a failed modification only shows a message and
							// processing continues.
							if( ! WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("historicocliente_mov")).getBoolean() )
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'HistoricoCliente', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Progress is refreshed after every record with the current page number, not
					// the record index.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				// Example: with a count of 3, pages 1 to 3 are requested at offsets 0, 500 and
				// 1000. After the last page, c is 4.
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After a normal exit, c is the count plus one, so this holds for any count of zero or
			// more. A negative count leaves the saved timestamp unchanged. An exception thrown
			// earlier also skips the save.
			if( vWD_c.opMoins(1).opEgal(vWD_nRepeticiones) )
			{
				// The device's current date and time becomes the starting point for the next run.
				WDAPIPersist.sauveParametre("FHHistoricoCliente", WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks the download as finished for anyone reading the progress state.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
/**
 * Collection of download procedures. The static fields hold the
 * synchronisation progress shared by the procedures; the procedure here
 * downloads employee visit records from the web service and writes them
 * into the local tables.
 */
    // Déclaration des globales procédures
    /**
     * This is the upper bound for the progress held in vWD_gbSincro. It is set to the page count
     * of the current download.
     */
    /**
     * This is the name of the table being downloaded, reported alongside the progress.
     */

    // Déclaration des procédures de la collection

    // PROCEDURE : BajadaVisitaEmpleado
    //-----------------------------------------------------------------------------
    public static void fWD_bajadaVisitaEmpleado(WDObjet customerId) {
        // Downloads VisitaEmpleado records for customerId page by page and adds or updates them in
        // visitaempleado_mov. Rows whose visit is not in visitas_mov are skipped. The sync time is
        // saved only after the page loop ends.
        initExecProcGlobale("BajadaVisitaEmpleado");

        try {
            // VARIABLES LOCALES
            WDObjet i = new WDEntier8();
            WDObjet Instancia_BACK = new WDEntier8();
            WDObjet Pagina = new WDEntier8();
            WDObjet Buffer = new WDEntier8();
            WDObjet PagNum = new WDEntier8();
            WDObjet FH = new WDChaineU();
            WDObjet iRegistrosDesde = new WDEntier8();
            WDObjet NumRegistros = new WDEntier8();
            // Paramètres
            customerId = WDParametre.traiterParametre(customerId, 1, false, 9);

            // Corps de la procédure
            i.setValeur(1);
            Instancia_BACK.setValeur(0);
            Pagina.setValeur(0);
            Buffer.setValeur(0);
            PagNum.setValeur(1);
            // FH is the last saved sync time. The default is sent when none has been saved yet.
            FH.setValeur(WDAPIPersist.chargeParametre("FHVisitaEmpleado",
                                                      "19000101120000"));
            iRegistrosDesde.setValeur(0);
            // The value returned for this customer and FH bounds the page loop below, one unit per
            // 500-record page, and is also published as vWD_Maximo.
            NumRegistros.setValeur(
                    WDWSManager.getClientWS(
                            "OnyxWebservice",
                            "OnyxWebservice"
                    ).invoquerMethode(
                            "NumeroRegistros",
                            new WDChaineU(
                                    "VisitaEmpleado"
                            ),
                            FH,
                            new WDBooleen(
                                    true
                            ),
                            new WDBooleen(
                                    false
                            ),
                            new WDChaineU(
                                    ""
                            ),
                            new WDEntier(
                                    0
                            ),
                            customerId
                    )
            );
            vWD_Maximo.setValeur(NumRegistros);
            // vWD_gbSincro carries the current page number while running and -1 once done.
            // Together with vWD_Maximo and vWD_NombreTabla it forms the shared progress of this
            // download.
            vWD_gbSincro.setValeur(PagNum);
            vWD_NombreTabla.setValeur("VisitaEmpleado");
            // NumRegistros is used here as a page count, not a record count. With NumRegistros = 3
            // the loop fetches pages 1, 2 and 3 at offsets 0, 500 and 1000. A value of 0 or less
            // skips the download entirely.
            while (!(PagNum.opSup(NumRegistros))) {
                // A fresh, empty array is built for each page, so items of the previous page are
                // never processed twice. The allocator supplies GWDCSTVEmpleado elements as
                // deserialisation fills it.
                WDObjet h_VisitaEmpleado = new WDTableauSimple(
                        1,
                        new int[]{
                                0
                        },
                        0,
                        new IWDAllocateur() {
                            public WDObjet creerInstance() {
                                return new GWDCSTVEmpleado();
                            }

                            public Class getClasseWD() {
                                return GWDCSTVEmpleado.class;
                            }

                            public int getTypeWL() {
                                return 36;
                            }

                            public boolean isDynamique() {
                                return false;
                            }
                        }
                );
                WDObjet bufVisitaEmpleado = new WDBuffer();
                bufVisitaEmpleado.setValeur(
                        WDWSManager.getClientWS(
                                "OnyxWebservice",
                                "OnyxWebservice"
                        ).invoquerMethode(
                                "BajarVisitaEmpleadoSincroPaginado",
                                FH,
                                customerId,
                                iRegistrosDesde
                        )
                );
                // This fills the array from the buffer returned for this page. A page with no
                // items leaves the array empty, and the inner loop does not run.
                WDAPISerialise.deserialise(
                        h_VisitaEmpleado,
                        bufVisitaEmpleado,
                        512
                );
                // Array indices start at 1, so i runs from 1 to the occurrence count inclusive. It
                // is reset for every page.
                i.setValeur(1);
                while (i
                        .opInfEgal(WDAPITableau.tableauOccurrence(
                                h_VisitaEmpleado))) {
                    // Both record buffers are cleared before each item. This stops field values
                    // from the previous item carrying into the add or into the visitaid_mov copy.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(
                            "visitaempleado_mov"));
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(
                            "visitas_mov"));
                    // The lookup by the server id decides between adding a new row and modifying
                    // the existing one. It does not load the record, which is why the modify
                    // branch reads it again with hLitRecherche before writing.
                    if (!(WDAPIHF.hRecherche(
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov"),
                            WDAPIHF.getRubriqueSansCasseNiAccent(
                                    "visitaempleadoid"),
                            h_VisitaEmpleado.get(i).checkType(GWDCSTVEmpleado.class)
                                    .mWD_VisitaEmpleadoID
                    )
                            .getBoolean())) {
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent(
                                        "visitaempleadoid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent("empleadoid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_EmpleadoID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent("customerid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_CustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent("visitaid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent("empresaid")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_EmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent(
                                        "fechahorausuario")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent(
                                "visitaempleado_mov")
                                .getRubriqueSansCasseNiAccent(
                                        "fechahoramodificado")
                                .setValeur(h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraModificado);
                        // The row is added only when its visit already exists in visitas_mov.
                        // Otherwise the item is skipped without any message.
                        if (WDAPIHF.hLitRecherche(
                                WDAPIHF.getFichierSansCasseNiAccent(
                                        "visitas_mov"),
                                WDAPIHF.getRubriqueSansCasseNiAccent(
                                        "visitaid"),
                                h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaID
                        )
                                .getBoolean()) {
                            // This links the row to the local visit by copying the visitaid_mov of
                            // the visitas_mov record just read.
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent(
                                            "visitaid_mov")
                                    .setValeur(
                                            WDAPIHF.getFichierSansCasseNiAccent(
                                                    "visitas_mov")
                                                    .getRubriqueSansCasseNiAccent(
                                                            "visitaid_mov"));
                            // A failed add only shows a dialog with the hErreur code. The loop
                            // carries on with the next item.
                            if (!(WDAPIHF.hAjoute(
                                    WDAPIHF.getFichierSansCasseNiAccent(
                                            "visitaempleado_mov"))
                                    .getBoolean())) {
                                // Erreur d'ajout
                                WDAPIDialogue.info(
                                        new WDChaineU(
                                                "Error al a\u00f1adir registro, COD ERROR: ").opPlus(
                                                WDAPIHF.hErreur()
                                        )
                                        .getString()
                                );
                            }
                        }
                    } else {
                        // This loads the existing row so that hModifie below replaces it. If the
                        // read fails, nothing is written for this item.
                        if (WDAPIHF.hLitRecherche(
                                WDAPIHF.getFichierSansCasseNiAccent(
                                        "visitaempleado_mov"),
                                WDAPIHF.getRubriqueSansCasseNiAccent(
                                        "visitaempleadoid"),
                                h_VisitaEmpleado
                                        .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID
                        )
                                .getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent(
                                            "visitaempleadoid")
                                    .setValeur(
                                            h_VisitaEmpleado
                                                    .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent("empleadoid")
                                    .setValeur(h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_EmpleadoID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent("customerid")
                                    .setValeur(h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_CustomerID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent("visitaid")
                                    .setValeur(h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent("empresaid")
                                    .setValeur(h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_EmpresaID);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent(
                                            "fechahorausuario")
                                    .setValeur(
                                            h_VisitaEmpleado
                                                    .get(i).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraUsuario);
                            WDAPIHF.getFichierSansCasseNiAccent(
                                    "visitaempleado_mov")
                                    .getRubriqueSansCasseNiAccent(
                                            "fechahoramodificado")
                                    .setValeur(
                                            h_VisitaEmpleado
                                                    .get(i).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraModificado);
                            // This is the same visit check as in the add branch. Without a local
                            // visit, the existing row keeps its old values. Reading visitas_mov
                            // does not change the current record of visitaempleado_mov that
                            // hModifie writes.
                            if (WDAPIHF.hLitRecherche(
                                    WDAPIHF.getFichierSansCasseNiAccent(
                                            "visitas_mov"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent(
                                            "visitaid"),
                                    h_VisitaEmpleado
                                            .get(i).checkType(GWDCSTVEmpleado.class).mWD_VisitaID
                            )
                                    .getBoolean()) {
                                WDAPIHF.getFichierSansCasseNiAccent(
                                        "visitaempleado_mov")
                                        .getRubriqueSansCasseNiAccent(
                                                "visitaid_mov")
                                        .setValeur(
                                                WDAPIHF.getFichierSansCasseNiAccent(
                                                        "visitas_mov")
                                                        .getRubriqueSansCasseNiAccent(
                                                                "visitaid_mov"
                                                        ));
                                // As with adding, an error is reported in a dialog and processing
                                // continues with the next item.
                                if (!(WDAPIHF.hModifie(
                                        WDAPIHF.getFichierSansCasseNiAccent(
                                                "visitaempleado_mov"))
                                        .getBoolean())) {
                                    // Erreur de modification
                                    WDAPIDialogue.info(
                                            new WDChaineU(
                                                    "Error al modificar registro 'VisitaEmpleado', COD ERROR: ").opPlus(
                                                    WDAPIHF.hErreur()
                                            )
                                            .getString()
                                    );
                                }
                            }
                        }
                    }
                    // The progress is refreshed for every item but still holds the page number, so
                    // it only advances once per page.
                    vWD_gbSincro.setValeur(PagNum);
                    i.opInc();
                }
                PagNum.opInc();
                // Next page starts 500 records further
                iRegistrosDesde.setValeur(
                        iRegistrosDesde.opPlus(
                                500
                        )
                );
            }
            // Remember the sync time only when every page was processed
            if ((PagNum.opMoins(1))
                    .opEgal(NumRegistros)) {
                // This is reached when PagNum - 1 equals NumRegistros. With NumRegistros = 3 the
                // loop leaves PagNum at 4, and 4 - 1 = 3. With 0 the loop never runs, PagNum stays
                // 1, and the time is still saved. The saved time becomes the FH sent to both web
                // methods on the next run.
                WDAPIPersist.sauveParametre("FHVisitaEmpleado",
                                            WDAPIDate.dateHeureSys()
                                                    .getString());
            }
            // -1 marks the end of the download. It is not reached if an exception escapes the
            // loop, in which case the progress keeps the last page number.
            vWD_gbSincro.setValeur(-1);
        } finally {
            // This pairs with initExecProcGlobale at the top. It runs even when a web service call
            // or deserialisation throws.
            finExecProcGlobale();
        }
    }
/**
 * Holds global procedures and the shared state they update while visits are downloaded.
 */
	// ---------------------------------------------------------------------------------------------
	// Procédure globale :
	// ---------------------------------------------------------------------------------------------
	/**
	 * Total number of pages for the current download, copied from nRepeticiones before the first
	 * page is fetched.
	 */
	/**
	 * Name of the table being downloaded. This procedure sets it to "Visita".
	 */
		
	/**
	 * Downloads visits changed since the stored FHVisita stamp, one page per web service call, and
	 * inserts or updates each one in VISITAS_mov. The local mailing and contact ids are linked
	 * when matching rows exist. The shared page counters are updated as it goes.
	 */
	public static void fWD_bajadaVisitas(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid, WDObjet vWD_sListaMailing) {

		// Must stay paired with finExecProcGlobale in the finally block, so the procedure context
		// is closed even when a web service call or deserialisation throws.
		initExecProcGlobale("BajadaVisitas");
		try {
		WDObjet vWD_i = new WDEntier8();
		WDObjet vWD_n = new WDEntier8();
		WDObjet vWD_m = new WDEntier8();
		WDObjet vWD_b = new WDEntier8();
		WDObjet vWD_c = new WDEntier8();
		WDObjet vWD_sFechahora = new WDChaineU();
		WDObjet vWD_nLimite = new WDEntier8();
		WDObjet vWD_nRepeticiones = new WDEntier8();
		// Paramètres :
		WDObjet paramRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
		WDObjet paramCustomerId = WDParametre.traiterParametre(vWD_nCustomerid, 2, false, 9);
		WDObjet paramListaMailing = WDParametre.traiterParametre(vWD_sListaMailing, 3, false, 16);
		
			// i = 1
			vWD_i.setValeur(1);
			// n = 0
			vWD_n.setValeur(0);
			// m = 0
			vWD_m.setValeur(0);
			// b = 0
			vWD_b.setValeur(0);
			// c = 1
			vWD_c.setValeur(1);
			// sFechahora = ChargeParamètre("FHVisita","19000101120000")
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre((new WDChaineU("FHVisita")).getString(), (new WDChaineU("19000101120000")).getString()));
			// nLimite = 0
			vWD_nLimite.setValeur(0);
			// nRepeticiones = OnyxWebservice.NumeroRegistros("Visita",sFechahora,Vrai,bRepresentante,sListaMailing,0,nCustomerid)
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS((new WDChaineU("OnyxWebservice")).getString(), (new WDChaineU("OnyxWebservice")).getString()).invoquerMethode("NumeroRegistros", new WDChaineU("Visita"), vWD_sFechahora, new WDBooleen(true), paramRepresentante, paramListaMailing, new WDEntier(0), paramCustomerId));
			// Maximo = nRepeticiones
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			// gbSincro = c
			vWD_gbSincro.setValeur(vWD_c);
			// NombreTabla = "Visita"
			vWD_NombreTabla.setValeur((new WDChaineU("Visita")).getString());
			
			// Walks the pages with c running from 1 to nRepeticiones inclusive, and nLimite
			// advances by 500 after each pass. With nRepeticiones = 3, the server is called with
			// nLimite 0, 500 and 1000, and c ends at 4. A count of 0 or less skips the loop, so
			// nothing is written.
			while (! ( vWD_c.opSup(vWD_nRepeticiones) ) ) {
				
				// A fresh array is built for each page so rows from the previous page cannot
				// remain in it. The allocator makes every element a GWDCSTVisitas, which the
				// checkType calls below rely on.
				WDObjet vWD_arrVisitas = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCSTVisitas();
					}
					@Override
					public int getTypeWL() {
						return 36;
					}
					@Override
					public Class<?> getClasseWD() { return GWDCSTVisitas.class; }
					@Override
					public boolean isDynamique() {
						return false;
					}
				});
				
				WDObjet vWD_bufResp = new WDBuffer();
				// bufResp = OnyxWebservice.BajarVisitasSincroPaginado(sFechahora,nCustomerid,nLimite,bRepresentante,sListaMailing)
				vWD_bufResp.setValeur(WDWSManager.getClientWS((new WDChaineU("OnyxWebservice")).getString(), (new WDChaineU("OnyxWebservice")).getString()).invoquerMethode("BajarVisitasSincroPaginado", vWD_sFechahora, paramCustomerId, vWD_nLimite, paramRepresentante, paramListaMailing));
				// Désérialise(arrVisitas,bufResp)
				WDAPISerialise.deserialise(vWD_arrVisitas, vWD_bufResp, WDAPISerialise.XML);
				// i = 1
				vWD_i.setValeur(1);
				
				// i = 1
				vWD_i.setValeur(1);
				// Indexes are 1-based and the bound is inclusive, so an empty page runs zero
				// times. The page size comes from whatever the array holds after deserialisation,
				// not from the 500 step.
				while (  vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrVisitas))  ) {
					// Raz(VISITAS_mov)
					WDAPIHF.hRaz((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")));
					// Raz(MAILING_mov)
					WDAPIHF.hRaz((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")));
					
					// Upserts on visitaid. When no local row has this id, the fields are filled
					// and hAjoute inserts a row. Otherwise the else branch reads the existing row
					// and hModifie rewrites it. Both files are reset just above so that values
					// from the previous visit, such as mailingid_mov, cannot carry over into an
					// insert. The field assignments are the same in both branches, so any new
					// column has to be added to both.
					if (! (WDAPIHF.hRecherche((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID)).getBoolean()) {
						// VISITAS_mov.visitaid = arrVisitas[i].nVisitaID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("visitaid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID);
						// VISITAS_mov.mailingid = arrVisitas[i].nMailingID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("mailingid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nMailingID);
						// VISITAS_mov.fecha = arrVisitas[i].dfecha
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fecha")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dfecha);
						// VISITAS_mov.empresaid = arrVisitas[i].nEmpresaID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("empresaid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nEmpresaID);
						// VISITAS_mov.customerid = arrVisitas[i].nCustomerID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("customerid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nCustomerID);
						// VISITAS_mov.horafin = arrVisitas[i].dtHorafin
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("horafin")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtHorafin);
						// VISITAS_mov.hora = arrVisitas[i].dtHoraini
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("hora")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtHoraini);
						// VISITAS_mov.motivo = arrVisitas[i].sMotivo
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("motivo")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sMotivo);
						// VISITAS_mov.usuarioid = arrVisitas[i].nUsuarioID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("usuarioid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nUsuarioID);
						// VISITAS_mov.enoficina = arrVisitas[i].sEnOfi
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("enoficina")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sEnOfi);
						// VISITAS_mov.accionrealizada = arrVisitas[i].bAccionrealizada
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("accionrealizada")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_bAccionrealizada);
						// VISITAS_mov.accionfutura = arrVisitas[i].sAccionfutura
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("accionfutura")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sAccionfutura);
						// VISITAS_mov.tipoid = arrVisitas[i].nTipoVisita
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("tipoid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nTipoVisita);
						// VISITAS_mov.contactoid = arrVisitas[i].sCliente
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sCliente);
						// VISITAS_mov.fechahorausuario = arrVisitas[i].dtFechaHoraUsuario
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechahorausuario")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtFechaHoraUsuario);
						// VISITAS_mov.fechahoramodificado = arrVisitas[i].dtFechaHoraModificado
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechahoramodificado")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtFechaHoraModificado);
						// VISITAS_mov.observacion = arrVisitas[i].sObservacion
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("observacion")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sObservacion);
						
						// A next-visit date of 19000101 means "none": store it as NULL
						if(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita.opEgal((new WDChaineU("19000101")).getString()))
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechaproximavisita")).setNull(true);
						else
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechaproximavisita")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita);
						
						// Si HLitRecherche(MAILING_mov,mailingid,arrVisitas[i].nMailingID) = Vrai ALORS
						if (WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nMailingID).getBoolean()) {
							// VISITAS_mov.mailingid_mov = MAILING_mov.mailingid_mov
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("mailingid_mov")).setValeur((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						// Si HLitRecherche(CONTACTO_mov,contactoid,VISITAS_mov.contactoid) = Vrai ALORS
						if (WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"), (WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid")).getBoolean()) {
							// VISITAS_mov.contactoid_mov = CONTACTO_mov.contactoid_mov
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid_mov")).setValeur((WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getRubriqueSansCasseNiAccent("contactoid_mov"));
						}
						// Si HAjoute(VISITAS_mov) = Faux Alors
						if (! (WDAPIHF.hAjoute((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")))).getBoolean()) {
							// Info("Error al añadir registro, COD ERROR: "+hErreur())
							WDAPIDialogue.info((new WDChaineU("Error al añadir registro, COD ERROR: ")).opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else {
						// Si HRecherche("VISITAS_mov",visitaid,arrVisitas[i].nVisitaID) Alors
						if (WDAPIHF.hRecherche((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID).getBoolean()) {
							// HLitRecherche("visitas_mov",visitaid,arrVisitas[i].nVisitaID)
							WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID);
							// VISITAS_mov.visitaid = arrVisitas[i].nVisitaID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("visitaid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID);
							// VISITAS_mov.mailingid = arrVisitas[i].nMailingID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("mailingid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nMailingID);
							// VISITAS_mov.fecha = arrVisitas[i].dfecha
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fecha")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dfecha);
							// VISITAS_mov.empresaid = arrVisitas[i].nEmpresaID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("empresaid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nEmpresaID);
							// VISITAS_mov.customerid = arrVisitas[i].nCustomerID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("customerid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nCustomerID);
							// VISITAS_mov.horafin = arrVisitas[i].dtHorafin
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("horafin")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtHorafin);
							// VISITAS_mov.hora = arrVisitas[i].dtHoraini
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("hora")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtHoraini);
							// VISITAS_mov.motivo = arrVisitas[i].sMotivo
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("motivo")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sMotivo);
							// VISITAS_mov.usuarioid = arrVisitas[i].nUsuarioID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("usuarioid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nUsuarioID);
							// VISITAS_mov.enoficina = arrVisitas[i].sEnOfi
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("enoficina")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sEnOfi);
							// VISITAS_mov.accionrealizada = arrVisitas[i].bAccionrealizada
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("accionrealizada")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_bAccionrealizada);
							// VISITAS_mov.accionfutura = arrVisitas[i].sAccionfutura
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("accionfutura")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sAccionfutura);
							// VISITAS_mov.tipoid = arrVisitas[i].nTipoVisita
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("tipoid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nTipoVisita);
							// VISITAS_mov.contactoid = arrVisitas[i].sCliente
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sCliente);
							// VISITAS_mov.fechahorausuario = arrVisitas[i].dtFechaHoraUsuario
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechahorausuario")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtFechaHoraUsuario);
							// VISITAS_mov.fechahoramodificado = arrVisitas[i].dtFechaHoraModificado
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechahoramodificado")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtFechaHoraModificado);
							// VISITAS_mov.observacion = arrVisitas[i].sObservacion
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("observacion")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sObservacion);
							
							// A next-visit date of 19000101 means "none": store it as NULL
							if(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita.opEgal((new WDChaineU("19000101")).getString()))
								((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechaproximavisita")).setNull(true);
							else
								((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechaproximavisita")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita);
							
							// Si HLitRecherche(MAILING_mov,mailingid,arrVisitas[i].nMailingID) = Vrai ALORS
							if (WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nMailingID).getBoolean()) {
								// VISITAS_mov.mailingid_mov = MAILING_mov.mailingid_mov
								((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("mailingid_mov")).setValeur((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getRubriqueSansCasseNiAccent("mailingid_mov"));
							}
							// Si HLitRecherche(CONTACTO_mov,contactoid,VISITAS_mov.contactoid) = Vrai ALORS
							if (WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"), (WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid")).getBoolean()) {
								// VISITAS_mov.contactoid_mov = CONTACTO_mov.contactoid_mov
								((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid_mov")).setValeur((WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getRubriqueSansCasseNiAccent("contactoid_mov"));
							}
							// Si HModifie(VISITAS_mov) = Faux Alors
							if (! (WDAPIHF.hModifie((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")))).getBoolean()) {
								// Info("Error al modificar registro 'Visita', COD ERROR: "+hErreur())
								WDAPIDialogue.info((new WDChaineU("Error al modificar registro 'Visita', COD ERROR: ")).opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// gbSincro = c
					vWD_gbSincro.setValeur(vWD_c);
					// i = i + 1
					vWD_i.opInc();
				}
				// c = c + 1
				vWD_c.opInc();
				// nLimite = nLimite + 500
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// FHVisita is saved only when c - 1 equals nRepeticiones. After a full run this holds
			// because c is nRepeticiones + 1. With a count of 0, c stays 1 and 1 - 1 = 0 still
			// matches, so the stamp moves forward. A negative count leaves c at 1 and keeps the
			// old stamp. Failed adds or modifies show a dialog but do not block this save.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				// The stamp is the system date-time taken after every page has been written, not
				// when the download began. The next run passes it as sFechahora to NumeroRegistros
				// and BajarVisitasSincroPaginado.
				WDAPIPersist.sauveParametre((new WDChaineU("FHVisita")).getString(), (WDAPIDate.dateHeureSys()).getString());
			}
			// gbSincro = -1
			vWD_gbSincro.setValeur(-1);
		
		} finally {
			// Runs on every exit, but it does not reset gbSincro. After an exception, gbSincro
			// keeps the last page number instead of -1.
			finExecProcGlobale();
		}
	}

	/**
	 * Two-argument form that passes an empty mailing list string. That empty string goes to both
	 * web service calls.
	 */
	public static void fWD_bajadaVisitas(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid) {
		// Valeurs par défaut des paramètres
		fWD_bajadaVisitas(vWD_bRepresentante, vWD_nCustomerid, new WDChaineU(""));
	}
/**
 * Global procedures that download server tables into local HFSQL files. Each run pulls pages of up
 * to 500 items from OnyxWebservice and either adds or updates each item by its ID.
 */
	/**
	 * Shared download state. gbSincro holds the current page number while a download runs and -1
	 * once it ends. Maximo holds the page count and NombreTabla the table being downloaded.
	 */

	/**
	 * Downloads every page of Articulo changed since the saved FHArticulo timestamp into
	 * articulo_mov. It upserts by articuloid and saves a new timestamp only when all pages were
	 * walked.
	 */
	public static void fWD_bajadaArticulos(WDObjet vWD_nCustomerID, WDObjet vWD_bProcesosAbiertos) {
		initExecProcGlobale("BajadaArticulos");
		try {
			vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			vWD_bProcesosAbiertos = WDParametre.traiterParametre(vWD_bProcesosAbiertos, 2, false, 1);

			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The timestamp saved by the last complete download is sent with every request. The
			// default applies when none has been saved yet.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHArticulo", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The loop below treats this server result as the number of pages, not the number of
			// items.
			vWD_nRepeticiones.setValeur(
					WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",
							new WDChaineU("Articulo"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false),
							new WDChaineU(""), vWD_bProcesosAbiertos, vWD_nCustomerID));
			// These are published before the first page is fetched, so the page count and table
			// name are already set while page 1 is processed.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Articulo");
			// c runs from 1 to nRepeticiones. With 3, the pages are fetched with nLimite 0, 500
			// and 1000, and c ends at 4. With 0, no page is fetched and c stays 1.
			while (vWD_c.opSup(vWD_nRepeticiones) == false) {
				// A fresh typed array per page, so items from the previous page never remain when
				// a shorter page is deserialised into it.
				WDObjet vWD_arrArticulo = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur() {

					@Override
					public WDObjet creerInstance() {
						return new GWDCSTArticulo();
					}

					@Override
					public Class getClasseWD() {
						return GWDCSTArticulo.class;
					}

					@Override
					public int getTypeWL() {
						return 36;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				});
				WDObjet vWD_bufArticulo = new WDBuffer();
				// nLimite is the paging offset and grows by 500 after each page.
				vWD_bufArticulo.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice")
						.invoquerMethode("BajarArticulosSincroPaginado", vWD_sFechahora, vWD_nCustomerID, vWD_nLimite,
								vWD_bProcesosAbiertos));
				WDAPISerialise.deserialise(vWD_arrArticulo, vWD_bufArticulo, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				// An empty page deserialises to zero occurrences and simply skips to the next
				// page.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrArticulo))) {
					// Resetting the record buffer first keeps field values from the previous item
					// out of a record added below.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articulo_mov"));
					// Not found by articuloid means a new record is added. Otherwise the existing
					// record is read so that hModifie overwrites it.
					if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("articulo_mov"),
							WDAPIHF.getRubriqueSansCasseNiAccent("articuloid"),
							((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i).checkType(GWDCSTArticulo.class)).mWD_nArticuloID)
							.getBoolean() == false) {
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("articuloid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("customerid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("empresaid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("usuarioid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov")
								.getRubriqueSansCasseNiAccent("fechahorausuario")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("codigo")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("nombre")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("descripcion")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("observacion")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_sObservacion);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("familiaid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nFamiliaId);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("subfamiliaid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nSubFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("activo")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_bActivo);
						// A failed add only shows a message. The loop goes on with the next item,
						// and the timestamp is still saved at the end.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articulo_mov")).getBoolean() == false) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ")
									.opPlus(WDAPIHF.hErreur()).getString());
						}
					} else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articulo_mov"),
							WDAPIHF.getRubriqueSansCasseNiAccent("articuloid"),
							((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i).checkType(GWDCSTArticulo.class)).mWD_nArticuloID)
							.getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("articuloid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("customerid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("empresaid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("usuarioid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov")
								.getRubriqueSansCasseNiAccent("fechahorausuario")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("codigo")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("nombre")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("descripcion")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("observacion")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_sObservacion);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("familiaid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nFamiliaId);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("subfamiliaid")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_nSubFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("articulo_mov").getRubriqueSansCasseNiAccent("activo")
								.setValeur(((GWDCSTArticulo) vWD_arrArticulo.get(vWD_i)
										.checkType(GWDCSTArticulo.class)).mWD_bActivo);
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articulo_mov")).getBoolean() == false) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Articulo', COD ERROR: ")
									.opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// This is the page number, not the item index, so progress moves once per
					// page.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Example: after page 2 is processed, nLimite goes from 500 to 1000 for page 3.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// For a page count of zero or more, the loop always leaves c at nRepeticiones + 1, so
			// this test fails only for a negative count. Then nothing was fetched and the error
			// info is shown instead.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {

				WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile")) {
				}

				// The timestamp is saved only after the loop. If a call throws mid-download, the
				// old timestamp stays and the next run asks from it again.
				WDAPIPersist.sauveParametre("FHArticulo", WDAPIDate.dateHeureSys().getString());
			} else {
				WDAPIDialogue.info(WDAPIVM.erreurInfo().getString(),
						new String[] { WDAPIHF.hErreurInfo().getString() });
			}

			// -1 marks the end of the download on both the success path and the error-dialog path.
			vWD_gbSincro.setValeur(-1);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same download, with bProcesosAbiertos false.
	 */
	public static void fWD_bajadaArticulos(WDObjet vWD_nCustomerID) {

		fWD_bajadaArticulos(vWD_nCustomerID, new WDBooleen(false));
	}

	/**
	 * Same paging and upsert scheme as fWD_bajadaArticulos, for Iva into iva_mov keyed by ivaid,
	 * with the timestamp under FHIva.
	 */
	public static void fWD_bajadaIva(WDObjet vWD_nCustomerid) {
		initExecProcGlobale("BajadaIva");
		try {
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);

			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHIva", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The slot that carries bProcesosAbiertos for Articulo is always 0 here.
			vWD_nRepeticiones.setValeur(
					WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",
							new WDChaineU("Iva"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false),
							new WDChaineU(""), new WDEntier(0), vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Iva");
			// c runs from 1 to nRepeticiones. Each page is requested at offset nLimite = 500 * (c
			// - 1).
			while (vWD_c.opSup(vWD_nRepeticiones) == false) {
				// A new typed array per page, so the previous page's items are not reused.
				WDObjet vWD_arrIvas = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur() {

					@Override
					public WDObjet creerInstance() {
						return new GWDCSTIva();
					}

					@Override
					public Class getClasseWD() {
						return GWDCSTIva.class;
					}

					@Override
					public int getTypeWL() {
						return 36;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				});
				WDObjet vWD_bufResp = new WDBuffer();
				// Unlike the Articulo call, this one takes no bProcesosAbiertos argument.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice")
						.invoquerMethode("BajarIvaSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrIvas, vWD_bufResp, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrIvas))) {
					// The buffer is cleared before the search so a new record starts without the
					// last item's values.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("iva_mov"));
					// Not found by ivaid means a new record is added. Otherwise the existing
					// record is loaded and then modified.
					if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("iva_mov"),
							WDAPIHF.getRubriqueSansCasseNiAccent("ivaid"),
							((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_nIvaID)
							.getBoolean() == false) {
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("ivaid")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_nIvaID);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("customerid")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("usuarioid")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("fechahorausuario")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class))
										.mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("codigo")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("nombre")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("porcentajeiva")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class))
										.mWD_rPorcentajeIva);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("porcentajerecargo")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class))
										.mWD_rPorcentajeRecargo);
						// A failed add shows a message and the loop continues. The timestamp is
						// still saved afterwards.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("iva_mov")).getBoolean() == false) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ")
									.opPlus(WDAPIHF.hErreur()).getString());
						}
					} else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("iva_mov"),
							WDAPIHF.getRubriqueSansCasseNiAccent("ivaid"),
							((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_nIvaID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("ivaid")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_nIvaID);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("customerid")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("usuarioid")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("fechahorausuario")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class))
										.mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("codigo")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("nombre")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class)).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("porcentajeiva")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class))
										.mWD_rPorcentajeIva);
						WDAPIHF.getFichierSansCasseNiAccent("iva_mov").getRubriqueSansCasseNiAccent("porcentajerecargo")
								.setValeur(((GWDCSTIva) vWD_arrIvas.get(vWD_i).checkType(GWDCSTIva.class))
										.mWD_rPorcentajeRecargo);
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("iva_mov")).getBoolean() == false) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Iva', COD ERROR: ")
									.opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Example: page 1 uses offset 0, page 2 uses 500, page 3 uses 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// This fails only for a negative page count. Unlike the Articulo download, no error is
			// shown then, and FHIva keeps its old value.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				WDAPIPersist.sauveParametre("FHIva", WDAPIDate.dateHeureSys().getString());
			}
			// -1 is set whether or not the timestamp was saved.
			vWD_gbSincro.setValeur(-1);
		} finally {
			finExecProcGlobale();
		}
	}
/**
 * Collection of global procedures that page records down from OnyxWebservice and upsert them into
 * local HFSQL files. The three statics carry progress for the current run. vWD_Maximo holds the
 * page count, vWD_gbSincro the current page, and vWD_NombreTabla the table name. Both procedures
 * overwrite them, so only one run can report at a time.
 */

	/**
	 * Downloads Proveedor rows changed since the stored "FHProveedor" value and inserts or updates
	 * them in proveedor_mov, keyed by proveedorid.
	 */
	public static void fWD_bajadaProveedor(WDObjet vWD_nCustomerid) {
		initExecProcGlobale("BajadaProveedor");
		try
		{
			WDObjet vWD_i=new WDEntier8();
			WDObjet vWD_n=new WDEntier8();
			WDObjet vWD_m=new WDEntier8();
			WDObjet vWD_b=new WDEntier8();
			WDObjet vWD_c=new WDEntier8();
			WDObjet vWD_sFechahora=new WDChaineU();
			WDObjet vWD_nLimite=new WDEntier8();
			WDObjet vWD_nRepeticiones=new WDEntier8();
			WDObjet vWD_nCustomeridParam=WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The fallback value is used when the parameter was never saved, so a first run asks
			// for everything from that point on.
			vWD_sFechahora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("FHProveedor","19000101120000"));
			vWD_nLimite.setValeur(0);
			// The result is used as a page count, not a row count. Each page moves nLimite by 500,
			// so a result of 3 fetches the pages at offsets 0, 500 and 1000.
			vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Proveedor"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomeridParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Proveedor");
			// Pages run from c = 1 through c = nRepeticiones inclusive. A count of 0 or less skips
			// the loop entirely.
			while (! vWD_c.opSup(vWD_nRepeticiones)) {
				// A new array is built for each page, so rows from the previous page never remain
				// in it.
				WDObjet vWD_arrProveedor=new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { public WDObjet creerInstance() {
					return new GWDCSTProveedor();}
		            public Class getClasseWD() {return GWDCSTProveedor.class;}
		            public int getTypeWL() {return 36; }
		            public boolean isDynamique() {return false;}}
				);
				WDObjet vWD_bufProveedor=new WDBuffer();
				vWD_bufProveedor.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarProveedorSincroPaginado",vWD_sFechahora,vWD_nCustomeridParam,vWD_nLimite));
				fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrProveedor, vWD_bufProveedor, WDAPISerialise.JSON);
				// Row indexes are 1-based and are reset for every page.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_arrProveedor))) {
					// The record buffer is cleared before the search. A miss then adds a record
					// built only from the fields set below, not leftovers from the previous row.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov"));
					// A miss means no local record has this proveedorid yet, so the row is added.
					// A hit means the row is updated.
					if (! fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("proveedorid"),vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nProveedorID).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("proveedorid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nProveedorID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nCustomerID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nEmpresaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nUsuarioID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_dtFechaHoraUsuario);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_sCodigo);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nMailingID);
						// A failed add only shows a message. The loop goes on, and the failure
						// does not stop the timestamp from being saved.
						if (! fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov")).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
						}
					}
					else {
						// The record is searched for and read again before hModifie. If this read
						// fails, the row is silently left unchanged.
						if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("proveedorid"),vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nProveedorID).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("proveedorid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nProveedorID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nCustomerID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nEmpresaID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nUsuarioID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_dtFechaHoraUsuario);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_sCodigo);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrProveedor.get(vWD_i).checkType(GWDCSTProveedor.class).mWD_nMailingID);
							if (! fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proveedor_mov")).getBoolean()) {
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Proveedor', COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Progress is reported per page, so it changes only when c advances.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// The offset sent to the service grows by 500 per page and must stay in step with
				// the page count from NumeroRegistros.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After a normal loop exit c equals nRepeticiones + 1, so this holds for any
			// non-negative count, including 0. A negative count leaves c at 1, and the timestamp
			// is not saved.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				// The time saved is taken after the download, so the next run passes it as
				// sFechahora. A run that throws before this point keeps the old value and fetches
				// the same range again.
				fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHProveedor",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
			}
			// vWD_gbSincro is left at -1 only on a normal finish. If an exception is thrown, it
			// keeps the last page number.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// This runs on every exit path and pairs with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

//FINFONCTION 
	public static void fWD_bajadaArticuloXProveedor(WDObjet vWD_nCustomerid) {
		initExecProcGlobale("BajadaArticuloXProveedor");
		try
		{
			WDObjet vWD_i=new WDEntier8();
			WDObjet vWD_n=new WDEntier8();
			WDObjet vWD_m=new WDEntier8();
			WDObjet vWD_b=new WDEntier8();
			WDObjet vWD_c=new WDEntier8();
			WDObjet vWD_sFechahora=new WDChaineU();
			WDObjet vWD_nLimite=new WDEntier8();
			WDObjet vWD_nRepeticiones=new WDEntier8();
			WDObjet vWD_nCustomeridParam=WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The default value applies only when this parameter was never saved. It is stored
			// separately from the Proveedor timestamp, so each table keeps its own sync point.
			vWD_sFechahora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("FHArticuloXProveedor","19000101120000"));
			vWD_nLimite.setValeur(0);
			// As in the Proveedor download, this count is the number of 500-row pages to fetch.
			vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("ArticuloXProveedor"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomeridParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("ArticuloXProveedor");
			while (! vWD_c.opSup(vWD_nRepeticiones)) {
				WDObjet vWD_arrArticuloXProveedor=new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { public WDObjet creerInstance() {
					return new GWDCSTArticuloXProveedor();}
		            public Class getClasseWD() {return GWDCSTArticuloXProveedor.class;}
		            public int getTypeWL() {return 36; }
		            public boolean isDynamique() {return false;}}
				);
				WDObjet vWD_bufResp=new WDBuffer();
				vWD_bufResp.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarArticuloXProveedorSincroPaginado",vWD_sFechahora,vWD_nCustomeridParam,vWD_nLimite));
				fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrArticuloXProveedor, vWD_bufResp, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				// Every row in the page is written. An id already present locally is updated
				// instead of duplicated.
				while (vWD_i.opInfEgal(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_arrArticuloXProveedor))) {
					// Clearing the buffer keeps fields from the previous row out of a newly added
					// record.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov"));
					if (! fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("articuloxproveedorid"),vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nArticuloXProveedorID).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("articuloxproveedorid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nArticuloXProveedorID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nEmpresaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nCustomerID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_dtFechaHoraUsuario);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nUsuarioID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("referencia").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_sReferencia);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("proveedorid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nProveedorID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nArticuloID);
						if (! fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov")).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
						}
					}
					else {
						// A miss on this second read skips the row without any message.
						if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("articuloxproveedorid"),vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nArticuloXProveedorID).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("articuloxproveedorid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nArticuloXProveedorID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nEmpresaID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nCustomerID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_dtFechaHoraUsuario);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nUsuarioID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("referencia").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_sReferencia);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("proveedorid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nProveedorID);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloXProveedor.get(vWD_i).checkType(GWDCSTArticuloXProveedor.class).mWD_nArticuloID);
							if (! fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articuloxproveedor_mov")).getBoolean()) {
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ArticuloXProveedor', COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
							}
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// This is true whenever the loop finished with a non-negative count, even if some rows
			// failed to add or modify.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHArticuloXProveedor",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
			}
			// The -1 written here is visible through the shared statics until another download
			// overwrites them.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
/**
 * Procedures that each download one table from the OnyxWebservice client in pages of 500 and merge
 * the records into a local data file by their id.
 */
	/**
	 * Shared by every procedure here, so only one download at a time reports progress correctly.
	 */
	
	/**
	 * Downloads ClienteFacturacion records for nCustomerid into clientefacturacion_mov. Unknown
	 * ids are added and known ids are overwritten field by field.
	 */
	static public void fWD_bajadaClienteFacturacion(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaClienteFacturacion");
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

			WDObjet vWD_nCustomerid_local = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Timestamp of the last completed download of this table, passed to the web service
			// with every call. The default applies when none has been saved yet.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHClienteFacturacion", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("ClienteFacturacion"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerid_local));
			// Maximo, gbSincro and NombreTabla expose progress: the page count, the current page
			// and the table being downloaded.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("ClienteFacturacion");
			// Download the records page by page (500 per page) and add or update each one locally
			while (! (vWD_c.opSup(vWD_nRepeticiones))) {
				// A new array is built for each page, so items of the previous page never carry
				// over. An empty page skips the inner loop but still advances c and the offset.
				WDObjet vWD_arrClienteFacturacion = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCSTClienteFacturacion();}
					public int getTypeWL() {return 36;}
					public boolean isDynamique() {return false;}
					public Class getClasseWD() {return GWDCSTClienteFacturacion.class;}
				});
				WDObjet vWD_bufClienteFacturacion = new WDBuffer();
				vWD_bufClienteFacturacion.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarClienteFacturacionSincroPaginado", vWD_sFechahora, vWD_nCustomerid_local, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrClienteFacturacion, vWD_bufClienteFacturacion, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				// Arrays are 1-based, so i runs from 1 to the element count and is reset for every
				// page.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrClienteFacturacion))) {
					// hRaz clears the record buffer so fields of the previous item cannot leak
					// into a newly added record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov"));
					if (! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("clientefacturacionid"), vWD_arrClienteFacturacion.get(vWD_i).checkType(GWDCSTClienteFacturacion.class).mWD_nClienteFacturacionID).getBoolean())) {
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov").getRubriqueSansCasseNiAccent("clientefacturacionid").setValeur(vWD_arrClienteFacturacion.get(vWD_i).checkType(GWDCSTClienteFacturacion.class).mWD_nClienteFacturacionID);
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov").getRubriqueSansCasseNiAccent("ivaid").setValeur(vWD_arrClienteFacturacion.get(vWD_i).checkType(GWDCSTClienteFacturacion.class).mWD_nIvaID);
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrClienteFacturacion.get(vWD_i).checkType(GWDCSTClienteFacturacion.class).mWD_nClienteID);
						// A failed add only shows a message. The loop goes on and the timestamp is
						// still saved at the end.
						if (! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov")).getBoolean())) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("clientefacturacionid"), vWD_arrClienteFacturacion.get(vWD_i).checkType(GWDCSTClienteFacturacion.class).mWD_nClienteFacturacionID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov").getRubriqueSansCasseNiAccent("clientefacturacionid").setValeur(vWD_arrClienteFacturacion.get(vWD_i).checkType(GWDCSTClienteFacturacion.class).mWD_nClienteFacturacionID);
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov").getRubriqueSansCasseNiAccent("ivaid").setValeur(vWD_arrClienteFacturacion.get(vWD_i).checkType(GWDCSTClienteFacturacion.class).mWD_nIvaID);
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrClienteFacturacion.get(vWD_i).checkType(GWDCSTClienteFacturacion.class).mWD_nClienteID);
						if (! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion_mov")).getBoolean())) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ClienteFacturacion', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// The timestamp is saved only when every page was fetched: after a full loop c is
			// nRepeticiones + 1. With nRepeticiones = 0 the loop never runs, c - 1 = 0, and the
			// timestamp is still saved. A negative count leaves it unchanged. An exception in the
			// loop skips this save, so the next run passes the old timestamp again.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				WDAPIPersist.sauveParametre("FHClienteFacturacion", WDAPIDate.dateHeureSys().getString());
			}
			// -1 is set only after a run without an exception. Otherwise gbSincro keeps the last
			// page number.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Always pairs with initExecProcGlobale, even when a web service call or the
			// deserialisation throws.
			finExecProcGlobale();
		}
	}
	
	/**
	 * Same page loop as fWD_bajadaClienteFacturacion, for FamiliaXCliente into
	 * familiaxcliente_mov, with its own saved timestamp FHFamiliaXCliente.
	 */
	static public void fWD_bajadaFamiliaXCliente(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaFamiliaXCliente");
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

			WDObjet vWD_nCustomerid_local = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHFamiliaXCliente", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("FamiliaXCliente"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerid_local));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("FamiliaXCliente");
			// Download the records page by page (500 per page) and add or update each one locally
			while (! (vWD_c.opSup(vWD_nRepeticiones))) {
				WDObjet vWD_arrFamiliaXCliente = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCSTFamiliaXCliente();}
					public int getTypeWL() {return 36;}
					public boolean isDynamique() {return false;}
					public Class getClasseWD() {return GWDCSTFamiliaXCliente.class;}
				});
				WDObjet vWD_bufResp = new WDBuffer();
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarFamiliaXClienteSincroPaginado", vWD_sFechahora, vWD_nCustomerid_local, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrFamiliaXCliente, vWD_bufResp, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrFamiliaXCliente))) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov"));
					if (! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("familiaxclienteid"), vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nFamiliaXClienteID).getBoolean())) {
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("familiaxclienteid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nFamiliaXClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_rDto1);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("subfamiliaid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nSubFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nTarifaVentaID);
						if (! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov")).getBoolean())) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("familiaxclienteid"), vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nFamiliaXClienteID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("familiaxclienteid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nFamiliaXClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_rDto1);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("subfamiliaid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nSubFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrFamiliaXCliente.get(vWD_i).checkType(GWDCSTFamiliaXCliente.class).mWD_nTarifaVentaID);
						if (! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("familiaxcliente_mov")).getBoolean())) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'FamiliaXCliente', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// As in fWD_bajadaClienteFacturacion, the timestamp is saved only when c - 1 equals
			// the page count. A zero count saves it and a negative one does not.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				WDAPIPersist.sauveParametre("FHFamiliaXCliente", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
// Pulls address records from the web service in pages and writes them into the local
// direccion_mov table, adding new rows or updating existing ones, then stores the sync date.
   // Propriétés globales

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
            WDAPISerialise.deserialise(vWD_arrDireccion, vWD_bufDireccion, WDAPISerialise.JSON) ;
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
/**
 * Global procedures for downloading data from the OnyxWebservice service into the local files; the
 * static fields below hold progress state shared with other code.
 */
	/**
	 * Current page number while a download runs, set to -1 once the download loop has finished.
	 */
	/**
	 * Number of pages the current download will fetch.
	 */

	/**
	 * Downloads warehouse movements changed since the saved FHMovimientoAlmacen mark, 500 per
	 * page, and inserts or updates each one in movimientoalmacen_mov by movimientoalmacenid.
	 */
	public static void fWD_bajadaMovimientoAlmacen(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid, WDObjet vWD_sListaMailing)
	{
		// Paired with finExecProcGlobale in the finally block, so it is closed even when a call
		// below throws.
		initExecProcGlobale("BajadaMovimientoAlmacen");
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
			vWD_bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 2, false, 9);
			vWD_sListaMailing = WDParametre.traiterParametre(vWD_sListaMailing, 3, false, 16);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// An empty local file resets the saved mark to the same default chargeParametre falls
			// back to. Otherwise a cleared file would only receive changes made since the last
			// sync.
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov")).opEgal(0))
			{
				WDAPIPersist.sauveParametre("FHMovimientoAlmacen", "19000101120000");
			}
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHMovimientoAlmacen", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The returned value is used as the number of pages to loop over, not as a record
			// count. For example, 3 gives offsets 0, 500 and 1000. A value of 0 or less fetches
			// nothing.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("MovimientoAlmacen"), vWD_sFechahora, new WDBooleen(true), vWD_bRepresentante, vWD_sListaMailing, new WDEntier(0), vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("MovimientoAlmacen");
			while ( ! (vWD_c.opSup(vWD_nRepeticiones)))
			{
				// A new array is built for each page so that records from the previous page are
				// not processed again.
				WDObjet vWD_arrMovimientoAlmacen = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance() { return new GWDCSTMovimientoAlmacen(); }
					public boolean isDynamique() { return false; }
					public int getTypeWL() { return 36; }
					public Class getClasseWD() { return GWDCSTMovimientoAlmacen.class; }
				});
				WDObjet vWD_bufResp = new WDBuffer();
				// Pages of 500 records, starting at vWD_nLimite
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarMovimientoAlmacenSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite, vWD_bRepresentante, vWD_sListaMailing));

				// The response arrives as UTF-8 and is converted to ANSI before deserialising.
				WDAPISerialise.deserialise(vWD_arrMovimientoAlmacen, WDAPIChaine.UTF8VersAnsi(vWD_bufResp), WDAPISerialise.JSON);
				// The index restarts for each page because every page has its own array.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrMovimientoAlmacen)))
				{
					// Clears the record buffer first, so any field not set below cannot carry a
					// value from the previously handled record into the new one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov"));
					if ( ! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("movimientoalmacenid"), vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMovimientoAlmacenID, 524288L).getBoolean()))
					{
						//No existe el registro
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("movimientoalmacenid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMovimientoAlmacenID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_dFecha);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("cantidadalmacen").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rCantidadAlmacen);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("cantidadprecio").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rCantidadPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto1);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto2);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto3);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sConcepto);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMailingID);
						// A failed add only shows a message and moves on to the next record. The
						// sync mark is still advanced at the end.
						if ( ! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov")).getBoolean()))
						{
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else
					{
						//Si ya existe el registro existe se actualizan datos
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("movimientoalmacenid"), vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMovimientoAlmacenID).getBoolean())
						{
							// Rewrites the key with the value it was found by, so the key does not
							// change.
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("movimientoalmacenid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMovimientoAlmacenID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nUsuarioID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_dFecha);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sDescripcion);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("cantidadalmacen").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rCantidadAlmacen);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("cantidadprecio").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rCantidadPrecio);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rPrecio);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto1);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto2);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto3);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sConcepto);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nArticuloID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMailingID);
							if ( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov")).getBoolean()))
							{
								// As with a failed add, the loop continues after this message.
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'MovimientoAlmacen', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Updated for every record, not once per page, so the progress value stays
					// current during long pages.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Must stay in step with the page size the service returns. A different step would
				// skip or repeat records.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After the loop c equals nRepeticiones + 1 whenever nRepeticiones is 0 or more, so
			// the mark is saved then. With a negative count it is not saved, and an exception
			// leaves the old mark in place.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// Saves the device clock at the end of the download as the starting point for the
				// next call.
				WDAPIPersist.sauveParametre("FHMovimientoAlmacen", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
// Sales-order header download: pulls header records from the web service in pages,
// inserts or updates them in the local table, and logs the outcome.
	/**
	 * Holds the number of the page being processed. It is set to -1 once the download has
	 * finished.
	 */
	/**
	 * Total number of pages announced by the web service for this run.
	 */
	
	/**
	 * Downloads sales-order headers changed since the saved sync time, a page at a time, and adds
	 * or updates each one in pedidoventacabecera_mov by its PedidoVentaCabeceraID. The add and
	 * modify counters and the page count go to the local log.
	 */
	public static void fWD_bajadaPedidoVentaCabecera( WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid, WDObjet vWD_sListaRepresentante ){
		initExecProcGlobale("BajadaPedidoVentaCabecera");
		try {
			final WDObjet vWD_n = new WDEntier8();
			final WDObjet vWD_m = new WDEntier8();
			final WDObjet vWD_b = new WDEntier8();
			final WDObjet vWD_c = new WDEntier8();
			final WDObjet vWD_x = new WDEntier8();
			final WDObjet vWD_i = new WDEntier8();
			final WDObjet vWD_dtFechahora = new WDDateHeure();
			final WDObjet vWD_nRepeticiones = new WDEntier8();
			final WDObjet vWD_nLimite = new WDEntier8();

			//Parametres
			final WDObjet bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
			final WDObjet nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 2, false, 9);
			final WDObjet sListaRepresentante = WDParametre.traiterParametre(vWD_sListaRepresentante, 3, false, 16);

			vWD_i.setValeur( (2)-1 );
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_x.setValeur(0);
			// If the parameter has never been saved, a fixed early default is used, so the first
			// run asks for every header.
			vWD_dtFechahora.setValeur( WDAPIPersist.chargeParametre("FHPedidoVentaCabecera", "19000101120000") );
			vWD_nLimite.setValeur(0);
			// The count is read as a number of pages, not records. The loop runs one pass for each
			// unit of it.
			vWD_nRepeticiones.setValeur( WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("PedidoVentaCabecera"), vWD_dtFechahora, new WDBooleen(true), bRepresentante, sListaRepresentante, new WDEntier(0), nCustomerid) );
			// Shared state is filled in before the first page, so it already holds the total and
			// the table name while page 1 downloads.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("PedidoVentaCabecera");

			// One page of up to 500 records per pass
			while ( !vWD_c.opSup(vWD_nRepeticiones) )
			{
				// A new array for each page, so records from the previous page are never processed
				// again.
				final WDObjet vWD_arrPedidoVentaCabecera = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCSTPedidoVentaCabecera();
					}

					@Override
					public Class getClasseWD() {
						return GWDCSTPedidoVentaCabecera.class;
					}

					@Override
					public int getTypeWL() {
						return 36;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				});
				final WDObjet vWD_bufPedidoVentaCabecera = new WDBuffer();
				// nLimite is the offset of the page: 0 for page 1, 500 for page 2, 1000 for page
				// 3.
				vWD_bufPedidoVentaCabecera.setValeur( WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarPedidoVentaCabeceraSincroPaginado", vWD_dtFechahora, nCustomerid, vWD_nLimite, bRepresentante, sListaRepresentante) );
				// The service sends the serialised array as a hexadecimal string. It must be
				// turned back into binary before it can be deserialised.
				WDAPISerialise.deserialise(vWD_arrPedidoVentaCabecera, WDAPIDiversSTD.hexaVersBuffer(vWD_bufPedidoVentaCabecera.getString()), WDAPISerialise.XML);
				vWD_i.setValeur(1);

				// WLanguage arrays are 1-based, so each page is walked from element 1 up to its
				// occurrence count. An empty page skips the inner loop.
				vWD_i.setValeur( (2)-1 );

				while ( vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrPedidoVentaCabecera)) )
				{
					// Clears the record buffer, so no field from the previous record is left in it
					// when searching.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"));

					// A key that is not found means the header is new here. Otherwise it is read
					// and overwritten below.
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid"), vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID).getBoolean())
					{
						// New record: add it
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"));
						// The buffer was cleared just before, so any column not assigned below
						// keeps its default value in the new row.
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("seriepedidoid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nSeriePedidoID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nNumero);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFecha);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("referenciacliente").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sReferenciaCliente);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("direccionenvioid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nDireccionEnvioID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("notageneral").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sNotaGeneral);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidopor").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sPedidoPor);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaInterna);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaCliente);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sEstado);
						// coniva is always stored as 0, on insert and on update, whatever the
						// server sent.
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("coniva").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nAlmacenID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("tipopedidoid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTipoPedidoID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nRepresentanteID);
						// A failed insert is shown to the user and logged. The loop then moves on
						// to the next record, so one bad row does not stop the page.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("Añadir Pedido(Cabecera), PedidoVentaCabeceraID = ").opPlus(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID, vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID, new WDEntier(1));
						}
						else
						{
							// Counts successful inserts for the closing log line (A:).
							vWD_x.opInc();
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid"), vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID).getBoolean())
					{
						// Existing record: update it
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("seriepedidoid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nSeriePedidoID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nNumero);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFecha);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("referenciacliente").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sReferenciaCliente);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("direccionenvioid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nDireccionEnvioID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("notageneral").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sNotaGeneral);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidopor").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sPedidoPor);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaInterna);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaCliente);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sEstado);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("coniva").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nAlmacenID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("tipopedidoid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTipoPedidoID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nRepresentanteID);
						// Counts successful updates for the closing log line (M:). A failed update
						// is only logged, with no message to the user.
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov")).getBoolean()) {
							vWD_m.opInc();
						}
						else
						{
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("Modificar Pedido(Cabecera), PedidoVentaCabeceraID = ").opPlus(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID, vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID, new WDEntier(1));
						}
					}
					// Set after every record, not only once per page.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}

				vWD_c.opInc();

				// The offset advances by 500 whether the page held 500 records or fewer.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}

			// Only remember the sync date when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				// The time saved is the device time when the download ends, and the next run asks
				// for changes after it.
				WDAPIPersist.sauveParametre("FHPedidoVentaCabecera", WDAPIDate.dateHeureSys().getString());
			}

			// Example line: "FIN Pedido(Cabecera) 3 / 3 // A:10 M:2". The customer and user passed
			// here are whatever the table buffer holds from the last record handled.
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("FIN Pedido(Cabecera) ").opPlus(vWD_c.opMoins(1).getClone()).opPlus(" / ").opPlus(vWD_nRepeticiones).opPlus(" // A:").opPlus(vWD_x).opPlus(" M:").opPlus(vWD_m), WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
			vWD_gbSincro.setValeur(-1);
		} finally {
			// Pairs with initExecProcGlobale, and runs even when a web service call or a
			// deserialise throws.
			finExecProcGlobale();
		}
	}
/**
 * Download procedures: order lines are fetched page by page from the web service
 * and added to or updated in the local files, with the related header flags and log entries.
 */
	/**
	 * Shared progress state that the download procedures write and other code can read while a
	 * sync runs.
	 */

	/**
	 * Shorter form that forwards to the three-argument version with an empty string as the third
	 * argument.
	 */
	public static void fWD_bajadaPedidoVentaCabecera( WDObjet vWD_bRepresentante , WDObjet vWD_nCustomerid )
	{
		fWD_bajadaPedidoVentaCabecera( vWD_bRepresentante , vWD_nCustomerid , new WDChaineU( "" ) ) ;
	}

	/**
	 * Downloads order lines changed since the last saved timestamp and adds or updates them in
	 * pedidoventalinea_mov. Lines are matched by pedidoventalineaid. The lines are linked to local
	 * headers in pedidoventacabecera_mov, and a header's coniva flag is set when a line carries an
	 * IvaID.
	 */
	public static void fWD_bajadaPedidoVentaLinea( WDObjet vWD_bRepresentante , WDObjet vWD_nCustomerid , WDObjet vWD_sListaRepresentante )
	{
		initExecProcGlobale( "BajadaPedidoVentaLinea" ) ;
		try
		{
			WDObjet mWD_i = new WDEntier8() ;
			WDObjet mWD_n = new WDEntier8() ;
			WDObjet mWD_m = new WDEntier8() ;
			WDObjet mWD_b = new WDEntier8() ;
			WDObjet mWD_c = new WDEntier8() ;
			WDObjet mWD_x = new WDEntier8() ;
			WDObjet mWD_sFechahora = new WDChaineU() ;
			WDObjet mWD_nLimite = new WDEntier8() ;
			WDObjet mWD_nRepeticiones = new WDEntier8() ;
			WDObjet mWD_bRepresentante = WDParametre.traiterParametre( vWD_bRepresentante , 1 , false , 1 ) ;
			WDObjet mWD_nCustomerid = WDParametre.traiterParametre( vWD_nCustomerid , 2 , false , 9 ) ;
			WDObjet mWD_sListaRepresentante = WDParametre.traiterParametre( vWD_sListaRepresentante , 3 , false , 16 ) ;
			mWD_i.setValeur( 1 ) ;
			mWD_n.setValeur( 0 ) ;
			mWD_m.setValeur( 0 ) ;
			mWD_b.setValeur( 0 ) ;
			mWD_c.setValeur( 1 ) ;
			mWD_x.setValeur( 0 ) ;
			// Stored from the previous complete run. The default value is used only when no value
			// has been saved yet. It is sent as the lower bound for both the count and the page
			// calls.
			mWD_sFechahora.setValeur( WDAPIPersist.chargeParametre( "FHPedidoVentaLinea" , "19000101120000" ) ) ;
			mWD_nLimite.setValeur( 0 ) ;
			// The loop below treats this value as a number of pages, not a number of records. Each
			// pass asks for one page from offset nLimite. The same timestamp, representative flag,
			// list and customer are passed here and on every page call so that the count and the
			// pages describe the same set.
			mWD_nRepeticiones.setValeur( WDWSManager.getClientWS( "OnyxWebservice" , "OnyxWebservice" ).invoquerMethode( "NumeroRegistros" , new WDChaineU( "PedidoVentaLinea" ) , mWD_sFechahora , new WDBooleen( true ) , mWD_bRepresentante , mWD_sListaRepresentante , new WDEntier( 0 ) , mWD_nCustomerid ) ) ;
			// These globals publish progress while the download runs. Maximo holds the page total
			// and gbSincro the current page.
			GWDCPBajada.vWD_Maximo.setValeur( mWD_nRepeticiones ) ;
			GWDCPBajada.vWD_gbSincro.setValeur( mWD_c ) ;
			GWDCPBajada.vWD_NombreTabla.setValeur( "PedidoVentaLinea" ) ;
			// one page of up to 500 records per pass
			while( mWD_c.opSup( mWD_nRepeticiones ) == false )
			{
				WDObjet mWD_arrPedidoVentaLinea = WDVarNonAllouee.ref ;
				// A fresh array is built for every page, so lines from an earlier page are never
				// processed twice.
				mWD_arrPedidoVentaLinea = new WDTableauSimple( 1, new int[]{0}, 0, new IWDAllocateur()
					{
						public WDObjet creerInstance()
						{
							return ( new GWDCSTPedidoVentaLinea() ) ;
						}

						public Class getClasseWD()
						{
							return ( GWDCSTPedidoVentaLinea.class ) ;
						}

						public int getTypeWL()
						{
							return ( 36 ) ;
						}

						public boolean isDynamique()
						{
							return ( false ) ;
						}
					}
				);
				WDObjet mWD_bufResp = new WDChaineU() ;
				mWD_bufResp.setValeur( WDWSManager.getClientWS( "OnyxWebservice" , "OnyxWebservice" ).invoquerMethode( "BajarPedidoVentaLineaSincroPaginado" , mWD_sFechahora , mWD_nCustomerid , mWD_nLimite , mWD_bRepresentante , mWD_sListaRepresentante ) ) ;
				// The response is split on "|" into one structure per order line. An empty
				// response leaves the array empty and the inner loop does not run.
				WDAPITableau.chaineVersTableau( mWD_bufResp , mWD_arrPedidoVentaLinea , "|" ) ;
				mWD_i.setValeur( 1 ) ;
				mWD_i.setValeur( 1 ) ;
				while( mWD_i.opInfEgal( WDAPITableau.tableauOccurrence( mWD_arrPedidoVentaLinea ) ) )
				{
					// Clears the record buffer before the lookup so that a new line never inherits
					// field values from the record handled in the previous pass, including
					// pedidoventacabeceraid_mov when no local header is found.
					WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) ) ;
					// hRecherche only locates the key and does not load the record. A missing id
					// is filled from the buffer and added. An existing id is read again below with
					// hLitRecherche, so hModifie writes over the stored record.
					if( WDAPIHF.hRecherche( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventalineaid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ).getBoolean() == false )
					{
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventalineaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "customerid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nCustomerID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "empresaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nEmpresaID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "usuarioid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nUsuarioID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechahorausuario" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dtFechaHoraUsuario ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "linea" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nLinea ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "articuloid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nArticuloID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "nombre" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_sNombre ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "cantidad" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rCantidad ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "precioventa" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPrecioVenta ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "dto1" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rDto1 ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "importeventa" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rImporteVenta ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "porcentajeiva" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPorcentajeIVA ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "porcentajerecargo" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPorcentajeRecargo ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "ivaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nIvaID ) ;
						// Any line with an IvaID above 0 marks its local header as having VAT. The
						// flag is only set here and never cleared. If the header is not stored
						// locally, nothing is marked.
						if( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nIvaID.opSup( 0 ) )
						{
							if( WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).getBoolean() )
							{
								WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ).getRubriqueSansCasseNiAccent( "coniva" ).setValeur( true ) ;
								WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) ) ;
							}
						}
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechaentregaprevistainterna" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dFechaEntregaPrevistaInterna ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechaentregaprevistacliente" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dFechaEntregaPrevistaCliente ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "almacenid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nAlmacenID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ) ;
						// The second header lookup is needed because the VAT block above runs only
						// for some lines. The local header key is copied into the line only when
						// the header is already stored. Otherwise an added line keeps the cleared
						// value and a modified line keeps its old one.
						if( WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).getBoolean() )
						{
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid_mov" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid_mov" ) ) ;
						}
						// A failed write is shown and logged, and the loop moves on to the next
						// line. x counts added lines and m counts modified ones. Both are reported
						// in the final log entry.
						if( WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) ).getBoolean() == false )
						{
							WDAPIDialogue.info( new WDChaineU( "Error al añadir registro, COD ERROR: " ).opPlus( WDAPIHF.hErreur() ).getString() ) ;
							GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU( "ERROR" ) , new WDChaineU( "Añadir Pedido(Linea), PedidoVentaCabeceraID = " ).opPlus( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).opPlus( "PedidoVentaLineaID =" ).opPlus( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ).opPlus( " INFO:" ).opPlus( WDAPIHF.hErreur() ).opPlus( WDAPIHF.hErreurInfo() ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nCustomerID , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nUsuarioID , new WDEntier( 1 ) ) ;
						}
						else
						{
							mWD_x.opInc() ;
						}
					}
					else
					{
						// If this read fails, the line is neither modified nor counted in m.
						if( WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventalineaid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ).getBoolean() )
						{
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventalineaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "customerid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nCustomerID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "empresaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nEmpresaID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "usuarioid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nUsuarioID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechahorausuario" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dtFechaHoraUsuario ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "linea" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nLinea ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "articuloid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nArticuloID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "nombre" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_sNombre ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "cantidad" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rCantidad ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "precioventa" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPrecioVenta ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "dto1" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rDto1 ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "importeventa" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rImporteVenta ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "porcentajeiva" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPorcentajeIVA ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "porcentajerecargo" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPorcentajeRecargo ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "ivaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nIvaID ) ;
							if( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nIvaID.opSup( 0 ) )
							{
								if( WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).getBoolean() )
								{
									WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ).getRubriqueSansCasseNiAccent( "coniva" ).setValeur( true ) ;
									WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) ) ;
								}
							}
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechaentregaprevistainterna" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dFechaEntregaPrevistaInterna ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechaentregaprevistacliente" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dFechaEntregaPrevistaCliente ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "almacenid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nAlmacenID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ) ;
							if( WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).getBoolean() )
							{
								WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid_mov" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid_mov" ) ) ;
							}
							if( WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) ).getBoolean() == false )
							{
								WDAPIDialogue.info( new WDChaineU( "Error al modificar registro 'PedidoVentaLinea', COD ERROR: " ).opPlus( WDAPIHF.hErreur() ).getString() ) ;
								GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU( "ERROR" ) , new WDChaineU( "Modificar Pedido(Linea), PedidoVentaCabeceraID = " ).opPlus( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).opPlus( "PedidoVentaLineaID =" ).opPlus( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ).opPlus( " INFO:" ).opPlus( WDAPIHF.hErreur() ).opPlus( WDAPIHF.hErreurInfo() ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nCustomerID , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nUsuarioID , new WDEntier( 1 ) ) ;
							}
							else
							{
								mWD_m.opInc() ;
							}
						}
					}
					// gbSincro is set to the page number, not to the record index.
					GWDCPBajada.vWD_gbSincro.setValeur( mWD_c ) ;
					mWD_i.opInc() ;
				}
				mWD_c.opInc() ;
				// Worked example: passes 1, 2 and 3 request offsets 0, 500 and 1000. The step must
				// stay equal to the page size of the paged call or records are skipped or fetched
				// twice.
				mWD_nLimite.setValeur( mWD_nLimite.opPlus( 500 ) ) ;
			}
			// the sync timestamp is only saved when every page was processed
			if( mWD_c.opMoins( 1 ).opEgal( mWD_nRepeticiones ) )
			{
				WDAPIPersist.sauveParametre( "FHPedidoVentaLinea" , WDAPIDate.dateHeureSys().getString() ) ;
			}
			// customerid and usuarioid come from whatever record is in the line file's buffer at
			// this point, which is normally the last line handled.
			GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU( "INFO" ) , new WDChaineU( "FIN Pedido(Linea) " ).opPlus( mWD_c.opMoins( 1 ).getClone() ).opPlus( " / " ).opPlus( mWD_nRepeticiones ).opPlus( " // A:" ).opPlus( mWD_x ).opPlus( " M:" ).opPlus( mWD_m ) , WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "customerid" ) , WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "usuarioid" ) , new WDEntier( 1 ) ) ;
			// -1 marks that this download has finished. It is not reached if an exception leaves
			// the procedure.
			GWDCPBajada.vWD_gbSincro.setValeur( -1 ) ;
		}
		finally
		{
			// Runs even when a call above throws, so the procedure's execution context is always
			// closed.
			finExecProcGlobale() ;
		}
	}
/**
 * Procedures that download data from the web service into local files, page by page.
 */
	
	/**
	 * Same as the full overload with an empty representative list.
	 */
	public static void fWD_bajadaPedidoVentaLinea(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid) {
		fWD_bajadaPedidoVentaLinea(vWD_bRepresentante , vWD_nCustomerid , new WDChaineU("")) ;
	}
	
	public static void fWD_bajadaVencimientos(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid, WDObjet vWD_sListaRepresentante) {
		initExecProcGlobale("BajadaVencimientos");
		try {
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			vWD_bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false,1) ;
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 2, false,9) ;
			vWD_sListaRepresentante = WDParametre.traiterParametre(vWD_sListaRepresentante, 3, false,16) ;
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// If no timestamp has been saved yet, this fallback is sent. The same value is also
			// used for the count call and every page request.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHVencimiento","19000101120000"));
			
			vWD_nLimite.setValeur(0);

			// The result is used as a page count, not a row count. The loop below requests that
			// many pages.
			vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Cobro"), vWD_sFechahora, new WDBooleen(true), vWD_bRepresentante, vWD_sListaRepresentante, new WDEntier(0),vWD_nCustomerid));
			// These public globals hold the total page count, the current page and the table name
			// while the download runs.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Cobro");
			// One page per pass; vWD_nLimite is the offset of the page requested from the web service
			while (vWD_c.opSup(vWD_nRepeticiones)==false) {

				// A new array is built for each page, so items from the previous page are never
				// written again.
				WDObjet vWD_arrVencimiento = new WDTableauSimple( 1, new int[] { 0 }, 0, 
				new IWDAllocateur() { public WDObjet creerInstance() { return  new GWDCSTVencimientos(); } public boolean isDynamique() { return false; } public int getTypeWL() { return 36; } public Class getClasseWD() { return GWDCSTVencimientos.class; } } ) ;

				WDObjet vWD_bufVencimiento = new WDBuffer();
				vWD_bufVencimiento.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarVencimientoSincroPagino", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite, vWD_bRepresentante, vWD_sListaRepresentante));
				WDAPISerialise.deserialise(vWD_arrVencimiento, vWD_bufVencimiento, WDAPISerialise.XML);
				vWD_i.setValeur(1);

				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrVencimiento))) {
					// Clears the record buffer so fields from the previous item cannot carry into
					// this search or insert.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov"));
					// Rows are matched on cobroid: a missing row is added and an existing one is
					// overwritten. Re-downloading the same window therefore updates rows instead
					// of duplicating them.
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("cobroid"), vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nCobroID).getBoolean())) {
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("cobroid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nCobroID);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("numerofactura").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nNumeroFactura);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("numerovencimiento").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nNumeroVencimiento);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("fechavencimiento").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_dFechaVencimiento);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("importevencimiento").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_rImporteVencimiento);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("totalfactura").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_rTotalFactura);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("fechacobro").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_dFechaCobro);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("formapagocobroid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nFormaPagoCobroID);
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov")).getBoolean())) {
							// A failed insert only shows a message. The loop goes on with the next
							// item and the page still counts as done.
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else {
						// This read positions the file on the found row, which hModifie below
						// needs in order to change that row.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("cobroid"), vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nCobroID).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("cobroid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nCobroID);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nUsuarioId);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("numerofactura").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nNumeroFactura);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("numerovencimiento").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nNumeroVencimiento);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("fechavencimiento").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_dFechaVencimiento);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("importevencimiento").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_rImporteVencimiento);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("totalfactura").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_rTotalFactura);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("fechacobro").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_dFechaCobro);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nClienteID);
							WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov").getRubriqueSansCasseNiAccent("formapagocobroid").setValeur(vWD_arrVencimiento.get(vWD_i).checkType(GWDCSTVencimientos.class).mWD_nFormaPagoCobroID);
							if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("vencimiento_mov")).getBoolean())) {
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Vencimiento', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Holds the current page number, not the item index.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// The step of 500 must equal the page size the service uses. For example, 3 pages
				// are fetched at offsets 0, 500 and 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After a full run c is one past the page count, so the saved timestamp only advances
			// when every page was processed. With zero pages the loop never runs, c stays 1, and
			// the timestamp is still saved. If a call throws, nothing is saved, so the next run
			// starts from the old timestamp.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				WDAPIPersist.sauveParametre("FHVencimiento",WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks the download as finished. An exception skips this, leaving the last page
			// number in place.
			vWD_gbSincro.setValeur(-1);
		}
		finally {
			// Always paired with initExecProcGlobale, even when a web service call or a file
			// operation throws.
			finExecProcGlobale();
		}
	}
	
	/**
	 * Same as the full overload with an empty representative list.
	 */
	public static void fWD_bajadaVencimientos(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid) {
		fWD_bajadaVencimientos(vWD_bRepresentante , vWD_nCustomerid , new WDChaineU("")) ;
	}
/**
 * Downloads server tables into local files page by page, adding or updating each record by its id.
 * The three static fields are progress state shared by both procedures. gbSincro holds the page
 * being processed and is set to -1 when a download ends normally.
 */
	//Déclaration des variables globales et locales
	/**
	 * Number of pages the current download will fetch, as returned by NumeroRegistros.
	 */
	/**
	 * Name of the table being downloaded, set before the first page is requested.
	 */

	/**
	 * <i>
	 * Baja registros de la tabla Tipo Proceso Gasto
	 * </i>
	 */
	public static void fWD_bajadaTipoProcesoGasto(WDObjet vWD_nCustomerid) {
		// Paired with finExecProcGlobale in the finally block, so it is undone even when a web
		// service call or the deserialization throws.
		initExecProcGlobale("BajadaTipoProcesoGasto");
		try {
			// Déclaration des variables parametres et locales
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			// Lower bound sent to the server. On the first run it is the default 19000101120000,
			// and it stays the same for every page of one download.
			WDObjet vWD_sFechahora = new WDChaineU();
			// Offset passed to the paginated method: 0 for page 1, 500 for page 2, 1000 for page
			// 3.
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
		//Cuerpo del procedimiento WDScript
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid,1,false,9); 
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			// c is the page number and starts at 1, so the loop below runs while c <=
			// nRepeticiones.
			vWD_c.setValeur(1);
			// // Recuperasmos las fecha de execución
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTipoProcesoGasto", "19000101120000"));
			// // Top central
			vWD_nLimite.setValeur(0);
			// // Obtenemos una muestra del total a correr
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("TipoProcesoGasto"),vWD_sFechahora,new WDBooleen(false),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerid));
			// The result counts web service calls, not records: each pass fetches one page and
			// advances the offset by 500. With a count of 3 the offsets are 0, 500 and 1000.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TipoProcesoGasto");
			// A count of zero or less skips the loop. On normal exit c is nRepeticiones + 1, so
			// the check after the loop passes whenever the count is zero or more. With zero pages
			// the saved timestamp still moves to the current time.
			while(!vWD_c.opSup(vWD_nRepeticiones))		{
				//variables de la entidad
			
				// *ENTIDAD*
				final WDObjet vWD_arrTipoProcesoGasto =new WDTableauSimple(1, new int[]{0}, 0,new IWDAllocateur() {
							// Tells deserialise to build each array element as GWDCSTTipoGastos.
							// The array is created again for every page, so only the current
							// page's rows are walked.
							@Override
							public WDObjet creerInstance() {
								return new GWDCSTTipoGastos();
							}
		
							@Override
							public Class<?> getClasseWD() {
								return GWDCSTTipoGastos.class;
							}
		
							@Override
		                    public int getTypeWL() {
		                        return 36;
		                    }
							
							@Override
							public boolean isDynamique() {
								return false;
							}
						});
				// Buffer
				WDObjet vWD_bufResp = new WDBuffer();

				// Invocamos al metodo respectivo en OnyxWebservice
				vWD_bufResp.setValeur(  WDWSManager  
					.getClientWS("OnyxWebservice","OnyxWebservice")  
					.invoquerMethode("BajarTipoProcesoGastoSincroPaginado"  
					,vWD_sFechahora , vWD_nCustomerid , vWD_nLimite) );
				// Deserializamos la repuesta del servidor
				WDAPISerialise.deserialise(vWD_arrTipoProcesoGasto,vWD_bufResp, WDAPISerialise.JSON);
				// Recorremos
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);
				// The row count is read again on each pass, so an empty page goes straight to the
				// next page.
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTipoProcesoGasto)))				{
					// Limpiamos los datos en buffer
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov"));
					// Si existe el dato vamos a cambiar sus datos con los datos de Server
					if( !  
					WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tipoprocesogastoid"),vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nTipoProcesoGastoID ).getBoolean())					{
						// Agregamos un Nuevo
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nTipoProcesoGastoID);
						// hRaz above cleared the record buffer, so any field not set here is added
						// with its default value, not the previous record's value.
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_dtFechaHoraUsuario);
						// Verificamos que se haya actualizado correctamente
						if( !  
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov")).getBoolean())						{
							// A failed add only shows a message. The loop goes on, and the
							// timestamp is still saved after the last page.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}					
					else if( 
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tipoprocesogastoid"),vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nTipoProcesoGastoID ).getBoolean())					{
						// Modificamos el existente
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nTipoProcesoGastoID);
						// Reached only after hLitRecherche has loaded the existing record into the
						// buffer, so hModifie rewrites that record.
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_dtFechaHoraUsuario);
						// Verificamos que se haya actualizado correctamente
						if( !  
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov")).getBoolean())						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TipoProcesoGasto', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}				
					// Guardamos la pagina actual en gbSincro
					vWD_gbSincro.setValeur(vWD_c);
					// gbSincro above holds the page number c, not the record index.
					vWD_i.opInc();
				}		
				// // Siguiente paginación
				vWD_c.opInc();
				// // 500 Registros por pagina
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}	
			// // Ultima fecha desincronizacion
			if( 
					vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))			{
				// // Guardamos la fecha de actualizacion
				WDAPIPersist.sauveParametre("FHTipoProcesoGasto", (WDAPIDate.dateHeureSys()).getString());
			}		
			// Se realizo la descarga completa de la tabla 'TipoProcesoGasto'
			// Restablecemos gbSincro a su estado original
			vWD_gbSincro.setValeur(-1);
		} finally {
			// Runs on both normal exit and exceptions. gbSincro is reset to -1 only on normal
			// completion, and FHTipoProcesoGasto is saved only then.
			finExecProcGlobale();
		}
	}

	/**
	 * <i>
	 * Baja registros de la tabla Almacen 
	 * </i>
	 */
	public static void fWD_bajadaAlmacen(WDObjet vWD_nCustomerID) {
		// Same paging scheme as bajadaTipoProcesoGasto, for almacen_mov keyed by almacenid, with
		// its timestamp kept under FHAlmacen.
		initExecProcGlobale("BajadaAlmacen");
		try {
			// Déclaration des variables parametres et locales
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
		//Cuerpo del procedimiento WDScript
			vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID,1,false,9); 
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// // Recuperasmos las fecha de execución
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHAlmacen", "19000101120000"));
			// // Top central
			vWD_nLimite.setValeur(0);
			// // Obtenemos una muestra del total a correr
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Almacen"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerID));
			// Page count for Almacen. Here NumeroRegistros gets true as its third argument, where
			// TipoProcesoGasto passes false.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Almacen");
			while(!vWD_c.opSup(vWD_nRepeticiones))		{
				//variables de la entidad
			
				// *ENTIDAD*
				final WDObjet vWD_arrAlmacen =new WDTableauSimple(1, new int[]{0}, 0,new IWDAllocateur() {
							// Builds each deserialized element as GWDCSTAlmacen. A new array is
							// made for each page.
							@Override
							public WDObjet creerInstance() {
								return new GWDCSTAlmacen();
							}
		
							@Override
							public Class<?> getClasseWD() {
								return GWDCSTAlmacen.class;
							}
		
							@Override
		                    public int getTypeWL() {
		                        return 36;
		                    }
							@Override
							public boolean isDynamique() {
								return false;
							}
						});
				// Buffer
				WDObjet vWD_bufAlmacen = new WDBuffer();

				// Invocamos al metodo respectivo en OnyxWebservice
				vWD_bufAlmacen.setValeur(  WDWSManager  
					.getClientWS("OnyxWebservice","OnyxWebservice")  
					.invoquerMethode("BajarAlmacenSincroPaginado"  
					,vWD_sFechahora , vWD_nCustomerID , vWD_nLimite) );
				// Deserializamos la repuesta del servidor
				WDAPISerialise.deserialise(vWD_arrAlmacen,vWD_bufAlmacen, WDAPISerialise.JSON);
				// Recorremos
				vWD_i.setValeur(1);
				// The index restarts at 1 for every page, and an empty page skips the inner loop.
				while(vWD_i.opInfEgal( WDAPITableau.tableauOccurrence(vWD_arrAlmacen))) 				{
					// Limpiamos los datos en buffer
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov"));
					// Si existe el dato vamos a cambiar sus datos con los datos de Server
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("almacenid"),vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nAlmacenID ).getBoolean())					{
						// Agregamos un Nuevo
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nAlmacenID);
						// The buffer was cleared by hRaz, so fields not set here take default
						// values in the new record.
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_sNombre);
						// Verificamos que se haya actualizado correctamente
						if (!  
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov")).getBoolean())						{
							// Only a message is shown. Later records are still processed, and
							// FHAlmacen still advances.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}						
					else if (
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("almacenid"),vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nAlmacenID ).getBoolean())					{
						// Modificamos el existente
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nAlmacenID);
						// hLitRecherche has positioned the buffer on the existing record, so
						// hModifie updates it in place.
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_sNombre);
						// Verificamos que se haya actualizado correctamente
						if (!  
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov")).getBoolean())						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Almacen', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}				
					// Guardamos la pagina actual en gbSincro
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				// // Siguiente paginación
				vWD_c.opInc();
				// // 500 Registros por pagina
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// // Ultima fecha desincronizacion
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))			{
				// // Guardamos la fecha de actualizacion
				// // Version de prueba (Onyx Captor Mobile)
				{
					WDObjet vWD_NombreApp = new WDChaineU();
					vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
					if( 
							vWD_NombreApp.opDiff("Onyx Captor Mobile"))					{
					}					
				}
				// Fin Onyx Captor Mobile >>> Version de prueba
				WDAPIPersist.sauveParametre("FHAlmacen", (WDAPIDate.dateHeureSys()).getString());
			}			
			// Se realizo la descarga completa de la tabla 'Almacen'
			// Restablecemos gbSincro a su estado original
			vWD_gbSincro.setValeur(-1);
		} finally {
			// Also runs on exceptions, which skip both the FHAlmacen save and the reset of
			// gbSincro to -1.
			finExecProcGlobale();
		}
	}
/**
 * Global procedures that download server tables into local files and publish progress through
 * static fields.
 */
    /**
     * Shared progress state for the sync. During the loop it holds the current page number, and it
     * is set to -1 once the procedure finishes without an exception. It is only updated after a
     * row is processed, so an empty page leaves it at the previous page number.
     */
    /**
     * Total number of pages for the current sync, published so it can be read alongside gbSincro.
     */
    /**
     * Name of the table being synced, set before the first page is requested.
     */

    /**
     * Downloads ExistenciaUbicacionLote rows changed since the saved timestamp, page by page, and
     * upserts each one into existenciaubicacionlote_mov by ExistenciaUbicacionLoteID. A row that
     * is not found is added; a row that is found is read and modified. A failed add or modify
     * shows a dialog and moves on to the next row. The timestamp is saved only when every page has
     * been processed. If a web service call throws, the exception leaves the method, so the
     * timestamp is not saved and gbSincro is not set to -1.
     */
    public static void fWD_bajadaExistenciaUbicacionLote(final WDObjet vWD_nCustomerID)
    {
        // Paired with finExecProcGlobale in the finally block.
        initExecProcGlobale("BajadaExistenciaUbicacionLote");
        // The finally block must cover every step below, including the web service calls that can
        // throw.
        try
        {
            // Index of the row within the current page. It is 1-based and reset to 1 for each
            // page, and it stops at TableauOccurrence of that page.
            WDObjet local_vWD_i = new WDEntier8();
            WDObjet local_vWD_n = new WDEntier8();
            WDObjet local_vWD_m = new WDEntier8();
            WDObjet local_vWD_b = new WDEntier8();
            // Page counter, 1-based, compared against nRepeticiones. After the loop, c-1 equals
            // nRepeticiones only if every page was requested.
            WDObjet local_vWD_c = new WDEntier8();
            // The default makes the first run fetch everything after that moment. The stored value
            // is replaced with DateHeureSys only after all pages are done, so an interrupted run
            // starts again from the same point.
            WDObjet local_vWD_sFechahora = new WDChaineU();
            // This is the paging offset sent with every request. It starts at 0 and grows by 500
            // after each page. The same sFechahora is sent on every page, so only this value moves
            // the window forward.
            WDObjet local_vWD_nLimite = new WDEntier8();
            // The loop treats this count as the number of pages to request, one per iteration.
            // With 3, the offsets sent are 0, 500 and 1000, c ends at 4, and c-1 equals 3, so the
            // timestamp is saved. With 0, no page is requested, c stays at 1, and the timestamp is
            // still saved.
            WDObjet local_vWD_nRepeticiones = new WDEntier8();
            // This is passed unchanged to both the count request and every page request, so all
            // pages belong to the same customer.
            final WDObjet local_vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID,1,false,9);

            // local vWD_i es un Numérico64Bits = 1
            local_vWD_i.setValeur(1);

            // local vWD_n es un Numérico64Bits = 0
            local_vWD_n.setValeur(0);

            // local vWD_m es un Numérico64Bits = 0
            local_vWD_m.setValeur(0);

            // local vWD_b es un Numérico64Bits = 0
            local_vWD_b.setValeur(0);

            // local vWD_c es un Numérico64Bits = 1
            local_vWD_c.setValeur(1);

            // local vWD_sFechahora es una Chaîne = ParamètreGénérale("FHExistenciaUbicacionLote","19000101120000")
            local_vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHExistenciaUbicacionLote","19000101120000"));

            // local vWD_nLimite es un Numérico64Bits = 0
            local_vWD_nLimite.setValeur(0);

            // local vWD_nRepeticiones es un Numérico64Bits = Client("OnyxWebservice")..OnyxWebservice..NumeroRegistros("ExistenciaUbicacionLote",vWD_sFechahora,Faux,Faux,"",0,nCustomerID)
            local_vWD_nRepeticiones.setValeur((WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("ExistenciaUbicacionLote" ),local_vWD_sFechahora,new WDBooleen(false ),new WDBooleen(false ),new WDChaineU(""),new WDEntier(0),local_vWD_nCustomerID )));

            // vWD_Maximo = vWD_nRepeticiones
            vWD_Maximo.setValeur(local_vWD_nRepeticiones);

            // vWD_gbSincro = vWD_c
            vWD_gbSincro.setValeur(local_vWD_c);

            // vWD_NombreTabla = "ExistenciaUbicacionLote"
            vWD_NombreTabla.setValeur("ExistenciaUbicacionLote");

            // TANTQUE vWD_c<=vWD_nRepeticiones
            while(!local_vWD_c.opSup(local_vWD_nRepeticiones))
            {
                // local CSTExistenciaUbicacionLote arrExistenciaUbicacionLote = tableau
                // A new array is built for each page, so rows from the previous page are never
                // reprocessed. The allocator makes every deserialised element a
                // GWDCSTExistenciaUbicacionLote, which the checkType calls in the inner loop rely
                // on.
                WDObjet local_arrExistenciaUbicacionLote = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
                    @Override
                    public WDObjet creerInstance() {
                        // Each deserialised element is created here, so the element class must
                        // have the fields the upsert reads.
                        return new GWDCSTExistenciaUbicacionLote();
                    }
                    @Override
                    public Class getClasseWD() {
                        // Must name the same class that creerInstance returns.
                        return GWDCSTExistenciaUbicacionLote.class;
                    }
                    @Override
                    public int getTypeWL() {
                        return 36;
                    }
                    @Override
                    public boolean isDynamique() {
                        return false;
                    }
                });
                // local vWD_bufResp es un Buffer memoria
                WDObjet local_vWD_bufResp = new WDBuffer();
                // vWD_bufResp = Client("OnyxWebservice")..OnyxWebservice..BajarExistenciaUbicacionLoteSincroPaginado(vWD_sFechahora,nCustomerID,vWD_nLimite)
                local_vWD_bufResp.setValeur((WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarExistenciaUbicacionLoteSincroPaginado",local_vWD_sFechahora,local_vWD_nCustomerID,local_vWD_nLimite)));
                // Deserializar vWD_bufResp dentro de arrExistenciaUbicacionLote
                WDAPISerialise.deserialise(local_arrExistenciaUbicacionLote,local_vWD_bufResp, WDAPISerialise.JSON);

                // vWD_i = 1
                local_vWD_i.setValeur(1);

                // TANTQUE vWD_i<=TableauOccurrence(arrExistenciaUbicacionLote)
                while(local_vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(local_arrExistenciaUbicacionLote)))
                {
                    // Reinicializar el registro en memoria de ExistenciaUbicacionLote_mov
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov"));
                    // SI NO Buscar ExistenciaUbicacionLote_mov,ExistenciaUbicacionLoteID=arrExistenciaUbicacionLote[[vWD_i]].mWD_nExistenciaUbicacionLoteID
                    if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("existenciaubicacionloteid"),local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nExistenciaUbicacionLoteID).getBoolean())
                    {
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..ExistenciaUbicacionLoteID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nExistenciaUbicacionLoteID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("existenciaubicacionloteid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nExistenciaUbicacionLoteID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..CustomerID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nCustomerID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nCustomerID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..EmpresaID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nEmpresaID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nEmpresaID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..FechaHoraUsuario = arrExistenciaUbicacionLote[[vWD_i]].mWD_dtFechaHoraUsuario
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_dtFechaHoraUsuario);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..UsuarioID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nUsuarioId
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nUsuarioId);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..Lote = arrExistenciaUbicacionLote[[vWD_i]].mWD_sLote
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("lote").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_sLote);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..Existencia = arrExistenciaUbicacionLote[[vWD_i]].mWD_rExistecia
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("existencia").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_rExistecia);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..ArticuloID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nArticuloID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nArticuloID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..AlmacenID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nAlmacenID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nAlmacenID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..UbicacionID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nUbicacionID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nUbicacionID);
                        // SI Añadir(ExistenciaUbicacionLote_mov)=Faux ENTONCES
                        if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov")).getBoolean())
                        {
                            // Información("Error al añadir registro, COD ERROR: "+HErreur())
                            WDAPIDialogue.info((new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur())).getString());
                        }
                    }
                    else
                    {
                        // Leer ExistenciaUbicacionLote_mov
                        if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("existenciaubicacionloteid"),local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nExistenciaUbicacionLoteID).getBoolean())
                        {
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..ExistenciaUbicacionLoteID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nExistenciaUbicacionLoteID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("existenciaubicacionloteid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nExistenciaUbicacionLoteID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..CustomerID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nCustomerID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nCustomerID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..EmpresaID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nEmpresaID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nEmpresaID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..FechaHoraUsuario = arrExistenciaUbicacionLote[[vWD_i]].mWD_dtFechaHoraUsuario
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_dtFechaHoraUsuario);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..UsuarioID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nUsuarioId
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nUsuarioId);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..Lote = arrExistenciaUbicacionLote[[vWD_i]].mWD_sLote
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("lote").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_sLote);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..Existencia = arrExistenciaUbicacionLote[[vWD_i]].mWD_rExistecia
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("existencia").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_rExistecia);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..ArticuloID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nArticuloID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nArticuloID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..AlmacenID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nAlmacenID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nAlmacenID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..UbicacionID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nUbicacionID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nUbicacionID);
                            // SI Modificar(ExistenciaUbicacionLote_mov)=Faux ENTONCES
                            if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov")).getBoolean())
                            {
                                // Información("Error al modificar registro 'ExistenciaUbicacionLote', COD ERROR: "+HErreur())
                                WDAPIDialogue.info((new WDChaineU("Error al modificar registro 'ExistenciaUbicacionLote', COD ERROR: ").opPlus(WDAPIHF.hErreur())).getString());
                            }
                        }
                    }
                    // vWD_gbSincro = vWD_c
                    vWD_gbSincro.setValeur(local_vWD_c);
                    // vWD_i++
                    local_vWD_i.opInc();
                }
                // vWD_c++
                local_vWD_c.opInc();
                // vWD_nLimite += 500
                local_vWD_nLimite.setValeur(local_vWD_nLimite.opPlus(500));
            }
            // SI vWD_c-1=vWD_nRepeticiones ENTONCES
            if(local_vWD_c.opMoins(1).opEgal(local_vWD_nRepeticiones))
            {
                // local vWD_NombreApp Texto
                WDObjet local_vWD_NombreApp = new WDChaineU();
                // vWD_NombreApp = ProyectoInfo(0)
                local_vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
                // SI vWD_NombreApp<>"Onyx Captor Mobile" ENTONCES
                if(local_vWD_NombreApp.opDiff("Onyx Captor Mobile"))
                {
                }
                // ParamètreGénérale("FHExistenciaUbicacionLote",DateHeureSys())
                WDAPIPersist.sauveParametre("FHExistenciaUbicacionLote",WDAPIDate.dateHeureSys().getString());
            }
            // vWD_gbSincro=-1
            vWD_gbSincro.setValeur(-1);
        }
        finally
        {
            // This runs even when a web service call or deserialisation throws, so it always pairs
            // with initExecProcGlobale.
            finExecProcGlobale();
        }
    }

	/**
	 * Downloads Maquina records changed since the saved FHMaquina time, page by page, and adds or
	 * updates them in maquina_mov by maquinaid.
	 */
	public static void fWD_bajadaMaquina(WDObjet vWD_nCustomerID, WDObjet vWD_nSeccionID)
	{
		initExecProcGlobale("BajadaMaquina");
		try
		{
			final WDObjet vWD_i = new WDEntier8();
			final WDObjet	vWD_n = new WDEntier8();
			final WDObjet	vWD_m = new WDEntier8();
			final WDObjet	vWD_b = new WDEntier8();
			final WDObjet	vWD_c = new WDEntier8();
			final WDObjet	vWD_sFechahora = new WDChaineU();
			final WDObjet	vWD_nLimite = new WDEntier8();
			final WDObjet	vWD_nRepeticiones = new WDEntier8();
			final WDObjet customerIdParam = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			final WDObjet seccionIdParam = WDParametre.traiterParametre(vWD_nSeccionID, 2, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The date-time of the last completed download; the default makes a first run ask for
			// every record changed since 1900.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHMaquina", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The loop treats this result as the number of 500-record pages to fetch.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Maquina"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), seccionIdParam, customerIdParam));

			// Maximo, gbSincro and NombreTabla publish progress in static fields: gbSincro holds
			// the current page number and becomes -1 once the download finishes.
			vWD_Maximo.setValeur(vWD_nRepeticiones);

			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Maquina");
			// Runs once per page for c = 1..nRepeticiones; a count of 0 or less skips the loop
			// entirely.
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A new empty array is made for each page, so items from earlier pages are never
				// processed again.
				final WDObjet vWD_arrMaquina = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTMaquina();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTMaquina.class;
					}

					@Override
					public int getTypeWL()
					{
						return 36;
					}

					@Override
					public boolean isDynamique()
					{
						return false;
					}
				});
				final WDObjet vWD_bufMaquina = new WDBuffer();
				// nLimite is the page offset sent to the server: 0, 500, 1000… (the third page
				// asks from 1000).
				vWD_bufMaquina.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarMaquinaSincroPaginado", vWD_sFechahora, customerIdParam, vWD_nLimite, new WDBooleen(false), seccionIdParam));
				WDAPISerialise.deserialise(vWD_arrMaquina, vWD_bufMaquina, WDAPISerialise.JSON);
				// Array indexes start at 1, so every page restarts at the first item.
				vWD_i.setValeur(1);

				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrMaquina)))
				{
					// Clears the record buffer so fields left over from the previous item are not
					// written by hAjoute.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov"));
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("maquinaid"), vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nMaquinaID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nMaquinaID);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nSeccionID);
						// A failed write only shows a message; the remaining records are still
						// processed.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov")).getBoolean())
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
					}
					else
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("maquinaid"), vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nMaquinaID).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nMaquinaID);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nUsuarioId);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_sCodigo);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nSeccionID);
							if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov")).getBoolean())
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Maquina', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}

					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}//while

				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}//while

			// After a normal loop c is nRepeticiones + 1 (e.g. 4 pages leave c = 5), so the
			// timestamp is saved, including when the count is 0. A negative count leaves c = 1 and
			// nothing is saved. If a webservice call throws, this line is never reached.
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				final WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if(vWD_NombreApp.opDiff("Onyx Captor Mobile"))
				{
				}
				WDAPIPersist.sauveParametre("FHMaquina", WDAPIDate.dateHeureSys().getString());
			}
			// Not reached if an exception is thrown, so gbSincro keeps the last page number.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Paired with initExecProcGlobale and run even when an exception is thrown.
			finExecProcGlobale();
		}
	}
/**
 * Global procedures that download server tables page by page into local HFSQL files. Each run
 * overwrites the shared static progress fields below.
 */
	/**
	 * Progress state for a caller to read: vWD_gbSincro holds the current page number during a
	 * download and -1 once it ends normally, vWD_Maximo holds the page count, and vWD_NombreTabla
	 * holds the table being downloaded.
	 */

	/**
	 * Downloads ReservaMaterial rows changed since the stored sync time and upserts them into
	 * reservamaterial_mov by reservamaterialid. Both parameters go to the count call and to every
	 * page call, so the page count is taken with the same filter the pages use.
	 */
	public static void fWD_bajadaReservaMaterial(final WDObjet vWD_nCustomerID, final WDObjet vWD_bProcesosAbiertos)
	{
		initExecProcGlobale("BajadaReservaMaterial");
		try
		{
			final WDObjet vWD_i = new WDEntier8();
			final WDObjet vWD_n = new WDEntier8();
			final WDObjet vWD_m = new WDEntier8();
			final WDObjet vWD_b = new WDEntier8();
			final WDObjet vWD_c = new WDEntier8();
			final WDObjet vWD_sFechahora = new WDChaineU();
			final WDObjet vWD_nLimite = new WDEntier8();
			final WDObjet vWD_nRepeticiones = new WDEntier8();
			final WDObjet vWD_nCustomerIDParam = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			final WDObjet vWD_bProcesosAbiertosParam = WDParametre.traiterParametre(vWD_bProcesosAbiertos, 2, false, 1);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The default time applies on the first run, when nothing is stored yet, so that run
			// asks for everything changed since that early date.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHReservaMaterial", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The result is used as the number of pages. With 0 or less, the loop below never
			// runs.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("ReservaMaterial"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), vWD_bProcesosAbiertosParam, vWD_nCustomerIDParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("ReservaMaterial");
			// c runs from 1 to vWD_nRepeticiones inclusive, so it leaves the loop at
			// vWD_nRepeticiones + 1.
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A fresh array is built for each page, so rows from the previous page are never
				// processed twice.
				final WDObjet vWD_arrReservaMaterial = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTReservaMaterial();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTReservaMaterial.class;
					}

					@Override
					public int getTypeWL()
					{
						return 36;
					}

					@Override
					public boolean isDynamique()
					{
						return false;
					}
				});
				final WDObjet vWD_bufResp = new WDBuffer();
				// vWD_nLimite is the page offset: 0 for page 1, 500 for page 2, 1000 for page 3.
				// Every page uses the same vWD_sFechahora, because the stored time is only
				// replaced after the loop.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarReservaMaterialSincroPaginado", vWD_sFechahora, vWD_nCustomerIDParam, vWD_nLimite, vWD_bProcesosAbiertosParam));
				WDAPISerialise.deserialise(vWD_arrReservaMaterial, vWD_bufResp, WDAPISerialise.JSON);
				// The index is 1-based and runs up to the occurrence count inclusive. An empty
				// page skips the inner loop but still advances c.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrReservaMaterial)))
				{
					// Clearing the record buffer keeps field values of the previous row out of the
					// new one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov"));
					// Add the record when it is not in the local file yet, otherwise update it
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("reservamaterialid"), vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nReservaMaterialID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("reservamaterialid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nReservaMaterialID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("cantidadprevista").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rCantidadPrevista);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("cantidadreal").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rCantidadReal);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nAlmacenID);
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov")).getBoolean())
						{
							// A failed write only shows a message. The loop goes on with the next
							// row, and the sync time is still saved at the end.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("reservamaterialid"), vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nReservaMaterialID).getBoolean())
					{
						// hLitRecherche has loaded the matching record as the current one, so
						// hModifie below overwrites it instead of adding a second row with the
						// same id.
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("reservamaterialid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nReservaMaterialID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("cantidadprevista").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rCantidadPrevista);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("cantidadreal").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rCantidadReal);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nAlmacenID);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ReservaMaterial', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Remember the sync time only when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				final WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))
				{
				}
				// With 0 pages the check above still holds because c stays at 1, so the time is
				// saved even when nothing was downloaded. If a call throws, this line is not
				// reached and the next run starts again from the old time. The upsert keeps those
				// repeated rows from being duplicated.
				WDAPIPersist.sauveParametre("FHReservaMaterial", WDAPIDate.dateHeureSys().getString());
			}
			// This line is reached only on normal completion. If a call throws, the finally block
			// leaves vWD_gbSincro at the last page number.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Uses the same paging and upsert as fWD_bajadaReservaMaterial, for Seccion into seccion_mov
	 * keyed by seccionid. The count call passes 0 where that procedure passes its second
	 * parameter, and the page call has no such argument.
	 */
	public static void fWD_bajadaSeccion(final WDObjet vWD_nCustomerID)
	{
		initExecProcGlobale("BajadaSeccion");
		try
		{
			final WDObjet vWD_i = new WDEntier8();
			final WDObjet vWD_n = new WDEntier8();
			final WDObjet vWD_m = new WDEntier8();
			final WDObjet vWD_b = new WDEntier8();
			final WDObjet vWD_c = new WDEntier8();
			final WDObjet vWD_sFechahora = new WDChaineU();
			final WDObjet vWD_nLimite = new WDEntier8();
			final WDObjet vWD_nRepeticiones = new WDEntier8();
			final WDObjet vWD_nCustomerIDParam = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHSeccion", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Seccion"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerIDParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Seccion");
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A fresh array is built for each page, so earlier rows are not processed again.
				final WDObjet vWD_arrSeccion = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTSeccion();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTSeccion.class;
					}

					@Override
					public int getTypeWL()
					{
						return 36;
					}

					@Override
					public boolean isDynamique()
					{
						return false;
					}
				});
				final WDObjet vWD_bufSeccion = new WDBuffer();
				// The offset steps by 500 per page, giving 0, 500, 1000 and so on. The stored time
				// stays fixed for all pages.
				vWD_bufSeccion.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarSeccionSincroPaginado", vWD_sFechahora, vWD_nCustomerIDParam, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrSeccion, vWD_bufSeccion, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrSeccion)))
				{
					// Clearing the buffer keeps values from the previous row out of this one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov"));
					// Add the record when it is not in the local file yet, otherwise update it
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("seccionid"), vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nSeccionID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nSeccionID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_sNombre);
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov")).getBoolean())
						{
							// A failed write only shows a message, and the download continues.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("seccionid"), vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nSeccionID).getBoolean())
					{
						// hLitRecherche has made the matching record current, so hModifie
						// overwrites it rather than adding a duplicate seccionid.
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nSeccionID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_sNombre);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Seccion', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Remember the sync time only when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				final WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))
				{
				}
				// This also runs when the count is 0. It is skipped if any call throws, so the
				// next run repeats from the old time.
				WDAPIPersist.sauveParametre("FHSeccion", WDAPIDate.dateHeureSys().getString());
			}
			// This line is reached only on normal completion, so an exception leaves the last page
			// number in vWD_gbSincro.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * These three statics are progress state shared by every procedure in this class. gbSincro
	 * holds the current page number and ends at -1, Maximo holds the page total, and NombreTabla
	 * holds the table being loaded. Running two downloads at once would mix their values.
	 */
	  
	/**
	 * Downloads rows of TipoInterrupcion changed since the last saved timestamp, page by page.
	 * Each row is inserted into tipointerrupcion_mov, or the record with the same
	 * tipointerrupcionid is updated.
	 */
	public static void fWD_bajadaTipoInterrupcion(final WDObjet vWD_nCustomerID) {
		initExecProcGlobale("BajadaTipoInterrupcion");
		try {
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			// Paramètre Colproc: nCustomerID 
			final WDObjet vWD_nCustomerIDParam = WDParametre.traiterParametre(vWD_nCustomerID,
					1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// This is the timestamp of the last complete run. On first run the 1900 default is
			// passed, so every row from the service is requested.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTipoInterrupcion", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The loop below treats this value as a page count. Each pass asks for the next page
			// at offset nLimite, which grows by 500, so 3 gives offsets 0, 500 and 1000. With 0 no
			// page is read but the timestamp is still saved.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("TipoInterrupcion"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerIDParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TipoInterrupcion");
			while (!vWD_c.opSup(vWD_nRepeticiones)) {
				WDObjet vWD_arrTipoInterrupcion;
				// A new, empty one-dimension array is built for each page, so rows from the
				// previous page cannot remain after deserialise.
				vWD_arrTipoInterrupcion = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {
						return new GWDCSTTipoInterrupcion();
					}
					public Class getClasseWD() {
						return (GWDCSTTipoInterrupcion.class);
					}
					public int getTypeWL() {
						return (36);
					}
					public boolean isDynamique() {
						return (false);
					}
				});
				WDObjet vWD_bufTipoInterrupcion;
				vWD_bufTipoInterrupcion = new WDBuffer();
				vWD_bufTipoInterrupcion.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarTipoInterrupcionSincroPaginado", vWD_sFechahora, vWD_nCustomerIDParam, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrTipoInterrupcion, vWD_bufTipoInterrupcion, WDAPISerialise.JSON);
				// Array indices run from 1 to the occurrence count. An empty page skips the inner
				// loop, but the offset still advances.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTipoInterrupcion))) {
					// The record buffer is cleared for each row, so no field value from the
					// previous row is carried into an add.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov"));
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tipointerrupcionid"), vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nTipoInterrupcionID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("tipointerrupcionid").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nTipoInterrupcionID);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_bVisibleEnCaptador);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("tablageneralinterrupcionid").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nTablaGeneralInterrupcionID);
						// A failed add only shows a message and the loop moves on. Rows already
						// written stay, and the timestamp is still saved.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ")
									.opPlus(WDAPIHF.hErreur()).getString());
						}
					} else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tipointerrupcionid"), vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nTipoInterrupcionID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("tipointerrupcionid").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nTipoInterrupcionID);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_bVisibleEnCaptador);
						WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov").getRubriqueSansCasseNiAccent("tablageneralinterrupcionid").setValeur(vWD_arrTipoInterrupcion.get(vWD_i).checkType(GWDCSTTipoInterrupcion.class).mWD_nTablaGeneralInterrupcionID);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tipointerrupcion_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TipoInterrupcion', COD ERROR: ")
									.opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// The step of 500 must match the page size the paged service method returns, or
				// rows are skipped or read twice.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After the loop c is one past the last page, so c-1 equals nRepeticiones whenever the
			// count was zero or more. A negative count skips both the loop and this save. If any
			// call above throws, this is skipped too, so the next run restarts from the same
			// timestamp.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				WDObjet vWD_NombreApp;
				vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile")) {
				}
				// The saved value is the device clock after all pages were applied, not a value
				// from the server.
				WDAPIPersist.sauveParametre("FHTipoInterrupcion", WDAPIDate.dateHeureSys().getString());
			}
			// This marks the download as finished. If an exception escapes earlier, this line is
			// not reached and gbSincro keeps its last page number.
			vWD_gbSincro.setValeur(-1);
		} finally {
			// This closes the context opened by initExecProcGlobale, even when a web service or
			// file call throws.
			finExecProcGlobale();
		}
	}
	  
	/**
	 * Same paged download and insert-or-update as above, for TipoProceso into tipoproceso_mov
	 * keyed on tipoprocesoid. It also copies empresaid and keeps its own FHTipoProceso timestamp.
	 */
	public static void fWD_bajadaTipoProceso(final WDObjet vWD_nCustomerID) {
		initExecProcGlobale("BajadaTipoProceso");
		try {
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			// Paramètre Colproc: nCustomerID 
			final WDObjet vWD_nCustomerIDParam = WDParametre.traiterParametre(vWD_nCustomerID,
					1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTipoProceso", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("TipoProceso"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerIDParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TipoProceso");
			while (!vWD_c.opSup(vWD_nRepeticiones)) {
				WDObjet vWD_arrTipoProceso;
				vWD_arrTipoProceso = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {
						return new GWDCSTTipoProceso();
					}
					public Class getClasseWD() {
						return (GWDCSTTipoProceso.class);
					}
					public int getTypeWL() {
						return (36);
					}
					public boolean isDynamique() {
						return (false);
					}
				});
				WDObjet vWD_bufTipoProceso;
				vWD_bufTipoProceso = new WDBuffer();
				vWD_bufTipoProceso.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarTipoProcesoSincroPaginado", vWD_sFechahora, vWD_nCustomerIDParam, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrTipoProceso, vWD_bufTipoProceso, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTipoProceso))) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov"));
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tipoprocesoid"), vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nTipoProcesoID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("tipoprocesoid").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nTipoProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_sNombre);
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ")
									.opPlus(WDAPIHF.hErreur()).getString());
						}
					} else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tipoprocesoid"), vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nTipoProcesoID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("tipoprocesoid").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nTipoProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTipoProceso.get(vWD_i).checkType(GWDCSTTipoProceso.class).mWD_sNombre);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tipoproceso_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TipoProceso', COD ERROR: ")
									.opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// As above, the timestamp is saved only when every page was read without an exception
			// and the count was not negative.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				WDObjet vWD_NombreApp;
				vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile")) {
				}
				WDAPIPersist.sauveParametre("FHTipoProceso", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		} finally {
			finExecProcGlobale();
		}
	}
/**
 * Global procedures that download tables from the OnyxWebservice service page by page and add or
 * update the rows in local HFSQL files. Every procedure here shares the three statics below, so
 * they only describe the download that ran last.
 */
    /**
     * Holds the current page number while a download runs and is set to -1 once it ends.
     */
    /**
     * Holds the page count of the current download, as returned by NumeroRegistros.
     */
    /**
     * Holds the name of the table being downloaded.
     */

    /**
     * Downloads TipoRechazo rows for the stored FHTipoRechazo timestamp and adds or updates them
     * in tiporechazo_mov, keyed by tiporechazoid.
     */
    public static void fWD_bajadaTipoRechazo(WDObjet vWD_nCustomerID)
    {
        // Paired with finExecProcGlobale in the finally block, so it is closed even when a web
        // service or file call throws.
        initExecProcGlobale("BajadaTipoRechazo");
        try {
            WDObjet vWD_i = new WDEntier8();
            WDObjet vWD_n = new WDEntier8();
            WDObjet vWD_m = new WDEntier8();
            WDObjet vWD_b = new WDEntier8();
            WDObjet vWD_c = new WDEntier8();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nLimite = new WDEntier8();
            WDObjet vWD_nRepeticiones = new WDEntier8();

            WDObjet nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
            vWD_i.setValeur(1);

            vWD_n.setValeur(0);

            vWD_m.setValeur(0);

            vWD_b.setValeur(0);

            vWD_c.setValeur(1);

            // Without a stored value the fallback timestamp is sent, so a first run asks from that
            // point on.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTipoRechazo", "19000101120000"));
            vWD_nLimite.setValeur(0);

            // The loop below treats this count as pages. c runs from 1 up to it, and the offset
            // nLimite grows by 500 on each pass. With a count of 3, pages are read at offsets 0,
            // 500 and 1000, and c ends at 4. With a count of 0, no page is read.
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("TipoRechazo"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), nCustomerID));
            vWD_Maximo.setValeur(vWD_nRepeticiones);

            vWD_gbSincro.setValeur(vWD_c);

            vWD_NombreTabla.setValeur("TipoRechazo");

            // Download page by page, 500 records per page
            while (!(vWD_c.opSup(vWD_nRepeticiones))) {
                // A new array is made for each page, so rows from a longer previous page never
                // remain after a shorter one is deserialised.
                WDObjet vWD_arrTipoRechazo = new WDTableauSimple(1, new int []{0}, 0, new IWDAllocateur()
                {@Override
                public WDObjet creerInstance()
                { return new GWDCSTTipoRechazo();}

                    @Override
                    public Class getClasseWD() {
                        return GWDCSTTipoRechazo.class;
                    }

                    @Override
                    public int getTypeWL() {
                        return 36;
                    }

                    @Override
                    public boolean isDynamique() {
                        return false;
                    }

                }
                );

                WDObjet vWD_bufTipoRechazo = new WDBuffer();
                vWD_bufTipoRechazo.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarTipoRechazoSincroPaginado", vWD_sFechahora, nCustomerID, vWD_nLimite));
                WDAPISerialise.deserialise(vWD_arrTipoRechazo, vWD_bufTipoRechazo, WDAPISerialise.JSON);
                // Arrays here are 1-based. An empty page skips the inner loop.
                vWD_i.setValeur(1);

                while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTipoRechazo))) {
                    // Clears the record buffer so fields from the previous row do not carry into
                    // an added one.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov"));
                    // When the key is not found the row is added. When it is found, the row is
                    // re-read with hLitRecherche and modified, so a row downloaded twice is
                    // updated rather than duplicated.
                    if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiporechazoid"), vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nTipoRechazoID).getBoolean())) {
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("tiporechazoid").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nTipoRechazoID);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nUsuarioId);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_bVisibleEnCaptador);
                        WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("tablageneralrechazoid").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nTablaGeneralRechazoID);
                        // A failed add only shows a message, and the loop goes on with the next
                        // row.
                        if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov")).getBoolean())) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }

                    } else {
                        if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiporechazoid"), vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nTipoRechazoID).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("tiporechazoid").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nTipoRechazoID);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nCustomerID);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_dtFechaHoraUsuario);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nUsuarioId);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_sNombre);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_bVisibleEnCaptador);
                            WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov").getRubriqueSansCasseNiAccent("tablageneralrechazoid").setValeur(vWD_arrTipoRechazo.get(vWD_i).checkType(GWDCSTTipoRechazo.class).mWD_nTablaGeneralRechazoID);
                            // A failed modify is likewise only reported.
                            if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tiporechazo_mov")).getBoolean())) {
                                WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TipoRechazo', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                            }

                        }

                    }

                    vWD_gbSincro.setValeur(vWD_c);

                    vWD_i.opInc();

                }

                vWD_c.opInc();

                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));

            }

            // This holds for any count of zero or more, because c stops at count + 1. A negative
            // count leaves the timestamp unchanged. An exception earlier also skips the save, so
            // the next run asks again with the old timestamp, and the add-or-update above absorbs
            // rows that are sent again.
            if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                WDObjet vWD_NombreApp = new WDChaineU();
                vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
                if (vWD_NombreApp.opDiff("Onyx Captor Mobile")) {
                }
                // The device clock is stored here, and it is what the next run sends to the
                // service.
                WDAPIPersist.sauveParametre("FHTipoRechazo", WDAPIDate.dateHeureSys().getString());
            }

            // A value of -1 marks the download as finished for anyone reading vWD_gbSincro.
            vWD_gbSincro.setValeur(-1);

        } finally {
            finExecProcGlobale();
        }

    }

    /**
     * Follows the same flow as fWD_bajadaTipoRechazo, but for Ubicacion rows. It is keyed by
     * ubicacionid in ubicacion_mov and uses the FHUbicacion timestamp.
     */
    public static void fWD_bajadaUbicacion(WDObjet vWD_nCustomerID)
    {
        // Closed by finExecProcGlobale in the finally block even if a call throws.
        initExecProcGlobale("BajadaUbicacion");
        try {
            WDObjet vWD_i = new WDEntier8();
            WDObjet vWD_n = new WDEntier8();
            WDObjet vWD_m = new WDEntier8();
            WDObjet vWD_b = new WDEntier8();
            WDObjet vWD_c = new WDEntier8();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nLimite = new WDEntier8();
            WDObjet vWD_nRepeticiones = new WDEntier8();

            WDObjet nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
            vWD_i.setValeur(1);

            vWD_n.setValeur(0);

            vWD_m.setValeur(0);

            vWD_b.setValeur(0);

            vWD_c.setValeur(1);

            // Without a stored value the fallback timestamp is sent, so a first run asks from that
            // point on.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHUbicacion", "19000101120000"));
            vWD_nLimite.setValeur(0);

            // Treated as a page count. c runs from 1 up to it while nLimite steps by 500, so 2
            // pages read offsets 0 and 500, and 0 pages read nothing.
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Ubicacion"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), nCustomerID));
            vWD_Maximo.setValeur(vWD_nRepeticiones);

            vWD_gbSincro.setValeur(vWD_c);

            vWD_NombreTabla.setValeur("Ubicacion");

            // Download page by page, 500 records per page
            while (!(vWD_c.opSup(vWD_nRepeticiones))) {
                // A fresh array for each page keeps earlier rows from remaining.
                WDObjet vWD_arrUbicacion = new WDTableauSimple(1, new int []{0}, 0, new IWDAllocateur()
                {@Override
                public WDObjet creerInstance()
                { return new GWDCSTUbicacion();}

                    @Override
                    public Class getClasseWD() {
                        return GWDCSTUbicacion.class;
                    }

                    @Override
                    public int getTypeWL() {
                        return 36;
                    }

                    @Override
                    public boolean isDynamique() {
                        return false;
                    }

                }
                );

                WDObjet vWD_bufUbicacion = new WDBuffer();
                vWD_bufUbicacion.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarUbicacionSincroPaginado", vWD_sFechahora, nCustomerID, vWD_nLimite));
                WDAPISerialise.deserialise(vWD_arrUbicacion, vWD_bufUbicacion, WDAPISerialise.JSON);
                vWD_i.setValeur(1);

                while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrUbicacion))) {
                    // Clears the buffer so an added row gets no fields left over from the previous
                    // one.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov"));
                    // When the key is not found the row is added. Otherwise it is re-read and
                    // modified, so a repeated row is not duplicated.
                    if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("ubicacionid"), vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID).getBoolean())) {
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nUsuarioId);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_sCodigo);
                        WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_sDescripcion);
                        // A failed add is reported, and the loop continues with the next row.
                        if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov")).getBoolean())) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }

                    } else {
                        if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("ubicacionid"), vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nCustomerID);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nEmpresaID);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_dtFechaHoraUsuario);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nUsuarioId);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_nUbicacionID);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_sCodigo);
                            WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrUbicacion.get(vWD_i).checkType(GWDCSTUbicacion.class).mWD_sDescripcion);
                            if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ubicacion_mov")).getBoolean())) {
                                WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Ubicacion', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                            }

                        }

                    }

                    vWD_gbSincro.setValeur(vWD_c);

                    vWD_i.opInc();

                }

                vWD_c.opInc();

                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));

            }

            // This holds for any count of zero or more, and only then is the new timestamp saved.
            // An exception earlier keeps the old one.
            if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                WDObjet vWD_NombreApp = new WDChaineU();
                vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
                if (vWD_NombreApp.opDiff("Onyx Captor Mobile")) {
                }
                WDAPIPersist.sauveParametre("FHUbicacion", WDAPIDate.dateHeureSys().getString());
            }

            // A value of -1 marks the download as finished.
            vWD_gbSincro.setValeur(-1);

        } finally {
            finExecProcGlobale();
        }

    }
	
	/**
	 * Pulls AvisoTicket records for one mailing ID from the web service page by page and adds them
	 * to avisoticket_mov or updates them there, matching on avisoticketid. The last-sync time is
	 * kept per mailing ID, so each mailing ID syncs on its own.
	 */
	public static void fWD_bajadaAvisoTicket(WDObjet vWD_nMailingID) {
		initExecProcGlobale("BajadaAvisoTicket");
		try {
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			WDObjet nMailingID = WDParametre.traiterParametre(vWD_nMailingID, 1, false, 9);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The key is "FHAvisoTicket" followed by the mailing ID. If nothing has been saved
			// yet, the default "19000101120000" makes the first run ask for everything after that
			// date-time.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre(new WDChaineU("FHAvisoTicket").opPlus(nMailingID).getString(), "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The service returns the number of pages to fetch, and the loop below runs exactly
			// that many times. If it returns 0, no page is fetched.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("AvisoTicket"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), nMailingID, new WDEntier(0), GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID));
			// These public statics show progress: Maximo holds the page count, gbSincro the
			// current page, and NombreTabla the table being synced.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("AvisoTicket");

			// This runs for c = 1 to nRepeticiones inclusive. Every page uses the same sFechahora,
			// so the set of records being paged stays the same for the whole run.
			while (!(vWD_c.opSup(vWD_nRepeticiones))) {

				// Each page gets a new empty array, so records from the previous page are never
				// processed again.
				WDObjet vWD_arrAvisoTicket = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {@Override public WDObjet creerInstance() {return new GWDCSTAvisoTicket();}@Override public Class getClasseWD() {return GWDCSTAvisoTicket.class;}@Override public int getTypeWL() {return 36;}@Override public boolean isDynamique() {return false;}});
				WDObjet vWD_bufResp = new WDBuffer();
				// nLimite is the page offset. It is 0 for page 1, 500 for page 2 and 1000 for page
				// 3.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarAvisoTicketSincroPaginado", vWD_sFechahora, vWD_nLimite, nMailingID, GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID));
				WDAPISerialise.deserialise(vWD_arrAvisoTicket, vWD_bufResp, WDAPISerialise.XML);
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);

				// The array index starts at 1 and the comparison includes the last occurrence. An
				// empty page skips this loop and moves on to the next offset.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrAvisoTicket))) {

					// This clears the record buffer before the search, so no values left over from
					// the previous record are carried in.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));

					// Insert-or-update keyed on avisoticketid. A record already present is
					// overwritten with the server's values, never duplicated.
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("avisoticketid"), vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketID).getBoolean())) {

						// The buffer is cleared again so that fields not set below get their
						// defaults in the new record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisoticketid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nNumero);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisoticketprioridadid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoticketprioridadID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisotickettipoproblemaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketTipoProblemaID);
						// HTML is turned into plain text and trimmed before storing, for both this
						// field and observaciones. The update branch does the same, so change both
						// branches together.
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("descripcionproblema").setValeur(WDAPIChaine.sansEspace(WDAPIRtf.htmlVersTexte(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sDescripcionProblema.getString())));
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("areaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAreaID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("tipoproblemaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nTipoProblemaID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("servicioid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nServicioID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("origenid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nOrigenID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("situacionid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nSituacionID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("titulo").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sTitulo);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("observaciones").setValeur(WDAPIChaine.sansEspace(WDAPIRtf.htmlVersTexte(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sObservaciones.getString())));
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sEstado);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechahoracierre").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dtFechaHoraCierre);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("disponiblenuevaversion").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_bNuevaVersion);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechanuevaversion").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dFechaVersion);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sNombreContacto);

						// A failed add only shows a message. The loop goes on to the next record,
						// and the sync time can still be saved at the end.
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov")).getBoolean())) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}

					} else {
						// the record exists, so just modify it instead

						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));

						// The record must be read into the buffer before hModifie, so the update
						// overwrites that record. If the read fails, nothing is written for this
						// entry.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("avisoticketid"), vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketID).getBoolean()) {

							// This field list mirrors the insert branch above. Change both
							// together, or inserted and updated rows will differ.
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisoticketid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nUsuarioId);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nMailingID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nNumero);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisoticketprioridadid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoticketprioridadID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nContactoID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisotickettipoproblemaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketTipoProblemaID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("descripcionproblema").setValeur(WDAPIChaine.sansEspace(WDAPIRtf.htmlVersTexte(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sDescripcionProblema.getString())));
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("areaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAreaID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("tipoproblemaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nTipoProblemaID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("servicioid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nServicioID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("origenid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nOrigenID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("situacionid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nSituacionID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("titulo").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sTitulo);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("observaciones").setValeur(WDAPIChaine.sansEspace(WDAPIRtf.htmlVersTexte(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sObservaciones.getString())));
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sEstado);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechahoracierre").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dtFechaHoraCierre);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("disponiblenuevaversion").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_bNuevaVersion);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechanuevaversion").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dFechaVersion);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sNombreContacto);
							
							if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov")).getBoolean())) {
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'AvisoTicket', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}

						}
					}

					// gbSincro is refreshed after every record and always holds the page number,
					// not the record count.
					vWD_gbSincro.setValeur(vWD_c);

					vWD_i.opInc();
				}
				vWD_c.opInc();
				// The offset grows by 500 for each page, in step with c.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Detect if we have downloaded all records
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				// The loop ends only when c = nRepeticiones + 1, so this holds after a normal
				// finish. For example, with 3 pages c ends at 4, and 4 - 1 = 3. The device's
				// current time is saved, so the next call asks only for changes after this run.
				WDAPIPersist.sauveParametre(new WDChaineU("FHAvisoTicket").opPlus(nMailingID).getString(), WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that no sync is in progress.
			vWD_gbSincro.setValeur(-1);
		} finally {
			// This runs even when a call above throws, keeping it paired with initExecProcGlobale.
			finExecProcGlobale();
		}
	}
/**
 * Download procedures that pull records from the OnyxWebservice service into local HF files, using
 * a timestamp stored with WDAPIPersist so each run only asks for what changed since the last
 * complete run.
 */
    /**
     * Progress state kept in public statics: gbSincro holds the current page number, Maximo the
     * page count and NombreTabla the table being downloaded.
     */

    /**
     * Downloads notes page by page and upserts each one into nota_mov by notaid. The stored
     * timestamp advances only when the loop has gone through every page.
     */
    public static void fWD_bajadaNotas(WDObjet vWD_nCustomerid, WDObjet vWD_nUsuarioID) {
        initExecProcGlobale("BajadaNotas");
        try {
            WDObjet vWD_i=new WDEntier8();
            WDObjet vWD_n=new WDEntier8();
            WDObjet vWD_m=new WDEntier8();
            WDObjet vWD_b=new WDEntier8();
            WDObjet vWD_c=new WDEntier8();
            WDObjet vWD_sFechahora=new WDChaineU();
            WDObjet vWD_nLimite=new WDEntier8();
            WDObjet vWD_nRepeticiones=new WDEntier8();
            WDObjet vWD_nCustomeridParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
            WDObjet vWD_nUsuarioIDParam = WDParametre.traiterParametre(vWD_nUsuarioID, 2, false, 9);
            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            // The default timestamp lies far in the past, so on a device that has never synced,
            // the first run requests all notes.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHNota", "19000101120000"));
            vWD_nLimite.setValeur(0);
            // The returned value is used as the number of pages, not rows. The loop below runs
            // once for each value of c from 1 up to this count.
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Nota"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""),  new WDEntier(0), vWD_nCustomeridParam));

            vWD_Maximo.setValeur(vWD_nRepeticiones);

            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("Nota");

            // Each pass requests one page with offset nLimite, which grows by 500 per pass. For
            // example, a count of 3 fetches offsets 0, 500 and 1000. A count of 0 or less skips
            // the loop.
            while(!vWD_c.opSup(vWD_nRepeticiones)) {
                // The array is built anew for every page, so entries from the previous page are
                // never written again.
                WDObjet vWD_arrNota = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                    @Override
                    public WDObjet creerInstance() {
                        return new GWDCSTNota();
                    }

                    @Override
                    public boolean isDynamique() {
                        return false;
                    }

                    @Override
                    public Class getClasseWD() {
                        return GWDCSTNota.class;
                    }
                    @Override
                    public int getTypeWL() {
                        return 36;
                    }
                });
                WDObjet vWD_bufNota=new WDBuffer();

                // The argument order must match the web method: timestamp, customer, offset, user.
                vWD_bufNota.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarNotasSincroPaginado", vWD_sFechahora, vWD_nCustomeridParam, vWD_nLimite, vWD_nUsuarioIDParam));
                WDAPISerialise.deserialise(vWD_arrNota, vWD_bufNota, 0x0400);

                vWD_i.setValeur(1);
                // The bound is read again on every pass and comes from however many notes this
                // page deserialised, which may be none.
                for(vWD_i.setValeur(1);vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrNota));vWD_i.opInc()) {
                    // Clears the record buffer so no values from the previous note remain when
                    // nothing is found.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"));
                    // Both operands are always evaluated because this is a non-short-circuit &, so
                    // the search runs even for an empty notaid. An empty id always leads to the
                    // insert branch.
                    if((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID.opDiff("") & WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("notaid"), (vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID).getBoolean()) {
                        // Reads the found record so that hModifie below overwrites that record
                        // rather than the one currently positioned.
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("notaid"), (vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("notaid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nMailingID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("fechahora").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_dtFechaHora);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("asunto").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_sAsunto);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("contenido").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_sContenido);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("customerid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_dtFechaHoraUsuario);
                        // A failed write shows a dialog and the loop goes on. The note is skipped
                        // but still counts toward completing the page.
                        if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("nota_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Nota', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    else {
                        // Clears any values the failed search may have left before the new record
                        // is filled in.
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"));
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("notaid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nNotaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nMailingID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("fechahora").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_dtFechaHora);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("asunto").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_sAsunto);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("contenido").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_sContenido);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("customerid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur((vWD_arrNota.get(vWD_i)).checkType(GWDCSTNota.class).mWD_dtFechaHoraUsuario);
                        if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("nota_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // Updated after every note, so a caller watching progress sees the page number
                    // while a page is still being written.
                    vWD_gbSincro.setValeur(vWD_c);
                }
                vWD_c.opInc();
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
            }
            // The loop only ends once c exceeds the count, so this holds after every page ran. It
            // also holds for a count of 0. A negative count leaves FHNota unchanged.
            if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                // The saved value is the device's clock at the end of the download, not a time
                // reported by the server.
                WDAPIPersist.sauveParametre("FHNota", WDAPIDate.dateHeureSys().getString());
            }
            // Marks the end of a normal run. If an exception escapes, gbSincro keeps the last page
            // number.
            vWD_gbSincro.setValeur(-1);
        }
        finally {
            finExecProcGlobale();
        }
    }

    /**
     * Downloads all ticket priority notices changed since FHAtPrioridad in a single unpaged call
     * and upserts them into avisoticketprioridad_mov by avisoticketprioridadid.
     */
    public static void fWD_bajadaAvisoTicketPrioridad(WDObjet vWD_nCustomerid) {
        initExecProcGlobale("BajadaAvisoTicketPrioridad");
        try {
            WDObjet vWD_bufResp = new WDBuffer();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nCustomeridParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHAtPrioridad", "19000101120000"));
            WDObjet vWD_arrPrioridades  = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                @Override
                public WDObjet creerInstance() {
                    return new GWDCSTAvisoTicketPrioridad();
                }

                @Override
                public boolean isDynamique() {
                    return false;
                }

                @Override
                public Class getClasseWD() {
                    return GWDCSTAvisoTicketPrioridad.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
            });
            // This web method takes the customer before the timestamp, the reverse of the notes
            // call.
            vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarAvisoTicketPrioridadSincro", vWD_nCustomeridParam, vWD_sFechahora));
            WDAPISerialise.deserialise(vWD_arrPrioridades, vWD_bufResp, 0x0200);

            IWDParcours vWD_parcAux1 = null;
            try {
                WDObjet vWD_stAux = WDParcoursFactory.creerVariableParcours(vWD_arrPrioridades);
                // The traversal is released in the finally below even if a record write throws.
                vWD_parcAux1 = WDParcoursFactory.pourTout(vWD_arrPrioridades, vWD_stAux, null, null, null, 0, 2);
                while(vWD_parcAux1.testParcours()) {
                    // hLitRecherche both searches and loads the record, so on success hModifie
                    // updates that same record.
                    if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("avisoticketprioridadid"), vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nATPID).getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("avisoticketprioridadid").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nATPID);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("defecto").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_bDefecto);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("color").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_sColor);
                        // The results of hModifie and hAjoute are not checked here. A failed write
                        // is not reported and does not stop the timestamp update.
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov"));
                    }
                    else {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov"));
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("avisoticketprioridadid").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nATPID);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_dtFechaHoraUsuario);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("defecto").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_bDefecto);
                        WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov").getRubriqueSansCasseNiAccent("color").setValeur(vWD_parcAux1.getVariableParcours().checkType(GWDCSTAvisoTicketPrioridad.class).mWD_sColor);
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("avisoticketprioridad_mov"));
                    }
                }
            } finally {if (vWD_parcAux1!=null) vWD_parcAux1.finParcours();}

            // Saved after every run that reaches this point, whatever the write results were.
            WDAPIPersist.sauveParametre("FHAtPrioridad", WDAPIDate.dateHeureSys().getString());
        }
        finally {
            finExecProcGlobale();
        }
    }
/**
 * Global procedures that pull workflow data from the OnyxWebservice web service into local HFSQL
 * files. Each procedure brackets its body with initExecProcGlobale and finExecProcGlobale.
 */
	/**
	 * Sync progress flag shared with other code. BajadaWorkflowAccionFecha sets it to 1 while rows
	 * are being written and to -1 once the loop has ended.
	 */
	/**
	 * Display label for the table currently being synced. Only BajadaWorkflowAccionFecha sets it
	 * here.
	 */

	
	/**
	 * Downloads the workflow actions changed since the last successful run for one customer and
	 * upserts them into workflowaccion_mov, keyed on workflowaccionid. The cut-off is persisted
	 * under "FHWorkflowAccion". On the very first run it falls back to "19000101120000", so the
	 * server is asked for everything.
	 */
	public static void fWD_bajadaWorkflowAccion(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaWorkflowAccion");
		try
		{
			// WDV_bufResp est Un buffer
			WDObjet vWD_bufResp = new WDBuffer();

			// WDV_sFechahora est Une chaîne
			// Valor: 19000101 120000
			WDObjet vWD_sFechahora = new WDChaineU();

			WDObjet p_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);

			// Variable que guarda la fecha y hora de la ultima sincro
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHWorkflowAccion","19000101120000"));
        
        
			// WDV_arrWorkflow est Un tableau dynamique de 1 dimensions Contenant Des CST_WorkflowAccion
			// Déclarer l'allocateur de WDV_arrWorkflow
			WDObjet vWD_arrWorkflow = new WDTableauSimple(1,
				new int[]{0},
				0,
				new IWDAllocateur(){
					// Lets deserialise build one typed element per entry of the response buffer.
					// Without it the array could not be filled with CST_WorkflowAccion items.
					public WDObjet creerInstance(){
						return new GWDCSTWorkflowAccion();
					}
					public Class getClasseWD(){
						return GWDCSTWorkflowAccion.class;
					}	
					@Override
					public boolean isDynamique(){
						return false;
					}
					@Override
					public int getTypeWL(){
						return 36;
					}
				}
			);
			// Sends the customer id and the last-sync timestamp. The server reply is kept as a raw
			// buffer and decoded on the next line.
			vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarWorkflowAccionSincro",p_nCustomerid,vWD_sFechahora));
			WDAPISerialise.deserialise(vWD_arrWorkflow,vWD_bufResp, WDAPISerialise.JSON);
        
			// Kept outside the try so the finally below can tell whether the iteration was ever
			// started.
			IWDParcours parcours=null;
			try{
				WDObjet vWD_stAux=WDParcoursFactory.creerVariableParcours(vWD_arrWorkflow);
				parcours = WDParcoursFactory.pourTout(vWD_arrWorkflow,vWD_stAux,null,null,null,0,2);
				// An empty response leaves the array with no elements, so the loop body never runs
				// but the timestamp is still advanced.
				while (parcours.testParcours()){                                       
					// Modifica el registro si ya existe, si no lo añade
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("workflowaccionid"),((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nWAID).getBoolean()){
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("workflowaccionid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nWAID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nUsuarioID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_dtFechaHoraUsuario);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("tabla").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_sTabla);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_sDescripcion);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nCustomerID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("orden").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nOrden);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("deshacer").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nDeshacer);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("inicial").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nInicial);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nEmpresaID);
						// Reached only when hLitRecherche found and loaded the record. Every field
						// is overwritten with the server values before saving.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov"));
					}
					else
					{
						// Clears the record buffer so no field left over from a previous read or
						// write ends up in the new record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov"));
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("workflowaccionid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nWAID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nUsuarioID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_dtFechaHoraUsuario);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("tabla").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_sTabla);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_sDescripcion);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos) 
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nCustomerID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)     
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("orden").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nOrden);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)     
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("deshacer").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nDeshacer);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)     
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("inicial").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nInicial);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)     
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nEmpresaID);
						// Adds a new record, because no row with this workflowaccionid exists
						// locally.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov"));
					}
				}
			}finally{
				// finParcours must run even if a database call inside the loop throws. Otherwise
				// the iteration would be left open.
				if(parcours!=null){
					parcours.finParcours();
				}
			}
			// Reached only if the web service call, the deserialisation and the whole loop
			// finished without throwing. The saved system date-time becomes the lower bound sent
			// on the next call.
			WDAPIPersist.sauveParametre("FHWorkflowAccion",WDAPIDate.dateHeureSys().getString());
		}
		finally
		{
			// Paired with initExecProcGlobale and run on every exit path, including exceptions.
			finExecProcGlobale();
		}
	}
    
	/**
	 * Downloads the workflow action dates for one table and mailing id, and adds or updates them
	 * in workflowaccionfecha_mov, keyed on workflowaccionfechaid. The request always uses the
	 * fixed date "19000101120000" and 0, so each call fetches the full set instead of a delta.
	 */
	public static void fWD_bajadaWorkflowAccionFecha(WDObjet vWD_sParTabla,WDObjet vWD_nMailingID,WDObjet vWD_sVentana)
	{
		initExecProcGlobale("BajadaWorkflowAccionFecha");
		try
		{
			// WDV_i est Un entier
			WDObjet vWD_i = new WDEntier8();
        
			// WDV_n est Un entier
			WDObjet vWD_n = new WDEntier8();
        
			// WDV_m est Un entier
			WDObjet vWD_m = new WDEntier8();
        
			// WDV_b est Un entier
			WDObjet vWD_b = new WDEntier8();
        
			// WDV_c est Un entier
			WDObjet vWD_c = new WDEntier8();
        
			WDObjet vWD_bufResp = new WDBuffer();
        
			// Only the first and third parameters go through traiterParametre. The mailing id is
			// passed to the web service as received.
			WDObjet p_sParTabla = WDParametre.traiterParametre(vWD_sParTabla, 1, false, 16);
			WDObjet p_sVentana = WDParametre.traiterParametre(vWD_sVentana, 3, false, 16);
        
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The caller's window name parameter is overwritten with an empty string before any
			// work is done.
			p_sVentana.setValeur("");
			// The flag is raised to 1 before the download starts. Code reading it during the call
			// therefore sees a sync in progress.
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("AvisoTicket (Seguimientos)");
        
			// WDV_arrWAFecha est Un tableau dynamique de 1 dimensions Contenant Des CST_WorkflowAccionFecha
			// Déclarer l'allocateur de WDV_arrWAFecha
			WDObjet vWD_arrWAFecha = new WDTableauSimple(1,
				new int[]{0},
				0,
				new IWDAllocateur(){
					public WDObjet creerInstance(){
						return new GWDCSTWorkflowAccionFecha();
					}
					public Class getClasseWD(){
						return GWDCSTWorkflowAccionFecha.class;
					}	
					@Override
					public boolean isDynamique(){
						return false;
					}
					@Override
					public int getTypeWL(){
						return 36;
					}
				}
			);
			// Arguments in order are the fixed start date, 0, the table, the mailing id and 1.
			vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarWorkflowAccionFechaXID",new WDChaineU("19000101120000"),new WDEntier(0),p_sParTabla,vWD_nMailingID,new WDEntier(1)));
			WDAPISerialise.deserialise(vWD_arrWAFecha,vWD_bufResp, WDAPISerialise.JSON);
        
			vWD_i.setValeur(1);
			vWD_i.setValeur(1);
			// Array indices are 1-based, so the loop runs from 1 up to and including the element
			// count. With an empty response it is skipped and the flag goes straight to -1.
			while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrWAFecha)))
			{
				// Resets the record buffer before each element, so values from the previous
				// element cannot carry over.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"));
				// Añade el registro si no existe, si no lo modifica
				if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("workflowaccionfechaid"),((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWAFID).getBoolean()){
					// Clears the buffer again after the failed search, so the new record starts
					// with empty fields apart from the ones set below.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"));
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("workflowaccionfechaid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWAFID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nUsuarioID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_dtFechaHoraUsuario);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("tabla").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_sTabla);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("tablavalorid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nTablaValorID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("workflowaccionid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWorkflowAccionID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("usuarioaccionid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nUsuarioAccionID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("fechahoraaccion").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_dtFechaHoraAccionID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nCustomerID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nEmpresaID);
					// A failed add shows the HFSQL error code in a dialog, and the loop then moves
					// on to the next element. The failure does not stop the run.
					if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov")).getBoolean())
					{
						WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
					}
				}
				else
				{
					// Clears the buffer, then reads the existing record so that hModifie acts on
					// that record. If this second read fails, the element is skipped without any
					// message.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"));
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("workflowaccionfechaid"),((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWAFID).getBoolean()){
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("workflowaccionfechaid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWAFID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("tabla").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_sTabla);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("tablavalorid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nTablaValorID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("workflowaccionid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWorkflowAccionID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("usuarioaccionid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nUsuarioAccionID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("fechahoraaccion").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_dtFechaHoraAccionID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nEmpresaID);
						// A failed update is reported the same way as a failed add, and the loop
						// continues.
						if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
				}
				// vWD_c is not changed inside the loop, so the flag stays at 1 for the whole
				// iteration.
				vWD_gbSincro.setValeur(vWD_c);
				vWD_i.opInc();
			}
			vWD_c.opInc();
			// -1 marks the end of the sync for readers of gbSincro. It is set only when the loop
			// finished without throwing.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Runs on every exit path. If an exception is thrown, gbSincro keeps the value 1.
			finExecProcGlobale();
		}
	}
/**
 * Part of GWDCPBajada. This part holds the static sync-state fields and the
 * procedure that downloads pages of destination-note records from the web service
 * and writes them into the local DestinatariosNota table.
 */
	// Liste des globales
	/**
	 * Maximo is set to the page count returned by NumeroRegistros, and NombreTabla to the table
	 * being downloaded.
	 */
	
	// Déclarations des procédures globales
	public static void fWD_bajadaDestinatariosNota(WDObjet vWD_nCustomerid, WDObjet vWD_nUsuarioID)
	{
		initExecProcGlobale("BajadaDestinatariosNota");
		try
		{
			WDObjet vWD_i=new WDEntier8();
			WDObjet vWD_n=new WDEntier8();
			WDObjet vWD_m=new WDEntier8();
			WDObjet vWD_b=new WDEntier8();
			WDObjet vWD_c=new WDEntier8();
			WDObjet vWD_sFechahora=new WDChaineU();
			WDObjet vWD_nLimite=new WDEntier8();
			WDObjet vWD_nRepeticiones=new WDEntier8();
			
			vWD_nCustomerid=WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_nUsuarioID=WDParametre.traiterParametre(vWD_nUsuarioID, 2, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			// c is the 1-based page number and runs up to nRepeticiones inclusive.
			vWD_c.setValeur(1);
			//Obtenenmos la fecha hora
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHDestinatariosNota", "19000101120000"));
			//Alimentamos la variable de Limite para paginar los registros
			vWD_nLimite.setValeur(0);
			//Obetenemos el numero de repeticiones
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("DestinatariosNota"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerid));
			//Declaramos la variable maximo.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			//Declaramos variable de sincro.
			vWD_gbSincro.setValeur(vWD_c);
			//Declaramos la variable que vamos empezar a recorrer las tablas
			vWD_NombreTabla.setValeur("DestinatariosNota");
			//Recorre las tablas para obtener los datos
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				//Obtenemos los datos de los servicios
				WDObjet vWD_arrDestinatariosNota=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						// Each array element is created as a GWDCSTDestinatariosNota so that
						// deserialise can fill its members.
						return new GWDCSTDestinatariosNota();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCSTDestinatariosNota.class;
					}
					@Override
					public int getTypeWL()
					{
						return 36;
					}
					@Override
					public boolean isDynamique()
					{
						return false;
					}
				});
				// A new array and buffer are made for each page, so rows from one page never carry
				// into the next.
				WDObjet vWD_bufDestinatariosNota=new WDBuffer();
				// nLimite is the paging offset: page c requests offset (c-1)*500, e.g. page 3 asks
				// from 1000.
				vWD_bufDestinatariosNota.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarDestinatariosNotaSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite, vWD_nUsuarioID));
				WDAPISerialise.deserialise(vWD_arrDestinatariosNota, vWD_bufDestinatariosNota, WDAPISerialise.XML);				vWD_i.setValeur(1);
				//Recorre

				vWD_i.setValeur(1);
				// The index is 1-based and includes the occurrence count. An empty page skips this
				// loop but still advances the page and offset.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrDestinatariosNota)))
				{
					// Clearing the buffer first keeps values from the previous row out of this
					// one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov"));
					//verificamos si el registro existe
					boolean bTieneId = vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID.opDiff("");
					// The non-short-circuit & always runs the search. A row counts as existing
					// only when it is found and its ID is not empty; otherwise the add branch
					// runs.
					if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("destinatariosnotaid"), vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID).getBoolean() & bTieneId)
					{
						//existe registro y lo leemos
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("destinatariosnotaid"), vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("destinatariosnotaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID);
						// notaid_mov is copied only when the parent note exists in nota_mov.
						// Otherwise the field keeps the value read from the existing row.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("notaid"), vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nNotaId).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("notaid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("notaid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("notaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nNotaId);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("destinatariousuarioid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatarioUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("leido").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_bLeido);
						// A failed write only shows a message. The loop continues and the
						// timestamp is still saved at the end.
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro '").opPlus(new WDChaineU("DestinatariosNota")).opPlus(new WDChaineU("', COD ERROR: "))
									.opPlus(WDAPIHF.hErreur()).getString());
						} //termina existe
					}
					else
					{
						//no existe registro y lo añadimos
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov"));
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("destinatariosnotaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("notaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nNotaId);
						// If the parent note is not found, notaid_mov stays at the value hRaz
						// left.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("notaid"), vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nNotaId).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("notaid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("notaid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("destinatariousuarioid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatarioUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("leido").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_bLeido);
						// As with updates, a failed add does not stop the download.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					} //Termina el no existe registro
					// gbSincro holds the current page number while rows are written and is set to
					// -1 once the loop ends. If an exception escapes, it keeps the last page
					// number.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				//Siguiente pagina
				vWD_c.opInc();
				//Aumentamos el limite en 500 para el siquiente paquete
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// The loop always exits with c one past the last page, so this holds after every page
			// is processed, e.g. 3 pages leave c at 4. With 0 pages the loop never runs, c stays 1
			// and the timestamp is still saved.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// Saving the device time only after all pages are written means the next run's
				// "FHDestinatariosNota" query starts from this run's end. A run that throws keeps
				// the old timestamp and downloads again.
				WDAPIPersist.sauveParametre("FHDestinatariosNota", WDAPIDate.dateHeureSys().getString());
			}
			//Salimos del loop
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// This runs even when a web-service call or a file operation throws.
			finExecProcGlobale();
		}
	}
// Holds the shared sync fields and a procedure that downloads equipment records from a
// web service in pages and writes them into the local table, inserting new rows and
// updating existing ones.
   /**
    * Shared progress state: the page in progress, or -1 once finished.
    */
   /**
    * Page count reported by NumeroRegistros for the current download.
    */
   /**
    * Name of the table being synchronised.
    */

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
            // A fresh array for each page, so records from the previous page are not handled
            // again.
            WDObjet vWD_arrGmaoEquipo=new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() {   public WDObjet creerInstance() {       return new GWDCSTGmaoEquipo();   }   public Class getClasseWD() {       return GWDCSTGmaoEquipo.class;   }   public int getTypeWL() {       return 36;   }   public boolean isDynamique() {       return false;   }});

            WDObjet vWD_bufResp=new WDBuffer() ;

            // Every page is requested with the same last-sync time; only the offset nLimite
            // changes between calls.
            vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarGmaoEquipoSincroPaginado",vWD_sFechahora,parametroEntrada,vWD_nLimite)) ;

            WDAPISerialise.deserialise(vWD_arrGmaoEquipo,vWD_bufResp, WDAPISerialise.XML) ;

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
/**
 * Global procedures that download server tables into local HFSQL files. The three static fields
 * carry the progress of the running download.
 */
	/**
	 * Holds the page being processed while a download runs, and -1 once it has finished.
	 */
	/**
	 * Number of pages the server reported for the current table.
	 */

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
				WDAPISerialise.deserialise(vWD_arrGmaoPreventivo,vWD_bufResp, WDAPISerialise.XML);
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
   	 /**
   	  * Page being processed while the download runs. It is set to -1 when it ends normally.
   	  */
   	 /**
   	  * Total page count of the running download.
   	  */
   	 /**
   	  * Name of the table being downloaded.
   	  */
   


/**
 * Downloads Gmao_Ticket records changed since the last saved sync time, page by page, and inserts
 * or updates them in gmao_ticket_mov by gmao_ticketid. The timestamp is advanced only when every
 * page was processed.
 */
public static void fWD_bajadaGmaoTicket(WDObjet vWD_nCustomerid)
	{
		// Paired with finExecProcGlobale in the finally, so the pair is closed even when a call
		// throws.
		initExecProcGlobale("BajadaGmaoTicket");

		try {


WDObjet vWD_i = new WDEntier8();
	WDObjet vWD_n = new WDEntier8();
	WDObjet vWD_m = new WDEntier8();
	WDObjet vWD_b = new WDEntier8();
	WDObjet vWD_c = new WDEntier8();
	WDObjet vWD_sFechahora = new WDChaineU();
	WDObjet vWD_nLimite = new WDEntier8();
	WDObjet vWD_nRepeticiones = new WDEntier8();
	// Converted customer id, sent as the key to both web service calls.
	WDObjet vWD_nCustomeridParam  =  WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
vWD_i.setValeur(1);
vWD_n.setValeur(0);
vWD_m.setValeur(0);
vWD_b.setValeur(0);
vWD_c.setValeur(1);
// Last sync time. The default is used until a value has been saved, so a first run asks for
// records since that date.
vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHGmao_Ticket", "19000101120000"));
vWD_nLimite.setValeur(0);
// Number of pages to fetch. It drives the while loop and is compared again after it. With 0 the
// loop never runs, c stays 1, 1 - 1 equals 0, and the timestamp is still saved.
vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDObjet[] {new WDChaineU("Gmao_Ticket"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomeridParam}));
// Published before the loop so the page count and table name are set before the first page is
// fetched.
vWD_Maximo.setValeur(vWD_nRepeticiones);
vWD_gbSincro.setValeur(vWD_c);
vWD_NombreTabla.setValeur("Gmao_Ticket");
while (!vWD_c.opSup(vWD_nRepeticiones)) {
WDObjet vWD_arrGmaoTicket = WDVarNonAllouee.ref;
	
	
	// A new empty array on every pass, so a page never keeps rows from the previous one. Elements
	// are GWDCSTGmaoTicket.
	vWD_arrGmaoTicket = new WDTableauSimple(1, new int[] {0},0 , new IWDAllocateur() {
	
		@Override
		public WDObjet creerInstance() {
			return new com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket();
		}
	
		@Override
		public int getTypeWL() {
			return 36;
		}
	
		@Override
		public boolean isDynamique() {
			return false;
		}
	
		@Override
		public Class getClasseWD() {
			return com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class;
		}
	});
	WDObjet vWD_bufResp = new WDBuffer();
vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarGmaoTicketSincroPaginado",new WDObjet[] {vWD_sFechahora,vWD_nCustomeridParam,vWD_nLimite}));
// Fills the array from the service response. An empty response leaves it empty and the for loop
// does nothing.
WDAPISerialise.deserialise(vWD_arrGmaoTicket, vWD_bufResp, WDAPISerialise.XML);
vWD_i.setValeur(1);
// Arrays are 1-based here, so i runs from 1 to the element count inclusive.
for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrGmaoTicket)); vWD_i.opInc()) {
// Clears the record buffer before each row, so a field this row does not set is not left over from
// the previous row. For example, gmao_equipoid_mov stays empty when the equipment lookup fails.
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"));
// No local row with this ticket id means insert. Otherwise the else branch updates the existing
// row.
if ( !WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_ticketid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_ticketid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID);
// Maps the ticket's equipment to the local gmao_equipo_mov row. If none is found,
// gmao_equipoid_mov keeps its cleared value on insert.
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov"));
} // FIN SI
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechaaltaticket").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaAltaTicket);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("prioridadid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nPrioridadID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sDescripcion);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("problemaid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nProblemaID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("estadoequipoid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nEstadoEquipoID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("cerrado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_bCerrado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("tipoticket").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sTipoTicket);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nNumero);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nCustomerID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nEmpresaID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraUsuario);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraModificado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuarioverificacionid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioVerificacionID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoraverificacion").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraVerificacion);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("motivorechazo").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sMotivoRechazo);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sEstado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoracierre").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraCierre);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuariocierreid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioCierreID);
// A failed insert only shows a message. The loop goes on with the next row, and the timestamp is
// still saved at the end.
if ( !WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov")).getBoolean()) {
WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
} // FIN SI
} else {
if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_ticketid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID).getBoolean()) {
// Reads the found row into the buffer so hModifie rewrites it. Fields not assigned below keep
// their stored values.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_ticketid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_ticketid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID);
// If no equipment row is found, gmao_equipoid_mov keeps the value just read from the existing
// ticket.
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov"));
} // FIN SI
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechaaltaticket").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaAltaTicket);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("prioridadid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nPrioridadID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sDescripcion);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("problemaid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nProblemaID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("estadoequipoid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nEstadoEquipoID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("cerrado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_bCerrado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("tipoticket").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sTipoTicket);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nNumero);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nCustomerID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nEmpresaID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraUsuario);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraModificado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuarioverificacionid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioVerificacionID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoraverificacion").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraVerificacion);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("motivorechazo").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sMotivoRechazo);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sEstado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoracierre").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraCierre);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuariocierreid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioCierreID);
// As with insert, a failed update is reported and skipped.
if ( !WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov")).getBoolean()) {
WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Gmao_Ticket', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
} // FIN SI
} // FIN SI
} // FIN SI
vWD_gbSincro.setValeur(vWD_c);
	
} // FIN POUR
// Next page number. It is also the value compared with nRepeticiones after the loop.
vWD_c.opInc();
// Page offset for the next request grows by 500 per pass. The first call sends 0, the second 500,
// and the third 1000.
vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
} // FIN TANTQUE
// After a full loop c is nRepeticiones + 1, so this holds. An exception leaving the loop skips it
// through the finally, and the next run starts again from the old timestamp.
if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
WDAPIPersist.sauveParametre("FHGmao_Ticket", WDAPIDate.dateHeureSys().getString());
} // FIN SI
// Marks the end of the download. Skipped when an exception leaves the method, so gbSincro then
// keeps the last page number.
vWD_gbSincro.setValeur( - 1);
		} finally {
			finExecProcGlobale();
		}

	}
/**
 * Global procedures that download Marca and Modelo records from the OnyxWebservice client in pages
 * of 500. Each record is written into the local file marca_mov or modelo_mov, keyed on the server
 * id: it is modified if found and added if not.
 */
    /**
     * Page being processed by a running download. Set to -1 only when a download completes without
     * throwing.
     */
    /**
     * Page count of the current download, as returned by NumeroRegistros.
     */
    /**
     * Name of the table the current download is working on.
     */

    /**
     * Downloads brands for the given customer, sending the saved FHMarca timestamp as the starting
     * point. A failed add or modify only shows a message, and the loop goes on with the next
     * record.
     */
    static public void fWD_bajadaMarca( WDObjet vWD_nCustomerid ) {
        // Paired with finExecProcGlobale in the finally block, so the procedure context is closed
        // even if a web service call or deserialisation throws.
        initExecProcGlobale("BajadaMarca");
        try {
            WDObjet vWD_i = new WDEntier8();
            WDObjet vWD_n = new WDEntier8();
            WDObjet vWD_m = new WDEntier8();
            WDObjet vWD_b = new WDEntier8();
            WDObjet vWD_c = new WDEntier8();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nLimite = new WDEntier8();
            WDObjet vWD_nRepeticiones = new WDEntier8();
            WDObjet jWD_BajadaMarca_nCustomerID_ = WDParametre.traiterParametre( vWD_nCustomerid, 1, false, 9 );
            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            // Default used when no FHMarca value has been saved yet.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHMarca", "19000101120000"));
            vWD_nLimite.setValeur(0);
            // The result is used as a number of pages, not records: the loop below runs once for
            // each value from 1 to this count.
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Marca"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), jWD_BajadaMarca_nCustomerID_));
            vWD_Maximo.setValeur(vWD_nRepeticiones);
            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("Marca");
            // One page of 500 records per pass
            while (!vWD_c.opSup(vWD_nRepeticiones)) {
                // A fresh array on each pass, so the page being deserialised is not added to rows
                // left from the previous page.
                WDObjet vWD_arrMarca = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                    public WDObjet creerInstance() {
                        return new GWDCSTMarca();
                    }
                    public Class getClasseWD() {
                        return GWDCSTMarca.class;
                    }
                    public int getTypeWL() {
                        return 36;
                    }
                    public boolean isDynamique() {
                        return false;
                    }
                });
                WDObjet vWD_bufResp = new WDBuffer();
                // vWD_nLimite is the page offset: 0, 500, 1000 and so on.
                vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarMarcaSincroPaginado", vWD_sFechahora, jWD_BajadaMarca_nCustomerID_, vWD_nLimite));
                WDAPISerialise.deserialise(vWD_arrMarca, vWD_bufResp, WDAPISerialise.XML);
                vWD_i.setValeur(1);
                for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrMarca)); vWD_i.opInc()) {
                    // Clears the record buffer, so a newly added record does not inherit fields
                    // from the previous item.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"));
                    if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID).getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("marcaid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("marca_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    } else if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID).getBoolean()) {
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("marcaid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nMarcaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMarca.get(vWD_i).checkType(GWDCSTMarca.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("marca_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Marca', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // Updated per record, but it holds the page number, not the record index.
                    vWD_gbSincro.setValeur(vWD_c);
                }
                vWD_c.opInc();
                // With a count of 3, the offsets requested are 0, 500 and 1000, and vWD_c ends at
                // 4, so 4 - 1 matches the count below.
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
            }
            // The sync timestamp is saved only when every page was processed
            if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                WDAPIPersist.sauveParametre("FHMarca", WDAPIDate.dateHeureSys().getString());
            }
            // An exception leaves the last page number here instead of -1.
            vWD_gbSincro.setValeur(-1);
        }
        finally {
            finExecProcGlobale();
        }
    }

    /**
     * Same paged download as fWD_bajadaMarca, for models into modelo_mov, using the FHModelo
     * timestamp. It also copies marcaid_mov from the matching local brand record.
     */
    static public void fWD_bajadaModelo( WDObjet vWD_nCustomerid ) {
        initExecProcGlobale("BajadaModelo");
        try {
            WDObjet vWD_i = new WDEntier8();
            WDObjet vWD_n = new WDEntier8();
            WDObjet vWD_m = new WDEntier8();
            WDObjet vWD_b = new WDEntier8();
            WDObjet vWD_c = new WDEntier8();
            WDObjet vWD_sFechahora = new WDChaineU();
            WDObjet vWD_nLimite = new WDEntier8();
            WDObjet vWD_nRepeticiones = new WDEntier8();
            WDObjet jWD_BajadaModelo_nCustomerID_ = WDParametre.traiterParametre( vWD_nCustomerid, 1, false, 9 );
            vWD_i.setValeur(1);
            vWD_n.setValeur(0);
            vWD_m.setValeur(0);
            vWD_b.setValeur(0);
            vWD_c.setValeur(1);
            // Default used when no FHModelo value has been saved yet.
            vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHModelo", "19000101120000"));
            vWD_nLimite.setValeur(0);
            vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Modelo"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), jWD_BajadaModelo_nCustomerID_));
            vWD_Maximo.setValeur(vWD_nRepeticiones);
            vWD_gbSincro.setValeur(vWD_c);
            vWD_NombreTabla.setValeur("Modelo");
            // One page of 500 records per pass
            while (!vWD_c.opSup(vWD_nRepeticiones)) {
                WDObjet vWD_arrModelo = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                    public WDObjet creerInstance() {
                        return new GWDCSTModelo();
                    }
                    public Class getClasseWD() {
                        return GWDCSTModelo.class;
                    }
                    public int getTypeWL() {
                        return 36;
                    }
                    public boolean isDynamique() {
                        return false;
                    }
                });
                WDObjet vWD_bufResp = new WDBuffer();
                vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarModeloSincroPaginado", vWD_sFechahora, jWD_BajadaModelo_nCustomerID_, vWD_nLimite));
                WDAPISerialise.deserialise(vWD_arrModelo, vWD_bufResp, WDAPISerialise.XML);
                vWD_i.setValeur(1);
                for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrModelo)); vWD_i.opInc()) {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov"));
                    if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("modeloid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID).getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("modeloid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("marcaid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nMarcaID);
                        // Link to the local brand record when it exists
                        if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nMarcaID).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("marcaid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("marcaid_mov"));
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    } else if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("modeloid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID).getBoolean()) {
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("modeloid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("modeloid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nModeloID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("marcaid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nMarcaID);
                        // Link to the local brand record when it exists
                        if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("marca_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("marcaid"), vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nMarcaID).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("marcaid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("marca_mov").getRubriqueSansCasseNiAccent("marcaid_mov"));
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_sNombre);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nCustomerID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nEmpresaID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_nUsuarioID);
                        WDAPIHF.getFichierSansCasseNiAccent("modelo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrModelo.get(vWD_i).checkType(GWDCSTModelo.class).mWD_dtFechaHoraUsuario);
                        if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("modelo_mov")).getBoolean()) {
                            WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Modelo', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    vWD_gbSincro.setValeur(vWD_c);
                }
                vWD_c.opInc();
                vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
            }
            // The sync timestamp is saved only when every page was processed
            if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
                WDAPIPersist.sauveParametre("FHModelo", WDAPIDate.dateHeureSys().getString());
            }
            vWD_gbSincro.setValeur(-1);
        }
        finally {
            finExecProcGlobale();
        }
    }
	 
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
          WDAPISerialise.deserialise(vWD_arrGmaoMedida, vWD_bufResp, WDAPISerialise.XML) ; 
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
/**
 * Download procedures that copy server tables into local files page by page. Each one updates the
 * shared progress statics as it goes.
 */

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
        fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrCalendarioTurno, vWD_bufCalendarioTurno, WDAPISerialise.JSON);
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
        fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrCalendarioTurnoHorario, vWD_bufCalendarioTurnoHorario, WDAPISerialise.JSON);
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
	/**
	 * Shared with other code: during a download, vWD_gbSincro holds the current page number,
	 * vWD_Maximo the page count and vWD_NombreTabla the table name. vWD_gbSincro is set to -1 when
	 * a download ends normally.
	 */

	/**
	 * Rebuilds a comma-separated ID list from parsed numbers only, so just digits, commas and
	 * minus signs reach the SQL text. Blank tokens are skipped, and leading zeros and spaces are
	 * dropped, so " 12, ,7 ,003" gives "12,7,3". A non-numeric token throws NumberFormatException,
	 * and empty or all-blank input returns "".
	 */
	private static String listaIdsNumericos(String lista)
	{
		StringBuilder sb = new StringBuilder();
		for (String token : lista.split(","))
		{
			String t = token.trim();
			if (t.isEmpty())
			{
				continue;
			}
			if (sb.length() > 0)
			{
				sb.append(',');
			}
			sb.append(Long.parseLong(t));
		}
		return sb.toString();
	}

	/**
	 * For every local Proceso_MOV record that is not in the downloaded list and not in state 'FI',
	 * fetches its current data from the web service and overwrites the local fields.
	 */
	public static void fWD_bajadaProcesosEstado(WDObjet p_vWD_sFechahora,
			WDObjet p_vWD_nCustomerid, WDObjet p_vWD_sProcesosBajados)
	{
		initExecProcGlobale("BajadaProcesosEstado");
		try
		{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_arrProcesosEstado = WDVarNonAllouee.ref;
			WDObjet vWD_bufResp = new WDBuffer();
			WDObjet vWD_sSentence = new WDChaineU();
			WDObjet vWD_dsQRY_ProcesosEstado = new WDSourceDonnees();
			WDObjet vWD_sListaProcesosEstado = new WDChaineU();
			WDObjet vWD_nCont = new WDEntier8();

			WDParametre.traiterParametre(p_vWD_sFechahora, 1, false, 16);
			p_vWD_nCustomerid = WDParametre.traiterParametre(p_vWD_nCustomerid, 2, false, 9);
			p_vWD_sProcesosBajados = WDParametre.traiterParametre(p_vWD_sProcesosBajados, 3, false, 16);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The caller's list goes through listaIdsNumericos before being concatenated, so a bad
			// token stops the procedure here, before any query runs.
			vWD_sSentence.setValeur(new WDChaineU("SELECT ProcesoID FROM Proceso_MOV WHERE ProcesoID NOT IN (").opPlus(listaIdsNumericos(p_vWD_sProcesosBajados.getString())));
			// SQL "<>" never matches NULL, so records with no state are named explicitly to be
			// included along with every state except 'FI'.
			vWD_sSentence.setValeur(vWD_sSentence.opPlus(") AND (Estado <> 'FI' OR Estado IS NULL) ORDER BY ProcesoID"));
			((WDSourceDonnees) vWD_dsQRY_ProcesosEstado).setNomSource("dsQRY_ProcesosEstado");
			WDAPIHF.hExecuteRequeteSQL(vWD_dsQRY_ProcesosEstado, vWD_sSentence.getString());
			vWD_sListaProcesosEstado.setValeur("");
			vWD_nCont.setValeur(0);
			IWDParcours parcours0 = null;
			try
			{
				// The finally below ends the browse even if reading a row throws.
				parcours0 = WDParcoursFichier.pourTout(vWD_dsQRY_ProcesosEstado, null, true);
				while (parcours0.testParcours())
				{
					vWD_sListaProcesosEstado.setValeur(vWD_sListaProcesosEstado.opPlus(WDAPINum.numeriqueVersChaine(vWD_dsQRY_ProcesosEstado.get("ProcesoID")).opPlus(",")));
					vWD_nCont.opInc();
				}
			}
			finally
			{
				if (parcours0 != null)
				{
					parcours0.finParcours();
				}
			}
			// The web service is called only when at least one unfinished local process was found.
			// With none, nothing is sent and nothing changes.
			if (vWD_sListaProcesosEstado.opDiff(""))
			{
				// Drop the trailing comma
				vWD_sListaProcesosEstado.setValeur(WDAPIChaine.milieu(vWD_sListaProcesosEstado, 0, WDAPIChaine.taille(vWD_sListaProcesosEstado).opMoins(1).getInt()));
				vWD_arrProcesosEstado = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCSTProceso();
					}

					public Class<GWDCSTProceso> getClasseWD()
					{
						return GWDCSTProceso.class;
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
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarProcesosEstadoSincro", p_vWD_nCustomerid, vWD_sListaProcesosEstado));
				WDAPISerialise.deserialise(vWD_arrProcesosEstado, vWD_bufResp, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				// The deserialized array is indexed from 1 up to its occurrence count.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrProcesosEstado)))
				{
					// Only processes already present locally are updated. IDs returned by the
					// service with no local record are skipped.
					if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("proceso_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("procesoid"), vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nProcesoID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorafin").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_dtFechaHoraFin);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorainicio").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_dtFechaHoraInicio);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuarioCierre);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroorden").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nNumeroOrden);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroproceso").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nNumeroProceso);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nProyecto_OFID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("tipoprocesoid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nTipoProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nUsuarioIDCierre);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("descripcionampliada").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_sDescripcionAmpliada);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_sEstado);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nMaquinaID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("externo").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_bExterno);
						// A failed write only shows a dialog. The loop goes on with the next item,
						// so one bad record does not stop the rest.
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("proceso_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ProcesoEstado', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_i.opInc();
				}
			}
			return;
		}
		finally
		{
			// Runs on every exit, including exceptions, to pair with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	/**
	 * Downloads FormaPagoCobro records changed since the last saved sync time, page by page for
	 * the given customer, adding new ones and updating existing ones.
	 */
	public static void fWD_bajadaFormaPagoCobro(WDObjet p_vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaFormaPagoCobro");
		try
		{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_arrFormaPagoCobro = WDVarNonAllouee.ref;
			WDObjet vWD_bufFormaPagoCobro = new WDBuffer();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();

			p_vWD_nCustomerid = WDParametre.traiterParametre(p_vWD_nCustomerid, 1, false, 9);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The last saved sync time. The 1900 default makes the first run count and fetch every
			// record changed since then.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHFormaPagoCobro", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("FormaPagoCobro"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), p_vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("FormaPagoCobro");
			// One page of 500 records per iteration
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				vWD_arrFormaPagoCobro = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCSTFormaPagoCobro();
					}

					public Class<GWDCSTFormaPagoCobro> getClasseWD()
					{
						return GWDCSTFormaPagoCobro.class;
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
				vWD_bufFormaPagoCobro.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarFormaPagoCobroSincroPaginado", vWD_sFechahora, p_vWD_nCustomerid, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrFormaPagoCobro, vWD_bufFormaPagoCobro, WDAPISerialise.JSON);
				vWD_i.setValeur(1);
				// The deserialized array is indexed from 1 up to its occurrence count.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrFormaPagoCobro)))
				{
					// Clears the record buffer so fields of a new record start from defaults, not
					// from whatever record was read last.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro"));
					// Records not found locally are added. Found ones are read again by
					// hLitRecherche so hModifie updates that record.
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro"), WDAPIHF.getRubriqueSansCasseNiAccent("formapagocobroid"), vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nFormaPagoCobroID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("negociable").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bNegociable);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("reclamable").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bReclamable);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("cobroautomatico").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bCobroAutomatico);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("formapagocobroid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nFormaPagoCobroID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_sNombre);
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro"), WDAPIHF.getRubriqueSansCasseNiAccent("formapagocobroid"), vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nFormaPagoCobroID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("negociable").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bNegociable);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("reclamable").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bReclamable);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("cobroautomatico").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bCobroAutomatico);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("formapagocobroid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nFormaPagoCobroID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_sNombre);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'FormaPagoCobro', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// Updated per record, but it always holds the current page number, not a
					// record count.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Offset for the next page. It runs 0, 500, 1000 for pages 1, 2 and 3, matching
				// the page size assumed by the count from NumeroRegistros.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Save the sync timestamp only once every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// Saves the time when the download finishes, not when it started, as the next
				// starting point.
				WDAPIPersist.sauveParametre("FHFormaPagoCobro", WDAPIDate.dateHeureSys().getString());
			}
			// Set to -1 even when the timestamp was not saved. It is not reset if an exception
			// leaves the procedure.
			vWD_gbSincro.setValeur(-1);
			return;
		}
		finally
		{
			// Runs on every exit, including exceptions, to pair with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

/**
 * Global procedures that download HistoricoDato records from the OnyxWebservice client into the
 * local historicodato_mov file.
 */
	/**
	 * Progress state set by the download. During a run it holds the current page number, and it is
	 * set to -1 when the run ends.
	 */
	/**
	 * Total page count reported by the server for the current run.
	 */
	/**
	 * Fetches the records changed since the saved FHHistoricoDato timestamp, one page at a time.
	 * Records whose historicodatoid is new are inserted, and existing ones are overwritten. A
	 * failed record is logged and skipped, so the run carries on.
	 */
	public static void fWD_bajadaHistoricoDato(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerID, WDObjet vWD_sListaMailing)
	{
		initExecProcGlobale("BajadaHistoricoDato");
		try
		{
			vWD_bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
			vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 2, false, 9);
			vWD_sListaMailing = WDParametre.traiterParametre(vWD_sListaMailing, 3, false, 16);
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_x = new WDEntier8();
			WDObjet vWD_dtFechahora = new WDDateHeure();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_x.setValeur(0);
			// When no timestamp has been saved, this falls back to 1900-01-01 12:00:00, so the
			// first run asks for every record.
			vWD_dtFechahora.setValeur(WDAPIPersist.chargeParametre("FHHistoricoDato", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_bRepresentante.setValeur(false);
			{
				// The server reports how many pages there are. The loop runs c from 1 to that
				// count inclusive. If the count is 0, no page is fetched, but c-1 equals 0, so the
				// timestamp is still saved.
				vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("HistoricoDato"), vWD_dtFechahora, new WDBooleen(false), vWD_bRepresentante, vWD_sListaMailing, new WDEntier(0), vWD_nCustomerID));
			}
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("HistoricoDato");
			// Download pages of 500 records until all pages have been processed
			while(!(vWD_c.opSup(vWD_nRepeticiones)))
			{
				// A new array is built for each page so it only holds that page's rows.
				WDObjet vWD_arrHistoricoDato = new WDTableauSimple(1, new int[]{0}, 0,new IWDAllocateur() {
					public WDObjet creerInstance() {
						return new GWDCSTHistoricoDato();
					}
					public int getTypeWL() {
						return 36;
					}
					public Class getClasseWD() {
						return GWDCSTHistoricoDato.class;
					}
					public boolean isDynamique() {
						return false;
					}
				});
				{
					WDObjet vWD_bufHistoricoDato = new WDBuffer();
					{
						{
							// nLimite is the server-side offset for this page. With 3 pages, the
							// calls pass 0, 500 and 1000.
							vWD_bufHistoricoDato.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarHistoricoDatoSincroPaginado", vWD_dtFechahora, vWD_nCustomerID, vWD_nLimite, vWD_bRepresentante, vWD_sListaMailing));
						}
					}
					// The reply is hex text. It is turned back into bytes before being
					// deserialised into the array.
					WDAPISerialise.deserialise(vWD_arrHistoricoDato, WDAPIDiversSTD.hexaVersBuffer(vWD_bufHistoricoDato.getString()), WDAPISerialise.XML);
				}
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrHistoricoDato)))
				{
					// Clears the record buffer so that no fields from the previous row are left
					// when this one is searched or added.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov"));
					// The search by historicodatoid decides between inserting a new row and
					// updating an existing one.
					if(!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("historicodatoid"), vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nHistoricoDatoID)).getBoolean())
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov"));
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("historicodatoid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nHistoricoDatoID);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nEmpresaId);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("tablaorigen").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_sTablaOrigen);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("tablaorigenid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nTablaOrigenID);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("ejercicio").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nEjercicio);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("mes").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nMes);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("cantidadventa").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_rCantidadVenta);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("importeventa").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_rImporteVenta);
						// A failed insert shows a dialog and writes a log entry. It does not stop
						// the loop. x counts only successful inserts.
						if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("Añadir HistoricoDato, HistoricoDatoID = ").opPlus(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nHistoricoDatoID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nCustomerID, vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nUsuarioID, new WDEntier(1));
						}
						else
						{
							vWD_x.opInc();
						}
					}
					else if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("historicodatoid"), vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nHistoricoDatoID).getBoolean())
					{
						// hLitRecherche above has loaded the matching record, so hModifie writes
						// these values over that record. A failed update is only logged, with no
						// dialog. m counts successful updates.
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("historicodatoid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nHistoricoDatoID);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nEmpresaId);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("tablaorigen").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_sTablaOrigen);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("tablaorigenid").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nTablaOrigenID);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("ejercicio").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nEjercicio);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("mes").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nMes);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("cantidadventa").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_rCantidadVenta);
						WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("importeventa").setValeur(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_rImporteVenta);
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov")).getBoolean())
						{
							vWD_m.opInc();
						}
						else
						{
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("Modificar HistoricoDato, HistoricoDatoID = ").opPlus(vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nHistoricoDatoID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nCustomerID, vWD_arrHistoricoDato.get(vWD_i).checkType(GWDCSTHistoricoDato.class).mWD_nUsuarioID, new WDEntier(1));
						}
					}
					// Progress is refreshed per record but reports the page number, not the record
					// index.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// The offset must advance by the same 500 the server uses per page, or records
				// would be skipped or repeated.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			{
				// Only remember the sync timestamp when every page was processed
				if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
				{
					// Saves the device's current date-time. The next run then requests only
					// changes after this moment.
					WDAPIPersist.sauveParametre("FHHistoricoDato", WDAPIDate.dateHeureSys().getString());
				}
			}
			// Logs pages done / total, with A = inserts and M = updates. The customer and user
			// come from the file's current record buffer, which is the last row read or written.
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("FIN HistoricoDato ").opPlus(vWD_c.opMoins(1).getClone()).opPlus(" / ").opPlus(vWD_nRepeticiones).opPlus(" // A:").opPlus(vWD_x).opPlus(" M:").opPlus(vWD_m), WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("historicodato_mov").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
			// -1 marks the download as finished.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Runs even if a call throws, so it always pairs with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	/**
	 * Same download with an empty mailing list.
	 */
	public static void fWD_bajadaHistoricoDato(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerID)
	{
		fWD_bajadaHistoricoDato(vWD_bRepresentante, vWD_nCustomerID, new WDChaineU(""));
	}
/**
 * Procedures that download data from the OnyxWebservice client and write it into the local
 * historicodatolinea_mov file.
 */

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
                WDAPISerialise.deserialise(vWD_arrHistoricoDatoLinea, WDAPIDiversSTD.hexaVersBuffer(vWD_bufHistoricoDatoLinea.getString()), WDAPISerialise.XML);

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
/**
 * Procedures that download server tables page by page into local files, keeping the server sync
 * timestamp and shared progress values up to date.
 */
/**
 * These values are shared across procedures. gbSincro holds the page being written while a
 * download runs and -1 after a normal return. Maximo holds the page count and NombreTabla the
 * table in progress.
 */



/**
 * Downloads representative records for the customer and inserts or updates each one in
 * representante_mov, keyed on representanteid. A failed write shows a message and processing moves
 * on to the next record.
 */
public static  void fWD_bajadaRepresentantes(WDObjet vWD_nCustomerID)
{
initExecProcGlobale("BajadaRepresentantes") ;
try {
WDObjet vWD_i = new WDEntier8()  ;
WDObjet vWD_n = new WDEntier8()  ;
WDObjet vWD_m = new WDEntier8()  ;
WDObjet vWD_b = new WDEntier8()  ;
WDObjet vWD_c = new WDEntier8()  ;
WDObjet vWD_sFechahora = new WDChaineU()  ;
WDObjet vWD_nLimite = new WDEntier8()  ;
WDObjet vWD_nRepeticiones = new WDEntier8()  ;
WDObjet wD__PROC_nCustomerID=WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
vWD_i.setValeur(1) ;
vWD_n.setValeur(0) ;
vWD_m.setValeur(0) ;
vWD_b.setValeur(0) ;
vWD_c.setValeur(1) ;
// When no timestamp has been saved yet, this far-past default is used, so the request covers every
// record.
vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHRepresentante","19000301120000")) ;
vWD_nLimite.setValeur(0) ;
// The loop below treats this result as the number of pages to request, not the number of rows.
vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Representante"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),wD__PROC_nCustomerID)) ;
vWD_Maximo.setValeur(vWD_nRepeticiones) ;
vWD_gbSincro.setValeur(vWD_c) ;
vWD_NombreTabla.setValeur("Representante") ;
// one page of 500 records per pass
while (true) {
// Pages are numbered from 1 and run through nRepeticiones inclusive. A count of zero or less skips
// the loop entirely.
if (!vWD_c.opSup(vWD_nRepeticiones)) {
WDObjet vWD_arrRepresentantes = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance(){return new  GWDCSTRepresentante();} public Class getClasseWD() {return GWDCSTRepresentante.class;} public boolean isDynamique() {return false;} public int getTypeWL() {return 36;}});
WDObjet vWD_bufRepresentantes = new WDBuffer()  ;
// nLimite is the offset of the page. With a count of 3, the requests go out with 0, 500 and 1000.
vWD_bufRepresentantes.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarRepresentanteSincroPaginado",vWD_sFechahora,wD__PROC_nCustomerID,vWD_nLimite)) ;
WDAPISerialise.deserialise(vWD_arrRepresentantes,vWD_bufRepresentantes, WDAPISerialise.JSON) ;
vWD_i.setValeur(1) ;
while (true) {
// Array positions start at 1, so i runs from 1 through the element count. An empty page falls
// straight through to the next page.
if (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrRepresentantes))) {
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov")) ;
// This only tests whether the key exists. The record is read into the buffer in the else branch
// before its fields are overwritten.
if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("representante_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("representanteid"),vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nRepresentanteID)).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nRepresentanteID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nCustomerID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nEmpresaId) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nUsuarioID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_dtFechaHoraUsuario) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_sCodigo) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nMailingID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("usuariorepresentanteid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nUsuarioRepresentanteID) ;
if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("representante_mov")).getBoolean()) {
WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString()) ;
}
}
else {
// When this read fails, the record is skipped with no message.
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("representante_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("representanteid"),vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nRepresentanteID).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nRepresentanteID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nCustomerID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nEmpresaId) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nUsuarioID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_dtFechaHoraUsuario) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_sCodigo) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nMailingID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("usuariorepresentanteid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nUsuarioRepresentanteID) ;
if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("representante_mov")).getBoolean()) {
WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Representante', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString()) ;
}
}
}
// The page number is published for each record, so a reader sees progress while a page is being
// written.
vWD_gbSincro.setValeur(vWD_c) ;
vWD_i.opInc() ;
}
else {
break ;
}
}
// The page counter and the offset must advance together, or the same page would be requested
// again.
vWD_c.opInc() ;
vWD_nLimite.setValeur(vWD_nLimite.opPlus(500)) ;
}
else {
break ;
}
}
// After a full run c is one past the count, so this test holds for any count of zero or more. A
// negative count leaves the stored timestamp as it was.
if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
if (WDAPIVM.projetInfo(0).opDiff("Onyx Tickets")) {
}
// The device time at the end of the download is stored, and the next run asks only from that
// point.
WDAPIPersist.sauveParametre("FHRepresentante",WDAPIDate.dateHeureSys().getString()) ;
}
// This is only reached on a normal return. If an exception is thrown, gbSincro keeps the last page
// number.
vWD_gbSincro.setValeur(-1) ;
}

finally {
finExecProcGlobale() ;
}
}



/**
 * Downloads promotion headers for the customer into promocioncabecera_mov, keyed on
 * promocioncabeceraid. Failed writes are logged locally instead of shown, and the loop continues.
 */
public static  void fWD_bajadaPromocionesCabecera(WDObjet vWD_nCustomerid)
{
initExecProcGlobale("BajadaPromocionesCabecera") ;
try {
WDObjet vWD_i = new WDEntier8()  ;
WDObjet vWD_n = new WDEntier8()  ;
WDObjet vWD_m = new WDEntier8()  ;
WDObjet vWD_b = new WDEntier8()  ;
WDObjet vWD_c = new WDEntier8()  ;
WDObjet vWD_sFechahora = new WDChaineU()  ;
WDObjet vWD_nLimite = new WDEntier8()  ;
WDObjet vWD_nRepeticiones = new WDEntier8()  ;
WDObjet wD__PROC_nCustomerid=WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
vWD_i.setValeur(1) ;
vWD_n.setValeur(0) ;
vWD_m.setValeur(0) ;
vWD_b.setValeur(0) ;
vWD_c.setValeur(1) ;
// This saved value is read here, and it is replaced after a full run.
vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHPromocionesCabecera","19000101120000")) ;
vWD_nLimite.setValeur(0) ;
vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("PromocionCabecera"),new WDChaineU("20170101120000"),new WDBooleen(false),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),wD__PROC_nCustomerid)) ;
vWD_Maximo.setValeur(vWD_nRepeticiones) ;
vWD_gbSincro.setValeur(vWD_c) ;
vWD_NombreTabla.setValeur("PromocionCabecera") ;
// one page of 500 records per pass
while (true) {
// The paging rules match the representative download: pages 1 through the count, with the offset
// stepping by 500.
if (!vWD_c.opSup(vWD_nRepeticiones)) {
WDObjet vWD_arrPromocionCabecera = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance(){return new  GWDCSTPromocionCabecera();} public Class getClasseWD() {return GWDCSTPromocionCabecera.class;} public boolean isDynamique() {return false;} public int getTypeWL() {return 36;}});
WDObjet vWD_bufPromocionCabecera = new WDBuffer()  ;
vWD_bufPromocionCabecera.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarPromocionCabeceraSincroPaginado",new WDChaineU("20170101120000"),wD__PROC_nCustomerid,vWD_nLimite)) ;
WDAPISerialise.deserialise(vWD_arrPromocionCabecera,vWD_bufPromocionCabecera, WDAPISerialise.JSON) ;
vWD_i.setValeur(1) ;
vWD_i.setValeur(1) ;
while (true) {
if (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrPromocionCabecera))) {
// an existing record is loaded for update, otherwise the buffer is cleared for a new one
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("promocioncabeceraid"),vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nPromocionCabeceraID).getBoolean()) {
}
else {
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov")) ;
}

WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("promocioncabeceraid").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nPromocionCabeceraID) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_dFecha) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_sDescripcion) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("referenciainterna").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_sReferenciaInterna) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("notainterna").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_sNotaInterna) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("fechainicio").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_dFechaInicio) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("fechafin").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_dFechaFin) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nEmpresaID) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nUsuarioID) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nCustomerID) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_dFechaHoraUsuario) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("tipo").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_sTipo) ;
// The branch taken depends on the earlier lookup. A record found by hLitRecherche is modified, and
// a buffer cleared by hRaz is added as new.
if (WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getNouvelEnregistrement().getBoolean()) {
if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov")).getBoolean()) {
// The log line carries the record id plus the file error code and error details, so a failed row
// can be traced afterwards.
GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("Añadir promocion cabecera = ").opPlus(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nPromocionCabeceraID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()),vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nCustomerID,vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nUsuarioID,new WDEntier(1)) ;
}
}
else {
if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov")).getBoolean()) {
GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("Modificar promocion cabecera = ").opPlus(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nPromocionCabeceraID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()),vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nCustomerID,vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nUsuarioID,new WDEntier(1)) ;
}
}

vWD_gbSincro.setValeur(vWD_c) ;
vWD_i.opInc() ;
}
else {
break ;
}
}
vWD_c.opInc() ;
vWD_nLimite.setValeur(vWD_nLimite.opPlus(500)) ;
}
else {
break ;
}
}
// This only holds when the loop ran to completion with a count of zero or more, so a negative
// count never moves the timestamp forward.
if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
WDAPIPersist.sauveParametre("FHPromocionesCabecera",WDAPIDate.dateHeureSys().getString()) ;
}
// -1 marks that no download is running now.
vWD_gbSincro.setValeur(-1) ;
}

finally {
finExecProcGlobale() ;
}
}

	/**
	 * Downloads promotion lines for one customer page by page and upserts each one into
	 * promocionlinea_mov.
	 */
	public static void fWD_bajadaPromocionesLinea(WDObjet vWD_nCustomerid) {
		initExecProcGlobale("BajadaPromocionesLinea");
		try {
			WDObjet vWD_bPrim = new WDEntier8();
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_x = new WDEntier8();
			WDObjet vWD_bLocalizar = new WDEntier8();
			WDObjet vWD_nSincro = new WDEntier8();
			WDObjet vWD_cFechaReferencia = new WDChaineU();
			WDObjet vWD_nInicio = new WDEntier8();
			WDObjet vWD_bRespuestaBaja = new WDEntier8();
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);

			vWD_bPrim.setValeur(1);
			vWD_i.setValeur(0);
			vWD_x.setValeur(0);
			vWD_bLocalizar.setValeur(0);
			vWD_nSincro.setValeur(1);
			vWD_cFechaReferencia.setValeur(WDAPIPersist.chargeParametre("FHPromocionesLinea", "19000101120000"));
			vWD_nInicio.setValeur(0);

			// Number of pages to download
			vWD_bRespuestaBaja.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",
					new WDChaineU("PromocionLinea"), new WDChaineU("19000101120000"), new WDBooleen((true)), new WDBooleen((false)), new WDChaineU(""),
					new WDEntier(0), vWD_nCustomerid));
			// The page count and the parameter name are published in the statics so they can be
			// read outside this procedure.
			vWD_Maximo.setValeur(vWD_bRespuestaBaja);
			vWD_gbSincro.setValeur(vWD_nSincro);
			vWD_NombreTabla.setValeur("FHPromocionesLinea");

			// Pages are numbered from 1 and the page count is inclusive. With 3 pages, nSincro
			// runs 1, 2, 3 with nInicio 0, 500, 1000, and the loop exits with nSincro at 4.
			while (!vWD_nSincro.opSup(vWD_bRespuestaBaja)) {
				// A fresh array for each page, so deserialising fills it with only this page's
				// rows.
				WDObjet vWD_aPromocionLinea = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {
						return new GWDCSTPromocionLinea();
					}

					public Class getClasseWD() {
						return GWDCSTPromocionLinea.class;
					}

					public int getTypeWL() {
						return 36;
					}

					public boolean isDynamique() {
						return false;
					}
				});

				// Fetch one page of records, starting at vWD_nInicio
				WDObjet vWD_bPromocionLineaSer = new WDBuffer();
				vWD_bPromocionLineaSer.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarPromocionLineaSincroPaginado",
						new WDChaineU("20170101120000"), vWD_nCustomerid, vWD_nInicio));
				WDAPISerialise.deserialise(vWD_aPromocionLinea, vWD_bPromocionLineaSer, WDAPISerialise.JSON);

				// 1-based walk over the page. An empty page skips straight to the next one.
				for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_aPromocionLinea)); vWD_i.opInc()) {
					// Not found locally: start a new record
					if (!WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("promocionlineaid"),
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nPromocionLineaID).getBoolean()) {
						// hRaz only when no local row exists, so stale values from the previous
						// record don't leak into the new one. When a row is found it stays in the
						// buffer and the assignments below edit it.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov"));
					}
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("promocioncabeceraid").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nPromocionCabeceraID);
					// The local header id is copied only if the header already exists locally.
					// Otherwise promocionlinea_mov keeps whatever the buffer held: the read row's
					// value, or the cleared one after hRaz.
					if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("promocioncabeceraid"),
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nPromocionCabeceraID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("promocioncabeceraid_mov").setValeur(
								WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("promocioncabeceraid_mov"));
					}
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("promocionlineaid").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nPromocionLineaID);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("linea").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nLinea);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("precio").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nPrecio);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("dto").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_rDto);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nMailingID);
					// Same rule as the header link: mailingid_mov is set only when the mailing is
					// found locally.
					if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nMailingID).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(
								WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
					}
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nArticuloID);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nEmpresaID);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nUsuarioID);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nCustomerID);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_dFechaHoraUsuario);
					WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(
							vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_rCantidad);
					// A new record means hLitRecherche found nothing, so it is added. A found
					// record is modified in place, which keeps one row per promocionlineaid.
					if (WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getNouvelEnregistrement().getBoolean()) {
						// A failed write is logged and the loop moves on, so one bad record never
						// stops the page or the download.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov")).getBoolean()) {
							GWDCPGeneral.fWD_grabarLogLocal(
									new WDChaineU("ERROR"),
									new WDChaineU("Añadir promocion Linea = ")
											.opPlus(vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nPromocionLineaID).opPlus(" INFO:")
											.opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()),
									vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nCustomerID,
									vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nUsuarioID, new WDEntier(1));
						}
					} else if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov")).getBoolean()) {
						GWDCPGeneral.fWD_grabarLogLocal(
								new WDChaineU("ERROR"),
								new WDChaineU("Modificar promocion Linea = ")
										.opPlus(vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nPromocionLineaID).opPlus(" INFO:")
										.opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nCustomerID,
								vWD_aPromocionLinea.get(vWD_i).checkType(GWDCSTPromocionLinea.class).mWD_nUsuarioID, new WDEntier(1));
					}
					// Updated per record, so the shared counter tracks the page being processed.
					vWD_gbSincro.setValeur(vWD_nSincro);
				}
				// The completion check below relies on nSincro ending one past the page count.
				// With a count of 0 the loop never runs, 1 - 1 equals 0, and the time is still
				// saved.
				vWD_nSincro.opInc();
				vWD_nInicio.setValeur(vWD_nInicio.opPlus(500));
			}

			// All pages processed: remember the sync time
			if (vWD_nSincro.opMoins(1).opEgal(vWD_bRespuestaBaja))
				WDAPIPersist.sauveParametre("FHPromocionesLinea", WDAPIDate.dateHeureSys().getString());
			// Once the loop is over, the shared page counter is set to -1. While the loop runs it
			// holds the current page number.
			vWD_gbSincro.setValeur(-1);
		} finally {
			// Runs even if a web service call or deserialisation throws.
			finExecProcGlobale();
		}
	}

}

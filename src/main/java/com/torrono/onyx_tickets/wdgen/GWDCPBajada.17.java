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
 * Collection of global download procedures. The three public statics are progress state that other
 * code can read while a download runs.
 */
class GWDCPBajada extends  WDCollProcAndroid
{
	/**
	 * Holds the number of the page being processed during a run, and -1 once the run has finished.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Total number of pages announced by the server for the current run.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	/**
	 * Name of the table currently being downloaded.
	 */
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	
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
				WDAPISerialise.deserialise(vWD_arrHistoricoCliente, vWD_bufResp, 1024);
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
}

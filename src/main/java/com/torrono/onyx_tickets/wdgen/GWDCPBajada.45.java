package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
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
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures that download HistoricoDato records from the OnyxWebservice client into the
 * local historicodato_mov file.
 */
class GWDCPBajada extends WDCollProcAndroid
{
	/**
	 * Progress state set by the download. During a run it holds the current page number, and it is
	 * set to -1 when the run ends.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Total page count reported by the server for the current run.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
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
					WDAPISerialise.deserialise(vWD_arrHistoricoDato, WDAPIDiversSTD.hexaVersBuffer(vWD_bufHistoricoDato.getString()), 1024);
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

}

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
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures that download data from the OnyxWebservice into local files and publish
 * progress in the static fields below.
 */
@SuppressWarnings("unused")
class GWDCPBajada extends WDCollProcAndroid
{

	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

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
				WDVarNonAllouee unallocated = WDVarNonAllouee.ref;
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
				WDAPISerialise.deserialise(vWD_arrArticuloLogistica, vWD_bufResp, 512);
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

}

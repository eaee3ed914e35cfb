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

class GWDCPBajada extends WDCollProcAndroid {
   
	/**
	 * These three statics are progress state shared by every procedure in this class. gbSincro
	 * holds the current page number and ends at -1, Maximo holds the page total, and NombreTabla
	 * holds the table being loaded. Running two downloads at once would mix their values.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	  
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
			final WDObjet objet = WDParametre.traiterParametre(vWD_nCustomerID,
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
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("TipoInterrupcion"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), objet));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TipoInterrupcion");
			while (!vWD_c.opSup(vWD_nRepeticiones)) {
				WDVarNonAllouee ref;
				ref = WDVarNonAllouee.ref;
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
				vWD_bufTipoInterrupcion.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarTipoInterrupcionSincroPaginado", vWD_sFechahora, objet, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrTipoInterrupcion, vWD_bufTipoInterrupcion, 512);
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
			final WDObjet objet = WDParametre.traiterParametre(vWD_nCustomerID,
					1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTipoProceso", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("TipoProceso"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), objet));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TipoProceso");
			while (!vWD_c.opSup(vWD_nRepeticiones)) {
				WDVarNonAllouee ref;
				ref = WDVarNonAllouee.ref;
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
				vWD_bufTipoProceso.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarTipoProcesoSincroPaginado", vWD_sFechahora, objet, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrTipoProceso, vWD_bufTipoProceso, 512);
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
    
}

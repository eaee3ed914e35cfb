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
 * Download procedures that pull pages of records changed since a stored timestamp from the
 * OnyxWebservice client and add or update them in local files.
 */
class GWDCPBajada extends WDCollProcAndroid {
	/**
	 * Holds the current page number while pages are processed, and -1 once a procedure finishes
	 * without an exception.
	 */
	public static WDObjet vWD_gbSincro=WDVarNonAllouee.ref;
	/**
	 * Holds the count returned by NumeroRegistros for the table being downloaded, which bounds the
	 * page loop.
	 */
	public static WDObjet vWD_Maximo=WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla=WDVarNonAllouee.ref;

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
				WDVarNonAllouee ref=WDVarNonAllouee.ref;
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
				WDAPISerialise.deserialise(vWD_arrTarifaVentas,vWD_bufResp,512);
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
				WDVarNonAllouee ref=WDVarNonAllouee.ref;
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
				WDAPISerialise.deserialise(vWD_arrPrecioTarifaVenta,vWD_buffPrecioTarifaVenta,512);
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
}

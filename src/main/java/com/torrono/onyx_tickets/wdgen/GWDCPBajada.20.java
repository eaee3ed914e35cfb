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
 * Global procedures that download server tables into local HFSQL files. Each run pulls pages of up
 * to 500 items from OnyxWebservice and either adds or updates each item by its ID.
 */
class GWDCPBajada extends WDCollProcAndroid {

	/**
	 * Shared download state. gbSincro holds the current page number while a download runs and -1
	 * once it ends. Maximo holds the page count and NombreTabla the table being downloaded.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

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
				WDAPISerialise.deserialise(vWD_arrArticulo, vWD_bufArticulo, 512);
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
				WDAPISerialise.deserialise(vWD_arrIvas, vWD_bufResp, 512);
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

}

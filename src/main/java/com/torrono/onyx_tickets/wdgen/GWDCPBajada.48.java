package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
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

class GWDCPBajada extends WDCollProcAndroid {
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;

	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;

	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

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
				WDVarNonAllouee autoparam_8 = WDVarNonAllouee.ref;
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
				WDAPISerialise.deserialise(vWD_aPromocionLinea, vWD_bPromocionLineaSer, 512);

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
						WDAPIHF.getFichierSansCasseNiAccent("promocionlinea_mov").getRubriqueSansCasseNiAccent("promocionlinea_mov").setValeur(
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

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
 * Procedures that download data from the web service into local files, page by page.
 */
class GWDCPBajada extends WDCollProcAndroid {
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	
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
				WDAPISerialise.deserialise(vWD_arrVencimiento, vWD_bufVencimiento, 1024);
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
	
}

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
 * Procedures that each download one table from the OnyxWebservice client in pages of 500 and merge
 * the records into a local data file by their id.
 */
class GWDCPBajada extends WDCollProcAndroid
{
	/**
	 * Shared by every procedure here, so only one download at a time reports progress correctly.
	 */
	static public WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	
	static public WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	
	static public WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	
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
				WDVarNonAllouee vWD_GWDLOCALE_ocArrayDeTest = WDVarNonAllouee.ref;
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
				WDAPISerialise.deserialise(vWD_arrClienteFacturacion, vWD_bufClienteFacturacion, 512);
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
				WDVarNonAllouee vWD_GWDLOCALE_ocArrayDeTest = WDVarNonAllouee.ref;
				WDObjet vWD_arrFamiliaXCliente = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCSTFamiliaXCliente();}
					public int getTypeWL() {return 36;}
					public boolean isDynamique() {return false;}
					public Class getClasseWD() {return GWDCSTFamiliaXCliente.class;}
				});
				WDObjet vWD_bufResp = new WDBuffer();
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarFamiliaXClienteSincroPaginado", vWD_sFechahora, vWD_nCustomerid_local, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrFamiliaXCliente, vWD_bufResp, 512);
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
}

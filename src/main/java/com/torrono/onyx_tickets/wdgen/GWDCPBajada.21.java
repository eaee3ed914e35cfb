package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Collection of global procedures that page records down from OnyxWebservice and upsert them into
 * local HFSQL files. The three statics carry progress for the current run. vWD_Maximo holds the
 * page count, vWD_gbSincro the current page, and vWD_NombreTabla the table name. Both procedures
 * overwrite them, so only one run can report at a time.
 */
class GWDCPBajada extends WDCollProcAndroid
{

	public static WDObjet vWD_gbSincro = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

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
			WDObjet vWD_nEmpresa=WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);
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
			vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Proveedor"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nEmpresa));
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
				vWD_bufProveedor.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarProveedorSincroPaginado",vWD_sFechahora,vWD_nEmpresa,vWD_nLimite));
				fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrProveedor, vWD_bufProveedor, 512);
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
			WDObjet vWD_nEmpresa=WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);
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
			vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("ArticuloXProveedor"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nEmpresa));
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
				vWD_bufResp.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarArticuloXProveedorSincroPaginado",vWD_sFechahora,vWD_nEmpresa,vWD_nLimite));
				fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrArticuloXProveedor, vWD_bufResp, 512);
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

//FINFONCTION 
}

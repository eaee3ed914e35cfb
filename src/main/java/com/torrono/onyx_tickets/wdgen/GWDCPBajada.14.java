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
 * Global procedures. The three shared statics report progress while a download runs: the table
 * name, the page count and the current page number, or -1 once the download has finished.
 */
class GWDCPBajada extends WDCollProcAndroid {

	/**
	 * Holds the page number (1..Maximo) of the download in progress. Each procedure sets it to -1
	 * when it finishes.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	// Downloads the offer lines changed since the last sync, page by page (500 per page),
	// and inserts or updates them in the local file.
	public static void fWD_bajadaOfertaLinea(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaOfertaLinea");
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
			WDObjet vWD_nCustomeridParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The stored stamp is the lower bound for both the count and the page requests. With
			// nothing stored, the default stamp is used.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHOfertaLinea", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The count call takes the same stamp and customer as the page calls, so the number of
			// pages matches the rows that will be downloaded.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("OfertaLinea"), vWD_sFechahora, new WDBooleen(false),new WDBooleen(false),new WDChaineU(""),vWD_nCustomeridParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("OfertaLinea");
			// The page counter c is 1-based and the loop runs while c <= nRepeticiones. A count of
			// 0 skips the loop entirely.
			while ( ! (vWD_c.opSup(vWD_nRepeticiones)))
			{
				WDVarNonAllouee ref = WDVarNonAllouee.ref;
				// A new array is built for each page, so rows from one page never carry into the
				// next. The allocator creates GWDCSTOfertaLinea elements, which is what checkType
				// expects below.
				WDObjet vWD_arrOfertaLinea = new WDTableauSimple(1, new int[]{ 0 }, 0, new IWDAllocateur()
{
	public WDObjet creerInstance(){ return new GWDCSTOfertaLinea();
}
	public Class getClasseWD(){ return GWDCSTOfertaLinea.class;
}
	public int getTypeWL() { return 36; }
	public boolean isDynamique() { return false; }
}
);
				WDObjet vWD_bufOfertaLinea = new WDBuffer();	
				vWD_bufOfertaLinea.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarOfertaLineaSincroPaginado",vWD_sFechahora,vWD_nCustomeridParam,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrOfertaLinea, vWD_bufOfertaLinea, 512);
				vWD_i.setValeur(1);
				// Array indexes run from 1 to the element count. An empty page adds no rows, but
				// it still counts as a page.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrOfertaLinea)))
				{
					// The record buffer is reset first, so an insert never reuses field values
					// from the previous row.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"));
					// If the key is not found, the row is inserted. If it is found, it is read and
					// then modified.
					if ( ! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertalineaid"),vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaLineaID).getBoolean()))
					{
						// The insert and update branches assign the same fields. A field added to
						// one branch must also be added to the other.
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertalineaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaLineaID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nCantidad);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("importe").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xImporte);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xPrecioVenta);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto1);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto2);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto3);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_dtFechaHoraUsuario);
						// A failed write shows a message and moves on to the next row. It does not
						// stop the download, and the stamp can still be saved.
						if ( ! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov")).getBoolean()))
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
						
					}
					else
					{
						
						// hLitRecherche makes the matching record current, so hModifie changes
						// that record. If this read fails, the row is skipped without a message.
						if ((WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertalineaid"),vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaLineaID).getBoolean()))
						{
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertalineaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaLineaID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nOfertaID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nArticuloID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nCantidad);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("importe").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xImporte);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_sDescripcion);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xPrecioVenta);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto1);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto2);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_xDto3);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_nUsuarioID);
							WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrOfertaLinea.get(vWD_i).checkType(GWDCSTOfertaLinea.class).mWD_dtFechaHoraUsuario);
							if ( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov")).getBoolean()))
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'OfertaLinea', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
							
						}
						
					}
					// Progress is reported as the page number, not the row number.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Page c is requested at offset (c-1)*500. For example, page 3 uses offset 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Only remember the sync time when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// The saved time is taken after the last page has been written. It becomes the
				// lower bound for the next call.
				WDAPIPersist.sauveParametre("FHOfertaLinea",WDAPIDate.dateHeureSys().getString());
			}
			
			// -1 lies outside the 1..n page range, which marks that no page is being processed.
			vWD_gbSincro.setValeur(-1);
			
		}
		finally
		{
			// Runs even if a call throws, so it always pairs with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	// Downloads the families changed since the last sync, page by page (500 per page),
	// and inserts or updates them in the local file.
	public static void fWD_bajadaFamilia(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaFamilia");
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
			WDObjet vWD_nCustomeridParam = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Uses its own stored stamp, so this table syncs independently of OfertaLinea.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHFamilia", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// This count call passes true as its first flag and an extra integer argument, unlike
			// the OfertaLinea call. The argument list belongs to this table's request and differs
			// between the two.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Familia"), vWD_sFechahora, new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomeridParam));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Familia");
			while ( ! (vWD_c.opSup(vWD_nRepeticiones)))
			{
				WDVarNonAllouee ref = WDVarNonAllouee.ref;
				// A fresh array per page, with an allocator that builds GWDCSTFamilia elements for
				// checkType below.
				WDObjet vWD_arrFamilia = new WDTableauSimple(1, new int[]{ 0 }, 0, new IWDAllocateur()
{
	public WDObjet creerInstance(){ return new GWDCSTFamilia();
}
	public Class getClasseWD(){ return GWDCSTFamilia.class;
}
	public int getTypeWL() { return 36; }
	public boolean isDynamique() { return false; }
}
);
				WDObjet vWD_bufResp = new WDBuffer();	
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarFamiliaSincroPaginado",vWD_sFechahora,vWD_nCustomeridParam,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrFamilia, vWD_bufResp, 512);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrFamilia)))
				{
					// The buffer is cleared so an insert starts from default field values.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("familia_mov"));
					// Rows are matched on familiaid. A missing key is inserted, and an existing
					// one is read and then updated.
					if ( ! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("familia_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("familiaid"),vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_nFamiliaId).getBoolean()))
					{
						WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_nFamiliaId);
						WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_dtFechaHoraUsuario);
						if ( ! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("familia_mov")).getBoolean()))
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
						
					}
					else
					{
						
						// The read makes the found record current for hModifie. If it fails, the
						// row is skipped without a message.
						if ((WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("familia_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("familiaid"),vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_nFamiliaId).getBoolean()))
						{
							WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_nFamiliaId);
							WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("familia_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFamilia.get(vWD_i).checkType(GWDCSTFamilia.class).mWD_dtFechaHoraUsuario);
							if ( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("familia_mov")).getBoolean()))
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Familia', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
							
						}
						
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Same paging as OfertaLinea: page c starts at offset (c-1)*500.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Only remember the sync time when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				WDAPIPersist.sauveParametre("FHFamilia",WDAPIDate.dateHeureSys().getString());
			}
			
			// Marks the end of the download.
			vWD_gbSincro.setValeur(-1);
			
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}

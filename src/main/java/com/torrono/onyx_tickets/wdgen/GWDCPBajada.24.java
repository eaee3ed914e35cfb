package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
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
 * Global procedures for downloading data from the OnyxWebservice service into the local files; the
 * static fields below hold progress state shared with other code.
 */
class GWDCPBajada
	extends WDCollProcAndroid 
{
	/**
	 * Current page number while a download runs, set to -1 once the download loop has finished.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Number of pages the current download will fetch.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * Downloads warehouse movements changed since the saved FHMovimientoAlmacen mark, 500 per
	 * page, and inserts or updates each one in movimientoalmacen_mov by movimientoalmacenid.
	 */
	public static void fWD_bajadaMovimientoAlmacen(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid, WDObjet vWD_sListaMailing)
	{
		// Paired with finExecProcGlobale in the finally block, so it is closed even when a call
		// below throws.
		initExecProcGlobale("BajadaMovimientoAlmacen");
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
			vWD_bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 2, false, 9);
			vWD_sListaMailing = WDParametre.traiterParametre(vWD_sListaMailing, 3, false, 16);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// An empty local file resets the saved mark to the same default chargeParametre falls
			// back to. Otherwise a cleared file would only receive changes made since the last
			// sync.
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov")).opEgal(0))
			{
				WDAPIPersist.sauveParametre("FHMovimientoAlmacen", "19000101120000");
			}
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHMovimientoAlmacen", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The returned value is used as the number of pages to loop over, not as a record
			// count. For example, 3 gives offsets 0, 500 and 1000. A value of 0 or less fetches
			// nothing.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("MovimientoAlmacen"), vWD_sFechahora, new WDBooleen(true), vWD_bRepresentante, vWD_sListaMailing, new WDEntier(0), vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("MovimientoAlmacen");
			while ( ! (vWD_c.opSup(vWD_nRepeticiones)))
			{
				// A new array is built for each page so that records from the previous page are
				// not processed again.
				WDObjet vWD_arrMovimientoAlmacen = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance() { return new GWDCSTMovimientoAlmacen(); }
					public boolean isDynamique() { return false; }
					public int getTypeWL() { return 36; }
					public Class getClasseWD() { return GWDCSTMovimientoAlmacen.class; }
				});
				WDObjet vWD_bufResp = new WDBuffer();
				// Pages of 500 records, starting at vWD_nLimite
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarMovimientoAlmacenSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite, vWD_bRepresentante, vWD_sListaMailing));

				// The response arrives as UTF-8 and is converted to ANSI before deserialising.
				WDAPISerialise.deserialise(vWD_arrMovimientoAlmacen, WDAPIChaine.UTF8VersAnsi(vWD_bufResp), 512);
				// The index restarts for each page because every page has its own array.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrMovimientoAlmacen)))
				{
					// Clears the record buffer first, so any field not set below cannot carry a
					// value from the previously handled record into the new one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov"));
					if ( ! (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("movimientoalmacenid"), vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMovimientoAlmacenID, 524288L).getBoolean()))
					{
						//No existe el registro
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("movimientoalmacenid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMovimientoAlmacenID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_dFecha);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("cantidadalmacen").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rCantidadAlmacen);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("cantidadprecio").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rCantidadPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto1);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto2);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto3);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sConcepto);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMailingID);
						// A failed add only shows a message and moves on to the next record. The
						// sync mark is still advanced at the end.
						if ( ! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov")).getBoolean()))
						{
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else
					{
						//Si ya existe el registro existe se actualizan datos
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("movimientoalmacenid"), vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMovimientoAlmacenID).getBoolean())
						{
							// Rewrites the key with the value it was found by, so the key does not
							// change.
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("movimientoalmacenid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMovimientoAlmacenID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nUsuarioID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_dFecha);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sDescripcion);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("cantidadalmacen").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rCantidadAlmacen);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("cantidadprecio").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rCantidadPrecio);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rPrecio);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto1").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto1);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto2").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto2);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("dto3").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_rDto3);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_sConcepto);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nArticuloID);
							WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrMovimientoAlmacen.get(vWD_i).checkType(GWDCSTMovimientoAlmacen.class).mWD_nMailingID);
							if ( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("movimientoalmacen_mov")).getBoolean()))
							{
								// As with a failed add, the loop continues after this message.
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'MovimientoAlmacen', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Updated for every record, not once per page, so the progress value stays
					// current during long pages.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Must stay in step with the page size the service returns. A different step would
				// skip or repeat records.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After the loop c equals nRepeticiones + 1 whenever nRepeticiones is 0 or more, so
			// the mark is saved then. With a negative count it is not saved, and an exception
			// leaves the old mark in place.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// Saves the device clock at the end of the download as the starting point for the
				// next call.
				WDAPIPersist.sauveParametre("FHMovimientoAlmacen", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}

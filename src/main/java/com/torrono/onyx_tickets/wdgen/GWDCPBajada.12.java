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
 * Global procedures that pull article prices from the web service into the local
 * articuloprecio_mov file.
 */
class GWDCPBajada extends WDCollProcAndroid
{
	/**
	 * Holds the current page number while a download runs and -1 once it has finished.
	 */
	static public WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	static public WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	static public WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * Adds or updates one local row per downloaded record, matched on articuloprecioid. If an
	 * exception escapes, gbSincro is not reset to -1, although finExecProcGlobale still runs.
	 */
	static public void fWD_bajadaArticuloPrecio(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaArticuloPrecio");
		try
		{
			final WDObjet vWD_i = new WDEntier8();
			final WDObjet vWD_n = new WDEntier8();
			final WDObjet vWD_m = new WDEntier8();
			final WDObjet vWD_b = new WDEntier8();
			final WDObjet vWD_c = new WDEntier8();
			final WDObjet vWD_sFechahora = new WDChaineU();
			final WDObjet vWD_nLimite = new WDEntier8();
			final WDObjet vWD_nRepeticiones = new WDEntier8();
			final WDObjet vWD_sCustomerid_ol7 = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Only records changed since the last completed run are requested. This default
			// applies when no run has been saved yet.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHArticuloPrecio", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The service reports how many pages to fetch, not how many records. The loop below
			// runs once per page.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("ArticuloPrecios"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_sCustomerid_ol7));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("ArticuloPrecios");
			// Runs for c = 1 to nRepeticiones inclusive. A count of zero or less skips the loop
			// entirely.
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A fresh array for each page, so entries from the previous page never mix into
				// this one.
				final WDObjet vWD_arrArticuloPrecios = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTArticuloPrecios();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTArticuloPrecios.class;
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

				final WDObjet vWD_bufArticuloPrecios = new WDBuffer();
				vWD_bufArticuloPrecios.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarArticuloPrecioSincroPaginado", vWD_sFechahora, vWD_sCustomerid_ol7, vWD_nLimite));
				// An empty page leaves the array empty, and the inner loop does not run.
				WDAPISerialise.deserialise(vWD_arrArticuloPrecios, vWD_bufArticuloPrecios, 512);
				// Array occurrences are counted from 1.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrArticuloPrecios)))
				{
					// Clears the record buffer so that fields from the previous item cannot leak
					// into a new row.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"));
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("articuloprecioid"), vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloPreciosID)).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("articuloprecioid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloPreciosID);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioventa").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_rPrecioVenta);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("ivaventaid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nIvaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_dtFechaHoraModificado);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioorigen").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioOrigen);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioneto").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioNeto);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioultimaentrada").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioUltimaEntrada);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("pmp").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPMP);
						WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("preciocompra").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioCompra);
						// A failed add only shows a message. The remaining items are still
						// processed and the timestamp is still saved.
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"))).getBoolean())
						{
							WDAPIDialogue.info((new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur())).getString());
						}
					}
					else
					{
						// Reloads the found record into the buffer so that hModifie updates it. If
						// this read fails, the item is skipped without any message.
						if ((WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("articuloprecioid"), vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloPreciosID)).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("articuloprecioid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloPreciosID);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioventa").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_rPrecioVenta);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nArticuloID);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("ivaventaid").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nIvaVentaID);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_dtFechaHoraModificado);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioorigen").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioOrigen);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioneto").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioNeto);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("precioultimaentrada").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioUltimaEntrada);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("pmp").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPMP);
							WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov").getRubriqueSansCasseNiAccent("preciocompra").setValeur(vWD_arrArticuloPrecios.get(vWD_i).checkType(GWDCSTArticuloPrecios.class).mWD_nPrecioCompra);
							if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articuloprecio_mov"))).getBoolean())
							{
								WDAPIDialogue.info((new WDChaineU("Error al modificar registro 'ArticuloPrecio', COD ERROR: ").opPlus(WDAPIHF.hErreur())).getString());
							}
						}
					}
					// Progress value, equal to the page number and not to the item index.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// The offset grows by 500 for each page. With 3 pages the requests use 0, 500 and
				// 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After a normal exit c is nRepeticiones + 1, so this holds whenever the count is zero
			// or more. For example, 3 pages leave c at 4. A negative count leaves c at 1, and
			// nothing is saved.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// The next run asks only for records changed after this device time.
				WDAPIPersist.sauveParametre("FHArticuloPrecio", WDAPIDate.dateHeureSys().getString());
			}
			// Marks the download as finished.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}

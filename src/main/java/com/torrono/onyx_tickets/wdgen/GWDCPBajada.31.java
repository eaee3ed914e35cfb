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
 * Global procedures that download server tables page by page into local HFSQL files. Each run
 * overwrites the shared static progress fields below.
 */
class GWDCPBajada extends WDCollProcAndroid
{
	/**
	 * Progress state for a caller to read: vWD_gbSincro holds the current page number during a
	 * download and -1 once it ends normally, vWD_Maximo holds the page count, and vWD_NombreTabla
	 * holds the table being downloaded.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * Downloads ReservaMaterial rows changed since the stored sync time and upserts them into
	 * reservamaterial_mov by reservamaterialid. Both parameters go to the count call and to every
	 * page call, so the page count is taken with the same filter the pages use.
	 */
	public static void fWD_bajadaReservaMaterial(final WDObjet vWD_nCustomerID, final WDObjet vWD_bProcesosAbiertos)
	{
		initExecProcGlobale("BajadaReservaMaterial");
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
			final WDObjet vWD_Parametro1 = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			final WDObjet vWD_Parametro2 = WDParametre.traiterParametre(vWD_bProcesosAbiertos, 2, false, 1);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The default time applies on the first run, when nothing is stored yet, so that run
			// asks for everything changed since that early date.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHReservaMaterial", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The result is used as the number of pages. With 0 or less, the loop below never
			// runs.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("ReservaMaterial"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), vWD_Parametro2, vWD_Parametro1));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("ReservaMaterial");
			// c runs from 1 to vWD_nRepeticiones inclusive, so it leaves the loop at
			// vWD_nRepeticiones + 1.
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A fresh array is built for each page, so rows from the previous page are never
				// processed twice.
				final WDObjet vWD_arrReservaMaterial = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTReservaMaterial();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTReservaMaterial.class;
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
				final WDObjet vWD_bufResp = new WDBuffer();
				// vWD_nLimite is the page offset: 0 for page 1, 500 for page 2, 1000 for page 3.
				// Every page uses the same vWD_sFechahora, because the stored time is only
				// replaced after the loop.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarReservaMaterialSincroPaginado", vWD_sFechahora, vWD_Parametro1, vWD_nLimite, vWD_Parametro2));
				WDAPISerialise.deserialise(vWD_arrReservaMaterial, vWD_bufResp, 512);
				// The index is 1-based and runs up to the occurrence count inclusive. An empty
				// page skips the inner loop but still advances c.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrReservaMaterial)))
				{
					// Clearing the record buffer keeps field values of the previous row out of the
					// new one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov"));
					// Add the record when it is not in the local file yet, otherwise update it
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("reservamaterialid"), vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nReservaMaterialID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("reservamaterialid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nReservaMaterialID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("cantidadprevista").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rCantidadPrevista);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("cantidadreal").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rCantidadReal);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nAlmacenID);
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov")).getBoolean())
						{
							// A failed write only shows a message. The loop goes on with the next
							// row, and the sync time is still saved at the end.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("reservamaterialid"), vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nReservaMaterialID).getBoolean())
					{
						// hLitRecherche has loaded the matching record as the current one, so
						// hModifie below overwrites it instead of adding a second row with the
						// same id.
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("reservamaterialid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nReservaMaterialID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("cantidadprevista").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rCantidadPrevista);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("cantidadreal").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rCantidadReal);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrReservaMaterial.get(vWD_i).checkType(GWDCSTReservaMaterial.class).mWD_nAlmacenID);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("reservamaterial_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ReservaMaterial', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Remember the sync time only when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				final WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))
				{
				}
				// With 0 pages the check above still holds because c stays at 1, so the time is
				// saved even when nothing was downloaded. If a call throws, this line is not
				// reached and the next run starts again from the old time. The upsert keeps those
				// repeated rows from being duplicated.
				WDAPIPersist.sauveParametre("FHReservaMaterial", WDAPIDate.dateHeureSys().getString());
			}
			// This line is reached only on normal completion. If a call throws, the finally block
			// leaves vWD_gbSincro at the last page number.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Uses the same paging and upsert as fWD_bajadaReservaMaterial, for Seccion into seccion_mov
	 * keyed by seccionid. The count call passes 0 where that procedure passes its second
	 * parameter, and the page call has no such argument.
	 */
	public static void fWD_bajadaSeccion(final WDObjet vWD_nCustomerID)
	{
		initExecProcGlobale("BajadaSeccion");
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
			final WDObjet vWD_Parametro1 = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHSeccion", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Seccion"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_Parametro1));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Seccion");
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A fresh array is built for each page, so earlier rows are not processed again.
				final WDObjet vWD_arrSeccion = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTSeccion();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTSeccion.class;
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
				final WDObjet vWD_bufSeccion = new WDBuffer();
				// The offset steps by 500 per page, giving 0, 500, 1000 and so on. The stored time
				// stays fixed for all pages.
				vWD_bufSeccion.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarSeccionSincroPaginado", vWD_sFechahora, vWD_Parametro1, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrSeccion, vWD_bufSeccion, 512);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrSeccion)))
				{
					// Clearing the buffer keeps values from the previous row out of this one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov"));
					// Add the record when it is not in the local file yet, otherwise update it
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("seccionid"), vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nSeccionID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nSeccionID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_sNombre);
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov")).getBoolean())
						{
							// A failed write only shows a message, and the download continues.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("seccionid"), vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nSeccionID).getBoolean())
					{
						// hLitRecherche has made the matching record current, so hModifie
						// overwrites it rather than adding a duplicate seccionid.
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nSeccionID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("seccion_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrSeccion.get(vWD_i).checkType(GWDCSTSeccion.class).mWD_sNombre);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("seccion_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Seccion', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Remember the sync time only when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				final WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))
				{
				}
				// This also runs when the count is 0. It is skipped if any call throws, so the
				// next run repeats from the old time.
				WDAPIPersist.sauveParametre("FHSeccion", WDAPIDate.dateHeureSys().getString());
			}
			// This line is reached only on normal completion, so an exception leaves the last page
			// number in vWD_gbSincro.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}

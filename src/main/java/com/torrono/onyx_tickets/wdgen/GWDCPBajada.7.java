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
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures that pull records from the remote web service and write
 * them into the local database in pages.
 */
class GWDCPBajada extends WDCollProcAndroid
{
	// variables globales
	/**
	 * <SYNTHESE>
	 * Variable globale WLangage : gbSincro
	 * </SYNTHESE>
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * <SYNTHESE>
	 * Variable globale WLangage : Maximo
	 * </SYNTHESE>
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	/**
	 * <SYNTHESE>
	 * Variable globale WLangage : NombreTabla
	 * </SYNTHESE>
	 */
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	// procédures globales
	/**
	 * <SYNTHESE>
	 * Code utilisateur :  BajadaProyectos
	 * </SYNTHESE>
	 */
	public static void fWD_bajadaProyectos(WDObjet vWD_nCustomerID, WDObjet vWD_bProcesosAbiertos)
	{
		// Downloads Proyecto_OF records for one customer, page by page, into proyecto_of_mov. Each
		// record is inserted or updated by its id. The last-sync time is advanced only after all
		// pages have been processed.
		initExecProcGlobale("BajadaProyectos");
		try
		{
			// variables locales
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			WDObjet vWD_nCustomerIDParam = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			WDObjet vWD_bProcesosAbiertosParam = WDParametre.traiterParametre(vWD_bProcesosAbiertos, 2, false, 1);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The first run, with no saved value, uses a date in 1900, so every record is
			// requested.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHProyectos", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The loop treats the returned value as the number of pages to fetch. It passes the
			// same date, customer and open-processes filters as the page call, so the count and
			// the pages describe the same set.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Proyecto_OF"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), vWD_bProcesosAbiertosParam, vWD_nCustomerIDParam));
			// Maximo, gbSincro and NombreTabla are globals that other code can read to show
			// progress: the total pages, the current page and the table being loaded.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Proyecto_OF");

			// Pages are numbered from 1 to nRepeticiones inclusive. A count of 0 or less fetches
			// nothing.
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				WDVarNonAllouee ref = WDVarNonAllouee.ref;
				IWDAllocateur allocProjetOFCS = new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCSTProyectoOF();
					}

					@Override
					public Class getClasseWD() {
						return GWDCSTProyectoOF.class;
					}

					@Override
					public int getTypeWL() {
						return 36;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				};
				// A new one-based array, empty until deserialised, is built for each page, so no
				// elements carry over from the previous page. The allocator gives each element the
				// GWDCSTProyectoOF structure that the loop below reads.
				WDObjet vWD_arrProyectos = new WDTableauSimple(1, new int[]{0}, 0, allocProjetOFCS);
				WDObjet vWD_bufProyectos = new WDBuffer();

				vWD_bufProyectos.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarProyectosSincroPaginado", vWD_sFechahora, vWD_nCustomerIDParam, vWD_nLimite, vWD_bProcesosAbiertosParam));
				WDAPISerialise.deserialise(vWD_arrProyectos, vWD_bufProyectos, 512);
				// Array indices start at 1, so i runs from 1 to the element count. An empty page
				// skips the inner loop.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrProyectos)))
				{
					// Mirar si existe en la tabla Proyecto (PROYECTOID)
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov"));
					// The key is proyecto_ofid. A missing id is added and an existing one is
					// overwritten, so running the download again does not create duplicates.
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("proyecto_ofid"), vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OFID).getBoolean()))
					{
						// The buffer is cleared again so that no field from the failed search
						// carries into the new record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov"));
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OFID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("tipo").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sTipo);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("codigoproyecto_of").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nSCodigoProyecto_OF);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaHoraUsuarioCierre);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nDUsuarioIdCierre);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("publico").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_bPublico);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("nivel").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nNivel);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechainicio").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechainicio);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechaterminacion").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaTerminacion);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaCreacion);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sEstado);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("esobra").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sEsObra);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("pedidoventalineaid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nPedidoVentaLineaID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("proyecto_of_padreid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OF_PadreID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nArticuloID);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("cantidadprevista").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_rCantidadPrevista);
						WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nAlmacenID);
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov")).getBoolean()))
						{
							// A failure only shows a message, and the loop goes on to the next
							// element.
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else
					{
						// Modificar registro proyecto (PROYECTOID)
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("proyecto_ofid"), vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OFID).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OFID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("tipo").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sTipo);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("codigoproyecto_of").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nSCodigoProyecto_OF);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nMailingID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nUsuarioId);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaHoraUsuarioCierre);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nDUsuarioIdCierre);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("publico").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_bPublico);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("nivel").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nNivel);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechainicio").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechainicio);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechaterminacion").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaTerminacion);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_dFechaCreacion);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sEstado);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("esobra").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_sEsObra);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("pedidoventalineaid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nPedidoVentaLineaID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("proyecto_of_padreid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nProyecto_OF_PadreID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nArticuloID);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("cantidadprevista").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_rCantidadPrevista);
							WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrProyectos.get(vWD_i).checkType(GWDCSTProyectoOF.class).mWD_nAlmacenID);
							if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("proyecto_of_mov")).getBoolean()))
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Proyecto_OF', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Progress is reported per page, so the value repeats for every element of the
					// same page.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Siguiente página de 500 registros
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}

			// Reached with c one past the page count only when every page was processed, which
			// also holds when the count is 0 (c stays 1). Only then is FHProyectos moved forward,
			// so the next run asks for changes since this run's end instead of since the last
			// saved time.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{


				WDObjet vWD_NombreApp = new WDChaineU();

				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))
				{
				}
				// The saved value is the device's date-time at the end of the run, not the time of
				// any record. Records that failed to add or modify are not retried on the next
				// run, because their errors above do not block this save.
				WDAPIPersist.sauveParametre("FHProyectos", WDAPIDate.dateHeureSys().getString());

			}
			// -1 marks the end of the download. It is set whether or not the timestamp was saved.
			// An exception skips it and leaves the last page number in place.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Always paired with initExecProcGlobale, even when an exception leaves the procedure.
			finExecProcGlobale();
		}
	}
}

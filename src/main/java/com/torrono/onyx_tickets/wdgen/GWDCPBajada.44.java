package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPBajada extends WDCollProcAndroid
{
	/**
	 * Shared with other code: during a download, vWD_gbSincro holds the current page number,
	 * vWD_Maximo the page count and vWD_NombreTabla the table name. vWD_gbSincro is set to -1 when
	 * a download ends normally.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * Rebuilds a comma-separated ID list from parsed numbers only, so just digits, commas and
	 * minus signs reach the SQL text. Blank tokens are skipped, and leading zeros and spaces are
	 * dropped, so " 12, ,7 ,003" gives "12,7,3". A non-numeric token throws NumberFormatException,
	 * and empty or all-blank input returns "".
	 */
	private static String listaIdsNumericos(String lista)
	{
		StringBuilder sb = new StringBuilder();
		for (String token : lista.split(","))
		{
			String t = token.trim();
			if (t.isEmpty())
			{
				continue;
			}
			if (sb.length() > 0)
			{
				sb.append(',');
			}
			sb.append(Long.parseLong(t));
		}
		return sb.toString();
	}

	/**
	 * For every local Proceso_MOV record that is not in the downloaded list and not in state 'FI',
	 * fetches its current data from the web service and overwrites the local fields.
	 */
	public static void fWD_bajadaProcesosEstado(WDObjet p_vWD_sFechahora,
			WDObjet p_vWD_nCustomerid, WDObjet p_vWD_sProcesosBajados)
	{
		initExecProcGlobale("BajadaProcesosEstado");
		try
		{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_arrProcesosEstado = WDVarNonAllouee.ref;
			WDObjet vWD_bufResp = new WDBuffer();
			WDObjet vWD_sSentence = new WDChaineU();
			WDObjet vWD_dsQRY_ProcesosEstado = new WDSourceDonnees();
			WDObjet vWD_sListaProcesosEstado = new WDChaineU();
			WDObjet vWD_nCont = new WDEntier8();

			WDParametre.traiterParametre(p_vWD_sFechahora, 1, false, 16);
			p_vWD_nCustomerid = WDParametre.traiterParametre(p_vWD_nCustomerid, 2, false, 9);
			p_vWD_sProcesosBajados = WDParametre.traiterParametre(p_vWD_sProcesosBajados, 3, false, 16);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The caller's list goes through listaIdsNumericos before being concatenated, so a bad
			// token stops the procedure here, before any query runs.
			vWD_sSentence.setValeur(new WDChaineU("SELECT ProcesoID FROM Proceso_MOV WHERE ProcesoID NOT IN (").opPlus(listaIdsNumericos(p_vWD_sProcesosBajados.getString())));
			// SQL "<>" never matches NULL, so records with no state are named explicitly to be
			// included along with every state except 'FI'.
			vWD_sSentence.setValeur(vWD_sSentence.opPlus(") AND (Estado <> 'FI' OR Estado IS NULL) ORDER BY ProcesoID"));
			((WDSourceDonnees) vWD_dsQRY_ProcesosEstado).setNomSource("dsQRY_ProcesosEstado");
			WDAPIHF.hExecuteRequeteSQL(vWD_dsQRY_ProcesosEstado, vWD_sSentence.getString());
			vWD_sListaProcesosEstado.setValeur("");
			vWD_nCont.setValeur(0);
			IWDParcours parcours0 = null;
			try
			{
				// The finally below ends the browse even if reading a row throws.
				parcours0 = WDParcoursFichier.pourTout(vWD_dsQRY_ProcesosEstado, null, true);
				while (parcours0.testParcours())
				{
					vWD_sListaProcesosEstado.setValeur(vWD_sListaProcesosEstado.opPlus(WDAPINum.numeriqueVersChaine(vWD_dsQRY_ProcesosEstado.get("ProcesoID")).opPlus(",")));
					vWD_nCont.opInc();
				}
			}
			finally
			{
				if (parcours0 != null)
				{
					parcours0.finParcours();
				}
			}
			// The web service is called only when at least one unfinished local process was found.
			// With none, nothing is sent and nothing changes.
			if (vWD_sListaProcesosEstado.opDiff(""))
			{
				// Drop the trailing comma
				vWD_sListaProcesosEstado.setValeur(WDAPIChaine.milieu(vWD_sListaProcesosEstado, 0, WDAPIChaine.taille(vWD_sListaProcesosEstado).opMoins(1).getInt()));
				WDVarNonAllouee ref0 = WDVarNonAllouee.ref;
				vWD_arrProcesosEstado = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCSTProceso();
					}

					public Class<GWDCSTProceso> getClasseWD()
					{
						return GWDCSTProceso.class;
					}

					public int getTypeWL()
					{
						return 36;
					}

					public boolean isDynamique()
					{
						return false;
					}
				});
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarProcesosEstadoSincro", p_vWD_nCustomerid, vWD_sListaProcesosEstado));
				WDAPISerialise.deserialise(vWD_arrProcesosEstado, vWD_bufResp, 512);
				vWD_i.setValeur(1);
				// The deserialized array is indexed from 1 up to its occurrence count.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrProcesosEstado)))
				{
					// Only processes already present locally are updated. IDs returned by the
					// service with no local record are skipped.
					if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("proceso_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("procesoid"), vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nProcesoID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorafin").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_dtFechaHoraFin);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorainicio").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_dtFechaHoraInicio);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuarioCierre);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroorden").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nNumeroOrden);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroproceso").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nNumeroProceso);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nProyecto_OFID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("tipoprocesoid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nTipoProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nUsuarioIDCierre);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("descripcionampliada").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_sDescripcionAmpliada);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_sEstado);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_nMaquinaID);
						WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("externo").setValeur(vWD_arrProcesosEstado.get(vWD_i).checkType(GWDCSTProceso.class).mWD_bExterno);
						// A failed write only shows a dialog. The loop goes on with the next item,
						// so one bad record does not stop the rest.
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("proceso_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ProcesoEstado', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_i.opInc();
				}
			}
			return;
		}
		finally
		{
			// Runs on every exit, including exceptions, to pair with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	/**
	 * Downloads FormaPagoCobro records changed since the last saved sync time, page by page for
	 * the given customer, adding new ones and updating existing ones.
	 */
	public static void fWD_bajadaFormaPagoCobro(WDObjet p_vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaFormaPagoCobro");
		try
		{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_arrFormaPagoCobro = WDVarNonAllouee.ref;
			WDObjet vWD_bufFormaPagoCobro = new WDBuffer();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();

			p_vWD_nCustomerid = WDParametre.traiterParametre(p_vWD_nCustomerid, 1, false, 9);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The last saved sync time. The 1900 default makes the first run count and fetch every
			// record changed since then.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHFormaPagoCobro", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("FHFormaPagoCobro"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), p_vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("FormaPagoCobro");
			// One page of 500 records per iteration
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				WDVarNonAllouee ref0 = WDVarNonAllouee.ref;
				vWD_arrFormaPagoCobro = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCSTFormaPagoCobro();
					}

					public Class<GWDCSTFormaPagoCobro> getClasseWD()
					{
						return GWDCSTFormaPagoCobro.class;
					}

					public int getTypeWL()
					{
						return 36;
					}

					public boolean isDynamique()
					{
						return false;
					}
				});
				vWD_bufFormaPagoCobro.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarFormaPagoCobroSincroPaginado", vWD_sFechahora, p_vWD_nCustomerid, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrFormaPagoCobro, vWD_bufFormaPagoCobro, 512);
				vWD_i.setValeur(1);
				// The deserialized array is indexed from 1 up to its occurrence count.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrFormaPagoCobro)))
				{
					// Clears the record buffer so fields of a new record start from defaults, not
					// from whatever record was read last.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro"));
					// Records not found locally are added. Found ones are read again by
					// hLitRecherche so hModifie updates that record.
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro"), WDAPIHF.getRubriqueSansCasseNiAccent("formapagocobroid"), vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nFormaPagoCobroID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("negociable").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bNegociable);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("reclamable").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bReclamable);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("cobroautomatico").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bCobroAutomatico);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("formapagocobroid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nFormaPagoCobroID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_sNombre);
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro"), WDAPIHF.getRubriqueSansCasseNiAccent("formapagocobroid"), vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nFormaPagoCobroID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("negociable").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bNegociable);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("reclamable").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bReclamable);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("cobroautomatico").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_bCobroAutomatico);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("formapagocobroid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nFormaPagoCobroID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("formapagocobro").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrFormaPagoCobro.get(vWD_i).checkType(GWDCSTFormaPagoCobro.class).mWD_sNombre);
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("formapagocobro")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'FormaPagoCobro', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// Updated per record, but it always holds the current page number, not a
					// record count.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Offset for the next page. It runs 0, 500, 1000 for pages 1, 2 and 3, matching
				// the page size assumed by the count from NumeroRegistros.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Save the sync timestamp only once every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// Saves the time when the download finishes, not when it started, as the next
				// starting point.
				WDAPIPersist.sauveParametre("FHFormaPagoCobro", WDAPIDate.dateHeureSys().getString());
			}
			// Set to -1 even when the timestamp was not saved. It is not reset if an exception
			// leaves the procedure.
			vWD_gbSincro.setValeur(-1);
			return;
		}
		finally
		{
			// Runs on every exit, including exceptions, to pair with initExecProcGlobale.
			finExecProcGlobale();
		}
	}
}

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

class GWDCPBajada extends WDCollProcAndroid
{
	public static WDObjet	vWD_gbSincro;
	public static WDObjet	vWD_Maximo;
	public static WDObjet	vWD_NombreTabla;

	static
	{
		vWD_gbSincro = WDVarNonAllouee.ref;
		vWD_Maximo = WDVarNonAllouee.ref;
		vWD_NombreTabla = WDVarNonAllouee.ref;
	}

	/**
	 * Downloads Maquina records changed since the saved FHMaquina time, page by page, and adds or
	 * updates them in maquina_mov by maquinaid.
	 */
	public static void fWD_bajadaMaquina(WDObjet vWD_nCustomerID, WDObjet vWD_nSeccionID)
	{
		initExecProcGlobale("BajadaMaquina");
		try
		{
			final WDObjet vWD_i = new WDEntier8();
			final WDObjet	vWD_n = new WDEntier8();
			final WDObjet	vWD_m = new WDEntier8();
			final WDObjet	vWD_b = new WDEntier8();
			final WDObjet	vWD_c = new WDEntier8();
			final WDObjet	vWD_sFechahora = new WDChaineU();
			final WDObjet	vWD_nLimite = new WDEntier8();
			final WDObjet	vWD_nRepeticiones = new WDEntier8();
			final WDObjet customerIdParam = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			final WDObjet seccionIdParam = WDParametre.traiterParametre(vWD_nSeccionID, 2, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The date-time of the last completed download; the default makes a first run ask for
			// every record changed since 1900.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHMaquina", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The loop treats this result as the number of 500-record pages to fetch.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Maquina"), vWD_sFechahora, new WDBooleen(false), new WDBooleen(false), new WDChaineU(""), seccionIdParam, customerIdParam));

			// Maximo, gbSincro and NombreTabla publish progress in static fields: gbSincro holds
			// the current page number and becomes -1 once the download finishes.
			vWD_Maximo.setValeur(vWD_nRepeticiones);

			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Maquina");
			// Runs once per page for c = 1..nRepeticiones; a count of 0 or less skips the loop
			// entirely.
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				// A new empty array is made for each page, so items from earlier pages are never
				// processed again.
				final WDObjet vWD_arrMaquina = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTMaquina();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTMaquina.class;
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
				final WDObjet vWD_bufMaquina = new WDBuffer();
				// nLimite is the page offset sent to the server: 0, 500, 1000… (the third page
				// asks from 1000).
				vWD_bufMaquina.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarMaquinaSincroPaginado", vWD_sFechahora, customerIdParam, vWD_nLimite, new WDBooleen(false), seccionIdParam));
				WDAPISerialise.deserialise(vWD_arrMaquina, vWD_bufMaquina, 512);
				// Array indexes start at 1, so every page restarts at the first item.
				vWD_i.setValeur(1);

				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrMaquina)))
				{
					// Clears the record buffer so fields left over from the previous item are not
					// written by hAjoute.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov"));
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("maquinaid"), vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nMaquinaID).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nMaquinaID);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nSeccionID);
						// A failed write only shows a message; the remaining records are still
						// processed.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov")).getBoolean())
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
					}
					else
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("maquinaid"), vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nMaquinaID).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nMaquinaID);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nUsuarioId);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_sCodigo);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_sNombre);
							WDAPIHF.getFichierSansCasseNiAccent("maquina_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrMaquina.get(vWD_i).checkType(GWDCSTMaquina.class).mWD_nSeccionID);
							if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("maquina_mov")).getBoolean())
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Maquina', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}

					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}//while

				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}//while

			// After a normal loop c is nRepeticiones + 1 (e.g. 4 pages leave c = 5), so the
			// timestamp is saved, including when the count is 0. A negative count leaves c = 1 and
			// nothing is saved. If a webservice call throws, this line is never reached.
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				final WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if(vWD_NombreApp.opDiff("Onyx Captor Mobile"))
				{
				}
				WDAPIPersist.sauveParametre("FHMaquina", WDAPIDate.dateHeureSys().getString());
			}
			// Not reached if an exception is thrown, so gbSincro keeps the last page number.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Paired with initExecProcGlobale and run even when an exception is thrown.
			finExecProcGlobale();
		}
	}
}

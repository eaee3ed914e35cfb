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
 * Part of GWDCPBajada. This part holds the static sync-state fields and the
 * procedure that downloads pages of destination-note records from the web service
 * and writes them into the local DestinatariosNota table.
 */
class GWDCPBajada extends WDCollProcAndroid
{
	

	// Liste des globales
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Maximo is set to the page count returned by NumeroRegistros, and NombreTabla to the table
	 * being downloaded.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	
	// Déclarations des procédures globales
	public static void fWD_bajadaDestinatariosNota(WDObjet vWD_nCustomerid, WDObjet vWD_nUsuarioID)
	{
		initExecProcGlobale("BajadaDestinatariosNota");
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
			
			vWD_nCustomerid=WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_nUsuarioID=WDParametre.traiterParametre(vWD_nUsuarioID, 2, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			// c is the 1-based page number and runs up to nRepeticiones inclusive.
			vWD_c.setValeur(1);
			//Obtenenmos la fecha hora
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHDestinatariosNota", "19000101120000"));
			//Alimentamos la variable de Limite para paginar los registros
			vWD_nLimite.setValeur(0);
			//Obetenemos el numero de repeticiones
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("DestinatariosNota"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerid));
			//Declaramos la variable maximo.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			//Declaramos variable de sincro.
			vWD_gbSincro.setValeur(vWD_c);
			//Declaramos la variable que vamos empezar a recorrer las tablas
			vWD_NombreTabla.setValeur("DestinatariosNota");
			//Recorre las tablas para obtener los datos
			while (!vWD_c.opSup(vWD_nRepeticiones))
			{
				//Obtenemos los datos de los servicios
				WDObjet vWD_arrDestinatariosNota=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						// Each array element is created as a GWDCSTDestinatariosNota so that
						// deserialise can fill its members.
						return new GWDCSTDestinatariosNota();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCSTDestinatariosNota.class;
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
				// A new array and buffer are made for each page, so rows from one page never carry
				// into the next.
				WDObjet vWD_bufDestinatariosNota=new WDBuffer();
				// nLimite is the paging offset: page c requests offset (c-1)*500, e.g. page 3 asks
				// from 1000.
				vWD_bufDestinatariosNota.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarDestinatariosNotaSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite, vWD_nUsuarioID));
				WDAPISerialise.deserialise(vWD_arrDestinatariosNota, vWD_bufDestinatariosNota, 1024);				vWD_i.setValeur(1);
				//Recorre

				vWD_i.setValeur(1);
				// The index is 1-based and includes the occurrence count. An empty page skips this
				// loop but still advances the page and offset.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrDestinatariosNota)))
				{
					// Clearing the buffer first keeps values from the previous row out of this
					// one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov"));
					//verificamos si el registro existe
					boolean bTieneId = vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID.opDiff("");
					// The non-short-circuit & always runs the search. A row counts as existing
					// only when it is found and its ID is not empty; otherwise the add branch
					// runs.
					if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("destinatariosnotaid"), vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID).getBoolean() & bTieneId)
					{
						//existe registro y lo leemos
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("destinatariosnotaid"), vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("destinatariosnotaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID);
						// notaid_mov is copied only when the parent note exists in nota_mov.
						// Otherwise the field keeps the value read from the existing row.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("notaid"), vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nNotaId).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("notaid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("notaid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("notaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nNotaId);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("destinatariousuarioid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatarioUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("leido").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_bLeido);
						// A failed write only shows a message. The loop continues and the
						// timestamp is still saved at the end.
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro '").opPlus(new WDChaineU("DestinatariosNota")).opPlus(new WDChaineU("', COD ERROR: "))
									.opPlus(WDAPIHF.hErreur()).getString());
						} //termina existe
					}
					else
					{
						//no existe registro y lo añadimos
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov"));
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("destinatariosnotaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatariosNotaID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("notaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nNotaId);
						// If the parent note is not found, notaid_mov stays at the value hRaz
						// left.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("nota_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("notaid"), vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nNotaId).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("notaid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("nota_mov").getRubriqueSansCasseNiAccent("notaid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("destinatariousuarioid").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_nDestinatarioUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov").getRubriqueSansCasseNiAccent("leido").setValeur(vWD_arrDestinatariosNota.get(vWD_i).checkType(GWDCSTDestinatariosNota.class).mWD_bLeido);
						// As with updates, a failed add does not stop the download.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("destinatariosnota_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					} //Termina el no existe registro
					// gbSincro holds the current page number while rows are written and is set to
					// -1 once the loop ends. If an exception escapes, it keeps the last page
					// number.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				//Siguiente pagina
				vWD_c.opInc();
				//Aumentamos el limite en 500 para el siquiente paquete
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// The loop always exits with c one past the last page, so this holds after every page
			// is processed, e.g. 3 pages leave c at 4. With 0 pages the loop never runs, c stays 1
			// and the timestamp is still saved.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// Saving the device time only after all pages are written means the next run's
				// "FHDestinatariosNota" query starts from this run's end. A run that throws keeps
				// the old timestamp and downloads again.
				WDAPIPersist.sauveParametre("FHDestinatariosNota", WDAPIDate.dateHeureSys().getString());
			}
			//Salimos del loop
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// This runs even when a web-service call or a file operation throws.
			finExecProcGlobale();
		}
	}

}

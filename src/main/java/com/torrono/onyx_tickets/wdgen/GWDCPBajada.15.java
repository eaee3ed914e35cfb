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

// Routines that pull client and subfamily records from the web service and write them into the local tables.
class GWDCPBajada extends WDCollProcAndroid {
	/**
	 * Current page of the running sync, or -1 when none is running.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Page count of the running sync, from NumeroRegistros.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	/**
	 * Name of the table being synced: "Cliente" or "SubFamilia".
	 */
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * Downloads clients changed since the stored FHCliente time, page by page, and adds or updates
	 * cliente_mov by clienteid. The flags and mailing list are passed unchanged to both the count
	 * call and the page call, so both see the same filter.
	 */
	public static void fWD_bajadaClientes(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID,WDObjet vWD_sListaMailing,WDObjet vWD_bProcesosAbiertos) {
		initExecProcGlobale("BajadaClientes");
		try{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			vWD_bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante,1, false,1);
			vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID,2, false,9);
			vWD_sListaMailing = WDParametre.traiterParametre(vWD_sListaMailing,3, false,16);
			vWD_bProcesosAbiertos = WDParametre.traiterParametre(vWD_bProcesosAbiertos,4, false,1);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The last successful sync time, as yyyyMMddHHmmss. With nothing stored, the request
			// covers every change since 1900-01-01 12:00:00, which is a full download.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHCliente", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Cliente"),vWD_sFechahora,new WDBooleen(true),vWD_bRepresentante,vWD_sListaMailing,vWD_bProcesosAbiertos,vWD_nCustomerID));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Cliente");
			// NumeroRegistros is used as a page count: pages run from 1 to nRepeticiones
			// inclusive. A count of 0 skips the loop and still advances the saved timestamp.
			while(!vWD_c.opSup(vWD_nRepeticiones)){
				WDObjet vWD_arrClientes = new WDTableauSimple(1,new int[]{0},0 , new IWDAllocateur(){
					public WDObjet creerInstance() {return new GWDCSTCliente();}
					public Class getClasseWD() { return GWDCSTCliente.class; }
					public int getTypeWL() { return 36; }
					public boolean isDynamique() { return false; }
				});
				WDObjet vWD_bufClientes = new WDBuffer();
				vWD_bufClientes.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarClientesSincroPaginado",vWD_sFechahora,vWD_nCustomerID,vWD_nLimite,vWD_bRepresentante,vWD_sListaMailing,vWD_bProcesosAbiertos));
				WDAPISerialise.deserialise(vWD_arrClientes,vWD_bufClientes,512);
				// Array indices start at 1, so the row counter restarts at 1 for each page.
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrClientes))){
					// Clears the record buffer so fields from the previous row, notably
					// mailingid_mov, are not carried into a new record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov"));
					// A new record is added only when ClienteID is non-empty and not yet stored
					// locally. A row with an empty ID falls to the update branch, which writes
					// only if a local record with that key is read.
					if((vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID.opDiff(""))&(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("clienteid"),vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID).getBoolean())){
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("clienteprincipalid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClientePrincipalID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_dtFechaHoraModificado);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nMailingID);
						// Maps the server MailingID to the local mailingid_mov key. With no
						// matching mailing_mov record, a new client keeps the empty value left by
						// hRaz. The non-short-circuit & runs this lookup even when mailingid is
						// null or 0.
						if(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").isNotNull()&WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").opDiff(0)&WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nMailingID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nUsuarioID);
						// A failed add or modify only shows a message. The loop goes on with the
						// next row and the run can still save the timestamp.
						if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov")).getBoolean())
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							
					}else{
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("clienteid"),vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClienteID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("clienteprincipalid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nClientePrincipalID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_sCodigo);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_dtFechaHoraModificado);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nMailingID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nTarifaVentaID);
							WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nUsuarioID);
							// In the update branch the existing record was just read, so
							// mailingid_mov keeps its stored value when no mailing matches.
							if(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").isNotNull()&WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid").opDiff(0)&WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrClientes.get(vWD_i).checkType(GWDCSTCliente.class).mWD_nMailingID).getBoolean()){
								WDAPIHF.getFichierSansCasseNiAccent("cliente_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
							}
							if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cliente_mov")).getBoolean())
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// Progress is published per page, not per row. With vWD_Maximo and
					// vWD_NombreTabla, it lets other code show which table is syncing and how far
					// along it is.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// nLimite is the paging offset and moves 500 per page, so with 3 pages the
				// requests use offsets 0, 500 and 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// After the loop c is always count + 1 when the count is zero or more, so this branch
			// saves the timestamp. The else branch is reached only when NumeroRegistros returned a
			// negative count, and it leaves FHCliente unchanged.
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)){
				WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if(vWD_NombreApp.opDiff("Onyx Captor Mobile")){
				}
				// The timestamp is saved only after every page has been processed. An earlier exit
				// leaves the old value, so the next run asks for the same changes again.
				WDAPIPersist.sauveParametre("FHCliente",WDAPIDate.dateHeureSys().getString());
			}else{
				WDAPIDialogue.info(WDAPIVM.erreurInfo().getString(), new String[]{WDAPIHF.hErreurInfo().getString()});
			}
			// -1 marks that no sync is running. It is set on both outcomes.
			vWD_gbSincro.setValeur(-1);
		}finally{finExecProcGlobale();}
	}

	/**
	 * Same as the four-argument form with bProcesosAbiertos set to false.
	 */
	public static void fWD_bajadaClientes(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerID,WDObjet vWD_sListaMailing) {
		fWD_bajadaClientes( vWD_bRepresentante, vWD_nCustomerID, vWD_sListaMailing, new WDBooleen(false));
	}

	/**
	 * Downloads subfamilies changed since the stored FHSubFamilia time and adds or updates
	 * subfamilia_mov by subfamiliaid. The count call gets the fixed filter values false, "" and 0.
	 */
	public static void fWD_bajadaSubFamilias(WDObjet vWD_nCustomerid) {
		initExecProcGlobale("BajadaSubFamilias");
		try{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid,1, false,9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHSubFamilia", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("SubFamilia"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("SubFamilia");
			while(!vWD_c.opSup(vWD_nRepeticiones)){
				WDObjet vWD_arrSubFamilia = new WDTableauSimple(1,new int[]{0},0 , new IWDAllocateur(){
					public WDObjet creerInstance() {return new GWDCSTSubFamilias();}
					public Class getClasseWD() { return GWDCSTSubFamilias.class; }
					public int getTypeWL() { return 36; }
					public boolean isDynamique() { return false; }
				});
				WDObjet vWD_bufResp = new WDBuffer();
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarSubFamiliaSincroPaginado",vWD_sFechahora,vWD_nCustomerid,vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrSubFamilia,vWD_bufResp,1024);
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrSubFamilia))){
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov"));
					// Unlike clients, there is no empty-ID check, so every row is either added or
					// updated.
					if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("subfamiliaid"),vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnSubFamiliaID).getBoolean()){
						WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("subfamiliaid").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnSubFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnFamiliaID);
						WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_sGsNombre);
						WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_dtGdtFechaHoraUsuario);
						if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov")).getBoolean())
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
					}else{
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("subfamiliaid"),vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnSubFamiliaID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("subfamiliaid").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnSubFamiliaID);
							WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("familiaid").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_nGnFamiliaID);
							WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_sGsNombre);
							WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrSubFamilia.get(vWD_i).checkType(GWDCSTSubFamilias.class).mWD_dtGdtFechaHoraUsuario);
							if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("subfamilia_mov")).getBoolean())
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'SubFamilia', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// Offsets grow by 500 per page, as for clients.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// A negative count skips the loop and leaves FHSubFamilia unchanged, with no message.
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)){
				WDAPIPersist.sauveParametre("FHSubFamilia",WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}finally{finExecProcGlobale();}
	}
}

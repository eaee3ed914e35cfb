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

class GWDCPBajada extends WDCollProcAndroid
{
	public static WDObjet vWD_gbSincro=WDVarNonAllouee.ref; // Variables globales

	public static WDObjet vWD_Maximo=WDVarNonAllouee.ref; // Variables globales

	public static WDObjet vWD_NombreTabla=WDVarNonAllouee.ref; // Variables globales

	public static void fWD_bajadaContactos(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerid)
	{
		// An empty mailing list makes the sync key plain "FHContacto".
		fWD_bajadaContactos(vWD_bRepresentante,vWD_nCustomerid,new WDChaineU(""));
	}

	/**
	 * Downloads the contacts from the web service page by page (500 per page)
	 * and adds or updates them in the local contacto_mov file.
	 */
	public static void fWD_bajadaContactos(WDObjet vWD_bRepresentante,WDObjet vWD_nCustomerid,WDObjet vWD_sListaMailing)
	{
		initExecProcGlobale("BajadaContactos");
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
			WDObjet vWD_bRepresentante_p=WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
			WDObjet vWD_nCustomerid_p=WDParametre.traiterParametre(vWD_nCustomerid, 2, false, 9);
			WDObjet vWD_sListaMailing_p=WDParametre.traiterParametre(vWD_sListaMailing, 3, true, 0);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The sync key is "FHContacto" followed by the mailing list. Each list therefore keeps
			// its own last-sync time. With no saved value, the run starts from 19000101120000, so
			// everything is fetched.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre(new WDChaineU("FHContacto").opPlus(vWD_sListaMailing_p).getString(),"19000101120000"));
			vWD_nLimite.setValeur(0);
			// The result is used as the number of page requests, not as a record count. The loop
			// below runs once for each c from 1 up to this value.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Contacto"),vWD_sFechahora,new WDBooleen(true),vWD_bRepresentante_p,vWD_sListaMailing_p,new WDEntier(0),vWD_nCustomerid_p));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			// While syncing, gbSincro holds the current page number. Maximo holds the total number
			// of pages.
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Contacto");
			while(!vWD_c.opSup(vWD_nRepeticiones))
			{
				WDObjet vWD_arrContactos_ET=WDVarNonAllouee.ref;
				// A new array is built for each page, so entries from the previous page never
				// remain.
				WDObjet vWD_arrContactos=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTContactos();
					}

					@Override
					public Class getClasseWD()
					{
						return GWDCSTContactos.class;
					}

					@Override
					public boolean isDynamique()
					{
						return false;
					}

					@Override
					public int getTypeWL()
					{
						return 36;
					}
				});
				WDObjet vWD_bufContactos=new WDBuffer();
				vWD_bufContactos.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarContactosSincroPaginado",vWD_sFechahora,vWD_nCustomerid_p,vWD_nLimite,vWD_bRepresentante_p,vWD_sListaMailing_p));
				WDAPISerialise.deserialise(vWD_arrContactos,vWD_bufContactos,1024);
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);
				// An empty page skips this loop, but the page counter still advances.
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrContactos)))
				{
					///INSERTAR EN BASE DE DATOS EL CONTACTO
					// Search for the contact by its id
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"));
					if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID).getBoolean()){
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("email").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sEmail);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("movil").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sMovil);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("telefono").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sTelefono);
						// mailingid_mov is copied only if the local mailing_mov has this
						// mailingid. Otherwise an insert keeps the cleared value, and an update
						// keeps the stored one.
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nMailingID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("departamentoid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nDepartamentoID);
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getBoolean() == false) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}else if(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID).getBoolean()){
						// The record must be read into the buffer so that hModifie writes back the
						// current record with the new field values.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("email").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sEmail);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("movil").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sMovil);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("telefono").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_sTelefono);
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nMailingID).getBoolean()){
							WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("departamentoid").setValeur(vWD_arrContactos.get(vWD_i).checkType(GWDCSTContactos.class).mWD_nDepartamentoID);
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getBoolean() == false) {
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Contacto', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				// This offset is sent as the page start: 0 for page 1, 500 for page 2, 1000 for
				// page 3.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// The timestamp is saved only when the loop ran through every page without an
			// exception. If the count is 0, c stays at 1, so c - 1 equals 0 and the time is still
			// saved. If the count is negative, nothing is saved. Failed inserts or updates only
			// show a message and do not block the save.
			if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// This saves the device clock at the end of the download, not a server time. The
				// next run asks only for changes after this moment.
				WDAPIPersist.sauveParametre(new WDChaineU("FHContacto").opPlus(vWD_sListaMailing_p).getString(),WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that no contact sync is running.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}

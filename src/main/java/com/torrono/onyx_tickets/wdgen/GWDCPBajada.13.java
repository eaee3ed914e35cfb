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
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Holds the offer download procedure and three globals that expose its progress: gbSincro is the
 * current page, Maximo the page count and NombreTabla the table being synchronised.
 */
class GWDCPBajada extends WDCollProcAndroid
{

	/**
	 * Déclaration de la globale : gbSincro
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Déclaration de la globale : Maximo
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	/**
	 * Déclaration de la globale : NombreTabla
	 */
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * Télécharge les offres du web service par pages et les insère ou met à jour dans oferta_mov.
	 * 
	 * i: Integer
	 * n: Integer
	 * m: Integer
	 * b: Integer
	 * c: Integer
	 * sFechahora: Chaîne Unicode
	 * nLimite: Integer
	 * nRepeticiones: Integer
	 * <i>@param      vWD_nCustomerid identifiant du client</i>
	 */
	public static void fWD_bajadaOfertas(WDObjet vWD_nCustomerid)
	{
		// Paired with finExecProcGlobale in the finally block, so the procedure context is closed
		// even when a web service call or file access throws.
		initExecProcGlobale("BajadaOfertas");

		try
		{
			// Bloc de déclaration des variables de la procédure
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			// {Obtention automatique des paramètres}
			WDObjet vWD_nCustomerid_local = WDParametre.traiterParametre(vWD_nCustomerid,1,false, 9);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// FHOferta holds the time of the last complete download. When it was never saved, the
			// default in this call is used, so the first run asks for everything since that point.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHOferta", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// nRepeticiones is the number of pages to fetch. It is computed by the web service for
			// the same timestamp and customer that each page request sends.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode(
			"NumeroRegistros",
			new WDChaineU("Oferta") , vWD_sFechahora , new WDBooleen(false) , new WDBooleen(false) , new WDChaineU("") , vWD_nCustomerid_local));

			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Oferta");
			// Pages run from c = 1 to nRepeticiones inclusive. When nRepeticiones is 0, nothing is
			// downloaded.
			while(!(vWD_c.opSup(vWD_nRepeticiones)))
			{
				// A new array is built for each page, so records from the previous page are not
				// processed again.
				WDObjet vWD_arrOfertas = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
		  			/**
		  			 * {Constructeur par défaut}<br>
		  			 * Ce constructeur permet d'instancier une nouvelle instance sur la classe GWDCSTOfertaCabecera
		  			 *
		  			 * @return Un objet correspondant à une nouvelle instance de GWDCSTOfertaCabecera
		  			 * {@link GWDCSTOfertaCabecera}
		  			 */
		  			public WDObjet creerInstance()
		  			{
		  				return new GWDCSTOfertaCabecera();
		  			}

		  			/**
		  			 * Accéder au type de la classe WDGroupe correspondante à GWDCSTOfertaCabecera. <br>
		  			 *
		  			 * @return La classe WDGroupe correspondante au type de la collection.
		  			 * {@link GWDCSTOfertaCabecera}
		  			 */
		  			public Class getClasseWD()
		  			{
		  				return GWDCSTOfertaCabecera.class;
		  			}

		  			/**
		  			 * Accéder au type WL correspondant à GWDCSTOfertaCabecera. <br>
		  			 *
		  			 * @return Le Type WL correspondant à la classe allouée
		  			 * {@link GWDCSTOfertaCabecera}
		  			 */
		  			public int getTypeWL()
		  			{
		  				return 36;
		  			}

		  			/**
		  			 * L''objet issu de ce parcour est -il Dynamique
		  			 *
		  			 * return true pour un objet dynamique ou false pour un objet non dynamique
		  			 */
		  			public boolean isDynamique()
		  			{
		  				return false;
		  			}
		  		});

				WDObjet vWD_bufResp = new WDBuffer();
				// Every page sends the same sFechahora. Only nLimite changes, so the service tells
				// pages apart by that offset.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarOfertaSincroPaginado",vWD_sFechahora,vWD_nCustomerid_local,vWD_nLimite));
				// DeSerializamos (deserializo ya que este webservice devolvi un buffer) lo pasamos al arreglo del WL
				WDAPISerialise.serialise(vWD_arrOfertas, vWD_bufResp , 512);
				
				// WL arrays are 1-based, so i restarts at 1 for each page. An empty page skips the
				// inner loop, but c still advances.
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrOfertas)))
				{
					// Me posiciono en cabecera y veo si existe, si existe actualiza y si no inserta
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"));
					// The hRaz call above clears the oferta_mov buffer first. Because of that, an
					// insert never carries fields from the previous record, and fields left unset
					// below keep their cleared values.
					if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertaid"),vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nOfertaID).getBoolean() == false)
					{
						// INSERTA
						// Cabecera
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nOfertaID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dFecha);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fechavalidez").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dFechaValidez);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID);
						// mailingid_mov is copied only when a matching mailing_mov row exists.
						// Otherwise it stays as cleared by hRaz. The contactoid_mov block below
						// follows the same rule.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"),vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID).getBoolean() == true)
						{
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("mailingid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID);
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"),vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID).getBoolean() == true)
						{
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("contactoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid_mov"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("tipoofertaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nTipoOfertaID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nNumero);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("version").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nVersion);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("observacion").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sObservacion);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nUsuarioid);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numerosolicitud").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sNumeroSolicitud);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dtFechaHoraUsuario);
						
						// A failed insert only shows a message. The loop goes on with the next
						// record and there is no retry.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov")).getBoolean() == false)
						{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else
					{
						// ACTUALIZA
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertaid"),vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nOfertaID).getBoolean() == true)
						{
							// Cabecera
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nOfertaID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sDescripcion);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dFecha);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fechavalidez").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dFechaValidez);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("tipoofertaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nTipoOfertaID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nNumero);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("version").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nVersion);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("observacion").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sObservacion);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_nUsuarioid);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numerosolicitud").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_sNumeroSolicitud);
							WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrOfertas.get(vWD_i).checkType(GWDCSTOfertaCabecera.class).mWD_dtFechaHoraUsuario);
							
							// The update leaves mailingid_mov and contactoid_mov as they were read
							// by hLitRecherche. Unlike the insert branch, it does not look them up
							// again.
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov")).getBoolean() == false)
							{
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Oferta', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// Progress is published once per record as the current page number. It stays
					// within 1..nRepeticiones until the run ends.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				
				}
				vWD_c.opInc();
				// nLimite advances by 500 per page. For example, with nRepeticiones = 3 the
				// requests send 0, 500 and 1000.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}

			// After the loop, c equals nRepeticiones + 1 for any non-negative count. For example,
			// with nRepeticiones = 3, c ends at 4 and 4 - 1 = 3, so the timestamp is saved. A
			// count of 0 also saves it. Only a negative count skips the save.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))
			{
				// The saved value is the system time at the end of the download, not at its start.
				WDAPIPersist.sauveParametre("FHOferta", WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that the run has finished. If an exception escapes, this line is skipped,
			// and gbSincro keeps the last page number.
			vWD_gbSincro.setValeur(-1);

			
		}
		finally
		{
			finExecProcGlobale();
		}
	}


}

package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Upload procedures that push locally changed offer headers and offer lines to the OnyxWebservice
 * one record per call. Progress is reported through the static GWDCPBajada fields.
 */
class GWDCPSubida extends WDCollProcAndroid
{
	/**
	 * 	Nom : <tt>SubirOfertaCabeceraUnitario<br></tt>
	 * 	Description : <tt>Sube las ofertas una a una<br></tt>
	 * 	Attributs : PUBLIC <br>
	 */
	public static WDObjet fWD_subirOfertaCabeceraUnitario()
	{
		// Sends each header returned by qry_subiroferta to the server. It writes the returned id
		// and number back into oferta_mov and returns how many local records were updated.
		initExecProcGlobale("SubirOfertaCabeceraUnitario");
		WDObjet vWD_c;
		try
		{
			final WDObjet vWD_dtFH = new WDDateHeure();
			final WDObjet vWD_bufFer = new WDBuffer();
			final WDObjet vWD_i = new WDEntier8();
			vWD_c = new WDEntier8();
			
			// Reads the saved time of the last successful header write. Until one has been saved,
			// the default "19000101120000" is used, so the first run selects from that point.
			vWD_dtFH.setValeur(WDAPIPersist.chargeParametre("FHOfertaCabecera","19000101120000"));
			
			// The query parameter must be set before hExecuteRequete, or the query runs without
			// this filter value.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFH);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subiroferta"));			
			vWD_i.setValeur(1);			
			vWD_c.setValeur(0);
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c); 
			// Maximo is set to the row count and gbSincro starts at 0, so progress reads gbSincro
			// out of Maximo.
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subiroferta")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Oferta");
			IWDParcours parcours7 = null;
			try
			{
				parcours7 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subiroferta"),null,true);
				while (parcours7.testParcours())
				{
					// Resets the record buffers of all three files each iteration. A failed search
					// then does not leave the previous row's record in place.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"));					
					@SuppressWarnings("unused") final WDVarNonAllouee ref = WDVarNonAllouee.ref;
					WDObjet vWD_stCabecera = new GWDCSTOfertaCabecera();
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_dFecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("fecha"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_dFechaValidez.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("fechavalidez"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("fechahorausuario"));
					// ContactoID is filled only when the contact is found by contactoid_mov.
					// Otherwise it keeps the default of the new structure, and that default is
					// written back at the update below.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("contactoid_mov")).getBoolean())
					{
						vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid"));
					}
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("customerid"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("empresaid"));
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("mailingid_mov")).getBoolean())
					{
						vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid"));
					}					
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("numero"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nTipoOfertaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("tipoofertaid"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nUsuarioid.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("usuarioid"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nVersion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("version"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_sDescripcion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("descripcion"));					
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_sNumeroSolicitud.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("numerosolicitud"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_sObservacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("observacion"));
					// The whole structure goes to the server as one serialised buffer. The buffer
					// is reused and overwritten on every row.
					WDAPISerialise.serialise(vWD_stCabecera,vWD_bufFer,512);
					final WDObjet vWD_id = new WDEntier8();
					vWD_id.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirOfertaCabeceraUnitario",vWD_bufFer));
					final WDObjet vWD_nUm = new WDEntier8();
					// A second round trip asks for the number of the id the server just returned.
					// Each header therefore costs two web service calls.
					vWD_nUm.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroOfertaXID",vWD_id));								
					// The upload has already happened at this point. If the local row is not found
					// by ofertaid_mov, nothing is written back and the counter does not move.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertaid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("ofertaid_mov")).getBoolean())
					{						
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_id);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_nUm);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID);	
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov")).getBoolean())
						{
							vWD_c.opInc();													
							// The saved time is the current system time, not a time taken from the
							// row. It is stored after each successful write, so an interrupted run
							// keeps the time of its last success.
							WDAPIPersist.sauveParametre("FHOfertaCabecera",WDAPIDate.dateHeureSys().getString());
						}
						else
						{
							// A failed update only shows a message with hErreur. The loop then
							// carries on with the next row.
							WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}							
					}
					// Progress is updated after every row, whether or not it was written back.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c); //cabecera ok 
				}
			}
			finally
			{
				// Ends the traversal even when a web service call throws.
				if(parcours7 != null) {parcours7.finParcours();}
			}
			// The value -1 is reached only when the loop finishes without an exception.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
			
		} finally {finExecProcGlobale();}		
		// This count covers only rows whose local record was modified, not every row uploaded.
		return vWD_c;
	}
	
	
	
	/**
	 * 	Nom : <tt>SubirOfertaLineaUnitario<br></tt>
	 * 	Attributs : PUBLIC <br>
	 */
	public static WDObjet fWD_subirOfertaLineaUnitario()
	{
		// Sends each line returned by qry_subirofertalinea to the server and stores the returned
		// id in ofertalinea_mov. It returns how many local records were updated.
		initExecProcGlobale("SubirOfertaLineaUnitario");
		WDObjet vWD_c;
		try
		{
			final WDObjet vWD_dtFH = new WDDateHeure();
			final WDObjet vWD_bufFer = new WDBuffer();
			final WDObjet vWD_nOfId = new WDEntier8();
			final WDObjet vWD_i = new WDEntier8();
			vWD_c = new WDEntier8();
			// Uses its own key, FHOfertaLinea, so line and header uploads keep separate
			// timestamps.
			vWD_dtFH.setValeur(WDAPIPersist.chargeParametre("FHOfertaLinea","19000101120000"));//fecha de ultimo movimiento de sincro								
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFH);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirofertalinea"));						
			vWD_i.setValeur(1);			
			vWD_c.setValeur(0);
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c); 
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirofertalinea")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Oferta");
			IWDParcours parcours8 = null;
			try
			{
				parcours8 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirofertalinea"),null,true);
				while (parcours8.testParcours())
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"));					
					@SuppressWarnings("unused") final WDVarNonAllouee ref = WDVarNonAllouee.ref;
					WDObjet vWD_stTemp = new GWDCSTOfertaLinea();
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nArticuloID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("articuloid"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("cantidad"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("customerid"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("empresaid"));
					// The line carries both the header id from ofertaidcabecera and the local
					// ofertaid_mov.
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nOfertaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("ofertaidcabecera"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nOfertaID_Mov.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("ofertaid_mov"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("usuarioid"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_sDescripcion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("descripcion"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_sNombre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("nombre"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_xDto1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("dto1"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_xDto2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("dto2"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_xDto3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("dto3"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_xImporte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("importe"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_xPrecio.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("precio"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nLinea.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("linea"));										
					WDAPISerialise.serialise(vWD_stTemp,vWD_bufFer,512);
					// Unlike headers, lines need only one call. No number is requested back.
					vWD_nOfId.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirOfertaLineaUnitario",vWD_bufFer));
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertalineaid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("ofertalineaid_mov")).getBoolean())
					{						
						// Only ofertalineaid is written back; the other fields of the local line
						// are left as read.
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertalineaid").setValeur(vWD_nOfId);															
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov")).getBoolean())
						{
							vWD_c.opInc();
							// Saved per successful row, in the same way as FHOfertaCabecera.
							WDAPIPersist.sauveParametre("FHOfertaLinea",WDAPIDate.dateHeureSys().getString());
						}
						else
						{
							WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}						
					}
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c); //linea ok
				}
			}
			finally
			{
				if(parcours8 != null) {parcours8.finParcours();}
			}
			// As for headers, -1 is set only after a normal end of the loop.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
						
		} finally {finExecProcGlobale();}		
		return vWD_c;
	}
	
	
}

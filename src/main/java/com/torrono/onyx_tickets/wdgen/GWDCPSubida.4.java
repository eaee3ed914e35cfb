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
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Uploads visit records one at a time to the web service, logs each outcome,
// and updates the sync state.
class GWDCPSubida extends WDCollProcAndroid {
	/**
	 * Sends each visit returned by qry_subirvisita to the web service, one record per call. When
	 * the service returns a nonzero ID, the matching visitas_mov row takes that ID. The return
	 * value counts the rows that were actually modified.
	 */
	public static WDObjet fWD_subirVisitasUnitario()
	{
		// Paired with finExecProcGlobale in the outer finally, so it runs even if the query, the
		// service call or a write throws.
		initExecProcGlobale("SubirVisitasUnitario");
		try {
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_nVisID = null;
			WDObjet vWD_RegVisita = null;
			WDObjet vWD_bufVisitaBuffer = null;
			WDObjet vWD_nMid = null;
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_nVIdTemp = null;

			//dtFechaHora = param("FHVisitaSubida")
			vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHVisitaSubida", "19000301120000"));
			
			//qry_subirvisita.fechahora = dtFechaHora, then run the query
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFechaHora);
			// The fechahora parameter must be set before this call; the query only picks it up
			// when it executes. With no saved FHVisitaSubida, the default string is used.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisita"));
			
			// c counts successful local updates only. Records that are skipped, rejected or fail
			// to save do not add to it.
			vWD_c.setValeur(0);
			
			//maxVisitas=HNbEnr(qry_subirvisita)
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisita")));
			
			// Maximo and NombreTabla are shared progress state held in GWDCPBajada, so whatever
			// displays progress sees this upload.
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Visitas");
			
			// customerid and usuarioid are read here before iteration starts, so they come from
			// wherever the query is positioned at this point.
			GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU("INFO") ,  
					 new WDChaineU("Subida Visitas FH =").opPlus( 
							 vWD_dtFechaHora ).opPlus( " Resultado: " ).opPlus(
									 WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisita")) )  ,
					 WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("customerid") ,
					 WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("usuarioid") ,
					 new WDEntier(1) );
			
			//POUR TOUT qry_subirvisita
			IWDParcours vWD_ParcoursqrySubirvisita = null;
			try
			{
				// The traversal handle is released in the finally below, even when an iteration
				// throws.
				vWD_ParcoursqrySubirvisita = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisita"), null, true);
				// Each pass ends by clearing the visitas_mov buffer and copying c into gbSincro,
				// so the shared count is current after every record.
				while (vWD_ParcoursqrySubirvisita.testParcours())
				{
					WDVarNonAllouee ref = WDVarNonAllouee.ref;
					
					//RegVisita = VisitasST
					 vWD_RegVisita = new GWDCSTVisitas(); 
					
					//Var bufVisitaBuffer is Buffer
					vWD_bufVisitaBuffer = new WDBuffer();
					
					 // RegVisita, the buffer and the ID holder are created fresh for each record.
					 // A field that is not assigned, such as sCliente when the contacto_mov lookup
					 // fails, keeps its default value rather than the previous record's value.
					 vWD_nVIdTemp = new WDEntier8();
					//nVIdTemp=qry_subirvisita.visitaid_mov
					vWD_nVIdTemp.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("visitaid_mov"));
					
					//RegVisita.VisitaID=qry_subirvisita.visitaid
					vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_nVisitaID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("visitaid"));
					
					//RegVisita.UsuarioID=qry_subirvisita.usuarioid
					vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_nUsuarioID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("usuarioid"));
					
					//RegVisita.EnOfi=qry_subirvisita.enoficina
					vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_sEnOfi.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("enoficina"));
					
					//RegVisita.dFecha = qry_subirvisita.fecha
					vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_dfecha.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fecha"));
					
					//SI  HLitRecherche(contacto_mov,contactoid_mov,qry_subirvisita.contactoid_mov) = TRUE ALORS
					if ( WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),
							 WDAPIHF.getRubriqueSansCasseNiAccent("contactoid_mov"),
							 WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("contactoid_mov")).getBoolean()   )
					{
						// RegVisita.sCliente = contacto_mov.contactoid
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_sCliente.setValeur( 
								 WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid") 
						);
					}
					
					//RegVisita.HoraIni = qry_subirvisita.hora
					vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_dtHoraini.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("hora"));
					
					//RegVisita.HoraFin = qry_subirvisita.horafin
					vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_dtHorafin.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("horafin"));
					
					//Var nMid is Entier8 = qry_subirvisita.mailingid_mov
					 vWD_nMid = new WDEntier8();
					// Only records with a matching mailing_mov row get the remaining fields, the
					// upload and the write-back. Without a match the record is skipped and c is
					// unchanged.
					vWD_nMid.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("mailingid_mov"));
					//IF HLitRecherche(mailing_mov,mailingid_mov,nMid,...)=True THEN
					if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("mailingid_mov"), vWD_nMid, 524288L).getBoolean()){
						//RegVisita.nMailingID = mailing_mov.mailingid
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_nMailingID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid"));
						//RegVisita.sObservacion = qry_subirvisita.observacion
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_sObservacion.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("observacion"));
						//RegVisita.sMotivo = qry_subirvisita.motivo
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_sMotivo.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("motivo"));
						
						//RegVisita.dtFechaHoraUsuario = qry_subirvisita.fechahorausuario
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_dtFechaHoraUsuario.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fechahorausuario"));
						//RegVisita.dtFechaHoraModificado = qry_subirvisita.fechahoramodificado
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_dtFechaHoraModificado.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fechahoramodificado"));
						//RegVisita.EmpleadoID = qry_subirvisita.empleadoid
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_EmpleadoID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("empleadoid"));
						//RegVisita.bAccionrealizada = qry_subirvisita.accionrealizada
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_bAccionrealizada.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("accionrealizada"));
						//RegVisita.sAccionfutura = qry_subirvisita.accionfutura
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_sAccionfutura.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("accionfutura"));
						//RegVisita.nTipoVisita = qry_subirvisita.tipoid
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_nTipoVisita.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("tipoid"));
						//RegVisita.nEmpresaID = qry_subirvisita.empresaid
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_nEmpresaID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("empresaid"));
						
						//RegVisita.nCustomerID = qry_subirvisita.customerid
						vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_nCustomerID.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("customerid"));
						
						//SI qry_subirvisita.fechaproximavisita null ALORS
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fechaproximavisita").isNull()){
							//RegVisita.dFechaProximaVisita = "19000101"
							vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita.setValeur( "19000101" );
						}  else	{
							//RegVisita.dFechaProximaVisita = qry_subirvisita.fechaproximavisita
							vWD_RegVisita.checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita.setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fechaproximavisita"));
						}
						// Serialisation happens after every field is set. A field assigned later
						// would not reach the service.
						WDAPISerialise.serialise( vWD_RegVisita, vWD_bufVisitaBuffer, 512);
						
						//Var nVisID is Entier8 = OnyxWebservice.RecibirVisitasUnitario(bufVisitaBuffer)
						 vWD_nVisID = new WDEntier8();
						// A return of 0 is treated as a rejection: visitas_mov is left untouched
						// and nothing is logged for this record.
						vWD_nVisID.setValeur( WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirVisitasUnitario", vWD_bufVisitaBuffer));
						
						//IF nVisID <> 0 ALORS
						if (vWD_nVisID.opDiff(0)){
							
							//SI HLitRecherche(visitas_mov,visitaid_mov,qry_subirvisita.visitaid_mov) = TRUE ALORS
							if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("visitaid_mov")  ).getBoolean()   ){
								//visitas_mov.visitaid = nVisID
								WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid").setValeur(vWD_nVisID);
								//visitas_mov.mailingid = mailing_mov.mailingid
								WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(
									WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid") 
								);
								//visitas_mov.contactoid = contacto_mov.contactoid
								WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(
									WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid") 
								);
								
								//SI HModifie(visitas_mov)=TRUE ALORS
								if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getBoolean()){
									//c++
									vWD_c.opInc();
									
									// Guardo la ultima fecha de cambios con exito
									WDAPIPersist.sauveParametre("FHVisitaSubida", WDAPIDate.dateHeureSys().getString());
									// FHVisitaSubida has just been overwritten with the current
									// system time. If the loop stops partway, the next run filters
									// from the time of the last successful save.
									GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU("INFO") ,  
											new WDChaineU( "Subida Visita, VisitaID =").opPlus( 
													 vWD_nVisID ).opPlus( 
															 " MailingID = " ).opPlus (
																	 WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid")).opPlus(
																			 " ContactoID = ").opPlus(
																					 WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid")),
																					 WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("customerid") ,
																					 WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("usuarioid") ,
																					 new WDEntier(1) );
								}  else   {
									//INFO("No se ha podido modificar el registro: " + HErreurInfo())
									WDAPIDialogue.info( new WDChaineU("No se ha podido modificar el registro: ").opPlus(WDAPIHF.hErreurInfo()).getString() ) ;
									
									// On a failed save, the user sees a dialog and an ERROR entry
									// is logged. The loop then moves on to the next record without
									// counting this one and without touching FHVisitaSubida.
									GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU("ERROR") ,  
											new WDChaineU( "VisitaID =").opPlus( 
													 vWD_nVisID ).opPlus( 
															 " MailingID = " ).opPlus (
																	 WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid")).opPlus(
																			 " ContactoID = ").opPlus(
																					 WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid")).opPlus(
																							 "INFO: ").opPlus(
																									 WDAPIHF.hErreur()).opPlus(
																											 WDAPIHF.hErreurInfo()
																											 ),
																											 WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("customerid") ,
																											 WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("usuarioid") ,
																											 new WDEntier(1) );
								}
							}
						}
					}
					
					//RAZ(visitas_mov)
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov"));
					//gbSincro = c
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				// The handle is null when pourTout itself threw, so finParcours is skipped.
				if (vWD_ParcoursqrySubirvisita != null)
				{
					vWD_ParcoursqrySubirvisita.finParcours();
				}
			}
			// The returned count matches the last value written to gbSincro. It is 0 when the
			// query returns no rows or no record gets through.
			return vWD_c;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}

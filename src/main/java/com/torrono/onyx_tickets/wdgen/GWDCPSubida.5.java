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

/**
 * Global procedures that send query rows to the OnyxWebservice one record per call, write the
 * returned id back into the local _mov file, and advance a persisted timestamp after each success.
 */
class GWDCPSubida extends WDCollProcAndroid
{
	/**
	 * Procedimiento global : Subido visita empleado unitario
	 */
	public static WDObjet fWD_subirVisitaEmpleadoUnitario()
	{
		initExecProcGlobale("SubirVisitaEmpleadoUnitario");
		try
		{
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_c = new WDEntier8();
			
			// Last saved timestamp; when none was ever saved, a fixed early timestamp is used, so
			// the first run passes a time earlier than any real record.
			vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHVisitaEmpleadoSubida", "19000301120000"));
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFechaHora);
			
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisitaempleado"));
			
			vWD_c.setValeur(0);
			// vWD_Maximo and vWD_NombreTabla live in GWDCPBajada and are shared with the rest of
			// the sync. Maximo is the full row count, so the final counter can end below it when
			// rows are skipped.
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisitaempleado")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida VisitaEmpleado");
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subida VisitaEmpleado FH =").opPlus(vWD_dtFechaHora).opPlus(" Resultado: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisitaempleado"))), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"), new WDEntier(1));
			IWDParcours parcours5 = null;
			try
			{
				parcours5 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisitaempleado"), null, true);
				while(parcours5.testParcours())
				{
					WDVarNonAllouee ref = WDVarNonAllouee.ref;
					WDObjet vWD_RegVisitaEmpleado = new GWDCSTVEmpleado();
					WDObjet vWD_bufVisitaBuffer = new WDBuffer();
					
					// Both buffers are cleared before each row so no values carry over from the
					// previous row. The visitaid checks below rely on this when the search finds
					// nothing.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov"));
					
					vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("visitaempleadoid"));
					// A row is only sent when its visit is found locally and that visit's visitaid
					// is non-null, non-empty and non-zero. Otherwise the row is skipped and not
					// counted. The single & evaluates every test even after a failed search, so
					// the field tests then read the cleared buffer.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("visitaid_mov")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid").isNotNull() & WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid").opDiff(0))
					{
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_VisitaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_EmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empresaid"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_EmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("fechahorausuario"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("fechahoramodificado"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_CustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"));
						
						// A fresh buffer is built for every row, so no bytes from an earlier
						// record remain.
						WDAPISerialise.serialise(vWD_RegVisitaEmpleado, vWD_bufVisitaBuffer, 512);
						
						WDObjet vWD_nVisID = new WDEntier8();
						vWD_nVisID.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirVisitaEmpleadoUnitario", vWD_bufVisitaBuffer));
						
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("visitaempleadoid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("visitaempleadoid_mov")).getBoolean())
						{
							// Replaces the local visitaempleadoid with the id returned by the web
							// service and links the row to the visit's visitaid.
							WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov").getRubriqueSansCasseNiAccent("visitaempleadoid").setValeur(vWD_nVisID);
							WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov").getRubriqueSansCasseNiAccent("visitaid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid"));
							if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov")).getBoolean())
							{
								vWD_c.opInc();
								
								// The device's current time is saved after every successful
								// update, not once at the end. A run that stops midway therefore
								// keeps its progress up to the last updated row. It is not the
								// row's fechahoramodificado.
								WDAPIPersist.sauveParametre("FHVisitaEmpleadoSubida", WDAPIDate.dateHeureSys().getString());
								GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subido VisitaEmpleado, VisitaEmpleadoID = ").opPlus(vWD_nVisID).opPlus(" VisitaID=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid")), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"), new WDEntier(1));
							}
							else
							{
								WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro: ").opPlus(WDAPIHF.hErreurInfo()).getString());
								GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("VisitaEmpleadoID = ").opPlus(vWD_nVisID).opPlus(" VisitaID=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid")).opPlus(" INFO: ").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"), new WDEntier(1));
							}
						}
					}
					// Publishes the running count after every row, including skipped ones.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				if(parcours5 != null)
				{
					parcours5.finParcours();
				}
			}
			
			// Counts only rows that were sent and then updated locally. Skipped rows and failed
			// hModifie calls are not counted.
			return vWD_c;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Procedimiento global : Subido Contacto Unitario
	 */
	public static WDObjet fWD_subirContactoUnitario()
	{
		initExecProcGlobale("SubirContactoUnitario");
		try
		{
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_c = new WDEntier8();
			
			vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHContactoSubida", "19000301120000"));
			
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subircontacto"));
			
			vWD_c.setValeur(0);
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subircontacto")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Contactos");
			IWDParcours parcours6 = null;
			try
			{
				parcours6 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subircontacto"), null, true);
				while(parcours6.testParcours())
				{
					WDVarNonAllouee ref = WDVarNonAllouee.ref;
					WDObjet vWD_RegContacto = new GWDCSTContactos();
					WDObjet vWD_bufContactoBuffer = new WDBuffer();
					WDObjet vWD_nCIdTemp = new WDEntier8();
					
					// The local contactoid_mov is kept before the upload so the contacto_mov row
					// can be found afterwards and given the returned id.
					vWD_nCIdTemp.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("contactoid_mov"));
					
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nContactoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("contactoid"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("usuarioid"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("fechahoramodificado"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("customerid"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("empresaid"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nMailingID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("mailingidserver"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_sEmail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("email"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_sMovil.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("movil"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_sNombre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("nombre"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_sTelefono.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("telefono"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nDepartamentoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("departamentoid"));
					WDAPISerialise.serialise(vWD_RegContacto, vWD_bufContactoBuffer, 512);
					WDObjet vWD_nContactoID = new WDEntier8();
					vWD_nContactoID.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirContactosUnitario", vWD_bufContactoBuffer));
					// Unlike the visit upload, no prerequisite is checked: every query row is
					// sent. If the local row is not found, the returned id is discarded and
					// nothing is counted.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("contactoid_mov"), vWD_nCIdTemp, 0x80000L).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_nContactoID);
						// Also stores the server-side mailing id taken from the query row.
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("mailingidserver"));
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getBoolean())
						{
							vWD_c.opInc();
							// Same per-success timestamp as the visit upload. On the failure
							// branch only a dialog is shown and nothing is logged.
							WDAPIPersist.sauveParametre("FHContactoSubida", WDAPIDate.dateHeureSys().getString());
						}
						else
						{
							WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro: ").opPlus(WDAPIHF.hErreurInfo()).getString());
						}
					}
					// Here the buffer is cleared after the row instead of before it, which leaves
					// contacto_mov empty for the next search.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"));
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				if(parcours6 != null)
				{
					parcours6.finParcours();
				}
			}
			
			// Returns the number of contacts whose local row was updated.
			return vWD_c;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}

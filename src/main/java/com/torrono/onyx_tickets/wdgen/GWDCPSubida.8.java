package com.torrono.onyx_tickets.wdgen;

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

/**
 * Procedures that upload the material-capture clock-in and rejection records
 * one record at a time to the web service and update their local status.
 */
class GWDCPSubida extends WDCollProcAndroid
{
	/**
	 * Procédure globale SubirFichajeCaptadorMaterialUnitario
	 * Subida unitaria de los fichajes de material
	 */
	public static WDObjet fWD_subirFichajeCaptadorMaterialUnitario()
	{
		initExecProcGlobale("SubirFichajeCaptadorMaterialUnitario");
		WDObjet vWD_c;
		try
		{
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_i = new WDEntier8();
			vWD_c = new WDEntier8();
			// The persisted timestamp of the last successful save becomes the query's date
			// parameter. The literal is the fallback used when the parameter has never been saved
			// on this device.
			vWD_dtFechaHora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("FHFichajeCaptadorMaterial","19000101120000"));
			// Both query parameters must be set before hExecuteRequete, because the query reads
			// them only when it runs.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("bparbajado").setValeur(false);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("dtparfechahora").setValeur(vWD_dtFechaHora);
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadormaterial"));
			vWD_i.setValeur(1);
			vWD_c.setValeur(0);
			// The progress globals are reset before the loop. gbSincro holds the running count and
			// Maximo holds the row total from hNbEnr, so a progress display can show the pair, for
			// example 3 of 10.
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
			GWDCPBajada.vWD_Maximo.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadormaterial")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida FichajeCaptadorMaterial");
			IWDParcours parcours10 = null;
			try
			{
				parcours10 = WDParcoursFichier.pourTout(
				    fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadormaterial"),
				    null,
				    true
				);
				while(parcours10.testParcours())
				{
					// The buffer of the _mov file is cleared at the start of each row so that
					// values from the previous row do not remain in it.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov"));
					WDObjet vWD_bufFer = new WDBuffer();
					WDVarNonAllouee ref = WDVarNonAllouee.ref;
					WDObjet vWD_stTemp = new GWDCSTFichajeCaptadorMaterial();
					// Every query column is copied into the structure that is sent, and each
					// assignment reads the query's current row.
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_nFichajeCaptadorMaterialID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("fichajecaptadormaterialid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_nCustomerID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("customerid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_nEmpresaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("empresaid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_dtFechaHoraUsuario.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_nUsuarioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("usuarioid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_nEmpleadoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("empleadoid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_nReservaMaterialID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("reservamaterialid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_dtFechaHora.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("fechahora"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_nUbicacionID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("ubicacionid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_sLote.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("lote"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_rCantidad.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("cantidad"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorMaterial.class).mWD_bBajado.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("bajado"));
					// The whole structure is serialised into the buffer that becomes the only
					// argument of the web service call.
					fr.pcsoft.wdjava.api.WDAPISerialise.serialise(vWD_stTemp, vWD_bufFer, 512);
					WDObjet vWD_nFichajeCaptadorMaterialID = new WDEntier8();
					// The web service returns the server-side ID for this record, and that ID
					// drives the local update below.
					vWD_nFichajeCaptadorMaterialID.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorMaterialUnitario",vWD_bufFer));
					// Actualizamos el registro de referencia con el ID resultado de la operación del web service
					if(fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadormaterialid_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("fichajecaptadormaterialid_mov")).getBoolean())
					{
						// The returned ID is written even when it is zero or negative. Only the
						// bajado flag depends on the ID being positive.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov").getRubriqueSansCasseNiAccent("fichajecaptadormaterialid").setValeur(vWD_nFichajeCaptadorMaterialID);
						if(vWD_nFichajeCaptadorMaterialID.opSup(0))
						{
							// Records that receive a non-positive ID keep bajado unchanged but are
							// still saved, counted and logged below.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov").getRubriqueSansCasseNiAccent("bajado").setValeur(true);
						}
						// Grabamos el regstro modificado
						if(fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov")).getBoolean())
						{
							// The counter counts successful local saves, not server acceptances,
							// and it is the value returned by the procedure.
							vWD_c.opInc();
							// The sync timestamp is moved to the device's current time after every
							// successful save, so the next run's query starts from the latest
							// saved row.
							fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHFichajeCaptadorMaterial",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("Subido FichajeCaptadorMaterial, FichajeCaptadorMaterialID = ").opPlus(vWD_nFichajeCaptadorMaterialID),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("customerid"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
						}
						else
						{
							// When the save fails, the user is shown a message and the error is
							// logged, the loop moves on to the next row, and the timestamp is left
							// unchanged.
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("FichajeCaptadorMaterialID = ").opPlus(vWD_nFichajeCaptadorMaterialID).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("customerid"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
						}
					}
					// Progress is published after every row, including rows whose _mov record was
					// not found.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				// The traversal is released even if the web service call or a file operation
				// throws.
				if(parcours10 != null)
				{
					parcours10.finParcours();
				}
			}
			// The value -1 is written only when the loop finishes without an exception.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// This is paired with initExecProcGlobale and runs on every exit path.
			finExecProcGlobale();
		}
		// The procedure returns the number of records saved locally, which is 0 when the query
		// returns no rows.
		return vWD_c;
	}

	/**
	 * Procédure globale SubirFichajeCaptadorRechazoUnitario
	 * Sincronización individual de los rechazos
	 */
	public static WDObjet fWD_subirFichajeCaptadorRechazoUnitario()
	{
		initExecProcGlobale("SubirFichajeCaptadorRechazoUnitario");
		WDObjet vWD_c;
		try
		{
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_i = new WDEntier8();
			vWD_c = new WDEntier8();
			// This works like the material procedure but uses its own persisted timestamp and its
			// own query.
			vWD_dtFechaHora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("FHFichajeCaptadorRechazo","19000101120000"));
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("bparbajado").setValeur(false);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("dtparfechahora").setValeur(vWD_dtFechaHora);
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadorrechazo"));
			vWD_i.setValeur(1);
			vWD_c.setValeur(0);
			// The same progress globals are shared with the material upload, so the two procedures
			// must not run at the same time.
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
			GWDCPBajada.vWD_Maximo.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadorrechazo")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida FichajeCaptadorRechazo");
			IWDParcours parcours11 = null;
			try
			{
				parcours11 = WDParcoursFichier.pourTout(
				    fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadorrechazo"),
				    null,
				    true
				);
				while(parcours11.testParcours())
				{
					// The buffer of the rejection _mov file is cleared before each row so that no
					// earlier values carry over.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov"));
					WDObjet vWD_bufFer = new WDBuffer();
					WDVarNonAllouee ref = WDVarNonAllouee.ref;
					WDObjet vWD_stTemp = new GWDCSTFichajeCaptadorRechazo();
					// The rejection ID sent comes from the query, while the local record is later
					// found through the separate _mov key.
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nFichajeCaptadorRechazoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("fichajecaptadorrechazoid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nCustomerID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("customerid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nEmpresaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("empresaid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_dtFechaHoraUsuario.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nUsuarioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("usuarioid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nTipoRechazoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("tiporechazoid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_rCantidadRechazada.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("cantidadrechazada"));
					// Rellenamos el FichajeCaptadorID del elemento temporal si se encuentra el fichaje captador local
					boolean bTmp = fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("fichajecaptadorid")).getBoolean();
					// The parent FichajeCaptadorID is filled only when the local
					// fichajecaptador_mov record exists. Otherwise the structure keeps its initial
					// value for that field.
					if(bTmp)
					{
						// This reads the found record of fichajecaptador_mov and changes that
						// file's current record.
						vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nFichajeCaptadorID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
					}
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_bBajado.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("bajado"));
					// The serialisation must come after the parent lookup so that the
					// FichajeCaptadorID is included in the buffer.
					fr.pcsoft.wdjava.api.WDAPISerialise.serialise(vWD_stTemp, vWD_bufFer, 512);
					WDObjet vWD_nFichajeCaptadorRechazoId = new WDEntier8();
					vWD_nFichajeCaptadorRechazoId.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorRechazoUnitario",vWD_bufFer));
					// Actualizamos el registro de referencia con el ID resultado de la operación del web service
					if(fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorrechazoid_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("fichajecaptadorrechazoid_mov")).getBoolean())
					{
						// The server ID overwrites the local rejection ID whatever its value.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov").getRubriqueSansCasseNiAccent("fichajecaptadorrechazoid").setValeur(vWD_nFichajeCaptadorRechazoId);
						if(vWD_nFichajeCaptadorRechazoId.opSup(0))
						{
							// bajado is set only for a positive returned ID.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov").getRubriqueSansCasseNiAccent("bajado").setValeur(true);
						}
						// Grabamos el regstro modificado
						if(fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov")).getBoolean())
						{
							// The counter counts successful hModifie calls, and this count is what
							// the procedure returns.
							vWD_c.opInc();
							// The rejection timestamp advances after each successful save,
							// independently of the material timestamp.
							fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHFichajeCaptadorRechazo",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("Subido FichajeCaptadorRechazo, FichajeCaptadorRechazoID = ").opPlus(vWD_nFichajeCaptadorRechazoId),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("customerid"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
						}
						else
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("FichajeCaptadorRechazoID = ").opPlus(vWD_nFichajeCaptadorRechazoId).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("customerid"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
						}
					}
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				if(parcours11 != null)
				{
					parcours11.finParcours();
				}
			}
			// -1 is written when the loop ends normally.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_c;
	}
}

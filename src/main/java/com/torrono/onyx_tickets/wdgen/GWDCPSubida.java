/*
 * Uploads records created or changed on the device from its local *_mov files to the
 * OnyxWebservice client, and writes the server-assigned IDs back into those files. Each procedure
 * runs a query, walks its rows with pourTout, copies the fields of each row into a GWDCST*
 * structure, serialises that structure into a buffer and invokes a Recibir* web method. It then
 * seeks the matching *_mov record by its local *_mov key, stores the returned ID and calls
 * hModifie. Progress goes to the shared GWDCPBajada fields vWD_Maximo, vWD_NombreTabla and
 * vWD_gbSincro, log lines go through GWDCPGeneral.fWD_grabarLogLocal, and most procedures save a
 * per-entity timestamp parameter that the next run reads back. Several procedures send server IDs
 * that another procedure stored, such as mailing, contact, visit, time entry, order header or
 * clock-in IDs, so they only find those IDs once that other procedure has run.
 */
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
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;

// Uploads the pending mailing records to the web service and logs each result.
class GWDCPSubida extends	WDCollProcAndroid {
	/**
	 * Uploads each row of qry_subirmailing through RecibirMailingUnitario and stores the returned
	 * server ID in mailing_mov.mailingid. The result is the number of mailing_mov records
	 * rewritten with success. vWD_nIndice2 is declared before the try, so it is still in scope for
	 * the return after finExecProcGlobale has run. Example: with three rows where the second
	 * hModifie fails, the value returned is 2 and vWD_gbSincro ends at 2.
	 */
	static public WDObjet fWD_subirMailingUnitario() {
		// Registers the procedure with the runtime. The outer finally calls finExecProcGlobale, so
		// the pair stays balanced even when a query, a seek or a web call throws.
		initExecProcGlobale("SubirMailingUnitario");
		WDObjet vWD_nIndice2;
		try {
			WDObjet vWD_gdtFH=new WDDateHeure();
			WDObjet vWD_gbObjeto=new WDBuffer();
			// Holds the server's answer for the current row and is overwritten by each web call.
			// The log lines read it, so it must be set before them.
			WDObjet vWD_gnMailingID=new WDEntier8();
			WDObjet vWD_nIndice=new WDEntier8();
			vWD_nIndice2=new WDEntier8();
			
			// Reads the time of the last successful mailing upload saved under FHMailingSubida.
			// The literal is only the fallback used when that parameter has never been saved.
			vWD_gdtFH.setValeur(WDAPIPersist.chargeParametre("FHMailingSubida"
					,"19000301120000"));
			// Binds the timestamp to the query's fechahora parameter. This must happen before
			// hExecuteRequete, because a value set after execution would not affect this run.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_gdtFH);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirmailing"));
			vWD_nIndice.setValeur(1);
			// The success counter starts at zero.
			vWD_nIndice2.setValeur(0);
			// Publishing 0 before any row is processed means vWD_gbSincro no longer holds a value
			// left by an earlier upload while this one runs.
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_nIndice2);
			// hNbEnr gives the number of rows the query returned. It becomes the total against
			// which the running count in vWD_gbSincro is shown.
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirmailing")));
			// The label for this phase of the upload, stored with the other shared progress
			// values.
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida mailing");
			// Writes one INFO line with the timestamp used and the number of rows found.
			// customerid and usuarioid are read from the query here, before the loop has walked
			// its rows.
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),
					new WDChaineU("Subida mailing FH =").opPlus(vWD_gdtFH).opPlus(" Resultado: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirmailing"))),
					WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("customerid"),
					WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("usuarioid"),
					new WDEntier(1));
			// Declared outside the try so that the finally can end the walk. It stays null if
			// pourTout throws, which is why the finally tests for null.
			IWDParcours vWD_parcours=null;
			try {
				// Walks every row of the query. Inside the loop, the getRubriqueSansCasseNiAccent
				// calls on qry_subirmailing return the fields of the current row.
				vWD_parcours=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirmailing"),null,true);
				while(vWD_parcours.testParcours()) {
					{
						// A new GWDCSTMailing for every row keeps the fields of the previous row
						// out of this upload.
						WDObjet gobjMailingUnitario=new GWDCSTMailing();
						// checkType gives typed access to the structure's members. Each member is
						// copied directly from the current row, so the structure mirrors the query
						// columns one to one.
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nActividadID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("actividadid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nCodigoPostalID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("codigopostalid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("customerid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sDireccion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("direccion"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sEmail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("email"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("empresaid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sFax.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("fax"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("fechahoramodificado"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("fechahorausuario"));
						// mailingid as returned by the query is sent unchanged. The local key
						// mailingid_mov is not part of the structure and is only used for the seek
						// after the call.
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nMailingID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("mailingid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nMunicipioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("municipioid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sNombre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("nombre"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sNombreComercial.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("nombrecomercial"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sObservacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("observacion"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nPaisID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("paisid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nProvinciaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("provinciaid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sTelefono.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("telefono"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("usuarioid"));
						// Serialise the record and send it; the server returns its mailing ID
						WDAPISerialise.serialise( gobjMailingUnitario, vWD_gbObjeto, 512 );
						// The web method's return value is taken as the server's mailing ID.
						// setValeur converts it into the 8-byte integer held in vWD_gnMailingID.
						vWD_gnMailingID.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirMailingUnitario",vWD_gbObjeto));
						// Ahora tenemos que actualizar el id del movil con el nuevo id del servidor.
						
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("mailingid_mov")).getBoolean()) {
							// Writes to the current record of mailing_mov. The file itself changes
							// only through the hModifie that follows.
							WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_gnMailingID);
							// Only a successful hModifie counts as an upload. Both the counter and
							// the saved timestamp depend on it.
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getBoolean()) {
								// Incremented only when the local record is actually rewritten.
								vWD_nIndice2.opInc();
								// Saves the device clock at the moment of this success under
								// FHMailingSubida, so the next run binds a later fechahora. It is
								// saved after every success, not once at the end, so an
								// interrupted run keeps the time of its last success.
								WDAPIPersist.sauveParametre("FHMailingSubida",WDAPIDate.dateHeureSys().getString());
								// The INFO line names the server mailing ID and is tagged with the
								// row's customerid and usuarioid.
								GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),
										new WDChaineU("Subido mailing, MailingID = ").opPlus(vWD_gnMailingID),
										WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("customerid"),
										WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("usuarioid"),
										new WDEntier(1));
							}
							else {
								// On a failed hModifie the user sees a dialog with the hErreur
								// code, and an ERROR line records hErreurInfo and hErreur. The
								// loop then moves on to the next row without retrying.
								WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
								GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),
										new WDChaineU("MailingID = ").opPlus(vWD_gnMailingID).opPlus(" INFO:").opPlus(WDAPIHF.hErreurInfo()).opPlus(WDAPIHF.hErreur()),
										WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("customerid"),
										WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("usuarioid"),
										new WDEntier(1));
							}
						}
						// Copies the success count to the shared field after every row, whether
						// matched or not, so vWD_gbSincro always equals the successes so far.
						GWDCPBajada.vWD_gbSincro.setValeur(vWD_nIndice2);
					}
				}
			}
			finally {
				// Ends the walk over the query when the loop finishes and also when an exception
				// leaves it.
				if(vWD_parcours!=null) vWD_parcours.finParcours();
			}
		}
		finally {
			// Runs after the walk has been closed, whatever the outcome.
			finExecProcGlobale();
		}
		// Rows whose seek failed or whose hModifie failed are not included in this count.
		return vWD_nIndice2;
	}

	/**
	 *
	 * SubirTiempoTrabajoUnitario<br>
	 * <b>Copia los tiempos de trabajo desde la query qry_subirtiempotrabajo y los manda via webservice al servidor</b>
	 * <br><b>fWD_</b>(  ) : entero con el numero de registros de tiempotrabajo_mov modificados
	 *
	 */
	public static WDObjet fWD_subirTiempoTrabajoUnitario()
	{
		// Each qry_subirtiempotrabajo row is sent to RecibirTiempoTrabajoUnitario as JSON, and the
		// matching tiempotrabajo_mov record is rewritten with the server ID and the uploaded
		// fields. This procedure does not touch the shared GWDCPBajada progress fields and writes
		// no log lines. Its result is the number of successful hModifie calls.
		initExecProcGlobale("SubirTiempoTrabajoUnitario");

		// Declared before the try so that the return after the finally can see it.
		WDObjet result;

		try {
			WDObjet wdvNFH = null;
			WDObjet wdvMemoria = null;
			WDObjet wdvID = null;
			WDObjet wdvCLiterar = null;
			wdvNFH = new WDDateHeure();
			wdvMemoria = new WDBuffer();
			wdvID = new WDEntier8();
			wdvCLiterar = new WDEntier8();
			result = new WDEntier8();

			// Reads the timestamp saved under FHTiempoTrabajo. The literal is the fallback used
			// when that parameter has never been saved.
			wdvNFH.setValeur(WDAPIPersist.chargeParametre("FHTiempoTrabajo", "19000101120000"));

			// Gets the query's fechahora parameter so it can be set before the query runs.
			WDObjet wd_filtro1 = WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("fechahora");
			// Must be set before hExecuteRequete to take effect for this run.
			wd_filtro1.setValeur(wdvNFH);

			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirtiempotrabajo"));

			// Moves to the first row of the result. pourTout then walks the rows.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirtiempotrabajo"));

			// Overwritten by every web call, so its starting value is never sent.
			wdvID.setValeur(0);

			wdvCLiterar.setValeur(1);
			// The counter of rewritten records, returned at the end.
			result.setValeur(0);

			// Stays null if pourTout throws, so the finally checks before ending the walk.
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirtiempotrabajo"), null, true);
				while(parcours.testParcours())
				{
					// Starts as an unallocated reference.
					WDObjet wdvCSTTrabajo = WDVarNonAllouee.ref;
					// Replaced at once by a new structure, so each row starts from fresh members.
					wdvCSTTrabajo = new GWDCSTTrabajo();
					// tiempotrabajoid from the query is sent as it stands. The local key
					// tiempotrabajoid_mov is used only for the seek after the upload.
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("tiempotrabajoid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("customerid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("empresaid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nProcesoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("procesoid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nMailingID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("mailingid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dInicio.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("inicio"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dFinal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("final"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nTiempo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("tiempo"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("usuarioid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("fechahorausuario"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_sConcepto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("concepto"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("empleadoid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_bViaje.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("viaje"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_sNotas.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("notas"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nTrabajoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("trabajoid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nMotivoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("motivoid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dFechaImputacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("fechaimputacion"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nContactoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("contactoid"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraNuevo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("fechahoranuevo"));
					wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("fechahoramodificado"));
					// Serialises the filled structure into wdvMemoria as JSON. The buffer is then
					// the only argument of the web call.
					WDAPISerialise.serialise(wdvCSTTrabajo, wdvMemoria, WDAPISerialise.JSON);
					// The return value of RecibirTiempoTrabajoUnitario is taken as the server's ID
					// for this time entry.
					wdvID.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirTiempoTrabajoUnitario", wdvMemoria));


					// Seeks the local record by tiempotrabajoid_mov. If nothing matches, the
					// server ID is dropped and the row is not counted.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tiempotrabajoid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("tiempotrabajoid_mov")).getBoolean())
						{

						// Stores the server ID on the local record.
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(wdvID);
						// Every uploaded field is written back from the structure. The structure
						// holds the values just read from the query row, so the record ends up
						// matching what was sent.
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("inicio").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dInicio);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("final").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dFinal);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempo").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nTiempo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_sConcepto);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nEmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("viaje").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_bViaje);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("notas").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_sNotas);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("trabajoid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nTrabajoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("motivoid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nMotivoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechaimputacion").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dFechaImputacion);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoranuevo").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraNuevo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(wdvCSTTrabajo.checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraModificado);

						// A successful hModifie increments the count. A failure shows a dialog
						// with the hErreur code and the loop continues.
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov")).getBoolean())
							result.opInc();
						else
							WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());


						}
				}
			}
			finally
			{
				// Ends the walk on normal completion and on an exception.
				if(parcours != null)
					parcours.finParcours();
			}
		} finally {
			finExecProcGlobale();
		}

		// Returned after finExecProcGlobale has run in the finally.
		return result;

	}

	/** Code du GLOBAL PROCEDURE "SubirProcesoGastoUnitario" */
	public static WDObjet fWD_subirProcesoGastoUnitario() {
		// Uploads expense rows from qry_subirprocesogasto to RecibirProcesoGastoUnitario as JSON
		// and rewrites procesogasto_mov with the server ID. The linked time entry is sent as the
		// server tiempotrabajoid found in tiempotrabajo_mov, which fWD_subirTiempoTrabajoUnitario
		// writes there. That ID is therefore only available for entries that procedure has already
		// uploaded. The result is the number of records rewritten.
		initExecProcGlobale("SubirProcesoGastoUnitario");
		// Declared before the try so that the return after the finally can reach it.
		WDObjet wd_nRegistrosModificados;
		try
		{
			WDObjet wd_dFHProcesoGasto = new WDDateHeure();
			WDObjet wd_bSerializado = new WDBuffer();
			WDObjet wd_nProcesoGastoRemoto = new WDEntier8();
			WDObjet wd_nPosicion = new WDEntier8();
			wd_nRegistrosModificados = new WDEntier8();
			
			// Reads the timestamp saved under FHProcesoGasto, with the literal as the fallback
			// when it has never been saved.
			wd_dFHProcesoGasto.setValeur(WDAPIPersist.chargeParametre("FHProcesoGasto", "19000101120000"));
			// Binds the timestamp to the query's fechahora parameter before the query is executed.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("fechahora").setValeur(wd_dFHProcesoGasto);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirprocesogasto"));
			// Moves to the first row of the result. The pourTout walk below then visits every row.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirprocesogasto"));
			wd_nPosicion.setValeur(1);
			// The count of rewritten procesogasto_mov records.
			wd_nRegistrosModificados.setValeur(0);
			{
				IWDParcours parcours = null;
				try
				{
					// Walks the rows. Field reads on qry_subirprocesogasto below return the
					// current row.
					parcours	= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirprocesogasto"), null, true);
	
					while (parcours.testParcours())
					{
	// Declared with the concrete type, but members are still reached through checkType, as
	// elsewhere.
	GWDCSTGastos regProcesoGasto ;
						// A fresh structure for every row, so values from the previous row cannot
						// carry over.
						regProcesoGasto = new GWDCSTGastos();
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nProcesoGastoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("procesogastoid"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_dFecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("fecha"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nProcesoId.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("procesoid"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("cantidad"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_rPrecio.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("precio"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_rImporte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("importe"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_sNotas.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("notas"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nTipoProcesoGastoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("tipoprocesogastoid"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("usuarioid"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("fechahorausuario"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("fechahoramodificado"));
						// Converts the row's local tiempotrabajoid_mov into the server
						// tiempotrabajoid held in tiempotrabajo_mov. When the seek fails,
						// mWD_nTiempoTrabajoID keeps the structure's initial value, and that value
						// is sent and later written to procesogasto_mov.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiempotrabajoid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("tiempotrabajoid_mov")).getBoolean())
						{
							// Copied from the record the seek just positioned.
							regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nTiempoTrabajoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid"));
						}
						
						// customerid and empresaid are filled after the lookup. Their order in the
						// structure has no bearing on the lookup.
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("customerid"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("empresaid"));
						// Serialises into wd_bSerializado as JSON. The buffer is reused for each
						// row and overwritten by every serialise.
						WDAPISerialise.serialise(regProcesoGasto, wd_bSerializado, WDAPISerialise.JSON);
						// The answer is taken as the server's expense ID.
						wd_nProcesoGastoRemoto.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirProcesoGastoUnitario", wd_bSerializado));
						// Seeks the local expense by procesogastoid_mov. If nothing matches, the
						// server ID is dropped and the row is not counted.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("procesogastoid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("procesogastoid_mov")).getBoolean())
						{
							// Stores the server ID.
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesogastoid").setValeur(wd_nProcesoGastoRemoto);
							// Copies every uploaded field back from the structure, including the
							// resolved server time-entry ID, so the local record matches what was
							// sent.
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_dFecha);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nProcesoId);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_rCantidad);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_rPrecio);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("importe").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_rImporte);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("notas").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_sNotas);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nTipoProcesoGastoID);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nUsuarioID);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_dtFechaHoraModificado);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nTiempoTrabajoID);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nEmpresaID);
							// Only a successful hModifie increments the count.
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov")).getBoolean())
							{
								wd_nRegistrosModificados.opInc();
							}
							else
							{
								// On failure a dialog shows the hErreur code and the loop
								// continues with the next row.
								WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ")
										.opPlus(WDAPIHF.hErreur()).getString());
							}
							
						}
						
					}
				}
				finally
				{
					// Ends the walk whether the loop finished or threw.
					if (parcours != null) { 
						parcours.finParcours();
					}
				}
			}
		}
		finally
		{
			// Runs last, after the walk has been closed.
			finExecProcGlobale();
		}
		// The number of expense records rewritten in this run.
		return wd_nRegistrosModificados;
	}

// Uploads visit records one at a time to the web service, logs each outcome,
// and updates the sync state.
	public static WDObjet fWD_subirVisitasUnitario()
	{
		// Sends each qry_subirvisita row to RecibirVisitasUnitario as JSON. When the server
		// answers with a non-zero ID, that ID is stored in visitas_mov together with the server
		// mailing and contact IDs. A row is only sent when its mailing is found in mailing_mov.
		// The server IDs it sends come from mailing_mov.mailingid and contacto_mov.contactoid,
		// which fWD_subirMailingUnitario and fWD_subirContactoUnitario write. The result is the
		// number of visitas_mov records rewritten.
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
			// Runs the query with the timestamp bound just before.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisita"));
			
			// The success counter. It is published to vWD_gbSincro after every row and returned at
			// the end.
			vWD_c.setValeur(0);
			
			//maxVisitas=HNbEnr(qry_subirvisita)
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisita")));
			
			// The label shown with the shared progress values for this phase.
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Visitas");
			
			// Logs the timestamp used and the number of rows found, tagged with customerid and
			// usuarioid read from the query before the walk.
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
				// Walks every visit row. The finally below ends the walk on any exit.
				vWD_ParcoursqrySubirvisita = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisita"), null, true);
				// Each pass builds a new structure and buffer, so nothing from the previous visit
				// is reused in the upload.
				while (vWD_ParcoursqrySubirvisita.testParcours())
				{
					
					//RegVisita = VisitasST
					 vWD_RegVisita = new GWDCSTVisitas(); 
					
					//Var bufVisitaBuffer is Buffer
					vWD_bufVisitaBuffer = new WDBuffer();
					
					 // Created new for every row.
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
					// nMid holds the row's local mailing key. The seek below, which passes an
					// extra option flag, gates the whole upload: if no mailing_mov record matches,
					// the remaining fields are not filled, nothing is sent, and only the reset and
					// progress update at the end of the loop body run.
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
						// Serialised only inside the mailing branch, after every member has been
						// set, including the fallback date string used when fechaproximavisita is
						// null.
						WDAPISerialise.serialise( vWD_RegVisita, vWD_bufVisitaBuffer, WDAPISerialise.JSON);
						
						//Var nVisID is Entier8 = OnyxWebservice.RecibirVisitasUnitario(bufVisitaBuffer)
						 vWD_nVisID = new WDEntier8();
						// nVisID is allocated for each call. A zero answer is treated as "not
						// stored on the server" and leaves visitas_mov untouched.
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
									// The success line names the server visit ID and the mailingid
									// and contactoid read from the current mailing_mov and
									// contacto_mov records, which are the ones positioned by this
									// row's seeks.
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
									
									// The failure line adds hErreur and hErreurInfo to the same
									// IDs. The dialog above has already shown hErreurInfo to the
									// user, and the loop continues.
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
				// Null only when pourTout itself threw before returning.
				if (vWD_ParcoursqrySubirvisita != null)
				{
					// Releases the walk over qry_subirvisita.
					vWD_ParcoursqrySubirvisita.finParcours();
				}
			}
			// The return sits inside the try, so finExecProcGlobale still runs after the value has
			// been chosen.
			return vWD_c;
		}
		finally
		{
			// Balances initExecProcGlobale on every exit path.
			finExecProcGlobale();
		}
	}

	/**
	 * Procedimiento global : Subido visita empleado unitario
	 */
	public static WDObjet fWD_subirVisitaEmpleadoUnitario()
	{
		// Uploads the employee lines of visits (qry_subirvisitaempleado) to
		// RecibirVisitaEmpleadoUnitario as JSON. A line is only sent when its parent visit already
		// holds a server visitaid in visitas_mov, which fWD_subirVisitasUnitario writes. The
		// server line ID and that visitaid are stored in visitaempleado_mov. The result is the
		// number of lines rewritten.
		initExecProcGlobale("SubirVisitaEmpleadoUnitario");
		try
		{
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_c = new WDEntier8();
			
			// Reads the timestamp saved under FHVisitaEmpleadoSubida, with the literal as the
			// fallback when it has never been saved.
			vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHVisitaEmpleadoSubida", "19000301120000"));
			// Bound before execution so that this run's query uses it.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFechaHora);
			
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisitaempleado"));
			
			// The success counter published after every row.
			vWD_c.setValeur(0);
			// The total for progress is the row count of this query.
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisitaempleado")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida VisitaEmpleado");
			// The start log passes empleadoid in the slot that the other procedures fill with
			// usuarioid. The success and error lines below do the same.
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subida VisitaEmpleado FH =").opPlus(vWD_dtFechaHora).opPlus(" Resultado: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisitaempleado"))), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"), new WDEntier(1));
			IWDParcours parcours5 = null;
			try
			{
				// Walks the lines. Field reads on qry_subirvisitaempleado return the current row.
				parcours5 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirvisitaempleado"), null, true);
				while(parcours5.testParcours())
				{
					// A new structure and buffer for every line.
					WDObjet vWD_RegVisitaEmpleado = new GWDCSTVEmpleado();
					WDObjet vWD_bufVisitaBuffer = new WDBuffer();
					
					// Both files are reset before this row's seeks, so values read from
					// visitas_mov below do not come from the previous row's records.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov"));
					
					// The query's visitaempleadoid is always copied, even for rows that are then
					// skipped.
					vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("visitaempleadoid"));
					// All four tests are joined with the non-short-circuit &, so every one is
					// evaluated, and all must hold: the parent visit is found, and its visitaid is
					// not null, not an empty string and not 0. Example: a visit found with
					// visitaid 0 fails the last test and the line is skipped without a log line.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("visitaid_mov")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid").isNotNull() & WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid").opDiff(0))
					{
						// Sends the parent's server visit ID rather than a local key.
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_VisitaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_EmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empresaid"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_EmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("fechahorausuario"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("fechahoramodificado"));
						vWD_RegVisitaEmpleado.checkType(GWDCSTVEmpleado.class).mWD_CustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"));
						
						// Serialises into a buffer that exists only for this row.
						WDAPISerialise.serialise(vWD_RegVisitaEmpleado, vWD_bufVisitaBuffer, WDAPISerialise.JSON);
						
						WDObjet vWD_nVisID = new WDEntier8();
						// The answer is taken as the server's visit-employee ID.
						vWD_nVisID.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirVisitaEmpleadoUnitario", vWD_bufVisitaBuffer));
						
						// Seeks the local line by visitaempleadoid_mov. If nothing matches, the
						// answer is dropped and nothing is counted.
						if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("visitaempleadoid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("visitaempleadoid_mov")).getBoolean())
						{
							// Stores the server line ID.
							WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov").getRubriqueSansCasseNiAccent("visitaempleadoid").setValeur(vWD_nVisID);
							// Also stores the parent's server visitaid, taken from the visitas_mov
							// record positioned by the earlier seek.
							WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov").getRubriqueSansCasseNiAccent("visitaid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid"));
							// Only a successful hModifie is counted, saved as the new
							// FHVisitaEmpleadoSubida and logged as INFO.
							if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov")).getBoolean())
							{
								vWD_c.opInc();
								
								// Saves the device clock after each success, so the next run binds
								// a later value.
								WDAPIPersist.sauveParametre("FHVisitaEmpleadoSubida", WDAPIDate.dateHeureSys().getString());
								GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subido VisitaEmpleado, VisitaEmpleadoID = ").opPlus(vWD_nVisID).opPlus(" VisitaID=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid")), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"), new WDEntier(1));
							}
							else
							{
								// On failure the user sees hErreurInfo, and an ERROR line records
								// the IDs with hErreur and hErreurInfo.
								WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro: ").opPlus(WDAPIHF.hErreurInfo()).getString());
								GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("VisitaEmpleadoID = ").opPlus(vWD_nVisID).opPlus(" VisitaID=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov").getRubriqueSansCasseNiAccent("visitaid")).opPlus(" INFO: ").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"), new WDEntier(1));
							}
						}
					}
					// Publishes the count after every row, including skipped ones.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				// Ends the walk if it was started.
				if(parcours5 != null)
				{
					parcours5.finParcours();
				}
			}
			
			// Returned from inside the try. The finally still ends the procedure.
			return vWD_c;
		}
		finally
		{
			// Matches initExecProcGlobale at the top of the procedure.
			finExecProcGlobale();
		}
	}

	/**
	 * Procedimiento global : Subido Contacto Unitario
	 */
	public static WDObjet fWD_subirContactoUnitario()
	{
		// Uploads qry_subircontacto rows to RecibirContactosUnitario as JSON and writes the server
		// contact ID and the server mailing ID into contacto_mov. The query is executed with no
		// parameter set in this procedure. After each success FHContactoSubida is saved with the
		// device clock. The result is the number of contacts rewritten.
		initExecProcGlobale("SubirContactoUnitario");
		try
		{
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_c = new WDEntier8();
			
			vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHContactoSubida", "19000301120000"));
			
			// Runs the contact query. Its row count sets the progress total below.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subircontacto"));
			
			// The success counter.
			vWD_c.setValeur(0);
			// The progress total is the number of contacts found.
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subircontacto")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Contactos");
			IWDParcours parcours6 = null;
			try
			{
				// Walks every contact row.
				parcours6 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subircontacto"), null, true);
				while(parcours6.testParcours())
				{
					// A fresh structure, buffer and key holder for every contact.
					WDObjet vWD_RegContacto = new GWDCSTContactos();
					WDObjet vWD_bufContactoBuffer = new WDBuffer();
					WDObjet vWD_nCIdTemp = new WDEntier8();
					
					// Keeps the row's local contact key so the seek after the web call can use it
					// directly.
					vWD_nCIdTemp.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("contactoid_mov"));
					
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nContactoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("contactoid"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("usuarioid"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("fechahoramodificado"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("customerid"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("empresaid"));
					// mailingidserver, not a local mailing key, is sent as the contact's mailing
					// ID, and the same value is written back to contacto_mov.mailingid.
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nMailingID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("mailingidserver"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_sEmail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("email"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_sMovil.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("movil"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_sNombre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("nombre"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_sTelefono.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("telefono"));
					vWD_RegContacto.checkType(GWDCSTContactos.class).mWD_nDepartamentoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("departamentoid"));
					// Serialises the contact as JSON into the buffer created for this row.
					WDAPISerialise.serialise(vWD_RegContacto, vWD_bufContactoBuffer, WDAPISerialise.JSON);
					WDObjet vWD_nContactoID = new WDEntier8();
					// The answer is taken as the server's contact ID.
					vWD_nContactoID.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirContactosUnitario", vWD_bufContactoBuffer));
					// Seeks contacto_mov by the saved local key, with an extra option flag. If
					// nothing matches, the server ID is dropped.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("contactoid_mov"), vWD_nCIdTemp, 0x80000L).getBoolean())
					{
						// Stores the server contact ID that later procedures read from
						// contacto_mov.contactoid.
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_nContactoID);
						// Copies the server mailing ID from the query row.
						WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subircontacto").getRubriqueSansCasseNiAccent("mailingidserver"));
						// A successful hModifie increments the count and saves the device clock
						// under FHContactoSubida. No log line is written either way.
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getBoolean())
						{
							vWD_c.opInc();
							WDAPIPersist.sauveParametre("FHContactoSubida", WDAPIDate.dateHeureSys().getString());
						}
						else
						{
							// On failure only a dialog with hErreurInfo is shown, and the loop
							// continues.
							WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro: ").opPlus(WDAPIHF.hErreurInfo()).getString());
						}
					}
					// Resets contacto_mov after every row, matched or not.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"));
					// Publishes the count after each row.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				// Ends the walk if pourTout returned one.
				if(parcours6 != null)
				{
					parcours6.finParcours();
				}
			}
			
			// Returned inside the try. finExecProcGlobale still runs.
			return vWD_c;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * 	Nom : <tt>SubirOfertaCabeceraUnitario<br></tt>
	 * 	Description : <tt>Sube las ofertas una a una<br></tt>
	 * 	Attributs : PUBLIC <br>
	 */
	public static WDObjet fWD_subirOfertaCabeceraUnitario()
	{
		// Uploads offer headers from qry_subiroferta to RecibirOfertaCabeceraUnitario as JSON. It
		// then asks NumeroOfertaXID for the offer number of the returned ID and stores the ID, the
		// number and the server mailing and contact IDs in oferta_mov. Contact and mailing are
		// sent as server IDs looked up in contacto_mov and mailing_mov. When the walk completes,
		// vWD_gbSincro is set to -1 after the last count.
		initExecProcGlobale("SubirOfertaCabeceraUnitario");
		// Declared before the try so the return after it can reach the count.
		WDObjet vWD_c;
		try
		{
			final WDObjet vWD_dtFH = new WDDateHeure();
			final WDObjet vWD_bufFer = new WDBuffer();
			final WDObjet vWD_i = new WDEntier8();
			vWD_c = new WDEntier8();
			
			// Reads the timestamp saved under FHOfertaCabecera, with the literal as the fallback.
			vWD_dtFH.setValeur(WDAPIPersist.chargeParametre("FHOfertaCabecera","19000101120000"));
			
			// Bound to the query's fechahora parameter before execution.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFH);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subiroferta"));			
			vWD_i.setValeur(1);			
			// The success counter, published at once so the shared field starts from 0 for this
			// phase.
			vWD_c.setValeur(0);
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c); 
			// The progress total is the number of offer rows returned.
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subiroferta")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Oferta");
			IWDParcours parcours7 = null;
			try
			{
				// Walks every offer header row.
				parcours7 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subiroferta"),null,true);
				while (parcours7.testParcours())
				{
					// All three files are reset at the start of each row, before this row's
					// lookups and the final seek.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"));					
					// A new header structure for every row.
					WDObjet vWD_stCabecera = new GWDCSTOfertaCabecera();
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_dFecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("fecha"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_dFechaValidez.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("fechavalidez"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("fechahorausuario"));
					// Converts the row's local contactoid_mov into the server contactoid. If no
					// contact matches, nContactoID keeps its initial value and is sent and stored
					// as such.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("contactoid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("contactoid_mov")).getBoolean())
					{
						vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid"));
					}
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("customerid"));
					vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("empresaid"));
					// The same conversion for the mailing, reading the server mailingid from
					// mailing_mov.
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
					// Serialises the header as JSON into vWD_bufFer, overwriting the previous
					// row's content.
					WDAPISerialise.serialise(vWD_stCabecera,vWD_bufFer, WDAPISerialise.JSON);
					final WDObjet vWD_id = new WDEntier8();
					// The first answer is taken as the server offer ID.
					vWD_id.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirOfertaCabeceraUnitario",vWD_bufFer));
					final WDObjet vWD_nUm = new WDEntier8();
					// The second call passes that ID to NumeroOfertaXID and takes its answer as
					// the offer number. It runs whatever the first answer was.
					vWD_nUm.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroOfertaXID",vWD_id));								
					// Seeks the local offer by ofertaid_mov. If nothing matches, both answers are
					// dropped and the row is not counted.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertaid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subiroferta").getRubriqueSansCasseNiAccent("ofertaid_mov")).getBoolean())
					{						
						// Stores the server ID and number.
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("ofertaid").setValeur(vWD_id);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_nUm);
						// Mailing and contact IDs come from the structure, that is, the server IDs
						// found by the lookups above or the initial values when a lookup failed.
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("oferta_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_stCabecera.checkType(GWDCSTOfertaCabecera.class).mWD_nContactoID);	
						// A successful hModifie increments the count and saves the device clock
						// under FHOfertaCabecera.
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("oferta_mov")).getBoolean())
						{
							vWD_c.opInc();													
							WDAPIPersist.sauveParametre("FHOfertaCabecera",WDAPIDate.dateHeureSys().getString());
						}
						else
						{
							// A failure shows the hErreur code, and the loop continues.
							WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}							
					}
					// Publishes the count after each row.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c); //cabecera ok 
				}
			}
			finally
			{
				// Ends the walk on any exit from the loop.
				if(parcours7 != null) {parcours7.finParcours();}
			}
			// -1 is written only when the walk completes without an exception, because it comes
			// after the inner try.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
			
		} finally {finExecProcGlobale();}		
		// The number of offers rewritten locally.
		return vWD_c;
	}
	
	
	
	/**
	 * 	Nom : <tt>SubirOfertaLineaUnitario<br></tt>
	 * 	Attributs : PUBLIC <br>
	 */
	public static WDObjet fWD_subirOfertaLineaUnitario()
	{
		// Uploads offer lines from qry_subirofertalinea to RecibirOfertaLineaUnitario as JSON and
		// stores the returned line ID in ofertalinea_mov. Each line carries both the query's
		// ofertaidcabecera and the header's local ofertaid_mov. No lookup in oferta_mov happens
		// here, so the header IDs sent are exactly what the query returns. When the walk
		// completes, vWD_gbSincro is set to -1.
		initExecProcGlobale("SubirOfertaLineaUnitario");
		WDObjet vWD_c;
		try
		{
			final WDObjet vWD_dtFH = new WDDateHeure();
			final WDObjet vWD_bufFer = new WDBuffer();
			final WDObjet vWD_nOfId = new WDEntier8();
			final WDObjet vWD_i = new WDEntier8();
			vWD_c = new WDEntier8();
			// Reads the timestamp saved under FHOfertaLinea, with the literal as the fallback when
			// it has never been saved.
			vWD_dtFH.setValeur(WDAPIPersist.chargeParametre("FHOfertaLinea","19000101120000"));//fecha de ultimo movimiento de sincro								
			// Bound before the query runs so this run uses it.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFH);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirofertalinea"));						
			vWD_i.setValeur(1);			
			// The success counter, published at once below.
			vWD_c.setValeur(0);
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c); 
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirofertalinea")));
			// Uses the same label as the header upload, so both phases show the same name.
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Oferta");
			IWDParcours parcours8 = null;
			try
			{
				// Walks every offer line row.
				parcours8 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirofertalinea"),null,true);
				while (parcours8.testParcours())
				{
					// Resets ofertalinea_mov before this row's seek.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"));					
					// A new line structure for every row.
					WDObjet vWD_stTemp = new GWDCSTOfertaLinea();
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nArticuloID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("articuloid"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("cantidad"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("customerid"));
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("empresaid"));
					// Header ID as supplied by the query.
					vWD_stTemp.checkType(GWDCSTOfertaLinea.class).mWD_nOfertaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("ofertaidcabecera"));
					// The header's local key is sent alongside the header ID.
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
					// Serialises the line as JSON into the shared buffer, replacing the previous
					// row's content.
					WDAPISerialise.serialise(vWD_stTemp,vWD_bufFer, WDAPISerialise.JSON);
					// The answer is taken as the server line ID.
					vWD_nOfId.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirOfertaLineaUnitario",vWD_bufFer));
					// Seeks the local line by ofertalineaid_mov. If nothing matches, the answer is
					// dropped and the row is not counted.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("ofertalineaid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirofertalinea").getRubriqueSansCasseNiAccent("ofertalineaid_mov")).getBoolean())
					{						
						// Only the server line ID is written back. The other columns of the record
						// are left as they were.
						WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov").getRubriqueSansCasseNiAccent("ofertalineaid").setValeur(vWD_nOfId);															
						// A successful hModifie increments the count and saves the device clock
						// under FHOfertaLinea.
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ofertalinea_mov")).getBoolean())
						{
							vWD_c.opInc();
							WDAPIPersist.sauveParametre("FHOfertaLinea",WDAPIDate.dateHeureSys().getString());
						}
						else
						{
							// A failure shows the hErreur code, and the loop continues.
							WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}						
					}
					// Publishes the count after each row.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c); //linea ok
				}
			}
			finally
			{
				// Ends the walk whether or not the loop completed.
				if(parcours8 != null) {parcours8.finParcours();}
			}
			// Reached only after a walk that ended without an exception.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
						
		} finally {finExecProcGlobale();}		
		// The number of offer lines rewritten.
		return vWD_c;
	}

    /**
     * Uploads clock-ins from qry_subirfichajecaptador and keeps three local links in step with
     * server IDs: fichajeorigenid, fichajecierreid and fichajeuniontemporalid. For each row it
     * sends the record, then resends its origin record with the new closing ID. It also resends
     * every uploaded record that names this one as its temporary union, stores the new server ID
     * and bajado on this record, and sets fichajeorigenid on every record whose origin is this
     * one. fichajecaptador_mov is sought repeatedly within one row, so each step re-seeks the
     * record it needs. The result counts records whose own hModifie succeeded.
     */
    public static WDObjet fWD_subirFichajeCaptadorUnitario()
    {
        initExecProcGlobale("SubirFichajeCaptadorUnitario");
        // Declared before the try so the return after it sees the count.
        WDObjet vWD_c;
        try
        {
            WDObjet vWD_dtFechaHora
            = new WDDateHeure();
            WDObjet vWD_i
            = new WDEntier8();
            
            vWD_c = new WDEntier8();
            
            // Reads the timestamp saved under FHFichajeCaptador, with the literal as the fallback.
            vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHFichajeCaptador","19000101120000"));
            // Both query parameters, bparbajado set to false and dtparfechahora, are set before
            // the query is executed.
            WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("bparbajado").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("dtparfechahora").setValeur(vWD_dtFechaHora);
            // Executes the query with the two parameters just set.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptador"));
            vWD_i.setValeur(1);
            // The success counter, published at once so the shared field starts this phase at 0.
            vWD_c.setValeur(0);
            GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
            // The progress total is the number of clock-ins returned.
            GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptador")));
            GWDCPBajada.vWD_NombreTabla.setValeur("Subida FichajeCaptador");
            IWDParcours parcoursFichajes = null;
            try
            {
                // Walks every clock-in row.
                parcoursFichajes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptador"),null,true);
                while (parcoursFichajes.testParcours())
                {
                    // Resets fichajecaptador_mov at the start of each row. The seeks below then
                    // move its current record several times within the same row.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov") );
                    // A new buffer and structure for this row's upload.
                    WDObjet vWD_bufFer
                    = new WDBuffer();
                    
                    WDObjet vWD_stTemp
                    = new GWDCSTFichajeCaptador();
                    
                    // The fields are copied from the current query row.
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCaptadorID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("customerid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("empresaid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fechahorausuario"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("usuarioid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nProcesoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("procesoid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nMaquinaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("maquinaid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("empleadoid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fechahora"));
                    // accionid in the query is a local key of tablageneral_mov. When a record
                    // matches, its server tablageneralid is sent. Otherwise nAccionID keeps its
                    // initial value.
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tablageneralid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("accionid")).getBoolean())
                    {
                        {
                            vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nAccionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("tablageneralid"));
                        }
                    }
                    // The factors, quantity, lot and flags are copied unchanged.
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorOperario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("factoroperario"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorMaquina.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("factormaquina"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nTipoInterrupcionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("tipointerrupcionid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("cantidad"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_sLote.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("lote"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_bBajado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("bajado"));
                    // The default origin is the value already in the query row.
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid"));
                    // The origin is replaced only when the row has a local origin key (> 0) but no
                    // server origin yet (= 0), that origin record is found, and it already holds a
                    // positive server fichajecaptadorid. & groups the first two tests and && then
                    // short-circuits, so the seek only runs when both hold. Example:
                    // fichajeorigenid_mov 14 and fichajeorigenid 0, with local record 14 holding
                    // fichajecaptadorid 905, sends 905.
                    if ((WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid_mov").opSup(0)) 
                        &(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid").opEgal(0)) 
                        &&(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid_mov")).getBoolean()) 
                        &&(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid").opSup(0)))
                    {
                        {
                            // Reads the server ID from the origin record the seek positioned.
                            vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
                        }
                    }
                    // The closing and union IDs start from the query row's values.
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCierreID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecierreid"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeUnionTemporalID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeuniontemporalid"));
                    // The same pattern for the temporary union, but the seek uses this row's own
                    // fichajecaptadorid_mov. When the local copy of this clock-in already holds a
                    // positive fichajeuniontemporalid, that value is sent.
                    if ((WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeuniontemporalid_mov").opSup(0)) 
                        &(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeuniontemporalid").opEgal(0)) 
                        &&(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecaptadorid_mov")).getBoolean()) 
                        &&(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeuniontemporalid").opSup(0)))
                    {
                        {
                            // Read from this row's own record, positioned by the seek above.
                            vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeUnionTemporalID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeuniontemporalid"));
                        }
                    }
                    // The closing flags and shift are copied unchanged.
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("cerrado"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProceso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("cerrarproceso"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProyecto_OF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("cerrarproceso_of"));
                    vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nCalendarioTurnoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("calendarioturnoid"));
                    // Serialises the filled clock-in as JSON into this row's buffer.
                    WDAPISerialise.serialise(vWD_stTemp,vWD_bufFer, WDAPISerialise.JSON);
                    WDObjet vWD_nFichajeCaptadorId
                    = new WDEntier8();
                    
                    // The server ID of this clock-in. It becomes the closing ID of its origin, the
                    // union ID of records joined to it, its own fichajecaptadorid and the origin
                    // ID of records that name it.
                    vWD_nFichajeCaptadorId.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorUnitario", vWD_bufFer));
                    // If this row has a local origin and that record is found, the origin is
                    // updated and sent again so the server gets its closing clock-in. Here &&
                    // makes the seek run only when fichajeorigenid_mov > 0.
                    if ((WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid_mov").opSup(0)) 
                        &&(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajeorigenid_mov")).getBoolean()))
                    {
                        {
                            {
                                (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecierreid")).setValeur(vWD_nFichajeCaptadorId);
                                // Stores the new closing ID on the origin record before its fields
                                // are read for the resend.
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                                // A separate buffer and structure, so this row's upload data stays
                                // intact for the steps that follow.
                                WDObjet vWD_bufFerOrigen
                                = new WDBuffer();
                                
                                WDObjet vWD_stTempOrigen
                                = new GWDCSTFichajeCaptador();
                                
                                // Every field is read from the origin record that the seek
                                // positioned.
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCaptadorID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("customerid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("empresaid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fechahorausuario"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("usuarioid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nProcesoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("procesoid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nMaquinaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("maquinaid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("empleadoid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fechahora"));
                                // Converts the origin's local accionid to the server
                                // tablageneralid in the same way as for the row itself.
                                if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tablageneralid_mov"), WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("accionid")).getBoolean())
                                {
                                    {
                                        vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nAccionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("tablageneralid"));
                                    }
                                }
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorOperario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("factoroperario"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorMaquina.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("factormaquina"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nTipoInterrupcionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("tipointerrupcionid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cantidad"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_sLote.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("lote"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_bBajado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid"));
                                // The closing ID is set from the new server ID directly.
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCierreID.setValeur(vWD_nFichajeCaptadorId);
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeUnionTemporalID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeuniontemporalid"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrado"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProceso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrarproceso"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProyecto_OF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrarproceso_of"));
                                vWD_stTempOrigen.checkType(GWDCSTFichajeCaptador.class).mWD_nCalendarioTurnoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("calendarioturnoid"));
                                // Serialises the origin as JSON.
                                WDAPISerialise.serialise(vWD_stTempOrigen,vWD_bufFerOrigen, WDAPISerialise.JSON);
                                WDObjet vWD_nFichajeCaptadorOrigenID
                                = new WDEntier8();
                                
                                // The origin goes through the same RecibirFichajeCaptadorUnitario
                                // method. Its answer is kept only in this local variable.
                                vWD_nFichajeCaptadorOrigenID.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorUnitario", vWD_bufFerOrigen));
                            }
                        }
                    }
                    // Finds the first record whose fichajeuniontemporalid_mov is this row's local
                    // ID, meaning a record joined to this one. The loop visits each such record
                    // through hTrouve and hLitSuivant.
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajeuniontemporalid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecaptadorid_mov")).getBoolean())
                    {
                        // hTrouve reports whether the last read still matched the searched value,
                        // so the loop ends after the last joined record.
                        while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")).getBoolean())
                        {
                            // Only joined records already marked bajado are resent, with the new
                            // union ID.
                            if(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado").opEgal(true))
                            {
                                {
                                    WDObjet vWD_bufFerTemporal
                                    = new WDBuffer();
                                    
                                    WDObjet vWD_stTempTemporal
                                    = new GWDCSTFichajeCaptador();
                                    
                                    {
                                        // The resend is built from the joined record's own fields.
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCaptadorID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("customerid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("empresaid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fechahorausuario"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("usuarioid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nProcesoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("procesoid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nMaquinaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("maquinaid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("empleadoid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_dtFechaHora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fechahora"));
                                        // The same local-to-server conversion of accionid.
                                        if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tablageneralid_mov"), WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("accionid")).getBoolean())
                                        {
                                            {
                                                vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nAccionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tablageneral_mov").getRubriqueSansCasseNiAccent("tablageneralid"));
                                            }
                                        }
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorOperario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("factoroperario"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFactorMaquina.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("factormaquina"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nTipoInterrupcionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("tipointerrupcionid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cantidad"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_sLote.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("lote"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_bBajado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeCierreID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecierreid"));
                                        // The new server ID of this row is sent as the union ID.
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeUnionTemporalID.setValeur(vWD_nFichajeCaptadorId);
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrado"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProceso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrarproceso"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_bCerrarProyecto_OF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("cerrarproceso_of"));
                                        vWD_stTempTemporal.checkType(GWDCSTFichajeCaptador.class).mWD_nCalendarioTurnoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("calendarioturnoid"));
                                    }
                                    // Serialises the joined record as JSON into its own buffer.
                                    WDAPISerialise.serialise(vWD_stTempTemporal,vWD_bufFerTemporal, WDAPISerialise.JSON);
                                    WDObjet vWD_nFichajeCaptadorTemporalID
                                    = new WDEntier8();
                                    
                                    // The answer of this resend is kept only in this local
                                    // variable.
                                    vWD_nFichajeCaptadorTemporalID.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorUnitario", vWD_bufFerTemporal));
                                }
                            }
                            // Every joined record gets the new union ID locally, whether it was
                            // resent or not.
                            WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeuniontemporalid").setValeur(vWD_nFichajeCaptadorId);
                            // Saves the union link before moving on.
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                            // Moves to the next record. hTrouve above decides whether it still
                            // matches.
                            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                        }
                    }
                    // Seeks this row's own local record by its fichajecaptadorid_mov. If nothing
                    // matches, the row is neither counted nor logged.
                    if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("fichajecaptadorid_mov")).getBoolean())
                    {
                        {
                            (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid")).setValeur(vWD_nFichajeCaptadorId);
                            (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado")).setValeur(false);
                            // bajado is first set to false and only turned true for a positive
                            // server ID. Example: an answer of 0 leaves bajado false, and an
                            // answer of 812 sets it true.
                            if(vWD_nFichajeCaptadorId.opSup(0))
                            {
                                {
                                    (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("bajado")).setValeur(true);
                                }
                            }
                            // If the origin sent differs from the one stored, the sent value is
                            // written, so the record keeps the server origin ID resolved above.
                            if(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid").opDiff(vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID))
                            {
                                {
                                    (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid")).setValeur(vWD_stTemp.checkType(GWDCSTFichajeCaptador.class).mWD_nFichajeOrigenID);
                                }
                            }
                            // Only a successful hModifie is counted, saved under FHFichajeCaptador
                            // and logged.
                            if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  ).getBoolean())
                            {
                                {
                                    WDObjet vWD_nOrigenID
                                    = new WDEntier8();
                                    
                                    // Captures this record's local key before the seek below moves
                                    // fichajecaptador_mov off it.
                                    vWD_nOrigenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"));
                                    // Counted here, before the origin links of other records are
                                    // rewritten.
                                    vWD_c.opInc();
                                    // Saves the device clock, so the next run binds a later
                                    // dtparfechahora.
                                    WDAPIPersist.sauveParametre("FHFichajeCaptador",WDAPIDate.dateHeureSys().getString());
                                    // The INFO line names the new server ID.
                                    GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("Subido FichajeCaptador, FichajeCaptadorID = ").opPlus(vWD_nFichajeCaptadorId),WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
                                    // Walks every record whose fichajeorigenid_mov is this local
                                    // key and sets its fichajeorigenid to the new server ID. A
                                    // later row carrying that value then has a non-zero origin and
                                    // does not need the origin lookup above.
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fichajeorigenid_mov"),vWD_nOrigenID);
                                    while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")).getBoolean())
                                    {
                                        {
                                            (WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajeorigenid")).setValeur(vWD_nFichajeCaptadorId);
                                            // The result of each hModifie in this walk does not
                                            // affect the count.
                                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                                            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")  );
                                        }
                                    }
                                }
                            }
                            else
                            {
                                {
                                    // On failure the user sees the hErreur code, and an ERROR line
                                    // records the server ID with hErreurInfo and hErreur.
                                    WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                                    GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("FichajeCaptadorID = ").opPlus(vWD_nFichajeCaptadorId).opPlus(" INFO:").opPlus(WDAPIHF.hErreurInfo()).opPlus(WDAPIHF.hErreur()),WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptador").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
                                }
                            }
                        }
                    }
                    // Publishes the count after each row.
                    GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
                }
            }
            finally
            {
                // Ends the walk only if pourTout returned one.
                if (parcoursFichajes != null)
                {
                    parcoursFichajes.finParcours();
                }
            }
            // Reached only when the walk ends without an exception.
            GWDCPBajada.vWD_gbSincro.setValeur(-1);
        } finally {
            finExecProcGlobale();
        }
        // The number of clock-ins whose own local record was rewritten.
        return vWD_c;
    }

/**
 * Procedures that upload the material-capture clock-in and rejection records
 * one record at a time to the web service and update their local status.
 */
	/**
	 * Procédure globale SubirFichajeCaptadorMaterialUnitario
	 * Subida unitaria de los fichajes de material
	 */
	public static WDObjet fWD_subirFichajeCaptadorMaterialUnitario()
	{
		// Uploads material clock-ins from qry_subirfichajecaptadormaterial to
		// RecibirFichajeCaptadorMaterialUnitario as JSON. The answer is stored in
		// fichajecaptadormaterial_mov, and bajado is set to true only for a positive ID. An answer
		// of zero or less is still stored and counted when hModifie succeeds. When the walk
		// completes, vWD_gbSincro is set to -1.
		initExecProcGlobale("SubirFichajeCaptadorMaterialUnitario");
		WDObjet vWD_c;
		try
		{
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_i = new WDEntier8();
			vWD_c = new WDEntier8();
			// Reads the timestamp saved under FHFichajeCaptadorMaterial, with the literal as the
			// fallback.
			vWD_dtFechaHora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("FHFichajeCaptadorMaterial","19000101120000"));
			// bparbajado is set to false and the timestamp is bound, both before execution.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("bparbajado").setValeur(false);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("dtparfechahora").setValeur(vWD_dtFechaHora);
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadormaterial"));
			vWD_i.setValeur(1);
			// The success counter, published at once below.
			vWD_c.setValeur(0);
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
			// The progress total is the number of material rows returned.
			GWDCPBajada.vWD_Maximo.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadormaterial")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida FichajeCaptadorMaterial");
			IWDParcours parcours10 = null;
			try
			{
				// Walks every material clock-in row.
				parcours10 = WDParcoursFichier.pourTout(
				    fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadormaterial"),
				    null,
				    true
				);
				while(parcours10.testParcours())
				{
					// Resets the local file before this row's seek.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov"));
					WDObjet vWD_bufFer = new WDBuffer();
					// A new structure for each row.
					WDObjet vWD_stTemp = new GWDCSTFichajeCaptadorMaterial();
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
					// Serialises the row's structure as JSON.
					fr.pcsoft.wdjava.api.WDAPISerialise.serialise(vWD_stTemp, vWD_bufFer, WDAPISerialise.JSON);
					WDObjet vWD_nFichajeCaptadorMaterialID = new WDEntier8();
					// The answer is taken as the server ID of the material clock-in.
					vWD_nFichajeCaptadorMaterialID.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorMaterialUnitario",vWD_bufFer));
					// Actualizamos el registro de referencia con el ID resultado de la operación del web service
					if(fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadormaterialid_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("fichajecaptadormaterialid_mov")).getBoolean())
					{
						// The answer is stored whatever its value.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov").getRubriqueSansCasseNiAccent("fichajecaptadormaterialid").setValeur(vWD_nFichajeCaptadorMaterialID);
						// bajado changes only for a positive ID. Example: an answer of 0 stores 0
						// and leaves bajado unchanged, and an answer of 77 stores 77 and sets
						// bajado to true.
						if(vWD_nFichajeCaptadorMaterialID.opSup(0))
						{
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov").getRubriqueSansCasseNiAccent("bajado").setValeur(true);
						}
						// Grabamos el regstro modificado
						if(fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov")).getBoolean())
						{
							// Counted, saved under FHFichajeCaptadorMaterial and logged only after
							// a successful hModifie.
							vWD_c.opInc();
							fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHFichajeCaptadorMaterial",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("Subido FichajeCaptadorMaterial, FichajeCaptadorMaterialID = ").opPlus(vWD_nFichajeCaptadorMaterialID),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("customerid"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
						}
						else
						{
							// On failure the user sees the hErreur code, and an ERROR line records
							// the ID with hErreurInfo and hErreur.
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("FichajeCaptadorMaterialID = ").opPlus(vWD_nFichajeCaptadorMaterialID).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("customerid"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadormaterial").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
						}
					}
					// Publishes the count after each row.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				// Ends the walk if one was started.
				if(parcours10 != null)
				{
					parcours10.finParcours();
				}
			}
			// Reached only when the walk ends without an exception.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
		// The number of material records rewritten.
		return vWD_c;
	}

	/**
	 * Procédure globale SubirFichajeCaptadorRechazoUnitario
	 * Sincronización individual de los rechazos
	 */
	public static WDObjet fWD_subirFichajeCaptadorRechazoUnitario()
	{
		// Uploads rejection records from qry_subirfichajecaptadorrechazo to
		// RecibirFichajeCaptadorRechazoUnitario as JSON and stores the answer in
		// fichajecaptadorrechazo_mov. bajado is set to true only for a positive ID. The linked
		// clock-in is sent as the server ID that fWD_subirFichajeCaptadorUnitario stored in
		// fichajecaptador_mov. When the walk completes, vWD_gbSincro is set to -1.
		initExecProcGlobale("SubirFichajeCaptadorRechazoUnitario");
		WDObjet vWD_c;
		try
		{
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_i = new WDEntier8();
			vWD_c = new WDEntier8();
			// Reads the timestamp saved under FHFichajeCaptadorRechazo, with the literal as the
			// fallback.
			vWD_dtFechaHora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("FHFichajeCaptadorRechazo","19000101120000"));
			// bparbajado is set to false and the timestamp is bound, both before the query runs.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("bparbajado").setValeur(false);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("dtparfechahora").setValeur(vWD_dtFechaHora);
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadorrechazo"));
			vWD_i.setValeur(1);
			// The success counter, published at once below.
			vWD_c.setValeur(0);
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
			// The progress total is the number of rejection rows.
			GWDCPBajada.vWD_Maximo.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadorrechazo")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida FichajeCaptadorRechazo");
			IWDParcours parcours11 = null;
			try
			{
				// Walks every rejection row.
				parcours11 = WDParcoursFichier.pourTout(
				    fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirfichajecaptadorrechazo"),
				    null,
				    true
				);
				while(parcours11.testParcours())
				{
					// Resets the local rejection file before this row's seek.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov"));
					WDObjet vWD_bufFer = new WDBuffer();
					// A new structure for each rejection.
					WDObjet vWD_stTemp = new GWDCSTFichajeCaptadorRechazo();
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nFichajeCaptadorRechazoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("fichajecaptadorrechazoid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nCustomerID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("customerid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nEmpresaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("empresaid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_dtFechaHoraUsuario.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nUsuarioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("usuarioid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nTipoRechazoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("tiporechazoid"));
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_rCantidadRechazada.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("cantidadrechazada"));
					// Rellenamos el FichajeCaptadorID del elemento temporal si se encuentra el fichaje captador local
					boolean bTmp = fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorid_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("fichajecaptadorid")).getBoolean();
					// The query's fichajecaptadorid is used as a local key into
					// fichajecaptador_mov. When a record is found, the server ID stored there is
					// sent. Otherwise nFichajeCaptadorID keeps its initial value.
					if(bTmp)
					{
						vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_nFichajeCaptadorID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov").getRubriqueSansCasseNiAccent("fichajecaptadorid"));
					}
					// bajado is copied from the query row as it stands.
					vWD_stTemp.checkType(GWDCSTFichajeCaptadorRechazo.class).mWD_bBajado.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("bajado"));
					// Serialises the rejection as JSON.
					fr.pcsoft.wdjava.api.WDAPISerialise.serialise(vWD_stTemp, vWD_bufFer, WDAPISerialise.JSON);
					WDObjet vWD_nFichajeCaptadorRechazoId = new WDEntier8();
					// The answer is taken as the server rejection ID.
					vWD_nFichajeCaptadorRechazoId.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirFichajeCaptadorRechazoUnitario",vWD_bufFer));
					// Actualizamos el registro de referencia con el ID resultado de la operación del web service
					if(fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("fichajecaptadorrechazoid_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("fichajecaptadorrechazoid_mov")).getBoolean())
					{
						// Stored whatever its value.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov").getRubriqueSansCasseNiAccent("fichajecaptadorrechazoid").setValeur(vWD_nFichajeCaptadorRechazoId);
						// Only a positive answer sets bajado to true. Example: -1 is stored and
						// bajado is left unchanged.
						if(vWD_nFichajeCaptadorRechazoId.opSup(0))
						{
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov").getRubriqueSansCasseNiAccent("bajado").setValeur(true);
						}
						// Grabamos el regstro modificado
						if(fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov")).getBoolean())
						{
							// Counted, saved under FHFichajeCaptadorRechazo and logged only after
							// a successful hModifie.
							vWD_c.opInc();
							fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHFichajeCaptadorRechazo",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("Subido FichajeCaptadorRechazo, FichajeCaptadorRechazoID = ").opPlus(vWD_nFichajeCaptadorRechazoId),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("customerid"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
						}
						else
						{
							// On failure the user sees the hErreur code, and an ERROR line records
							// the ID with hErreurInfo and hErreur.
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("FichajeCaptadorRechazoID = ").opPlus(vWD_nFichajeCaptadorRechazoId).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("customerid"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirfichajecaptadorrechazo").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
						}
					}
					// Publishes the count after each row.
					GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				}
			}
			finally
			{
				// Ends the walk if one was started.
				if(parcours11 != null)
				{
					parcours11.finParcours();
				}
			}
			// Reached only when the walk ends without an exception.
			GWDCPBajada.vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			finExecProcGlobale();
		}
		// The number of rejection records rewritten.
		return vWD_c;
	}
/*
 * Uploads sales order headers to the web service, one record at a time,
 * and logs the results.
 */

  ////////////////////////////////////////////////////////////////////
  // WLangage : Procédure globale SubirPedidoVentaCabecera
  ////////////////////////////////////////////////////////////////////
  public static WDObjet fWD_subirPedidoVentaCabecera()
  {
    // Uploads sales order headers from qry_subirpedidoventacabecera one at a time, each with
    // estado "EV", and stores the server ID and that state in pedidoventacabecera_mov. A header
    // answered with 0 or less is sent once more in XML. Lines are not sent here.
    // fWD_subirPedidoVentaLinea sends them and only accepts a header whose server ID this
    // procedure has written.
    initExecProcGlobale("SubirPedidoVentaCabecera");
    try
    {
      WDObjet vWD_StPedidoVenta=null;
      WDObjet vWD_c=null;
      WDObjet vWD_id=null;
      WDObjet vWD_i=null;
      WDObjet vWD_bufFer=null;

      // The buffer is reused for every header and overwritten by each serialise.
      vWD_bufFer = new WDBuffer();
      vWD_i = new WDEntier8();
      vWD_c = new WDEntier8();
      vWD_id = new WDEntier8();

      // The query runs with no parameter set in this procedure.
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"));

      vWD_i.setValeur(1);

      vWD_c.setValeur(0);

      // Overwritten by every web call.
      vWD_id.setValeur(0);

      // Publishes 0 before the walk so the shared count starts fresh for this phase.
      GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);

      // The progress total is the number of headers returned.
      GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera")));

      GWDCPBajada.vWD_NombreTabla.setValeur("Subida Pedidos(Cabecera)");

      // The start line adds the customerid read from the query before the walk to the row count.
      GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),(new WDChaineU("Subida Pedidos(Cabecera)  Resultado: ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"))).opPlus("CustomerID: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid")),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));

      // POUR TOUT qry_SubirPedidoVentaCabecera

      IWDParcours parcours = null;
      try
      {
        // Walks every header row.
        parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"),	null,
          true);
        while (parcours.testParcours())
        {
          // A new structure per header, so nothing from the previous order is sent again.
          vWD_StPedidoVenta=(new GWDCSTPedidoVentaCabecera());

          // The query's pedidoventacabeceraid is sent. The local key pedidoventacabeceraid_mov is
          // only used for the seek after the upload.
          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("empresaid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechahorausuario"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nSeriePedidoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("seriepedidoid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fecha"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sReferenciaCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("referenciacliente"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nClienteID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("clienteid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nDireccionEnvioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("direccionenvioid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sNotaGeneral.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("notageneral"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sPedidoPor.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidopor"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaInterna.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente"));

          // The state is fixed to "EV" rather than read from the row. The same value is stored
          // locally on success.
          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sEstado.setValeur("EV");

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTarifaVentaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("tarifaventaid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nAlmacenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("almacenid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTipoPedidoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("tipopedidoid"));

          vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nRepresentanteID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("representanteid"));

          // The first attempt uses JSON.
          WDAPISerialise.serialise(vWD_StPedidoVenta,vWD_bufFer, WDAPISerialise.JSON);

          // Shows the header's customer ID in an info dialog before each send.
          WDAPIDialogue.info(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID.getString());

          // The answer is taken as the server header ID.
          vWD_id.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirPedidoVentaCabeceraUnitario",vWD_bufFer));

          // Si el envío devuelve 0 o menos, se reenvía serializado con otro modo y se registra el reenvío.
          if(vWD_id.opInfEgal(0)){
            // The retry overwrites the same buffer in XML and replaces vWD_id with the second
            // answer.
            WDAPISerialise.serialise(vWD_StPedidoVenta,vWD_bufFer, WDAPISerialise.XML);
            vWD_id.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirPedidoVentaCabeceraUnitario",vWD_bufFer));
            // The RESUBIDA line is written after the second attempt, whatever its answer.
            GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("RESUBIDA"),(new WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ")).opPlus(vWD_id).opPlus(" Estado =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(WDAPIHF.hErreurInfo()).opPlus(WDAPIHF.hErreur()),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));
          }



          // Only a positive final answer leads to a local update.
          if (vWD_id.opSup(0)) 
          {
            // Busca registro y modifica id
            if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"),	WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov")).getBoolean()) 
            {
              // Stores the server ID and the fixed state on the local header found by the seek.
              WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_id);
              WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado").setValeur("EV");
              // The count, the INFO line and the FHPVC save follow as soon as the local record is
              // found.
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"));
              vWD_c.opInc();
              GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),(new WDChaineU("Subido Pedido(Cabecera), PedidosVentaCabeceraID = ")).opPlus(vWD_id).opPlus(" Estado =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));

              // Saves the device clock under FHPVC after each success.
              WDAPIPersist.sauveParametre("FHPVC",WDAPIDate.dateHeureSys().getString());
            } 
            else 
            {
              // The local header was not found: the user sees the hErreur code and an ERROR line
              // is written, while the server keeps the order it created.
              WDAPIDialogue.info(((new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ")).opPlus(WDAPIHF.hErreur())).getString());
              GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),(new WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ")).opPlus(vWD_id).opPlus(" Estado =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(WDAPIHF.hErreurInfo()).opPlus(WDAPIHF.hErreur()),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"),new WDEntier(1));

            }
          } 
          else 
          {
            // Neither attempt gave a positive ID. The dialog shows hErreurInfo with the runtime's
            // error and exception info as extra parameters, nothing is written locally and the
            // count is unchanged.
            WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString(), new String[]{WDAPIVM.erreurInfo().getString(), WDAPIVM.exceptionInfo().getString()});
          }

          // Publishes the count after each header.
          GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);


        }

      }
      finally {
        // Ends the walk if pourTout returned one.
        if (parcours!=null) {
            parcours.finParcours();
        }
      }

      // Returned inside the try. finExecProcGlobale still runs.
      return vWD_c;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
// Holds the procedure that uploads sales order lines to the server
// and records the result in the local log.

    public static WDObjet fWD_subirPedidoVentaLinea() {
        // Uploads order lines from qry_subirpedidoventalinea to RecibirPedidoVentaLineaUnitario as
        // JSON. A line is only sent when its header is found in pedidoventacabecera_mov with a
        // positive, non-null server ID. VAT fields are sent only if that header's coniva is true.
        // The server line ID and the server header ID are then stored in pedidoventalinea_mov.
        initExecProcGlobale("SubirPedidoVentaLinea");
        WDObjet count;
        try {
            WDObjet dateTime = new WDDateHeure();
            WDObjet buffer = new WDBuffer();
            WDObjet status = new WDEntier8();
            // The count of lines stored locally, returned at the end.
            count = new WDEntier8();
            dateTime.setValeur(WDAPIPersist.chargeParametre("FHPedidoVentaCabecera", "19000101120000"));
            // The query runs with no parameter set in this procedure.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"));
            status.setValeur(1);
            // The count starts at 0 and is published at once below.
            count.setValeur(0);
            GWDCPBajada.vWD_gbSincro.setValeur(count);
            // The progress total counts every line, including lines that will be skipped.
            GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea")));
            GWDCPBajada.vWD_NombreTabla.setValeur("Subida Pedidos(Linea)");
            // One start line with the number of lines found.
            GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subida Pedidos(Linea)  Resultado: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"))), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
            IWDParcours parcours = null;
            try {
                // Walks every line row.
                parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"), null, true);
                while (parcours.testParcours()) {
                    // Created for every row, even if the header test below then skips it.
                    WDObjet pedidoLinea = new GWDCSTPedidoVentaLinea();
                    // The three tests are joined with the non-short-circuit &, so all are
                    // evaluated: the header is found, its server pedidoventacabeceraid is > 0, and
                    // it is not null. Example: a header found with pedidoventacabeceraid 0 fails,
                    // and the line is skipped without a log line.
                    if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").isNotNull()) {
                        // Sends the header's server ID, taken from the record the seek positioned.
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaCabeceraID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("empresaid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechahorausuario"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nLinea.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("linea"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nArticuloID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("articuloid"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_sNombre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("nombre"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rCantidad.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("cantidad"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPrecioVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("precioventa"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rDto1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("dto1"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rImporteVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("importeventa"));
                        // coniva of the positioned header decides the tax fields. Example: with
                        // coniva false, the line is sent with percentage 0, surcharge 0 and ivaid
                        // 0, whatever the query row holds.
                        if (WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("coniva").opEgal(true)) {
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeIVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("porcentajeiva"));
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeRecargo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("porcentajerecargo"));
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nIvaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("ivaid"));
                        } else {
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeIVA.setValeur(0);
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeRecargo.setValeur(0);
                            pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nIvaID.setValeur(0);
                        }
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dFechaEntregaPrevistaInterna.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dFechaEntregaPrevistaCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente"));
                        pedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nAlmacenID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("almacenid"));
                        // Serialises the line as JSON into the shared buffer.
                        WDAPISerialise.serialise(pedidoLinea, buffer, WDAPISerialise.JSON);
                        WDObjet pedidoVentaLineaId = new WDEntier8();
                        // The answer is taken as the server line ID.
                        pedidoVentaLineaId.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirPedidoVentaLineaUnitario", buffer));
                        // An answer of 0 or less goes to the "ERROR, NO SUBIDO" log and is not
                        // stored.
                        if (pedidoVentaLineaId.opSup(0)) {
                            // Seeks the first local line with this pedidoventalineaid_mov.
                            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventalineaid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("pedidoventalineaid_mov")).getBoolean()) {
                                // Stores the header's server ID from the positioned header record,
                                // then the line's own server ID.
                                WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid"));
                                WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov").getRubriqueSansCasseNiAccent("pedidoventalineaid").setValeur(pedidoVentaLineaId);
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov"));
                                // The count and the INFO line follow the hModifie call, whatever
                                // it returns.
                                count.opInc();
                                GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subido Pedido(Linea) , PedidoVentaLineaID = ").opPlus(pedidoVentaLineaId).opPlus(" PedidoVentaCabeceraID =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid")), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
                                // Saves the device clock under FHPedidoVentaCabecera, the same
                                // parameter name read at the start of this procedure.
                                WDAPIPersist.sauveParametre("FHPedidoVentaCabecera", WDAPIDate.dateHeureSys().getString());
                            } else {
                                // The local line was not found: the user sees the hErreur code and
                                // an ERROR line records the IDs.
                                WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                                GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("Pedido(Linea) , PedidoVentaLineaID = ").opPlus(pedidoVentaLineaId).opPlus(" PedidoVentaCabeceraID =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid")).opPlus(" INFO: ").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
                            }
                        } else {
                            // Logged under the "ERROR, NO SUBIDO" level with the answer and the
                            // header's server ID.
                            GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR, NO SUBIDO"), new WDChaineU("Subido Pedido(Linea) , PedidoVentaLineaID = ").opPlus(pedidoVentaLineaId).opPlus(" PedidoVentaCabeceraID =").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid")), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
                        }
                    }
                    // Publishes the count after each row.
                    GWDCPBajada.vWD_gbSincro.setValeur(count);
                }
            } finally {
                // Ends the walk if one was started.
                if (parcours != null) {
                    parcours.finParcours();
                }
            }
        } finally {
            finExecProcGlobale();
        }
        // The number of lines stored locally.
        return count;
    }

    /**
     * Uploads maintenance tickets from qry_subirgmaoticket to RecibirGmaoTicketUnitario as JSON.
     * The answer is a ';'-separated string whose first field is stored as gmao_ticketid and second
     * as numero in gmao_ticket_mov. The result counts records rewritten, and vWD_gbSincro is set
     * to -1 when the walk completes.
     */
    public static WDObjet fWD_subirGmaoTicketUnitario() {
        initExecProcGlobale("SubirGmaoTicketUnitario");
        WDObjet vWD_c;
        try {
            WDObjet vWD_dtFH = new WDDateHeure();
            WDObjet vWD_bufFer = new WDBuffer();
            WDObjet vWD_sOfId = new WDChaineU();
            WDObjet vWD_i = new WDEntier8();
            // The success counter.
            vWD_c = new WDEntier8();
            WDObjet vWD_stTemp = null;
            vWD_dtFH.setValeur(WDAPIPersist.chargeParametre("FHGmao_Ticket","19000101120000"));
            // The query runs with no parameter set in this procedure.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaoticket"));
            vWD_i.setValeur(1);
            vWD_c.setValeur(0);
            // Publishes 0 before the walk.
            GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
            // The progress total is the number of tickets returned.
            GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaoticket")));
            GWDCPBajada.vWD_NombreTabla.setValeur("Subida Gmao_Ticket");
            IWDParcours parcours14= null;
            try {
                // Walks every ticket row.
                parcours14 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaoticket"), null, true);
                // Comparing with true is the same as testing testParcours directly.
                while(parcours14.testParcours() == true) {
                    // Resets the local ticket file before this row's seek.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"));
                    // A new structure for each ticket.
                    vWD_stTemp = new GWDCSTGmaoTicket();
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nGmaoTicketID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("gmao_ticketid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("gmao_equipoid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaAltaTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechaaltaticket"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nPrioridadID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("prioridadid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_sDescripcion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("descripcion"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nProblemaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("problemaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nEstadoEquipoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("estadoequipoid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_bCerrado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("cerrado"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_sTipoTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("tipoticket"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("numero"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("customerid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("empresaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("usuarioid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechahorausuario"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechahoramodificado"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nUsuarioVerificacionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("usuarioverificacionid"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaHoraVerificacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechahoraverificacion"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_sMotivoRechazo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("motivorechazo"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_sEstado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("estado"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_dtFechaHoraCierre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("fechahoracierre"));
                    vWD_stTemp.checkType(GWDCSTGmaoTicket.class).mWD_nUsuarioCierreID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("usuariocierreid"));
                    // Serialises the ticket as JSON.
                    WDAPISerialise.serialise(vWD_stTemp, vWD_bufFer, WDAPISerialise.JSON);
                    // The answer is kept as a string because it carries two values.
                    vWD_sOfId.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirGmaoTicketUnitario", vWD_bufFer));
                    // Seeks the local ticket by gmao_ticketid_mov. If nothing matches, the answer
                    // is dropped.
                    if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_ticketid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaoticket").getRubriqueSansCasseNiAccent("gmao_ticketid_mov")).getBoolean() == true) {
                        // extraitChaine takes the first ';'-separated field and val turns it into
                        // a number. Example: "318;27" stores gmao_ticketid 318.
                        WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_ticketid").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sOfId, 1, new WDChaineU(";"))));
                        // The second field of the same string becomes numero. In the example above
                        // that is 27.
                        WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sOfId, 2, new WDChaineU(";"))));
                        // Only a successful hModifie increments the count.
                        if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov")).getBoolean() == true) {
                            vWD_c.opInc();
                        }
                        else {
                            // On failure the user sees the hErreur code, and the loop continues.
                            WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // Publishes the count after each row.
                    GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
                }
            }
            finally {
                // Ends the walk if one was started.
                if(parcours14!= null) {
                    parcours14.finParcours();
                }
            }
            // Reached only when the walk ends without an exception.
            GWDCPBajada.vWD_gbSincro.setValeur(-1);
        }
        finally {
            // Execution du 'finally' de la procédure
            finExecProcGlobale();
        }
        // The number of tickets rewritten.
        return vWD_c;
    }

    /**
     * Uploads maintenance measurement entries from qry_subirgmaomedidaentrada to
     * RecibirGmaoMedidaEntradaUnitario as JSON. The answer is a string that val converts into
     * gmao_medidaentradaid in gmao_medidaentrada_mov. The result counts records rewritten, and
     * vWD_gbSincro is set to -1 when the walk completes.
     */
    public static WDObjet fWD_subirGmaoMedidaEntradaUnitario() {
        initExecProcGlobale("SubirGmaoMedidaEntradaUnitario");
        WDObjet vWD_c;
        try {
            WDObjet vWD_dtFH = new WDDateHeure();
            WDObjet vWD_bufFer = new WDBuffer();
            WDObjet vWD_sOfId = new WDChaineU();
            WDObjet vWD_i = new WDEntier8();
            // The success counter.
            vWD_c = new WDEntier8();
            WDObjet vWD_stTemp = null;
            vWD_dtFH.setValeur(WDAPIPersist.chargeParametre("FHGmao_MedidaEntrada","19000101120000"));
            // The query runs with no parameter set in this procedure.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaomedidaentrada"));
            vWD_i.setValeur(1);
            vWD_c.setValeur(0);
            // Publishes 0 before the walk.
            GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
            // The progress total is the number of entries returned.
            GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaomedidaentrada")));
            GWDCPBajada.vWD_NombreTabla.setValeur("Subida Gmao_MedidaEntrada");
            IWDParcours parcours15= null;
            try {
                // Walks every measurement entry.
                parcours15 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirgmaomedidaentrada"), null, true);
                while(parcours15.testParcours() == true) {
                    // Resets the local file before this row's seek.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_medidaentrada_mov"));
                    // A new structure per entry.
                    vWD_stTemp = new GWDCSTGmaoMedidaEntrada();
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nGmaoMedidaEntradaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("gmao_medidaentradaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nGmaoMedidaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("gmao_medidaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_dtFechaHoraEntrada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("fechahoraentrada"));
                    // The measured value is sent as text produced by numeriqueVersChaine with the
                    // given format string, not as a number.
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_sValorMedida.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("valormedida"), "10.2f"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("customerid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("empresaid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("usuarioid"));
                    vWD_stTemp.checkType(GWDCSTGmaoMedidaEntrada.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("fechahorausuario"));
                    // Serialises the entry as JSON.
                    WDAPISerialise.serialise(vWD_stTemp, vWD_bufFer, WDAPISerialise.JSON);
                    // Kept as a string and converted when stored.
                    vWD_sOfId.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirGmaoMedidaEntradaUnitario", vWD_bufFer));
                    // Seeks the local entry by gmao_medidaentradaid_mov. If nothing matches, the
                    // answer is dropped.
                    if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_medidaentrada_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("gmao_medidaentradaid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirgmaomedidaentrada").getRubriqueSansCasseNiAccent("gmao_medidaentradaid_mov")).getBoolean() == true) {
                        // val converts the whole answer to a number before storing it.
                        WDAPIHF.getFichierSansCasseNiAccent("gmao_medidaentrada_mov").getRubriqueSansCasseNiAccent("gmao_medidaentradaid").setValeur(WDAPIChaine.val(vWD_sOfId));
                        // Only a successful hModifie increments the count.
                        if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_medidaentrada_mov")).getBoolean() == true) {
                            vWD_c.opInc();
                        }
                        else {
                            // On failure the user sees the hErreur code, and the loop continues.
                            WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
                        }
                    }
                    // Publishes the count after each row.
                    GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
                }
            }
            finally {
                // Ends the walk if one was started.
                if(parcours15!= null) {
                    parcours15.finParcours();
                }
            }
            // Reached only when the walk ends without an exception.
            GWDCPBajada.vWD_gbSincro.setValeur(-1);
        }
        finally {
            // Execution du 'finally' de la procédure
            finExecProcGlobale();
        }
        // The number of entries rewritten.
        return vWD_c;
    }

	/**
	 * Builds the visit records and their employee lines from the local queries
	 * and calls the web service's "Subir" operation.
	 */
	public static void fWD_subirVisitas() {
		// Sends visits together with their employee lines through the "Subir" method in XML, one
		// call per visit. Consecutive rows of qry_subidavisitas that share visitaid_mov become one
		// GWDCSTVisitas, with one arrLineas entry per row. Example: rows with keys 7, 7 and 9 send
		// visit 7 with two lines when the third row arrives, and visit 9 with one line after the
		// loop. Nothing is written back locally.
		initExecProcGlobale("SubirVisitas");
		try {
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_nCabeceraID = new WDEntier8();
			// Reads the same FHVisitaSubida parameter as fWD_subirVisitasUnitario. It is only read
			// here.
			vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHVisitaSubida", "19000301120000"));
			// Bound to the query's fechahora parameter before execution.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFechaHora);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subidavisitas"));
			vWD_c.setValeur(0);
			// The progress total is the number of rows, not the number of visits.
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subidavisitas")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Visitas");
			// Logs the timestamp and row count.
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subida Visitas FH =").opPlus(vWD_dtFechaHora).opPlus(" Resultado: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subidavisitas"))), WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
			// 0 means no visit has been started. A first row with a non-zero key always starts a
			// new group.
			vWD_nCabeceraID.setValeur(0);
			// One structure is reused for every visit and reset when each new group starts.
			WDObjet vWD_stVisita = new GWDCSTVisitas();
			IWDParcours parcours = null;
			try {
				// Walks every row. The rows of one visit must be adjacent to be grouped together.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subidavisitas"), null, true);
				while (parcours.testParcours()) {
					// A new visit header: send the current visit, then start filling the next one
					if (vWD_nCabeceraID.opDiff(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("visitaid_mov"))) {
						// Skips the send when no visit has been built yet, which is the case for
						// the first group.
						if (vWD_nCabeceraID.opDiff(0)) {
							WDObjet vWD_bufMensaje = new WDBuffer();
							// Serialises the finished visit, with all its lines, as XML.
							WDAPISerialise.serialise(vWD_stVisita, vWD_bufMensaje, WDAPISerialise.XML);
							WDObjet vWD_sResp = new WDChaineU();
							// The answer is kept in vWD_sResp.
							vWD_sResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("Subir", vWD_bufMensaje));
						}
						// Resets the structure to its initial values before the next visit is
						// filled.
						WDAPIVM.variableRAZ(vWD_stVisita);
						// Records the key of the group now being built.
						vWD_nCabeceraID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("visitaid_mov"));
						WDObjet vWD_MovLitMailing = new WDEntier8();
						// The local mailing key of this row.
						vWD_MovLitMailing.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("mailingid_mov"));
						// Header fields are filled only when the mailing is found and its
						// mailingid differs from 0 or differs from the empty string, and both
						// comparisons joined by | are evaluated. When this fails the group is
						// still sent, with header fields left at their reset values.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("mailingid_mov"), vWD_MovLitMailing).getBoolean() & (WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid").opDiff(0) | WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid").opDiff(""))) {
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nVisitaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("visitaid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("usuarioid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sEnOfi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("enoficina"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dfecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("fecha"));
							// When the contact is found, its server contactoid is sent as
							// sCliente.
							if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("contactoid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("contactoid_mov")).getBoolean()) {
								vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid"));
							}
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dtHoraini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("hora"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dtHorafin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("horafin"));
							// The server mailing ID from the record the seek positioned.
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nMailingID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sObservacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("observacion"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sMotivo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("motivo"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("fechahorausuario"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("fechahoramodificado"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_EmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("empleadoid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_bAccionrealizada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("accionrealizada"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sAccionfutura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("accionfutura"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nTipoVisita.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("tipoid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("empresaid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("customerid"));
						}
					}
					// Reached for every row, including the first row of a group, so every row adds
					// one line.
					WDObjet vWD_n = new WDEntier8();
					// tableauAjoute without a value appends an empty element and returns its
					// index, which addresses the new line below.
					vWD_n.setValeur(WDAPITableau.tableauAjoute(vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas));
					// The line's fields come from the current row.
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("visitaempleadoid"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_EmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("empleadoid"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("fechahoramodificado"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_EmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("empresaid"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_CustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("customerid"));
				}
				// Sends the last visit built in the loop.
				if (vWD_nCabeceraID.opDiff(0)) {
					// Serialises the last visit as XML into a new buffer.
					WDObjet vWD_bufMensaje = new WDBuffer();
					WDAPISerialise.serialise(vWD_stVisita, vWD_bufMensaje, WDAPISerialise.XML);
					// The answer of this last send is not kept.
					WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("Subir", vWD_bufMensaje);
				}
			}
			finally {
				// Ends the walk if one was started.
				if (parcours != null) {
					parcours.finParcours();
				}
			}
		}
		finally {
			// Balances initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	/**
	 * Uploads complete sales orders, header and all lines, with one RecibirPedidoVenta call per
	 * order inside a local HF transaction. The answer is deserialised back into the same
	 * structure, which must then pass fWD_verificaPedido. Otherwise the order is resent once in
	 * XML, and if it still fails it is cancelled on the server with CancelarPedido and the
	 * transaction is rolled back. On success the server header and line IDs are written to
	 * pedidoventacabecera_mov and pedidoventalinea_mov and the transaction is committed.
	 */
	public static WDObjet fWD_subirPedidoVenta() {
		initExecProcGlobale("SubirPedidoVenta");
		try {
		{
			// The buffer carries both the request and the answer of each call.
			WDObjet vWD_bufFer = new fr.pcsoft.wdjava.core.types.WDBuffer();
			// The number of orders committed locally.
			WDObjet vWD_c = new fr.pcsoft.wdjava.core.types.WDEntier8();
			WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier8();
			WDObjet vWD_id = new fr.pcsoft.wdjava.core.types.WDEntier8();
			try {
				// The header query runs with no parameter set in this procedure.
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"));
				vWD_i.setValeur(1);
				vWD_c.setValeur(0);
				vWD_id.setValeur(0);
				// Publishes 0 before the walk.
				GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
				// The progress total is the number of order headers.
				GWDCPBajada.vWD_Maximo.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera")));
				GWDCPBajada.vWD_NombreTabla.setValeur("Subida Pedidos");
				// One start line with the header count and the customerid read before the walk.
				GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("INFO"), new fr.pcsoft.wdjava.core.types.WDChaineU("Subida Pedidos(Cabecera)  Resultado: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"))).opPlus("CustomerID: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid")), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier(1));
				fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_piParcours2 = null;
				try {
					// Walks every order header.
					vWD_piParcours2 = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventacabecera"), null, true);
					while (vWD_piParcours2.testParcours()) {
						// Starts unallocated and is created inside the transaction below.
						WDObjet vWD_StPedidoVenta = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
						try {
							// Each order has its own transaction. Each of the outcomes below ends
							// it, with hTransactionFin on success and hTransactionAnnule
							// otherwise, including in the WDException handler.
							fr.pcsoft.wdjava.api.WDAPIHF.hTransactionDebut();
							{
								fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_piParcours3 = null;
								vWD_StPedidoVenta = new GWDCSTPedidoVentaCabecera();
								// The local header key goes into ID_MOV, so the local record can
								// be sought after the answer has been deserialised into this
								// structure.
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID_MOV.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nEmpresaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("empresaid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dtFechaHoraUsuario.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechahorausuario"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nSeriePedidoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("seriepedidoid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nNumero.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFecha.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fecha"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sReferenciaCliente.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("referenciacliente"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nClienteID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("clienteid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nDireccionEnvioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("direccionenvioid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sNotaGeneral.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("notageneral"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sPedidoPor.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidopor"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaInterna.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaCliente.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente"));
								// The state is fixed to "EV" for the upload and later stored
								// locally.
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_sEstado.setValeur("EV");
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTarifaVentaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("tarifaventaid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nAlmacenID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("almacenid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTipoPedidoID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("tipopedidoid"));
								vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nRepresentanteID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("representanteid"));
								// Binds this header's local key to the line query's
								// nparcabeceraid_mov parameter, so the line query is re-executed
								// for this order.
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("nparcabeceraid_mov").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"));
								// Runs the line query for the current header before the inner
								// walk.
								fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"));
								// Positions pedidoventacabecera_mov on this order's header so the
								// VAT decision below reads its coniva.
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"));
								try {
									// Walks the lines of this order.
									vWD_piParcours3 = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_subirpedidoventalinea"), null, true);
									while (vWD_piParcours3.testParcours()) {
										WDObjet vWD_StPedidoLinea = new GWDCSTPedidoVentaLinea();
										// The local line key goes into ID_MOV, so each line can be
										// matched locally after the answer.
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaLineaID_MOV.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("pedidoventalineaid_mov"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nCustomerID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("customerid"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nEmpresaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("empresaid"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nUsuarioID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("usuarioid"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dtFechaHoraUsuario.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechahorausuario"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nLinea.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("linea"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nArticuloID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("articuloid"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_sNombre.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("nombre"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rCantidad.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("cantidad"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPrecioVenta.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("precioventa"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rDto1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("dto1"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rImporteVenta.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("importeventa"));
										// coniva of the header positioned by the seek above
										// decides the tax fields. Example: with coniva false,
										// every line of this order is sent with percentage 0,
										// surcharge 0 and ivaid 0.
										if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("coniva").opEgal(true)) {
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeIVA.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("porcentajeiva"));
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeRecargo.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("porcentajerecargo"));
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nIvaID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("ivaid"));
										} else {
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeIVA.setValeur(0);
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_rPorcentajeRecargo.setValeur(0);
											vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nIvaID.setValeur(0);
										}

										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dFechaEntregaPrevistaInterna.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_dFechaEntregaPrevistaCliente.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente"));
										vWD_StPedidoLinea.checkType(GWDCSTPedidoVentaLinea.class).mWD_nAlmacenID.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventalinea").getRubriqueSansCasseNiAccent("almacenid"));
										// tableauAjoute with a value appends this line to the
										// header's arrLineas.
										fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas, vWD_StPedidoLinea);
									}
								} finally {
									// Ends the line walk before the order is sent.
									if (vWD_piParcours3 != null) {
										vWD_piParcours3.finParcours();
									}
								}
							}
							{
								// The JSON form is used here. The matching deserialise must use the
								// same form.
								fr.pcsoft.wdjava.api.WDAPISerialise.serialise(vWD_StPedidoVenta, vWD_bufFer, WDAPISerialise.JSON);
								// The web method's answer replaces the contents of the request
								// buffer.
								vWD_bufFer.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirPedidoVenta", vWD_bufFer));
								// Deserialising into the same structure fills in the server header
								// and line IDs that fWD_verificaPedido checks. The later seeks
								// read ID_MOV from this deserialised structure, so they rely on
								// the answer carrying those keys back.
								fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_StPedidoVenta, vWD_bufFer, WDAPISerialise.JSON);
								//si no se calculo bien lo vuelve a mandar
								if (vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID.opInfEgal(0) | !fWD_verificaPedido(vWD_StPedidoVenta).getBoolean()) {
									// The order is sent once more, in the XML form on both
									// serialise and deserialise. There is no further retry.
									fr.pcsoft.wdjava.api.WDAPISerialise.serialise(vWD_StPedidoVenta, vWD_bufFer, WDAPISerialise.XML);
									// The second answer also replaces the buffer's contents.
									vWD_bufFer.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirPedidoVenta", vWD_bufFer));
									// Read back with XML, to match the XML request.
									fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_StPedidoVenta, vWD_bufFer, WDAPISerialise.XML);
									// The RESUBIDA line is written after the retry, whatever its
									// result.
									GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("RESUBIDA"), new fr.pcsoft.wdjava.core.types.WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier(1));
								}
								//si todo salio bien sino borra el pedido
								if (!(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID.opSup(0) & fWD_verificaPedido(vWD_StPedidoVenta).getBoolean())) {
									// Adds a row at position 2 of GWDCPGeneral.vWD_garrDysplay,
									// holding a message with the order number, the system date and
									// the system time.
									fr.pcsoft.wdjava.api.WDAPITableau.tableauInsere(GWDCPGeneral.vWD_garrDysplay, new fr.pcsoft.wdjava.core.types.WDEntier(2), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Error al subir pedido ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero")),fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),fr.pcsoft.wdjava.api.WDAPIDate.heureSys()}));
									// The ERROR line is written before the server cancellation and
									// the local rollback.
									GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("ERROR"), new fr.pcsoft.wdjava.core.types.WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier(1));
									// CancelarPedido receives the header ID from the answer, a
									// fixed string argument and the row's customer ID.
									fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("CancelarPedido", vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID, new fr.pcsoft.wdjava.core.types.WDChaineU("SERVICE_PASSWORD_PLACEHOLDER"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));
									// Rolls back local changes made since hTransactionDebut for
									// this order.
									fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule();
								} else {
									//si encuentra el pedido
									if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid_mov"), vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID_MOV).getBoolean()) {
										// Stores the server header ID on the local header found by
										// ID_MOV.
										fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID);
										// Stores the same fixed state that was sent.
										fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado").setValeur("EV");
										// Saves the header before the lines are matched.
										fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"));
										fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_piParcours5 = null;
										try {
											// creerVariableParcours makes the loop variable for
											// walking arrLineas.
											WDObjet vWD_stLinea = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas);
											// Walks every line returned in the answer.
											vWD_piParcours5 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas, vWD_stLinea, null, null, null, 0, 2);
											while (vWD_piParcours5.testParcours()) {
												// Finds each local line by its ID_MOV. Lines not
												// found are left unchanged and do not stop the
												// commit.
												if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventalineaid_mov"), vWD_piParcours5.getVariableParcours().checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaLineaID_MOV).getBoolean()) {
													// Stores the server header ID and the server line ID
													// on the local line.
													fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID);
													fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov").getRubriqueSansCasseNiAccent("pedidoventalineaid").setValeur(vWD_piParcours5.getVariableParcours().checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaLineaID);
													fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventalinea_mov"));
												}
											}
										} finally {
											if (vWD_piParcours5 != null) {
												vWD_piParcours5.finParcours();
											}
										}
										// Counted once the header and its lines have been written.
										vWD_c.opInc();
										GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("INFO"), new fr.pcsoft.wdjava.core.types.WDChaineU("Subido Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier(1));
										// Saves the device clock under FHPVC, the same parameter
										// used by fWD_subirPedidoVentaCabecera.
										fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHPVC", fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
										// Commits this order's local changes.
										fr.pcsoft.wdjava.api.WDAPIHF.hTransactionFin();
									} else {
										// The local header was not found: the same report, ERROR
										// line, server cancellation and rollback as for an invalid
										// answer.
										fr.pcsoft.wdjava.api.WDAPITableau.tableauInsere(GWDCPGeneral.vWD_garrDysplay, new fr.pcsoft.wdjava.core.types.WDEntier(2), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Error al subir pedido ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero")),fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),fr.pcsoft.wdjava.api.WDAPIDate.heureSys()}));
										GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("ERROR"), new fr.pcsoft.wdjava.core.types.WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier(1));
										fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("CancelarPedido", vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID, new fr.pcsoft.wdjava.core.types.WDChaineU("SERVICE_PASSWORD_PLACEHOLDER"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));
										fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule();
									}
								}
							}
							// Publishes the count after each order, whatever its outcome.
							GWDCPBajada.vWD_gbSincro.setValeur(vWD_c);
						} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
							// any WinDev error while uploading this order: report it, roll back and cancel it on the server
							fr.pcsoft.wdjava.api.WDAPITableau.tableauInsere(GWDCPGeneral.vWD_garrDysplay, new fr.pcsoft.wdjava.core.types.WDEntier(2), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Error al subir pedido ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("numero")),fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),fr.pcsoft.wdjava.api.WDAPIDate.heureSys()}));
							// Logs the failed order before the rollback and the server
							// cancellation.
							GWDCPGeneral.fWD_grabarLogLocal(new fr.pcsoft.wdjava.core.types.WDChaineU("ERROR"), new fr.pcsoft.wdjava.core.types.WDChaineU("Pedido(Cabecera), PedidosVentaCabeceraID = ").opPlus(vWD_id).opPlus(" Estado =").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado")).opPlus(" INFO:").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("usuarioid"), new fr.pcsoft.wdjava.core.types.WDEntier(1));
							// The rollback comes before CancelarPedido in this handler.
							fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule();
							// Cancels on the server with the header ID held by the structure at
							// the time of the error.
							fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("CancelarPedido", vWD_StPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID, new fr.pcsoft.wdjava.core.types.WDChaineU("SERVICE_PASSWORD_PLACEHOLDER"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_subirpedidoventacabecera").getRubriqueSansCasseNiAccent("customerid"));
						} finally {
							// Clears the recorded error after every order, so the next order
							// starts without it.
							fr.pcsoft.wdjava.core.erreur.WDException.reset();
						}
					}
				} finally {
					// Ends the header walk on any exit.
					if (vWD_piParcours2 != null) {
						vWD_piParcours2.finParcours();
					}
				}
				// The number of orders committed.
				return vWD_c;
			} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
				// a WinDev error outside a single order ends the procedure without a result
				return new fr.pcsoft.wdjava.core.types.WDVoid("fWD_subirPedidoVenta");
			}
		}
		} finally {
			// Balances initExecProcGlobale on every exit, including the early WDVoid return.
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_verificaPedido(WDObjet vWD_stPedido) {
		initExecProcGlobale("VerificaPedido");
		try {
		{
			WDObjet vWD_bResp = new fr.pcsoft.wdjava.core.types.WDBooleen();
			// The argument is handled as a GWDCSTPedidoVentaCabecera before its members are read.
			WDObjet vWD_stPedidoVenta = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(vWD_stPedido, 1, true, GWDCSTPedidoVentaCabecera.class, 36);
			// The default is false, so a header without a positive ID fails.
			vWD_bResp.setValeur(false);
			if (vWD_stPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID.opSup(0)) {
				// Assumed valid until a line without a positive server ID is found.
				vWD_bResp.setValeur(true);
				fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_piParcours6 = null;
				try {
					WDObjet vWD_stLinea = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(vWD_stPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas);
					// Walks every line of the order.
					vWD_piParcours6 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(vWD_stPedidoVenta.checkType(GWDCSTPedidoVentaCabecera.class).mWD_arrLineas, vWD_stLinea, null, null, null, 0, 2);
					while (vWD_piParcours6.testParcours()) {
						// a line without a server id makes the order invalid
						if (!vWD_piParcours6.getVariableParcours().checkType(GWDCSTPedidoVentaLinea.class).mWD_nPedidoVentaLineaID.opSup(0)) {
							vWD_bResp.setValeur(false);
						}
					}
				} finally {
					if (vWD_piParcours6 != null) {
						vWD_piParcours6.finParcours();
					}
				}
			} else {
				vWD_bResp.setValeur(false);
			}
			// Returned inside the try. finExecProcGlobale still runs.
			return vWD_bResp;
		}
		} finally {
			finExecProcGlobale();
		}
	}
}

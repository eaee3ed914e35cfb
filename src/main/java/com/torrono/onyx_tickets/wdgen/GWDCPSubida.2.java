package com.torrono.onyx_tickets.wdgen;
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
 * Global procedures that upload locally recorded data to the server through the OnyxWebservice
 * client.
 */
class GWDCPSubida extends WDCollProcAndroid {

	/**
	 *
	 * SubirTiempoTrabajoUnitario<br>
	 * <b>Copia los tiempos de trabajo desde la query qry_subirtiempotrabajo y los manda via webservice al servidor</b>
	 * <br><b>fWD_</b>(  ) : entero con el numero de registros de tiempotrabajo_mov modificados
	 *
	 */
	public static WDObjet fWD_subirTiempoTrabajoUnitario()
	{
		// This must be called first. The outer finally pairs it with finExecProcGlobale.
		initExecProcGlobale("SubirTiempoTrabajoUnitario");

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

			// The last upload time is read from the persisted parameter FHTiempoTrabajo. If it was
			// never saved, the default "19000101120000" (YYYYMMDDHHMMSS) is used, so the filter
			// takes every row. This procedure never saves the parameter back, so the filter does
			// not move forward here.
			wdvNFH.setValeur(WDAPIPersist.chargeParametre("FHTiempoTrabajo", "19000101120000"));

			// The query parameter fechahora has to be set before hExecuteRequete, or the query
			// runs without this filter.
			WDObjet wd_filtro1 = WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("fechahora");
			wd_filtro1.setValeur(wdvNFH);

			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirtiempotrabajo"));

			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirtiempotrabajo"));

			// wdvID is overwritten by every webservice response before it is written to
			// tiempotrabajo_mov.
			wdvID.setValeur(0);

			wdvCLiterar.setValeur(1);
			result.setValeur(0);

			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirtiempotrabajo"), null, true);
				while(parcours.testParcours())
				{
					// A new GWDCSTTrabajo is created for each row, so no field values carry over
					// from the previous record.
					WDObjet wdvCSTTrabajo = WDVarNonAllouee.ref;
					wdvCSTTrabajo = new GWDCSTTrabajo();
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
					// wdvMemoria is reused for every row and holds the serialised structure that
					// is sent in the next call.
					WDAPISerialise.serialise(wdvCSTTrabajo, wdvMemoria, 512);
					// The webservice returns the server-side ID for the uploaded row. If the call
					// throws, the loop stops and the finally blocks still run. Rows already
					// modified in tiempotrabajo_mov stay modified.
					wdvID.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirTiempoTrabajoUnitario", wdvMemoria));


					// The local row is found through tiempotrabajoid_mov from the query. When no
					// row matches, the record is skipped without any message and is not counted.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tiempotrabajoid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirtiempotrabajo").getRubriqueSansCasseNiAccent("tiempotrabajoid_mov")).getBoolean())
						{

						// Only tiempotrabajoid gets a new value, the ID returned by the server.
						// The other fields are written back from the same structure that was
						// filled from the query row.
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(wdvID);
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

						// result counts only rows that hModifie actually saved. A failed save
						// shows a dialog with the hErreur code and the loop moves on to the next
						// row.
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov")).getBoolean())
							result.opInc();
						else
							WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());


						}
				}
			}
			finally
			{
				// finParcours runs even when an exception leaves the loop, so the traversal of the
				// query is always closed.
				if(parcours != null)
					parcours.finParcours();
			}
		} finally {
			// This is paired with initExecProcGlobale and runs on every exit path, including
			// exceptions.
			finExecProcGlobale();
		}

		// The returned value is the number of tiempotrabajo_mov rows modified. It is 0 when the
		// query returns no rows.
		return result;

	}

    
}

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

class GWDCPSubida extends WDCollProcAndroid
{
	/** Code du GLOBAL PROCEDURE "SubirProcesoGastoUnitario" */
	public static WDObjet fWD_subirProcesoGastoUnitario() {
		initExecProcGlobale("SubirProcesoGastoUnitario");
		WDObjet wd_nRegistrosModificados;
		try
		{
			WDObjet wd_dFHProcesoGasto = new WDDateHeure();
			WDObjet wd_bSerializado = new WDBuffer();
			WDObjet wd_nProcesoGastoRemoto = new WDEntier8();
			WDObjet wd_nPosicion = new WDEntier8();
			wd_nRegistrosModificados = new WDEntier8();
			
			// If FHProcesoGasto has never been saved, the default timestamp is used. This
			// procedure reads the value but does not save it.
			wd_dFHProcesoGasto.setValeur(WDAPIPersist.chargeParametre("FHProcesoGasto", "19000101120000"));
			// The query parameter must be bound before hExecuteRequete on the next line. Otherwise
			// the query runs without this timestamp.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("fechahora").setValeur(wd_dFHProcesoGasto);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirprocesogasto"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirprocesogasto"));
			wd_nPosicion.setValeur(1);
			wd_nRegistrosModificados.setValeur(0);
			{
				IWDParcours mWD_Parcours_1 = null;
				try
				{
					mWD_Parcours_1	= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirprocesogasto"), null, true);
	
					while (mWD_Parcours_1.testParcours())
					{
						WDVarNonAllouee ref = WDVarNonAllouee.ref;
	GWDCSTGastos regProcesoGasto ;
						// A fresh record for each row keeps values from the previous row out. This
						// matters for mWD_nTiempoTrabajoID, which is only assigned when the lookup
						// below succeeds.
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
						// Translates the row's tiempotrabajoid_mov into the tiempotrabajoid stored
						// on tiempotrabajo_mov. When no record matches, the field keeps the fresh
						// record's initial value and the upload still goes ahead.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiempotrabajoid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("tiempotrabajoid_mov")).getBoolean())
						{
							regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nTiempoTrabajoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid"));
						}
						
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("customerid"));
						regProcesoGasto.checkType(GWDCSTGastos.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("empresaid"));
						WDAPISerialise.serialise(regProcesoGasto, wd_bSerializado, 512);
						// The service's return value becomes the expense id. It is written locally
						// only if the matching record is found below.
						wd_nProcesoGastoRemoto.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("RecibirProcesoGastoUnitario", wd_bSerializado));
						// Positions procesogasto_mov on the record to update. If none matches, the
						// row has already been uploaded, but nothing is changed locally, nothing
						// is counted and no message is shown.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("procesogastoid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirprocesogasto").getRubriqueSansCasseNiAccent("procesogastoid_mov")).getBoolean())
						{
							// Replaces the local procesogastoid with the id assigned by the
							// service. The remaining fields are rewritten with the values that
							// were sent.
							WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesogastoid").setValeur(wd_nProcesoGastoRemoto);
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
							// hModifie acts on the record positioned by hLitRecherche above. A
							// failure only shows hErreur and the loop goes on with the next row.
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov")).getBoolean())
							{
								wd_nRegistrosModificados.opInc();
							}
							else
							{
								WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ")
										.opPlus(WDAPIHF.hErreur()).getString());
							}
							
						}
						
					}
				}
				finally
				{
					// Ends the query traversal even when an exception leaves the loop.
					if (mWD_Parcours_1 != null) { 
						mWD_Parcours_1.finParcours();
					}
				}
			}
		}
		finally
		{
			// Pairs with initExecProcGlobale and runs whether or not the body throws.
			finExecProcGlobale();
		}
		return wd_nRegistrosModificados;
	}

}

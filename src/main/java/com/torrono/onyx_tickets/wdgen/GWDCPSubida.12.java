package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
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

class GWDCPSubida extends WDCollProcAndroid
{
	/**
	 * Builds the visit records and their employee lines from the local queries
	 * and calls the web service's "Subir" operation.
	 */
	public static void fWD_subirVisitas() {
		initExecProcGlobale("SubirVisitas");
		try {
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_dtFechaHora = new WDDateHeure();
			WDObjet vWD_nCabeceraID = new WDEntier8();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// Falls back to the given default when "FHVisitaSubida" has never been saved, so the
			// first run uses that fixed starting date-time.
			vWD_dtFechaHora.setValeur(WDAPIPersist.chargeParametre("FHVisitaSubida", "19000301120000"));
			// The query parameter must be set before hExecuteRequete runs; setting it afterwards
			// would have no effect on this run's result set.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_dtFechaHora);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subidavisitas"));
			vWD_c.setValeur(0);
			// The record count becomes the maximum for the progress shown through GWDCPBajada.
			// That value is static and shared, so it also overwrites any value left by an earlier
			// step.
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subidavisitas")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida Visitas");
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("Subida Visitas FH =").opPlus(vWD_dtFechaHora).opPlus(" Resultado: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subidavisitas"))), WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
			// Starts at 0, so the first row whose visitaid_mov is not 0 always counts as a new
			// header.
			vWD_nCabeceraID.setValeur(0);
			WDObjet vWD_stVisita = new GWDCSTVisitas();
			IWDParcours parcours = null;
			try {
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subidavisitas"), null, true);
				while (parcours.testParcours()) {
					// A new visit header: send the current visit, then start filling the next one
					if (vWD_nCabeceraID.opDiff(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("visitaid_mov"))) {
						WDObjet vWD_bufMensaje = new WDBuffer();
						WDAPISerialise.serialise(vWD_stVisita, vWD_bufMensaje, 1024);
						WDObjet vWD_sResp = new WDChaineU();
						vWD_sResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").get("Subir"));
						// Clears the structure, including its line array, so the next visit starts
						// empty and keeps no lines from the previous one.
						WDAPIVM.variableRAZ(vWD_stVisita);
						// Later rows with the same visitaid_mov skip the header block and only add
						// employee lines to this visit.
						vWD_nCabeceraID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subidavisitas").getRubriqueSansCasseNiAccent("visitaid_mov"));
						WDObjet vWD_MovLitMailing = new WDEntier8();
						vWD_MovLitMailing.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("mailingid_mov"));
						// Header fields are filled only when mailing_mov has a record for the
						// mailing id. Otherwise the visit keeps the values it had after the reset.
						// & and | do not short-circuit, so both comparisons run even when the
						// lookup fails.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("mailingid_mov"), vWD_MovLitMailing).getBoolean() & (WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid").opDiff(0) | WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid").opDiff(""))) {
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nVisitaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("visitaid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nUsuarioID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("usuarioid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sEnOfi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("enoficina"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dfecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fecha"));
							// The customer is set only when contacto_mov finds the contact.
							// Otherwise mWD_sCliente stays at its reset value.
							if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("contactoid_mov"), WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("contactoid_mov")).getBoolean()) {
								vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contacto_mov").getRubriqueSansCasseNiAccent("contactoid"));
							}
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dtHoraini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("hora"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dtHorafin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("horafin"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nMailingID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sObservacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("observacion"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sMotivo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("motivo"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fechahorausuario"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("fechahoramodificado"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_EmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("empleadoid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_bAccionrealizada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("accionrealizada"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_sAccionfutura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("accionfutura"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nTipoVisita.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("tipoid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("empresaid"));
							vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisita").getRubriqueSansCasseNiAccent("customerid"));
						}
					}
					// Every row adds exactly one employee line, header rows included. A visit with
					// three rows therefore carries three lines.
					WDObjet vWD_n = new WDEntier8();
					// tableauAjoute returns the index of the new element, and the lines below use
					// it to fill that entry.
					vWD_n.setValeur(WDAPITableau.tableauAjoute(vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_VisitaEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("visitaempleadoid"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_EmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empleadoid"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("fechahorausuario"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("fechahoramodificado"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_EmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("empresaid"));
					vWD_stVisita.checkType(GWDCSTVisitas.class).mWD_arrLineas.get(vWD_n).checkType(GWDCSTVEmpleado.class).mWD_CustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirvisitaempleado").getRubriqueSansCasseNiAccent("customerid"));
				}
			}
			finally {
				// Runs even when the loop throws, so the traversal of qry_subidavisitas is always
				// closed.
				if (parcours != null) {
					parcours.finParcours();
				}
			}
		}
		finally {
			// Pairs with initExecProcGlobale and runs on every exit path, including exceptions.
			finExecProcGlobale();
		}
	}
}

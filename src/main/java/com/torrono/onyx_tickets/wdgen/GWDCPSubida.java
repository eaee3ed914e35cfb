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

// Uploads the pending mailing records to the web service and logs each result.
class GWDCPSubida extends	WDCollProcAndroid {
	/**
	 * Returns how many local mailing_mov rows received their server ID. Records that were sent but
	 * had no matching local row, or whose update failed, are not counted.
	 */
	static public WDObjet fWD_subirMailingUnitario() {
		initExecProcGlobale("SubirMailingUnitario");
		WDObjet vWD_nIndice2;
		try {
			WDObjet vWD_gdtFH=new WDDateHeure();
			WDObjet vWD_gbObjeto=new WDBuffer();
			WDObjet vWD_gnMailingID=new WDEntier8();
			WDObjet vWD_nIndice=new WDEntier8();
			vWD_nIndice2=new WDEntier8();
			
			// Time of the last successful upload. The default applies when nothing has been saved
			// yet, so the query then takes every record modified after that early date.
			vWD_gdtFH.setValeur(WDAPIPersist.chargeParametre("FHMailingSubida"
					,"19000301120000"));
			// The cut-off must be set on the query before hExecuteRequete runs, or the query runs
			// without it.
			WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("fechahora").setValeur(vWD_gdtFH);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirmailing"));
			vWD_nIndice.setValeur(1);
			vWD_nIndice2.setValeur(0);
			// Resets the shared progress counter to zero. Maximo holds the row total so progress
			// can be shown against it.
			GWDCPBajada.vWD_gbSincro.setValeur(vWD_nIndice2);
			GWDCPBajada.vWD_Maximo.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirmailing")));
			GWDCPBajada.vWD_NombreTabla.setValeur("Subida mailing");
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),
					new WDChaineU("Subida mailing FH =").opPlus(vWD_gdtFH).opPlus(" Resultado: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirmailing"))),
					WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("customerid"),
					WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("usuarioid"),
					new WDEntier(1));
			IWDParcours vWD_$parcours=null;
			try {
				vWD_$parcours=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_subirmailing"),null,true);
				while(vWD_$parcours.testParcours()) {
					{
						WDVarNonAllouee vWD_parcours=WDVarNonAllouee.ref;
						WDObjet gobjMailingUnitario=new GWDCSTMailing();
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nActividadID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("actividadid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nCodigoPostalID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("codigopostalid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nCustomerID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("customerid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sDireccion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("direccion"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sEmail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("email"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_nEmpresaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("empresaid"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_sFax.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("fax"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_dtFechaHoraModificado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("fechahoramodificado"));
						gobjMailingUnitario.checkType(GWDCSTMailing.class).mWD_dtFechaHoraUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("fechahorausuario"));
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
						// The web service's return value is taken as the server mailing ID and is
						// written back into the local row below.
						vWD_gnMailingID.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("RecibirMailingUnitario",vWD_gbObjeto));
						// Ahora tenemos que actualizar el id del movil con el nuevo id del servidor.
						
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("mailingid_mov"),WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("mailingid_mov")).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("mailing_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_gnMailingID);
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getBoolean()) {
								vWD_nIndice2.opInc();
								// Saved after every successful update, so an interrupted run
								// resumes from the last success. The value is the system time at
								// that moment, not the record's modification time.
								WDAPIPersist.sauveParametre("FHMailingSubida",WDAPIDate.dateHeureSys().getString());
								GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"),
										new WDChaineU("Subido mailing, MailingID = ").opPlus(vWD_gnMailingID),
										WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("customerid"),
										WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("usuarioid"),
										new WDEntier(1));
							}
							else {
								// A failed update shows a dialogue and logs an error, but the loop
								// goes on with the next row.
								WDAPIDialogue.info(new WDChaineU("No se ha podido modificar el registro,, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
								GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),
										new WDChaineU("MailingID = ").opPlus(vWD_gnMailingID).opPlus(" INFO:").opPlus(WDAPIHF.hErreurInfo()).opPlus(WDAPIHF.hErreur()),
										WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("customerid"),
										WDAPIHF.getFichierSansCasseNiAccent("qry_subirmailing").getRubriqueSansCasseNiAccent("usuarioid"),
										new WDEntier(1));
							}
						}
						// Progress is published after every row, whether or not its update
						// succeeded.
						GWDCPBajada.vWD_gbSincro.setValeur(vWD_nIndice2);
					}
				}
			}
			finally {
				// Ends the browse even when a call inside the loop throws.
				if(vWD_$parcours!=null) vWD_$parcours.finParcours();
			}
		}
		finally {
			// Pairs with initExecProcGlobale and runs on every exit path, including exceptions.
			finExecProcGlobale();
		}
		return vWD_nIndice2;
	}
}

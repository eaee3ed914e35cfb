package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIRtf;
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
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPBajada extends WDCollProcAndroid
{
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	
	/**
	 * Pulls AvisoTicket records for one mailing ID from the web service page by page and adds them
	 * to avisoticket_mov or updates them there, matching on avisoticketid. The last-sync time is
	 * kept per mailing ID, so each mailing ID syncs on its own.
	 */
	public static void fWD_bajadaAvisoTicket(WDObjet vWD_nMailingID) {
		initExecProcGlobale("BajadaAvisoTicket");
		try {
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			WDObjet nMailingID = WDParametre.traiterParametre(vWD_nMailingID, 1, false, 9);

			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The key is "FHAvisoTicket" followed by the mailing ID. If nothing has been saved
			// yet, the default "19000101120000" makes the first run ask for everything after that
			// date-time.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre(new WDChaineU("FHAvisoTicket").opPlus(nMailingID).getString(), "19000101120000"));
			vWD_nLimite.setValeur(0);
			// The service returns the number of pages to fetch, and the loop below runs exactly
			// that many times. If it returns 0, no page is fetched.
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("AvisoTicket"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), nMailingID, new WDEntier(0), GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID));
			// These public statics show progress: Maximo holds the page count, gbSincro the
			// current page, and NombreTabla the table being synced.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("AvisoTicket");

			// This runs for c = 1 to nRepeticiones inclusive. Every page uses the same sFechahora,
			// so the set of records being paged stays the same for the whole run.
			while (!(vWD_c.opSup(vWD_nRepeticiones))) {

				WDVarNonAllouee wdVarNonAlloueeRef = WDVarNonAllouee.ref;
				// Each page gets a new empty array, so records from the previous page are never
				// processed again.
				WDObjet vWD_arrAvisoTicket = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {@Override public WDObjet creerInstance() {return new GWDCSTAvisoTicket();}@Override public Class getClasseWD() {return GWDCSTAvisoTicket.class;}@Override public int getTypeWL() {return 36;}@Override public boolean isDynamique() {return false;}});
				WDObjet vWD_bufResp = new WDBuffer();
				// nLimite is the page offset. It is 0 for page 1, 500 for page 2 and 1000 for page
				// 3.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarAvisoTicketSincroPaginado", vWD_sFechahora, vWD_nLimite, nMailingID, GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID));
				WDAPISerialise.deserialise(vWD_arrAvisoTicket, vWD_bufResp, 1024);
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);

				// The array index starts at 1 and the comparison includes the last occurrence. An
				// empty page skips this loop and moves on to the next offset.
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrAvisoTicket))) {

					// This clears the record buffer before the search, so no values left over from
					// the previous record are carried in.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));

					// Insert-or-update keyed on avisoticketid. A record already present is
					// overwritten with the server's values, never duplicated.
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("avisoticketid"), vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketID).getBoolean())) {

						// The buffer is cleared again so that fields not set below get their
						// defaults in the new record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisoticketid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nNumero);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisoticketprioridadid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoticketprioridadID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nContactoID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisotickettipoproblemaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketTipoProblemaID);
						// HTML is turned into plain text and trimmed before storing, for both this
						// field and observaciones. The update branch does the same, so change both
						// branches together.
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("descripcionproblema").setValeur(WDAPIChaine.sansEspace(WDAPIRtf.htmlVersTexte(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sDescripcionProblema.getString())));
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("areaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAreaID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("tipoproblemaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nTipoProblemaID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("servicioid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nServicioID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("origenid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nOrigenID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("situacionid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nSituacionID);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("titulo").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sTitulo);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("observaciones").setValeur(WDAPIChaine.sansEspace(WDAPIRtf.htmlVersTexte(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sObservaciones.getString())));
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sEstado);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechahoracierre").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dtFechaHoraCierre);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("disponiblenuevaversion").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_bNuevaVersion);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechanuevaversion").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dFechaVersion);
						WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sNombreContacto);

						// A failed add only shows a message. The loop goes on to the next record,
						// and the sync time can still be saved at the end.
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov")).getBoolean())) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}

					} else {
						// the record exists, so just modify it instead

						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));

						// The record must be read into the buffer before hModifie, so the update
						// overwrites that record. If the read fails, nothing is written for this
						// entry.
						if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("avisoticketid"), vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketID).getBoolean()) {

							// This field list mirrors the insert branch above. Change both
							// together, or inserted and updated rows will differ.
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisoticketid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nCustomerID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nEmpresaID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nUsuarioId);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nMailingID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nNumero);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisoticketprioridadid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoticketprioridadID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nContactoID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("avisotickettipoproblemaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAvisoTicketTipoProblemaID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("descripcionproblema").setValeur(WDAPIChaine.sansEspace(WDAPIRtf.htmlVersTexte(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sDescripcionProblema.getString())));
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("areaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nAreaID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("tipoproblemaid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nTipoProblemaID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("servicioid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nServicioID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("origenid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nOrigenID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("situacionid").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_nSituacionID);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("titulo").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sTitulo);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("observaciones").setValeur(WDAPIChaine.sansEspace(WDAPIRtf.htmlVersTexte(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sObservaciones.getString())));
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sEstado);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dtFechaHoraUsuario);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechahoracierre").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dtFechaHoraCierre);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("disponiblenuevaversion").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_bNuevaVersion);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("fechanuevaversion").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_dFechaVersion);
							WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(vWD_arrAvisoTicket.get(vWD_i).checkType(GWDCSTAvisoTicket.class).mWD_sNombreContacto);
							
							if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov")).getBoolean())) {
								WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'AvisoTicket', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							}

						}
					}

					// gbSincro is refreshed after every record and always holds the page number,
					// not the record count.
					vWD_gbSincro.setValeur(vWD_c);

					vWD_i.opInc();
				}
				vWD_c.opInc();
				// The offset grows by 500 for each page, in step with c.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// Detect if we have downloaded all records
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				// The loop ends only when c = nRepeticiones + 1, so this holds after a normal
				// finish. For example, with 3 pages c ends at 4, and 4 - 1 = 3. The device's
				// current time is saved, so the next call asks only for changes after this run.
				WDAPIPersist.sauveParametre(new WDChaineU("FHAvisoTicket").opPlus(nMailingID).getString(), WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that no sync is in progress.
			vWD_gbSincro.setValeur(-1);
		} finally {
			// This runs even when a call above throws, keeping it paired with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

}

/*
 * Rebuilds a window's follow-up table from workflow actions for the record identified by the
 * second argument. RefrescarWorkflow clears the table and runs the action-list query. For each
 * action, it sets three parameters on a second query and runs it to get a date and user for that
 * action. Depending on the action's order value, it then appends a labelled row or nothing. Each
 * query walk is closed in a finally block, so a failure mid-loop still ends both walks and still
 * makes the procedure exit call.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCPCOL_General extends WDCollProcAndroid
{
	public static void fWD_refrescarWorkflow(WDObjet vWD_sVentana, WDObjet vWD_nMailingID)
	{
		// Point d'entrée de la procédure: "RefrescarWorkflow"
		initExecProcGlobale("RefrescarWorkflow");
		try
		{
			// Paramètres de la procédure
			vWD_sVentana = WDParametre.traiterParametre(vWD_sVentana, 1, false, 16);
			vWD_nMailingID = WDParametre.traiterParametre(vWD_nMailingID, 2, false, 8);

			// The table is found by name, the window name plus .TABLE_Seguimiento, so the first
			// argument must name a window holding that control. The table is cleared even when the
			// query below fails, leaving it empty.
			WDAPITable.tableSupprimeTout(WDIndirection.get(vWD_sVentana.opPlus(".TABLE_Seguimiento").getString(), 4));
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_accionesticket")).getBoolean())
			{
				IWDParcours parcoursAcciones = null;
				try
				{
					parcoursAcciones = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_accionesticket"), null, true);
					while (parcoursAcciones.testParcours())
					{
						// Date and user start empty for every action, so an action with no
						// matching record still adds a row with a blank date and user.
						WDObjet vWD_sFecha = new WDChaineU();
						vWD_sFecha.setValeur("");
						WDObjet vWD_sUsuario = new WDChaineU();
						vWD_sUsuario.setValeur("");

						// Parameters must be set before the query runs: the action id from the
						// current outer row, a fixed table name, and the id passed in.
						WDAPIHF.getFichierSansCasseNiAccent("qry_accionticketxid").getRubriqueSansCasseNiAccent("paraccionid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_accionesticket").getRubriqueSansCasseNiAccent("workflowaccionid"));
						WDAPIHF.getFichierSansCasseNiAccent("qry_accionticketxid").getRubriqueSansCasseNiAccent("partabla").setValeur("AvisoTicket");
						WDAPIHF.getFichierSansCasseNiAccent("qry_accionticketxid").getRubriqueSansCasseNiAccent("particketid").setValeur(vWD_nMailingID);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_accionticketxid"));

						// The last action record found gives the date and user shown
						IWDParcours parcoursAccion = null;
						try
						{
							parcoursAccion = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_accionticketxid"), null, true);
							while (parcoursAccion.testParcours())
							{
								vWD_sFecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_accionticketxid").getRubriqueSansCasseNiAccent("fechahoraaccion"));
								vWD_sUsuario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_accionticketxid").getRubriqueSansCasseNiAccent("usuario"));
							}
						}
						finally
						{
							if (parcoursAccion != null)
							{
								parcoursAccion.finParcours();
							}
						}

						WDObjet ordenValue = WDAPIHF.getFichierSansCasseNiAccent("qry_accionesticket").getRubriqueSansCasseNiAccent("orden");
						// Order 1 gives an Alta row, 3 gives Solucion and 4 gives Cierre; any
						// other value adds nothing. Each row is label, user and date joined by
						// tabs, one per column, for example Alta, then the user, then the date.
						if (ordenValue.opEgal(1))
						{
							WDAPITable.tableAjoute(WDIndirection.get(vWD_sVentana.opPlus(".TABLE_Seguimiento").getString(), 4), new WDChaineU("Alta\t").opPlus(vWD_sUsuario).opPlus("\t").opPlus(vWD_sFecha).getString());
						}
						else if (ordenValue.opEgal(2))
						{
							// Step 2 adds no row
						}
						else if (ordenValue.opEgal(3))
						{
							WDAPITable.tableAjoute(WDIndirection.get(vWD_sVentana.opPlus(".TABLE_Seguimiento").getString(), 4), new WDChaineU("Solucion\t").opPlus(vWD_sUsuario).opPlus("\t").opPlus(vWD_sFecha).getString());
						}
						else if (ordenValue.opEgal(4))
						{
							WDAPITable.tableAjoute(WDIndirection.get(vWD_sVentana.opPlus(".TABLE_Seguimiento").getString(), 4), new WDChaineU("Cierre\t").opPlus(vWD_sUsuario).opPlus("\t").opPlus(vWD_sFecha).getString());
						}
					}
				}
				finally
				{
					if (parcoursAcciones != null)
					{
						parcoursAcciones.finParcours();
					}
				}
			}
		}
		finally
		{
			// Sortie systématique de la procédure "RefrescarWorkflow"
			finExecProcGlobale();
		}
	}
}

package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures that pull workflow data from the OnyxWebservice web service into local HFSQL
 * files. Each procedure brackets its body with initExecProcGlobale and finExecProcGlobale.
 */
class GWDCPBajada extends WDCollProcAndroid
{
	/**
	 * Sync progress flag shared with other code. BajadaWorkflowAccionFecha sets it to 1 while rows
	 * are being written and to -1 once the loop has ended.
	 */
	public static WDObjet vWD_gbSincro=WDVarNonAllouee.ref ;
	/**
	 * Display label for the table currently being synced. Only BajadaWorkflowAccionFecha sets it
	 * here.
	 */
	public static WDObjet vWD_NombreTabla=WDVarNonAllouee.ref ;

	
	/**
	 * Downloads the workflow actions changed since the last successful run for one customer and
	 * upserts them into workflowaccion_mov, keyed on workflowaccionid. The cut-off is persisted
	 * under "FHWorkflowAccion". On the very first run it falls back to "19000101120000", so the
	 * server is asked for everything.
	 */
	public static void fWD_bajadaWorkflowAccion(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaWorkflowAccion");
		try
		{
			// WDV_bufResp est Un buffer
			WDObjet vWD_bufResp = new WDBuffer();

			// WDV_sFechahora est Une chaîne
			// Valor: 19000101 120000
			WDObjet vWD_sFechahora = new WDChaineU();

			WDObjet p_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);

			// Variable que guarda la fecha y hora de la ultima sincro
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHWorkflowAccion","19000101120000"));
        
        
			// WDV_arrWorkflow est Un tableau dynamique de 1 dimensions Contenant Des CST_WorkflowAccion
			// Déclarer l'allocateur de WDV_arrWorkflow
			WDObjet vWD_arrWorkflow = new WDTableauSimple(1,
				new int[]{0},
				0,
				new IWDAllocateur(){
					// Lets deserialise build one typed element per entry of the response buffer.
					// Without it the array could not be filled with CST_WorkflowAccion items.
					public WDObjet creerInstance(){
						return new GWDCSTWorkflowAccion();
					}
					public Class getClasseWD(){
						return GWDCSTWorkflowAccion.class;
					}	
					@Override
					public boolean isDynamique(){
						return false;
					}
					@Override
					public int getTypeWL(){
						return 36;
					}
				}
			);
			// Sends the customer id and the last-sync timestamp. The server reply is kept as a raw
			// buffer and decoded on the next line.
			vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarWorkflowAccionSincro",p_nCustomerid,vWD_sFechahora));
			WDAPISerialise.deserialise(vWD_arrWorkflow,vWD_bufResp,512);
        
			// Kept outside the try so the finally below can tell whether the iteration was ever
			// started.
			IWDParcours parcours=null;
			try{
				WDObjet vWD_stAux=WDParcoursFactory.creerVariableParcours(vWD_arrWorkflow);
				parcours = WDParcoursFactory.pourTout(vWD_arrWorkflow,vWD_stAux,null,null,null,0,2);
				// An empty response leaves the array with no elements, so the loop body never runs
				// but the timestamp is still advanced.
				while (parcours.testParcours()){                                       
					// Modifica el registro si ya existe, si no lo añade
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("workflowaccionid"),((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nWAID).getBoolean()){
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("workflowaccionid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nWAID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nUsuarioID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_dtFechaHoraUsuario);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("tabla").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_sTabla);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_sDescripcion);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nCustomerID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("orden").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nOrden);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("deshacer").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nDeshacer);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("inicial").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nInicial);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nEmpresaID);
						// Reached only when hLitRecherche found and loaded the record. Every field
						// is overwritten with the server values before saving.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov"));
					}
					else
					{
						// Clears the record buffer so no field left over from a previous read or
						// write ends up in the new record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov"));
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("workflowaccionid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nWAID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nUsuarioID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_dtFechaHoraUsuario);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("tabla").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_sTabla);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_sDescripcion);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos) 
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nCustomerID);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)     
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("orden").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nOrden);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)     
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("deshacer").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nDeshacer);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)     
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("inicial").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nInicial);
						// Carga el valor de la variable del ?rea de datos (adaptada para registros externos)     
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(((GWDCSTWorkflowAccion)(parcours.getVariableParcours().checkType(GWDCSTWorkflowAccion.class))).mWD_nEmpresaID);
						// Adds a new record, because no row with this workflowaccionid exists
						// locally.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("workflowaccion_mov"));
					}
				}
			}finally{
				// finParcours must run even if a database call inside the loop throws. Otherwise
				// the iteration would be left open.
				if(parcours!=null){
					parcours.finParcours();
				}
			}
			// Reached only if the web service call, the deserialisation and the whole loop
			// finished without throwing. The saved system date-time becomes the lower bound sent
			// on the next call.
			WDAPIPersist.sauveParametre("FHWorkflowAccion",WDAPIDate.dateHeureSys().getString());
		}
		finally
		{
			// Paired with initExecProcGlobale and run on every exit path, including exceptions.
			finExecProcGlobale();
		}
	}
    
	/**
	 * Downloads the workflow action dates for one table and mailing id, and adds or updates them
	 * in workflowaccionfecha_mov, keyed on workflowaccionfechaid. The request always uses the
	 * fixed date "19000101120000" and 0, so each call fetches the full set instead of a delta.
	 */
	public static void fWD_bajadaWorkflowAccionFecha(WDObjet vWD_sParTabla,WDObjet vWD_nMailingID,WDObjet vWD_sVentana)
	{
		initExecProcGlobale("BajadaWorkflowAccionFecha");
		try
		{
			// WDV_i est Un entier
			WDObjet vWD_i = new WDEntier8();
        
			// WDV_n est Un entier
			WDObjet vWD_n = new WDEntier8();
        
			// WDV_m est Un entier
			WDObjet vWD_m = new WDEntier8();
        
			// WDV_b est Un entier
			WDObjet vWD_b = new WDEntier8();
        
			// WDV_c est Un entier
			WDObjet vWD_c = new WDEntier8();
        
			WDObjet vWD_bufResp = new WDBuffer();
        
			// Only the first and third parameters go through traiterParametre. The mailing id is
			// passed to the web service as received.
			WDObjet p_sParTabla = WDParametre.traiterParametre(vWD_sParTabla, 1, false, 16);
			WDObjet p_sVentana = WDParametre.traiterParametre(vWD_sVentana, 3, false, 16);
        
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The caller's window name parameter is overwritten with an empty string before any
			// work is done.
			p_sVentana.setValeur("");
			// The flag is raised to 1 before the download starts. Code reading it during the call
			// therefore sees a sync in progress.
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("AvisoTicket (Seguimientos)");
        
			// WDV_arrWAFecha est Un tableau dynamique de 1 dimensions Contenant Des CST_WorkflowAccionFecha
			// Déclarer l'allocateur de WDV_arrWAFecha
			WDObjet vWD_arrWAFecha = new WDTableauSimple(1,
				new int[]{0},
				0,
				new IWDAllocateur(){
					public WDObjet creerInstance(){
						return new GWDCSTWorkflowAccionFecha();
					}
					public Class getClasseWD(){
						return GWDCSTWorkflowAccionFecha.class;
					}	
					@Override
					public boolean isDynamique(){
						return false;
					}
					@Override
					public int getTypeWL(){
						return 36;
					}
				}
			);
			// Arguments in order are the fixed start date, 0, the table, the mailing id and 1.
			vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarWorkflowAccionFechaXID",new WDChaineU("19000101120000"),new WDEntier(0),p_sParTabla,vWD_nMailingID,new WDEntier(1)));
			WDAPISerialise.deserialise(vWD_arrWAFecha,vWD_bufResp,512);
        
			vWD_i.setValeur(1);
			vWD_i.setValeur(1);
			// Array indices are 1-based, so the loop runs from 1 up to and including the element
			// count. With an empty response it is skipped and the flag goes straight to -1.
			while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrWAFecha)))
			{
				// Resets the record buffer before each element, so values from the previous
				// element cannot carry over.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"));
				// Añade el registro si no existe, si no lo modifica
				if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("workflowaccionfechaid"),((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWAFID).getBoolean()){
					// Clears the buffer again after the failed search, so the new record starts
					// with empty fields apart from the ones set below.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"));
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("workflowaccionfechaid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWAFID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nUsuarioID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_dtFechaHoraUsuario);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("tabla").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_sTabla);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("tablavalorid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nTablaValorID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("workflowaccionid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWorkflowAccionID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("usuarioaccionid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nUsuarioAccionID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("fechahoraaccion").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_dtFechaHoraAccionID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nCustomerID);
					WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nEmpresaID);
					// A failed add shows the HFSQL error code in a dialog, and the loop then moves
					// on to the next element. The failure does not stop the run.
					if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov")).getBoolean())
					{
						WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
					}
				}
				else
				{
					// Clears the buffer, then reads the existing record so that hModifie acts on
					// that record. If this second read fails, the element is skipped without any
					// message.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"));
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("workflowaccionfechaid"),((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWAFID).getBoolean()){
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("workflowaccionfechaid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWAFID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("tabla").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_sTabla);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("tablavalorid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nTablaValorID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("workflowaccionid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nWorkflowAccionID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("usuarioaccionid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nUsuarioAccionID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("fechahoraaccion").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_dtFechaHoraAccionID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(((GWDCSTWorkflowAccionFecha)(vWD_arrWAFecha.get(vWD_i).checkType(GWDCSTWorkflowAccionFecha.class))).mWD_nEmpresaID);
						// A failed update is reported the same way as a failed add, and the loop
						// continues.
						if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("workflowaccionfecha_mov")).getBoolean())
						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
				}
				// vWD_c is not changed inside the loop, so the flag stays at 1 for the whole
				// iteration.
				vWD_gbSincro.setValeur(vWD_c);
				vWD_i.opInc();
			}
			vWD_c.opInc();
			// -1 marks the end of the sync for readers of gbSincro. It is set only when the loop
			// finished without throwing.
			vWD_gbSincro.setValeur(-1);
		}
		finally
		{
			// Runs on every exit path. If an exception is thrown, gbSincro keeps the value 1.
			finExecProcGlobale();
		}
	}
	
}

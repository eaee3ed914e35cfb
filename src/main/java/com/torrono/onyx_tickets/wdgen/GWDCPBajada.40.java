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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPBajada extends WDCollProcAndroid
{
	   

   	 /**
   	  * Page being processed while the download runs. It is set to -1 when it ends normally.
   	  */
   	 public 	 static	WDObjet  vWD_gbSincro =  WDVarNonAllouee.ref;
   	 /**
   	  * Total page count of the running download.
   	  */
   	 public 	 static	WDObjet  vWD_Maximo =  WDVarNonAllouee.ref;
   	 /**
   	  * Name of the table being downloaded.
   	  */
   	 public 	 static	WDObjet  vWD_NombreTabla =  WDVarNonAllouee.ref;
   


/**
 * Downloads Gmao_Ticket records changed since the last saved sync time, page by page, and inserts
 * or updates them in gmao_ticket_mov by gmao_ticketid. The timestamp is advanced only when every
 * page was processed.
 */
public static void fWD_bajadaGmaoTicket(WDObjet vWD_nCustomerid)
	{
		// Paired with finExecProcGlobale in the finally, so the pair is closed even when a call
		// throws.
		initExecProcGlobale("BajadaGmaoTicket");

		try {


WDObjet vWD_i = new WDEntier8();
	WDObjet vWD_n = new WDEntier8();
	WDObjet vWD_m = new WDEntier8();
	WDObjet vWD_b = new WDEntier8();
	WDObjet vWD_c = new WDEntier8();
	WDObjet vWD_sFechahora = new WDChaineU();
	WDObjet vWD_nLimite = new WDEntier8();
	WDObjet vWD_nRepeticiones = new WDEntier8();
	// Converted customer id, sent as the key to both web service calls.
	WDObjet vWD_sClave  =  WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
vWD_i.setValeur(1);
vWD_n.setValeur(0);
vWD_m.setValeur(0);
vWD_b.setValeur(0);
vWD_c.setValeur(1);
// Last sync time. The default is used until a value has been saved, so a first run asks for
// records since that date.
vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHGmao_Ticket", "19000101120000"));
vWD_nLimite.setValeur(0);
// Number of pages to fetch. It drives the while loop and is compared again after it. With 0 the
// loop never runs, c stays 1, 1 - 1 equals 0, and the timestamp is still saved.
vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDObjet[] {new WDChaineU("Gmao_Ticket"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_sClave}));
// Published before the loop so the page count and table name are set before the first page is
// fetched.
vWD_Maximo.setValeur(vWD_nRepeticiones);
vWD_gbSincro.setValeur(vWD_c);
vWD_NombreTabla.setValeur("Gmao_Ticket");
while (!vWD_c.opSup(vWD_nRepeticiones)) {
WDObjet vWD_arrGmaoTicket = WDVarNonAllouee.ref;
	
	
	// A new empty array on every pass, so a page never keeps rows from the previous one. Elements
	// are GWDCSTGmaoTicket.
	vWD_arrGmaoTicket = new WDTableauSimple(1, new int[] {0},0 , new IWDAllocateur() {
	
		@Override
		public WDObjet creerInstance() {
			return new com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket();
		}
	
		@Override
		public int getTypeWL() {
			return 36;
		}
	
		@Override
		public boolean isDynamique() {
			return false;
		}
	
		@Override
		public Class getClasseWD() {
			return com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class;
		}
	});
	WDObjet vWD_bufResp = new WDBuffer();
vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarGmaoTicketSincroPaginado",new WDObjet[] {vWD_sFechahora,vWD_sClave,vWD_nLimite}));
// Fills the array from the service response. An empty response leaves it empty and the for loop
// does nothing.
WDAPISerialise.deserialise(vWD_arrGmaoTicket, vWD_bufResp,1024);
vWD_i.setValeur(1);
// Arrays are 1-based here, so i runs from 1 to the element count inclusive.
for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrGmaoTicket)); vWD_i.opInc()) {
// Clears the record buffer before each row, so a field this row does not set is not left over from
// the previous row. For example, gmao_equipoid_mov stays empty when the equipment lookup fails.
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"));
// No local row with this ticket id means insert. Otherwise the else branch updates the existing
// row.
if ( !WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_ticketid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_ticketid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID);
// Maps the ticket's equipment to the local gmao_equipo_mov row. If none is found,
// gmao_equipoid_mov keeps its cleared value on insert.
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov"));
} // FIN SI
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechaaltaticket").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaAltaTicket);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("prioridadid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nPrioridadID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sDescripcion);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("problemaid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nProblemaID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("estadoequipoid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nEstadoEquipoID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("cerrado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_bCerrado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("tipoticket").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sTipoTicket);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nNumero);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nCustomerID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nEmpresaID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraUsuario);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraModificado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuarioverificacionid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioVerificacionID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoraverificacion").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraVerificacion);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("motivorechazo").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sMotivoRechazo);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sEstado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoracierre").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraCierre);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuariocierreid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioCierreID);
// A failed insert only shows a message. The loop goes on with the next row, and the timestamp is
// still saved at the end.
if ( !WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov")).getBoolean()) {
WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
} // FIN SI
} else {
if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_ticketid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID).getBoolean()) {
// Reads the found row into the buffer so hModifie rewrites it. Fields not assigned below keep
// their stored values.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_ticketid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_ticketid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoTicketID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_equipoid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID);
// If no equipment row is found, gmao_equipoid_mov keeps the value just read from the existing
// ticket.
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("gmao_equipoid"),vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nGmaoEquipoID).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gmao_equipo_mov").getRubriqueSansCasseNiAccent("gmao_equipoid_mov"));
} // FIN SI
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechaaltaticket").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaAltaTicket);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("prioridadid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nPrioridadID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sDescripcion);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("problemaid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nProblemaID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("estadoequipoid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nEstadoEquipoID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("cerrado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_bCerrado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("tipoticket").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sTipoTicket);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nNumero);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nCustomerID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nEmpresaID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraUsuario);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraModificado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuarioverificacionid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioVerificacionID);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoraverificacion").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraVerificacion);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("motivorechazo").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sMotivoRechazo);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_sEstado);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("fechahoracierre").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_dtFechaHoraCierre);
WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov").getRubriqueSansCasseNiAccent("usuariocierreid").setValeur(vWD_arrGmaoTicket.get(vWD_i).checkType(com.torrono.onyx_tickets.wdgen.GWDCSTGmaoTicket.class).mWD_nUsuarioCierreID);
// As with insert, a failed update is reported and skipped.
if ( !WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("gmao_ticket_mov")).getBoolean()) {
WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Gmao_Ticket', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
} // FIN SI
} // FIN SI
} // FIN SI
vWD_gbSincro.setValeur(vWD_c);
	
} // FIN POUR
// Next page number. It is also the value compared with nRepeticiones after the loop.
vWD_c.opInc();
// Page offset for the next request grows by 500 per pass. The first call sends 0, the second 500,
// and the third 1000.
vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
} // FIN TANTQUE
// After a full loop c is nRepeticiones + 1, so this holds. An exception leaving the loop skips it
// through the finally, and the next run starts again from the old timestamp.
if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
WDAPIPersist.sauveParametre("FHGmao_Ticket", WDAPIDate.dateHeureSys().getString());
} // FIN SI
// Marks the end of the download. Skipped when an exception leaves the method, so gbSincro then
// keeps the last page number.
vWD_gbSincro.setValeur( - 1);
		} finally {
			finExecProcGlobale();
		}

	}


}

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

/**
 * Holds global procedures and the shared state they update while visits are downloaded.
 */
class GWDCPBajada extends WDCollProcAndroid  {
	
	
	// ---------------------------------------------------------------------------------------------
	// Procédure globale :
	// ---------------------------------------------------------------------------------------------
	
	
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Total number of pages for the current download, copied from nRepeticiones before the first
	 * page is fetched.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	/**
	 * Name of the table being downloaded. This procedure sets it to "Visita".
	 */
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
		
	/**
	 * Downloads visits changed since the stored FHVisita stamp, one page per web service call, and
	 * inserts or updates each one in VISITAS_mov. The local mailing and contact ids are linked
	 * when matching rows exist. The shared page counters are updated as it goes.
	 */
	public static void fWD_bajadaVisitas(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid, WDObjet vWD_sListaMailing) {

		// Must stay paired with finExecProcGlobale in the finally block, so the procedure context
		// is closed even when a web service call or deserialisation throws.
		initExecProcGlobale("BajadaVisitas");
		try {
		WDObjet vWD_i = new WDEntier8();
		WDObjet vWD_n = new WDEntier8();
		WDObjet vWD_m = new WDEntier8();
		WDObjet vWD_b = new WDEntier8();
		WDObjet vWD_c = new WDEntier8();
		WDObjet vWD_sFechahora = new WDChaineU();
		WDObjet vWD_nLimite = new WDEntier8();
		WDObjet vWD_nRepeticiones = new WDEntier8();
		// Paramètres :
		WDObjet paramRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
		WDObjet paramCustomerId = WDParametre.traiterParametre(vWD_nCustomerid, 2, false, 9);
		WDObjet paramListaMailing = WDParametre.traiterParametre(vWD_sListaMailing, 3, false, 16);
		
			// i = 1
			vWD_i.setValeur(1);
			// n = 0
			vWD_n.setValeur(0);
			// m = 0
			vWD_m.setValeur(0);
			// b = 0
			vWD_b.setValeur(0);
			// c = 1
			vWD_c.setValeur(1);
			// sFechahora = ChargeParamètre("FHVisita","19000101120000")
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre((new WDChaineU("FHVisita")).getString(), (new WDChaineU("19000101120000")).getString()));
			// nLimite = 0
			vWD_nLimite.setValeur(0);
			// nRepeticiones = OnyxWebservice.NumeroRegistros("Visita",sFechahora,Vrai,bRepresentante,sListaMailing,0,nCustomerid)
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS((new WDChaineU("OnyxWebservice")).getString(), (new WDChaineU("OnyxWebservice")).getString()).invoquerMethode("NumeroRegistros", new WDChaineU("Visita"), vWD_sFechahora, new WDBooleen(true), paramRepresentante, paramListaMailing, new WDEntier(0), paramCustomerId));
			// Maximo = nRepeticiones
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			// gbSincro = c
			vWD_gbSincro.setValeur(vWD_c);
			// NombreTabla = "Visita"
			vWD_NombreTabla.setValeur((new WDChaineU("Visita")).getString());
			
			// Walks the pages with c running from 1 to nRepeticiones inclusive, and nLimite
			// advances by 500 after each pass. With nRepeticiones = 3, the server is called with
			// nLimite 0, 500 and 1000, and c ends at 4. A count of 0 or less skips the loop, so
			// nothing is written.
			while (! ( vWD_c.opSup(vWD_nRepeticiones) ) ) {
				
				// A fresh array is built for each page so rows from the previous page cannot
				// remain in it. The allocator makes every element a GWDCSTVisitas, which the
				// checkType calls below rely on.
				WDObjet vWD_arrVisitas = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCSTVisitas();
					}
					@Override
					public int getTypeWL() {
						return 36;
					}
					@Override
					public Class<?> getClasseWD() { return GWDCSTVisitas.class; }
					@Override
					public boolean isDynamique() {
						return false;
					}
				});
				
				WDObjet vWD_bufResp = new WDBuffer();
				// bufResp = OnyxWebservice.BajarVisitasSincroPaginado(sFechahora,nCustomerid,nLimite,bRepresentante,sListaMailing)
				vWD_bufResp.setValeur(WDWSManager.getClientWS((new WDChaineU("OnyxWebservice")).getString(), (new WDChaineU("OnyxWebservice")).getString()).invoquerMethode("BajarVisitasSincroPaginado", vWD_sFechahora, paramCustomerId, vWD_nLimite, paramRepresentante, paramListaMailing));
				// Désérialise(arrVisitas,bufResp)
				WDAPISerialise.deserialise(vWD_arrVisitas, vWD_bufResp, (int) 1024);
				// i = 1
				vWD_i.setValeur(1);
				
				// i = 1
				vWD_i.setValeur(1);
				// Indexes are 1-based and the bound is inclusive, so an empty page runs zero
				// times. The page size comes from whatever the array holds after deserialisation,
				// not from the 500 step.
				while (  vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrVisitas))  ) {
					// Raz(VISITAS_mov)
					WDAPIHF.hRaz((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")));
					// Raz(MAILING_mov)
					WDAPIHF.hRaz((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")));
					
					// Upserts on visitaid. When no local row has this id, the fields are filled
					// and hAjoute inserts a row. Otherwise the else branch reads the existing row
					// and hModifie rewrites it. Both files are reset just above so that values
					// from the previous visit, such as mailingid_mov, cannot carry over into an
					// insert. The field assignments are the same in both branches, so any new
					// column has to be added to both.
					if (! (WDAPIHF.hRecherche((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID)).getBoolean()) {
						// VISITAS_mov.visitaid = arrVisitas[i].nVisitaID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("visitaid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID);
						// VISITAS_mov.mailingid = arrVisitas[i].nMailingID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("mailingid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nMailingID);
						// VISITAS_mov.fecha = arrVisitas[i].dfecha
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fecha")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dfecha);
						// VISITAS_mov.empresaid = arrVisitas[i].nEmpresaID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("empresaid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nEmpresaID);
						// VISITAS_mov.customerid = arrVisitas[i].nCustomerID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("customerid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nCustomerID);
						// VISITAS_mov.horafin = arrVisitas[i].dtHorafin
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("horafin")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtHorafin);
						// VISITAS_mov.hora = arrVisitas[i].dtHoraini
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("hora")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtHoraini);
						// VISITAS_mov.motivo = arrVisitas[i].sMotivo
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("motivo")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sMotivo);
						// VISITAS_mov.usuarioid = arrVisitas[i].nUsuarioID
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("usuarioid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nUsuarioID);
						// VISITAS_mov.enoficina = arrVisitas[i].sEnOfi
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("enoficina")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sEnOfi);
						// VISITAS_mov.accionrealizada = arrVisitas[i].bAccionrealizada
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("accionrealizada")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_bAccionrealizada);
						// VISITAS_mov.accionfutura = arrVisitas[i].sAccionfutura
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("accionfutura")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sAccionfutura);
						// VISITAS_mov.tipoid = arrVisitas[i].nTipoVisita
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("tipoid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nTipoVisita);
						// VISITAS_mov.contactoid = arrVisitas[i].sCliente
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sCliente);
						// VISITAS_mov.fechahorausuario = arrVisitas[i].dtFechaHoraUsuario
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechahorausuario")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtFechaHoraUsuario);
						// VISITAS_mov.fechahoramodificado = arrVisitas[i].dtFechaHoraModificado
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechahoramodificado")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtFechaHoraModificado);
						// VISITAS_mov.observacion = arrVisitas[i].sObservacion
						((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("observacion")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sObservacion);
						
						// A next-visit date of 19000101 means "none": store it as NULL
						if(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita.opEgal((new WDChaineU("19000101")).getString()))
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechaproximavisita")).setNull(true);
						else
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechaproximavisita")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita);
						
						// Si HLitRecherche(MAILING_mov,mailingid,arrVisitas[i].nMailingID) = Vrai ALORS
						if (WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nMailingID).getBoolean()) {
							// VISITAS_mov.mailingid_mov = MAILING_mov.mailingid_mov
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("mailingid_mov")).setValeur((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getRubriqueSansCasseNiAccent("mailingid_mov"));
						}
						// Si HLitRecherche(CONTACTO_mov,contactoid,VISITAS_mov.contactoid) = Vrai ALORS
						if (WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"), (WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid")).getBoolean()) {
							// VISITAS_mov.contactoid_mov = CONTACTO_mov.contactoid_mov
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid_mov")).setValeur((WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getRubriqueSansCasseNiAccent("contactoid_mov"));
						}
						// Si HAjoute(VISITAS_mov) = Faux Alors
						if (! (WDAPIHF.hAjoute((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")))).getBoolean()) {
							// Info("Error al añadir registro, COD ERROR: "+hErreur())
							WDAPIDialogue.info((new WDChaineU("Error al añadir registro, COD ERROR: ")).opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else {
						// Si HRecherche("VISITAS_mov",visitaid,arrVisitas[i].nVisitaID) Alors
						if (WDAPIHF.hRecherche((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID).getBoolean()) {
							// HLitRecherche("visitas_mov",visitaid,arrVisitas[i].nVisitaID)
							WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("visitaid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID);
							// VISITAS_mov.visitaid = arrVisitas[i].nVisitaID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("visitaid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nVisitaID);
							// VISITAS_mov.mailingid = arrVisitas[i].nMailingID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("mailingid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nMailingID);
							// VISITAS_mov.fecha = arrVisitas[i].dfecha
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fecha")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dfecha);
							// VISITAS_mov.empresaid = arrVisitas[i].nEmpresaID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("empresaid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nEmpresaID);
							// VISITAS_mov.customerid = arrVisitas[i].nCustomerID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("customerid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nCustomerID);
							// VISITAS_mov.horafin = arrVisitas[i].dtHorafin
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("horafin")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtHorafin);
							// VISITAS_mov.hora = arrVisitas[i].dtHoraini
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("hora")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtHoraini);
							// VISITAS_mov.motivo = arrVisitas[i].sMotivo
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("motivo")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sMotivo);
							// VISITAS_mov.usuarioid = arrVisitas[i].nUsuarioID
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("usuarioid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nUsuarioID);
							// VISITAS_mov.enoficina = arrVisitas[i].sEnOfi
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("enoficina")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sEnOfi);
							// VISITAS_mov.accionrealizada = arrVisitas[i].bAccionrealizada
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("accionrealizada")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_bAccionrealizada);
							// VISITAS_mov.accionfutura = arrVisitas[i].sAccionfutura
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("accionfutura")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sAccionfutura);
							// VISITAS_mov.tipoid = arrVisitas[i].nTipoVisita
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("tipoid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nTipoVisita);
							// VISITAS_mov.contactoid = arrVisitas[i].sCliente
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sCliente);
							// VISITAS_mov.fechahorausuario = arrVisitas[i].dtFechaHoraUsuario
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechahorausuario")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtFechaHoraUsuario);
							// VISITAS_mov.fechahoramodificado = arrVisitas[i].dtFechaHoraModificado
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechahoramodificado")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dtFechaHoraModificado);
							// VISITAS_mov.observacion = arrVisitas[i].sObservacion
							((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("observacion")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_sObservacion);
							
							// A next-visit date of 19000101 means "none": store it as NULL
							if(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita.opEgal((new WDChaineU("19000101")).getString()))
								((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechaproximavisita")).setNull(true);
							else
								((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("fechaproximavisita")).setValeur(vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_dFechaProximaVisita);
							
							// Si HLitRecherche(MAILING_mov,mailingid,arrVisitas[i].nMailingID) = Vrai ALORS
							if (WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("mailingid"), vWD_arrVisitas.get(vWD_i).checkType(GWDCSTVisitas.class).mWD_nMailingID).getBoolean()) {
								// VISITAS_mov.mailingid_mov = MAILING_mov.mailingid_mov
								((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("mailingid_mov")).setValeur((WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).getRubriqueSansCasseNiAccent("mailingid_mov"));
							}
							// Si HLitRecherche(CONTACTO_mov,contactoid,VISITAS_mov.contactoid) = Vrai ALORS
							if (WDAPIHF.hLitRecherche((WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")), WDAPIHF.getRubriqueSansCasseNiAccent("contactoid"), (WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid")).getBoolean()) {
								// VISITAS_mov.contactoid_mov = CONTACTO_mov.contactoid_mov
								((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).getRubriqueSansCasseNiAccent("contactoid_mov")).setValeur((WDAPIHF.getFichierSansCasseNiAccent("contacto_mov")).getRubriqueSansCasseNiAccent("contactoid_mov"));
							}
							// Si HModifie(VISITAS_mov) = Faux Alors
							if (! (WDAPIHF.hModifie((WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")))).getBoolean()) {
								// Info("Error al modificar registro 'Visita', COD ERROR: "+hErreur())
								WDAPIDialogue.info((new WDChaineU("Error al modificar registro 'Visita', COD ERROR: ")).opPlus(WDAPIHF.hErreur()).getString());
							}
						}
					}
					// gbSincro = c
					vWD_gbSincro.setValeur(vWD_c);
					// i = i + 1
					vWD_i.opInc();
				}
				// c = c + 1
				vWD_c.opInc();
				// nLimite = nLimite + 500
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// FHVisita is saved only when c - 1 equals nRepeticiones. After a full run this holds
			// because c is nRepeticiones + 1. With a count of 0, c stays 1 and 1 - 1 = 0 still
			// matches, so the stamp moves forward. A negative count leaves c at 1 and keeps the
			// old stamp. Failed adds or modifies show a dialog but do not block this save.
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				// The stamp is the system date-time taken after every page has been written, not
				// when the download began. The next run passes it as sFechahora to NumeroRegistros
				// and BajarVisitasSincroPaginado.
				WDAPIPersist.sauveParametre((new WDChaineU("FHVisita")).getString(), (WDAPIDate.dateHeureSys()).getString());
			}
			// gbSincro = -1
			vWD_gbSincro.setValeur(-1);
		
		} finally {
			// Runs on every exit, but it does not reset gbSincro. After an exception, gbSincro
			// keeps the last page number instead of -1.
			finExecProcGlobale();
		}
	}
	/**
	 * Two-argument form that passes an empty mailing list string. That empty string goes to both
	 * web service calls.
	 */
	public static void fWD_bajadaVisitas(WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid) {
		// Valeurs par défaut des paramètres
		fWD_bajadaVisitas(vWD_bRepresentante, vWD_nCustomerid, new WDChaineU(""));
	}

 

}

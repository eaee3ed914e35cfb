/*
 * Holds the app's global sync procedures and the shared state they use: a window name, a
 * newest-first list of display messages, a 0–5 counter, a "syncing" flag and a refresh-element
 * name. The entry points fWD_sincronizar, fWD_actualizarRegistros, fWD_controlSincroMobile,
 * fWD_actualizarRegistrosLineal and fWD_mostrarOcultar only queue their matching _autoWX bodies on
 * the thread or timer executor. fWD_sincronizar_autoWX checks the flag, connectivity and server
 * availability, then runs an app-specific sequence of upload (GWDCPSubida) and download
 * (GWDCPBajada) procedures, followed by fWD_sincronizarBorrados. The timer procedures read the
 * flag and GWDCPBajada.vWD_gbSincro to redraw progress and message lists. init must run first,
 * because each global starts as an unallocated reference.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Static procedure collection. Every procedure body is wrapped in initExecProcGlobale / finally
 * finExecProcGlobale, so the end call runs even when the body throws or returns early.
 */
class GWDCPGeneral extends WDCollProcAndroid
{
	/**
	 * Window name last passed to ActualizarRegistros or MostrarOcultar.
	 */
	public static WDObjet vWD_gsVentana =WDVarNonAllouee.ref;
	/**
	 * Message list shown in the sync looper. New entries are inserted at index 1, so index 1 is
	 * always the newest, and the sync procedure trims the list once it holds more than 25 entries.
	 */
	public static WDObjet vWD_garrDysplay =WDVarNonAllouee.ref;
	/**
	 * Counter that ControlSincroMobile cycles through 0..4 and writes into a bounded control on
	 * each tick.
	 */
	public static WDObjet vWD_gnI_wintrabajo =WDVarNonAllouee.ref;
	/**
	 * Guard against concurrent syncs. fWD_sincronizar_autoWX sets it true before syncing and
	 * clears it on each exit path inside its try, and fWD_actualizarRegistrosLineal also
	 * overwrites it.
	 */
	public static WDObjet vWD_gbSincronizando =WDVarNonAllouee.ref;
	/**
	 * When non-empty, names the processing that ControlSincroMobile runs on every tick; it starts
	 * empty.
	 */
	public static WDObjet vWD_gsBotonRefresco =WDVarNonAllouee.ref;

	/**
	 * Replaces each unallocated reference with a real object and registers it under the "General"
	 * group, so the procedures below see initialised values (counter 0, flag false, empty strings,
	 * empty array).
	 */
	public static void init()
	{
		vWD_gsVentana=new WDChaineU();
		declarerVariableGlobale("General","gsVentana",vWD_gsVentana);
		// One-dimensional array with zero initial elements, whose allocator creates GWDCSTDisplay
		// elements on demand.
		vWD_garrDysplay=new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() { @Override public WDObjet creerInstance() { return new GWDCSTDisplay(); } @Override public Class getClasseWD() { return GWDCSTDisplay.class; } @Override public int getTypeWL() { return 36; } @Override public boolean isDynamique() { return false; } });
		declarerVariableGlobale("General","garrDysplay",vWD_garrDysplay);
		vWD_gnI_wintrabajo=new WDEntier8();
		vWD_gnI_wintrabajo.setValeur(0);
		declarerVariableGlobale("General","gnI_wintrabajo",vWD_gnI_wintrabajo);
		vWD_gbSincronizando=new WDBooleen();
		vWD_gbSincronizando.setValeur(0);
		declarerVariableGlobale("General","gbSincronizando",vWD_gbSincronizando);
		vWD_gsBotonRefresco=new WDChaineU();
		vWD_gsBotonRefresco.setValeur("");
		declarerVariableGlobale("General","gsBotonRefresco",vWD_gsBotonRefresco);
	}

	/**
	 * Pulls the server's list of deleted records since the last saved FHBorrado moment and deletes
	 * any matching local rows.
	 */
	public static void fWD_sincronizarBorrados(WDObjet vWD_nCustomer)
	{
		initExecProcGlobale("SincronizarBorrados");
		try {
			WDObjet vWD_sFechaHoraBorrado=new WDChaineU();
			WDObjet vWD_arrBorrados=new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() { @Override public WDObjet creerInstance() { return new GWDCSTRegistro(); } @Override public Class getClasseWD() { return GWDCSTRegistro.class; } @Override public int getTypeWL() { return 36; } @Override public boolean isDynamique() { return false; } });
			WDObjet vWD_sBorrados=new WDChaineU();
			WDObjet vWD_i=new WDEntier8();
			WDObjet parCustomer= WDParametre.traiterParametre(vWD_nCustomer,1,false,9);
			
			// With no saved FHBorrado, the current system date-time is used as the default, so a
			// first run only asks for deletions from now on.
			vWD_sFechaHoraBorrado.setValeur(WDAPIPersist.chargeParametre("FHBorrado",WDAPIDate.dateHeureSys().getString()));
			// The response comes back as an encrypted string, which the next line decrypts.
			vWD_sBorrados.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("Borrados",vWD_sFechaHoraBorrado,parCustomer));
			// Decrypts with a fixed key string; the server must encrypt with the matching key, or
			// the split below yields unusable rows.
			vWD_sBorrados.setValeur(WDAPICrypt.decrypte(vWD_sBorrados,"<DECRYPT_KEY>"));
			// Splits the decrypted text on "|" into the GWDCSTRegistro array. Each element then
			// supplies a table name, a key field name and an ID.
			WDAPITableau.chaineVersTableau(vWD_sBorrados,vWD_arrBorrados,"|");
			// Indexes are 1-based and the loop runs while i <= count. An empty response gives zero
			// occurrences and no iterations.
			vWD_i.setValeur(1);
			while(vWD_i.opInfEgal(vWD_arrBorrados.getOccurrence())) {
				WDObjet vWD_tabla=new WDChaineU();
				vWD_tabla.setValeur(vWD_arrBorrados.get(vWD_i).checkType(GWDCSTRegistro.class).mWD_sTabla);
				WDObjet vWD_campo=new WDChaineU();
				vWD_campo.setValeur(vWD_arrBorrados.get(vWD_i).checkType(GWDCSTRegistro.class).mWD_sCampoID);
				WDObjet vWD_id=new WDEntier8();
				vWD_id.setValeur(vWD_arrBorrados.get(vWD_i).checkType(GWDCSTRegistro.class).mWD_nID);
				// Per-record try: a lookup or delete failure on one row is caught and reset, so
				// the loop moves on to the next row.
				try {
					// Deletes only when a record with field = id exists in that table; hSupprime
					// removes the record that the search just positioned on.
					if(WDAPIHF.hLitRecherche(vWD_tabla,vWD_campo,vWD_id).getBoolean()) {
						WDAPIHF.hSupprime(vWD_tabla);
					}
				}
				catch(WDException e) {
					WDAPIPersist.sauveParametre("FHBorrado",WDAPIDate.dateHeureSys().getString());
				} finally {WDException.reset();}
				vWD_i.opInc();
			}
			// Stamps the moment after all deletions as the new FHBorrado, so the next call asks
			// only for later deletions.
			WDAPIPersist.sauveParametre("FHBorrado",WDAPIDate.dateHeureSys().getString());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Body of the Sincronizar procedure, run via the thread executor from fWD_sincronizar. It
	 * works only when no sync is active, a connection exists and the server reports availability;
	 * otherwise it shows a dialog and returns.
	 */
	public static void fWD_sincronizar_autoWX(WDObjet vWD_parCustomerID, WDObjet vWD_NombreApp, WDObjet vWD_bRepresentante, WDObjet vWD_sListaMailing, WDObjet vWD_usuarioid, WDObjet vWD_bOnline, WDObjet vWD_sCodRepresAuxiliares)
	{
		initExecProcGlobale("Sincronizar");
		try {
			WDObjet vWD_sCodigosRepresentantes=new WDChaineU();
			WDObjet vWD_sRepresentantes=new WDChaineU();
			WDObjet vWD_bConexion=new WDBooleen();
			WDObjet parCustomer= WDParametre.traiterParametre(vWD_parCustomerID,1,false,9);
			WDObjet nombreApp= WDParametre.traiterParametre(vWD_NombreApp,2,false,16);
			WDObjet representante= WDParametre.traiterParametre(vWD_bRepresentante,3,false,1);
			WDObjet listaMailing= WDParametre.traiterParametre(vWD_sListaMailing,4,false,16);
			WDObjet usuarioId= WDParametre.traiterParametre(vWD_usuarioid,5,false,9);
			WDObjet online= WDParametre.traiterParametre(vWD_bOnline,6,false,1);
			WDObjet codRepresAuxiliares= WDParametre.traiterParametre(vWD_sCodRepresAuxiliares,7,false,16);
			
			// Resets the locals that later calls read (sRepresentantes goes to several download
			// calls), so branches that never fill them pass empty strings.
			vWD_sCodigosRepresentantes.setValeur("");
			vWD_sRepresentantes.setValeur("");
			vWD_bConexion.setValeur(false);
			// First guard. When a sync is already flagged, control jumps to the "already active"
			// dialog at the outer else.
			if(vWD_gbSincronizando.opEgal(false)) {
				// Without a connection, the else branch logs locally, informs the user and sets
				// GWDCPBajada.vWD_gbSincro to -1, which the timer procedures read as "no sync".
				if(fWD_conexion().getBoolean()) {
					// The caller's app name is replaced by the project name, and the branch below
					// is chosen on that value, not on the argument.
					nombreApp.setValeur(WDAPIVM.projetInfo(0));
					// Only a reply equal to 7 from the availability method proceeds; any other
					// value shows the "server off" dialog and leaves the flag untouched.
					if(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("Disponible",null).opEgal(7)) {
						// Everything from here to the end of the sync is inside this try. Any
						// WDException is logged, a dialog is shown, gbSincro is set to -1 and the
						// flag is cleared.
						try {
							// Re-checks the flag right before claiming it, since the web calls
							// above gave another run time to start.
							if(vWD_gbSincronizando.opEgal(false)) {
								// Both inserts go to position 1, so after them "Sincronizando"
								// sits at index 1 and "Inicio sincronizacion" at index 2. Index 1
								// is what MostrarOcultar and the end-of-sync step rewrite.
								WDAPITableau.tableauInsere(vWD_garrDysplay,new WDEntier(1),new WDSerie(new WDObjet[] {new WDChaineU("Inicio sincronizacion"),WDAPIDate.dateSys(),WDAPIDate.heureSys()}));
								WDAPITableau.tableauInsere(vWD_garrDysplay,new WDEntier(1),new WDSerie(new WDObjet[] {new WDChaineU("Sincronizando"),WDAPIDate.dateSys(),WDAPIDate.heureSys()}));
								fWD_registrarAccesoServidor(new WDChaineU("INICIO"));
								// Claimed after the start is registered. From here, the end path,
								// the empty-mailing path and the catch all set it back to false.
								vWD_gbSincronizando.setValeur(true);
								// Representatives get their mailing list from the server rather
								// than the caller: the passed list is blanked and rebuilt from the
								// user's codes.
								if(representante.opEgal(true)) {
									listaMailing.setValeur("");
									vWD_sCodigosRepresentantes.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("ObtenerCodigoRepresentantesUsuario",usuarioId,parCustomer));
									WDObjet vWD_sRepresentantesID=new WDChaineU();
									if(vWD_sCodigosRepresentantes.opDiff("")) {
										if(codRepresAuxiliares.opDiff("")) {
											// Appends auxiliary codes with a comma: user codes
											// "R1" and auxiliary "R7,R9" become "R1,R7,R9".
											vWD_sCodigosRepresentantes.setValeur(vWD_sCodigosRepresentantes.opPlus(",").opPlus(codRepresAuxiliares));
										}
										vWD_sRepresentantesID.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("ObtenerRepresentantesIDXCodigos",vWD_sCodigosRepresentantes,parCustomer));
										vWD_sRepresentantes.setValeur(vWD_sRepresentantesID);
										listaMailing.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("ObtenerMailingsRepresentante",vWD_sRepresentantesID,parCustomer));
									}
									else if(codRepresAuxiliares.opDiff("")) {
										vWD_sCodigosRepresentantes.setValeur(codRepresAuxiliares);
										vWD_sRepresentantesID.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("ObtenerRepresentantesIDXCodigos",vWD_sCodigosRepresentantes,parCustomer));
										vWD_sRepresentantes.setValeur(vWD_sRepresentantesID);
										listaMailing.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("ObtenerMailingsRepresentante",vWD_sRepresentantesID,parCustomer));
									}
								}
								// A representative whose mailing list is still empty ends the run
								// here. This path does not register FIN or save dtSincro.
								if(representante.opEgal(true)&listaMailing.opEgal("")) {
									WDAPIDialogue.info("Este representante no tiene cuentas asociadas");
									fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("No tiene representante UsuarioID = ").opPlus(usuarioId),parCustomer,usuarioId,new WDEntier(1));
									GWDCPBajada.vWD_gbSincro.setValeur(-1);
									vWD_gbSincronizando.setValeur(false);
								}
								else {
									// Logs the start both remotely (GrabarLog) and in the local
									// log table before any data moves.
									WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("GrabarLog",new WDEntier(1),new WDChaineU("Empieza sincronizacion (UsuarioID = ").opPlus(usuarioId).opPlus(")"),WDAPIDate.dateHeureSys(),parCustomer,usuarioId);
									fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("Empieza sincronizacion (UsuarioID = ").opPlus(usuarioId).opPlus(")"),parCustomer,usuarioId,new WDEntier(1));
									nombreApp.setValeur(WDAPIVM.projetInfo(0));
									// Each app name selects a fixed call order. For this app, the
									// mailing, contact and visit uploads each run just before the
									// matching download, so local changes reach the server before
									// its copy is pulled. Deletions are applied last.
									if(nombreApp.opEgal("Onyx Comercial")) {
										new WDEntier8().setValeur(1);
										GWDCPBajada.fWD_bajadaUsuarios(parCustomer);
										GWDCPBajada.fWD_bajadaArticulos(parCustomer);
										GWDCPBajada.fWD_bajadaProvincias(parCustomer);
										GWDCPBajada.fWD_bajadaMunicipios(parCustomer);
										GWDCPBajada.fWD_bajadaCodigoPostal(parCustomer);
										GWDCPBajada.fWD_bajadaTablaGeneral(parCustomer);
										GWDCPBajada.fWD_bajadaFormaPagoCobro(parCustomer);
										GWDCPSubida.fWD_subirMailingUnitario();
										GWDCPBajada.fWD_bajadaMailing(representante,parCustomer,listaMailing);
										GWDCPSubida.fWD_subirContactoUnitario();
										GWDCPBajada.fWD_bajadaContactos(representante,parCustomer,listaMailing);
										GWDCPBajada.fWD_bajadaEmpleados(parCustomer,new WDEntier8(false));
										GWDCPBajada.fWD_bajadaClientes(new WDBooleen(false),parCustomer,new WDChaineU(""),new WDBooleen(false));
										GWDCPSubida.fWD_subirVisitasUnitario();
										GWDCPSubida.fWD_subirVisitaEmpleadoUnitario();
										GWDCPBajada.fWD_bajadaVisitas(representante,parCustomer,listaMailing);
										GWDCPBajada.fWD_bajadaVisitaEmpleado(parCustomer);
										GWDCPBajada.fWD_bajadaHistoricoCliente(parCustomer);
										GWDCPSubida.fWD_subirOfertaCabeceraUnitario();
										GWDCPSubida.fWD_subirOfertaLineaUnitario();
										fWD_sincronizarBorrados(parCustomer);
									}
									else if(nombreApp.opEgal("Onyx Worktime")) {
										GWDCPSubida.fWD_subirTiempoTrabajoUnitario();
										GWDCPSubida.fWD_subirProcesoGastoUnitario();
										GWDCPBajada.fWD_bajadaCodigoPostal(parCustomer);
										GWDCPBajada.fWD_bajadaEmpleados(parCustomer,new WDEntier8(false));
										GWDCPBajada.fWD_bajadaMailing(representante,parCustomer,listaMailing);
										GWDCPBajada.fWD_bajadaMunicipios(parCustomer);
										GWDCPBajada.fWD_bajadaProcesoGasto(parCustomer);
										GWDCPBajada.fWD_bajadaProcesos(parCustomer,new WDEntier8(false));
										GWDCPBajada.fWD_bajadaProvincias(parCustomer);
										GWDCPBajada.fWD_bajadaProyectos(parCustomer,new WDBooleen(false));
										GWDCPBajada.fWD_bajadaTablaGeneral(parCustomer);
										GWDCPBajada.fWD_bajadaTiempoTrabajo(parCustomer,usuarioId);
										GWDCPBajada.fWD_bajadaUsuarios(parCustomer);
										GWDCPBajada.fWD_bajadaTipoProcesoGasto(parCustomer);
										fWD_sincronizarBorrados(parCustomer);
									}
									else if(nombreApp.opEgal("Onyx Distribucion")) {
										if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("mailing_mov")).opSup(0)) {
											GWDCPSubida.fWD_subirMailingUnitario();
										}
										else {
											// No pending mailing rows: writes a fixed literal to
											// FHMailingSubida instead of uploading.
											WDAPIPersist.sauveParametre("FHMailingSubida","19000301120000");
										}
										if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("visitas_mov")).opSup(0)) {
											GWDCPSubida.fWD_subirVisitasUnitario();
										}
										else {
											WDAPIPersist.sauveParametre("FHVisitaSubida",WDAPIDate.dateHeureSys().getString());
										}
										if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("visitaempleado_mov")).opSup(0)) {
											GWDCPSubida.fWD_subirVisitaEmpleadoUnitario();
										}
										else {
											// No pending visit-employee rows: also stamps
											// FHVisitaSubida with the current time, the same key
											// as the visits branch above.
											WDAPIPersist.sauveParametre("FHVisitaSubida",WDAPIDate.dateHeureSys().getString());
										}
										// Pending orders are uploaded only when present; no marker
										// is written otherwise.
										if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov")).opSup(0)) {
											GWDCPSubida.fWD_subirPedidoVenta();
										}
										GWDCPBajada.fWD_bajadaFamilia(parCustomer);
										GWDCPBajada.fWD_bajadaSubFamilias(parCustomer);
										GWDCPBajada.fWD_bajadaArticulos(parCustomer);
										GWDCPBajada.fWD_bajadaArticuloLogistica(parCustomer);
										GWDCPBajada.fWD_bajadaIva(parCustomer);
										GWDCPBajada.fWD_bajadaArticuloPrecio(parCustomer);
										GWDCPBajada.fWD_bajadaProvincias(parCustomer);
										GWDCPBajada.fWD_bajadaMunicipios(parCustomer);
										GWDCPBajada.fWD_bajadaCodigoPostal(parCustomer);
										GWDCPBajada.fWD_bajadaMailing(representante,parCustomer,listaMailing);
										GWDCPBajada.fWD_bajadaProveedor(parCustomer);
										GWDCPBajada.fWD_bajadaArticuloXProveedor(parCustomer);
										GWDCPBajada.fWD_bajadaClientes(representante,parCustomer,listaMailing,new WDBooleen(false));
										GWDCPBajada.fWD_bajadaClienteFacturacion(parCustomer);
										GWDCPBajada.fWD_bajadaFamiliaXCliente(parCustomer);
										GWDCPBajada.fWD_bajadaArticuloXCliente(parCustomer);
										GWDCPBajada.fWD_bajadaDireccion(parCustomer);
										GWDCPBajada.fWD_bajadaContactos(representante,parCustomer,listaMailing);
										GWDCPBajada.fWD_bajadaHistoricoCliente(parCustomer);
										// Due dates, order headers and order lines receive the
										// resolved representative IDs (sRepresentantes), while
										// most other downloads receive the mailing list.
										GWDCPBajada.fWD_bajadaVencimientos(representante,parCustomer,vWD_sRepresentantes);
										// Warehouse movements are downloaded only when the caller
										// did not pass the online flag as true.
										if(!online.getBoolean()) {
											GWDCPBajada.fWD_bajadaMovimientoAlmacen(representante,parCustomer,listaMailing);
										}
										GWDCPBajada.fWD_bajadaFormaPagoCobro(parCustomer);
										GWDCPBajada.fWD_bajadaTablaGeneral(parCustomer);
										GWDCPBajada.fWD_bajadaPedidoVentaCabecera(representante,parCustomer,vWD_sRepresentantes);
										GWDCPBajada.fWD_bajadaPedidoVentaLinea(representante,parCustomer,vWD_sRepresentantes);
										GWDCPBajada.fWD_bajadaTarifaVenta(parCustomer);
										GWDCPBajada.fWD_bajadaPrecioTarifaVenta(parCustomer);
										GWDCPBajada.fWD_bajadaUsuarios(parCustomer);
										GWDCPBajada.fWD_bajadaEmpleados(parCustomer,new WDEntier8(false));
										GWDCPBajada.fWD_bajadaVisitas(representante,parCustomer,listaMailing);
										GWDCPBajada.fWD_bajadaVisitaEmpleado(parCustomer);
										GWDCPBajada.fWD_bajadaHistoricoDato(representante,parCustomer,listaMailing);
										GWDCPBajada.fWD_bajadaHistoricoDatoLinea(representante,parCustomer,listaMailing);
										GWDCPBajada.fWD_bajadaRepresentantes(parCustomer);
										GWDCPBajada.fWD_bajadaPromocionesCabecera(parCustomer);
										GWDCPBajada.fWD_bajadaPromocionesLinea(parCustomer);
										fWD_sincronizarBorrados(parCustomer);
									}
									else if(nombreApp.opEgal("Onyx Captor Mobile")) {
										if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptador_mov")).opSup(0)) {
											GWDCPSubida.fWD_subirFichajeCaptadorUnitario();
										}
										if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadormaterial_mov")).opSup(0)) {
											GWDCPSubida.fWD_subirFichajeCaptadorMaterialUnitario();
										}
										if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("fichajecaptadorrechazo_mov")).opSup(0)) {
											GWDCPSubida.fWD_subirFichajeCaptadorRechazoUnitario();
										}
										GWDCPBajada.fWD_bajadaAlmacen(parCustomer);
										GWDCPBajada.fWD_bajadaArticulos(parCustomer,new WDBooleen(true));
										GWDCPBajada.fWD_bajadaArticuloLogistica(parCustomer,new WDBooleen(true));
										GWDCPBajada.fWD_bajadaSeccion(parCustomer);
										GWDCPBajada.fWD_bajadaTablaGeneral(parCustomer);
										GWDCPBajada.fWD_bajadaTipoInterrupcion(parCustomer);
										GWDCPBajada.fWD_bajadaTipoProceso(parCustomer);
										GWDCPBajada.fWD_bajadaTipoRechazo(parCustomer);
										GWDCPBajada.fWD_bajadaUbicacion(parCustomer);
										GWDCPBajada.fWD_bajadaMailing(new WDBooleen(false),parCustomer,new WDChaineU(""),new WDBooleen(true));
										GWDCPBajada.fWD_bajadaClientes(new WDBooleen(false),parCustomer,new WDChaineU(""),new WDBooleen(true));
										GWDCPBajada.fWD_bajadaExistenciaUbicacionLote(parCustomer);
										GWDCPBajada.fWD_bajadaMaquina(parCustomer,new WDEntier8(false));
										GWDCPBajada.fWD_bajadaEmpleados(parCustomer,new WDEntier8(false));
										GWDCPBajada.fWD_bajadaProyectos(parCustomer,new WDBooleen(true));
										GWDCPBajada.fWD_bajadaProcesos(parCustomer,new WDEntier8(true));
										GWDCPBajada.fWD_bajadaReservaMaterial(parCustomer,new WDBooleen(true));
										GWDCPBajada.fWD_bajadaCalendarioTurno(parCustomer);
										GWDCPBajada.fWD_bajadaCalendarioTurnoHorario(parCustomer);
										WDAPIToast.toastAffiche("Sincronizacion finalizada");
									}
									else if(nombreApp.opEgal("Onyx_Tickets")) {
										GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID.setValeur(1);
										GWDCPBajada.fWD_bajadaAvisoTicket(usuarioId);
										GWDCPBajada.fWD_bajadaAvisoTicketPrioridad(new WDEntier8("1"));
										GWDCPBajada.fWD_bajadaContactos(new WDBooleen(true),new WDEntier8("1"),usuarioId);
										GWDCPBajada.fWD_bajadaUsuarios(new WDEntier8("1"));
										GWDCPBajada.fWD_bajadaTablaGeneral(new WDEntier8("1"));
										GWDCPBajada.fWD_bajadaWorkflowAccion(new WDEntier8("1"));
									}
									else if(nombreApp.opEgal("Onyx Mensajeria")) {
										GWDCPBajada.fWD_bajadaUsuarios(parCustomer);
										GWDCPBajada.fWD_bajadaTablaGeneral(parCustomer);
										GWDCPBajada.fWD_bajadaMailing(new WDBooleen(false),parCustomer);
										GWDCPBajada.fWD_bajadaNotas(parCustomer,usuarioId);
										GWDCPBajada.fWD_bajadaDestinatariosNota(parCustomer,usuarioId);
										// After the note downloads, re-runs the inbox window's
										// refresh process when that window is the current one, so
										// it shows the new notes.
										if(WDAPIFenetre.fenEnCours().opEgal("WIN_BandejaEntrada")) {
											WDAPIVM.executeTraitement(WDIndirection.get("WIN_BandejaEntrada.refresco",1),10);
										}
									}
									else if(nombreApp.opEgal("Onyx GMAO APP")) {
										GWDCPBajada.fWD_bajadaTablaGeneral(parCustomer);
										GWDCPBajada.fWD_bajadaSeccion(parCustomer);
										GWDCPBajada.fWD_bajadaMaquina(parCustomer,new WDEntier8(false));
										GWDCPBajada.fWD_bajadaGmaoEquipo(parCustomer);
										GWDCPBajada.fWD_bajadaGmaoMedida(parCustomer);
										GWDCPSubida.fWD_subirGmaoMedidaEntradaUnitario();
										GWDCPBajada.fWD_bajadaGmaoPreventivo(parCustomer);
										GWDCPBajada.fWD_bajadaGmaoTicket(parCustomer);
										GWDCPSubida.fWD_subirGmaoTicketUnitario();
									}
									// Rewrites entry 1 (the "Sincronizando" entry inserted at
									// start) as the end message. At least one entry exists because
									// two were inserted above.
									vWD_garrDysplay.get(1).checkType(GWDCSTDisplay.class).mWD_dFecha.setValeur(WDAPIDate.dateSys());
									vWD_garrDysplay.get(1).checkType(GWDCSTDisplay.class).mWD_tHora.setValeur(WDAPIDate.heureSys());
									vWD_garrDysplay.get(1).checkType(GWDCSTDisplay.class).mWD_sMensaje.setValeur("Fin sincronizacion");
									// Trim the display history from the end
									if(vWD_garrDysplay.getOccurrence().opSup(25)) {
										WDObjet vWD_x=new WDEntier8();
										vWD_x.setValeur(vWD_garrDysplay.getOccurrence());
										vWD_x.setValeur(vWD_garrDysplay.getOccurrence());
										while(vWD_x.opSupEgal(25)) {
											WDAPITableau.tableauSupprime(vWD_garrDysplay,vWD_x);
											vWD_x.setValeur(vWD_x.opPlus(-1));
										}
									}
									fWD_grabarLogLocal(new WDChaineU("INFO"),new WDChaineU("Termina sincronizacion (UsuarioID = ").opPlus(usuarioId).opPlus(")"),parCustomer,usuarioId,new WDEntier(1));
									// Saves dtSincro, registers FIN with the server and only then
									// releases the flag, so a new sync cannot start before the end
									// steps finish.
									fWD_grabaFechaHora();
									fWD_registrarAccesoServidor(new WDChaineU("FIN"));
									vWD_gbSincronizando.setValeur(false);
								}
							}
							else {
								WDAPIDialogue.info("Ya hay una sincronizacion activa",new String[] {"","","Espere"});
							}
						}
						catch(WDException e) {
							// Records the exception info plus the HFSQL error info, so a failure
							// in any download or upload leaves a trace in the local log.
							fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("Exception en sincronizacion COD:").opPlus(WDAPIVM.exceptionInfo()).opPlus(WDAPIHF.hErreurInfo()),parCustomer,usuarioId,new WDEntier(1));
							// The title set here applies to the dialog opened on the next line.
							WDAPIFenetre.titreSuivant("Lo sentimos :(");
							WDAPIDialogue.info("Algo no está funcionando... Puede ser el servidor",new String[] {"","","","Trate de volver a sincronizar"});
							GWDCPBajada.vWD_gbSincro.setValeur(-1);
							vWD_gbSincronizando.setValeur(false);
						} finally {WDException.reset();}
					}
					else {
						WDAPIFenetre.titreSuivant("Lo sentimos");
						WDAPIDialogue.info("Servidor apagado o sin conexion",new String[] {"","","","Contacte con su proveedor de sistemas"});
					}
				}
				else {
					fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("Intento sincronizar sin conexion"),parCustomer,usuarioId,new WDEntier(1));
					WDAPIDialogue.info("Usted no dispone de conexión a internet");
					GWDCPBajada.vWD_gbSincro.setValeur(-1);
				}
			}
			else {
				WDAPIDialogue.info("Ya hay una sincronizacion activa",new String[] {"","","Espere"});
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_sincronizar(WDObjet vWD_parCustomerID, WDObjet vWD_NombreApp)
	{
		// Defaults for omitted arguments: representative false, mailing list "", user 0, online
		// false, auxiliary codes "".
		fWD_sincronizar(vWD_parCustomerID,vWD_NombreApp,new WDBooleen(false),new WDChaineU(""),new WDEntier8(0),new WDBooleen(0),new WDChaineU(""));
	}

	public static void fWD_sincronizar(WDObjet vWD_parCustomerID, WDObjet vWD_NombreApp, WDObjet vWD_bRepresentante)
	{
		fWD_sincronizar(vWD_parCustomerID,vWD_NombreApp,vWD_bRepresentante,new WDChaineU(""),new WDEntier8(0),new WDBooleen(0),new WDChaineU(""));
	}

	public static void fWD_sincronizar(WDObjet vWD_parCustomerID, WDObjet vWD_NombreApp, WDObjet vWD_bRepresentante, WDObjet vWD_sListaMailing)
	{
		fWD_sincronizar(vWD_parCustomerID,vWD_NombreApp,vWD_bRepresentante,vWD_sListaMailing,new WDEntier8(0),new WDBooleen(0),new WDChaineU(""));
	}

	public static void fWD_sincronizar(WDObjet vWD_parCustomerID, WDObjet vWD_NombreApp, WDObjet vWD_bRepresentante, WDObjet vWD_sListaMailing, WDObjet vWD_usuarioid)
	{
		fWD_sincronizar(vWD_parCustomerID,vWD_NombreApp,vWD_bRepresentante,vWD_sListaMailing,vWD_usuarioid,new WDBooleen(0),new WDChaineU(""));
	}

	public static void fWD_sincronizar(WDObjet vWD_parCustomerID, WDObjet vWD_NombreApp, WDObjet vWD_bRepresentante, WDObjet vWD_sListaMailing, WDObjet vWD_usuarioid, WDObjet vWD_bOnline)
	{
		fWD_sincronizar(vWD_parCustomerID,vWD_NombreApp,vWD_bRepresentante,vWD_sListaMailing,vWD_usuarioid,vWD_bOnline,new WDChaineU(""));
	}

	public static void fWD_sincronizar(WDObjet vWD_parCustomerID, WDObjet vWD_NombreApp, WDObjet vWD_bRepresentante, WDObjet vWD_sListaMailing, WDObjet vWD_usuarioid, WDObjet vWD_bOnline, WDObjet vWD_sCodRepresAuxiliares)
	{
		// Queues the full seven-argument call on the thread executor under the name "Sincronizar",
		// the same name fWD_sincronizar_autoWX registers.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("Sincronizar",1,100,0,0,vWD_parCustomerID,vWD_NombreApp,vWD_bRepresentante,vWD_sListaMailing,vWD_usuarioid,vWD_bOnline,vWD_sCodRepresAuxiliares);
	}

	/**
	 * Overwrites each listed FH key with a fixed literal; a few keys get a different literal.
	 * FHBorrado, FHMailingSubida, FHVisitaSubida and dtSincro are not touched here.
	 */
	public static void fWD_restablecerContadores()
	{
		initExecProcGlobale("RestablecerContadores");
		try {
			WDAPIPersist.sauveParametre("FHAlmacen","19000301120000");
			WDAPIPersist.sauveParametre("FHArticulo","19000301120000");
			WDAPIPersist.sauveParametre("FHArticuloLogistica","19000301120000");
			WDAPIPersist.sauveParametre("FHArticuloPrecio","19000301120000");
			WDAPIPersist.sauveParametre("FHArticuloXCliente","19000301120000");
			WDAPIPersist.sauveParametre("FHArticuloXProveedor","19000301120000");
			WDAPIPersist.sauveParametre("FHCalendarioTurno","19000301120000");
			WDAPIPersist.sauveParametre("FHCalendarioTurnoHorario","19000301120000");
			WDAPIPersist.sauveParametre("FHCliente","19000301120000");
			WDAPIPersist.sauveParametre("FHClienteFacturacion","19000301120000");
			WDAPIPersist.sauveParametre("FHCodigoPostal","19000301120000");
			WDAPIPersist.sauveParametre("FHContacto","19000301120000");
			WDAPIPersist.sauveParametre("FHDireccion","19000301120000");
			WDAPIPersist.sauveParametre("FHEmpleados","19000301120000");
			WDAPIPersist.sauveParametre("FHExistenciaUbicacionLote","19000301120000");
			WDAPIPersist.sauveParametre("FHFamilia","19000301120000");
			WDAPIPersist.sauveParametre("FHFamiliaXCliente","19000301120000");
			WDAPIPersist.sauveParametre("FHFichajeCaptador","19000301120000");
			WDAPIPersist.sauveParametre("FHFichajeCaptadorMaterial","19000301120000");
			WDAPIPersist.sauveParametre("FHFichajeCaptadorRechazo","19000301120000");
			WDAPIPersist.sauveParametre("FHGmao_Equipo","19000301120000");
			WDAPIPersist.sauveParametre("FHGmao_Medida","19000101120000");
			WDAPIPersist.sauveParametre("FHGmao_MedidaEntrada","19000101120000");
			WDAPIPersist.sauveParametre("FHGmao_Preventivo","19000301120000");
			WDAPIPersist.sauveParametre("FHGmao_Ticket","19000301120000");
			WDAPIPersist.sauveParametre("FHHistoricoCliente","19000301120000");
			WDAPIPersist.sauveParametre("FHHistoricoDato","19000101120000");
			WDAPIPersist.sauveParametre("FHHistoricoDatoLinea","19000101120000");
			WDAPIPersist.sauveParametre("FHIva","19000301120000");
			WDAPIPersist.sauveParametre("FHMailing","19000301120000");
			WDAPIPersist.sauveParametre("FHMaquina","19000301120000");
			WDAPIPersist.sauveParametre("FHMarca","19000301120000");
			WDAPIPersist.sauveParametre("FHModelo","19000301120000");
			WDAPIPersist.sauveParametre("FHMovimientoAlmacen","19000301120000");
			WDAPIPersist.sauveParametre("FHMunicipio","19000301120000");
			WDAPIPersist.sauveParametre("FHOferta","19000301120000");
			WDAPIPersist.sauveParametre("FHOfertaLinea","19000301120000");
			WDAPIPersist.sauveParametre("FHPais","19000301120000");
			WDAPIPersist.sauveParametre("FHPedidoVentaCabecera","19000301120000");
			WDAPIPersist.sauveParametre("FHPedidoVentaLinea","19000301120000");
			WDAPIPersist.sauveParametre("FHPrecioTarifaVenta_MOV","19000301120000");
			WDAPIPersist.sauveParametre("FHProcesoGasto","19000301120000");
			WDAPIPersist.sauveParametre("FHProcesos","19000301120000");
			WDAPIPersist.sauveParametre("FHProveedor","19000301120000");
			WDAPIPersist.sauveParametre("FHProvincias","19000301120000");
			WDAPIPersist.sauveParametre("FHProyectos","19000301120000");
			WDAPIPersist.sauveParametre("FHRepresentante","19000301120000");
			WDAPIPersist.sauveParametre("FHReservaMaterial","19000301120000");
			WDAPIPersist.sauveParametre("FHSeccion","19000301120000");
			WDAPIPersist.sauveParametre("FHSubFamilia","19000301120000");
			WDAPIPersist.sauveParametre("FHTablaGeneral","19000301120000");
			WDAPIPersist.sauveParametre("FHTarifaVenta_MOV","19000301120000");
			WDAPIPersist.sauveParametre("FHTiempoTrabajo","19000301120000");
			WDAPIPersist.sauveParametre("FHTipoInterrupcion","19000301120000");
			WDAPIPersist.sauveParametre("FHTipoProceso","19000301120000");
			WDAPIPersist.sauveParametre("FHTipoProcesoGasto","19000301120000");
			WDAPIPersist.sauveParametre("FHTipoRechazo","19000301120000");
			WDAPIPersist.sauveParametre("FHUbicacion","19000301120000");
			WDAPIPersist.sauveParametre("FHUsuario","19000301120000");
			WDAPIPersist.sauveParametre("FHVencimiento","19000301120000");
			WDAPIPersist.sauveParametre("FHVisitaEmpleado","19000301120000");
			WDAPIPersist.sauveParametre("FHVisita","19000301120000");
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Body of ActualizarRegistros. It decides, for the current window, whether the sync message
	 * list should be redrawn in its shown or hidden state.
	 */
	public static void fWD_actualizarRegistros_autoWX(WDObjet vWD_sNombreVentana)
	{
		initExecProcGlobale("ActualizarRegistros");
		try {
			WDObjet nombreVentana= WDParametre.traiterParametre(vWD_sNombreVentana,1,false,16);
			
			// When the global list is empty, loads it from the item named "garrSincro", which
			// MostrarOcultar writes the list back into.
			if(vWD_garrDysplay.getOccurrence().opEgal(0)) {
				vWD_garrDysplay.setValeur(WDIndirection.get("garrSincro",5));
			}
			vWD_gsVentana.setValeur(nombreVentana);
			// Window names are compared upper-cased, so a case difference still counts as the
			// current window.
			if(WDAPIChaine.majuscule(WDAPIFenetre.fenEnCours()).opEgal(WDAPIChaine.majuscule(nombreVentana))) {
				// Shown state when gbSincro is anything but -1 or the flag is set. The
				// non-short-circuit | evaluates both sides, which has no side effects here.
				if(GWDCPBajada.vWD_gbSincro.opDiff(-1)|vWD_gbSincronizando.opEgal(true)) {
					// Routed through executeThreadPrincipal, since this body is started on the
					// thread executor (see the fWD_actualizarRegistros entry point).
					WDAPIVM.executeThreadPrincipal(new WDChaineU("MostrarOcultar"),new WDObjet[] {nombreVentana,new WDBooleen(true)});
				}
				else {
					WDAPIVM.executeThreadPrincipal(new WDChaineU("MostrarOcultar"),new WDObjet[] {nombreVentana,new WDBooleen(false)});
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_actualizarRegistros(WDObjet vWD_sNombreVentana)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("ActualizarRegistros",0,50,0,0,vWD_sNombreVentana);
	}

	public static void fWD_eliminarDatos()
	{
		initExecProcGlobale("EliminarDatos");
		try {
			WDObjet vWD_sTablas=new WDChaineU();
			
			vWD_sTablas.setValeur(fWD_devuelveTablas());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Builds twenty table names, each followed by CRLF, so the result ends with a trailing CRLF.
	 * After two appends it is "Almacen_MOV\r\nArticuloLogistica_MOV\r\n".
	 */
	public static WDObjet fWD_devuelveTablas()
	{
		WDObjet vWD_sTablas;
		initExecProcGlobale("DevuelveTablas");
		try {
			vWD_sTablas=new WDChaineU();
			
			vWD_sTablas.setValeur("");
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("Almacen_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("ArticuloLogistica_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("ArticuloPrecio_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("ArticuloXCliente_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("ArticuloXProveedor_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("Articulo_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("ClienteFacturacion_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("Cliente_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("CodigoPostal_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("Contacto_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("DestinatariosNota_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("Direccion_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("Empleado_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("ExistenciaUbicacionLote_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("FamiliaXCliente_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("Familia_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("FichajeCaptador_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("FichajeCaptadorMaterial_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("FichajeCaptadorRechazo_MOV\r\n"));
			vWD_sTablas.setValeur(vWD_sTablas.opPlus("HistoricoCliente_MOV\r\n"));
		} finally {
			finExecProcGlobale();
		}
		return vWD_sTablas;
	}

	/**
	 * Timer tick that animates a named control. The counter shows 0, 1, 2, 3, 4, then wraps to 0,
	 * because it is reset when it reaches 5 before being written.
	 */
	public static void fWD_controlSincroMobile_autoWX(WDObjet vWD_sNombreVentana, WDObjet vWD_sNombreControl)
	{
		initExecProcGlobale("ControlSincroMobile");
		try {
			WDObjet nombreVentana= WDParametre.traiterParametre(vWD_sNombreVentana,1,false,16);
			WDObjet nombreControl= WDParametre.traiterParametre(vWD_sNombreControl,2,false,16);
			
			nombreVentana.setValeur("");
			// Starting from 0, a tick that finds 5 resets it, shows 0 and leaves 1; a tick that
			// finds 4 shows 4 and leaves 5.
			if(vWD_gnI_wintrabajo.opEgal(5)) {
				vWD_gnI_wintrabajo.setValeur(0);
			}
			// Bounds are set to 0..5 on every tick, so the written value always lies inside the
			// control's range.
			WDIndirection.get(nombreControl.getString(),4).setProp(EWDPropriete.PROP_BORNEMIN,0);
			WDIndirection.get(nombreControl.getString(),4).setProp(EWDPropriete.PROP_BORNEMAX,5);
			WDIndirection.get(nombreControl.getString(),4).setValeur(vWD_gnI_wintrabajo);
			vWD_gnI_wintrabajo.opInc();
			// Runs the stored refresh element's processing each tick, using the same processing
			// code as fWD_clicRefresco.
			if(vWD_gsBotonRefresco.opDiff("")) {
				WDAPIVM.executeTraitement(vWD_gsBotonRefresco,18);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_controlSincroMobile(WDObjet vWD_sNombreVentana, WDObjet vWD_sNombreControl)
	{
		// Queued on the timer executor rather than the thread executor, unlike fWD_sincronizar.
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("ControlSincroMobile",0,50,0,0,vWD_sNombreVentana,vWD_sNombreControl);
	}

	/**
	 * Timer body that shows or hides the window's PROGBAR_Sincro bar and sets the sync flag to
	 * match. While gbSincro is not -1 on the current window, the flag stays true, and
	 * fWD_sincronizar_autoWX then reports a sync as already active.
	 */
	public static void fWD_actualizarRegistrosLineal_autoWX(WDObjet vWD_sNombreVentana)
	{
		initExecProcGlobale("ActualizarRegistrosLineal");
		try {
			WDObjet nombreVentana= WDParametre.traiterParametre(vWD_sNombreVentana,1,false,16);
			
			if(WDAPIChaine.majuscule(WDAPIFenetre.fenEnCours()).opEgal(WDAPIChaine.majuscule(nombreVentana))) {
				if(GWDCPBajada.vWD_gbSincro.opDiff(-1)) {
					// The control is resolved by building "<window>.PROGBAR_Sincro", so any window
					// using this procedure needs a control with that name.
					WDIndirection.get(nombreVentana.opPlus(".").opPlus("PROGBAR_Sincro").getString(),4).setProp(EWDPropriete.PROP_VISIBLE,true);
					vWD_gbSincronizando.setValeur(true);
				}
				else {
					WDIndirection.get(nombreVentana.opPlus(".").opPlus("PROGBAR_Sincro").getString(),4).setProp(EWDPropriete.PROP_VISIBLE,false);
					vWD_gbSincronizando.setValeur(false);
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_actualizarRegistrosLineal(WDObjet vWD_sNombreVentana)
	{
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("ActualizarRegistrosLineal",0,100,0,0,vWD_sNombreVentana);
	}

	/**
	 * Appends one row to zdblog_mov. hRaz clears the record buffer first, so fields from a
	 * previous log call are not carried over. Every call in this class passes 1 as the company ID.
	 */
	public static void fWD_grabarLogLocal(WDObjet vWD_sTipo, WDObjet vWD_sContenido, WDObjet vWD_nCustomerid, WDObjet vWD_nUsuarioID, WDObjet vWD_nEmpresaID)
	{
		initExecProcGlobale("GrabarLogLocal");
		try {
			WDObjet tipo= WDParametre.traiterParametre(vWD_sTipo,1,false,16);
			WDObjet contenido= WDParametre.traiterParametre(vWD_sContenido,2,false,16);
			
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("zdblog_mov"));
			WDAPIHF.getFichierSansCasseNiAccent("zdblog_mov").getRubriqueSansCasseNiAccent("tipo").setValeur(tipo);
			WDAPIHF.getFichierSansCasseNiAccent("zdblog_mov").getRubriqueSansCasseNiAccent("contenido").setValeur(contenido);
			WDAPIHF.getFichierSansCasseNiAccent("zdblog_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(WDAPIDate.dateHeureSys());
			// The customer, user and company arguments are written as passed, without the
			// parameter conversion used for type and content.
			WDAPIHF.getFichierSansCasseNiAccent("zdblog_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_nCustomerid);
			WDAPIHF.getFichierSansCasseNiAccent("zdblog_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_nUsuarioID);
			WDAPIHF.getFichierSansCasseNiAccent("zdblog_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_nEmpresaID);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zdblog_mov"));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Stores the current date-time under dtSincro; the successful end of fWD_sincronizar_autoWX
	 * calls it once per sync.
	 */
	public static void fWD_grabaFechaHora()
	{
		initExecProcGlobale("GrabaFechaHora");
		try {
			WDAPIPersist.sauveParametre("dtSincro",WDAPIDate.dateHeureSys().getString());
			WDException.reset();
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Resolves the element named by the parameter and runs its processing, the same processing
	 * code that ControlSincroMobile uses for gsBotonRefresco.
	 */
	public static void fWD_clicRefresco(WDObjet vWD_sRefresco)
	{
		initExecProcGlobale("ClicRefresco");
		try {
			WDObjet sRefresco= WDParametre.traiterParametre(vWD_sRefresco,1,false,16);
			WDAPIVM.executeTraitement(WDIndirection.get(sRefresco.getString(),4),18);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Sends an access record to the access web service. Only "INICIO" and "FIN" trigger a call,
	 * and any error is caught and reset, so a failure here never stops the sync that calls it.
	 */
	public static void fWD_registrarAccesoServidor(WDObjet vWD_sPar)
	{
		initExecProcGlobale("RegistrarAccesoServidor");
		try {
			WDObjet par= WDParametre.traiterParametre(vWD_sPar,1,false,16);
			
			try {
				WDObjet vWD_arrParametros=new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() { @Override public WDObjet creerInstance() { return new GWDCSTParametro(); } @Override public Class getClasseWD() { return GWDCSTParametro.class; } @Override public int getTypeWL() { return 36; } @Override public boolean isDynamique() { return false; } });
				if(par.opEgal("INICIO")) {
					WDObjet vWD_BufSend=new WDBuffer();
					// A single struct variable is refilled for each entry and appended after each
					// fill, giving the entries CUSTOMER, FECHA and NOMBREAPP in that order.
					WDObjet vWD_STRegistro=new GWDCSTParametro();
					
					vWD_STRegistro.checkType(GWDCSTParametro.class).mWD_sNombre.setValeur("CUSTOMER");
					vWD_STRegistro.checkType(GWDCSTParametro.class).mWD_nValor.setValeur(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID);
					WDAPITableau.tableauAjoute(vWD_arrParametros,vWD_STRegistro);
					vWD_STRegistro.checkType(GWDCSTParametro.class).mWD_sNombre.setValeur("FECHA");
					vWD_STRegistro.checkType(GWDCSTParametro.class).mWD_dFecha.setValeur(WDAPIDate.dateDuJour());
					WDAPITableau.tableauAjoute(vWD_arrParametros,vWD_STRegistro);
					vWD_STRegistro.checkType(GWDCSTParametro.class).mWD_sNombre.setValeur("NOMBREAPP");
					vWD_STRegistro.checkType(GWDCSTParametro.class).mWD_sMemo.setValeur(WDAPIVM.projetInfo(0));
					WDAPITableau.tableauAjoute(vWD_arrParametros,vWD_STRegistro);
					// The same array is serialised to a JSON buffer and passed directly to
					// RegistrarAcceso.
					WDAPISerialise.serialise(vWD_arrParametros,vWD_BufSend, WDAPISerialise.JSON);
					WDWSManager.getClientWS("AnerWebservice","AnerWebservice").invoquerMethode("RegistrarAcceso",vWD_arrParametros);
				}
				else if(par.opEgal("FIN")) {
					// For "FIN", the array freshly created above is sent with no entries added.
					WDWSManager.getClientWS("AnerWebservice","AnerWebservice").invoquerMethode("RegistrarAcceso",vWD_arrParametros);
				}
			}
			catch(WDException e) {
			} finally {WDException.reset();}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Runs the named processing and discards any error, so a missing or failing target does not
	 * propagate to the caller.
	 */
	public static void fWD_ejecutarFuncion(WDObjet vWD_sFuncionDespuesDeTerminar)
	{
		initExecProcGlobale("EjecutarFuncion");
		try {
			WDObjet funcion= WDParametre.traiterParametre(vWD_sFuncionDespuesDeTerminar,1,false,16);
			
			try {
				WDAPIVM.executeTraitement(funcion,10);
			}
			catch(WDException e) {
			} finally {WDException.reset();}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Body of MostrarOcultar, run on the timer executor. When shown, it refreshes the newest
	 * message and time, publishes the list to "garrsincro" and redraws the window's
	 * LOOP_GarrSincro looper; when hidden, it only redraws.
	 */
	public static void fWD_mostrarOcultar_autoWX(WDObjet vWD_sNombreVentana, WDObjet vWD_bPar)
	{
		initExecProcGlobale("MostrarOcultar");
		try {
			WDObjet nombreVentana= WDParametre.traiterParametre(vWD_sNombreVentana,1,false,16);
			WDObjet par= WDParametre.traiterParametre(vWD_bPar,2,false,1);
			
			vWD_gsVentana.setValeur(nombreVentana);
			if(par.getBoolean()) {
				// Entry 1 is touched only when the list has at least one entry, which avoids
				// indexing an empty array.
				if(vWD_garrDysplay.getOccurrence().opSupEgal(1)) {
					// Its own try, so a failure while building the message from
					// GWDCPBajada.vWD_NombreTabla still lets the time update below run.
					try {
						vWD_garrDysplay.get(1).checkType(GWDCSTDisplay.class).mWD_sMensaje.setValeur(new WDChaineU("Sincronizando ").opPlus(GWDCPBajada.vWD_NombreTabla));
					}
					catch(WDException e) {
					} finally {WDException.reset();}
					vWD_garrDysplay.get(1).checkType(GWDCSTDisplay.class).mWD_tHora.setValeur(WDAPIDate.heureSys());
				}
				WDIndirection.get("garrsincro",5).setValeur(vWD_garrDysplay);
				// The looper is resolved by building "<window>.LOOP_GarrSincro" from the window
				// name.
				WDAPIZoneRepetee.zoneRepeteeAffiche(WDIndirection.get(nombreVentana.opPlus(".LOOP_GarrSincro").getString(),4));
			}
			else {
				// In the hidden state, a failed redraw is ignored rather than raised.
				try {
					WDAPIZoneRepetee.zoneRepeteeAffiche(WDIndirection.get(nombreVentana.opPlus(".LOOP_GarrSincro").getString(),4));
				}
				catch(WDException e) {
				} finally {WDException.reset();}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_mostrarOcultar(WDObjet vWD_sNombreVentana, WDObjet vWD_bPar)
	{
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("MostrarOcultar",1,0,0,1,vWD_sNombreVentana,vWD_bPar);
	}

	/**
	 * Returns true in test mode without checking the radio. Otherwise true when the mobile network
	 * state is 1, or when the Wi-Fi state is 1 and Wi-Fi connection info 1 is non-empty.
	 */
	public static WDObjet fWD_conexion()
	{
		WDObjet vWD_bResp;
		initExecProcGlobale("Conexion");
		try {
			vWD_bResp=new WDBooleen();
			vWD_bResp.setValeur(false);
			if(WDAPIVM.enModeTest().getBoolean()) {
				vWD_bResp.setValeur(true);
				// The early return still passes through finally, so finExecProcGlobale runs.
				return vWD_bResp;
			}
			// & binds tighter than |, so this reads mobile OR (wifi AND info). Mobile state 1
			// alone gives true; Wi-Fi state 1 with empty info and no mobile gives false.
			if(WDAPIReseau.reseauMobileEtat().opEgal(1)|WDAPIWiFi.wifiEtat().opEgal(1)&WDAPIWiFi.wifiInfoConnexion(1).opDiff("")) {
				vWD_bResp.setValeur(true);
			}
		} finally {
			finExecProcGlobale();
		}
		return vWD_bResp;
	}

	/**
	 * Asks the user whether to start syncing and returns the yes/no answer as a boolean.
	 */
	public static WDObjet fWD_pregunta(WDObjet vWD_sHilo)
	{
		WDObjet vWD_bResp;
		initExecProcGlobale("Pregunta");
		try {
			vWD_bResp=new WDBooleen();
			WDObjet hilo= WDParametre.traiterParametre(vWD_sHilo,1,false,16);
			
			vWD_bResp.setValeur(false);
			vWD_bResp.setValeur(WDAPIDialogue.ouiNon("¿Deseas iniciar la sincronizacion?"));
			// Signals the thread named by the parameter only after the user has answered, so a
			// thread waiting for that signal resumes once the reply is known.
			WDAPIThread.threadEnvoieSignal(hilo.getString());
		} finally {
			finExecProcGlobale();
		}
		return vWD_bResp;
	}
}

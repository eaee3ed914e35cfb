package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
 * Downloads server tables into local files page by page, adding or updating each record by its id.
 * The three static fields are progress state shared by both procedures. gbSincro holds the page
 * being processed and is set to -1 when a download ends normally.
 */
class GWDCPBajada extends WDCollProcAndroid  {
	//Déclaration des variables globales et locales
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Number of pages the current download will fetch, as returned by NumeroRegistros.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	/**
	 * Name of the table being downloaded, set before the first page is requested.
	 */
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * <i>
	 * Baja registros de la tabla Tipo Proceso Gasto
	 * </i>
	 */
	public static void fWD_bajadaTipoProcesoGasto(WDObjet vWD_nCustomerid) {
		// Paired with finExecProcGlobale in the finally block, so it is undone even when a web
		// service call or the deserialization throws.
		initExecProcGlobale("BajadaTipoProcesoGasto");
		try {
			// Déclaration des variables parametres et locales
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			// Lower bound sent to the server. On the first run it is the default 19000101120000,
			// and it stays the same for every page of one download.
			WDObjet vWD_sFechahora = new WDChaineU();
			// Offset passed to the paginated method: 0 for page 1, 500 for page 2, 1000 for page
			// 3.
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
		//Cuerpo del procedimiento WDScript
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid,1,false,9); 
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			// c is the page number and starts at 1, so the loop below runs while c <=
			// nRepeticiones.
			vWD_c.setValeur(1);
			// // Recuperasmos las fecha de execución
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTipoProcesoGasto", "19000101120000"));
			// // Top central
			vWD_nLimite.setValeur(0);
			// // Obtenemos una muestra del total a correr
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("TipoProcesoGasto"),vWD_sFechahora,new WDBooleen(false),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerid));
			// The result counts web service calls, not records: each pass fetches one page and
			// advances the offset by 500. With a count of 3 the offsets are 0, 500 and 1000.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TipoProcesoGasto");
			// A count of zero or less skips the loop. On normal exit c is nRepeticiones + 1, so
			// the check after the loop passes whenever the count is zero or more. With zero pages
			// the saved timestamp still moves to the current time.
			while(!vWD_c.opSup(vWD_nRepeticiones))		{
				//variables de la entidad
				WDVarNonAllouee ref = WDVarNonAllouee.ref;
			
				// *ENTIDAD*
				final WDObjet vWD_arrTipoProcesoGasto =new WDTableauSimple(1, new int[]{0}, 0,new IWDAllocateur() {
							// Tells deserialise to build each array element as GWDCSTTipoGastos.
							// The array is created again for every page, so only the current
							// page's rows are walked.
							@Override
							public WDObjet creerInstance() {
								return new GWDCSTTipoGastos();
							}
		
							@Override
							public Class<?> getClasseWD() {
								return GWDCSTTipoGastos.class;
							}
		
							@Override
		                    public int getTypeWL() {
		                        return 36;
		                    }
							
							@Override
							public boolean isDynamique() {
								return false;
							}
						});
				// Buffer
				WDObjet vWD_bufResp = new WDBuffer();

				// Invocamos al metodo respectivo en OnyxWebservice
				vWD_bufResp.setValeur(  WDWSManager  
					.getClientWS("OnyxWebservice","OnyxWebservice")  
					.invoquerMethode("BajarTipoProcesoGastoSincroPaginado"  
					,vWD_sFechahora , vWD_nCustomerid , vWD_nLimite) );
				// Deserializamos la repuesta del servidor
				WDAPISerialise.deserialise(vWD_arrTipoProcesoGasto,vWD_bufResp,512);
				// Recorremos
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);
				// The row count is read again on each pass, so an empty page goes straight to the
				// next page.
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTipoProcesoGasto)))				{
					// Limpiamos los datos en buffer
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov"));
					// Si existe el dato vamos a cambiar sus datos con los datos de Server
					if( !  
					WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tipoprocesogastoid"),vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nTipoProcesoGastoID ).getBoolean())					{
						// Agregamos un Nuevo
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nTipoProcesoGastoID);
						// hRaz above cleared the record buffer, so any field not set here is added
						// with its default value, not the previous record's value.
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_dtFechaHoraUsuario);
						// Verificamos que se haya actualizado correctamente
						if( !  
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov")).getBoolean())						{
							// A failed add only shows a message. The loop goes on, and the
							// timestamp is still saved after the last page.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}					
					else if( 
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("tipoprocesogastoid"),vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nTipoProcesoGastoID ).getBoolean())					{
						// Modificamos el existente
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nTipoProcesoGastoID);
						// Reached only after hLitRecherche has loaded the existing record into the
						// buffer, so hModifie rewrites that record.
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_sDescripcion);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_rPrecio);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTipoProcesoGasto.get(vWD_i).checkType(GWDCSTTipoGastos.class).mWD_dtFechaHoraUsuario);
						// Verificamos que se haya actualizado correctamente
						if( !  
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tipoprocesogasto_mov")).getBoolean())						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TipoProcesoGasto', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}				
					// Guardamos la pagina actual en gbSincro
					vWD_gbSincro.setValeur(vWD_c);
					// gbSincro above holds the page number c, not the record index.
					vWD_i.opInc();
				}		
				// // Siguiente paginación
				vWD_c.opInc();
				// // 500 Registros por pagina
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}	
			// // Ultima fecha desincronizacion
			if( 
					vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))			{
				// // Guardamos la fecha de actualizacion
				WDAPIPersist.sauveParametre("FHTipoProcesoGasto", (WDAPIDate.dateHeureSys()).getString());
			}		
			// Se realizo la descarga completa de la tabla 'TipoProcesoGasto'
			// Restablecemos gbSincro a su estado original
			vWD_gbSincro.setValeur(-1);
		} finally {
			// Runs on both normal exit and exceptions. gbSincro is reset to -1 only on normal
			// completion, and FHTipoProcesoGasto is saved only then.
			finExecProcGlobale();
		}
	}

	/**
	 * <i>
	 * Baja registros de la tabla Almacen 
	 * </i>
	 */
	public static void fWD_bajadaAlmacen(WDObjet vWD_nCustomerID) {
		// Same paging scheme as bajadaTipoProcesoGasto, for almacen_mov keyed by almacenid, with
		// its timestamp kept under FHAlmacen.
		initExecProcGlobale("BajadaAlmacen");
		try {
			// Déclaration des variables parametres et locales
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
		//Cuerpo del procedimiento WDScript
			vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID,1,false,9); 
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// // Recuperasmos las fecha de execución
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHAlmacen", "19000101120000"));
			// // Top central
			vWD_nLimite.setValeur(0);
			// // Obtenemos una muestra del total a correr
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Almacen"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),vWD_nCustomerID));
			// Page count for Almacen. Here NumeroRegistros gets true as its third argument, where
			// TipoProcesoGasto passes false.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Almacen");
			while(!vWD_c.opSup(vWD_nRepeticiones))		{
				//variables de la entidad
				WDVarNonAllouee ref = WDVarNonAllouee.ref;
			
				// *ENTIDAD*
				final WDObjet vWD_arrAlmacen =new WDTableauSimple(1, new int[]{0}, 0,new IWDAllocateur() {
							// Builds each deserialized element as GWDCSTAlmacen. A new array is
							// made for each page.
							@Override
							public WDObjet creerInstance() {
								return new GWDCSTAlmacen();
							}
		
							@Override
							public Class<?> getClasseWD() {
								return GWDCSTAlmacen.class;
							}
		
							@Override
		                    public int getTypeWL() {
		                        return 36;
		                    }
							@Override
							public boolean isDynamique() {
								return false;
							}
						});
				// Buffer
				WDObjet vWD_bufAlmacen = new WDBuffer();

				// Invocamos al metodo respectivo en OnyxWebservice
				vWD_bufAlmacen.setValeur(  WDWSManager  
					.getClientWS("OnyxWebservice","OnyxWebservice")  
					.invoquerMethode("BajarAlmacenSincroPaginado"  
					,vWD_sFechahora , vWD_nCustomerID , vWD_nLimite) );
				// Deserializamos la repuesta del servidor
				WDAPISerialise.deserialise(vWD_arrAlmacen,vWD_bufAlmacen,512);
				// Recorremos
				vWD_i.setValeur(1);
				// The index restarts at 1 for every page, and an empty page skips the inner loop.
				while(vWD_i.opInfEgal( WDAPITableau.tableauOccurrence(vWD_arrAlmacen))) 				{
					// Limpiamos los datos en buffer
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov"));
					// Si existe el dato vamos a cambiar sus datos con los datos de Server
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("almacenid"),vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nAlmacenID ).getBoolean())					{
						// Agregamos un Nuevo
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nAlmacenID);
						// The buffer was cleared by hRaz, so fields not set here take default
						// values in the new record.
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_sNombre);
						// Verificamos que se haya actualizado correctamente
						if (!  
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov")).getBoolean())						{
							// Only a message is shown. Later records are still processed, and
							// FHAlmacen still advances.
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}						
					else if (
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("almacenid"),vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nAlmacenID ).getBoolean())					{
						// Modificamos el existente
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nAlmacenID);
						// hLitRecherche has positioned the buffer on the existing record, so
						// hModifie updates it in place.
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_nUsuarioId);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_sCodigo);
						WDAPIHF.getFichierSansCasseNiAccent("almacen_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrAlmacen.get(vWD_i).checkType(GWDCSTAlmacen.class).mWD_sNombre);
						// Verificamos que se haya actualizado correctamente
						if (!  
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("almacen_mov")).getBoolean())						{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Almacen', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}				
					// Guardamos la pagina actual en gbSincro
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				// // Siguiente paginación
				vWD_c.opInc();
				// // 500 Registros por pagina
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// // Ultima fecha desincronizacion
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))			{
				// // Guardamos la fecha de actualizacion
				// // Version de prueba (Onyx Captor Mobile)
				{
					WDObjet vWD_NombreApp = new WDChaineU();
					vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
					if( 
							vWD_NombreApp.opDiff("Onyx Captor Mobile"))					{
					}					
				}
				// Fin Onyx Captor Mobile >>> Version de prueba
				WDAPIPersist.sauveParametre("FHAlmacen", (WDAPIDate.dateHeureSys()).getString());
			}			
			// Se realizo la descarga completa de la tabla 'Almacen'
			// Restablecemos gbSincro a su estado original
			vWD_gbSincro.setValeur(-1);
		} finally {
			// Also runs on exceptions, which skip both the FHAlmacen save and the reset of
			// gbSincro to -1.
			finExecProcGlobale();
		}
	}

}

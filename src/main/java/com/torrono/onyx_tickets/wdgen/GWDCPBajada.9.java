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
	// delcaration des variables globales
		public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
		public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
		public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * Downloads ProcesoGasto records changed since the stored timestamp, page by page, and inserts
	 * or updates them in procesogasto_mov for the given customer.
	 */
	public static void fWD_bajadaProcesoGasto(WDObjet vWD_nCustomerid) { 
		initExecProcGlobale("BajadaProcesoGasto");
		
		try {
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new  WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			// The customer parameter is passed to both web service calls.
			WDObjet wsParametro = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// The stored value is the start of the incremental download. The fallback
			// "19000101120000" is used when nothing is stored yet, so the first run asks for every
			// record since 1900.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHProcesoGasto", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// comprobar cantidad de registros de proceso gasto a bajar
			
				vWD_nRepeticiones.setValeur(WDWSManager.
						getClientWS("OnyxWebservice", "OnyxWebservice").
						invoquerMethode("NumeroRegistros",
								new WDChaineU("ProcesoGasto"),
								vWD_sFechahora,
								new WDBooleen(true),
								new WDBooleen(false),
								new WDChaineU(""),
								new WDEntier(0),
								wsParametro));
				
			
				// sincronizar
				vWD_Maximo.setValeur(vWD_nRepeticiones);
				vWD_gbSincro.setValeur(vWD_c);
				vWD_NombreTabla.setValeur("ProcesoGasto");	

				// descarga paginada, 500 registros por pagina
				while( !(vWD_c.opSup(vWD_nRepeticiones)))
					{
					WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
					// A new array is built for each page. Its elements are created as GWDCSTGastos
					// so the deserialised buffer maps onto that structure.
					WDObjet vWD_arrProcesoGasto = new WDTableauSimple(1, new int[]{0}, 0,
									new IWDAllocateur()
						    		{
									    public WDObjet creerInstance()
									    {
									        return new GWDCSTGastos();
									    }
									    public Class getClasseWD()
									    {
									        return GWDCSTGastos.class;
									    }
									    public int getTypeWL()
									    {
									        return 36;
									    }
									    public boolean isDynamique()
									    {
									        return false;
									    }
									}
						);
						WDObjet vWD_bufProcesoGasto = new WDBuffer();
						vWD_bufProcesoGasto.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarProcesoGastoSincroPaginado",
								vWD_sFechahora,
								wsParametro,
								vWD_nLimite));
						// The page arrives as a serialised buffer and is unpacked into the array
						// of GWDCSTGastos.
						WDAPISerialise.deserialise(vWD_arrProcesoGasto, vWD_bufProcesoGasto, 512);
						// The array index is 1-based and restarts for each page. The inner loop
						// runs while i is at most the element count, so an empty page processes
						// nothing.
						vWD_i.setValeur(1);
						vWD_i.setValeur(1);		
						while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrProcesoGasto))) {
							// Actualizacion datos
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov"));
								// The lookup on procesogastoid decides whether to insert or
								// update. Running the download again therefore updates existing
								// rows rather than duplicating them.
								if(!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov"),
										WDAPIHF.getRubriqueSansCasseNiAccent("procesogastoid"),
										vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoGastoID).getBoolean()) {// no existe
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesogastoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoGastoID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dFecha);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoId);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rCantidad);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rPrecio);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("importe").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rImporte);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("notas").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_sNotas);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nTipoProcesoGastoID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nUsuarioID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dtFechaHoraUsuario);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dtFechaHoraModificado);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nTiempoTrabajoID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nCustomerID);
									WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nEmpresaID);
									if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov")).getBoolean()) {
										// A failed insert only shows a message. The loop
										// continues, and the timestamp is still saved at the end.
										WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());	
									}
								}
								else {// ya existe
									// The record must be read into the buffer before hModifie, or
									// there is no current record to modify. If this read fails,
									// the row is skipped without a message.
									if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov"),
											WDAPIHF.getRubriqueSansCasseNiAccent("procesogastoid"),
											vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoGastoID).getBoolean()) {
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesogastoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoGastoID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dFecha);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nProcesoId);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("cantidad").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rCantidad);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("precio").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rPrecio);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("importe").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_rImporte);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("notas").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_sNotas);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tipoprocesogastoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nTipoProcesoGastoID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nUsuarioID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dtFechaHoraUsuario);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_dtFechaHoraModificado);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nTiempoTrabajoID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nCustomerID);
										WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesoGasto.get(vWD_i).<GWDCSTGastos> checkType(GWDCSTGastos.class).mWD_nEmpresaID);
										if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("procesogasto_mov")).getBoolean()) {
											// A failed update is reported the same way and does
											// not stop the download.
											WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'ProcesoGasto', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
										}
									}
								}

										
						vWD_gbSincro.setValeur(vWD_c);
						vWD_i.opInc();
						}		
					vWD_c.opInc();
					// The offset grows by 500 per page: pages 1, 2 and 3 request offsets 0, 500
					// and 1000.
					vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
					}
				// The timestamp moves forward only when every page ran. With 3 pages, c ends at 4
				// and 4 - 1 = 3 matches. With 0 pages the loop is skipped and 1 - 1 = 0 still
				// matches. An exception thrown before this line leaves the old timestamp in place.
				if(vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
					WDAPIPersist.sauveParametre("FHProcesoGasto", WDAPIDate.dateHeureSys().getString());
				}

				// -1 in gbSincro marks that no sync of this table is running any more.
				vWD_gbSincro.setValeur(-1);
		} finally {finExecProcGlobale();}
	}
}

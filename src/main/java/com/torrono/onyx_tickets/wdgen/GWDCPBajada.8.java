package com.torrono.onyx_tickets.wdgen;

class GWDCPBajada extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid {
	// ---------------------------------------------------------------------------
	// PROPRIETES GLOBALES ATTACHEES A CETTE COLLECTION D'OBJETS
	// ---------------------------------------------------------------------------
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSincro = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Holds the page count returned by the count call.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_Maximo = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Holds the name of the table being downloaded in this procedure.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_NombreTabla = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	// ---------------------------------------------------------------------------
	public static void fWD_bajadaProcesos(fr.pcsoft.wdjava.core.WDObjet vWD_nCustomerID,fr.pcsoft.wdjava.core.WDObjet vWD_nProcesosAbiertos) {
		// Paired with finExecProcGlobale in the finally block, so the procedure context is closed
		// even when a web service or file call throws.
		initExecProcGlobale("BajadaProcesos");
		try {
			vWD_nCustomerID = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nCustomerID,1,false,9);
			vWD_nProcesosAbiertos = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nProcesosAbiertos,2,false,9);
			fr.pcsoft.wdjava.core.WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_n = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_m = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_b = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_c = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_sFechahora = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_nLimite = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_nRepeticiones = new fr.pcsoft.wdjava.core.types.WDEntier8();
			fr.pcsoft.wdjava.core.WDObjet vWD_sProcesosBajados = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			// Falls back to a fixed early timestamp when no cutoff has been saved yet. The same
			// value is sent to both the count call and every page call.
			vWD_sFechahora.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("FHProcesos","19000101120000"));
			vWD_nLimite.setValeur(0);
			// The returned value is used as a page count, not a row count: the loop runs once for
			// each c from 1 to nRepeticiones. For example, 3 gives offsets 0, 500 and 1000.
			vWD_nRepeticiones.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new fr.pcsoft.wdjava.core.types.WDChaineU("Proceso"),vWD_sFechahora,new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineU(""),vWD_nProcesosAbiertos,vWD_nCustomerID));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Proceso");
			vWD_sProcesosBajados.setValeur("");
			// One page per pass; nLimite is the paging offset, advanced by 500 each time
			while (!(vWD_c.opSup(vWD_nRepeticiones))) {
				fr.pcsoft.wdjava.core.WDObjet vWD_arrProcesos = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
				// A new empty array is created for each page so that records from the previous
				// page are not processed again. The allocator lets deserialisation create
				// GWDCSTProceso elements.
				vWD_arrProcesos = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(
				    1,
				    new int[]{0},
				    0,
				    new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
				        public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
				            return new GWDCSTProceso();
				        }
				        public Class getClasseWD() {
				            return GWDCSTProceso.class;
				        }
				        public int getTypeWL() {
				            return 36;
				        }
				        public boolean isDynamique() {
				            return false;
				        }
				    }
				);
				fr.pcsoft.wdjava.core.WDObjet vWD_bufResp = new fr.pcsoft.wdjava.core.types.WDBuffer();
				vWD_bufResp.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarProcesosSincroPaginado",vWD_sFechahora,vWD_nCustomerID,vWD_nLimite,vWD_nProcesosAbiertos));
				fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_arrProcesos,vWD_bufResp,512);
				vWD_i.setValeur(1);
				vWD_i.setValeur(1);
				// Array indexes are 1-based. A page with no records skips this loop but still
				// advances c and the offset.
				while (vWD_i.opInfEgal(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_arrProcesos))) {
					// Clears the file buffer so that fields left from the previous record cannot
					// slip into a new row.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov"));
					// Upsert keyed on procesoid. When no row matches, a new one is built and
					// added; otherwise the next branch loads the match into the buffer and
					// overwrites it.
					if (!fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("procesoid"),vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorafin").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraFin);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorainicio").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraInicio);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuario);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuarioCierre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nCustomerID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nEmpresaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroorden").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nNumeroOrden);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroproceso").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nNumeroProceso);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProyecto_OFID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("tipoprocesoid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nTipoProcesoID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nUsuarioID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nUsuarioIDCierre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("descripcionampliada").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sDescripcionAmpliada);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sEstado);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sNombre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("procesopadreid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoPadreID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nMaquinaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("externo").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_bExterno);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("cantidadrechazada").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_rCantidadRechazada);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("cantidadfabricacion").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_rCantidadFabricacion);
						// A failed add only shows the error code and moves on to the next record.
						// The page and the run continue.
						if (!fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov")).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
						}
					}
					else if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("procesoid"),vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorafin").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraFin);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorainicio").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraInicio);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuario);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("fechahorausuariocierre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_dtFechaHoraUsuarioCierre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nCustomerID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nEmpresaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroorden").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nNumeroOrden);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("numeroproceso").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nNumeroProceso);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("proyecto_ofid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProyecto_OFID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("tipoprocesoid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nTipoProcesoID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nUsuarioID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("usuarioidcierre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nUsuarioIDCierre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("descripcionampliada").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sDescripcionAmpliada);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sEstado);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_sNombre);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("maquinaid").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nMaquinaID);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("externo").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_bExterno);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("cantidadrechazada").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_rCantidadRechazada);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov").getRubriqueSansCasseNiAccent("cantidadfabricacion").setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_rCantidadFabricacion);
						// Like the add path, a failed modify is reported and the loop continues.
						if (!fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("proceso_mov")).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Error al modificar registro 'Proceso', COD ERROR: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreur()).getString());
						}
					}
					// Record ids are collected only when open processes were requested. The result
					// is a comma-separated list such as "12,15,40", built in download order.
					if ((vWD_nProcesosAbiertos.opEgal(true))) {
						if ((vWD_sProcesosBajados.opEgal(""))) {
							vWD_sProcesosBajados.setValeur(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID);
						}
						else {
							vWD_sProcesosBajados.setValeur(vWD_sProcesosBajados.opPlus(",").opPlus(vWD_arrProcesos.get(vWD_i).<GWDCSTProceso>checkType(GWDCSTProceso.class).mWD_nProcesoID));
						}
					}
					// gbSincro carries the current page number while records are being written.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				// Moves to the next page. For example, after page 2 the offset is 1000 and c is 3.
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			// The state download runs only once, after all pages, and only if at least one id was
			// collected. Both operands of & are always evaluated.
			if (((vWD_nProcesosAbiertos.opEgal(true)) & vWD_sProcesosBajados.opDiff(""))) {
				fWD_bajadaProcesosEstado(vWD_sFechahora,vWD_nCustomerID,vWD_sProcesosBajados);
			}
			// After a normal exit the loop leaves c one past nRepeticiones, so this holds whenever
			// every page was walked, including when the count is 0. It fails only when
			// nRepeticiones is negative. An exception escaping the loop skips it too, so the saved
			// timestamp is not advanced.
			if ((vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))) {
				fr.pcsoft.wdjava.core.WDObjet vWD_NombreApp = new fr.pcsoft.wdjava.core.types.WDChaineU();
				vWD_NombreApp.setValeur(fr.pcsoft.wdjava.api.WDAPIVM.projetInfo(0));
				if ((vWD_NombreApp.opDiff("Onyx Captor Mobile"))) {
				}
				// Saves the device's current date-time as the new cutoff, so the next call asks
				// only for changes after this run.
				fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("FHProcesos",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks the end of the download, whether or not the timestamp was saved.
			vWD_gbSincro.setValeur(-1);
		}
		finally {
			finExecProcGlobale();
		}
	}
}

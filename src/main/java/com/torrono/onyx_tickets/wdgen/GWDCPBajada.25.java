package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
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
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Sales-order header download: pulls header records from the web service in pages,
// inserts or updates them in the local table, and logs the outcome.
class GWDCPBajada extends WDCollProcAndroid {

	/**
	 * Holds the number of the page being processed. It is set to -1 once the download has
	 * finished.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	/**
	 * Total number of pages announced by the web service for this run.
	 */
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	
	/**
	 * Downloads sales-order headers changed since the saved sync time, a page at a time, and adds
	 * or updates each one in pedidoventacabecera_mov by its PedidoVentaCabeceraID. The add and
	 * modify counters and the page count go to the local log.
	 */
	public static void fWD_bajadaPedidoVentaCabecera( WDObjet vWD_bRepresentante, WDObjet vWD_nCustomerid, WDObjet vWD_sListaRepresentante ){
		initExecProcGlobale("BajadaPedidoVentaCabecera");
		try {
			final WDObjet vWD_n = new WDEntier8();
			final WDObjet vWD_m = new WDEntier8();
			final WDObjet vWD_b = new WDEntier8();
			final WDObjet vWD_c = new WDEntier8();
			final WDObjet vWD_x = new WDEntier8();
			final WDObjet vWD_i = new WDEntier8();
			final WDObjet vWD_dtFechahora = new WDDateHeure();
			final WDObjet vWD_nRepeticiones = new WDEntier8();
			final WDObjet vWD_nLimite = new WDEntier8();

			//Parametres
			final WDObjet bRepresentante = WDParametre.traiterParametre(vWD_bRepresentante, 1, false, 1);
			final WDObjet nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 2, false, 9);
			final WDObjet sListaRepresentante = WDParametre.traiterParametre(vWD_sListaRepresentante, 3, false, 16);

			vWD_i.setValeur( (2)-1 );
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_x.setValeur(0);
			// If the parameter has never been saved, a fixed early default is used, so the first
			// run asks for every header.
			vWD_dtFechahora.setValeur( WDAPIPersist.chargeParametre("FHPedidoVentaCabecera", "19000101120000") );
			vWD_nLimite.setValeur(0);
			// The count is read as a number of pages, not records. The loop runs one pass for each
			// unit of it.
			vWD_nRepeticiones.setValeur( WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("PedidoVentaCabecera"), vWD_dtFechahora, new WDBooleen(true), bRepresentante, sListaRepresentante, new WDEntier(0), nCustomerid) );
			// Shared state is filled in before the first page, so it already holds the total and
			// the table name while page 1 downloads.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("PedidoVentaCabecera");

			// One page of up to 500 records per pass
			while ( !vWD_c.opSup(vWD_nRepeticiones) )
			{
				// A new array for each page, so records from the previous page are never processed
				// again.
				final WDObjet vWD_arrPedidoVentaCabecera = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCSTPedidoVentaCabecera();
					}

					@Override
					public Class getClasseWD() {
						return GWDCSTPedidoVentaCabecera.class;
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
				final WDObjet vWD_bufPedidoVentaCabecera = new WDBuffer();
				// nLimite is the offset of the page: 0 for page 1, 500 for page 2, 1000 for page
				// 3.
				vWD_bufPedidoVentaCabecera.setValeur( WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarPedidoVentaCabeceraSincroPaginado", vWD_dtFechahora, nCustomerid, vWD_nLimite, bRepresentante, sListaRepresentante) );
				// The service sends the serialised array as a hexadecimal string. It must be
				// turned back into binary before it can be deserialised.
				WDAPISerialise.deserialise(vWD_arrPedidoVentaCabecera, WDAPIDiversSTD.hexaVersBuffer(vWD_bufPedidoVentaCabecera.getString()), 1024);
				vWD_i.setValeur(1);

				// WLanguage arrays are 1-based, so each page is walked from element 1 up to its
				// occurrence count. An empty page skips the inner loop.
				vWD_i.setValeur( (2)-1 );

				while ( vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrPedidoVentaCabecera)) )
				{
					// Clears the record buffer, so no field from the previous record is left in it
					// when searching.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"));

					// A key that is not found means the header is new here. Otherwise it is read
					// and overwritten below.
					if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid"), vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID).getBoolean())
					{
						// New record: add it
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"));
						// The buffer was cleared just before, so any column not assigned below
						// keeps its default value in the new row.
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("seriepedidoid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nSeriePedidoID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nNumero);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFecha);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("referenciacliente").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sReferenciaCliente);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("direccionenvioid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nDireccionEnvioID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("notageneral").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sNotaGeneral);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidopor").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sPedidoPor);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaInterna);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaCliente);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sEstado);
						// coniva is always stored as 0, on insert and on update, whatever the
						// server sent.
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("coniva").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nAlmacenID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("tipopedidoid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTipoPedidoID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nRepresentanteID);
						// A failed insert is shown to the user and logged. The loop then moves on
						// to the next record, so one bad row does not stop the page.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov")).getBoolean()) {
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("Añadir Pedido(Cabecera), PedidoVentaCabeceraID = ").opPlus(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID, vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID, new WDEntier(1));
						}
						else
						{
							// Counts successful inserts for the closing log line (A:).
							vWD_x.opInc();
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("pedidoventacabeceraid"), vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID).getBoolean())
					{
						// Existing record: update it
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidoventacabeceraid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("seriepedidoid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nSeriePedidoID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nNumero);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFecha);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("referenciacliente").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sReferenciaCliente);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("clienteid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nClienteID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("direccionenvioid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nDireccionEnvioID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("notageneral").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sNotaGeneral);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("pedidopor").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sPedidoPor);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechaentregaprevistainterna").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaInterna);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("fechaentregaprevistacliente").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_dFechaEntregaPrevistaCliente);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("estado").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_sEstado);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("coniva").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("tarifaventaid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTarifaVentaID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nAlmacenID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("tipopedidoid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nTipoPedidoID);
						WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nRepresentanteID);
						// Counts successful updates for the closing log line (M:). A failed update
						// is only logged, with no message to the user.
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov")).getBoolean()) {
							vWD_m.opInc();
						}
						else
						{
							GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"), new WDChaineU("Modificar Pedido(Cabecera), PedidoVentaCabeceraID = ").opPlus(vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nPedidoVentaCabeceraID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()), vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nCustomerID, vWD_arrPedidoVentaCabecera.get(vWD_i).checkType(GWDCSTPedidoVentaCabecera.class).mWD_nUsuarioID, new WDEntier(1));
						}
					}
					// Set after every record, not only once per page.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}

				vWD_c.opInc();

				// The offset advances by 500 whether the page held 500 records or fewer.
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}

			// Only remember the sync date when every page was processed
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
				// The time saved is the device time when the download ends, and the next run asks
				// for changes after it.
				WDAPIPersist.sauveParametre("FHPedidoVentaCabecera", WDAPIDate.dateHeureSys().getString());
			}

			// Example line: "FIN Pedido(Cabecera) 3 / 3 // A:10 M:2". The customer and user passed
			// here are whatever the table buffer holds from the last record handled.
			GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("INFO"), new WDChaineU("FIN Pedido(Cabecera) ").opPlus(vWD_c.opMoins(1).getClone()).opPlus(" / ").opPlus(vWD_nRepeticiones).opPlus(" // A:").opPlus(vWD_x).opPlus(" M:").opPlus(vWD_m), WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("customerid"), WDAPIHF.getFichierSansCasseNiAccent("pedidoventacabecera_mov").getRubriqueSansCasseNiAccent("usuarioid"), new WDEntier(1));
			vWD_gbSincro.setValeur(-1);
		} finally {
			// Pairs with initExecProcGlobale, and runs even when a web service call or a
			// deserialise throws.
			finExecProcGlobale();
		}
	}

}

package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Download procedures: order lines are fetched page by page from the web service
 * and added to or updated in the local files, with the related header flags and log entries.
 */
class GWDCPBajada extends WDCollProcAndroid
{
	/**
	 * Shared progress state that the download procedures write and other code can read while a
	 * sync runs.
	 */
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

	/**
	 * Shorter form that forwards to the three-argument version with an empty string as the third
	 * argument.
	 */
	public static void fWD_bajadaPedidoVentaCabecera( WDObjet vWD_bRepresentante , WDObjet vWD_nCustomerid )
	{
		fWD_bajadaPedidoVentaCabecera( vWD_bRepresentante , vWD_nCustomerid , new WDChaineU( "" ) ) ;
	}

	/**
	 * Downloads order lines changed since the last saved timestamp and adds or updates them in
	 * pedidoventalinea_mov. Lines are matched by pedidoventalineaid. The lines are linked to local
	 * headers in pedidoventacabecera_mov, and a header's coniva flag is set when a line carries an
	 * IvaID.
	 */
	public static void fWD_bajadaPedidoVentaLinea( WDObjet vWD_bRepresentante , WDObjet vWD_nCustomerid , WDObjet vWD_sListaRepresentante )
	{
		initExecProcGlobale( "BajadaPedidoVentaLinea" ) ;
		try
		{
			WDObjet mWD_i = new WDEntier8() ;
			WDObjet mWD_n = new WDEntier8() ;
			WDObjet mWD_m = new WDEntier8() ;
			WDObjet mWD_b = new WDEntier8() ;
			WDObjet mWD_c = new WDEntier8() ;
			WDObjet mWD_x = new WDEntier8() ;
			WDObjet mWD_sFechahora = new WDChaineU() ;
			WDObjet mWD_nLimite = new WDEntier8() ;
			WDObjet mWD_nRepeticiones = new WDEntier8() ;
			WDObjet mWD_bRepresentante = WDParametre.traiterParametre( vWD_bRepresentante , 1 , false , 1 ) ;
			WDObjet mWD_nCustomerid = WDParametre.traiterParametre( vWD_nCustomerid , 2 , false , 9 ) ;
			WDObjet mWD_sListaRepresentante = WDParametre.traiterParametre( vWD_sListaRepresentante , 3 , false , 16 ) ;
			mWD_i.setValeur( 1 ) ;
			mWD_n.setValeur( 0 ) ;
			mWD_m.setValeur( 0 ) ;
			mWD_b.setValeur( 0 ) ;
			mWD_c.setValeur( 1 ) ;
			mWD_x.setValeur( 0 ) ;
			// Stored from the previous complete run. The default value is used only when no value
			// has been saved yet. It is sent as the lower bound for both the count and the page
			// calls.
			mWD_sFechahora.setValeur( WDAPIPersist.chargeParametre( "FHPedidoVentaLinea" , "19000101120000" ) ) ;
			mWD_nLimite.setValeur( 0 ) ;
			// The loop below treats this value as a number of pages, not a number of records. Each
			// pass asks for one page from offset nLimite. The same timestamp, representative flag,
			// list and customer are passed here and on every page call so that the count and the
			// pages describe the same set.
			mWD_nRepeticiones.setValeur( WDWSManager.getClientWS( "OnyxWebservice" , "OnyxWebservice" ).invoquerMethode( "NumeroRegistros" , new WDChaineU( "PedidoVentaLinea" ) , mWD_sFechahora , new WDBooleen( true ) , mWD_bRepresentante , mWD_sListaRepresentante , new WDEntier( 0 ) , mWD_nCustomerid ) ) ;
			// These globals publish progress while the download runs. Maximo holds the page total
			// and gbSincro the current page.
			GWDCPBajada.vWD_Maximo.setValeur( mWD_nRepeticiones ) ;
			GWDCPBajada.vWD_gbSincro.setValeur( mWD_c ) ;
			GWDCPBajada.vWD_NombreTabla.setValeur( "PedidoVentaLinea" ) ;
			// one page of up to 500 records per pass
			while( mWD_c.opSup( mWD_nRepeticiones ) == false )
			{
				WDObjet mWD_arrPedidoVentaLinea = WDVarNonAllouee.ref ;
				// A fresh array is built for every page, so lines from an earlier page are never
				// processed twice.
				mWD_arrPedidoVentaLinea = new WDTableauSimple( 1, new int[]{0}, 0, new IWDAllocateur()
					{
						public WDObjet creerInstance()
						{
							return ( new GWDCSTPedidoVentaLinea() ) ;
						}

						public Class getClasseWD()
						{
							return ( GWDCSTPedidoVentaLinea.class ) ;
						}

						public int getTypeWL()
						{
							return ( 36 ) ;
						}

						public boolean isDynamique()
						{
							return ( false ) ;
						}
					}
				);
				WDObjet mWD_bufResp = new WDChaineU() ;
				mWD_bufResp.setValeur( WDWSManager.getClientWS( "OnyxWebservice" , "OnyxWebservice" ).invoquerMethode( "BajarPedidoVentaLineaSincroPaginado" , mWD_sFechahora , mWD_nCustomerid , mWD_nLimite , mWD_bRepresentante , mWD_sListaRepresentante ) ) ;
				// The response is split on "|" into one structure per order line. An empty
				// response leaves the array empty and the inner loop does not run.
				WDAPITableau.chaineVersTableau( mWD_bufResp , mWD_arrPedidoVentaLinea , "|" ) ;
				mWD_i.setValeur( 1 ) ;
				mWD_i.setValeur( 1 ) ;
				while( mWD_i.opInfEgal( WDAPITableau.tableauOccurrence( mWD_arrPedidoVentaLinea ) ) )
				{
					// Clears the record buffer before the lookup so that a new line never inherits
					// field values from the record handled in the previous pass, including
					// pedidoventacabeceraid_mov when no local header is found.
					WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) ) ;
					// hRecherche only locates the key and does not load the record. A missing id
					// is filled from the buffer and added. An existing id is read again below with
					// hLitRecherche, so hModifie writes over the stored record.
					if( WDAPIHF.hRecherche( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventalineaid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ).getBoolean() == false )
					{
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventalineaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "customerid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nCustomerID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "empresaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nEmpresaID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "usuarioid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nUsuarioID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechahorausuario" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dtFechaHoraUsuario ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "linea" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nLinea ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "articuloid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nArticuloID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "nombre" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_sNombre ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "cantidad" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rCantidad ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "precioventa" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPrecioVenta ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "dto1" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rDto1 ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "importeventa" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rImporteVenta ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "porcentajeiva" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPorcentajeIVA ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "porcentajerecargo" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPorcentajeRecargo ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "ivaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nIvaID ) ;
						// Any line with an IvaID above 0 marks its local header as having VAT. The
						// flag is only set here and never cleared. If the header is not stored
						// locally, nothing is marked.
						if( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nIvaID.opSup( 0 ) )
						{
							if( WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).getBoolean() )
							{
								WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ).getRubriqueSansCasseNiAccent( "coniva" ).setValeur( true ) ;
								WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) ) ;
							}
						}
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechaentregaprevistainterna" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dFechaEntregaPrevistaInterna ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechaentregaprevistacliente" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dFechaEntregaPrevistaCliente ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "almacenid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nAlmacenID ) ;
						WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ) ;
						// The second header lookup is needed because the VAT block above runs only
						// for some lines. The local header key is copied into the line only when
						// the header is already stored. Otherwise an added line keeps the cleared
						// value and a modified line keeps its old one.
						if( WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).getBoolean() )
						{
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid_mov" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid_mov" ) ) ;
						}
						// A failed write is shown and logged, and the loop moves on to the next
						// line. x counts added lines and m counts modified ones. Both are reported
						// in the final log entry.
						if( WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) ).getBoolean() == false )
						{
							WDAPIDialogue.info( new WDChaineU( "Error al añadir registro, COD ERROR: " ).opPlus( WDAPIHF.hErreur() ).getString() ) ;
							GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU( "ERROR" ) , new WDChaineU( "Añadir Pedido(Linea), PedidoVentaCabeceraID = " ).opPlus( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).opPlus( "PedidoVentaLineaID =" ).opPlus( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ).opPlus( " INFO:" ).opPlus( WDAPIHF.hErreur() ).opPlus( WDAPIHF.hErreurInfo() ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nCustomerID , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nUsuarioID , new WDEntier( 1 ) ) ;
						}
						else
						{
							mWD_x.opInc() ;
						}
					}
					else
					{
						// If this read fails, the line is neither modified nor counted in m.
						if( WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventalineaid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ).getBoolean() )
						{
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventalineaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "customerid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nCustomerID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "empresaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nEmpresaID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "usuarioid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nUsuarioID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechahorausuario" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dtFechaHoraUsuario ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "linea" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nLinea ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "articuloid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nArticuloID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "nombre" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_sNombre ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "cantidad" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rCantidad ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "precioventa" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPrecioVenta ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "dto1" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rDto1 ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "importeventa" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rImporteVenta ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "porcentajeiva" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPorcentajeIVA ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "porcentajerecargo" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_rPorcentajeRecargo ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "ivaid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nIvaID ) ;
							if( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nIvaID.opSup( 0 ) )
							{
								if( WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).getBoolean() )
								{
									WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ).getRubriqueSansCasseNiAccent( "coniva" ).setValeur( true ) ;
									WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) ) ;
								}
							}
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechaentregaprevistainterna" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dFechaEntregaPrevistaInterna ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "fechaentregaprevistacliente" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_dFechaEntregaPrevistaCliente ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "almacenid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nAlmacenID ) ;
							WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ).setValeur( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ) ;
							if( WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "pedidoventacabeceraid" ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).getBoolean() )
							{
								WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid_mov" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventacabecera_mov" ).getRubriqueSansCasseNiAccent( "pedidoventacabeceraid_mov" ) ) ;
							}
							if( WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ) ).getBoolean() == false )
							{
								WDAPIDialogue.info( new WDChaineU( "Error al modificar registro 'PedidoVentaLinea', COD ERROR: " ).opPlus( WDAPIHF.hErreur() ).getString() ) ;
								GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU( "ERROR" ) , new WDChaineU( "Modificar Pedido(Linea), PedidoVentaCabeceraID = " ).opPlus( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaCabeceraID ).opPlus( "PedidoVentaLineaID =" ).opPlus( mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nPedidoVentaLineaID ).opPlus( " INFO:" ).opPlus( WDAPIHF.hErreur() ).opPlus( WDAPIHF.hErreurInfo() ) , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nCustomerID , mWD_arrPedidoVentaLinea.get( mWD_i ).checkType( GWDCSTPedidoVentaLinea.class ).mWD_nUsuarioID , new WDEntier( 1 ) ) ;
							}
							else
							{
								mWD_m.opInc() ;
							}
						}
					}
					// gbSincro is set to the page number, not to the record index.
					GWDCPBajada.vWD_gbSincro.setValeur( mWD_c ) ;
					mWD_i.opInc() ;
				}
				mWD_c.opInc() ;
				// Worked example: passes 1, 2 and 3 request offsets 0, 500 and 1000. The step must
				// stay equal to the page size of the paged call or records are skipped or fetched
				// twice.
				mWD_nLimite.setValeur( mWD_nLimite.opPlus( 500 ) ) ;
			}
			// the sync timestamp is only saved when every page was processed
			if( mWD_c.opMoins( 1 ).opEgal( mWD_nRepeticiones ) )
			{
				WDAPIPersist.sauveParametre( "FHPedidoVentaLinea" , WDAPIDate.dateHeureSys().getString() ) ;
			}
			// customerid and usuarioid come from whatever record is in the line file's buffer at
			// this point, which is normally the last line handled.
			GWDCPGeneral.fWD_grabarLogLocal( new WDChaineU( "INFO" ) , new WDChaineU( "FIN Pedido(Linea) " ).opPlus( mWD_c.opMoins( 1 ).getClone() ).opPlus( " / " ).opPlus( mWD_nRepeticiones ).opPlus( " // A:" ).opPlus( mWD_x ).opPlus( " M:" ).opPlus( mWD_m ) , WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "customerid" ) , WDAPIHF.getFichierSansCasseNiAccent( "pedidoventalinea_mov" ).getRubriqueSansCasseNiAccent( "usuarioid" ) , new WDEntier( 1 ) ) ;
			// -1 marks that this download has finished. It is not reached if an exception leaves
			// the procedure.
			GWDCPBajada.vWD_gbSincro.setValeur( -1 ) ;
		}
		finally
		{
			// Runs even when a call above throws, so the procedure's execution context is always
			// closed.
			finExecProcGlobale() ;
		}
	}

}

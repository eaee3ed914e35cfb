/*
 * Runs a license-entry window: the user types a key, or scans a QR code that fills it in, and
 * validation then runs a worker thread named "doGetLicense" that fetches configuration from a REST
 * endpoint or from the AnerWebservice SOAP service. The worker thread never touches the screen
 * itself; it hands messages and results back through WDAPIVM.executeThreadPrincipal, to
 * COL_Global.showInfo, saveParameters or validateLicense. The outcome is shared through the
 * "configured" public variable on GWDCPCOL_Global.vWD_gclm. validateLicense reads it after waiting
 * on the thread, and opens the login window when it equals "1". onInit uses the same flag to skip
 * this window unless it was opened with manual set to true.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The window class: it holds the license procedures, a static activity class that resolves the
 * project's instance of this window, and one inner class per control, each of which sets its own
 * layout and click handling.
 */
public class GWDFWIN_LicenseV1 extends WDFenetre
{
		/**
		 * This stays an unallocated reference until declarerGlobale replaces it with the first
		 * window parameter or with false; onInit reads it with getBoolean, so declarerGlobale has
		 * to run first.
		 */
		public WDObjet vWD_manual = WDVarNonAllouee.ref;
			/**
			 * The control fields stay null until creerChamps builds them, and initialiserObjet
			 * must not run before that.
			 */
			public	 GWDBTN_DontYouHaveALicense mWD_BTN_DontYouHaveALicense ;
		public	 GWDBTN_Validate mWD_BTN_Validate ;
		public	 GWDEDT_License mWD_EDT_License ;
		public	 GWDIMG_Gradient mWD_IMG_Gradient ;
		public	 GWDIMG_NoName1 mWD_IMG_NoName1 ;
		public	 GWDIMG_NoName2 mWD_IMG_NoName2 ;
		public	 GWDIMG_Qr_code mWD_IMG_Qr_code ;
		/**
		 * Captures a barcode and accepts only a text payload that starts with the expected
		 * six-character prefix. It copies the second "|"-separated field into EDT_License and then
		 * triggers the Validate button's processing.
		 */
		public void fWD_scan(  )
	{
		initExecProcLocale( "scan" ) ;
		try {
					/*scan*/
			WDVarNonAllouee ref= WDVarNonAllouee.ref;
			WDObjet vWD_bc = new WDInstance(new WDCodeBarres());
			vWD_bc.setValeur(WDAPICodeBarres.cbCapture( ));
			// If the capture reported an error, for example because it was cancelled or failed,
			// the method ends silently with no message.
			if( WDObjet.ErreurDetectee.opEgal( false ) )
			{
				// Only content of type 1 gets further; any other content type is ignored without
				// telling the user.
				if( vWD_bc.getProp( EWDPropriete.PROP_TYPECONTENU ).opEgal( 1 ) )
				{
										WDObjet vWD_response = new WDChaineU();
					vWD_response.setValeur(vWD_bc.getProp( EWDPropriete.PROP_CONTENU ));
					// Example: content "anersi|ABC123|x" passes the prefix test, and
					// extraitChaine(…, 2, "|") puts "ABC123" into the field. Content with no "|"
					// yields no second field.
					if( WDAPIChaine.gauche(vWD_response, 6) .opEgal( "anersi" ) )
					{
												mWD_EDT_License.setValeur( WDAPIChaine.extraitChaine(vWD_response, 2, new WDChaineU("|")) );
												// This runs the Validate button's processing by its
												// number, 18, and does not call fWD_validateLicense
												// directly, so any extra handling tied to the button
												// runs as well.
												WDAPIVM.executeTraitement( mWD_BTN_Validate, 18) ;
					}
					else
					{
						WDAPIDialogue.info( "No es un QR de Ejemplo Soft" ) ;
					}
				}
			}
			/*scan*/
		} finally {
			finExecProcLocale() ;
		}
	}

/**
 * Runs on the UI thread from the Validate button, the keyboard action key, a scan, or a retry from
 * doGetLicense. It starts the worker, waits up to the configured timeout, and opens the login
 * window only if the "configured" flag reads "1" afterwards.
 */
public void fWD_validateLicense(  )
	{
		initExecProcLocale( "validateLicense" ) ;
		try {
					/*validateLicense*/
			WDObjet vWD_license= new WDChaineU() ;
			vWD_license.setValeur(mWD_EDT_License);
			// Input that is empty or only spaces returns before any state changes. The value
			// passed on to the thread is the untrimmed one.
			if( WDAPIChaine.sansEspace(vWD_license)  .opEgal( "" ) )
			{
				return;
			}
			// The connected flag is cleared before every validation attempt, even one that stops
			// at the thread-state check below.
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).mWD_connected.setValeur(false );
			// When threadEtat returns 0 for "doGetLicense", nothing more happens: no loader is
			// shown and no new thread is started.
			if( WDAPIThread.threadEtat("doGetLicense")  .opEgal( 0 ) )
			{
				return;
			}
			GWDCPCOL_Global.fWD_showLoader(new WDBooleen(true), new WDChaineU("verificando la licencia"));
			WDAPIThread.threadExecute( "doGetLicense", 0, new WDChaineU("WIN_LicenseV1.doGetLicense"), new WDObjet[]{ vWD_license } );
			// The wait is bounded by mWD_timeout. Right after it the loader is hidden, whether or
			// not the thread has finished.
			WDAPIThread.threadAttend( "doGetLicense", GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).mWD_timeout.getInt() );
			GWDCPCOL_Global.fWD_showLoader(new WDBooleen(false));
			// "configured" is the only sign of success. A value still at "1" from an earlier run
			// also passes, and the error paths in doGetLicense never reset it.
			if( GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_getPublicVarValue(new WDChaineU("configured"))  .opEgal( "1" ) )
			{
				// Before navigating, the shared state is reinitialised and the web service is
				// configured from the parameters that were just stored.
				GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_inicia();
				GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_configuraWebservice();
				WDAPIFenetre.ouvreFille( GWDPOnyx_Tickets.ms_Project.mWD_WIN_LoginV3 ) ;
			}
			/*validateLicense*/
		} finally {
			finExecProcLocale() ;
		}
	}

/**
 * Body of the "doGetLicense" worker thread. A REST project gets JSON parameters and passes them to
 * saveParameters; otherwise the SOAP method is called and the entries of its CONFIGURACION memo
 * are stored directly.
 */
public void fWD_doGetLicense( WDObjet vWD_license )
	{
		initExecProcLocale( "doGetLicense" ) ;
		try {
					/*doGetLicense*/
			WDObjet license = WDParametre.traiterParametre( vWD_license, 1, false, 16);
			
			// mWD_isRestProject chooses the branch. The REST branch always returns, so the SOAP
			// code below runs only when the flag is false.
			if( GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).mWD_isRestProject.getBoolean() )
			{
				WDVarNonAllouee ref = WDVarNonAllouee.ref;															/*Objeto que se invoca para el Webservice*/
				// The login client targets the shared endpoint with "license" appended; no
				// separator is added, so the endpoint must already end in one.
				WDObjet vWD_clLogin= new WDInstance(new GWDCOQLLogin(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).mWD_endpoint.opPlus( "license" ), new WDChaineU(""))) ;
				WDObjet vWD_licenseParametersJson = new WDChaineA();
				vWD_licenseParametersJson.setValeur(vWD_clLogin.<GWDCOQLLogin>checkType(GWDCOQLLogin.class).fWD_getLicenseParameters(license, GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).mWD_environment));
				WDObjet vWD_licenseParameters = new WDVariant();
				vWD_licenseParameters.setValeur(WDAPIVariant.jsonVersVariant(vWD_licenseParametersJson));
				// The JSON must contain a boolean "success". If it is false, a message is built
				// and the thread ends without touching "configured" or the token.
				if( vWD_licenseParameters.get("success").getBoolean() == false )
				{
										WDObjet vWD_serror= new WDChaineU() ;
					vWD_serror.setValeur("Error al obtener la licencia ");
					// opDans skips a value equal to 0, "" or NULL. Example: error "E1" and empty
					// details give "Error al obtener la licencia E1"; the text is appended with no
					// separator.
					if( vWD_licenseParameters.get("error")  .opDans( new WDObjet[]{ new WDEntier(0), new WDChaineU(""), WDObjet.NULL } ) == false )
					{
						vWD_serror.setValeur(vWD_serror  .opPlus( vWD_licenseParameters.get("error") ));
					}
					if( vWD_licenseParameters.get("details")  .opDans( new WDObjet[]{ new WDEntier(0), new WDChaineU(""), WDObjet.NULL } ) == false )
					{
						vWD_serror.setValeur(vWD_serror  .opPlus( vWD_licenseParameters.get("details") ));
					}
					WDAPIVM.executeThreadPrincipal( new WDChaineU("COL_Global.showInfo"), new WDObjet[]{ vWD_serror } );
					return;
				}
				// On success, "token" and "parameters" are passed to saveParameters on the main
				// thread, and the return keeps the SOAP branch from running.
				WDAPIVM.executeThreadPrincipal( new WDChaineU("WIN_LicenseV1.saveParameters"), new WDObjet[]{ vWD_licenseParameters.get("token"), vWD_licenseParameters.get("parameters") } );
				return;
			}
			// The client address is set again on every call, before the response entity is
			// created.
			WDWSManager.getClientWS("AnerWebservice", "AnerWebservice").setProp(EWDPropriete.PROP_ADRESSE, "http://server.example/WEBSERVICE_WEB/awws/Webservice.awws");
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_arrRespuesta= new WDInstance(new WDWSEntiteXSD("AnerWebservice","ObtenerParametrizacionAPPResponse")) ;
			// Any WDException re-runs validateLicense on the main thread, which starts this thread
			// again. The finally clause resets the framework error state on both the success and
			// the failure path.
			try {
				vWD_arrRespuesta.setValeur(WDWSManager.getClientWS("AnerWebservice", "AnerWebservice").invoquerMethode("ObtenerParametrizacionAPP", mWD_EDT_License));
			}
			catch (WDException e) {
				WDAPIVM.executeThreadPrincipal( new WDChaineU("WIN_LicenseV1.validateLicense") ) ;
				return;
			} finally {
				WDException.reset();
			}
			WDObjet vWD_Aplicacion= new WDChaineU() ;
			vWD_Aplicacion.setValeur(WDAPIVM.projetInfo(0));
			WDObjet vWD_bConfigDescargada= new WDBooleen() ;
			vWD_bConfigDescargada.setValeur(false);
			WDObjet vWD_sMemo= new WDChaineU() ;
			// The response array is 1-based, so the loop runs from 1 up to the occurrence count
			// inclusive. With a count of 0 the loop is skipped and the retry branch below is
			// taken.
			WDObjet occurrenceMax = new WDEntier(vWD_arrRespuesta.get("ObtenerParametrizacionAPPResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet vWD_i = new WDEntier(1);
			while( vWD_i.opInfEgal( occurrenceMax ) )
			{
				WDObjet nameValue = vWD_arrRespuesta.get("ObtenerParametrizacionAPPResult").get(vWD_i).get("sNombre");
				// If more than one entry is named "CONFIGURACION", the last one's sMemo wins,
				// because each match overwrites vWD_sMemo.
				if( nameValue.opEgal( "CONFIGURACION" ) )
				{
					vWD_sMemo.setValeur(vWD_arrRespuesta.get("ObtenerParametrizacionAPPResult").get(vWD_i).get("sMemo"));
					vWD_bConfigDescargada.setValeur(true);
				}
				vWD_i.opInc();
			}
			// Having no CONFIGURACION entry is handled like a call failure: validateLicense is run
			// again on the main thread.
			if( vWD_bConfigDescargada.getBoolean() == false )
			{
				WDAPIVM.executeThreadPrincipal( new WDChaineU("WIN_LicenseV1.validateLicense") ) ;
				return;
			}
			IWDParcours parcours1 = null;
			try {
				WDObjet vWD_sLinea = new WDChaineU();
				// Walks vWD_sMemo piece by piece, splitting on ";". Each piece is expected to have
				// the form name=value.
				parcours1 = WDParcoursSousChaine.pourTout(vWD_sLinea, null, null, vWD_sMemo, ";", 2);
				while( parcours1.testParcours() )
				{
										WDObjet vWD_sParametro= new WDChaineU() ;
					// Example: the piece "alpha=1" gives parameter "alpha" and value "1". For a
					// piece with no "=", the value is the empty extraction result.
					vWD_sParametro.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 1, new WDChaineU("=")));
										WDObjet vWD_sValor= new WDChaineU() ;
					vWD_sValor.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 2, new WDChaineU("=")));
					// Empty names, such as the piece after a trailing ";", are skipped. A repeated
					// name is written again with the later value.
					if( vWD_sParametro.opDiff( "" ) )
					{
						if( vWD_sParametro  .opEgal( "Aplicacion" )  & vWD_sValor  .opDiff( vWD_Aplicacion ) )
						{
												}
						// Each pair becomes a public variable and is also saved with
						// sauveParametre. The REST path in saveParameters skips this second step.
						GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_setPublicVar(vWD_sParametro, vWD_sParametro, vWD_sValor, new WDChaineU(""), new WDChaineU("p"), new WDChaineU(""), new WDBooleen(true));
						WDAPIPersist.sauveParametre( vWD_sParametro.getString()  , vWD_sValor.getString() ) ;
					}
				};
} finally {
				// finParcours runs in finally, so the iteration is closed even if setting or
				// saving a parameter throws.
				if (parcours1 != null) parcours1.finParcours();
			}
			// These two writes happen only after the whole memo has been stored, so a reader that
			// sees "configured" equal to "1" finds the parameters already set.
			WDAPIPersist.sauveParametre( "EstaConfigurada"  , new WDBooleen(true).getString() ) ;
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_setPublicVar(new WDChaineU("configured"), new WDChaineU("configured"), new WDChaineU("1"), new WDChaineU(""), new WDChaineU("p"), new WDChaineU(""), new WDBooleen(true));
			/*doGetLicense*/
		} finally {
			finExecProcLocale() ;
		}
	}

/**
 * Runs on the main thread with the REST result. It stores the token, marks the app as configured,
 * and loads every name=value pair from the ";"-separated parameters string into public variables.
 */
public void fWD_saveParameters( WDObjet vWD_token, WDObjet vWD_parameters )
	{
		initExecProcLocale( "saveParameters" ) ;
		try {
					/*saveParameters*/
			WDObjet token = WDParametre.traiterParametre( vWD_token, 1, true, 16);
			WDObjet parametersValue = WDParametre.traiterParametre( vWD_parameters, 2, true, 16);
			
			// The token and "configured" are set before the parameters are parsed, so "configured"
			// becomes "1" even if the parameters string is empty or has no usable pairs.
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_setPublicVar(new WDChaineU("ctoken"), new WDChaineU("ctoken"), token, new WDChaineU(""), new WDChaineU("p"), new WDChaineU(""), new WDBooleen(true));
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_setPublicVar(new WDChaineU("configured"), new WDChaineU("configured"), new WDChaineU("1"), new WDChaineU(""), new WDChaineU("p"), new WDChaineU(""), new WDBooleen(true));
			IWDParcours parcours2 = null;
			try {
				WDObjet vWD_parameter = new WDChaineU();
				parcours2 = WDParcoursSousChaine.pourTout(vWD_parameter, null, null, parametersValue, ";", 2);
				while( parcours2.testParcours() )
				{
										WDObjet vWD_parameterName= new WDChaineU() ;
					vWD_parameterName.setValeur(WDAPIChaine.extraitChaine(parcours2.getVariableParcours(), 1, new WDChaineU("=")));
					// Pieces with an empty name are skipped, and the value is extracted only for
					// the rest. Example: "a=1;;b=2" sets a and b.
					if( vWD_parameterName.opEgal( "" ) == false )
					{
												WDObjet vWD_parameterValue= new WDChaineU() ;
						vWD_parameterValue.setValeur(WDAPIChaine.extraitChaine(parcours2.getVariableParcours(), 2, new WDChaineU("=")));
						GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_setPublicVar(vWD_parameterName, vWD_parameterName, vWD_parameterValue, new WDChaineU(""), new WDChaineU("p"), new WDChaineU(""), new WDBooleen(true));
					}
				};
} finally {
				if (parcours2 != null) parcours2.finParcours();
			}
			// The confirmation is always shown, whatever the number of pairs that were stored.
			WDAPIVM.executeThreadPrincipal( new WDChaineU("COL_Global.showInfo"), new WDObjet[]{ new WDChaineU("Configurado") } );
			/*saveParameters*/
		} finally {
			finExecProcLocale() ;
		}
	}

/**
 * Window start-up logic, called from init. It replaces the title set in initialiserObjet and can
 * send the user straight to the login window.
 */
public void fWD_onInit(  )
	{
		initExecProcLocale( "onInit" ) ;
		try {
					/*onInit*/
			WDContexte.getMaFenetre().setTitre("Licencia");
			// A manual value of true keeps the license form open even when the app already counts
			// as configured.
			if( vWD_manual.getBoolean() == false && GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).fWD_getPublicVarValue(new WDChaineU("configured"))  .opEgal( "1" ) )
			{
				WDAPIFenetre.utilise( GWDPOnyx_Tickets.ms_Project.mWD_WIN_LoginV3 ) ;
			}
			/*onInit*/
		} finally {
			finExecProcLocale() ;
		}
	}

/**
 * Takes an optional first window parameter as "manual", defaulting to false, and registers it as a
 * window global under that name.
 */
public void declarerGlobale( final WDObjet[] WD_tabParam      )
	{
		final int WD_ntabParamLen = (WD_tabParam!=null ? WD_tabParam.length : 0) ;
		super.declarerGlobale( WD_tabParam )  ;
		if( WD_ntabParamLen > 0 )
		{
			vWD_manual = WD_tabParam[0];
		}
		else
		{
			vWD_manual = new WDBooleen( false );
		}
		super.ajouterVariableGlobale( "manual", vWD_manual ) ;
	}

	@Override
	public void init() {
		super.init();
		
			fWD_onInit( ) ;
	}
	/**
	 * Gives the framework's activity the project's single instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre( )
		{
			return GWDPOnyx_Tickets.ms_Project.mWD_WIN_LicenseV1 ;
		}
	}

	/**
	 * A link-style button that opens mWD_onyxWeb in the device's browser, reading the field's
	 * current string value at click time.
	 */
	class GWDBTN_DontYouHaveALicense extends WDBouton
	{
		public void clicSurBoutonGauche( ) {
			super.clicSurBoutonGauche();
			
					/*clicSurBoutonGauche*/
			WDAPIDivers.navigateurLanceAppli( GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType( GWDCVarPublicasMobile.class ).mWD_onyxWeb .getString() ) ;
			/*clicSurBoutonGauche*/
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		/**
		 * Layout values in window units: 160×19 at (80,453), tab order 3, altitude 3, on the same
		 * plan 0 as every other control.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_LicenseV1.this.getWDFenetreThis() );
				super.setQuid(3134275548526198292L);
			super.setChecksum("-2053639115");
			super.setNom("BTN_DontYouHaveALicense");
			super.setType(4);
			super.setLibelle("¿No tienes licencia?");
super.setMenuContextuelSysteme();						super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(80,453);
			super.setTailleInitiale(160,19);
			super.setPlan(0);			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,1000);			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
            	super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,1,1,null,null,null )	;
					super.setStyleLibelleRepos(7043328, creerPolice_GEN( "Roboto" ,-5.0,0 ), 0, 8421504);
            	super.setStyleLibelleSurvol(7043328, creerPolice_GEN( "Roboto" ,-5.0,0 ), 0, 8421504);
            	super.setStyleLibelleEnfonce(7043328, creerPolice_GEN( "Roboto" ,-5.0,0 ), 0, 8421504);
			super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,0xFFFFFFFF,4,4,0,1 ) );
			super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,0xFFFFFFFF,4,4,0,1 ) );
			super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,0xFFFFFFFF,4,4,0,1 ) );
			super.setImageFond("",1,0,1,1);
				activerEcoute(  ) ;
			
super.terminerInitialisation();
			
		}
	}
	/**
	 * A QR icon; only its left click is wired up, and it starts fWD_scan.
	 */
	class GWDIMG_Qr_code extends WDChampImage
	{
		public void clicSurBoutonGauche( ) {
			super.clicSurBoutonGauche();
			
					fWD_scan(  ) ;
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_LicenseV1.this.getWDFenetreThis() );
				super.setQuid(3134275548526460436L);
			super.setChecksum("-2053375147");
			super.setNom("IMG_Qr_code");
			super.setType(30001);
			super.setLibelle("");
super.setMenuContextuelSysteme();						super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(260,330);
			super.setTailleInitiale(31,33);			super.setValeurInitiale("ComponenteConfiguracionMobile\\qr.png");			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5,1000,1000,1000,1000);			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
		super.setStyleLibelle(0x000000,creerPolice_GEN( "Roboto" ,-11.0,0 ),0xFFFFFFFF,0,8421504);			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,4,4,0,1 ) , 0 , 0 , 0 , 0 ) ;
					activerEcoute(  ) ;
			
super.terminerInitialisation();
			
		}
	}
	/**
	 * Full-window background image at altitude 1, the lowest, so it draws behind the other
	 * controls. Its activerEcoute is empty, so it has no click handler.
	 */
	class GWDIMG_Gradient extends WDChampImage
	{
		
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_LicenseV1.this.getWDFenetreThis() );
				super.setQuid(3134275548526067220L);
			super.setChecksum("-2053768363");
			super.setNom("IMG_Gradient");
			super.setType(30001);
			super.setLibelle("");
super.setMenuContextuelSysteme();						super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1,1);
			super.setTailleInitiale(318,478);			super.setValeurInitiale("ComponenteConfiguracionMobile\\background@dpi1x.png");			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);			super.setTransparence(1);
			super.setParamImage(2097159,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
		super.setStyleLibelle(0x222222,creerPolice_GEN( "Roboto" ,-8.0,0 ),0xFFFFFFFF,0,8421504);			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,0x00FFFFFF,4,4,0,1 ) , 0 , 0 , 0 , 0 ) ;
					activerEcoute(  ) ;
			
super.terminerInitialisation();
			
		}
	}
	/**
	 * A decorative image at altitude 6 with no listener; its initial value is a fixed file path.
	 */
	class GWDIMG_NoName2 extends WDChampImage
	{
		
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_LicenseV1.this.getWDFenetreThis() );
				super.setQuid(3134275548526394900L);
			super.setChecksum("-2053440683");
			super.setNom("IMG_NoName2");
			super.setType(30001);
			super.setLibelle("");
super.setMenuContextuelSysteme();						super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(85,180);
			super.setTailleInitiale(151,44);			super.setValeurInitiale("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\onyxTextoB.png");			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5,1000,1000,500,300);			super.setTransparence(1);
			super.setParamImage(2097159,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
		super.setStyleLibelle(0x222222,creerPolice_GEN( "Roboto" ,-8.0,0 ),0xFFFFFFFF,0,8421504);			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,0xFFFFFFFF,4,4,0,1 ) , 0 , 0 , 0 , 0 ) ;
					activerEcoute(  ) ;
			
super.terminerInitialisation();
			
		}
	}
	/**
	 * A decorative image at altitude 5 with no listener; its initial value is a fixed file path.
	 */
	class GWDIMG_NoName1 extends WDChampImage
	{
		
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_LicenseV1.this.getWDFenetreThis() );
				super.setQuid(3134275548526329364L);
			super.setChecksum("-2053506219");
			super.setNom("IMG_NoName1");
			super.setType(30001);
			super.setLibelle("");
super.setMenuContextuelSysteme();						super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(117,83);
			super.setTailleInitiale(87,89);			super.setValeurInitiale("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\onyxB.png");			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5,1000,1000,500,300);			super.setTransparence(1);
			super.setParamImage(2097159,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
		super.setStyleLibelle(0x222222,creerPolice_GEN( "Roboto" ,-8.0,0 ),0xFFFFFFFF,0,8421504);			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,0xFFFFFFFF,4,4,0,1 ) , 0 , 0 , 0 , 0 ) ;
					activerEcoute(  ) ;
			
super.terminerInitialisation();
			
		}
	}
	/**
	 * The primary action button: a left click runs fWD_validateLicense, and scan triggers it too
	 * through executeTraitement.
	 */
	class GWDBTN_Validate extends WDBouton
	{
		public void clicSurBoutonGauche( ) {
			super.clicSurBoutonGauche();
			
					fWD_validateLicense(  ) ;
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_LicenseV1.this.getWDFenetreThis() );
				super.setQuid(3134275548526263828L);
			super.setChecksum("-2053573579");
			super.setNom("BTN_Validate");
			super.setType(4);
			super.setLibelle("VALIDAR");
super.setMenuContextuelSysteme();						super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(24,380);
			super.setTailleInitiale(272,48);
			super.setPlan(0);			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(9,1000,1000,1000,1000);			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,1,1,null,null,null )	;
            	super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN( "Roboto" ,-7.0,0 ), 0, 8421504);
            	super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN( "Roboto" ,-7.0,0 ), 0, 8421504);
            	super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN( "Roboto" ,-7.0,0 ), 0, 8421504);
			super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 27,0xFFFFFFFF,0xFFFFFFFF,8951296,4,4,1,1 ) );
			super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 27,0xFFFFFFFF,0xFFFFFFFF,8951296,4,4,1,1 ) );
			super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 27,0xFFFFFFFF,0xFFFFFFFF,7043328,4,4,1,1 ) );
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
				activerEcoute(  ) ;
			
super.terminerInitialisation();
			
		}
	}
	/**
	 * The license text field. Its initial value is empty, so the blank check in validateLicense
	 * stops validation until something is typed or scanned.
	 */
	class GWDEDT_License extends WDChampSaisieSimple
	{
		/**
		 * The soft keyboard's action key runs the same validation as the button and returns an
		 * empty WDVoid result to the framework.
		 */
		public WDObjet clicBtnActionClavier() {
			super.clicBtnActionClavier();
			
					fWD_validateLicense(  ) ;
			return new WDVoid( "clicBtnActionClavier" );
		}
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_LicenseV1.this.getWDFenetreThis() );
			super.setRectCompPrincipal(0,2,270,40);
				super.setQuid(3134275548526132756L);
			super.setChecksum("-2053705563");
			super.setNom("EDT_License");
			super.setType(20001);
			super.setLibelle("");
super.setMenuContextuelSysteme();						super.setNote("","");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(24,326);
			super.setTailleInitiale(272,44);			super.setValeurInitiale("");			super.setPlan(0);			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9,1000,1000,1000,1000);			super.setEllipse(0);
			super.setIndication("Ingresa la licencia");
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
            	super.setStyleLibelle(0xFFFFFF, creerPolice_GEN( "Roboto" ,-7.0,0 ), -2, 0, 8421504);
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,0xFFFFFFFF,4,4,1,1 ) , 0 , 0 , 0 , 0 ) ;
			super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15,8951296,529920,0xFFFFFFFF,4,4,1,1 ) );
			super.setStyleSaisie(0xFFFFFF,creerPolice_GEN( "Roboto" ,-7.0,0 ));
			super.setStyleTexteIndication(0xFFFFFF,creerPolice_GEN( "Roboto" ,-7.0,2 ),1);
					activerEcoute(  ) ;
			
super.terminerInitialisation();
			
		}
	}

	/**
	 * Only builds the control objects. Their setup and registration happen later in
	 * initialiserObjet, which needs every field to be non-null.
	 */
	@Override
	protected void creerChamps() {
				mWD_IMG_Gradient = new GWDIMG_Gradient();
		mWD_EDT_License = new GWDEDT_License();
		mWD_BTN_DontYouHaveALicense = new GWDBTN_DontYouHaveALicense();
		mWD_BTN_Validate = new GWDBTN_Validate();
		mWD_IMG_NoName1 = new GWDIMG_NoName1();
		mWD_IMG_NoName2 = new GWDIMG_NoName2();
		mWD_IMG_Qr_code = new GWDIMG_Qr_code();
			}

	public void activerEcoute() {
	}
	/**
	 * Sets the window's fixed properties; the title "LicenseV2" set here is replaced by "Licencia"
	 * in onInit.
	 */
	public void initialiserObjet() {
			super.setQuid(3134275548526001684L);
			super.setChecksum("-2048717538");
			super.setNom("WIN_LicenseV1");
			super.setType(1);
	super.setMenuContextuelSysteme();						super.setNote("","");
			super.setCouleur(0);
			super.setCouleurFond(8951296);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,480);
			super.setTitre("LicenseV2");
			super.setTailleMin(-1,-1);
			super.setTailleMax(20000,20000);
			super.setVisibleInitial(true);
			super.setPersistant(true);
			super.setGFI(true);
			super.setAnimationFenetre(0);
			super.setImageFond("",1,0,1);
			super.setCouleurTexteAutomatique(0xFFFFFF);
		super.setCouleurBarreSysteme(-0xFFFFFF);
		activerEcoute();
			//Initialisation des champs
			mWD_IMG_Gradient.initialiserObjet();
			// Each control is initialised and then registered under its name, in the same order
			// that creerChamps builds them; terminerInitialisation closes the window setup
			// afterwards.
			super.ajouter( "IMG_Gradient" , mWD_IMG_Gradient ) ;
			mWD_EDT_License.initialiserObjet();
			super.ajouter( "EDT_License" , mWD_EDT_License ) ;
			mWD_BTN_DontYouHaveALicense.initialiserObjet();
			super.ajouter( "BTN_DontYouHaveALicense" , mWD_BTN_DontYouHaveALicense ) ;
			mWD_BTN_Validate.initialiserObjet();
			super.ajouter( "BTN_Validate" , mWD_BTN_Validate ) ;
			mWD_IMG_NoName1.initialiserObjet();
			super.ajouter( "IMG_NoName1" , mWD_IMG_NoName1 ) ;
			mWD_IMG_NoName2.initialiserObjet();
			super.ajouter( "IMG_NoName2" , mWD_IMG_NoName2 ) ;
			mWD_IMG_Qr_code.initialiserObjet();
			super.ajouter( "IMG_Qr_code" , mWD_IMG_Qr_code ) ;
super.terminerInitialisation();
		}

	/**
	 * Fixed display flags read by the framework: the window is maximised, has no title bar,
	 * scrolls automatically and does not use the dark theme.
	 */
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMaximisee() {
		return true;
	}
	public boolean isAvecBarreDeTitre() {
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 0;
	}
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	public boolean isThemeDark() {
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	/**
	 * Returns the fixed template name that the framework uses for this window's style.
	 */
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}
}

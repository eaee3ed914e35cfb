/*
 * Implements the login screen. At startup it loads the shared configuration, then tries to sign in
 * with a stored username and decrypted password, or runs a connection-check thread while a loader
 * is shown. A login starts from the validate button, from the keyboard action of the password
 * field, or from the stored credentials. It checks the mandatory fields, then runs fWD_login on a
 * named worker thread and waits up to the configured timeout. fWD_login calls either the REST or
 * the SOAP path. Each path hands saveLoginData and openMenu back to the main thread through
 * executeThreadPrincipal, and all state goes through the single GWDCVarPublicasMobile instance
 * held in GWDCPCOL_Global.vWD_gclm.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Window class: the control fields below are created in creerChamps, then set up and registered by
 * name in initialiserObjet, so both methods must list the same controls.
 */
public class GWDFWIN_LoginV3 extends WDFenetre
{
	// controles
	public GWDBTN_DontYouHaveALicense1 mWD_BTN_DontYouHaveALicense1;
	public GWDBTN_DontYouHaveALicense2 mWD_BTN_DontYouHaveALicense2;
	public GWDBTN_Validate1 mWD_BTN_Validate1;
	/**
	 * Read only by saveLoginData, which stores the encrypted password only when this switch is on.
	 */
	public GWDCBOX_Mantener_Sesion mWD_CBOX_Mantener_Sesion;
	/**
	 * Its value is checked by checkMandatories, decrypted into by checkIfRememberMe and passed as
	 * the second argument to the login thread.
	 */
	public GWDEDT_Password mWD_EDT_Password;
	/**
	 * Filled from the stored "user" value at startup, checked first by checkMandatories and passed
	 * as the first argument to the login thread.
	 */
	public GWDEDT_Username mWD_EDT_Username;
	public GWDIMG_GoBack mWD_IMG_GoBack;
	public GWDIMG_Gradient mWD_IMG_Gradient;
	public GWDIMG_Gradient1 mWD_IMG_Gradient1;
	public GWDIMG_Logo mWD_IMG_Logo;
	public GWDSTC_Mantener_sesion_iniciada mWD_STC_Mantener_sesion_iniciada;

	/**
	 * No window-level globals are declared, so this only forwards the parameters to the base
	 * class.
	 */
	@Override
	public void declarerGlobale(WDObjet [] aWD_Parametres)
	{
 super.declarerGlobale(aWD_Parametres);

	}

	/**
	 * The base init runs first so the controls exist before fWD_onInit reads or writes their
	 * values.
	 */
	@Override
	public void init()
	{
 super.init();
 fWD_onInit();

	}

	// AUTO - onInit
	public void fWD_onInit() {
		// Every procedure in this class opens with initExecProcLocale and closes with
		// finExecProcLocale in a finally block, so the pair stays balanced even on the early
		// returns.
		initExecProcLocale("onInit");

		try
		{
			// Both calls go to the same shared instance, and fWD_inicia runs first, so the values
			// it loads are in place before the web service is configured and before
			// checkIfRememberMe reads the crypt key and the stored user values.
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_inicia() ;
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_configuraWebservice() ;
			// 1) Verificar si el usuario ha guardado sus datos antes
			if (!(fWD_checkIfRememberMe().getBoolean( ))) {
				GWDCPCOL_Global.fWD_showLoader(new WDBooleen ( true ),new WDChaineU ( "Comprobando conexión al servidor" )) ;
				// Se lanza el thread y se espera hasta el timeout configurado
				WDAPIThread.threadExecute("onInitThread",0,new WDChaineU ( "WIN_LoginV3.onInitThread" )) ;
				// Blocks until the thread ends or mWD_timeout elapses, whichever comes first. The
				// loader therefore stays up for at most that long.
				WDAPIThread.threadAttend("onInitThread",GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_timeout.getInt()) ;
				GWDCPCOL_Global.fWD_showLoader(new WDBooleen ( false )) ;
				// Gives pending UI events a chance to run after the loader is hidden, before
				// initialisation returns.
				WDAPIVM.multitache(100);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - checkIfRememberMe
	public WDObjet fWD_checkIfRememberMe() {
		// Returns true only when both the stored user and the decrypted password are non-empty. In
		// that case it has already started a login through tryLogin. Either way the username field
		// ends up holding the stored user, so a partial record still pre-fills the form.
		initExecProcLocale("checkIfRememberMe");

		try
		{
			// Local working copies. The key is copied out of the shared instance so that getString
			// can be called on it below.
			WDObjet vWD_cryptKey = new WDChaineU();
			WDObjet vWD_user = new WDChaineU();
			WDObjet vWD_password = new WDChaineU();
			// Key, user and password all come from the shared instance. The password is read under
			// the key "password", which is the same key saveLoginData writes the encrypted value
			// to.
			vWD_cryptKey.setValeur(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_cryptKey) ;
			vWD_user.setValeur(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_getPublicVarValue(new WDChaineU ( "user" ))) ;
			vWD_password.setValeur(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_getPublicVarValue(new WDChaineU ( "password" ))) ;
			// 3) Comprobamos si ya guardó sus datos y automaticamente ingresa al menu.
			mWD_EDT_Username.setValeur(vWD_user) ;
			// Decrypts with the shared crypt key in mode 2, which matches the key and mode
			// saveLoginData uses with crypte. Changing either side alone makes the stored password
			// unreadable.
			mWD_EDT_Password.setValeur(WDAPICrypt.decrypte(vWD_password,vWD_cryptKey.getString(),2)) ;
			// Uses the non-short-circuit &, so both comparisons are evaluated. For example, a
			// stored user of "ana" with no stored password gives true & false, so the method
			// returns false and the form shows only the username.
			if (mWD_EDT_Username.opDiff( "" ) & mWD_EDT_Password.opDiff( "" )) {
				fWD_tryLogin() ;
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - tryLogin
	public void fWD_tryLogin() {
		// Ends in one of three ways: it goes straight to the first window when already connected,
		// it stops with a toast when a field is empty, or it runs a login thread and waits for it.
		initExecProcLocale("tryLogin");

		try
		{
			// Holds the unique thread name for this attempt. The same string is used to start the
			// thread and to wait on it.
			WDObjet vWD_loginThread = new WDChaineU();
			// Valida la sesión iniciada o intenta un login nuevo y avanza al menu
			if (GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_connected.getBoolean()) {
				// Significa que ya han validado antes que si hay sesión iniciada.
				WDAPIFenetre.utilise(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_firstWindow) ;
				return;
			}
			// checkMandatories has already shown the message and moved focus, so this only stops
			// the attempt.
			if (!fWD_checkMandatories().getBoolean()) {
				return;
			}
			// The loader stays visible while the worker thread runs. It is hidden again below
			// after the wait, and also by openMenu on success.
			GWDCPCOL_Global.fWD_showLoader(new WDBooleen ( true ),new WDChaineU ( "Iniciando sesión" )) ;
			// Appends the system date-time to "login", so each attempt gets its own thread name
			// instead of reusing the name of an earlier thread.
			vWD_loginThread.setValeur(new WDChaineU ( "login" ).opPlus(WDAPIDate.dateHeureSys())) ;
			// Passes the username and password controls themselves, in that order. fWD_login
			// receives them as its first and second parameters.
			WDAPIThread.threadExecute(vWD_loginThread.getString(),0,new WDChaineU ( "WIN_LoginV3.login" ),new WDObjet[] {mWD_EDT_Username, mWD_EDT_Password});
			// Waits up to the shared timeout. If the thread finishes early, execution continues at
			// once; if it does not, the loader is hidden anyway and the method returns.
			WDAPIThread.threadAttend(vWD_loginThread.getString(),GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_timeout.getInt()) ;
			// cerramos loader.
			GWDCPCOL_Global.fWD_showLoader(new WDBooleen ( false )) ;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - checkMandatories
	public WDObjet fWD_checkMandatories() {
		// Checks the username before the password. When both are empty, only the username message
		// is shown and focus goes to the username field. Returns true only when neither field is
		// empty.
		initExecProcLocale("checkMandatories");

		try
		{
			if (mWD_EDT_Username.opEgal( "" )) {
				GWDCPCOL_Global.fWD_showToast(new WDChaineU ( "Ingrese el usuario" )) ;
				WDAPIDivers.donneFocus(mWD_EDT_Username) ;
				return new WDBooleen(false);
			}
			if (mWD_EDT_Password.opEgal( "" )) {
				GWDCPCOL_Global.fWD_showToast(new WDChaineU ( "Ingrese la contraseña" )) ;
				WDAPIDivers.donneFocus(mWD_EDT_Password) ;
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - onInitThread
	public void fWD_onInitThread() {
		// Runs on the worker thread that fWD_onInit starts under the name "onInitThread" and waits
		// on with the configured timeout.
		initExecProcLocale("onInitThread");

		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - login
	public void fWD_login(WDObjet vWD_usuario, WDObjet vWD_pass) {
		// Runs on the worker thread started by tryLogin. The shared mWD_isRestProject flag alone
		// decides which backend is called, and both paths take the same username and password.
		initExecProcLocale("login");

		try
		{
			// Parameter positions 1 and 2 follow the order in which tryLogin passes the username
			// and password controls to the thread.
			vWD_usuario = WDParametre.traiterParametre(vWD_usuario,1,false,16);
			vWD_pass = WDParametre.traiterParametre(vWD_pass,2,false,16);
			if (GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_isRestProject.getBoolean()) {
				fWD_restLogin(vWD_usuario,vWD_pass) ;
			}
			else {
				fWD_soapLogin(vWD_usuario,vWD_pass) ;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - saveLoginData
	public void fWD_saveLoginData(WDObjet vWD_user, WDObjet vWD_pass, WDObjet vWD_loginData) {
		// Runs on the main thread, posted by restLogin or soapLogin. Both paths must supply a
		// loginData record with the keys read here: CustomerID, EsAdmin, nUsuarioIDLocal and UID,
		// plus UIDlocal or nUsuarioID depending on the UID value.
		initExecProcLocale("saveLoginData");

		try
		{
			// Only the record parameter goes through traiterParametre. The username and password
			// are used exactly as the caller passed them.
			vWD_loginData = WDParametre.traiterParametre(vWD_loginData,3,true,0);
			// Almacenamos los datos cuando el login es correcto
			GWDCPCOL_Global.fWD_showLoader(new WDBooleen ( true ),new WDChaineU ( "Guardando parámetros de inicio" )) ;
			// Both "User" and "NombreUsuario" receive the username the user typed, not a name
			// returned by the server.
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "User" ),new WDChaineU ( "User" ),vWD_user,new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "NombreUsuario" ),new WDChaineU ( "NombreUsuario" ),vWD_user,new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			// Numeric fields from the login record are converted to strings with
			// numeriqueVersChaine before they are stored, which is how every value below is stored
			// too.
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "CustomerID" ),new WDChaineU ( "CustomerID" ),WDAPINum.numeriqueVersChaine(vWD_loginData.get("CustomerID")),new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			// The password is kept only when the keep-session switch is on. It is encrypted with
			// the shared key in mode 2 so that checkIfRememberMe can reverse it on the next start.
			if (mWD_CBOX_Mantener_Sesion.getValeur().opEgal(true)) {
				WDObjet vWD_cryptedPassword = new WDChaineU();
				vWD_cryptedPassword.setValeur(WDAPICrypt.crypte(vWD_pass,GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_cryptKey.getString(),2)) ;
				GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "password" ),new WDChaineU ( "password" ),vWD_cryptedPassword,new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			}
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "EsAdmin" ),new WDChaineU ( "EsAdmin" ),WDAPINum.numeriqueVersChaine(vWD_loginData.get("EsAdmin")),new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			// Sets UIDlocal from nUsuarioIDLocal. The else branch below may overwrite this value.
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "UIDlocal" ),new WDChaineU ( "UIDlocal" ),WDAPINum.numeriqueVersChaine(vWD_loginData.get("nUsuarioIDLocal")),new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			// Chooses the source of the user IDs. With UID 0, nUsuarioID 42 and nUsuarioIDLocal 7,
			// UID is stored as "42" and UIDlocal stays "7". With UID 15 and UIDlocal 3, both are
			// stored as "15" and "3", replacing the UIDlocal written just above.
			if (vWD_loginData.get("UID").opEgal(0)) {
				GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "UID" ),new WDChaineU ( "UID" ),WDAPINum.numeriqueVersChaine(vWD_loginData.get("nUsuarioID")),new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			}
			else {
				GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "UID" ),new WDChaineU ( "UID" ),WDAPINum.numeriqueVersChaine(vWD_loginData.get("UID")),new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
				GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "UIDlocal" ),new WDChaineU ( "UIDlocal" ),WDAPINum.numeriqueVersChaine(vWD_loginData.get("UIDlocal")),new WDChaineU ( "" ),new WDChaineU ( "p" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - openMenu
	public void fWD_openMenu() {
		// Posted to the main thread as the last step of a successful login. The loader is hidden
		// before the window switches, so it never stays over the next screen.
		initExecProcLocale("openMenu");

		try
		{
			// Procedimiento para abrir el menu despues de almacenar los datos del menu
			GWDCPCOL_Global.fWD_showLoader(new WDBooleen ( false )) ;
			WDAPIFenetre.utilise(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_firstWindow) ;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - restLogin
	public void fWD_restLogin(WDObjet vWD_user, WDObjet vWD_pass) {
		// Runs on the login worker thread. Work that touches the UI is posted back with
		// executeThreadPrincipal, while the token and user data are written to the shared instance
		// directly from this thread.
		initExecProcLocale("restLogin");

		try
		{
			// The JSON body is kept as a string and then parsed into a variant, so its fields can
			// be read by name.
			WDObjet vWD_jsonResponse = new WDChaineA();
			WDObjet vWD_response = new WDVariant();
			vWD_user = WDParametre.traiterParametre(vWD_user,1,false,16);
			vWD_pass = WDParametre.traiterParametre(vWD_pass,2,false,16);
			// Builds the login client from mWD_endpoint with "login" appended and no separator
			// added, plus the shared mWD_ctoken, so the endpoint must already end where the path
			// should continue.
			WDObjet vWD_clogin = new WDInstance(new GWDCOQLLogin(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_endpoint.opPlus("login"),GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_ctoken)) ;
			// Sends the shared customer ID together with the typed username and password. The
			// result is the raw JSON text of the response.
			vWD_jsonResponse.setValeur(vWD_clogin.<GWDCOQLLogin>checkType(GWDCOQLLogin.class).fWD_login(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID,vWD_user,vWD_pass)) ;
			vWD_response.setValeur(WDAPIVariant.jsonVersVariant(vWD_jsonResponse)) ;
			// A false "success" shows the server's "error" text with a fixed title on the main
			// thread and stops there. Nothing is stored and the menu is not opened.
			if (!vWD_response.get("success").getBoolean()) {
				WDAPIVM.executeThreadPrincipal(new WDChaineU ( "COL_Global.showInfoHideLoader" ),new WDObjet[] {vWD_response.get("error"), new WDChaineU ( "Lo sentimos" )});
				return;
			}

			// Almaceno token y el usuario
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_token.setValeur(vWD_response.get("token")) ;
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_user.setValeur(vWD_response.get("data")) ;
			// The response's "data" object is the record saveLoginData reads, so the REST service
			// must return the field names that method expects. saveLoginData is posted before
			// openMenu.
			WDAPIVM.executeThreadPrincipal(new WDChaineU ( "WIN_LoginV3.saveLoginData" ),new WDObjet[] {vWD_user, vWD_pass, vWD_response.get("data")} );
			WDAPIVM.executeThreadPrincipal(new WDChaineU ( "WIN_LoginV3.openMenu" ));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - soapLogin
	public void fWD_soapLogin(WDObjet vWD_user, WDObjet vWD_pass) {
		// SOAP variant of the login. It first checks that the server is reachable, then calls
		// loginSga, maps the reply onto the record layout saveLoginData expects, updates the
		// shared session fields, reports the access and opens the menu.
		initExecProcLocale("soapLogin");

		try
		{
			WDObjet vWD_raw = new WDChaineA();
			WDObjet vWD_loginData = new WDVariant();
			WDObjet vWD_data = new WDVariant();
			// Verificamos que haya conexion al servidor
			if (WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("Disponible",null).opDiff( 7 )) {
				WDAPIVM.executeThreadPrincipal(new WDChaineU ( "COL_Global.showInfoHideLoader" ),new WDObjet[] {new WDChaineU ( "No hay conexión al servidor" ), new WDChaineU ( "No hay conexión al servidor" )});
				return;
			}
			// Llamar metodo loginSga
			vWD_raw.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("loginSga",GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID,vWD_user,vWD_pass)) ;
			// Respuesta vacía: usuario no válido
			if (vWD_raw.opDans(new WDObjet[] {new WDChaineU ( "{}" ), new WDChaineU ( "" ), WDObjet.NULL, new WDEntier ( 0 )})) {
				WDAPIVM.executeThreadPrincipal(new WDChaineU ( "COL_Global.showInfoHideLoader" ),new WDObjet[] {new WDChaineU ( "Usuario no válido" ), new WDChaineU ( "Usuario no válido" )});
				return;
			}
			vWD_loginData.setValeur(WDAPIVariant.jsonVersVariant(vWD_raw)) ;
			// Renames the SOAP fields to the keys saveLoginData reads: Administrador becomes
			// EsAdmin, UsuarioID becomes UID and UsuarioIDLocal becomes UIDlocal. A non-zero
			// UsuarioID sends saveLoginData down its else branch.
			vWD_data.get("CustomerID").setValeur(vWD_loginData.get("CustomerID")) ;
			vWD_data.get("EsAdmin").setValeur(vWD_loginData.get("Administrador")) ;
			vWD_data.get("NombreUsuario").setValeur(vWD_loginData.get("NombreUsuario")) ;
			vWD_data.get("UID").setValeur(vWD_loginData.get("UsuarioID")) ;
			vWD_data.get("UIDlocal").setValeur(vWD_loginData.get("UsuarioIDLocal")) ;
			// The save is posted to the main thread before the shared session fields below are
			// updated.
			WDAPIVM.executeThreadPrincipal(new WDChaineU ( "WIN_LoginV3.saveLoginData" ),new WDObjet[] {vWD_user, vWD_pass, vWD_data} );
			// The four shared session values are taken straight from the parsed reply, and
			// fWD_guardar is then called on the same instance once all four are set.
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_gnUsuarioID.setValeur(vWD_loginData.get("UsuarioID")) ;
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_gbEsAdministrador.setValeur(vWD_loginData.get("Administrador")) ;
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID.setValeur(vWD_loginData.get("CustomerID")) ;
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario.setValeur(vWD_loginData.get("NombreUsuario")) ;
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_guardar() ;
			// Registramos el acceso
			GWDCPCOL_Global.fWD_enviarAcceso(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID,new WDChaineU ( "ACCESO ONYX DISTRIBUCION" ),new WDChaineU ( "Ver: " ).opPlus(WDAPIExe.exeInfo("VERSION")).opPlus(" Usu: ").opPlus(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario)) ;
			// Posted last, so the menu opens only after the save and the access record have been
			// sent.
			WDAPIVM.executeThreadPrincipal(new WDChaineU ( "WIN_LoginV3.openMenu" ));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AUTO - goBack
	public void fWD_goBack() {
		// Clears the "configured" public value, unlike the login values, with empty strings in
		// every slot except the last flag. It then opens the license window held by the project
		// object.
		initExecProcLocale("goBack");

		try
		{
			GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).fWD_setPublicVar(new WDChaineU ( "configured" ),new WDChaineU ( "configured" ),new WDChaineU ( "" ),new WDChaineU ( "" ),new WDChaineU ( "" ),new WDChaineU ( "" ),new WDBooleen ( true )) ;
			WDAPIFenetre.utilise(GWDPOnyx_Tickets.ms_Project.mWD_WIN_LicenseV1) ;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The window registers no listener of its own. Each clickable control registers its own
	 * through activerEcouteurClic.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only instantiates the controls. Their properties are set later in initialiserObjet, which
	 * must run after this method because it uses every field assigned here.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_Gradient = new GWDIMG_Gradient() ;
		mWD_IMG_Gradient1 = new GWDIMG_Gradient1() ;
		mWD_BTN_Validate1 = new GWDBTN_Validate1() ;
		mWD_BTN_DontYouHaveALicense1 = new GWDBTN_DontYouHaveALicense1() ;
		mWD_EDT_Password = new GWDEDT_Password() ;
		mWD_EDT_Username = new GWDEDT_Username() ;
		mWD_BTN_DontYouHaveALicense2 = new GWDBTN_DontYouHaveALicense2() ;
		mWD_IMG_Logo = new GWDIMG_Logo() ;
		mWD_CBOX_Mantener_Sesion = new GWDCBOX_Mantener_Sesion() ;
		mWD_STC_Mantener_sesion_iniciada = new GWDSTC_Mantener_sesion_iniciada() ;
		mWD_IMG_GoBack = new GWDIMG_GoBack() ;
	}

	@Override
	public void initialiserObjet()
	{
		// Declares four layouts. Their second and third arguments match the initial sizes that
		// appliquerAgencement sets for indices 0 to 3: 320x480, 480x296, 593x867 and 948x512.
		declarerAgencement(0,320,480,320,480,160,0);
		declarerAgencement(0,480,296,320,480,160,1);
		declarerAgencement(0,593,867,800,1280,216,0);
		declarerAgencement(0,948,512,800,1280,216,1);
		super.setQuid( 3134230244558687214L ) ;
		super.setChecksum( "1593962948" ) ;
		super.setNom( "WIN_LoginV3" ) ;
		super.setType( 1 ) ;
		super.setMenuContextuelSysteme() ;
		super.setNote( "" , "" ) ;
		super.setCouleur( 0 ) ;
		super.setCouleurFond( 7623701 ) ;
		super.setPositionInitiale( 0,0 ) ;
		// Selects layout 0 for editing, then applies whichever layout index is current, which sets
		// the window's initial size through the switch below.
		setAgencementEnEdition((0));
		appliquerAgencement(getIndexAgencement());
		super.setTitre( "LoginV3" ) ;
		super.setTailleMin( -1,-1 ) ;
		super.setTailleMax( 20000,20000 ) ;
		super.setVisibleInitial( true ) ;
		super.setPersistant( true ) ;
		super.setGFI( true ) ;
		super.setAnimationFenetre( 0x10000) ;
		super.setImageFond( "" ,1,0,1 ) ;
		super.setCouleurTexteAutomatique( -201326592 ) ;
		super.setCouleurBarreSysteme( 7623701 ) ;
		activerEcoute();
		// Each control is fully initialised before it is added under its name, so a control is
		// never registered half set up. Note that the label is registered under a name with an
		// accent that the Java class name does not have.
		mWD_IMG_Gradient.initialiserObjet();
		super.ajouter("IMG_Gradient", mWD_IMG_Gradient) ;
		mWD_IMG_Gradient1.initialiserObjet();
		super.ajouter("IMG_Gradient1", mWD_IMG_Gradient1) ;
		mWD_BTN_Validate1.initialiserObjet();
		super.ajouter("BTN_Validate1", mWD_BTN_Validate1) ;
		mWD_BTN_DontYouHaveALicense1.initialiserObjet();
		super.ajouter("BTN_DontYouHaveALicense1", mWD_BTN_DontYouHaveALicense1) ;
		mWD_EDT_Password.initialiserObjet();
		super.ajouter("EDT_Password", mWD_EDT_Password) ;
		mWD_EDT_Username.initialiserObjet();
		super.ajouter("EDT_Username", mWD_EDT_Username) ;
		mWD_BTN_DontYouHaveALicense2.initialiserObjet();
		super.ajouter("BTN_DontYouHaveALicense2", mWD_BTN_DontYouHaveALicense2) ;
		mWD_IMG_Logo.initialiserObjet();
		super.ajouter("IMG_Logo", mWD_IMG_Logo) ;
		mWD_CBOX_Mantener_Sesion.initialiserObjet();
		super.ajouter("CBOX_Mantener_Sesion", mWD_CBOX_Mantener_Sesion) ;
		mWD_STC_Mantener_sesion_iniciada.initialiserObjet();
		super.ajouter("STC_Mantener_sesión_iniciada", mWD_STC_Mantener_sesion_iniciada) ;
		mWD_IMG_GoBack.initialiserObjet();
		super.ajouter("IMG_GoBack", mWD_IMG_GoBack) ;
		// Called after all controls are added, so initialisation is closed only once the window is
		// complete.
		super.terminerInitialisation();
	}

	@Override
	public void appliquerAgencement(int _nIndiceAgencement)
	{
		// The base layout is applied first. Any index outside 0 to 3 leaves the initial size
		// untouched.
		super.appliquerAgencement(_nIndiceAgencement) ;
		switch (_nIndiceAgencement)
		{
			case 0 :
				super.setTailleInitiale( 320,480 ) ;
				break;
			case 1 :
				super.setTailleInitiale( 480,296 ) ;
				break;
			case 2 :
				super.setTailleInitiale( 593,867 ) ;
				break;
			case 3 :
				super.setTailleInitiale( 948,512 ) ;
				break;
		}
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false ;
	}
	@Override
	public int getModeActionBar()
	{
		return 0 ;
	}
	/**
	 * The window opens maximised and, as the next override states, without a title bar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true ;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false ;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0 ;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true ;
	}
	@Override
	public boolean isThemeDark()
	{
		return false ;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false ;
	}
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM" ;
	}
	/**
	 * Binds the platform activity to the single window instance held by the project object, not to
	 * a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre() 
		{
			return GWDPOnyx_Tickets.ms_Project.mWD_WIN_LoginV3 ;
		}
	}	
	/**
	 * Plain text field for the username. It is not masked, it shows the hint "Usuario" and it
	 * comes first in tab order.
	 */
	class GWDEDT_Username extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,255,40);
			super.setQuid( 3134241355656414222L ) ;
			super.setChecksum( "1606178694" ) ;
			super.setNom( "EDT_Username" ) ;
			super.setType( 20001 ) ;
			super.setLibelle( "" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setTaille( 0 ) ;
			super.setNavigable( true ) ;
			super.setEtatInitial( 0 ) ;
			// The current layout is applied before the initial value and styles are set, so the
			// position and size follow the screen's layout index.
			appliquerAgencement(GWDFWIN_LoginV3.this.getIndexAgencement());
			super.setValeurInitiale( "" ) ;
			super.setPlan( 0  ) ;
			super.setCadrageHorizontal( 1 ) ;
			super.setMotDePasse( false ) ;
			super.setTypeSaisie( 0 ) ;
			super.setMasqueSaisie( new WDChaineU ( "0" ) ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 134217727,134217727 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 6 ) ;
			super.setEllipse( 0 ) ;
			super.setIndication( "Usuario" ) ;
			super.setNumTab( 1 ) ;
			super.setModeAscenseur( 2, 2) ;
			super.setEffacementAutomatique( true ) ;
			super.setFinSaisieAutomatique( false ) ;
			super.setLettreAppel( 65535  ) ;
			super.setSelectionEnAffichage( true ) ;
			super.setPersistant( false ) ;
			super.setClavierEnSaisie( true ) ;
			super.setMasqueAffichage( new WDChaineU ( "" ) ) ;
			super.setParamBtnActionClavier( 0 , "" ) ;
			super.setRetraitGauche( 2 ) ;
			super.setMiseABlancSiZero( false ) ;
			super.setVerifieOrthographe( true ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setBoutonSuppression( 0  ) ;
			super.setPresenceLibelle( true ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1) , 0 , 0 , 0 , 0 ) ;
			super.setCadreInterne( WDCadreFactory.creerCadre_GEN(15,16034051,7612672,16777215,4,4,1,1) ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement) ;
			switch (_nIndiceAgencement)
			{
				// In layout 0 the field occupies y 190 to 234, and the password field starts at
				// 242, leaving an 8-pixel gap. The other cases move both fields but keep the
				// 255x44 size.
				case 0 :
					super.setPositionInitiale( 32,190 ) ;
					super.setTailleInitiale( 255,44 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , -2 , 0 , 8421504  ) ;
					super.setStyleSaisie( 3158064 , creerPolice_GEN("Roboto",-7.0,0) ) ;
					super.setStyleTexteIndication( 12632256 , creerPolice_GEN("Roboto",-7.0,2) , 1  ) ;
					break;
				case 1 :
					super.setPositionInitiale( 28,76 ) ;
					super.setTailleInitiale( 255,44 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , -2 , 0 , 8421504  ) ;
					super.setStyleSaisie( 3158064 , creerPolice_GEN("Roboto",-7.0,0) ) ;
					super.setStyleTexteIndication( 12632256 , creerPolice_GEN("Roboto",-7.0,2) , 1  ) ;
					break;
				case 2 :
					super.setPositionInitiale( 168,383 ) ;
					super.setTailleInitiale( 255,44 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , -2 , 0 , 8421504  ) ;
					super.setStyleSaisie( 3158064 , creerPolice_GEN("Roboto",-7.0,0) ) ;
					super.setStyleTexteIndication( 12632256 , creerPolice_GEN("Roboto",-7.0,2) , 1  ) ;
					break;
				case 3 :
					super.setPositionInitiale( 346,206 ) ;
					super.setTailleInitiale( 255,44 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , -2 , 0 , 8421504  ) ;
					super.setStyleSaisie( 3158064 , creerPolice_GEN("Roboto",-7.0,0) ) ;
					super.setStyleTexteIndication( 12632256 , creerPolice_GEN("Roboto",-7.0,2) , 1  ) ;
					break;
			}
		}
		@Override
		public void activerEcoute()
		{
		}
	}	class GWDEDT_Password extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			// Same setup as the username field, except that input is masked, the hint is
			// "Contraseña" and tab order is 2.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,255,40);
			super.setQuid( 3134241578995355938L ) ;
			super.setChecksum( "1606821157" ) ;
			super.setNom( "EDT_Password" ) ;
			super.setType( 20001 ) ;
			super.setLibelle( "" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setTaille( 0 ) ;
			super.setNavigable( true ) ;
			super.setEtatInitial( 0 ) ;
			appliquerAgencement(GWDFWIN_LoginV3.this.getIndexAgencement());
			super.setValeurInitiale( "" ) ;
			super.setPlan( 0  ) ;
			super.setCadrageHorizontal( 1 ) ;
			// Masked entry. checkIfRememberMe still writes the decrypted stored password into this
			// field's value.
			super.setMotDePasse( true ) ;
			super.setTypeSaisie( 0 ) ;
			super.setMasqueSaisie( new WDChaineU ( "0" ) ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 134217727,134217727 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 5 ) ;
			super.setEllipse( 0 ) ;
			super.setIndication( "Contraseña" ) ;
			super.setNumTab( 2 ) ;
			super.setModeAscenseur( 2, 2) ;
			super.setEffacementAutomatique( true ) ;
			super.setFinSaisieAutomatique( false ) ;
			super.setLettreAppel( 65535  ) ;
			super.setSelectionEnAffichage( true ) ;
			super.setPersistant( false ) ;
			super.setClavierEnSaisie( true ) ;
			super.setMasqueAffichage( new WDChaineU ( "" ) ) ;
			super.setParamBtnActionClavier( 0 , "" ) ;
			super.setRetraitGauche( 2 ) ;
			super.setMiseABlancSiZero( false ) ;
			super.setVerifieOrthographe( true ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setBoutonSuppression( 0  ) ;
			super.setPresenceLibelle( true ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1) , 0 , 0 , 0 , 0 ) ;
			super.setCadreInterne( WDCadreFactory.creerCadre_GEN(15,16034051,7612672,16777215,4,4,1,1) ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement) ;
			switch (_nIndiceAgencement)
			{
				case 0 :
					// In layout 0 the password field ends at y 286, just above the keep-session
					// switch at y 294.
					super.setPositionInitiale( 32,242 ) ;
					super.setTailleInitiale( 255,44 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , -2 , 0 , 8421504  ) ;
					super.setStyleSaisie( 3158064 , creerPolice_GEN("Roboto",-7.0,0) ) ;
					super.setStyleTexteIndication( 12632256 , creerPolice_GEN("Roboto",-7.0,2) , 1  ) ;
					break;
				case 1 :
					super.setPositionInitiale( 28,128 ) ;
					super.setTailleInitiale( 255,44 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , -2 , 0 , 8421504  ) ;
					super.setStyleSaisie( 3158064 , creerPolice_GEN("Roboto",-7.0,0) ) ;
					super.setStyleTexteIndication( 12632256 , creerPolice_GEN("Roboto",-7.0,2) , 1  ) ;
					break;
				case 2 :
					super.setPositionInitiale( 168,435 ) ;
					super.setTailleInitiale( 255,44 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , -2 , 0 , 8421504  ) ;
					super.setStyleSaisie( 3158064 , creerPolice_GEN("Roboto",-7.0,0) ) ;
					super.setStyleTexteIndication( 12632256 , creerPolice_GEN("Roboto",-7.0,2) , 1  ) ;
					break;
				case 3 :
					super.setPositionInitiale( 346,258 ) ;
					super.setTailleInitiale( 255,44 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , -2 , 0 , 8421504  ) ;
					super.setStyleSaisie( 3158064 , creerPolice_GEN("Roboto",-7.0,0) ) ;
					super.setStyleTexteIndication( 12632256 , creerPolice_GEN("Roboto",-7.0,2) , 1  ) ;
					break;
			}
		}
		/**
		 * The keyboard's action key starts the same tryLogin as the validate button, so both
		 * routes go through the same mandatory-field checks.
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			fWD_tryLogin() ;
			return new WDVoid ("clicBtnActionClavier") ;
		}
		@Override
		public void activerEcoute()
		{
		}
	}	class GWDBTN_DontYouHaveALicense1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Button labelled "¿Olvidaste tu contraseña?". It starts hidden and, when clicked,
			// opens the mWD_onyxWeb address.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setQuid( 3134247888317414000L ) ;
			super.setChecksum( "1621923689" ) ;
			super.setNom( "BTN_DontYouHaveALicense1" ) ;
			super.setType( 4 ) ;
			super.setLibelle( "¿Olvidaste tu contraseña?" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setNavigable( true ) ;
			super.setEtatInitial( 0 ) ;
			appliquerAgencement(GWDFWIN_LoginV3.this.getIndexAgencement());
			super.setPlan( 0  ) ;
			super.setImageEtat( 1 ) ;
			super.setImageFondEtat( 1 ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 134217727,134217727 ) ;
			// Starts hidden, unlike the other buttons in this window.
			super.setVisibleInitial( false ) ;
			super.setAltitude( 4 ) ;
			super.setNumTab( 5 ) ;
			super.setLettreAppel( 65535  ) ;
			super.setTypeBouton( 0 ) ;
			super.setTypeActionPredefinie( 0  ) ;
			super.setBoutonOnOff( true ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setLibelleVAlign( 1 ) ;
			super.setLibelleHAlign( 1 ) ;
			super.setPresenceLibelle( true ) ;
			super.setImage( "" ,0,1,1,null,null,null ) ;
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1) ) ;
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1) ) ;
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1) ) ;
			super.setImageFond( "" ,1,0,1,1 ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement) ;
			switch (_nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale( 80,405 ) ;
					super.setTailleInitiale( 160,19 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					break;
				case 1 :
					super.setPositionInitiale( 62,262 ) ;
					super.setTailleInitiale( 160,19 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					break;
				case 2 :
					super.setPositionInitiale( 216,598 ) ;
					super.setTailleInitiale( 160,19 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					break;
				case 3 :
					super.setPositionInitiale( 394,421 ) ;
					super.setTailleInitiale( 160,19 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16034051 , creerPolice_GEN("Roboto",-5.0,0) , 0 , 8421504  ) ;
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Hands the shared mWD_onyxWeb string to the system to open in a browser or app. No
			// login state is touched.
			WDAPIDivers.navigateurLanceAppli(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_onyxWeb.getString()) ;
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener that clicSurBoutonGauche relies on. Controls with an
			// empty activerEcoute define no click handler.
			super.activerEcouteurClic();
		}
	}	class GWDBTN_Validate1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Main login button labelled "INICIAR SESIÓN", third in tab order. Its only action is
			// tryLogin.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setQuid( 3134247815302560002L ) ;
			super.setChecksum( "1621513706" ) ;
			super.setNom( "BTN_Validate1" ) ;
			super.setType( 4 ) ;
			super.setLibelle( "INICIAR SESIÓN" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setNavigable( true ) ;
			super.setEtatInitial( 0 ) ;
			appliquerAgencement(GWDFWIN_LoginV3.this.getIndexAgencement());
			super.setPlan( 0  ) ;
			super.setImageEtat( 1 ) ;
			super.setImageFondEtat( 5 ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 134217727,134217727 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 3 ) ;
			super.setNumTab( 3 ) ;
			super.setLettreAppel( 65535  ) ;
			super.setTypeBouton( 0 ) ;
			super.setTypeActionPredefinie( 0  ) ;
			super.setBoutonOnOff( false ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setLibelleVAlign( 1 ) ;
			super.setLibelleHAlign( 1 ) ;
			super.setPresenceLibelle( true ) ;
			super.setImage( "" ,0,1,1,null,null,null ) ;
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN(27,-1,-1,16034051,4,4,1,1) ) ;
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(27,-1,-1,16034051,4,4,1,1) ) ;
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(27,-1,-1,16034051,4,4,1,1) ) ;
			// The background uses a nine-part image with 10-pixel margins, so it stretches to the
			// 255x48 button without distorting the edges.
			super.setImageFond9Images( new int[] {0x1,0x2,0x1,0x2,0x2,0x2,0x1,0x2,0x1} , 10,10,10,10 ) ;
			super.setImageFond( "" ,1,0,1,1 ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement) ;
			switch (_nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale( 32,344 ) ;
					super.setTailleInitiale( 255,48 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					break;
				case 1 :
					super.setPositionInitiale( 28,207 ) ;
					super.setTailleInitiale( 255,48 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					break;
				case 2 :
					super.setPositionInitiale( 168,537 ) ;
					super.setTailleInitiale( 255,48 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					break;
				case 3 :
					super.setPositionInitiale( 346,360 ) ;
					super.setTailleInitiale( 255,48 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16777215 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 8421504  ) ;
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The click starts the same tryLogin as the keyboard action key in the password field.
			fWD_tryLogin() ;
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}	class GWDIMG_Gradient1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			// Image panel drawn behind the form. Its altitude of 2 places it just above the
			// full-screen background at 1 and below the fields.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setQuid( 3134255391897887228L ) ;
			super.setChecksum( "1894534376" ) ;
			super.setNom( "IMG_Gradient1" ) ;
			super.setType( 30001 ) ;
			super.setLibelle( "" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setNavigable( false ) ;
			super.setEtatInitial( 0 ) ;
			appliquerAgencement(GWDFWIN_LoginV3.this.getIndexAgencement());
			super.setValeurInitiale( "" ) ;
			super.setPlan( 0  ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 2147483647,2147483647 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 2 ) ;
			super.setTransparence( 1  ) ;
			super.setParamImage( 2097159,0,true,100 ) ;
			super.setSymetrie( 0 ) ;
			super.setZoneClicage( true ) ;
			super.setPCodeMultitouch( false ) ;
			super.setChargementEnTacheDeFond( false ) ;
			super.setOrientationExif( false ) ;
			super.setParamAnimation( 1 , 1 , false , 300 , true , false  ) ;
			super.setAnimationInitiale( false  ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setPresenceLibelle( false ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(27,-1,-1,16777215,4,4,1,1) , 0 , 0 , 0 , 0 ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement) ;
			switch (_nIndiceAgencement)
			{
				case 0 :
					// In layout 0 the panel spans y 69 to 439, covering the fields, the switch,
					// the login button and the forgot-password button at y 405.
					super.setPositionInitiale( 18,69 ) ;
					super.setTailleInitiale( 285,370 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
					break;
				case 1 :
					super.setPositionInitiale( 14,8 ) ;
					super.setTailleInitiale( 283,284 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
					break;
				case 2 :
					super.setPositionInitiale( 154,262 ) ;
					super.setTailleInitiale( 283,368 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
					break;
				case 3 :
					super.setPositionInitiale( 332,85 ) ;
					super.setTailleInitiale( 283,368 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
					break;
			}
		}
		@Override
		public void activerEcoute()
		{
		}
	}	class GWDIMG_Gradient extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			// Full-screen background image. It has no layout override, so its position and size
			// are the same in all four layouts, and its anchoring differs from the other controls.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setQuid( 3134255065477216477L ) ;
			super.setChecksum( "1891378045" ) ;
			super.setNom( "IMG_Gradient" ) ;
			super.setType( 30001 ) ;
			super.setLibelle( "" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setNavigable( false ) ;
			super.setEtatInitial( 0 ) ;
			super.setPositionInitiale( 1,-3 ) ;
			super.setTailleInitiale( 318,484 ) ;
			// Loaded from a project-relative path. The logo and back images use absolute paths
			// instead.
			super.setValeurInitiale( "ComponenteConfiguracionMobile\\background@dpi1x.png" ) ;
			super.setPlan( 0  ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 2147483647,2147483647 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 1 ) ;
			super.setAncrageInitial( 10 , 1000,1000,1000,1000 ) ;
			super.setTransparence( 1  ) ;
			super.setParamImage( 8,0,true,100 ) ;
			super.setSymetrie( 0 ) ;
			super.setZoneClicage( true ) ;
			super.setPCodeMultitouch( false ) ;
			super.setChargementEnTacheDeFond( false ) ;
			super.setOrientationExif( false ) ;
			super.setParamAnimation( 1 , 1 , false , 300 , true , false  ) ;
			super.setAnimationInitiale( false  ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setPresenceLibelle( false ) ;
			super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,16777215,4,4,0,1) , 0 , 0 , 0 , 0 ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}	class GWDIMG_Logo extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			// Logo image. Its per-layout position is applied before the image value is set.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setQuid( 3134247669273441439L ) ;
			super.setChecksum( "1621284997" ) ;
			super.setNom( "IMG_Logo" ) ;
			super.setType( 30001 ) ;
			super.setLibelle( "" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setNavigable( false ) ;
			super.setEtatInitial( 0 ) ;
			appliquerAgencement(GWDFWIN_LoginV3.this.getIndexAgencement());
			super.setValeurInitiale( "C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\l.png" ) ;
			super.setPlan( 0  ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 2147483647,2147483647 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 8 ) ;
			super.setTransparence( 1  ) ;
			super.setParamImage( 2097158,0,true,100 ) ;
			super.setSymetrie( 0 ) ;
			super.setZoneClicage( true ) ;
			super.setPCodeMultitouch( false ) ;
			super.setChargementEnTacheDeFond( false ) ;
			super.setOrientationExif( false ) ;
			super.setParamAnimation( 1 , 1 , false , 300 , true , false  ) ;
			super.setAnimationInitiale( false  ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setPresenceLibelle( false ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1) , 0 , 0 , 0 , 0 ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement) ;
			switch (_nIndiceAgencement)
			{
				case 0 :
					// In layout 0 the logo spans x 111 to 210, centred on the 320-pixel-wide
					// window.
					super.setPositionInitiale( 111,20 ) ;
					super.setTailleInitiale( 99,109 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
					break;
				case 1 :
					super.setPositionInitiale( 342,94 ) ;
					super.setTailleInitiale( 99,109 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
					break;
				case 2 :
					super.setPositionInitiale( 247,213 ) ;
					super.setTailleInitiale( 99,109 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
					break;
				case 3 :
					super.setPositionInitiale( 425,36 ) ;
					super.setTailleInitiale( 99,109 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
					break;
			}
		}
		@Override
		public void activerEcoute()
		{
		}
	}	class GWDBTN_DontYouHaveALicense2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Button labelled "Inicia sesión en tu cuenta". Unlike the forgot-password button it
			// is visible, and it opens the same mWD_onyxWeb address.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setQuid( 3134248231915991761L ) ;
			super.setChecksum( "1623117850" ) ;
			super.setNom( "BTN_DontYouHaveALicense2" ) ;
			super.setType( 4 ) ;
			super.setLibelle( "Inicia sesión en tu cuenta" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setNavigable( true ) ;
			super.setEtatInitial( 0 ) ;
			appliquerAgencement(GWDFWIN_LoginV3.this.getIndexAgencement());
			super.setPlan( 0  ) ;
			super.setImageEtat( 1 ) ;
			super.setImageFondEtat( 1 ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 134217727,134217727 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 7 ) ;
			super.setNumTab( 4 ) ;
			super.setLettreAppel( 65535  ) ;
			super.setTypeBouton( 0 ) ;
			super.setTypeActionPredefinie( 0  ) ;
			super.setBoutonOnOff( true ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setLibelleVAlign( 1 ) ;
			super.setLibelleHAlign( 1 ) ;
			super.setPresenceLibelle( true ) ;
			super.setImage( "" ,0,1,1,null,null,null ) ;
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1) ) ;
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1) ) ;
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1) ) ;
			super.setImageFond( "" ,1,0,1,1 ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement) ;
			switch (_nIndiceAgencement)
			{
				case 0 :
					// In layout 0 it sits just below the logo, which ends at y 129, and above the
					// username field at y 190.
					super.setPositionInitiale( 62,141 ) ;
					super.setTailleInitiale( 196,31 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					break;
				case 1 :
					super.setPositionInitiale( 58,27 ) ;
					super.setTailleInitiale( 196,31 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					break;
				case 2 :
					super.setPositionInitiale( 198,334 ) ;
					super.setTailleInitiale( 196,31 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					break;
				case 3 :
					super.setPositionInitiale( 376,157 ) ;
					super.setTailleInitiale( 196,31 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelleRepos( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					super.setStyleLibelleSurvol( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					super.setStyleLibelleEnfonce( 16034051 , creerPolice_GEN("Roboto",-8.0,1) , 0 , 8421504  ) ;
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same action as the forgot-password button: opens the shared mWD_onyxWeb string.
			WDAPIDivers.navigateurLanceAppli(GWDCPCOL_Global.vWD_gclm.<GWDCVarPublicasMobile>checkType(GWDCVarPublicasMobile.class).mWD_onyxWeb.getString()) ;
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}	class GWDCBOX_Mantener_Sesion extends WDInterrupteur
	{
		// controles
		public GWDCBOX_Mantener_Sesion_Option_0 mWD_CBOX_Mantener_Sesion_Option_0;
		// Constructeur par defaut
		public GWDCBOX_Mantener_Sesion()
		{
			// The single option is created in the constructor so that it exists before
			// initialiserObjet calls initialiserSousObjets.
			super();

			mWD_CBOX_Mantener_Sesion_Option_0 = new GWDCBOX_Mantener_Sesion_Option_0() ;
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The option must be added before positionnerOptions lays the options out.
			super.ajouterOption(mWD_CBOX_Mantener_Sesion_Option_0);
			positionnerOptions();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,51,23);
			super.setQuid( 3134256663211321079L ) ;
			super.setChecksum( "1897647539" ) ;
			super.setNom( "CBOX_Mantener_Sesion" ) ;
			super.setType( 5 ) ;
			super.setLibelle( "Check box" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setNavigable( true ) ;
			super.setEtatInitial( 0 ) ;
			// Fixed position with no layout override, so it stays at 34,294 in every layout while
			// its label moves.
			super.setPositionInitiale( 34,294 ) ;
			super.setTailleInitiale( 51,23 ) ;
			// Starts with "0", switched off. saveLoginData compares the value with true to decide
			// whether to keep the password.
			super.setValeurInitiale( "0" ) ;
			super.setPlan( 0  ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 2147483647,2147483647 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 9 ) ;
			super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
			super.setNumTab( 6 ) ;
			super.setLettreAppel( 65535  ) ;
			super.setPersistant( false ) ;
			super.setParamOptions( false , 1 , true , true , false  ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setPresenceLibelle( false ) ;
			super.setStyleLibelle( 16034051 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1) , 0 , 0 , 0 , 0 ) ;
			super.setCadreInterne( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,1,1) ) ;
			super.setImageCoche( "C:\\My Mobile Projects\\Onyx_Tickets\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_CBox@dpi160.png?E12_Radio" , 1 ) ;
			activerEcoute();
			// Sub-objects are set up after the switch's own properties and before
			// terminerInitialisation closes initialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * The switch's only option. It has no label of its own; the text sits in the separate
		 * label control.
		 */
		class GWDCBOX_Mantener_Sesion_Option_0 extends WDCaseACocherNatif
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle( "" ) ;
				super.setHauteurOption( 0 ) ;
				// Builds the font through the enclosing switch's creerPolice_GEN, because the
				// option has no window reference of its own.
				super.setStyleLibelleOption( 16034051 , GWDCBOX_Mantener_Sesion.this.creerPolice_GEN("Roboto",-8.0,0) ) ;
				super.terminerInitialisation();
			}
		}	}	class GWDSTC_Mantener_sesion_iniciada extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			// Text label for the keep-session switch. It has no click handler, so only the switch
			// itself toggles the value.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setQuid( 3134256663211517719L ) ;
			super.setChecksum( "1897843267" ) ;
			super.setNom( "STC_Mantener_sesión_iniciada" ) ;
			super.setType( 3 ) ;
			super.setTypeSaisie( 0 ) ;
			super.setMasqueSaisie( new WDChaineU ( "0" ) ) ;
			super.setLibelle( "Mantener sesión iniciada" ) ;
			super.setNote( "" , "" ) ;
			super.setEtatInitial( 0 ) ;
			appliquerAgencement(GWDFWIN_LoginV3.this.getIndexAgencement());
			super.setPlan( 0  ) ;
			super.setCadrageHorizontal( 0 ) ;
			super.setCadrageVertical( 0 ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 2147483647,2147483647 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 10 ) ;
			super.setEllipse( 0 ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setPresenceLibelle( true ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1) , 0 , 0 , 0 , 0 ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement) ;
			switch (_nIndiceAgencement)
			{
				case 0 :
					// In layout 0 it sits at x 93, 8 pixels right of the switch, which spans x 34
					// to 85. The other layouts move the label but not the switch.
					super.setPositionInitiale( 93,295 ) ;
					super.setTailleInitiale( 194,23 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16034051 , -1 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 0 , 8421504  ) ;
					break;
				case 1 :
					super.setPositionInitiale( 89,180 ) ;
					super.setTailleInitiale( 194,23 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16034051 , -1 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 0 , 8421504  ) ;
					break;
				case 2 :
					super.setPositionInitiale( 229,488 ) ;
					super.setTailleInitiale( 194,23 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16034051 , -1 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 0 , 8421504  ) ;
					break;
				case 3 :
					super.setPositionInitiale( 407,311 ) ;
					super.setTailleInitiale( 194,23 ) ;
					super.setAncrageInitial( 5 , 1000,1000,500,500 ) ;
					super.setStyleLibelle( 16034051 , -1 , creerPolice_GEN("Roboto",-7.0,0) , 0 , 0 , 8421504  ) ;
					break;
			}
		}
		@Override
		public void activerEcoute()
		{
		}
	}	class GWDIMG_GoBack extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			// Back arrow image at a fixed top-left position, shown in all layouts. A click leads
			// back to the license window.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_LoginV3.this.getWDFenetreThis());
			super.setQuid( 3136041367420479106L ) ;
			super.setChecksum( "1166846404" ) ;
			super.setNom( "IMG_GoBack" ) ;
			super.setType( 30001 ) ;
			super.setLibelle( "" ) ;
			super.setMenuContextuelSysteme() ;
			super.setNote( "" , "" ) ;
			super.setNavigable( false ) ;
			super.setEtatInitial( 0 ) ;
			super.setPositionInitiale( 8,8 ) ;
			super.setTailleInitiale( 25,25 ) ;
			super.setValeurInitiale( "C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\left.png" ) ;
			super.setPlan( 0  ) ;
			super.setTailleMin( 0,0 ) ;
			super.setTailleMax( 2147483647,2147483647 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 11 ) ;
			super.setAncrageInitial( 0 , 1000,1000,1000,1000 ) ;
			super.setTransparence( 1  ) ;
			super.setParamImage( 2097158,0,true,100 ) ;
			super.setSymetrie( 0 ) ;
			super.setZoneClicage( true ) ;
			super.setPCodeMultitouch( false ) ;
			super.setChargementEnTacheDeFond( false ) ;
			super.setOrientationExif( false ) ;
			super.setParamAnimation( 1 , 1 , false , 300 , true , false  ) ;
			super.setAnimationInitiale( false  ) ;
			super.setTauxParallaxe( 0,0 ) ;
			super.setPresenceLibelle( false ) ;
			super.setStyleLibelle( 2236962 , creerPolice_GEN("Roboto",-8.0,0) , -1 , 0 , 8421504  ) ;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1) , 0 , 0 , 0 , 0 ) ;
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Clears the stored "configured" value and opens the license window through
			// fWD_goBack.
			fWD_goBack() ;
		}
		@Override
		public void activerEcoute()
		{
			// Without this registration the image would not deliver clicks to clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}
}

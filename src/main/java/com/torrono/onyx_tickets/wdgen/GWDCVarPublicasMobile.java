/*
 * Holds the mobile app's shared settings as runtime-typed members and keeps them in step with two
 * stores: the "parametrizacion" data file and the app's persisted parameters. The constructor runs
 * fWD_inicia, which loads each setting through fWD_getPublicVarValue. That method looks for a
 * data-file row first and falls back to the persisted parameter. fWD_guardar writes the settings
 * back to persisted parameters, while fWD_setPublicVar and fWD_setPublicVars add or update
 * data-file rows. fWD_obtenerParametrizacion pulls remote configuration and stores its name=value
 * lines as persisted parameters. fWD_configuraWebservice copies the loaded URL and credentials
 * into the web service client, so it must run after the settings are loaded.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Every member is declared as WDObjet so the runtime can assign, convert and serialise it by name
 * or by index. The two lookup methods below must list exactly the same fields, in the same order,
 * as the declarations.
 */
@SuppressWarnings("unused")
class GWDCVarPublicasMobile extends WDClasse
{
	// Definition des membres "public-nonstatiques"
	public WDObjet mWD_gbEstaConfigurada = new WDBooleen(false);
	/**
	 * The web service address and credentials start empty; fWD_inicia fills them and
	 * fWD_configuraWebservice passes them to the client.
	 */
	public WDObjet mWD_gsUrlWebservice = new WDChaineU();
	public WDObjet mWD_gsUsuarioWebservice = new WDChaineU();
	public WDObjet mWD_gsPasswordWebservice = new WDChaineU();
	/**
	 * Integer IDs start at 0 until fWD_inicia loads the stored value; when nothing is stored, the
	 * loaded value is the empty string.
	 */
	public WDObjet mWD_gnCustomerID = new WDEntier8();
	public WDObjet mWD_gnEmpresaID = new WDEntier8();
	public WDObjet mWD_gnUsuarioID = new WDEntier8();
	public WDObjet mWD_gsLicencia = new WDChaineU();
	public WDObjet mWD_gbRecordarUsuario = new WDBooleen(false);
	public WDObjet mWD_gbEsAdministrador = new WDBooleen(false);
	public WDObjet mWD_gnEmpleadoID = new WDEntier8();
	public WDObjet mWD_gbPorRepresentante = new WDBooleen(false);
	public WDObjet mWD_gsNombreUsuario = new WDChaineU();
	/**
	 * Given 0 explicitly; fWD_inicia still overwrites it with the stored "MailingID" value.
	 */
	public WDObjet mWD_gnMailingID = new WDEntier8(0);
	public WDObjet mWD_gbMovilTablet = new WDBooleen(false);
	/**
	 * fWD_inicia never loads this flag and fWD_guardar never saves it, so it keeps its value only
	 * for the life of the instance.
	 */
	public WDObjet mWD_gbOnline = new WDBooleen(false);
	public WDObjet mWD_gbTrasladarPrecioDesdeConsumo = new WDBooleen(false);
	public WDObjet mWD_gbModificarPrecio = new WDBooleen(false);
	public WDObjet mWD_gbDescuentos = new WDBooleen(false);
	public WDObjet mWD_gbPrecioTarifa = new WDBooleen(false);
	public WDObjet mWD_gbOcultarProveedor = new WDBooleen(false);
	public WDObjet mWD_gbMostrarEstadisticas = new WDBooleen(false);
	public WDObjet mWD_gbLogoEmpresa = new WDBooleen(false);
	public WDObjet mWD_gbMostrarDescripcionArticulo = new WDBooleen(false);
	/**
	 * Starts at 1; no method here loads or saves it, so it keeps this default unless other code
	 * assigns it.
	 */
	public WDObjet mWD_gnIvaArticulo = new WDEntier8(1);
	/**
	 * The default string is kept as it stands; this class neither loads nor saves it.
	 */
	public WDObjet mWD_gsOrderPrecio = new WDChaineU("PCFLTA");
	public WDObjet mWD_gsListaRepresentantes = new WDChaineU();
	public WDObjet mWD_debug = new WDBooleen(false);
	/**
	 * No method here reads or writes this value. It is distinct from the "p" environment that the
	 * short fWD_setPublicVar overloads write to data-file rows.
	 */
	public WDObjet mWD_environment = new WDChaineU("d");
	public WDObjet mWD_connected = new WDBooleen(false);
	public WDObjet mWD_cryptKey = new WDChaineU("CRYPT_KEY_PLACEHOLDER");
	public WDObjet mWD_oqlCryptKey = new WDChaineU("OQL_CRYPT_KEY_PLACEHOLDER");
	/**
	 * fWD_inicia replaces this default only when a non-empty "endpoint" value is found in storage.
	 */
	public WDObjet mWD_endpoint = new WDChaineU("http://203.0.113.10/");
	public WDObjet mWD_firstWindow = new WDChaineU("WIN_Index");
	/**
	 * No method in this class reads this value.
	 */
	public WDObjet mWD_timeout = new WDEntier(500);
	public WDObjet mWD_token = new WDChaineU();
	/**
	 * Loaded by fWD_inicia from the "ctoken" setting, but fWD_guardar does not write it back.
	 */
	public WDObjet mWD_ctoken = new WDChaineU();
	public WDObjet mWD_vars = new WDVariant();
	/**
	 * Starts as the runtime's shared unallocated reference rather than as an allocated object.
	 * fWD_setPublicVars works on its own local array and never touches this field.
	 */
	public WDObjet mWD_publicVars = WDVarNonAllouee.ref;
	public WDObjet mWD_user = new WDVariant();
	/**
	 * fWD_inicia reads this flag as text and assigns it only when that text is not empty, so the
	 * default false stays when nothing is stored.
	 */
	public WDObjet mWD_isRestProject = new WDBooleen(false);
	public WDObjet mWD_onyxWeb = new WDChaineU("www.vendor.example");
	/**
	 * A one-dimension array with zero initial elements. It grows only through fWD_setMenuOption,
	 * one variant per call.
	 */
	public WDObjet mWD_menuOptions = new WDTableauSimple(1, new int[]{0}, 0, 31)
	{
		// Overrides the runtime hook so that it reports true for this array.
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	// Fin de la definition des membres "public-nonstatiques"
	
	
	public GWDCVarPublicasMobile()
	{
		// The init/fin pair brackets the runtime's constructor context. The finally block closes
		// that context even when loading the settings throws.
		initExecConstructeurClasse();
		try
		{
			// Loading here means that every new instance reads the data file and the persisted
			// parameters at once. Construction therefore depends on those stores being reachable.
			fWD_inicia();
		}finally{
			finExecConstructeurClasse();
		}
	}
	/**
	 * Nothing to release; all members are runtime objects owned by this instance.
	 */
	protected void destructeur()
	{
	}
	/**
	 * Matches only the all-lowercase form of each member name, because String.equals is
	 * case-sensitive. Any other spelling, such as "gbEstaConfigurada", falls through to the
	 * superclass lookup.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("gbestaconfigurada") ? mWD_gbEstaConfigurada : 
		sNomMembre.equals("gsurlwebservice") ? mWD_gsUrlWebservice : 
		sNomMembre.equals("gsusuariowebservice") ? mWD_gsUsuarioWebservice : 
		sNomMembre.equals("gspasswordwebservice") ? mWD_gsPasswordWebservice : 
		sNomMembre.equals("gncustomerid") ? mWD_gnCustomerID : 
		sNomMembre.equals("gnempresaid") ? mWD_gnEmpresaID : 
		sNomMembre.equals("gnusuarioid") ? mWD_gnUsuarioID : 
		sNomMembre.equals("gslicencia") ? mWD_gsLicencia : 
		sNomMembre.equals("gbrecordarusuario") ? mWD_gbRecordarUsuario : 
		sNomMembre.equals("gbesadministrador") ? mWD_gbEsAdministrador : 
		sNomMembre.equals("gnempleadoid") ? mWD_gnEmpleadoID : 
		sNomMembre.equals("gbporrepresentante") ? mWD_gbPorRepresentante : 
		sNomMembre.equals("gsnombreusuario") ? mWD_gsNombreUsuario : 
		sNomMembre.equals("gnmailingid") ? mWD_gnMailingID : 
		sNomMembre.equals("gbmoviltablet") ? mWD_gbMovilTablet : 
		sNomMembre.equals("gbonline") ? mWD_gbOnline : 
		sNomMembre.equals("gbtrasladarpreciodesdeconsumo") ? mWD_gbTrasladarPrecioDesdeConsumo : 
		sNomMembre.equals("gbmodificarprecio") ? mWD_gbModificarPrecio : 
		sNomMembre.equals("gbdescuentos") ? mWD_gbDescuentos : 
		sNomMembre.equals("gbpreciotarifa") ? mWD_gbPrecioTarifa : 
		sNomMembre.equals("gbocultarproveedor") ? mWD_gbOcultarProveedor : 
		sNomMembre.equals("gbmostrarestadisticas") ? mWD_gbMostrarEstadisticas : 
		sNomMembre.equals("gblogoempresa") ? mWD_gbLogoEmpresa : 
		sNomMembre.equals("gbmostrardescripcionarticulo") ? mWD_gbMostrarDescripcionArticulo : 
		sNomMembre.equals("gnivaarticulo") ? mWD_gnIvaArticulo : 
		sNomMembre.equals("gsorderprecio") ? mWD_gsOrderPrecio : 
		sNomMembre.equals("gslistarepresentantes") ? mWD_gsListaRepresentantes : 
		sNomMembre.equals("debug") ? mWD_debug : 
		sNomMembre.equals("environment") ? mWD_environment : 
		sNomMembre.equals("connected") ? mWD_connected : 
		sNomMembre.equals("cryptkey") ? mWD_cryptKey : 
		sNomMembre.equals("oqlcryptkey") ? mWD_oqlCryptKey : 
		sNomMembre.equals("endpoint") ? mWD_endpoint : 
		sNomMembre.equals("firstwindow") ? mWD_firstWindow : 
		sNomMembre.equals("timeout") ? mWD_timeout : 
		sNomMembre.equals("token") ? mWD_token : 
		sNomMembre.equals("ctoken") ? mWD_ctoken : 
		sNomMembre.equals("vars") ? mWD_vars : 
		sNomMembre.equals("publicvars") ? mWD_publicVars : 
		sNomMembre.equals("user") ? mWD_user : 
		sNomMembre.equals("isrestproject") ? mWD_isRestProject : 
		sNomMembre.equals("onyxweb") ? mWD_onyxWeb : 
		sNomMembre.equals("menuoptions") ? mWD_menuOptions : 
		super.getMembreByName(sNomMembre);
	}
	/**
	 * Maps indices 0 to 42 onto the members in declaration order and fills in both the Java name
	 * and the WLangage name. Every member is marked non-static and serialisable.
	 */
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		// Stays true for this class's own members; for any other index the superclass decides the
		// result.
		boolean bReponse = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_gbEstaConfigurada;
				membre.m_strNomMembre = "mWD_gbEstaConfigurada";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbEstaConfigurada";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_gsUrlWebservice;
				membre.m_strNomMembre = "mWD_gsUrlWebservice";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gsUrlWebservice";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_gsUsuarioWebservice;
				membre.m_strNomMembre = "mWD_gsUsuarioWebservice";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gsUsuarioWebservice";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_gsPasswordWebservice;
				membre.m_strNomMembre = "mWD_gsPasswordWebservice";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gsPasswordWebservice";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_gnCustomerID;
				membre.m_strNomMembre = "mWD_gnCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gnCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_gnEmpresaID;
				membre.m_strNomMembre = "mWD_gnEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gnEmpresaID";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_gnUsuarioID;
				membre.m_strNomMembre = "mWD_gnUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gnUsuarioID";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_gsLicencia;
				membre.m_strNomMembre = "mWD_gsLicencia";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gsLicencia";
				membre.m_bSerialisable = true;
				break;
			case 8:
				membre.m_refMembre = mWD_gbRecordarUsuario;
				membre.m_strNomMembre = "mWD_gbRecordarUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbRecordarUsuario";
				membre.m_bSerialisable = true;
				break;
			case 9:
				membre.m_refMembre = mWD_gbEsAdministrador;
				membre.m_strNomMembre = "mWD_gbEsAdministrador";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbEsAdministrador";
				membre.m_bSerialisable = true;
				break;
			case 10:
				membre.m_refMembre = mWD_gnEmpleadoID;
				membre.m_strNomMembre = "mWD_gnEmpleadoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gnEmpleadoID";
				membre.m_bSerialisable = true;
				break;
			case 11:
				membre.m_refMembre = mWD_gbPorRepresentante;
				membre.m_strNomMembre = "mWD_gbPorRepresentante";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbPorRepresentante";
				membre.m_bSerialisable = true;
				break;
			case 12:
				membre.m_refMembre = mWD_gsNombreUsuario;
				membre.m_strNomMembre = "mWD_gsNombreUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gsNombreUsuario";
				membre.m_bSerialisable = true;
				break;
			case 13:
				membre.m_refMembre = mWD_gnMailingID;
				membre.m_strNomMembre = "mWD_gnMailingID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gnMailingID";
				membre.m_bSerialisable = true;
				break;
			case 14:
				membre.m_refMembre = mWD_gbMovilTablet;
				membre.m_strNomMembre = "mWD_gbMovilTablet";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbMovilTablet";
				membre.m_bSerialisable = true;
				break;
			case 15:
				membre.m_refMembre = mWD_gbOnline;
				membre.m_strNomMembre = "mWD_gbOnline";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbOnline";
				membre.m_bSerialisable = true;
				break;
			case 16:
				membre.m_refMembre = mWD_gbTrasladarPrecioDesdeConsumo;
				membre.m_strNomMembre = "mWD_gbTrasladarPrecioDesdeConsumo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbTrasladarPrecioDesdeConsumo";
				membre.m_bSerialisable = true;
				break;
			case 17:
				membre.m_refMembre = mWD_gbModificarPrecio;
				membre.m_strNomMembre = "mWD_gbModificarPrecio";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbModificarPrecio";
				membre.m_bSerialisable = true;
				break;
			case 18:
				membre.m_refMembre = mWD_gbDescuentos;
				membre.m_strNomMembre = "mWD_gbDescuentos";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbDescuentos";
				membre.m_bSerialisable = true;
				break;
			case 19:
				membre.m_refMembre = mWD_gbPrecioTarifa;
				membre.m_strNomMembre = "mWD_gbPrecioTarifa";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbPrecioTarifa";
				membre.m_bSerialisable = true;
				break;
			case 20:
				membre.m_refMembre = mWD_gbOcultarProveedor;
				membre.m_strNomMembre = "mWD_gbOcultarProveedor";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbOcultarProveedor";
				membre.m_bSerialisable = true;
				break;
			case 21:
				membre.m_refMembre = mWD_gbMostrarEstadisticas;
				membre.m_strNomMembre = "mWD_gbMostrarEstadisticas";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbMostrarEstadisticas";
				membre.m_bSerialisable = true;
				break;
			case 22:
				membre.m_refMembre = mWD_gbLogoEmpresa;
				membre.m_strNomMembre = "mWD_gbLogoEmpresa";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbLogoEmpresa";
				membre.m_bSerialisable = true;
				break;
			case 23:
				membre.m_refMembre = mWD_gbMostrarDescripcionArticulo;
				membre.m_strNomMembre = "mWD_gbMostrarDescripcionArticulo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gbMostrarDescripcionArticulo";
				membre.m_bSerialisable = true;
				break;
			case 24:
				membre.m_refMembre = mWD_gnIvaArticulo;
				membre.m_strNomMembre = "mWD_gnIvaArticulo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gnIvaArticulo";
				membre.m_bSerialisable = true;
				break;
			case 25:
				membre.m_refMembre = mWD_gsOrderPrecio;
				membre.m_strNomMembre = "mWD_gsOrderPrecio";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gsOrderPrecio";
				membre.m_bSerialisable = true;
				break;
			case 26:
				membre.m_refMembre = mWD_gsListaRepresentantes;
				membre.m_strNomMembre = "mWD_gsListaRepresentantes";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "gsListaRepresentantes";
				membre.m_bSerialisable = true;
				break;
			case 27:
				membre.m_refMembre = mWD_debug;
				membre.m_strNomMembre = "mWD_debug";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "debug";
				membre.m_bSerialisable = true;
				break;
			case 28:
				membre.m_refMembre = mWD_environment;
				membre.m_strNomMembre = "mWD_environment";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "environment";
				membre.m_bSerialisable = true;
				break;
			case 29:
				membre.m_refMembre = mWD_connected;
				membre.m_strNomMembre = "mWD_connected";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "connected";
				membre.m_bSerialisable = true;
				break;
			case 30:
				membre.m_refMembre = mWD_cryptKey;
				membre.m_strNomMembre = "mWD_cryptKey";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "cryptKey";
				membre.m_bSerialisable = true;
				break;
			case 31:
				membre.m_refMembre = mWD_oqlCryptKey;
				membre.m_strNomMembre = "mWD_oqlCryptKey";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "oqlCryptKey";
				membre.m_bSerialisable = true;
				break;
			case 32:
				membre.m_refMembre = mWD_endpoint;
				membre.m_strNomMembre = "mWD_endpoint";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "endpoint";
				membre.m_bSerialisable = true;
				break;
			case 33:
				membre.m_refMembre = mWD_firstWindow;
				membre.m_strNomMembre = "mWD_firstWindow";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "firstWindow";
				membre.m_bSerialisable = true;
				break;
			case 34:
				membre.m_refMembre = mWD_timeout;
				membre.m_strNomMembre = "mWD_timeout";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "timeout";
				membre.m_bSerialisable = true;
				break;
			case 35:
				membre.m_refMembre = mWD_token;
				membre.m_strNomMembre = "mWD_token";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "token";
				membre.m_bSerialisable = true;
				break;
			case 36:
				membre.m_refMembre = mWD_ctoken;
				membre.m_strNomMembre = "mWD_ctoken";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ctoken";
				membre.m_bSerialisable = true;
				break;
			case 37:
				membre.m_refMembre = mWD_vars;
				membre.m_strNomMembre = "mWD_vars";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "vars";
				membre.m_bSerialisable = true;
				break;
			case 38:
				membre.m_refMembre = mWD_publicVars;
				membre.m_strNomMembre = "mWD_publicVars";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "publicVars";
				membre.m_bSerialisable = true;
				break;
			case 39:
				membre.m_refMembre = mWD_user;
				membre.m_strNomMembre = "mWD_user";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "user";
				membre.m_bSerialisable = true;
				break;
			case 40:
				membre.m_refMembre = mWD_isRestProject;
				membre.m_strNomMembre = "mWD_isRestProject";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "isRestProject";
				membre.m_bSerialisable = true;
				break;
			case 41:
				membre.m_refMembre = mWD_onyxWeb;
				membre.m_strNomMembre = "mWD_onyxWeb";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "onyxWeb";
				membre.m_bSerialisable = true;
				break;
			case 42:
				membre.m_refMembre = mWD_menuOptions;
				membre.m_strNomMembre = "mWD_menuOptions";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "menuOptions";
				membre.m_bSerialisable = true;
				break;
			default :
				// Superclass members are numbered after this class's 43 members. For example,
				// index 45 asks the superclass for its index 2, and index 43 asks for its index 0.
				bReponse = super.getMembreByIndex(nIndice - 43,membre);
				break;
		}
		return bReponse;
	}
	/**
	 * The class declares no properties of its own, so every name goes to the superclass.
	 */
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	/**
	 * The offset is 0 because no properties of this class come before the superclass ones.
	 */
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice - 0);
	}
	
	// Debut code WLangage
	
	// procedure-locale Inicia()
	
	public  void  fWD_inicia()
	{
		// declaration des variables
		WDObjet vWD_endpoint= new WDChaineU();
		// Read as text rather than as a boolean so that the empty case can be tested before the
		// boolean member is overwritten.
		WDObjet vWD_isRestProject= new WDChaineU();

		// Each method brackets its body with initExecMethodeClasse and finExecMethodeClasse. The
		// finally block guarantees the closing call on every return and every exception.
		initExecMethodeClasse("Inicia");
		try{
			try
			{
				// Applies the structure update to every data file ("*") before anything reads
				// "parametrizacion". Any WDException from this step is swallowed so that loading
				// still goes ahead.
				WDAPIHF.hModifieStructure(new WDChaineU("*"));
			}
			catch(WDException e){}
			finally
			{
				// Clears the runtime error state in every case, so a failure here does not show up
				// in the calls that follow.
				WDException.reset();
			}

			
			// Each setting is looked up under its storage key, first as a data-file row and then
			// as a persisted parameter, giving "" when neither exists. The member's own type
			// governs how the returned text is stored.
			mWD_gsUrlWebservice.setValeur(fWD_getPublicVarValue(new WDChaineU("UrlWebservice")));
			mWD_gsUsuarioWebservice.setValeur(fWD_getPublicVarValue(new WDChaineU("UsuarioWebservice")));
			mWD_gsPasswordWebservice.setValeur(fWD_getPublicVarValue(new WDChaineU("PasswordWebservice")));
			mWD_gnCustomerID.setValeur(fWD_getPublicVarValue(new WDChaineU("CustomerID")));
			mWD_gnEmpresaID.setValeur(fWD_getPublicVarValue(new WDChaineU("EmpresaID")));
			mWD_gnUsuarioID.setValeur(fWD_getPublicVarValue(new WDChaineU("UsuarioID")));
			mWD_gsLicencia.setValeur(fWD_getPublicVarValue(new WDChaineU("Licencia")));
			mWD_gbRecordarUsuario.setValeur(fWD_getPublicVarValue(new WDChaineU("RecordarUsuario")));
			// The storage key "EsAdmin" differs from the member name; it must stay the same as the
			// key used in fWD_guardar.
			mWD_gbEsAdministrador.setValeur(fWD_getPublicVarValue(new WDChaineU("EsAdmin")));
			mWD_gnEmpleadoID.setValeur(fWD_getPublicVarValue(new WDChaineU("EmpleadoID")));
			mWD_gbPorRepresentante.setValeur(fWD_getPublicVarValue(new WDChaineU("PorRepresentante")));
			// Loaded from storage like the others. fWD_obtenerParametrizacion relies on this flag
			// to skip the remote fetch once configuration has been done.
			mWD_gbEstaConfigurada.setValeur(fWD_getPublicVarValue(new WDChaineU("EstaConfigurada")));
			mWD_gsNombreUsuario.setValeur(fWD_getPublicVarValue(new WDChaineU("NombreUsuario")));
			mWD_gnMailingID.setValeur(fWD_getPublicVarValue(new WDChaineU("MailingID")));
			mWD_gbMovilTablet.setValeur(fWD_getPublicVarValue(new WDChaineU("MovilTablet")));
			mWD_gbTrasladarPrecioDesdeConsumo.setValeur(fWD_getPublicVarValue(new WDChaineU("TrasladarPrecioDesdeConsumo")));
			mWD_gbDescuentos.setValeur(fWD_getPublicVarValue(new WDChaineU("Descuentos")));
			mWD_gbModificarPrecio.setValeur(fWD_getPublicVarValue(new WDChaineU("ModificarPrecio")));
			mWD_gbPrecioTarifa.setValeur(fWD_getPublicVarValue(new WDChaineU("PrecioTarifa")));
			mWD_gbOcultarProveedor.setValeur(fWD_getPublicVarValue(new WDChaineU("OcultarProveedor")));
			mWD_gbMostrarEstadisticas.setValeur(fWD_getPublicVarValue(new WDChaineU("MostrarEstadisticas")));
			mWD_gbLogoEmpresa.setValeur(fWD_getPublicVarValue(new WDChaineU("LogoEmpresa")));
			mWD_gbMostrarDescripcionArticulo.setValeur(fWD_getPublicVarValue(new WDChaineU("MostrarDescripcionArticulo")));
			// Loaded under "CodigosRepresentantes", the same key that fWD_guardar writes, not
			// under the member's own name.
			mWD_gsListaRepresentantes.setValeur(fWD_getPublicVarValue(new WDChaineU("CodigosRepresentantes")));
			mWD_ctoken.setValeur(fWD_getPublicVarValue(new WDChaineU("ctoken")));
			// Goes through a local first so that an empty stored value leaves the default endpoint
			// in place. For example, with no row and no parameter the lookup returns "" and
			// mWD_endpoint keeps its initial value.
			vWD_endpoint.setValeur(fWD_getPublicVarValue(new WDChaineU("endpoint")));
			if (vWD_endpoint.opDiff(""))
			{
				mWD_endpoint.setValeur(vWD_endpoint);
			}
			vWD_isRestProject.setValeur(fWD_getPublicVarValue(new WDChaineU("isRestProject")));
			// Same guard as for the endpoint: isRestProject changes only when some non-empty text
			// is stored for it.
			if (vWD_isRestProject.opDiff(""))
			{
				mWD_isRestProject.setValeur(vWD_isRestProject);
			}
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale VerificaLicencia()
	
	public static  WDObjet  fWD_verificaLicencia()
	{
		// declaration des variables
		WDObjet vWD_login= new GWDCSTLogin();

		// The static form of the bracket also passes the class name, because there is no instance
		// context.
		initExecMethodeStatiqueClasse("VerificaLicencia","VarPublicasMobile");
		try{
			WDObjet ref = WDVarNonAllouee.ref;
			// Calls LoginUsuario on the OnyxWebservice client with fixed arguments, then
			// deserialises the JSON reply into a GWDCSTLogin structure. An exception from the call
			// or from parsing propagates, and the finally block still closes the method context.
			WDAPISerialise.deserialise(vWD_login,WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("LoginUsuario",new WDChaineU("SUPERVISOR"),new WDChaineU("SUPERVISOR_PASSWORD_PLACEHOLDER"),new WDEntier(1)), WDAPISerialise.JSON);
			if (vWD_login.checkType(GWDCSTLogin.class).mWD_nUsuarioID.opDiff(0))
			{
				return (new WDEntier(0));
				
			}
			else
			{
				
				return (new WDEntier(0));
				
			}
		
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale ObtenerParametrizacion()
	
	public  void  fWD_obtenerParametrizacion()
	{
		// declaration des variables
		WDObjet vWD_sMemo= new WDChaineU();
		// A 1-based counter, matching the runtime's array and occurrence indexing.
		WDObjet vWD_i= new WDEntier();
		WDObjet vWD_sParametro= new WDChaineU();
		WDObjet vWD_sValor= new WDChaineU();
		// Starts as null so that the finally block below ends the traversal only if one was
		// actually started.
		IWDParcours parcours = null;
		WDObjet vWD_sLinea= new WDChaineU();

		initExecMethodeClasse("ObtenerParametrizacion");
		try{
			// The fetch runs only while the app is not yet configured and a licence is present.
			// Once the flag has been saved as true, later calls do nothing.
			if ((mWD_gbEstaConfigurada.getBoolean()==false) && mWD_gsLicencia.opDiff(""))
			{
				WDObjet ref = WDVarNonAllouee.ref;
				// Typed as the XSD response entity so that the reply can be read by element name.
				WDObjet vWD_arrRespuesta= new WDInstance(new WDWSEntiteXSD("AnerWebservice","ObtenerParametrizacionAPPResponse"));
				vWD_arrRespuesta.setValeur(WDWSManager.getClientWS("AnerWebservice","AnerWebservice").invoquerMethode("ObtenerParametrizacionAPP",mWD_gsLicencia));
				// Walks the result entries from 1 up to and including their occurrence count. An
				// empty result runs no iterations, which leaves the memo as "".
				for (vWD_i.setValeur(1);vWD_i.opInfEgal(vWD_arrRespuesta.get("ObtenerParametrizacionAPPResult").getProp(EWDPropriete.PROP_OCCURRENCE));vWD_i.opInc())
				{
					// Only entries named "CONFIGURACION" matter. If several appear, each one sets
					// the flag again and the memo of the last one wins.
					if (vWD_arrRespuesta.get("ObtenerParametrizacionAPPResult").get(vWD_i).get("sNombre").opEgal("CONFIGURACION"))
					{
						vWD_sMemo.setValeur(vWD_arrRespuesta.get("ObtenerParametrizacionAPPResult").get(vWD_i).get("sMemo"));
						mWD_gbEstaConfigurada.setValeur(true);
						// Saved at once, so the next fWD_inicia loads the configured state even if
						// fWD_guardar is never called.
						WDAPIPersist.sauveParametre("EstaConfigurada",mWD_gbEstaConfigurada.getString());
					}
					
				}
				// each ';'-separated line of the memo holds a "name=value" parameter
				try {
					// This parsing runs after the loop whether or not a CONFIGURACION entry was
					// found. An empty memo yields nothing useful to store.
					parcours = WDParcoursSousChaine.pourTout(vWD_sLinea,null,null,vWD_sMemo,";",2);
					while(parcours.testParcours()) {
						// Takes the text before the first "=". For "Descuentos=1" the name is
						// "Descuentos" and the value is "1". A segment with no name, such as an
						// empty one after a trailing ";", is skipped.
						vWD_sParametro.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(),1,new WDChaineU("=")));
						if (vWD_sParametro.opDiff(""))
						{
							vWD_sValor.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(),2,new WDChaineU("=")));
							// Stored as a persisted parameter, not as a data-file row.
							// fWD_getPublicVarValue therefore returns it only when no row in the
							// data file has the same name.
							WDAPIPersist.sauveParametre(vWD_sParametro.getString(),vWD_sValor.getString());
						}
						
					}
				} finally {
					// Ends the substring traversal even when saving a parameter throws.
					if (parcours!=null) {
						parcours.finParcours();
					}
				}
				
			}
			
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale ConfiguraWebservice()
	
	public  void  fWD_configuraWebservice()
	{
		initExecMethodeClasse("ConfiguraWebservice");
		try{
			// Pushes the current member values. Calling this before fWD_inicia, or before the
			// members are set, configures the client with empty address and credentials.
			WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").setProp(EWDPropriete.PROP_ADRESSE,mWD_gsUrlWebservice);
			WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").setProp(EWDPropriete.PROP_UTILISATEUR,mWD_gsUsuarioWebservice);
			WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").setProp(EWDPropriete.PROP_MOTDEPASSE,mWD_gsPasswordWebservice);
			// The second client always gets a fixed address, whatever the loaded settings contain.
			WDWSManager.getClientWS("AnerWebservice","AnerWebservice").setProp(EWDPropriete.PROP_ADRESSE,"http://webservice.example/ANERWEBSERVICE_WEB/awws/AnerWebservice.awws");
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale Guardar()
	
	public  void  fWD_guardar()
	{
		initExecMethodeClasse("Guardar");
		try{
			// Writes 24 settings in their text form under the same keys that fWD_inicia reads.
			// ctoken, endpoint and isRestProject are not written here.
			WDAPIPersist.sauveParametre("UrlWebservice",mWD_gsUrlWebservice.getString());
			WDAPIPersist.sauveParametre("UsuarioWebservice",mWD_gsUsuarioWebservice.getString());
			WDAPIPersist.sauveParametre("PasswordWebservice",mWD_gsPasswordWebservice.getString());
			WDAPIPersist.sauveParametre("CustomerID",mWD_gnCustomerID.getString());
			WDAPIPersist.sauveParametre("EmpresaID",mWD_gnEmpresaID.getString());
			WDAPIPersist.sauveParametre("UsuarioID",mWD_gnUsuarioID.getString());
			WDAPIPersist.sauveParametre("Licencia",mWD_gsLicencia.getString());
			WDAPIPersist.sauveParametre("RecordarUsuario",mWD_gbRecordarUsuario.getString());
			WDAPIPersist.sauveParametre("EsAdmin",mWD_gbEsAdministrador.getString());
			WDAPIPersist.sauveParametre("EmpleadoID",mWD_gnEmpleadoID.getString());
			WDAPIPersist.sauveParametre("PorRepresentante",mWD_gbPorRepresentante.getString());
			// The same key is also written by fWD_obtenerParametrizacion when configuration
			// arrives, and the later write wins.
			WDAPIPersist.sauveParametre("EstaConfigurada",mWD_gbEstaConfigurada.getString());
			WDAPIPersist.sauveParametre("NombreUsuario",mWD_gsNombreUsuario.getString());
			WDAPIPersist.sauveParametre("MailingID",mWD_gnMailingID.getString());
			WDAPIPersist.sauveParametre("MovilTablet",mWD_gbMovilTablet.getString());
			WDAPIPersist.sauveParametre("TrasladarPrecioDesdeConsumo",mWD_gbTrasladarPrecioDesdeConsumo.getString());
			WDAPIPersist.sauveParametre("PrecioTarifa",mWD_gbPrecioTarifa.getString());
			WDAPIPersist.sauveParametre("Descuentos",mWD_gbDescuentos.getString());
			WDAPIPersist.sauveParametre("ModificarPrecio",mWD_gbModificarPrecio.getString());
			WDAPIPersist.sauveParametre("OcultarProveedor",mWD_gbOcultarProveedor.getString());
			WDAPIPersist.sauveParametre("MostrarEstadisticas",mWD_gbMostrarEstadisticas.getString());
			WDAPIPersist.sauveParametre("LogoEmpresa",mWD_gbLogoEmpresa.getString());
			WDAPIPersist.sauveParametre("MostrarDescripcionArticulo",mWD_gbMostrarDescripcionArticulo.getString());
			WDAPIPersist.sauveParametre("CodigosRepresentantes",mWD_gsListaRepresentantes.getString());
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale setPublicVars(vars)
	
	public  void  fWD_setPublicVars(WDObjet vWD_vars)
	{
		// declaration des variables
		WDObjet vWD_i= new WDEntier();
		WDObjet vWD_var= new WDVariant();
		// The count is taken once before the loop, so it fixes the number of iterations at the
		// array's length when the method starts.
		WDObjet vWD_MAX0= new WDEntier();

		initExecMethodeClasse("setPublicVars");
		try{
			// The parameter is handled as a one-dimension array. This local shares its name with
			// the member but is a separate variable.
			WDObjet vWD_publicVars = WDParametre.traiterParametreTableau(vWD_vars,1,false,new int[]{0},31,null);
			vWD_MAX0.setValeur(WDAPITableau.tableauOccurrence(vWD_publicVars));
			for (vWD_i.setValeur(1);vWD_i.opInfEgal(vWD_MAX0);vWD_i.opInc())
			{
				// Each element is a variant expected to carry name, bprivate, description,
				// environment, sregexp and value.
				vWD_var.setValeur(vWD_publicVars.get(vWD_i));
				// Only names with no existing row are inserted; rows that already exist are left
				// untouched, even when their values differ.
				if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"),WDAPIHF.getRubriqueSansCasseNiAccent("name"),vWD_var.get("name")).getBoolean())
				{
					
					// Clears the record buffer first so that fields this loop does not set, such
					// as possiblevalues, do not carry over from a previous read.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"));
					WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("bprivate").setValeur(vWD_var.get("bprivate"));
					WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("description").setValeur(vWD_var.get("description"));
					WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("environment").setValeur(vWD_var.get("environment"));
					WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("name").setValeur(vWD_var.get("name"));
					WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("sregexp").setValeur(vWD_var.get("sregexp"));
					WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value").setValeur(vWD_var.get("value"));
					// The first failed insert shows a message and ends the method. Rows added
					// before that failure stay in the file.
					if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion")).getBoolean()==false)
					{
						WDAPIDialogue.info("Error al inicializar las variables públicas");
						return ;
					}
					
				}
				
			}
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale getPublicVar(name)
	
	public  WDObjet  fWD_getPublicVar(WDObjet vWD_name)
	{
		// declaration des variables
		WDObjet vWD_response= new WDVariant();
		// Gathers the record fields before they are attached to the response under "data".
		WDObjet vWD_aux= new WDVariant();

		initExecMethodeClasse("getPublicVar");
		try{
			WDObjet sName = (WDParametre.traiterParametre(vWD_name,1,false,16));
			// Success is preset to false so that the not-found return already carries a complete
			// response.
			vWD_response.get("success").setValeur(false);
			// If no row has this name, the response holds success false and an error message, with
			// no data.
			if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"),WDAPIHF.getRubriqueSansCasseNiAccent("name"),sName).getBoolean())
			{
				
				vWD_response.get("error").setValeur("El registro no existe");
				return (vWD_response);
				
			}
			
			vWD_aux.get("bprivate").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("bprivate"));
			vWD_aux.get("description").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("description"));
			vWD_aux.get("environment").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("environment"));
			vWD_aux.get("name").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("name"));
			// Exposed as "PublicVarID", filled from the row's parametrizacionid field.
			vWD_aux.get("PublicVarID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("parametrizacionid"));
			vWD_aux.get("sregexp").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("sregexp"));
			vWD_aux.get("value").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value"));
			vWD_response.get("data").setValeur(vWD_aux);
			// Success is set only after every field has been copied.
			vWD_response.get("success").setValeur(true);
			return (vWD_response);
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale checkConnection()
	
	public  WDObjet  fWD_checkConnection()
	{
		initExecMethodeClasse("checkConnection");
		try{
			// Returns true only when the Disponible call's result compares equal to 7; any other
			// result gives false.
			return (new WDBooleen(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("Disponible",null).opEgal(7)));
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale setPublicVar(name,description,value,sregexp,senvironment,possibleValues,isPrivate,bReplaceValue)
	
	public  WDObjet  fWD_setPublicVar(WDObjet vWD_name,WDObjet vWD_description,WDObjet vWD_value,WDObjet vWD_sregexp,WDObjet vWD_senvironment,WDObjet vWD_possibleValues,WDObjet vWD_isPrivate,WDObjet vWD_bReplaceValue)
	{
		initExecMethodeClasse("setPublicVar");
		try{
			// Every text parameter is handled as a string and the last two as booleans; the
			// overloads below supply defaults for the optional ones.
			WDObjet sName = (WDParametre.traiterParametre(vWD_name,1,false,16));
			WDObjet sDescription = (WDParametre.traiterParametre(vWD_description,2,false,16));
			WDObjet sValue = (WDParametre.traiterParametre(vWD_value,3,false,16));
			WDObjet sRegexp = (WDParametre.traiterParametre(vWD_sregexp,4,false,16));
			WDObjet sEnvironment = (WDParametre.traiterParametre(vWD_senvironment,5,false,16));
			WDObjet sPossibleValues = (WDParametre.traiterParametre(vWD_possibleValues,6,false,16));
			WDObjet bIsPrivate = (WDParametre.traiterParametre(vWD_isPrivate,7,false,1));
			WDObjet bReplaceValue = (WDParametre.traiterParametre(vWD_bReplaceValue,8,false,1));
			// A non-private value is also saved as a persisted parameter. This happens before the
			// row check, so it takes effect even when the row is later left unchanged.
			if (bIsPrivate.getBoolean()==false)
			{
				
				WDAPIPersist.sauveParametre(sName.getString(),sValue.getString());
				
			}
			
			// With no row of this name, a fresh record is built in a cleared buffer. The method
			// returns the insert's result.
			if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"),WDAPIHF.getRubriqueSansCasseNiAccent("name"),sName).getBoolean())
			{
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"));
				WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("bprivate").setValeur(bIsPrivate);
				WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("description").setValeur(sDescription);
				WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("environment").setValeur(sEnvironment);
				WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("name").setValeur(sName);
				WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("sregexp").setValeur(sRegexp);
				WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value").setValeur(sValue);
				WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("possiblevalues").setValeur(sPossibleValues);
				return (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion")));
				
			}
			
			// An existing row with replace turned off yields true without touching the row. The
			// persisted parameter written above still changes.
			if (bReplaceValue.getBoolean()==false)
			{
				
				return (new WDBooleen(true));
				
			}
			
			// The search left the found row in the buffer, so these assignments overwrite it.
			// hModifie then writes it back, and its result is returned.
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("bprivate").setValeur(bIsPrivate);
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("description").setValeur(sDescription);
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("environment").setValeur(sEnvironment);
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("name").setValeur(sName);
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("sregexp").setValeur(sRegexp);
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value").setValeur(sValue);
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("possiblevalues").setValeur(sPossibleValues);
			return (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion")));
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale setPublicVar(name,description,value,sregexp)
	
	public  WDObjet  fWD_setPublicVar(WDObjet vWD_name,WDObjet vWD_description,WDObjet vWD_value,WDObjet vWD_sregexp)
	{
		// Defaults: environment "p", no possible values, not private, replace on.
		return fWD_setPublicVar(vWD_name,vWD_description,vWD_value,vWD_sregexp,new WDChaineU("p"),new WDChaineU(""),new WDBooleen(false),new WDBooleen(true));
	}
	
	// procedure-locale setPublicVar(name,description,value,sregexp,senvironment)
	
	public  WDObjet  fWD_setPublicVar(WDObjet vWD_name,WDObjet vWD_description,WDObjet vWD_value,WDObjet vWD_sregexp,WDObjet vWD_senvironment)
	{
		// Same defaults as above, except that the caller chooses the environment.
		return fWD_setPublicVar(vWD_name,vWD_description,vWD_value,vWD_sregexp,vWD_senvironment,new WDChaineU(""),new WDBooleen(false),new WDBooleen(true));
	}
	
	// procedure-locale setPublicVar(name,description,value,sregexp,senvironment,possibleValues)
	
	public  WDObjet  fWD_setPublicVar(WDObjet vWD_name,WDObjet vWD_description,WDObjet vWD_value,WDObjet vWD_sregexp,WDObjet vWD_senvironment,WDObjet vWD_possibleValues)
	{
		// Adds the caller's possible values; the row stays non-private and replace stays on.
		return fWD_setPublicVar(vWD_name,vWD_description,vWD_value,vWD_sregexp,vWD_senvironment,vWD_possibleValues,new WDBooleen(false),new WDBooleen(true));
	}
	
	// procedure-locale setPublicVar(name,description,value,sregexp,senvironment,possibleValues,isPrivate)
	
	public  WDObjet  fWD_setPublicVar(WDObjet vWD_name,WDObjet vWD_description,WDObjet vWD_value,WDObjet vWD_sregexp,WDObjet vWD_senvironment,WDObjet vWD_possibleValues,WDObjet vWD_isPrivate)
	{
		// Only replace is defaulted, to true, so an existing row is always overwritten.
		return fWD_setPublicVar(vWD_name,vWD_description,vWD_value,vWD_sregexp,vWD_senvironment,vWD_possibleValues,vWD_isPrivate,new WDBooleen(true));
	}
	
	// procedure-locale setMenuOption(name,windowName,icon,extra)
	
	public  void  fWD_setMenuOption(WDObjet vWD_name,WDObjet vWD_windowName,WDObjet vWD_icon,WDObjet vWD_extra)
	{
		// declaration des variables
		WDObjet vWD_option= new WDVariant();

		initExecMethodeClasse("setMenuOption");
		try{
			WDObjet sName = (WDParametre.traiterParametre(vWD_name,1,false,16));
			WDObjet sWindowName = (WDParametre.traiterParametre(vWD_windowName,2,false,16));
			WDObjet sIcon = (WDParametre.traiterParametre(vWD_icon,3,false,16));
			WDObjet sExtra = (WDParametre.traiterParametre(vWD_extra,4,false,16));
			// Builds one variant per option with keys name, windowName, icon and extra.
			vWD_option.get("name").setValeur(sName);
			vWD_option.get("windowName").setValeur(sWindowName);
			vWD_option.get("icon").setValeur(sIcon);
			vWD_option.get("extra").setValeur(sExtra);
			// Appends without checking for duplicates, so registering the same name twice adds two
			// entries.
			WDAPITableau.tableauAjoute(mWD_menuOptions,vWD_option);
		}finally{
			finExecMethodeClasse();
		}
	}
	
	// procedure-locale setMenuOption(name,windowName)
	
	public  void  fWD_setMenuOption(WDObjet vWD_name,WDObjet vWD_windowName)
	{
		// Leaves the icon and extra fields as empty strings.
		fWD_setMenuOption(vWD_name,vWD_windowName,new WDChaineU(""),new WDChaineU(""));
	}
	
	// procedure-locale setMenuOption(name,windowName,icon)
	
	public  void  fWD_setMenuOption(WDObjet vWD_name,WDObjet vWD_windowName,WDObjet vWD_icon)
	{
		// Only extra defaults to an empty string.
		fWD_setMenuOption(vWD_name,vWD_windowName,vWD_icon,new WDChaineU(""));
	}
	
	// procedure-locale getPublicVarValue(name)
	
	public  WDObjet  fWD_getPublicVarValue(WDObjet vWD_name)
	{
		// declaration des variables
		WDObjet vWD_value= new WDChaineU();

		initExecMethodeClasse("getPublicVarValue");
		try{
			WDObjet sName = (WDParametre.traiterParametre(vWD_name,1,false,16));
			// A data-file row takes precedence. A persisted parameter with the same name is
			// ignored whenever such a row exists.
			if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"),WDAPIHF.getRubriqueSansCasseNiAccent("name"),sName).getBoolean())
			{
				
				// The fallback reads the persisted parameter, with "" when it is absent. For
				// example, a name saved only by fWD_guardar is found here.
				vWD_value.setValeur(WDAPIPersist.chargeParametre(sName.getString(),""));
				return (vWD_value);
				
			}
			
			// Returns the value field of the row just found by the search.
			return (WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value"));
		}finally{
			finExecMethodeClasse();
		}
	}
	
}
// Fin de la classe

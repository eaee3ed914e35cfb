/*
 * Registers an Android application's windows, internal windows, queries, web services and resource
 * files with the runtime project base class, and sets up the global variables the rest of the
 * program reads. One static instance, ms_Project, is built while the class loads. Its constructor
 * registers every component by name, and the static block that follows then sets language,
 * analysis and procedure-collection settings on that same instance. The nested launcher calls
 * initialiserProjet in init and lancerProjet in run. Window getters check the shared instance
 * before returning it, while internal-window getters prefer the instance held by the current call
 * context.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPOnyx_Tickets extends WDProjet
{
  /**
   * Holds the WDVarNonAllouee reference until initProjet replaces it with a GWDCVarPublicasMobile
   * instance and registers it as the global "gclm". Code that reads it before initProjet runs gets
   * the unallocated reference, not that instance.
   */
  public static WDObjet vWD_gclm = WDVarNonAllouee.ref;
  /**
   * Integer global registered as "gnEstado". It is only set to 1 at the very end of initProjet,
   * after both web-service calls on gclm have returned.
   */
  public static WDObjet vWD_gnEstado = WDVarNonAllouee.ref;
/**
 * Static initializers run in textual order, so this constructor call runs before the static block
 * below, and that block then configures the object built here. GWDPOnyx_Tickets_TermineProjet sets
 * this to null, and WDLanceur.run dereferences it without a null check.
 */
public static GWDPOnyx_Tickets ms_Project = new GWDPOnyx_Tickets();


/**
 * Each window object is created once, together with the project, and the constructor registers
 * this same instance by name. Every getter below returns that shared object rather than a new one.
 */
public GWDFWIN_LoginCuentas mWD_WIN_LoginCuentas = new GWDFWIN_LoginCuentas();
public GWDFWIN_LoginCuentas_MOV mWD_WIN_LoginCuentas_MOV = new GWDFWIN_LoginCuentas_MOV();
public GWDFWIN_ConsultaIncidencias mWD_WIN_ConsultaIncidencias = new GWDFWIN_ConsultaIncidencias();
public GWDFWIN_Incidencia_MOV mWD_WIN_Incidencia_MOV = new GWDFWIN_Incidencia_MOV();
public GWDFWIN_Incidencia mWD_WIN_Incidencia = new GWDFWIN_Incidencia();
public GWDFWIN_AcercaDe mWD_WIN_AcercaDe = new GWDFWIN_AcercaDe();
public GWDFWIN_Configuracion_MOV mWD_WIN_Configuracion_MOV = new GWDFWIN_Configuracion_MOV();
public GWDFWIN_Log mWD_WIN_Log = new GWDFWIN_Log();
public GWDFWIN_Asistente mWD_WIN_Asistente = new GWDFWIN_Asistente();
public GWDFWIN_LicenseV1 mWD_WIN_LicenseV1 = new GWDFWIN_LicenseV1();
public GWDFWIN_PublicVar mWD_WIN_PublicVar = new GWDFWIN_PublicVar();
public GWDFWIN_PublicVars mWD_WIN_PublicVars = new GWDFWIN_PublicVars();
public GWDFWIN_Login mWD_WIN_Login = new GWDFWIN_Login();
public GWDFWIN_LoginV3 mWD_WIN_LoginV3 = new GWDFWIN_LoginV3();
public GWDFWIN_PublicVarsV2 mWD_WIN_PublicVarsV2 = new GWDFWIN_PublicVarsV2();
public GWDFWIN_About mWD_WIN_About = new GWDFWIN_About();
public GWDFWIN_PublicVarSelector mWD_WIN_PublicVarSelector = new GWDFWIN_PublicVarSelector();

/**
 * Calls verifierOuverte before returning, so whatever check or exception it raises reaches the
 * caller instead of a window reference. The other WIN getters in this class follow the same two
 * steps.
 */
public GWDFWIN_LoginCuentas getWIN_LoginCuentas()
{
  mWD_WIN_LoginCuentas.verifierOuverte();
  return mWD_WIN_LoginCuentas;
}

public GWDFWIN_LoginCuentas_MOV getWIN_LoginCuentas_MOV()
{
  mWD_WIN_LoginCuentas_MOV.verifierOuverte();
  return mWD_WIN_LoginCuentas_MOV;
}

public GWDFWIN_ConsultaIncidencias getWIN_ConsultaIncidencias()
{
  mWD_WIN_ConsultaIncidencias.verifierOuverte();
  return mWD_WIN_ConsultaIncidencias;
}

public GWDFWIN_Incidencia_MOV getWIN_Incidencia_MOV()
{
  mWD_WIN_Incidencia_MOV.verifierOuverte();
  return mWD_WIN_Incidencia_MOV;
}

public GWDFWIN_Incidencia getWIN_Incidencia()
{
  mWD_WIN_Incidencia.verifierOuverte();
  return mWD_WIN_Incidencia;
}

public GWDFWIN_AcercaDe getWIN_AcercaDe()
{
  mWD_WIN_AcercaDe.verifierOuverte();
  return mWD_WIN_AcercaDe;
}

public GWDFWIN_Configuracion_MOV getWIN_Configuracion_MOV()
{
  mWD_WIN_Configuracion_MOV.verifierOuverte();
  return mWD_WIN_Configuracion_MOV;
}

public GWDFWIN_Log getWIN_Log()
{
  mWD_WIN_Log.verifierOuverte();
  return mWD_WIN_Log;
}

public GWDFWIN_Asistente getWIN_Asistente()
{
  mWD_WIN_Asistente.verifierOuverte();
  return mWD_WIN_Asistente;
}

public GWDFWIN_LicenseV1 getWIN_LicenseV1()
{
  mWD_WIN_LicenseV1.verifierOuverte();
  return mWD_WIN_LicenseV1;
}

public GWDFWIN_PublicVar getWIN_PublicVar()
{
  mWD_WIN_PublicVar.verifierOuverte();
  return mWD_WIN_PublicVar;
}

public GWDFWIN_PublicVars getWIN_PublicVars()
{
  mWD_WIN_PublicVars.verifierOuverte();
  return mWD_WIN_PublicVars;
}

/**
 * The login windows (WIN_Login, WIN_LoginV3, WIN_LoginCuentas and its _MOV variant) are separate
 * fields and separate registrations, so each getter returns its own instance.
 */
public GWDFWIN_Login getWIN_Login()
{
  mWD_WIN_Login.verifierOuverte();
  return mWD_WIN_Login;
}

public GWDFWIN_LoginV3 getWIN_LoginV3()
{
  mWD_WIN_LoginV3.verifierOuverte();
  return mWD_WIN_LoginV3;
}

public GWDFWIN_PublicVarsV2 getWIN_PublicVarsV2()
{
  mWD_WIN_PublicVarsV2.verifierOuverte();
  return mWD_WIN_PublicVarsV2;
}

public GWDFWIN_About getWIN_About()
{
  mWD_WIN_About.verifierOuverte();
  return mWD_WIN_About;
}

public GWDFWIN_PublicVarSelector getWIN_PublicVarSelector()
{
  mWD_WIN_PublicVarSelector.verifierOuverte();
  return mWD_WIN_PublicVarSelector;
}

/**
 * Unlike the windows, these objects are never passed to the project: the constructor registers
 * internal windows by name only. These fields are used solely as the fallback value in the IW
 * getters.
 */
public GWDFIIW_PullToRefresh mWD_IW_PullToRefresh = new GWDFIIW_PullToRefresh();
public GWDFIIW_MenuTickets mWD_IW_MenuTickets = new GWDFIIW_MenuTickets();
public GWDFIIW_Config_Login mWD_IW_Config_Login = new GWDFIIW_Config_Login();
public GWDFIIW_PublicVar mWD_IW_PublicVar = new GWDFIIW_PublicVar();
public GWDFIIW_PublicVars mWD_IW_PublicVars = new GWDFIIW_PublicVars();
public GWDFIIW_Menu mWD_IW_Menu = new GWDFIIW_Menu();

/**
 * Looks up the internal window named "IW_PullToRefresh" in the current WDAppelContexte and casts
 * it to this type. When the context holds none, it returns the project-level field, so callers
 * outside any context still get an object. The other IW getters work the same way with their own
 * names.
 */
public GWDFIIW_PullToRefresh getIW_PullToRefresh()
{
  // The cast throws ClassCastException if the context returns an object of another class under
  // this name. The lookup string must match the name passed to ajouterFenetreInterne in the
  // constructor.
  GWDFIIW_PullToRefresh fiCtx = (GWDFIIW_PullToRefresh)WDAppelContexte.getContexte().getFenetreInterne("IW_PullToRefresh");
  // A null result means the current context has no instance of its own, so the one owned by the
  // project is used instead.
  if (fiCtx == null)
  {
    fiCtx = mWD_IW_PullToRefresh;
  }
    return fiCtx;
}

public GWDFIIW_MenuTickets getIW_MenuTickets()
{
  GWDFIIW_MenuTickets fiCtx = (GWDFIIW_MenuTickets)WDAppelContexte.getContexte().getFenetreInterne("IW_MenuTickets");
  if (fiCtx == null)
  {
    fiCtx = mWD_IW_MenuTickets;
  }
    return fiCtx;
}

public GWDFIIW_Config_Login getIW_Config_Login()
{
  GWDFIIW_Config_Login fiCtx = (GWDFIIW_Config_Login)WDAppelContexte.getContexte().getFenetreInterne("IW_Config_Login");
  if (fiCtx == null)
  {
    fiCtx = mWD_IW_Config_Login;
  }
    return fiCtx;
}

public GWDFIIW_PublicVar getIW_PublicVar()
{
  GWDFIIW_PublicVar fiCtx = (GWDFIIW_PublicVar)WDAppelContexte.getContexte().getFenetreInterne("IW_PublicVar");
  if (fiCtx == null)
  {
    fiCtx = mWD_IW_PublicVar;
  }
    return fiCtx;
}

public GWDFIIW_PublicVars getIW_PublicVars()
{
  GWDFIIW_PublicVars fiCtx = (GWDFIIW_PublicVars)WDAppelContexte.getContexte().getFenetreInterne("IW_PublicVars");
  if (fiCtx == null)
  {
    fiCtx = mWD_IW_PublicVars;
  }
    return fiCtx;
}

public GWDFIIW_Menu getIW_Menu()
{
  GWDFIIW_Menu fiCtx = (GWDFIIW_Menu)WDAppelContexte.getContexte().getFenetreInterne("IW_Menu");
  if (fiCtx == null)
  {
    fiCtx = mWD_IW_Menu;
  }
    return fiCtx;
}

/**
 * Runs after ms_Project has been constructed, because its field initializer comes first in the
 * class. Windows, queries and web services are therefore already registered when these settings
 * are applied.
 */
static 
{
  // The language arrays and numbers are passed to setLangueProjet exactly as they stand.
  ms_Project.setLangueProjet(new int[] {8},new int[] {0},8,false);
  ms_Project.setNomAnalyseProjet("onyx_comercial");
  // Turns on file-management mode and the automatic creation of data files for the analysis named
  // above.
  ms_Project.setModeGestionFichier(true);
  ms_Project.setCreationAutomatiqueFichierDonnees(true);
                // Procedure collections are registered by class-name string, so renaming one of
                // those classes requires updating this array as well.
                ms_Project.setNomCollectionProcedure(new String[] {"GWDCPCOL_General","GWDCPCOL_Validaciones","GWDCPSubida","GWDCPBajada","GWDCPGeneral","GWDCPCOL_Global","GWDCPCOL_Estructuras"});
}

/**
 * The registration names match the field names without their mWD_ prefix, and the IW getters look
 * internal windows up by these same strings. Each query is instantiated here, once per project
 * object. Because ms_Project is the only instance created in this class, that means once per class
 * load.
 */
public GWDPOnyx_Tickets()
{
  ajouterFenetre("WIN_LoginCuentas",mWD_WIN_LoginCuentas);
  ajouterFenetre("WIN_LoginCuentas_MOV",mWD_WIN_LoginCuentas_MOV);
  ajouterFenetre("WIN_ConsultaIncidencias",mWD_WIN_ConsultaIncidencias);
  ajouterFenetre("WIN_Incidencia_MOV",mWD_WIN_Incidencia_MOV);
  ajouterFenetre("WIN_Incidencia",mWD_WIN_Incidencia);
  ajouterFenetre("WIN_AcercaDe",mWD_WIN_AcercaDe);
  ajouterFenetre("WIN_Configuracion_MOV",mWD_WIN_Configuracion_MOV);
  ajouterFenetre("WIN_Log",mWD_WIN_Log);
  ajouterFenetre("WIN_Asistente",mWD_WIN_Asistente);
  ajouterFenetre("WIN_LicenseV1",mWD_WIN_LicenseV1);
  ajouterFenetre("WIN_PublicVar",mWD_WIN_PublicVar);
  ajouterFenetre("WIN_PublicVars",mWD_WIN_PublicVars);
  ajouterFenetre("WIN_Login",mWD_WIN_Login);
  ajouterFenetre("WIN_LoginV3",mWD_WIN_LoginV3);
  ajouterFenetre("WIN_PublicVarsV2",mWD_WIN_PublicVarsV2);
  ajouterFenetre("WIN_About",mWD_WIN_About);
  ajouterFenetre("WIN_PublicVarSelector",mWD_WIN_PublicVarSelector);
  ajouterFenetreInterne("IW_PullToRefresh");
  ajouterFenetreInterne("IW_MenuTickets");
  ajouterFenetreInterne("IW_Config_Login");
  ajouterFenetreInterne("IW_PublicVar");
  ajouterFenetreInterne("IW_PublicVars");
  ajouterFenetreInterne("IW_Menu");
  // Each ajouterRequeteWDR call hands over a fresh query object. The order of these calls is the
  // order of registration.
  ajouterRequeteWDR(new GWDRQRY_ConsultaAvisoTickets());
  ajouterRequeteWDR(new GWDRQRY_SubirOferta());
  ajouterRequeteWDR(new GWDRQRY_SubirFichajeCaptadorMaterial());
  ajouterRequeteWDR(new GWDRQRY_SubirFichajeCaptadorRechazo());
  ajouterRequeteWDR(new GWDRQRY_SubirFichajeCaptador());
  ajouterRequeteWDR(new GWDRQRY_SubirContacto());
  ajouterRequeteWDR(new GWDRQRY_SubirMailing());
  ajouterRequeteWDR(new GWDRQRY_AccionTicketXID());
  ajouterRequeteWDR(new GWDRQRY_AccionesTicket());
  ajouterRequeteWDR(new GWDRQRY_SubirVisita());
  ajouterRequeteWDR(new GWDRQRY_SubirPedidoVentaLinea());
  ajouterRequeteWDR(new GWDRQRY_SubirPedidoVentaCabecera());
  ajouterRequeteWDR(new GWDRQRY_SubirVisitaEmpleado());
  ajouterRequeteWDR(new GWDRQRY_SubirGmaoTicket());
  ajouterRequeteWDR(new GWDRQRY_PedidosEnviar());
  ajouterRequeteWDR(new GWDRQRY_SubirGmaoMedidaEntrada());
  ajouterRequeteWDR(new GWDRQRY_SubirOfertaLinea());
  ajouterRequeteWDR(new GWDRQRY_SubirTiempoTrabajo());
  ajouterRequeteWDR(new GWDRQRY_SubidaVisitas());
  ajouterRequeteWDR(new GWDRQRY_SubirProcesoGasto());
  ajouterRequeteWDR(new GWDRQRY_MovimientoAlmacenUpdate());
  ajouterRequeteWDR(new GWDRQRY_MovimientoAlmacenInsert());
  ajouterRequeteWDR(new GWDRQRY_TablaGeneral());
  ajouterRequeteWDR(new GWDRQRY_PublicVars());
  ajouterRequeteWDR(new GWDRQRY_PublicVarsV2());
  // Declares two web services by name together with their WSDL locations. The same locations
  // reappear in declarerRessources, where they are mapped to raw resources.
  WDWSManager.declarerWebService("OnyxWebservice","http://tickets.example/ONYXTICKETS_WEB/awws/OnyxWebservice.awws?wsdl");
  WDWSManager.declarerWebService("AnerWebservice","http://192.168.99.203/ANERWEBSERVICE_WEB/awws/AnerWebservice.awws?wsdl");
}

/**
 * Order matters here. Both globals are created and registered first. Then the endpoint URL,
 * password and user are written into the gclm instance before fWD_configuraWebservice and
 * fWD_obtenerParametrizacion run, so those calls see the values just assigned. gnEstado is set
 * last.
 */
public void initProjet()
{
vWD_gclm = new WDInstance(new GWDCVarPublicasMobile());
ajouterVariableGlobale("gclm", vWD_gclm);
vWD_gnEstado = new WDEntier();
ajouterVariableGlobale("gnEstado", vWD_gnEstado);
// checkType returns vWD_gclm as a GWDCVarPublicasMobile so its fields and methods can be reached.
// It is repeated on each line instead of being kept in a local variable.
vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsUrlWebservice.setValeur("http://tickets.example/ONYXTICKETS_WEB/awws/OnyxWebservice.awws");
vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsPasswordWebservice.setValeur("WEBSERVICE_PASSWORD");
vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsUsuarioWebservice.setValeur("WEBSERVICE_USER");
// Configuration runs before the parameters are fetched. Swapping these two calls would fetch
// parameters with the web service not yet configured by this method.
vWD_gclm.checkType(GWDCVarPublicasMobile.class).fWD_configuraWebservice();
vWD_gclm.checkType(GWDCVarPublicasMobile.class).fWD_obtenerParametrizacion();
// Reached only if both calls above return normally. If either throws, gnEstado keeps the value it
// had when its WDEntier was created.
vWD_gnEstado.setValeur(1);
}
public String getVersionApplication()
{
  return "2.0.0";
}

public String getNomSociete()
{
  return "Ejemplo Software S.L";
}

public String getNomAPK()
{
  return "Onyx Tickets";
}

/**
 * Returns an Android resource id from the application's R class, not a literal string.
 */
public int getIdNomApplication()
{
  return com.torrono.onyx_tickets.R.string.app_name;
}

public boolean isModeAnsi()
{
  return false;
}

/**
 * Tells the runtime that assigning one array to another copies it, so later changes to one do not
 * show through the other.
 */
public boolean isAffectationTableauParCopie()
{
  return true;
}

public boolean isAssistanceAutoHFActive()
{
  return true;
}

public String getPackageRacine()
{
  return "com.torrono.onyx_tickets";
}

public int getIdIconeApplication()
{
  return com.torrono.onyx_tickets.R.drawable.onyx_mobile_tickets_256_2;
}

/**
 * Returns fixed metrics for a reference screen. For example, LARGEUR_ECRAN gives 320,
 * HAUTEUR_ECRAN gives 480 and DPI_ECRAN gives 160. Action bar and title bar are both 48, the
 * system bar is 24 and the bottom bar is 0.
 */
public int getInfoPlateforme(EWDInfoPlateforme eParam)
{
switch(eParam)
  {
    case LARGEUR_ECRAN :
      return 320;
    case HAUTEUR_ECRAN :
      return 480;
    case DPI_ECRAN :
      return 160;
    case HAUTEUR_ACTION_BAR : 
      return 48;
    case HAUTEUR_BARRE_SYSTEME : 
      return 24;
    case HAUTEUR_BARRE_TITRE : 
      return 48;
    case HAUTEUR_BARRE_BAS : 
      return 0;
  }
  // Any constant not listed in the switch falls through to this line, so unknown metrics read as 0
  // rather than throwing.
  return 0;
}

public boolean isActiveThemeMaterialDesign()
{
  return true;
}

public String getAdresseEmail()
{
  return "";
}

public boolean isIgnoreErreurCertificatHTTPS()
{
  return false;
}

public boolean isUniteAffichageLogique()
{
  return false;
}

/**
 * Maps each resource key string to an Android drawable or raw resource id. Several ids are
 * registered twice, once under a bare file name and once under a full path, for example
 * fondo_movil_17 and l_15, so looking up either key reaches the same resource. Text after "?" in a
 * key is part of the key and is passed on unchanged.
 */
protected void declarerRessources()
{
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX.PNG?E12_Radio",com.torrono.onyx_tickets.R.drawable.material_design_blue_cbox_59_selector,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\LEFT.PNG",com.torrono.onyx_tickets.R.drawable.left_58,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ONYX-SOFT-TICKETS-500.PNG",com.torrono.onyx_tickets.R.drawable.onyx_soft_tickets_500_57,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\FONDO.JPG",com.torrono.onyx_tickets.R.drawable.fondo_56,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\TRASPARENTE.PNG",com.torrono.onyx_tickets.R.drawable.trasparente_55,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\TRANSPARENTE.PNG",com.torrono.onyx_tickets.R.drawable.transparente_54,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\TRANS50.PNG",com.torrono.onyx_tickets.R.drawable.trans50_53,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\ONYX-DISTRIBUCION2.PNG",com.torrono.onyx_tickets.R.drawable.onyx_distribucion2_52,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\FONDO_APP.JPG",com.torrono.onyx_tickets.R.drawable.fondo_app_51,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\CONF.PNG",com.torrono.onyx_tickets.R.drawable.conf_50,"");
// This key is a relative path in upper case, while other entries use absolute paths with different
// casing. Each string is a key of its own.
super.ajouterFichierAssocie("COMPONENTECONFIGURACIONMOBILE\\QR.PNG",com.torrono.onyx_tickets.R.drawable.qr_49,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ONYX_TICKETS\\AQUABLUE_PROGBAR_BG.PNG?_3NP_4_4_4_4",com.torrono.onyx_tickets.R.drawable.aquablue_progbar_bg_48_np3_4_4_4_4,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ONYX_TICKETS\\AQUABLUE_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",com.torrono.onyx_tickets.R.drawable.aquablue_progbar_activ_47_np3_4_4_4_4,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\OK.PNG",com.torrono.onyx_tickets.R.drawable.ok_46,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\CROSS.PNG",com.torrono.onyx_tickets.R.drawable.cross_45,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\CARDDAV-QR.PNG",com.torrono.onyx_tickets.R.drawable.carddav_qr_44,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\LOGO-ONYX-COMERCIAL.PNG",com.torrono.onyx_tickets.R.drawable.logo_onyx_comercial_43,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\PICT-MAIL.PNG",com.torrono.onyx_tickets.R.drawable.pict_mail_42,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\ABOUT_VERSION.PNG",com.torrono.onyx_tickets.R.drawable.about_version_41,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\ABOUT.PNG",com.torrono.onyx_tickets.R.drawable.about_40,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ARROW1.PNG",com.torrono.onyx_tickets.R.drawable.arrow1_39,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ARROW.PNG",com.torrono.onyx_tickets.R.drawable.arrow_38,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\JMB_FORM_IMPUT_LINEA_IZQUIERDA_ONYX.PNG?_3NP_32_11_27_2",com.torrono.onyx_tickets.R.drawable.jmb_form_imput_linea_izquierda_onyx_37_np3_32_11_27_2,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ONYX_TICKETS\\UPDATE1.PNG",com.torrono.onyx_tickets.R.drawable.update1_36,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ONYX_TICKETS\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_RADIO.PNG?E12_Radio",com.torrono.onyx_tickets.R.drawable.material_design_blue_radio_35_selector,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ONYX_TICKETS\\ONYX-MOBILE-TICKETS-256.PNG",com.torrono.onyx_tickets.R.drawable.onyx_mobile_tickets_256_34,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ONYX_TICKETS\\IZQ.PNG",com.torrono.onyx_tickets.R.drawable.izq_33,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ONYX_TICKETS\\INFO1.PNG",com.torrono.onyx_tickets.R.drawable.info1_32,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ONYX_TICKETS\\CLOSE1.PNG",com.torrono.onyx_tickets.R.drawable.close1_31,"");
super.ajouterFichierAssocie("COMPONENTECONFIGURACIONMOBILE\\BACKGROUND.PNG",com.torrono.onyx_tickets.R.drawable.background_30,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG",com.torrono.onyx_tickets.R.drawable.material_design_blue_rollover_29,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_",com.torrono.onyx_tickets.R.drawable.material_design_blue_break_pict_28_selector,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG",com.torrono.onyx_tickets.R.drawable.material_design_blue_break_27,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BG_SHEET_SELECT.PNG?_3NP_10_10_10_10",com.torrono.onyx_tickets.R.drawable.material_design_blue_bg_sheet_select_26_np3_10_10_10_10,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\STATISTIC.PNG",com.torrono.onyx_tickets.R.drawable.statistic_25,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\PERSON1.PNG",com.torrono.onyx_tickets.R.drawable.person1_24,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\PARAMETER.PNG",com.torrono.onyx_tickets.R.drawable.parameter_23,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\INFO.PNG",com.torrono.onyx_tickets.R.drawable.info_22,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\HELP.PNG",com.torrono.onyx_tickets.R.drawable.help_21,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\CLOSE2.PNG",com.torrono.onyx_tickets.R.drawable.close2_20,"");
// The two WSDL locations declared in the constructor are mapped to raw resources rather than
// drawables.
super.ajouterFichierAssocie("http://192.168.99.203/ANERWEBSERVICE_WEB/awws/AnerWebservice.awws?wsdl",com.torrono.onyx_tickets.R.raw.anerwebservice_19,"");
super.ajouterFichierAssocie("http://tickets.example/ONYXTICKETS_WEB/awws/OnyxWebservice.awws?wsdl",com.torrono.onyx_tickets.R.raw.onyxwebservice_18,"");
// The bare name and the full path on the next line both point to fondo_movil_17. The same pattern
// repeats below for l_15, onyxtextob_13, wifi_11, background_9 and onyxb_3.
super.ajouterFichierAssocie("fondo-movil.jpg",com.torrono.onyx_tickets.R.drawable.fondo_movil_17,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\fondo-movil.jpg",com.torrono.onyx_tickets.R.drawable.fondo_movil_17,"");
super.ajouterFichierAssocie("bg2.jpg",com.torrono.onyx_tickets.R.drawable.bg2_16,"");
super.ajouterFichierAssocie("l.png",com.torrono.onyx_tickets.R.drawable.l_15,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\l.png",com.torrono.onyx_tickets.R.drawable.l_15,"");
super.ajouterFichierAssocie("IMG_3G.png",com.torrono.onyx_tickets.R.drawable.img_3g_14,"");
super.ajouterFichierAssocie("onyxTextoB.png",com.torrono.onyx_tickets.R.drawable.onyxtextob_13,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\onyxTextoB.png",com.torrono.onyx_tickets.R.drawable.onyxtextob_13,"");
super.ajouterFichierAssocie("onyx-blanco.png",com.torrono.onyx_tickets.R.drawable.onyx_blanco_12,"");
super.ajouterFichierAssocie("wifi.png",com.torrono.onyx_tickets.R.drawable.wifi_11,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\wifi.png",com.torrono.onyx_tickets.R.drawable.wifi_11,"");
super.ajouterFichierAssocie("qr.png",com.torrono.onyx_tickets.R.drawable.qr_10,"");
super.ajouterFichierAssocie("background.png",com.torrono.onyx_tickets.R.drawable.background_9,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\background.png",com.torrono.onyx_tickets.R.drawable.background_9,"");
super.ajouterFichierAssocie("IMG_Offline.png",com.torrono.onyx_tickets.R.drawable.img_offline_8,"");
super.ajouterFichierAssocie("hbackground.jpg",com.torrono.onyx_tickets.R.drawable.hbackground_7,"");
super.ajouterFichierAssocie("IMG_Wifi.png",com.torrono.onyx_tickets.R.drawable.img_wifi_6,"");
super.ajouterFichierAssocie("fondo-cambio-de-version-con-logo.jpg",com.torrono.onyx_tickets.R.drawable.fondo_cambio_de_version_con_logo_5,"");
super.ajouterFichierAssocie("background.jpg",com.torrono.onyx_tickets.R.drawable.background_4,"");
super.ajouterFichierAssocie("onyxB.png",com.torrono.onyx_tickets.R.drawable.onyxb_3,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\onyxB.png",com.torrono.onyx_tickets.R.drawable.onyxb_3,"");
}

/**
 * Calls init on three of the seven procedure collections named in the static block, in this order.
 */
public void initCollections()
{
GWDCPBajada.init();
GWDCPGeneral.init();
GWDCPCOL_Global.init();
}



/**
 * Passes the project name, a description and the command-line arguments to initialiserProjet.
 * WDLanceur passes null for the arguments.
 */
static void GWDPOnyx_Tickets_InitProjet(String[] args)
{
  ms_Project.initialiserProjet("Onyx_Tickets","Android application",args);
}

/**
 * Clears the static reference. Any later call to WDLanceur.run, or to a static path that uses
 * ms_Project, would throw NullPointerException.
 */
protected static void GWDPOnyx_Tickets_TermineProjet()
{
  ms_Project = null;
}

  /**
   * The launcher requires init to be called before run. init initializes the single project
   * instance, and run starts that same instance through the static field.
   */
  public static class WDLanceur extends WDAbstractLanceur
  {
    @Override
    public void init()
    {
      GWDPOnyx_Tickets_InitProjet(null);
    }

     @Override
    public void run()
    {
      // Uses whatever ms_Project holds at call time, so it depends on init having run and on
      // TermineProjet not having cleared the field.
      ms_Project.lancerProjet();
    }
  }
}

/*
 * Holds the app's shared procedures as static methods on WDCollProcAndroid. init builds the single
 * shared gclm instance, registers it under COL_Global, runs its setup calls and then fixes the
 * company id and online flag. Each procedure with its own body wraps that body between
 * initExecProcGlobale and finExecProcGlobale in try/finally, so the execution frame is closed even
 * when the body throws. The dialog, toast and loader helpers set the next window title before
 * showing anything, and shorter overloads supply default titles. Access reporting goes through the
 * executor thread to a remote web service, and the connection icon reaches window controls by name
 * through indirection.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_Global extends WDCollProcAndroid {
	/**
	 * Holds WDVarNonAllouee.ref until init replaces it with the instance, which callers then reach
	 * through checkType(GWDCVarPublicasMobile.class).
	 */
	public static WDObjet vWD_gclm = WDVarNonAllouee.ref;

	public static void init() {
		vWD_gclm = new WDInstance(new GWDCVarPublicasMobile());
		// Registration comes before the setup calls below, so the global name gclm in COL_Global
		// is already bound while they run.
		declarerVariableGlobale("COL_Global","gclm",vWD_gclm);
		vWD_gclm.checkType(GWDCVarPublicasMobile.class).fWD_inicia();
		vWD_gclm.checkType(GWDCVarPublicasMobile.class).fWD_configuraWebservice();
		vWD_gclm.checkType(GWDCVarPublicasMobile.class).fWD_obtenerParametrizacion();
		// These two values are set after obtenerParametrizacion, so the company id ends as 1 and
		// the online flag as 0 whatever the three setup calls left in them.
		vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnEmpresaID.setValeur(1);
		vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gbOnline.setValeur(0);
	}

	public static void fWD_asistencia() {
		initExecProcGlobale("Asistencia");
		try {
			// Opens the store listing for a fixed package identifier.
			WDAPIDivers.appliOuvreFiche("com.teamviewer.quicksupport.market");
		}
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_enviarAcceso_autoWX(WDObjet vWD_nCustomerid, WDObjet vWD_sTitulo, WDObjet vWD_sMensaje) {
		initExecProcGlobale("EnviarAcceso");
		try {
			WDObjet vWD_bResp = new WDBooleen();
			// Each argument is normalized to its declared parameter slot, 1 to 3, before use.
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid,1,false,9);
			vWD_sTitulo = WDParametre.traiterParametre(vWD_sTitulo,2,false,16);
			vWD_sMensaje = WDParametre.traiterParametre(vWD_sMensaje,3,false,16);
			try {
				// Calls fWD_grabarAccion on the web service client looked up by name, passing the
				// customer id, title and message in that order.
				vWD_bResp.setValeur(WDWSManager.getClientWS("AnerWebservice", "AnerWebservice").invoquerMethode("fWD_grabarAccion", vWD_nCustomerid, vWD_sTitulo, vWD_sMensaje));
			}
			catch (WDException e) {
			}
			finally {
				// A failed call is caught and swallowed, and reset clears the pending error so it
				// does not reach the caller or the procedure frame.
				WDException.reset();
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Hands the three arguments to the executor thread under the procedure name EnviarAcceso, the
	 * same name fWD_enviarAcceso_autoWX passes to initExecProcGlobale.
	 */
	public static void fWD_enviarAcceso(WDObjet vWD_nCustomerid, WDObjet vWD_sTitulo, WDObjet vWD_sMensaje) {
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("EnviarAcceso",1,100L,0,0,vWD_nCustomerid,vWD_sTitulo,vWD_sMensaje);
	}

	/**
	 * Returns true when the text contains any of _, ' or %, after showing a message that lists all
	 * three; returns false without a message otherwise.
	 */
	public static WDObjet fWD_validaSimbolos(WDObjet vWD_texto) {
		initExecProcGlobale("ValidaSimbolos");
		WDObjet vWD_bEncontrado;
		try {
			vWD_bEncontrado = new WDBooleen();
			vWD_texto = WDParametre.traiterParametre(vWD_texto,1,false,16);
			// The list of forbidden symbols is built fresh on every call.
			WDObjet vWD_garrPalabras = new WDTableauSimple(1,new int[] {0},0,16);
			WDAPITableau.tableauAjoute(vWD_garrPalabras,new WDChaineU("_"));
			WDAPITableau.tableauAjoute(vWD_garrPalabras,new WDChaineU("'"));
			WDAPITableau.tableauAjoute(vWD_garrPalabras,new WDChaineU("%"));
			vWD_bEncontrado.setValeur(0);
			{
				WDObjet vWD_sPalabra = WDParcoursFactory.creerVariableParcours(vWD_garrPalabras);
				IWDParcours parcours_2 = null;
				try {
					parcours_2 = WDParcoursFactory.pourTout(vWD_garrPalabras,vWD_sPalabra,null,null,null,0,2);
					// The loop never breaks early, so every symbol is tested, and the flag can
					// only go from false to true.
					while (parcours_2.testParcours()) {
						if (WDAPIChaine.contient(vWD_texto,parcours_2.getVariableParcours()).getBoolean()) {
							vWD_bEncontrado.setValeur(1);
						}
					}
				}
				finally {
					// Ends the traversal even if contient throws.
					if(parcours_2 != null) parcours_2.finParcours();
				}
			}
			if (vWD_bEncontrado.getBoolean()) {
				WDObjet vWD_sLetras = new WDChaineU();
				vWD_sLetras.setValeur("");
				{
					WDObjet vWD_sPalabra = WDParcoursFactory.creerVariableParcours(vWD_garrPalabras);
					IWDParcours parcours_4 = null;
					try {
						parcours_4 = WDParcoursFactory.pourTout(vWD_garrPalabras,vWD_sPalabra,null,null,null,0,2);
						while (parcours_4.testParcours()) {
							// Appends every symbol followed by a space, not only the ones found:
							// for "a%b" the text becomes "_ ' % " and the dialog reads "Los
							// caracteres _ ' % no están permitidos".
							vWD_sLetras.setValeur(vWD_sLetras.opPlus(parcours_4.getVariableParcours().opPlus(" ")));
						}
					}
					finally {
						if(parcours_4 != null) parcours_4.finParcours();
					}
				}
				WDAPIDialogue.info(new WDChaineU("Los caracteres ").opPlus(vWD_sLetras).opPlus("no están permitidos").getString());
			}
		}
		finally {
			finExecProcGlobale();
		}
		return vWD_bEncontrado;
	}

	/**
	 * titreSuivant runs first so that the title applies to the information dialog opened right
	 * after it.
	 */
	public static void fWD_showInfo(WDObjet vWD_smessage, WDObjet vWD_title) {
		initExecProcGlobale("showInfo");
		try {
			vWD_smessage = WDParametre.traiterParametre(vWD_smessage,1,true,16);
			vWD_title = WDParametre.traiterParametre(vWD_title,2,true,16);
			WDAPIFenetre.titreSuivant(vWD_title.getString());
			WDAPIDialogue.info(vWD_smessage.getString());
		}
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_showInfo(WDObjet vWD_smessage) {
		// The one-argument form uses the default title Atención.
		fWD_showInfo(vWD_smessage,new WDChaineU("Atención"));
	}

	public static void fWD_showLoader(WDObjet vWD_show, WDObjet vWD_title) {
		initExecProcGlobale("showLoader");
		try {
			vWD_show = WDParametre.traiterParametre(vWD_show,1,true,1);
			vWD_title = WDParametre.traiterParametre(vWD_title,2,true,16);
			// Showing uses the given title; hiding resets the next title to empty before the
			// hourglass is turned off.
			if (vWD_show.getBoolean()) {
				WDAPIFenetre.titreSuivant(vWD_title.getString());
			}
			else {
				WDAPIFenetre.titreSuivant("");
			}
			WDAPIDivers.sablier(vWD_show.getBoolean());
		}
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_showLoader() {
		// The no-argument form shows the loader with the title Cargando.
		fWD_showLoader(new WDBooleen(true),new WDChaineU("Cargando"));
	}

	public static void fWD_showLoader(WDObjet vWD_show) {
		fWD_showLoader(vWD_show,new WDChaineU("Cargando"));
	}

	public static void fWD_showToast(WDObjet vWD_smessage) {
		initExecProcGlobale("showToast");
		try {
			vWD_smessage = WDParametre.traiterParametre(vWD_smessage,1,true,16);
			// Display options are fixed, and only the message text varies.
			WDAPIToast.toastAffiche(vWD_smessage.getString(),0,1,1);
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Shows the message, then turns the hourglass off, clears the next title and forces a display
	 * refresh, ending a loader opened by fWD_showLoader.
	 */
	public static void fWD_showInfoHideLoader(WDObjet vWD_smessage, WDObjet vWD_title) {
		initExecProcGlobale("showInfoHideLoader");
		try {
			vWD_smessage = WDParametre.traiterParametre(vWD_smessage,1,true,16);
			vWD_title = WDParametre.traiterParametre(vWD_title,2,true,16);
			WDAPIFenetre.titreSuivant(vWD_title.getString());
			WDAPIDialogue.info(vWD_smessage.getString());
			WDAPIDivers.sablier(false);
			WDAPIDivers.sablier(false);
			WDAPIDivers.sablier(false);
			WDAPIDivers.sablier(false);
			WDAPIDivers.sablier(false);
			WDAPIFenetre.titreSuivant("");
			// Forces pending display changes to be drawn now.
			WDAPIVM.executeMiseAJourIHM();
		}
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_showInfoHideLoader(WDObjet vWD_smessage) {
		fWD_showInfoHideLoader(vWD_smessage,new WDChaineU("Atención"));
	}

	/**
	 * Sets the connection image and label of the named window, building control paths such as
	 * "WIN_Main.IMG_Conexion" from the window name.
	 */
	public static void fWD_conexion_Icono(WDObjet vWD_sNombreVentana) {
		initExecProcGlobale("Conexion_Icono");
		try {
			vWD_sNombreVentana = WDParametre.traiterParametre(vWD_sNombreVentana,1,false,16);
			// In test mode the icon is Wi-Fi and the label is fixed to LAN, without querying the
			// network.
			if (WDAPIVM.enModeTest().getBoolean()) {
				WDIndirection.get((vWD_sNombreVentana.opPlus(".IMG_Conexion")).getString(),4).setValeur("IMG_Wifi.png");
				WDIndirection.get((vWD_sNombreVentana.opPlus(".STC_Conexion_Nombre")).getString(),4).setProp(EWDPropriete.PROP_VALEUR,"LAN");
				WDIndirection.get((vWD_sNombreVentana.opPlus(".STC_Conexion_Nombre")).getString(),4).setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			else {
				// The non-short-circuit & evaluates both calls even when the first test fails; the
				// Wi-Fi branch also needs non-empty connection info, which becomes the label text.
				if ((WDAPIWiFi.wifiEtat().opEgal(1) & WDAPIWiFi.wifiInfoConnexion(1).opDiff(""))) {
					WDIndirection.get((vWD_sNombreVentana.opPlus(".IMG_Conexion")).getString(),4).setValeur("IMG_Wifi.png");
					WDIndirection.get((vWD_sNombreVentana.opPlus(".STC_Conexion_Nombre")).getString(),4).setProp(EWDPropriete.PROP_VALEUR,WDAPIWiFi.wifiInfoConnexion(1));
					WDIndirection.get((vWD_sNombreVentana.opPlus(".STC_Conexion_Nombre")).getString(),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				else {
					// Otherwise the mobile-network state chooses between the 3G and offline icons,
					// and both branches hide the label.
					if (WDAPIReseau.reseauMobileEtat().opEgal(1)) {
						WDIndirection.get((vWD_sNombreVentana.opPlus(".IMG_Conexion")).getString(),4).setValeur("IMG_3G.png");
						WDIndirection.get((vWD_sNombreVentana.opPlus(".STC_Conexion_Nombre")).getString(),4).setProp(EWDPropriete.PROP_VISIBLE,false);
					}
					else {
						WDIndirection.get((vWD_sNombreVentana.opPlus(".IMG_Conexion")).getString(),4).setValeur("IMG_Offline.png");
						WDIndirection.get((vWD_sNombreVentana.opPlus(".STC_Conexion_Nombre")).getString(),4).setProp(EWDPropriete.PROP_VISIBLE,false);
					}
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
}

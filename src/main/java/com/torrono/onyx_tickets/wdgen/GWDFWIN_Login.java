/*
 * Builds the login window and runs its sign-in logic. creerChamps instantiates each control as an
 * inner class, and initialiserObjet configures those controls and registers each under its
 * WLanguage name. declarerGlobale then creates the window globals, starts a timer that keeps the
 * date and time labels current, and may open the menu at once when TAB_Login.ini holds remembered
 * credentials. The Entrar button (also reachable from the password field's keyboard action) checks
 * the input and the global customer ID, then signs in online through the web service or offline
 * against TAB_Login.ini. On success it fills the shared state in GWDCPCOL_Global.vWD_gclm, reports
 * the access and opens the window named by gsNombreMenu. TAB_Login.ini in the current directory is
 * the state shared by a successful online login, the offline path and the next start of this
 * window: one path writes the Welcome, User and Password entries and the others read them.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * La classe GWDFWIN_Login represente la fenetre [WIN_Login].
 */
public class GWDFWIN_Login extends WDFenetre
{
	/**
	 * La classe GWDCBOX_Recordar represente le champ [CBOX_Recordar].
	 */
	class GWDCBOX_Recordar extends WDInterrupteur
	{
		/**
		 * Le champ [CBOX_Recordar_Option_0].
		 */
		public GWDCBOX_Recordar_Option_0 mWD_CBOX_Recordar_Option_0 = new GWDCBOX_Recordar_Option_0();

		/**
		 * Registers the single option with the switch and then lays it out; positionnerOptions
		 * comes after ajouterOption so the layout sees the option that was just added.
		 * initialiserObjet below calls this after the switch's own settings are applied.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_CBOX_Recordar_Option_0);
			positionnerOptions();
		}

		/**
		 * Configures the remember-me switch, which starts hidden and unchecked (initial value
		 * "0"). declarerGlobale makes it visible only when the global gbRecordarUsuario flag is
		 * true. The login click reads it with opEgal(true) to decide whether credentials are
		 * written to TAB_Login.ini or Welcome is reset to 0.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 196, 34);
			setQuid(3098697962582821148l);
			setChecksum("1224383333");
			setNom("CBOX_Recordar");
			setType(5);
			setLibelle("Recordar");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(62, 309);
			setTailleInitiale(196, 34);
			setValeurInitiale("0");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(8);
			setAncrageInitial(5, 1000,1000,500,500);
			setNumTab(4);
			setLettreAppel(65535);
			setPersistant(false);
			setParamOptions(false, 1, true, true, false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(-251658240, creerPolice_GEN("MS Shell Dlg",-8.0,1),-1, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1));
			setParamAnimationChamp(18, 19, 300);
			setParamAnimationChamp(19, 20, 300);
			setImageCoche("",1);
			activerEcoute();
			// Sub-objects are initialised after the field's own settings and listener setup and
			// before terminerInitialisation, so the option already exists when the switch finishes
			// initialising.
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * La classe GWDCBOX_Recordar_Option_0 represente l'option 0 du champ [CBOX_Recordar].
		 */
		class GWDCBOX_Recordar_Option_0 extends WDCaseACocherNatif
		{
			/**
			 * Sets the option's caption and caption style; the font is created through the
			 * enclosing switch (GWDCBOX_Recordar.this) because the option belongs to that field.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Recordar");
				setHauteurOption(0);
				setStyleLibelleOption(-251658240, GWDCBOX_Recordar.this.creerPolice_GEN("MS Shell Dlg",-9.0,0));
				terminerInitialisation();
			}
		}

		/**
		 * Empty override, so the switch activates no listener of its own; its checked state only
		 * matters when BTN_Login's click handler reads it.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDEDT_Contrasena represente le champ [EDT_Contraseña].
	 */
	class GWDEDT_Contrasena extends WDChampSaisieSimple
	{
		/**
		 * Configures the password entry field: masked input through setMotDePasse(true), a hint
		 * shown while it is empty, and a keyboard action button handled by clicBtnActionClavier.
		 * Its value is sent to the LoginUsuario web method, encrypted into TAB_Login.ini when
		 * remembered, and compared with the decrypted stored password in the offline branch.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setRectLibelle(0, 2, 4, 41);
			setRectCompPrincipal(4, 2, 347, 41);
			setQuid(3098697962583017756l);
			setChecksum("1224578660");
			setNom("EDT_Contraseña");
			setType(20001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-15, 263);
			setTailleInitiale(351, 45);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(5, 1000,1000,500,500);
			setEllipse(0);
			setIndication("Contraseña");
			setNumTab(5);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(3, "");
			setRetraitGauche(0);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(-251658240, creerPolice_GEN("MS Shell Dlg",-13.0,1),-2, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,4,4,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(15,-218103808,-209715200,-1,4,4,1,1));
			setStyleSaisie(-251658240, creerPolice_GEN("MS Shell Dlg",-11.0,0));
			setStyleTexteIndication(-234881024, creerPolice_GEN("MS Shell Dlg",-11.0,2), 0);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * The framework's own handling runs first, then control passes to BTN_Login's processing
		 * through WDAPIVM.executeTraitement, so the keyboard path and a button tap share one login
		 * routine. The WDVoid return carries no value.
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			// The keyboard action button triggers the click of BTN_Login
			WDAPIVM.executeTraitement(mWD_BTN_Login, 18);
			return new WDVoid("clicBtnActionClavier");
		}

		/**
		 * Empty override; the password field activates no listener here, as its handling arrives
		 * through clicBtnActionClavier.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDEDT_Usuario represente le champ [EDT_Usuario].
	 */
	class GWDEDT_Usuario extends WDChampSaisieSimple
	{
		/**
		 * Configures the user name field, which sits just above the password field. Its value is
		 * the first argument of the LoginUsuario call and is written as the User entry when
		 * remembered. Offline it is compared with the stored user name after both are upper-cased,
		 * so a case difference never rejects a user there.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 351, 40);
			setQuid(3098697962583148843l);
			setChecksum("1224709660");
			setNom("EDT_Usuario");
			setType(20001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-15, 216);
			setTailleInitiale(351, 44);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("18"));
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(5, 1000,1000,500,500);
			setEllipse(0);
			setIndication("Usuario");
			setNumTab(6);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setRetraitGauche(0);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(-251658240, creerPolice_GEN("MS Shell Dlg",-13.0,1),-2, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,4,4,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(15,-218103808,-209715200,-1,4,4,1,1));
			setStyleSaisie(-251658240, creerPolice_GEN("MS Shell Dlg",-11.0,0));
			setStyleTexteIndication(-234881024, creerPolice_GEN("MS Shell Dlg",-11.0,2), 0);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Empty override; no listener is activated for the user field.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDBTN_Login1 represente le champ [BTN_Login1].
	 */
	class GWDBTN_Login1 extends WDBouton
	{
		/**
		 * Configures the exit button (caption Salir). setTypeActionPredefinie(2) gives it the same
		 * predefined action number that its click handler executes.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2855356235471442606l);
			setChecksum("1377377580");
			setNom("BTN_Login1");
			setType(4);
			setLibelle("Salir");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(24, 419);
			setTailleInitiale(118, 38);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(1, 1000,1000,1000,1000);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(2);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("",0, 2, 5, null, null, null);
			setStyleLibelleRepos(-251658240, creerPolice_GEN("MS Shell Dlg",-9.0,1),0,8421504);
			setStyleLibelleSurvol(-251658240, creerPolice_GEN("MS Shell Dlg",-9.0,1),0,8421504);
			setStyleLibelleEnfonce(-251658240, creerPolice_GEN("MS Shell Dlg",-9.0,1),0,8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,8937526,524288,8937526,31,28,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,8937526,524288,8937526,31,28,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,8937526,524288,8937526,31,28,1,1));
			setImageFond("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\trans50.png", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * After the base click handling, runs predefined action 2 with two arguments, false and
		 * the confirmation question. What happens next depends on that framework action, not on
		 * code in this window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie(2, new WDObjet[] { new WDBooleen (false),new WDChaineU("Do you want to exit the application?") });
		}

		/**
		 * Unlike the purely visual controls, the buttons and clickable images activate the click
		 * listener that their clicSurBoutonGauche override relies on.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * La classe GWDBTN_Login represente le champ [BTN_Login].
	 */
	class GWDBTN_Login extends WDBouton
	{
		/**
		 * Configures the Entrar button. Its click handler holds the whole sign-in logic, and
		 * EDT_Contraseña's keyboard action also routes here.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(3098697962582624524l);
			setChecksum("1224186253");
			setNom("BTN_Login");
			setType(4);
			setLibelle("Entrar");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(54, 385);
			setTailleInitiale(212, 57);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(16);
			setAncrageInitial(5, 1000,1000,500,500);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("",0, 2, 5, null, null, null);
			setStyleLibelleRepos(-251658240, creerPolice_GEN("MS Shell Dlg",-9.0,1),0,8421504);
			setStyleLibelleSurvol(-251658240, creerPolice_GEN("MS Shell Dlg",-9.0,1),0,8421504);
			setStyleLibelleEnfonce(-251658240, creerPolice_GEN("MS Shell Dlg",-9.0,1),0,8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,8937526,524288,8937526,31,28,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,8937526,524288,8937526,31,28,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,8937526,524288,8937526,31,28,1,1));
			setImageFond("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\trasparente.png", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Sign-in flow. It sets the title of the next dialog and shows the hourglass, then, inside
		 * a try block, validates the input and customer ID and refreshes the connection icon. It
		 * then takes the online branch (web method Disponible, then LoginUsuario) or the offline
		 * branch (TAB_Login.ini), depending on whether IMG_Conexion holds the offline image. Every
		 * failure path ends in an info dialog; success opens the window named in gsNombreMenu.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The title applies to the next dialog shown, so a message later in this method
			// appears under it unless another titreSuivant call replaces it first, as the
			// server-down and exception paths do.
			WDAPIFenetre.titreSuivant("Conectando");
			WDAPIDivers.sablier(true);
			try{
			// The user and the password values are each compared with 1 through opSupEgal. The &
			// is Java's non-short-circuit AND, so both comparisons always run.
			boolean vWD_Expression = mWD_EDT_Usuario.getValeur().opSupEgal(1);
			boolean vWD_LoginAceptado = vWD_Expression&mWD_EDT_Contrasena.getValeur().opSupEgal(1);
			// Sign-in proceeds only when the global customer ID is above 0 and both field checks
			// passed. With a customer ID of 0 or less, the enter-user-and-password prompt appears
			// even when both fields are filled.
			if(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID.opSup(0)&vWD_LoginAceptado)
			{
				// The connection routine is called before IMG_Conexion is tested, so the
				// online/offline choice uses the image value as it stands after that call.
				GWDCPCOL_Global.fWD_conexion_Icono(new WDChaineU("WIN_Login"));
				// Any image value other than IMG_Offline.png is treated as online.
				if(mWD_IMG_Conexion.opDiff("IMG_Offline.png"))
				{
					// Probes the server with the Disponible method. Only a result equal to 7 leads
					// to the login call; any other result shows the server-unavailable message
					// under its own title.
					if(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("Disponible",null).opEgal(7))
					{
						// The reply of LoginUsuario is held in a buffer and then deserialised as
						// JSON into a new GWDCSTLogin, whose fields drive every later step of this
						// branch.
						WDObjet vWD_bufLogin = new WDBuffer();
						// The arguments are the user field, the password field and the current
						// global customer ID, in that order.
						vWD_bufLogin.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("LoginUsuario",new WDObjet[]{mWD_EDT_Usuario, mWD_EDT_Contrasena, GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID}));
						WDObjet vWD_Login = WDVarNonAllouee.ref;
						vWD_Login = new GWDCSTLogin();
						WDAPISerialise.deserialise(vWD_Login,vWD_bufLogin, WDAPISerialise.JSON);
						// A reply counts as valid only when nUsuarioID is non-zero, not null and,
						// in the next test, not an empty string. For example, a reply with
						// nUsuarioID 0 fails the first test and ends in the invalid-credentials
						// message.
						boolean vWD_LoginValido = (vWD_Login).checkType(GWDCSTLogin.class).mWD_nUsuarioID.opDiff(0)&(vWD_Login).checkType(GWDCSTLogin.class).mWD_nUsuarioID.isNotNull();
						if((vWD_Login).checkType(GWDCSTLogin.class).mWD_nUsuarioID.opDiff("")&vWD_LoginValido)
						{
							// With remember-me checked, Welcome=1 is written together with the
							// user, the encrypted password, the customer ID, the server UID and
							// the local UID, all to the General section of TAB_Login.ini in the
							// current directory. CustomerID is also saved as a persistent
							// parameter. These entries are what declarerGlobale reads to skip this
							// window at the next start, and what the offline branch compares
							// against.
							if(mWD_CBOX_Recordar.getValeur().opEgal(true))
							{
								WDAPIReg.iniEcrit("General", new WDChaineU("Welcome"), new WDChaineU("1"), WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString());
								WDAPIReg.iniEcrit("General", new WDChaineU("User"), mWD_EDT_Usuario, WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString());
								WDObjet vWD_sPassEncrypt = new WDChaineU();
								// Encrypts with the same key and mode arguments that decrypte uses
								// in the offline branch and in declarerGlobale. Changing either
								// side alone leaves stored passwords unreadable by the other.
								vWD_sPassEncrypt.setValeur(WDAPICrypt.crypte(mWD_EDT_Contrasena,"CRYPT_KEY_PLACEHOLDER",2));
								WDAPIReg.iniEcrit("General", new WDChaineU("Password"), vWD_sPassEncrypt, WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString());
								WDAPIReg.iniEcrit("General", new WDChaineU("CustomerID"), WDAPINum.numeriqueVersChaine((vWD_Login).checkType(GWDCSTLogin.class).mWD_nCustomerID), WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString());
								WDAPIReg.iniEcrit("General", new WDChaineU("UID"), (vWD_Login).checkType(GWDCSTLogin.class).mWD_nUsuarioID, WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString());
								WDAPIReg.iniEcrit("General", new WDChaineU("UIDlocal"), (vWD_Login).checkType(GWDCSTLogin.class).mWD_nUsuarioIDLocal, WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString());
								WDAPIPersist.sauveParametre("CustomerID",(vWD_Login).checkType(GWDCSTLogin.class).mWD_nCustomerID.getString());
							}
							else
							{
								// Welcome=0 stops declarerGlobale and the offline branch from
								// using any entries left from an earlier remembered login. The
								// other entries stay in the file.
								WDAPIReg.iniEcrit("General", new WDChaineU("Welcome"), new WDChaineU("0"), WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString());
							}
							// This runs in both branches and overwrites the User entry with the
							// reply's nNombreAcceso. After a remembered login, User therefore
							// holds that access name rather than the raw text typed in
							// EDT_Usuario, and the offline comparison and the automatic sign-in
							// use this value.
							WDAPIReg.iniEcrit("General", new WDChaineU("User"), (vWD_Login).checkType(GWDCSTLogin.class).mWD_nNombreAcceso, WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString());
							// Looks up the local Usuario_MOV table by its Usuario key using the
							// access name. When a record is found, its UsuarioID (read by
							// indirection) becomes the global user ID; otherwise the server's
							// nUsuarioID is used.
							if(WDAPIHF.hLitRecherche(new WDChaineU("Usuario_MOV"),new WDChaineU("Usuario"),(vWD_Login).checkType(GWDCSTLogin.class).mWD_nNombreAcceso).getBoolean())
							{
								GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnUsuarioID.setValeur(WDIndirection.get("Usuario_MOV.UsuarioID"));
							}
							else
							{
								GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnUsuarioID.setValeur((vWD_Login).checkType(GWDCSTLogin.class).mWD_nUsuarioID);
							}
							// Copies the admin flag and the customer ID from the reply into the
							// shared global state and then calls fWD_guardar. gsNombreUsuario is
							// assigned only after that call.
							GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gbEsAdministrador.setValeur((vWD_Login).checkType(GWDCSTLogin.class).mWD_bAdmin);
							GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID.setValeur((vWD_Login).checkType(GWDCSTLogin.class).mWD_nCustomerID);
							GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).fWD_guardar();
							GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario.setValeur((vWD_Login).checkType(GWDCSTLogin.class).mWD_nNombreAcceso);
							// Reports the access with the customer ID, a fixed title and a detail
							// string built from the executable version and the user name. For
							// version 3.1 and user USER1 the detail is "Ver: 3.1 Usu: USER1".
							GWDCPCOL_Global.fWD_enviarAcceso(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID, new WDChaineU("ACCESO ONYX DISTRIBUCION"), new WDChaineU("Ver: ").opPlus(WDAPIExe.exeInfo("VERSION")).opPlus(" Usu: ").opPlus(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario));
							// Opens the window whose name is held in gsNombreMenu. declarerGlobale
							// assigns that name only when its project name test succeeds.
							WDAPIFenetre.utilise(vWD_gsNombreMenu);
						}
						else
						{
							// Even on rejection, the global user name is set from the reply's
							// nNombreAcceso before the invalid-credentials dialog appears.
							GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario.setValeur((vWD_Login).checkType(GWDCSTLogin.class).mWD_nNombreAcceso);
							WDAPIDialogue.info("Usuario y contraseña no válidos");
						}
					}
					else
					{
						WDAPIFenetre.titreSuivant("Lo sentimos");
						WDAPIDialogue.info("Servidor apagado o sin conexion",new String[] { "", "", "", "Contacte con su proveedor de sistemas"});
					}
				}
				else
				{
					// Offline: fall back on the credentials remembered in TAB_Login.ini
					if(WDAPIReg.iniLit("General", "Welcome", "0", WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString()).opEgal(1))
					{
						// These globals are allocated in declarerGlobale only when Welcome was 1
						// at window start. Here they are refilled from TAB_Login.ini under the
						// same Welcome test, so the check uses the file's current content.
						vWD_sPassReal.setValeur(WDAPIReg.iniLit("General", "Password", "", WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString()));
						vWD_sPassRealCript.setValeur(WDAPICrypt.decrypte(vWD_sPassReal,"CRYPT_KEY_PLACEHOLDER",2));
						vWD_sUserReal.setValeur(WDAPIReg.iniLit("General", "User", "", WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString()));
						// User names match ignoring case because both are upper-cased, while the
						// typed password must equal the decrypted stored value exactly; &
						// evaluates both sides.
						boolean vWD_CredencialesCoinciden = WDAPIChaine.majuscule(mWD_EDT_Usuario).opEgal(WDAPIChaine.majuscule(vWD_sUserReal))&mWD_EDT_Contrasena.opEgal(vWD_sPassRealCript);
						// There are three outcomes. With both stored entries present and no match,
						// the error is shown; with both present and a match, the user is signed
						// in. If either stored entry is empty, neither branch runs and the click
						// ends with no message.
						if(vWD_sPassReal.opDiff("")&vWD_sUserReal.opDiff("")&!vWD_CredencialesCoinciden)
						{
							WDAPIDialogue.info("Usuario y contraseña no válidos");
						}
						else if(vWD_sPassReal.opDiff("")&vWD_sUserReal.opDiff(""))
						{
							// Offline sign-in takes the user ID from the UID entry ("0" when
							// missing) and uses the upper-cased typed name as the user name. The
							// global customer ID keeps whatever value it already had.
							GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnUsuarioID.setValeur(WDAPIReg.iniLit("General", "UID", "0", WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString()));
							GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario.setValeur(WDAPIChaine.majuscule(mWD_EDT_Usuario));
							GWDCPCOL_Global.fWD_enviarAcceso(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID, new WDChaineU("ACCESO ONYX DISTRIBUCION"), new WDChaineU("Ver: ").opPlus(WDAPIExe.exeInfo("VERSION")).opPlus(" Usu: ").opPlus(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario));
							WDAPIFenetre.utilise(vWD_gsNombreMenu);
						}
					}
					else
					{
						// Welcome is not 1, so there are no remembered credentials to check
						// offline and only the no-connection message is shown.
						WDAPIDialogue.info("Usted no dispone de conexi" + (char)243 + "n a internet");
					}
				}
			}
			else
			{
				WDAPIDialogue.info("Introduzca usuario y contraseña ");
			}
			}
			catch(WDException e)
			{
				WDAPIFenetre.titreSuivant("Tenemos problemas");
				WDAPIDialogue.info("Verifique la configuracion de la app y/o la conexion a internet");
			}
			finally
			{
				// Runs on every path out of the try block, normal or exceptional.
				WDException.reset();
			}
			// Placed after the finally block, so the hourglass is cleared both on normal
			// completion and after a caught WDException.
			WDAPIDivers.sablier(false);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * La classe GWDIMG_Conexion represente le champ [IMG_Conexion].
	 */
	class GWDIMG_Conexion extends WDChampImage
	{
		/**
		 * Configures the connection-status image. The login click treats only the value
		 * IMG_Offline.png as offline.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2855356235471311534l);
			setChecksum("1377248332");
			setNom("IMG_Conexion");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(130, 3);
			setTailleInitiale(95, 96);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(4, 1000,1000,1000,1000);
			setTransparence(1);
			setParamImage(6, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0,0),-1, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Hides the STC_Conexion_Nombre label and runs the connection routine for WIN_Login, so
		 * the image has a state before any sign-in attempt.
		 */
		@Override
		public void init()
		{
			super.init();
			mWD_STC_Conexion_Nombre.setVisible(false);
			GWDCPCOL_Global.fWD_conexion_Icono(new WDChaineU("WIN_Login"));
		}

		/**
		 * Tapping the image reruns the same connection routine, which lets the user recheck the
		 * connection on demand.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPCOL_Global.fWD_conexion_Icono(new WDChaineU("WIN_Login"));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * La classe GWDSTC_Conexion_Nombre represente le champ [STC_Conexion_Nombre].
	 */
	class GWDSTC_Conexion_Nombre extends WDLibelle
	{
		/**
		 * Caption-less label. IMG_Conexion's init hides it, and the window's init gives it focus.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2855356235471377070l);
			setChecksum("1377311588");
			setNom("STC_Conexion_Nombre");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(111, 101);
			setTailleInitiale(130, 32);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(4, 1000,1000,1000,1000);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(-251658240, -1, creerPolice_GEN("MS Shell Dlg",-12.0,0), 3, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDIMG_Config1 represente le champ [IMG_Config1].
	 */
	class GWDIMG_Config1 extends WDChampImage
	{
		/**
		 * Settings image; its click reveals the configuration internal window.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2855356235471573678l);
			setChecksum("1377510476");
			setNom("IMG_Config1");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(241, 18);
			setTailleInitiale(59, 54);
			setValeurInitiale("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\conf.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(14);
			setAncrageInitial(4, 1000,1000,1000,1000);
			setTransparence(1);
			setParamImage(6, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0,0),-1, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Shows IWC_NoName1 and then calls its fWD_refresco by name through invoquerMethode. The
		 * name is resolved at run time, so renaming that procedure breaks this call without a
		 * compile error.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			mWD_IWC_NoName1.setVisible(true);
			mWD_IWC_NoName1.invoquerMethode("fWD_refresco",null);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * La classe GWDIMG_OnyxDistribucion represente le champ [IMG_OnyxDistribucion].
	 */
	class GWDIMG_OnyxDistribucion extends WDChampImage
	{
		/**
		 * Image whose value declarerGlobale copies into IMG_Logo when the project name test
		 * succeeds. It has no handlers of its own.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2855356235470918318l);
			setChecksum("1376855116");
			setNom("IMG_OnyxDistribucion");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(695, -64);
			setTailleInitiale(569, 135);
			setValeurInitiale("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\onyx-distribucion2.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(5, 1000,1000,500,500);
			setTransparence(1);
			setParamImage(6, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0,0),-1, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDIMG_NoName3 represente le champ [IMG_NoName3].
	 */
	class GWDIMG_NoName3 extends WDChampImage
	{
		/**
		 * Decorative image with layout and frame settings only; no handlers.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(3099726539258070614l);
			setChecksum("1951958387");
			setNom("IMG_NoName3");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(225, -212);
			setTailleInitiale(184, 200);
			setValeurInitiale("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\trans50.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(17);
			setAncrageInitial(4, 1000,1000,1000,1000);
			setTransparence(1);
			setParamImage(2097158, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0,0),-1, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDIMG_NoName2 represente le champ [IMG_NoName2].
	 */
	class GWDIMG_NoName2 extends WDChampImage
	{
		/**
		 * Decorative image behind the entry fields, with the lowest altitude of the controls; no
		 * handlers.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(3099724395537131853l);
			setChecksum("1419699831");
			setNom("IMG_NoName2");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-25, 207);
			setTailleInitiale(375, 142);
			setValeurInitiale("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\transparente.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(5, 500,1000,500,500);
			setTransparence(2);
			setParamImage(2097159, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0,0),-1, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,30,30,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDIMG_Logo represente le champ [IMG_Logo].
	 */
	class GWDIMG_Logo extends WDChampImage
	{
		/**
		 * Logo image whose value can be replaced twice: by IMG_OnyxDistribucion's image in
		 * declarerGlobale, and by a fixed logo file in the window's init when gbLogoEmpresa is
		 * true.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(3133333782785179151l);
			setChecksum("-1725947192");
			setNom("IMG_Logo");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(227, 112);
			setTailleInitiale(218, 53);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(18);
			setAncrageInitial(10, 500,500,1000,1000);
			setTransparence(1);
			setParamImage(2097158, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0,0),-1, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDSTC_NoName2 represente le champ [STC_NoName2].
	 */
	class GWDSTC_NoName2 extends WDLibelle
	{
		/**
		 * Background label with no caption or handlers, only layout and frame settings.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2855356235470852782l);
			setChecksum("1376787300");
			setNom("STC_NoName2");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(13, 14);
			setTailleInitiale(213, 70);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0, 1000,1000,1000,1000);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg",-11.0,0), 3, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,10,10,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDSTC_NoName1 represente le champ [STC_NoName1].
	 */
	class GWDSTC_NoName1 extends WDLibelle
	{
		/**
		 * Second background label, also without caption or handlers.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2855356235470656174l);
			setChecksum("1376590692");
			setNom("STC_NoName1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(-136, 24);
			setTailleInitiale(581, 146);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(5, 1000,1000,500,500);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg",-11.0,0), 3, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,10,10,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDSTC_Time represente le champ [STC_Time].
	 */
	class GWDSTC_Time extends WDLibelle
	{
		/**
		 * Time label inside group GR_fecha. setGroupe needs mWD_GR_fecha to exist already, which
		 * creerChamps ensures by creating it first. The value is stored as HHMMSS and shown with
		 * the mask HH:MM:SS; the design-time caption 1653 is replaced by init and then by
		 * fWD_reloj.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setGroupe(GWDFWIN_Login.this.mWD_GR_fecha);
			setQuid(2855356235471180462l);
			setChecksum("1377114980");
			setNom("STC_Time");
			setType(3);
			setTypeSaisie(3);
			setFormatMemorise("HHMMSS");
			setMasqueSaisie(new WDChaineU("HH:MM:SS"));
			setLibelle("1653");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(61, 46);
			setTailleInitiale(156, 66);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000,1000,1000,1000);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(8937526, -1, creerPolice_GEN("Roboto Light",-16.0,0), 3, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * WDContexte.getMoiMeme() returns the control whose code is running, so this sets STC_Time
		 * itself to the system time when the control initialises.
		 */
		@Override
		public void init()
		{
			super.init();
			WDContexte.getMoiMeme().setValeur(WDAPIDate.heureSys());
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDSTC_Date represente le champ [STC_Date].
	 */
	class GWDSTC_Date extends WDLibelle
	{
		/**
		 * Date label, also in GR_fecha, stored as AAAAMMJJ and shown with the system date mask;
		 * the design-time caption is replaced at init and by fWD_reloj.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setGroupe(GWDFWIN_Login.this.mWD_GR_fecha);
			setQuid(2855356235471245998l);
			setChecksum("1377180516");
			setNom("STC_Date");
			setType(3);
			setTypeSaisie(2);
			setFormatMemorise("AAAAMMJJ");
			setMasqueSaisie(new WDChaineU("UseSystemMask"));
			setLibelle("20091116");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(30, 14);
			setTailleInitiale(212, 66);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(0, 1000,1000,1000,1000);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(8937526, -1, creerPolice_GEN("Roboto Light",-16.0,0), 3, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Sets the label itself to today's system date when it initialises.
		 */
		@Override
		public void init()
		{
			super.init();
			WDContexte.getMoiMeme().setValeur(WDAPIDate.dateSys());
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Le groupe [GR_fecha].
	 */
	public WDGroupe mWD_GR_fecha;

    /**
     * Le champ [IMG_NoName2].
     */
    public GWDIMG_NoName2 mWD_IMG_NoName2;

    /**
     * Le champ [STC_NoName1].
     */
    public GWDSTC_NoName1 mWD_STC_NoName1;

    /**
     * Le champ [STC_NoName2].
     */
    public GWDSTC_NoName2 mWD_STC_NoName2;

    /**
     * Le champ [IMG_OnyxDistribucion].
     */
    public GWDIMG_OnyxDistribucion mWD_IMG_OnyxDistribucion;

    /**
     * Le champ [STC_Time].
     */
    public GWDSTC_Time mWD_STC_Time;

    /**
     * Le champ [STC_Date].
     */
    public GWDSTC_Date mWD_STC_Date;

    /**
     * Le champ [IMG_Conexion].
     */
    public GWDIMG_Conexion mWD_IMG_Conexion;

    /**
     * Le champ [CBOX_Recordar].
     */
    public GWDCBOX_Recordar mWD_CBOX_Recordar;

    /**
     * Le champ [EDT_Contraseña].
     */
    public GWDEDT_Contrasena mWD_EDT_Contrasena;

    /**
     * Le champ [EDT_Usuario].
     */
    public GWDEDT_Usuario mWD_EDT_Usuario;

    /**
     * Le champ [STC_Conexion_Nombre].
     */
    public GWDSTC_Conexion_Nombre mWD_STC_Conexion_Nombre;

    /**
     * Le champ [BTN_Login1].
     */
    public GWDBTN_Login1 mWD_BTN_Login1;

    /**
     * Le champ [IWC_NoName1].
     */
    public GWDIWC_NoName1 mWD_IWC_NoName1;

    /**
     * Le champ [IMG_Config1].
     */
    public GWDIMG_Config1 mWD_IMG_Config1;

    /**
     * Le champ [STC_Version].
     */
    public GWDSTC_Version mWD_STC_Version;

    /**
     * Le champ [BTN_Login].
     */
    public GWDBTN_Login mWD_BTN_Login;

    /**
     * Le champ [IMG_NoName3].
     */
    public GWDIMG_NoName3 mWD_IMG_NoName3;

    /**
     * Le champ [IMG_Logo].
     */
    public GWDIMG_Logo mWD_IMG_Logo;

	/**
	 * La classe GWDIWC_NoName1 represente le champ [IWC_NoName1].
	 */
	class GWDIWC_NoName1 extends WDChampFenetreInterne
	{
		/**
		 * Hosts the internal window IW_Config_Login. It is hidden by design and hidden again in
		 * declarerGlobale; the IMG_Config1 click is what shows it.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2855356235471508142l);
			setChecksum("1377455428");
			setNom("IWC_NoName1");
			setType(31);
			setLibelle("");
			setNote("", "");
			setPositionInitiale(-284, 104);
			setTailleInitiale(888, 273);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(false);
			setNumTab(2);
			setAltitude(13);
			setAncrageInitial(5, 1000,1000,500,500);
			setPersistant(false);
			setFenetreInterne("IW_Config_Login");
			setTauxParallaxe(0,0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(3,-184549376,12540160,-1,4,4,1,1),0,0,0,0);
			setParamAnimationChamp(25, 26, 300);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Turns off automatic scrollbars and vertical swiping for the hosted internal window.
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

		protected boolean isBalayageVertical()
		{
			return false;
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * La classe GWDSTC_Version represente le champ [STC_Version].
	 */
	class GWDSTC_Version extends WDLibelle
	{
		/**
		 * Version label. Its design-time caption Static is replaced at init with the executable's
		 * VERSION info, the same value that goes into the access report.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			setQuid(2887335013625607040l);
			setChecksum("-758802243");
			setNom("STC_Version");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Static");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(84, 436);
			setTailleInitiale(212, 19);
			setPlan(0);
			setCadrageHorizontal(2);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(15);
			setAncrageInitial(5, 0,1000,1000,1000);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice_GEN("Trebuchet MS",-8.0,0), 3, 0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			setLibelle(WDAPIExe.exeInfo("VERSION").getString());
		}

		@Override
		public void activerEcoute()
		{
		}
	}

    /**
     * Definition de la variable globale [gsNombreMenu].
     */
    public WDObjet vWD_gsNombreMenu = WDVarNonAllouee.ref;

    /**
     * Definition de la variable globale [sPassReal].
     */
    public WDObjet vWD_sPassReal = WDVarNonAllouee.ref;

    /**
     * Definition de la variable globale [sPassRealCript].
     */
    public WDObjet vWD_sPassRealCript = WDVarNonAllouee.ref;

    /**
     * Definition de la variable globale [sUserReal].
     */
    public WDObjet vWD_sUserReal = WDVarNonAllouee.ref;

	/**
	 * Shows the current system date and time in STC_Date and STC_Time.
	 */
	public void fWD_reloj()
	{
		// Runs through the system timer registered as WIN_Login.Reloj in declarerGlobale.
		// initExecProcLocale is paired with finExecProcLocale in finally, so the local procedure
		// context is closed even if a setValeur throws.
		initExecProcLocale("Reloj");
		try
		{
			// The values are read into typed WDDate and WDHeure variables first and then assigned
			// to the labels, which keep them in their AAAAMMJJ and HHMMSS formats.
			WDObjet vWD_dFecha = new WDDate();
			WDObjet vWD_tHora = new WDHeure();
			vWD_dFecha.setValeur(WDAPIDate.dateSys());
			vWD_tHora.setValeur(WDAPIDate.heureSys());
			mWD_STC_Date.setValeur(vWD_dFecha);
			mWD_STC_Time.setValeur(vWD_tHora);
		}
		finally
		{
			finExecProcLocale();
		}
	}

    /**
     * Window-level globals and start-up logic. It creates gsNombreMenu and registers it by name,
     * starts the clock timer, hides the configuration panel, and shows CBOX_Recordar only when
     * gbRecordarUsuario is set. When TAB_Login.ini has Welcome=1 with a non-empty user and
     * password, it records the user, reports the access and opens the menu without asking for
     * input.
     */
    @Override
    public void declarerGlobale(WDObjet[] parametres)
    {
        super.declarerGlobale(parametres);
        vWD_gsNombreMenu = new WDChaineU();
        super.ajouterVariableGlobale("gsNombreMenu", vWD_gsNombreMenu);
        // Only when projetInfo(0) equals the expected project name does gsNombreMenu get a window
        // name and IMG_Logo take IMG_OnyxDistribucion's image. The sign-in paths later open
        // whatever name it holds.
        if(WDAPIVM.projetInfo(0).opEgal("Onyx Distribucion"))
        {
            vWD_gsNombreMenu.setValeur("WIN_MENU");
            mWD_IMG_Logo.setValeur(mWD_IMG_OnyxDistribucion);
        }
        // Schedules fWD_reloj repeatedly through its qualified name WIN_Login.Reloj. That name
        // depends on the window's setNom value and on the procedure name Reloj; the other
        // arguments are 100 and timer number 1.
        WDAPITimer.timerSys(new WDChaineU("WIN_Login.Reloj"), 100, 1L);
        mWD_IWC_NoName1.setVisible(false);
        if(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gbRecordarUsuario.getBoolean())
        {
            mWD_CBOX_Recordar.setVisible(true);
        }
        else
        {
            mWD_CBOX_Recordar.setVisible(false);
        }
        // Remembered credentials: open the menu directly
        if(WDAPIReg.iniLit("General", "Welcome", "0", WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString()).opEgal(1))
        {
            // sPassReal, sPassRealCript and sUserReal are allocated and registered only inside
            // this branch; otherwise they stay WDVarNonAllouee.ref. The offline sign-in reads them
            // under the same Welcome=1 test.
            vWD_sPassReal = new WDChaineU();
            vWD_sPassReal.setValeur(WDAPIReg.iniLit("General", "Password", "", WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString()));
            super.ajouterVariableGlobale("sPassReal", vWD_sPassReal);
            vWD_sPassRealCript = new WDChaineU();
            vWD_sPassRealCript.setValeur(WDAPICrypt.decrypte(vWD_sPassReal,"CRYPT_KEY_PLACEHOLDER",2));
            super.ajouterVariableGlobale("sPassRealCript", vWD_sPassRealCript);
            vWD_sUserReal = new WDChaineU();
            vWD_sUserReal.setValeur(WDAPIReg.iniLit("General", "User", "", WDAPIFichier.fRepEnCours().opPlus("/TAB_Login.ini").getString()));
            super.ajouterVariableGlobale("sUserReal", vWD_sUserReal);
            // The automatic sign-in relies only on the stored entries. The decrypted password is
            // not compared with anything here, and the User entry is the access name written by
            // the last successful online login.
            if(vWD_sPassReal.opDiff("")&vWD_sUserReal.opDiff(""))
            {
                GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario.setValeur(vWD_sUserReal);
                // The search result is not tested here, and gnUsuarioID keeps its current value on
                // this path.
                WDAPIHF.hLitRecherche(new WDChaineU("Usuario_MOV"),new WDChaineU("Usuario"),vWD_sUserReal);
                GWDCPCOL_Global.fWD_enviarAcceso(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gnCustomerID, new WDChaineU("ACCESO ONYX DISTRIBUCION"), new WDChaineU("Ver: ").opPlus(WDAPIExe.exeInfo("VERSION")).opPlus(" Usu: ").opPlus(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gsNombreUsuario));
                // This opens the menu with ouvreFille, while the button's sign-in paths open the
                // same name with utilise.
                WDAPIFenetre.ouvreFille(vWD_gsNombreMenu);
            }
        }
    }

    /**
     * La classe WDActiviteFenetre represente l'activite de la fenetre mobile [WIN_Login].
     */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Links the mobile activity to the single WIN_Login instance held by the project object
		 * GWDPOnyx_Tickets.ms_Project.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPOnyx_Tickets.ms_Project.mWD_WIN_Login;
		}
	}

	/**
	 * Window flags returned to the framework: logical display units off, maximised, no title bar,
	 * no automatic scrollbar, light theme, and an action bar that is not hidden automatically.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

    @Override
    public int getModeActionBar()
    {
        return 0;
    }

	/**
	 * Gives focus to the STC_Conexion_Nombre label, resets gbMovilTablet to false on every init,
	 * and swaps in a fixed logo file when gbLogoEmpresa is true.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAPIDivers.donneFocus(mWD_STC_Conexion_Nombre);
		GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gbMovilTablet.setValeur(false);
		if(GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_gbLogoEmpresa.opEgal(true))
		{
			mWD_IMG_Logo.setValeur("KIMULOGO.png");
		}
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

    @Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Template identifier handed to the framework, kept as an opaque string.
	 */
	@Override
	public String getNomGabarit()
	{
		return "$GABID:514F70455518EC71$";
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Instantiates every control. mWD_GR_fecha comes first because STC_Time and STC_Date join it
	 * during their initialiserObjet. The inner classes capture GWDFWIN_Login.this, so they can
	 * only be built from a window instance as done here.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_fecha = new WDGroupe();
		mWD_IMG_NoName2 = new GWDIMG_NoName2();
		mWD_STC_NoName1 = new GWDSTC_NoName1();
		mWD_STC_NoName2 = new GWDSTC_NoName2();
		mWD_IMG_OnyxDistribucion = new GWDIMG_OnyxDistribucion();
		mWD_STC_Time = new GWDSTC_Time();
		mWD_STC_Date = new GWDSTC_Date();
		mWD_IMG_Conexion = new GWDIMG_Conexion();
		mWD_CBOX_Recordar = new GWDCBOX_Recordar();
		mWD_EDT_Contrasena = new GWDEDT_Contrasena();
		mWD_EDT_Usuario = new GWDEDT_Usuario();
		mWD_STC_Conexion_Nombre = new GWDSTC_Conexion_Nombre();
		mWD_BTN_Login1 = new GWDBTN_Login1();
		mWD_IWC_NoName1 = new GWDIWC_NoName1();
		mWD_IMG_Config1 = new GWDIMG_Config1();
		mWD_STC_Version = new GWDSTC_Version();
		mWD_BTN_Login = new GWDBTN_Login();
		mWD_IMG_NoName3 = new GWDIMG_NoName3();
		mWD_IMG_Logo = new GWDIMG_Logo();
	}

	/**
	 * Declares four layouts and configures the window itself. It then initialises each control and
	 * registers it under its WLanguage name, such as EDT_Contraseña with its ñ. String lookups
	 * like the WIN_Login.Reloj timer and the Usuario_MOV.UsuarioID indirection use these names.
	 * terminerInitialisation comes last, after every control is added.
	 */
	@Override
	public void initialiserObjet()
	{
		// Declaration des agencements de la fenêtre.
		declarerAgencement(0, 320, 480, 320, 480, 160, 0);
		declarerAgencement(0, 480, 320, 320, 480, 160, 1);
		declarerAgencement(0, 593, 892, 800, 1280, 216, 0);
		declarerAgencement(0, 948, 537, 800, 1280, 216, 1);

		setQuid(2855356235470590638l);
		setChecksum("1381643797");
		setNom("WIN_Login");
		setType(1);
		setMenuContextuelSysteme();
		setNote("", "");
		setCouleur(0);
		setCouleurFond(8014603);
		setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// Applies the layout whose index the framework reports for the current device, which sets
		// the initial size through the switch in appliquerAgencement.
		appliquerAgencement(getIndexAgencement());
		setTitre("Login");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("C:\\My Mobile Projects\\Onyx_Tickets\\ComponenteConfiguracionMobile\\fondo_app.jpg",589831,0,1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// The group is initialised and added before the labels that attach to it.
		mWD_GR_fecha.init("GR_fecha");
		ajouter("GR_fecha", mWD_GR_fecha);
		mWD_IMG_NoName2.initialiserObjet();
		super.ajouter("IMG_NoName2",mWD_IMG_NoName2);
		mWD_STC_NoName1.initialiserObjet();
		super.ajouter("STC_NoName1",mWD_STC_NoName1);
		mWD_STC_NoName2.initialiserObjet();
		super.ajouter("STC_NoName2",mWD_STC_NoName2);
		mWD_IMG_OnyxDistribucion.initialiserObjet();
		super.ajouter("IMG_OnyxDistribucion",mWD_IMG_OnyxDistribucion);
		mWD_STC_Time.initialiserObjet();
		super.ajouter("STC_Time",mWD_STC_Time);
		mWD_STC_Date.initialiserObjet();
		super.ajouter("STC_Date",mWD_STC_Date);
		mWD_IMG_Conexion.initialiserObjet();
		super.ajouter("IMG_Conexion",mWD_IMG_Conexion);
		mWD_CBOX_Recordar.initialiserObjet();
		super.ajouter("CBOX_Recordar",mWD_CBOX_Recordar);
		mWD_EDT_Contrasena.initialiserObjet();
		super.ajouter("EDT_Contraseña",mWD_EDT_Contrasena);
		mWD_EDT_Usuario.initialiserObjet();
		super.ajouter("EDT_Usuario",mWD_EDT_Usuario);
		mWD_STC_Conexion_Nombre.initialiserObjet();
		super.ajouter("STC_Conexion_Nombre",mWD_STC_Conexion_Nombre);
		mWD_BTN_Login1.initialiserObjet();
		super.ajouter("BTN_Login1",mWD_BTN_Login1);
		mWD_IWC_NoName1.initialiserObjet();
		super.ajouter("IWC_NoName1",mWD_IWC_NoName1);
		mWD_IMG_Config1.initialiserObjet();
		super.ajouter("IMG_Config1",mWD_IMG_Config1);
		mWD_STC_Version.initialiserObjet();
		super.ajouter("STC_Version",mWD_STC_Version);
		mWD_BTN_Login.initialiserObjet();
		super.ajouter("BTN_Login",mWD_BTN_Login);
		mWD_IMG_NoName3.initialiserObjet();
		super.ajouter("IMG_NoName3",mWD_IMG_NoName3);
		mWD_IMG_Logo.initialiserObjet();
		super.ajouter("IMG_Logo",mWD_IMG_Logo);
		terminerInitialisation();
	}

	/**
	 * Maps a layout index to the initial window size declared for it: 0 gives 320x480, 1 gives
	 * 480x320, 2 gives 593x892 and 3 gives 948x537, in the order of the declarerAgencement calls.
	 * Any other index keeps only the base class behaviour.
	 */
	@Override
	public void appliquerAgencement(int nNouvelAgencement)
	{
		super.appliquerAgencement(nNouvelAgencement);
		switch (nNouvelAgencement)
		{
		case 0:
			setTailleInitiale(320,480);
			break;
		case 1:
			setTailleInitiale(480,320);
			break;
		case 2:
			setTailleInitiale(593,892);
			break;
		case 3:
			setTailleInitiale(948,537);
			break;
		}
	}

}

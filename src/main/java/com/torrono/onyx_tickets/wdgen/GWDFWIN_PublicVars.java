/*
 * Full-screen settings window made of an action bar, a left sliding menu and an internal-window
 * control that shows IW_PublicVars. creerChamps builds these controls and initialiserObjet
 * configures and registers them, in that order. Whenever a child window closes,
 * fermetureFenetreFille calls fWD_refresh. That method re-runs the internal window's onInit, so
 * values changed in the child show up.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class GWDFWIN_PublicVars extends WDFenetre {
	public ActionBar mWD_ACTB_ActionBar;
	public IwcPublicVars mWD_IWC_PublicVars;
	public LeftSlidingMenu mWD_WIN_PublicVars_LeftSliding;
	/**
	 * Group registered under its name, GR_Movable. It holds no controls here.
	 */
	public WDGroupe mWD_GR_Movable;
	public GWDFWIN_PublicVars() {
		super();
	}
	public void fWD_refresh() {
		// Wraps the call in a procedure context, which finExecProcLocale closes even if the
		// invoked method throws.
		initExecProcLocale("refresh");
		try {
			// re-runs the internal window's initialisation to reload the list
			mWD_IWC_PublicVars.invoquerMethode("fWD_onInit", null);
		} finally {
			finExecProcLocale();
		}
	}
	@Override
	public void init() {
		super.init();
		// Replaces the title set in initialiserObjet with the accented text, on whichever window
		// the context reports as current.
		WDContexte.getMaFenetre().setTitre("Parametrizaci\u00f3n");
	}
	@Override
	protected void creerChamps() {
	// Only constructs the controls. initialiserObjet configures them later and relies on none of
	// these fields being null.
	mWD_GR_Movable = new WDGroupe();
	mWD_IWC_PublicVars = new IwcPublicVars();
	mWD_ACTB_ActionBar = new ActionBar();
	mWD_WIN_PublicVars_LeftSliding = new LeftSlidingMenu();
	}
	@Override
	public void initialiserObjet() {
	super.setQuid(3133897444372739321l);
	super.setChecksum("1243115425");
	super.setNom("WIN_PublicVars");
	super.setType(1);
	super.setMenuContextuelSysteme();
	super.setNote("", "");
	super.setCouleur(0);
	super.setCouleurFond(0xffffff);
	super.setPositionInitiale(0, 0);
	super.setTailleInitiale(320, 408);
	super.setTitre("Parametrizacion");
	super.setTailleMin(-1, -1);
	super.setTailleMax(20000, 20000);
	super.setVisibleInitial(true);
	super.setPersistant(true);
	super.setGFI(true);
	super.setAnimationFenetre(0);
	super.setImageFond("", 1, 0, 1);
	super.setCouleurTexteAutomatique(-201326592);
	super.setCouleurBarreSysteme(7043328);
	activerEcoute();
	mWD_GR_Movable.init("GR_Movable");
	ajouter("GR_Movable", mWD_GR_Movable);
	mWD_IWC_PublicVars.initialiserObjet();
	super.ajouter("IWC_PublicVars", mWD_IWC_PublicVars);
	mWD_ACTB_ActionBar.initialiserObjet();
	super.ajouterActionBar(mWD_ACTB_ActionBar);
	mWD_WIN_PublicVars_LeftSliding.initialiserObjet();
	// Attaches the sliding menu in slot 0, after the action bar has been added.
	super.ajouterSlidingMenu(mWD_WIN_PublicVars_LeftSliding, 0);
	super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	@Override
	public boolean isThemeDark() {
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	static public class WDActiviteFenetre extends WDActivite {
		public WDActiviteFenetre() {
		}
		protected WDFenetre getFenetre() {
			return GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVars;
		}
	}
	@Override
	public void declarerGlobale(WDObjet[] tabParam) {
		super.declarerGlobale(tabParam);
		// The window takes no parameters of its own, and tabParam is only handed to the base
		// class.
		int nbParam = 0;
		if (tabParam != null) {
			nbParam = tabParam.length;
		}
	}
	@Override
	public void fermetureFenetreFille() {
		// Base handling runs first, then the list reloads, so edits saved by a child window appear
		// without reopening this one.
		super.fermetureFenetreFille();
		fWD_refresh();
	}
	class LeftSlidingMenu extends WDSlidingMenu {
		public LeftSlidingMenu() {
			super();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_PublicVars.this.getWDFenetreThis());
			// The menu's content is the internal window IW_Menu.
			super.setFenetreInterne("IW_Menu");
			super.setParamSlidingMenu(0, true, 0);
			super.terminerInitialisation();
		}
	}
	class ActionBar extends WDActionBar {
		public ActionBar() {
			super();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_PublicVars.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 3, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 8951296, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
	class IwcPublicVars extends WDChampFenetreInterne {
		public IwcPublicVars() {
			super();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_PublicVars.this.getWDFenetreThis());
			super.setQuid(3133897444372804857l);
			super.setChecksum("1238795088");
			super.setNom("IWC_PublicVars");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 408);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			// fWD_refresh calls fWD_onInit on this internal window by name through
			// invoquerMethode. IW_PublicVars must keep a method with that exact name.
			super.setFenetreInterne("IW_PublicVars");
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(0xff000001);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(25, 26, 300);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
		@Override
		protected boolean isAvecAscenseurAuto() {
			return false;
		}
		protected boolean isBalayageVertical() {
			return false;
		}
	}
}

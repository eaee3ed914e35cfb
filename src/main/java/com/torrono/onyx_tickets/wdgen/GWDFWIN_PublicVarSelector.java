/*
 * Shows a list of choices and saves the one the user taps as a stored setting. Three window
 * parameters arrive through declarerGlobale: a row index in the parent WIN_PublicVarsV2 list, a
 * multi-line "text:value" option string and the current value. fWD_onInit reads all three, so they
 * must be bound first. It then rebuilds LOOP_Options from the option string, one row per line, and
 * colours the row whose value equals the current one. Tapping a row calls fWD_onSelect through
 * LoopOptions.selectionLigne. That method writes the row's value into the matching
 * "parametrizacion" record, copies text and value back into the parent's row, then closes this
 * window.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFWIN_PublicVarSelector extends WDFenetre {
	/**
	 * Index of the row in the parent window's LOOP_Parameters. fWD_onSelect reads the record id
	 * from that row and later writes the chosen text and value back into the same row.
	 */
	public WDObjet vWD_i = WDVarNonAllouee.ref;
	/**
	 * Option list passed by the caller, one option per line separated by "\r\n". It is parsed once
	 * to fill the looper and parsed again on selection to find the text of the chosen value.
	 */
	public WDObjet vWD_values = WDVarNonAllouee.ref;
	public LoopOptions mWD_LOOP_Options;
	/**
	 * The stored value compared with each option's value, so that matching rows are drawn in the
	 * highlight colour.
	 */
	public WDObjet vWD_currentValue = WDVarNonAllouee.ref;
	public GWDFWIN_PublicVarSelector() {
		super();
	}
	@Override
	public void init() {
		super.init();
		// Fills the list only after the base init has run, so the looper control already exists
		// when onInit adds rows to it.
		fWD_onInit();
	}
	public void fWD_onInit() {
		initExecProcLocale("onInit");
		try {
			// Empties the looper first, so that running onInit again does not append a second copy
			// of every option.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_Options);
			IWDParcours parcoursValues =null;
			try {
				WDObjet line = new WDChaineU();
				// each line of values is "text:value"; the value defaults to the text
				parcoursValues = (WDParcoursSousChaine.pourTout(line, null, null, vWD_values, "\r\n", 2));
				while (parcoursValues.testParcours()) {
					WDObjet text = new WDChaineU();
					// Field 1 is the text before the first ":" and field 2 is the text after it.
					// For example, "Yes:1" gives text "Yes" and value "1". A plain line such as
					// "Yes" gives an empty value, which the next step replaces with "Yes".
					text.setValeur(WDAPIChaine.extraitChaine(parcoursValues.getVariableParcours(), 1, new WDChaineU(":")));
					WDObjet value = new WDChaineU();
					value.setValeur(WDAPIChaine.extraitChaine(parcoursValues.getVariableParcours(), 2, new WDChaineU(":")));
					if (value.opEgal("")) {
						value.setValeur(text);
					}
					WDObjet row = new WDEntier();
					// The index of the newly added row is kept so the next assignments address
					// that row's attributes.
					row.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Options));
					mWD_LOOP_Options.get(row).get("ATT_Name").setValeur(text);
					mWD_LOOP_Options.get(row).get("ATT_Value").setValeur(value);
					// ATT_Selected is bound to the label's colour property. The row equal to the
					// current value is drawn in RGB(0,150,136) and every other row in black.
					if (value.opEgal(vWD_currentValue)) {
						mWD_LOOP_Options.get(row).get("ATT_Selected").setValeur(WDAPIDessin.rvb(0, 150, 136));
					} else {
						mWD_LOOP_Options.get(row).get("ATT_Selected").setValeur(WDAPIDessin.rvb(0, 0, 0));
					}
				}
			} finally {
				// Ends the substring iteration even when the loop body throws, so the iteration's
				// state is released on every exit path.
				if (parcoursValues != null) {
					parcoursValues.finParcours();
				}
			}
		} finally {
			// Pairs with initExecProcLocale and runs on every exit, so the procedure context is
			// closed even on an exception.
			finExecProcLocale();
		}
	}
	public void fWD_onSelect() {
		initExecProcLocale("onSelect");
		try {
			WDObjet newValue = new WDChaineU();
			WDEntier8 id = new WDEntier8();
			// With no rows in the looper there is nothing to save, so the method returns before
			// any database access.
			if (mWD_LOOP_Options.getOccurrence().opEgal(0)) {
				return;
			}
			// A selection result of -1 means no row is selected, so the tap is ignored.
			if (WDAPIZoneRepetee.zoneRepeteeSelect(mWD_LOOP_Options).opEgal(-1)) {
				return;
			}
			newValue.setValeur(mWD_LOOP_Options.mWD_ATT_Value);
			// The database key comes from the parent window's row vWD_i, not from this window, so
			// the parent must still hold that row.
			id.setValeur(GWDPOnyx_Tickets.ms_Project.getWIN_PublicVarsV2().mWD_LOOP_Parameters.get(vWD_i).get("ATT_ID"));
			// Positions on the first "parametrizacion" record whose parametrizacionid equals id.
			// If no record matches, the method returns silently and the window stays open.
			if ((WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"), WDAPIHF.getRubriqueSansCasseNiAccent("parametrizacionid"), id)).getBoolean()==false) {
				return;
			}
			// Sets the value column of the record found above, then hModifie writes it. If the
			// write fails, an info message is shown and the window stays open.
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value").setValeur(newValue);
			if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion")).getBoolean()==false) {
				GWDCPCOL_Global.fWD_showInfo(new WDChaineU("Error al modificar el valor"), new WDChaineU("Modificado"));
			} else {
				{
					IWDParcours parcoursValues =null;
					try {
						WDObjet line = new WDChaineU();
						// find the option matching the new value to refresh the parameter row
						parcoursValues = (WDParcoursSousChaine.pourTout(line, null, null, vWD_values, "\r\n", 2));
						while (parcoursValues.testParcours()) {
							WDObjet text = new WDChaineU();
							text.setValeur(WDAPIChaine.extraitChaine(parcoursValues.getVariableParcours(), 1, new WDChaineU(":")));
							WDObjet value = new WDChaineU();
							value.setValeur(WDAPIChaine.extraitChaine(parcoursValues.getVariableParcours(), 2, new WDChaineU(":")));
							if (value.opEgal("")) {
								value.setValeur(text);
							}
							if (value.opEgal(newValue)) {
								// The parent row keeps the display text in ATT_Value and the raw
								// stored value in ATT_RealValue.
								GWDPOnyx_Tickets.ms_Project.getWIN_PublicVarsV2().mWD_LOOP_Parameters.get(vWD_i).get("ATT_Value").setValeur(text);
								GWDPOnyx_Tickets.ms_Project.getWIN_PublicVarsV2().mWD_LOOP_Parameters.get(vWD_i).get("ATT_RealValue").setValeur(value);
								break;
							}
						}
					} finally {
						if (parcoursValues != null) {
							parcoursValues.finParcours();
						}
					}
				}
				GWDCPCOL_Global.fWD_showToast(new WDChaineU("Modificado"));
				// Closes this window only after a successful write.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
		} finally {
			finExecProcLocale();
		}
	}
	@Override
	protected void creerChamps() {
		// The looper must exist before initialiserObjet configures it and registers it under
		// "LOOP_Options". Until this runs, mWD_LOOP_Options is null.
		mWD_LOOP_Options = new GWDFWIN_PublicVarSelector.LoopOptions();
	}
	@Override
	public void initialiserObjet() {
		super.setQuid(3141254358982007854l);
		super.setChecksum("1947326033");
		super.setNom("WIN_PublicVarSelector");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(301, 320);
		super.setTitre("PublicVarSelector");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(0xff000001);
		// The looper is fully initialised before it is added to the window, and
		// terminerInitialisation comes last.
		activerEcoute();
		mWD_LOOP_Options.initialiserObjet();
		super.ajouter("LOOP_Options", mWD_LOOP_Options);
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
		return 0;
	}
	@Override
	public boolean isMaximisee() {
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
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
	/**
	 * Activity wrapper that resolves its window through the project singleton, not through a new
	 * instance.
	 */
	static public class WDActiviteFenetre extends WDActivite {
		public WDActiviteFenetre() {
		}
		protected WDFenetre getFenetre() {
			return GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVarSelector;
		}
	}
	@Override
	public void declarerGlobale(WDObjet[] tabParam) {
		super.declarerGlobale(tabParam);
		int nbParam = 0;
		if (tabParam != null) {
			nbParam = tabParam.length;
		}
		if (nbParam > 0) {
			vWD_i = tabParam[0];
		} else {
			vWD_i = null;
			erreurPassageParametreFenetre(nbParam, 1);
		}
		super.ajouterVariableGlobale("i", vWD_i);
		if (1 < nbParam) {
			vWD_values = tabParam[1];
		} else {
			vWD_values = null;
			erreurPassageParametreFenetre(nbParam, 2);
		}
		super.ajouterVariableGlobale("values", vWD_values);
		if (2 < nbParam) {
			vWD_currentValue = tabParam[2];
		} else {
			vWD_currentValue = null;
			erreurPassageParametreFenetre(nbParam, 3);
		}
		super.ajouterVariableGlobale("currentValue", vWD_currentValue);
		vWD_i = WDParametre.traiterParametre(vWD_i, 1, true, 0x8);
		vWD_values = WDParametre.traiterParametre(vWD_values, 2, true, 0x10);
		vWD_currentValue = WDParametre.traiterParametre(vWD_currentValue, 3, true, 0x10);
	}
	
	/**
	 * Looper with three attributes and one label. ATT_Name feeds the label's text and ATT_Selected
	 * its colour. ATT_Value has no bound control, so it only carries the raw value for each row.
	 */
	class LoopOptions extends WDZoneRepetee {
		public LoopOptions() {
			super();
		}
		public AttName mWD_ATT_Name = new AttName();
		
		class AttName extends WDAttributZR {
			public AttName() {
				super();
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Name");
				// mWD_STC_Option is declared after this attribute, but initialiserObjet runs later
				// from initialiserSousObjets, when every field of LoopOptions has already been
				// constructed.
				super.setChampAssocie(LoopOptions.this.mWD_STC_Option);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				LoopOptions.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public AttValue mWD_ATT_Value = new AttValue();
		
		class AttValue extends WDAttributZR {
			public AttValue() {
				super();
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Value");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				LoopOptions.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public AttSelected mWD_ATT_Selected = new AttSelected();
		
		class AttSelected extends WDAttributZR {
			public AttSelected() {
				super();
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Selected");
				super.setChampAssocie(LoopOptions.this.mWD_STC_Option);
				super.setProprieteAssocie(EWDPropriete.PROP_COULEUR);
				LoopOptions.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public StcOption mWD_STC_Option = new StcOption();
		
		class StcOption extends WDLibelle {
			public StcOption() {
				super();
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_PublicVarSelector.this.getWDFenetreThis());
				super.setQuid(3141255669003830229l);
				super.setChecksum("2000667792");
				super.setNom("STC_Option");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Opción");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 22);
				super.setTailleInitiale(271, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				// The label carries the text of each row and is the control whose colour
				// ATT_Selected changes.
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			/**
			 * Left empty, so the label registers no listeners of its own and taps reach the
			 * looper's selection handler.
			 */
			@Override
			public void activerEcoute() {
			}
		}
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_PublicVarSelector.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 300, 64);
			super.setQuid(3141255669003568085l);
			super.setChecksum("2000417960");
			super.setNom("LOOP_Options");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(300, 316);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xffff);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 297, 64);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 14409650);
			super.setImagePlusMoins("C:\\My Mobile Projects\\Onyx_Tickets\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			// Attributes and the label must be attached before terminerInitialisation completes
			// the looper.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Attributes are initialised before the label they reference. This only links to the
			// already constructed label object and does not depend on it being initialised.
			mWD_ATT_Name.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Name);
			mWD_ATT_Value.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Value);
			mWD_ATT_Selected.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Selected);
			mWD_STC_Option.initialiserObjet();
			super.ajouterChamp("STC_Option", mWD_STC_Option);
			creerAttributAuto();
		}
		
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			GWDFWIN_PublicVarSelector.this.fWD_onSelect();
		}
		
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
	}
}

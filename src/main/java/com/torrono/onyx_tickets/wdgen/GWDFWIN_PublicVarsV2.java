/*
 * A settings screen that lists configuration parameters from the query qry_publicvarsv2 in a
 * looping control and lets the user pick a new value for one of them. On init it resets the
 * query's pname item and, when the global debug flag is off, sets pprivate to false. It then runs
 * the query and adds one row per record, turning the stored value into display text by parsing
 * that record's possiblevalues list. Tapping or long-pressing a row calls fWD_onSelect, which
 * opens WIN_PublicVarSelector with the row index, the raw list and the raw value.
 * fWD_onValueSelect writes the row's real value back to parametrizacion by id; controls must be
 * created by creerChamps and set up by initialiserObjet before init fills them.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class GWDFWIN_PublicVarsV2 extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Looping control whose rows carry ATT_ID, ATT_Name, the display text ATT_Value, the unparsed
	 * list ATT_PossibleValuesBackup and the stored ATT_RealValue; it stays null until creerChamps
	 * runs.
	 */
	public GWDLOOP_Parameters mWD_LOOP_Parameters;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Fills the looping control from the query; on a query error it shows a message and returns
	 * before the control is cleared, so rows already present stay as they were.
	 */
	public void fWD_onInit()
	{
		initExecProcLocale("onInit");
		try
		{
			WDContexte.getMaFenetre().setTitre("Configuración");
			// pname is reset to an empty string on every run, while pprivate is written only when
			// debug is off, so in debug mode it keeps whatever value it already held.
			WDAPIHF.getFichierSansCasseNiAccent("qry_publicvarsv2").getRubriqueSansCasseNiAccent("pname").setValeur("");
			if (!GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_debug.getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("qry_publicvarsv2").getRubriqueSansCasseNiAccent("pprivate").setValeur(false);
			}
			// The error text is the fixed message followed by hErreurInfo, joined with opPlus.
			if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_publicvarsv2"), new WDEntier(0)).getBoolean())
			{
				GWDCPCOL_Global.fWD_showInfo((new WDChaineU("Error al ejecutar la consulta\r\n")).opPlus(WDAPIHF.hErreurInfo()),new WDChaineU("Error"));
				return;
			}
			// All rows are removed first so that running this again rebuilds the list instead of
			// appending a second copy of every parameter.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_Parameters);
			fr.pcsoft.wdjava.core.parcours.IWDParcours HF_qry_publicvarsv2_i = null;
			try
			{
				// Walks the query records one at a time; the finally block ends the walk even when
				// filling a row throws.
				HF_qry_publicvarsv2_i = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_publicvarsv2"), null, true);
				while(HF_qry_publicvarsv2_i.testParcours())
				{
					WDObjet vWD_i = new WDEntier();

					// zoneRepeteeAjouteLigne returns the index of the new row, and vWD_i then
					// addresses that row's attributes for the rest of the loop.
					vWD_i.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_LOOP_Parameters));
					this.mWD_LOOP_Parameters.get(vWD_i).get("ATT_ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvarsv2").getRubriqueSansCasseNiAccent("parametrizacionid"));
					this.mWD_LOOP_Parameters.get(vWD_i).get("ATT_Name").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvarsv2").getRubriqueSansCasseNiAccent("description"));
					// The list is kept unparsed so fWD_onSelect can pass it on to the selector
					// window exactly as stored.
					this.mWD_LOOP_Parameters.get(vWD_i).get("ATT_PossibleValuesBackup").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvarsv2").getRubriqueSansCasseNiAccent("possiblevalues"));
					fr.pcsoft.wdjava.core.parcours.IWDParcours sParts_j = null;
					try
					{
						WDObjet vWD_sPossibleValue = new WDChaineU();

						// Each line is "text:value"; without a value the text itself is the value
						sParts_j = fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout(vWD_sPossibleValue, null, null, WDAPIHF.getFichierSansCasseNiAccent("qry_publicvarsv2").getRubriqueSansCasseNiAccent("possiblevalues"), "\r\n", 2);
						while(sParts_j.testParcours())
						{
							WDObjet vWD_stext = new WDChaineU();
							WDObjet vWD_svalue = new WDChaineU();

							// Worked example: with possiblevalues "High:1\r\nLow:2" and value "2",
							// the first line gives text "High" and value "1" with no match, and
							// the second gives "Low" and "2", so ATT_Value becomes "Low".
							vWD_stext.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(sParts_j.getVariableParcours(), 1, new WDChaineU(":")));
							vWD_svalue.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(sParts_j.getVariableParcours(), 2, new WDChaineU(":")));
							if (vWD_svalue.opEgal(""))
							{
								vWD_svalue.setValeur(vWD_stext);
							}
							// When no line matches, ATT_Value is never written for this row; when
							// several lines match, the last one wins.
							if (vWD_svalue.opEgal(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvarsv2").getRubriqueSansCasseNiAccent("value")))
							{
								this.mWD_LOOP_Parameters.get(vWD_i).get("ATT_Value").setValeur(vWD_stext);
							}
						}
					}
					finally
					{
						if (sParts_j != null)
						{
							// Ends the walk over the substrings even if an assignment inside the
							// loop throws.
							sParts_j.finParcours();
						}
					}
					// Stores the raw value next to the display text, so a write-back uses the
					// value itself rather than the label shown.
					this.mWD_LOOP_Parameters.get(vWD_i).get("ATT_realValue").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvarsv2").getRubriqueSansCasseNiAccent("value"));
				}
			}
			finally
			{
				if (HF_qry_publicvarsv2_i != null)
				{
					HF_qry_publicvarsv2_i.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Saves the selected row's real value: it reads ATT_ID and ATT_RealValue, finds the first
	 * parametrizacion record with that parametrizacionid and writes the value with hModifie. It
	 * shows a toast on success and a message if the write fails.
	 */
	public void fWD_onValueSelect()
	{
		initExecProcLocale("onValueSelect");
		try
		{
			WDObjet vWD_id = new WDEntier8();
			WDObjet vWD_svalue = new WDChaineU();

			// Stops at once when the looping control is empty or has no selected row (-1), so the
			// attributes below are never read without a row.
			if (this.mWD_LOOP_Parameters.getOccurrence().opEgal(0))
			{
				return;
			}
			if (fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelect(this.mWD_LOOP_Parameters).opEgal(-1))
			{
				return;
			}
			vWD_id.setValeur(this.mWD_LOOP_Parameters.mWD_ATT_ID);
			vWD_svalue.setValeur(this.mWD_LOOP_Parameters.mWD_ATT_RealValue);
			// If no record has that id, the method returns without any message and nothing is
			// written.
			if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"), WDAPIHF.getRubriqueSansCasseNiAccent("parametrizacionid"), vWD_id).getBoolean())
			{
				return;
			}
			WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value").setValeur(vWD_svalue);
			if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion")).getBoolean())
			{
				// The record is already positioned and its value item set in memory, but the
				// failed hModifie leaves the stored record unchanged.
				GWDCPCOL_Global.fWD_showInfo(new WDChaineU("Error al modificar el valor"),new WDChaineU("Modificado"));
				return;
			}
			GWDCPCOL_Global.fWD_showToast(new WDChaineU("Modificado"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Opens the value picker for the selected row; the row handlers call it on both tap and long
	 * press.
	 */
	public void fWD_onSelect()
	{
		initExecProcLocale("onSelect");
		try
		{
			if (this.mWD_LOOP_Parameters.getOccurrence().opEgal(0))
			{
				return;
			}
			if (fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelect(this.mWD_LOOP_Parameters).opEgal(-1))
			{
				return;
			}
			// The child window receives the selected row index, the unparsed list of choices and
			// the raw current value, the same inputs fWD_onInit parsed to build the display text.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVarSelector,new WDObjet[] {fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelect(this.mWD_LOOP_Parameters),this.mWD_LOOP_Parameters.mWD_ATT_PossibleValuesBackup,this.mWD_LOOP_Parameters.mWD_ATT_RealValue});
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
	}

	/**
	 * super.init runs first so the window and its controls are ready before fWD_onInit clears and
	 * fills the looping control.
	 */
	@Override
	public void init()
	{
		super.init();

		fWD_onInit();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only creates the control objects; initialiserObjet dereferences these fields, so it depends
	 * on this having run first.
	 */
	@Override
	protected void creerChamps()
	{
		this.mWD_LOOP_Parameters = new GWDLOOP_Parameters();
		this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window's own properties, then initializes and registers the looping control and the
	 * action bar, and calls terminerInitialisation only after every child has been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3140914638968926727l);
		super.setChecksum("963320521");
		super.setNom("WIN_PublicVarsV2");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(14474460);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,408);
		super.setTitre("Configuración");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(7043328);

		this.activerEcoute();

		this.mWD_LOOP_Parameters.initialiserObjet();
		super.ajouter("LOOP_Parameters",this.mWD_LOOP_Parameters);

		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);

		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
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

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	/**
	 * Looping control of parameters; its attributes keep per-row data, and two of them are bound
	 * to the labels that show it.
	 */
	class GWDLOOP_Parameters extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		public GWDATT_Name mWD_ATT_Name = new GWDATT_Name();
		public GWDATT_Value mWD_ATT_Value = new GWDATT_Value();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_PossibleValues mWD_ATT_PossibleValues = new GWDATT_PossibleValues();
		public GWDATT_PossibleValuesBackup mWD_ATT_PossibleValuesBackup = new GWDATT_PossibleValuesBackup();
		public GWDATT_RealValue mWD_ATT_RealValue = new GWDATT_RealValue();
		public GWDSTC_Name mWD_STC_Name = new GWDSTC_Name();
		public GWDSTC_Value mWD_STC_Value = new GWDSTC_Value();

		/**
		 * Each attribute is initialized before it is added, so its name and binding are set when
		 * registered; creerAttributAuto runs only once all attributes and both labels are in
		 * place.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			this.mWD_ATT_Name.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Name);

			this.mWD_ATT_Value.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_Value);

			this.mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_ID);

			this.mWD_ATT_PossibleValues.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_PossibleValues);

			this.mWD_ATT_PossibleValuesBackup.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_PossibleValuesBackup);

			this.mWD_ATT_RealValue.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_RealValue);

			this.mWD_STC_Name.initialiserObjet();
			super.ajouterChamp("STC_Name", this.mWD_STC_Name);

			this.mWD_STC_Value.initialiserObjet();
			super.ajouterChamp("STC_Value", this.mWD_STC_Value);

			creerAttributAuto();
		}

		/**
		 * Sets up the control's own layout and behavior, then builds its sub-objects, and calls
		 * terminerInitialisation last.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_PublicVarsV2.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 98);

			super.setQuid(3140915648290604211l);
			super.setChecksum("963297351");
			super.setNom("LOOP_Parameters");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,408);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,1,317,98);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.,0),-1,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,-1);
			super.setImagePlusMoins("C:\\My Mobile Projects\\Onyx_Tickets\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");

			this.activerEcoute();

			this.initialiserSousObjets();

			super.terminerInitialisation();
		}

		/**
		 * After the base selection handling, opens the picker for the row just selected.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			GWDFWIN_PublicVarsV2.this.fWD_onSelect();
		}

		/**
		 * A long press goes through the same handler as a plain selection, so both gestures open
		 * the picker.
		 */
		@Override
		public void appuiLong()
		{
			super.appuiLong();
			GWDFWIN_PublicVarsV2.this.fWD_onSelect();
		}

		/**
		 * Registers the selection and long-press listeners that lead to fWD_onSelect; each
		 * attribute's initialiserObjet calls this again as well.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurLongPress();
		}

		/**
		 * Binds ATT_Name to the caption of STC_Name, so setting the attribute on a row changes the
		 * text that label shows there.
		 */
		class GWDATT_Name extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_Name");
				super.setChampAssocie(mWD_STC_Name);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);

				GWDLOOP_Parameters.this.activerEcoute();

				super.terminerInitialisation();
			}
		}

		/**
		 * Binds ATT_Value to the value of STC_Value, which shows the display text that fWD_onInit
		 * found for the stored value.
		 */
		class GWDATT_Value extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_Value");
				super.setChampAssocie(mWD_STC_Value);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				GWDLOOP_Parameters.this.activerEcoute();

				super.terminerInitialisation();
			}
		}

		/**
		 * Has no associated control, so the id is held per row as data only and is read back by
		 * fWD_onValueSelect.
		 */
		class GWDATT_ID extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_ID");
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				GWDLOOP_Parameters.this.activerEcoute();

				super.terminerInitialisation();
			}
		}

		class GWDATT_PossibleValues extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_PossibleValues");
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENUINITIAL);

				GWDLOOP_Parameters.this.activerEcoute();

				super.terminerInitialisation();
			}
		}

		/**
		 * Holds the unparsed possiblevalues string for each row, with no control showing it.
		 */
		class GWDATT_PossibleValuesBackup extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_PossibleValuesBackup");
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				GWDLOOP_Parameters.this.activerEcoute();

				super.terminerInitialisation();
			}
		}

		/**
		 * Holds the stored value for each row, with no control showing it; fWD_onValueSelect and
		 * fWD_onSelect both read it.
		 */
		class GWDATT_RealValue extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_RealValue");
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				GWDLOOP_Parameters.this.activerEcoute();

				super.terminerInitialisation();
			}
		}

		/**
		 * Label that shows each row's parameter name; its empty activerEcoute means it reacts to
		 * no events of its own, and taps reach the looping control's listeners.
		 */
		class GWDSTC_Name extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFWIN_PublicVarsV2.this.getWDFenetreThis());

				super.setQuid(3141258194559875886l);
				super.setChecksum("2115943989");
				super.setNom("STC_Name");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Parameter name");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(304,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0,0);

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Label that shows each row's display value; it is placed below STC_Name and, like it,
		 * registers no listeners.
		 */
		class GWDSTC_Value extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFWIN_PublicVarsV2.this.getWDFenetreThis());

				super.setQuid(3141258344886060491l);
				super.setChecksum("2118273269");
				super.setNom("STC_Value");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Parameter value");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(8,37);
				super.setTailleInitiale(304,53);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,16777215,creerPolice_GEN("Roboto",-8.,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,16777215,4,4,1,1),0,0,0,0);

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
	}

	/**
	 * Action bar whose left button is enabled and whose right button is turned off.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_PublicVarsV2.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,8951296,true);
			super.setImageFond("");

			super.terminerInitialisation();
		}
	}

	/**
	 * Android activity for this screen; getFenetre returns the project's shared WIN_PublicVarsV2
	 * instance, so the activity always shows that single window object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVarsV2;
		}
	}
}

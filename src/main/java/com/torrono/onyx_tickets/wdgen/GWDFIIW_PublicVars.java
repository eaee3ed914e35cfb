/*
 * Shows a searchable list of configuration entries in a looper inside an internal window, and lets
 * the user change a row's value and save it to the parametrizacion file. fWD_loadVars runs on init
 * and on each search-field change. It feeds the search text to qry_publicvars, runs the query and
 * rebuilds every row, copying each result's value into both a visible attribute and a hidden
 * backup. Leaving a row's value field, or pressing its keyboard action button, runs fWD_editValue.
 * That method compares the value with the backup, checks it, finds the record, saves it, and
 * either moves the backup forward or restores the old value. The floating button opens
 * WIN_PublicVar with 0, while a double-tap on a row or a click on its image passes the row's
 * ATT_ID instead.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFIIW_PublicVars extends WDFenetreInterne
{
  public GWDBTN_FLOATING mWD_BTN_FLOATING;

  public GWDEDT_Search mWD_EDT_Search;

  public WDGroupe mWD_GR_Movable;

  /**
   * Looper whose rows are filled by fWD_loadVars; fWD_edit and fWD_editValue read its ATT_*
   * attributes.
   */
  public GWDLOOP_PublicVars mWD_LOOP_PublicVars;

  /**
   * Runs from init() after super.init(), so the list is filled once the controls exist.
   */
  public void fWD_onInit()
  {
    this.initExecProcLocale("onInit");
    // The try/finally pairs each initExecProcLocale with finExecProcLocale, even when the body
    // returns early or throws; every fWD_ procedure here follows this bracket.
    try
    {
      fWD_loadVars();
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Opens the WIN_PublicVar child window with the integer 0 where fWD_edit passes a row's ATT_ID.
   */
  public void fWD_addd()
  {
    this.initExecProcLocale("addd");
    try
    {
      WDAPIFenetre.ouvreFille(GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVar, new WDObjet[]{new WDEntier(0)});

      // The finally block still runs after this return, so the procedure frame is closed.
      return;
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Rebuilds the whole looper from qry_publicvars; it is called both on init and from
   * EDT_Search.modification, so each call starts from an empty list.
   */
  public void fWD_loadVars()
  {
    this.initExecProcLocale("loadVars");
    try
    {

      // Passes the search field object itself, so the query item pname takes whatever text
      // EDT_Search holds at this moment.
      WDAPIHF.getFichierSansCasseNiAccent("qry_publicvars").getRubriqueSansCasseNiAccent("pname").setValeur(this.mWD_EDT_Search);

      // pprivate is set to false only when the global debug flag, read through the collection cast
      // to GWDCVarPublicasMobile, is off; with debug on, this call leaves pprivate unchanged.
      if (!GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_debug.getBoolean())
      {
        WDAPIHF.getFichierSansCasseNiAccent("qry_publicvars").getRubriqueSansCasseNiAccent("pprivate").setValeur(false);
      }

      // The query must run before the looper is touched. On failure the method shows the error and
      // returns here, so the rows from the previous load stay on screen instead of being cleared.
      if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_publicvars"), new WDEntier(0)).getBoolean())
      {

        // Message text is the fixed prefix, a CRLF, then hErreurInfo's description, shown with the
        // title Error.
        GWDCPCOL_Global.fWD_showInfo(new WDChaineU("Error al ejecutar la consulta\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDChaineU("Error"));

        return;
      }

      // Clears every row before refilling; without this, each search would append its results
      // below the previous ones.
      WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_LOOP_PublicVars);

      // Declared outside the inner try so the finally can close it; it stays null if pourTout
      // throws, which is why finParcours is guarded.
      IWDParcours queryLoop = null;
      try
      {
        queryLoop = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_publicvars"), null, true);

        while (queryLoop.testParcours())
        {
          // zoneRepeteeAjouteLigne returns the index of the row it just added; that index is kept
          // in a WDEntier and used to address the same row in the six assignments below.
          WDObjet rowIndex = new WDEntier(); rowIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_LOOP_PublicVars));

          // ATT_ID keeps the record key parametrizacionid; fWD_edit passes it to the child window
          // and fWD_editValue uses it to find the record to update.
          this.mWD_LOOP_PublicVars.get(rowIndex).get("ATT_ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvars").getRubriqueSansCasseNiAccent("parametrizacionid"));

          this.mWD_LOOP_PublicVars.get(rowIndex).get("ATT_Title").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvars").getRubriqueSansCasseNiAccent("name"));

          this.mWD_LOOP_PublicVars.get(rowIndex).get("ATT_Content").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvars").getRubriqueSansCasseNiAccent("description"));

          // The stored value goes into ATT_Value, which is bound to EDT_Value, so the user sees
          // and edits it directly in the row.
          this.mWD_LOOP_PublicVars.get(rowIndex).get("ATT_Value").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvars").getRubriqueSansCasseNiAccent("value"));

          // The same value is copied into ATT_ValueBackup. fWD_editValue compares against it to
          // detect a change and restores from it when a save is rejected. For example, a row
          // loaded with 10 starts with value 10 and backup 10.
          this.mWD_LOOP_PublicVars.get(rowIndex).get("ATT_ValueBackup").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvars").getRubriqueSansCasseNiAccent("value"));

          // Per-row pattern that fWD_editValue checks the new value against before saving.
          this.mWD_LOOP_PublicVars.get(rowIndex).get("ATT_Regexp").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_publicvars").getRubriqueSansCasseNiAccent("sregexp"));
        }
      }
      finally
      {
        if (queryLoop != null)
        {
          // Ends the query loop even if a row assignment threw partway through.
          queryLoop.finParcours();
        }
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Opens WIN_PublicVar with the looper's ATT_ID attribute. It is reached from the looper's
   * double-tap handler and from the row image's click handler.
   */
  public void fWD_edit()
  {
    this.initExecProcLocale("edit");
    try
    {
      WDAPIFenetre.ouvreFille(GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVar, new WDObjet[] { this.mWD_LOOP_PublicVars.mWD_ATT_ID });

      return;
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Validates and saves an edited row value through a series of guards. Every failing guard shows
   * a toast, copies ATT_ValueBackup back into ATT_Value and returns, so only a successful hModifie
   * lets the new value stay. Example: backup 10, user types 25 matching the regexp, record found
   * and saved, so the backup becomes 25 and the toast Valor actualizado is shown.
   */
  public void fWD_editValue()
  {
    this.initExecProcLocale("editValue");
    try
    {
      // No change means no work: no toast and no file access. When both the keyboard action and
      // the focus exit fire for one edit, the second call finds value equal to backup after a
      // successful save and stops here.
      if (this.mWD_LOOP_PublicVars.mWD_ATT_Value.opEgal(this.mWD_LOOP_PublicVars.mWD_ATT_ValueBackup)) {
        return;
      }
      // An empty value is rejected before any lookup, whatever the row's regexp would say.
      if (this.mWD_LOOP_PublicVars.mWD_ATT_Value.opEgal("")) {
        GWDCPCOL_Global.fWD_showToast(new WDChaineU("Valor no válido"));

        this.mWD_LOOP_PublicVars.mWD_ATT_Value.setValeur(this.mWD_LOOP_PublicVars.mWD_ATT_ValueBackup);

        return;
      }

      // Looks up the parametrizacion record whose parametrizacionid equals the row's ATT_ID. The
      // found record is the one the item assignment and hModifie below act on, so this lookup must
      // come before them.
      if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion"), WDAPIHF.getRubriqueSansCasseNiAccent("parametrizacionid"), this.mWD_LOOP_PublicVars.mWD_ATT_ID).getBoolean())

      {
        GWDCPCOL_Global.fWD_showToast(new WDChaineU("No se encontró el registro"));

        this.mWD_LOOP_PublicVars.mWD_ATT_Value.setValeur(this.mWD_LOOP_PublicVars.mWD_ATT_ValueBackup);

        return;
      }

      // The row's ATT_Regexp is read as a string and used as the pattern; a value that does not
      // match is rolled back exactly like an empty one.
      if (!WDAPIChaine.verifieExpressionReguliere(this.mWD_LOOP_PublicVars.mWD_ATT_Value, this.mWD_LOOP_PublicVars.mWD_ATT_Regexp.getString()).getBoolean())

      {
        GWDCPCOL_Global.fWD_showToast(new WDChaineU("Valor no válido"));

        this.mWD_LOOP_PublicVars.mWD_ATT_Value.setValeur(this.mWD_LOOP_PublicVars.mWD_ATT_ValueBackup);

        return;
      }

      // Writes the new value into the value item of the record found above, then hModifie saves
      // that record.
      WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getRubriqueSansCasseNiAccent("value").setValeur(this.mWD_LOOP_PublicVars.mWD_ATT_Value);
      if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion")).getBoolean()) {
        GWDCPCOL_Global.fWD_showToast(new WDChaineU("Error al guardar el valor"));

        this.mWD_LOOP_PublicVars.mWD_ATT_Value.setValeur(this.mWD_LOOP_PublicVars.mWD_ATT_ValueBackup);

        return;
      }

      // The backup moves forward only after the save succeeded, so later edits compare against,
      // and roll back to, the value now stored.
      this.mWD_LOOP_PublicVars.mWD_ATT_ValueBackup.setValeur(this.mWD_LOOP_PublicVars.mWD_ATT_Value);

      GWDCPCOL_Global.fWD_showToast(new WDChaineU("Valor actualizado"));

      return;
    }
    finally
    {

      finExecProcLocale();
    }
  }

  public void declarerGlobale(WDObjet[] WD_tabParam)
  {
    super.declarerGlobale(WD_tabParam);
  }

  /**
   * super.init() runs first so the controls are ready before fWD_onInit fills the looper.
   */
  public void init()
  {
    super.init();

    fWD_onInit();
  }

  /**
   * The window itself enables no event listener; its controls enable their own in their
   * initialiserObjet methods.
   */
  public void activerEcoute()
  {
  }

  /**
   * Creates the four top-level controls. initialiserObjet dereferences these fields, so they must
   * exist before it runs.
   */
  protected void creerChamps()
  {
    this.mWD_GR_Movable = new WDGroupe();
    this.mWD_EDT_Search = new GWDEDT_Search();
    this.mWD_LOOP_PublicVars = new GWDLOOP_PublicVars();
    this.mWD_BTN_FLOATING = new GWDBTN_FLOATING();
  }

  /**
   * Sets the window's own properties, then initialises each control and registers it under its
   * name; terminerInitialisation comes last, after every child has been added.
   */
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setQuid(3133896512361931738L);
    super.setChecksum("1235825440");
    super.setNom("IW_PublicVars");
    super.setMenuContextuelSysteme();
    super.setNote("", "");

    // Initial size 320 by 480. The maximum of 2147483647, Integer.MAX_VALUE, puts no practical
    // upper limit on width or height.
    super.setTailleInitiale(320, 480);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);

    super.setCouleurFond(-1);

    activerEcoute();

    // The group is set up with init and its name, unlike the other three controls, which run their
    // own initialiserObjet before being added.
    this.mWD_GR_Movable.init("GR_Movable");
    ajouter("GR_Movable", this.mWD_GR_Movable);

    this.mWD_EDT_Search.initialiserObjet();
    super.ajouter("EDT_Search", this.mWD_EDT_Search);

    this.mWD_LOOP_PublicVars.initialiserObjet();
    super.ajouter("LOOP_PublicVars", this.mWD_LOOP_PublicVars);

    this.mWD_BTN_FLOATING.initialiserObjet();
    super.ajouter("BTN_FLOATING", this.mWD_BTN_FLOATING);

    super.terminerInitialisation();
  }

  public boolean isUniteAffichageLogique() {
    return false;
  }

  /**
   * Floating + button that starts the add flow by calling fWD_addd on a left click.
   */
  class GWDBTN_FLOATING extends WDBouton
  {
    GWDBTN_FLOATING()
    {
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIIW_PublicVars.this.getWDFenetreInterneThis());
      super.setQuid(3133896512362783706L);
      super.setChecksum("1236664640");
      super.setNom("BTN_FLOATING");
      super.setType(4);
      super.setLibelle("+");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Placed at 255,410 with size 54 by 54 inside the 320 by 480 window, so it spans x 255 to
      // 309 and y 410 to 464, in the lower right corner over the looper.
      super.setPositionInitiale(255, 410);
      super.setTailleInitiale(54, 54);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(1000, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1, 1, null, null, null);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0D, 1), 0, 8421504);

      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0D, 1), 0, 8421504);

      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0D, 1), 0, 8421504);

      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8951296, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8951296, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8951296, 4, 4, 1, 1));

      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      super.setImageFond("", 1, 0, 1, 1);

      activerEcoute();

      super.terminerInitialisation();
    }

    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();

      // Runs after the base click handling, so the child window opens once the button's own click
      // processing is done.
      GWDFIIW_PublicVars.this.fWD_addd();
    }

    /**
     * Enables click listening on this button, which is what clicSurBoutonGauche responds to.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

    /**
     * Search box whose every modification reloads the list through fWD_loadVars.
     */
    class GWDEDT_Search extends WDChampSaisieSimple
  {
    GWDEDT_Search()
    {
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIIW_PublicVars.this.getWDFenetreInterneThis());
      super.setRectCompPrincipal(0, 2, 309, 50);
      super.setQuid(3133896512361997274L);
      super.setChecksum("1235877296");
      super.setNom("EDT_Search");
      super.setType(20001);
      super.setLibelle("Buscar");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Sits at 2,0 and is 54 high. The looper starts at y 62, leaving an 8-pixel gap below the
      // search box.
      super.setPositionInitiale(2, 0);
      super.setTailleInitiale(312, 54);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setIndication("Buscar");
      super.setNumTab(1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(12);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0D, 0), -2, 0, 8421504);

      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);

      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777215, 4, 4, 1, 1));

      super.setStyleSaisie(3158064, creerPolice_GEN("Roboto", -8.0D, 0));

      activerEcoute();

      super.terminerInitialisation();
    }

    public void modification()
    {
      super.modification();

      // The reload reads this field's current text through the pname item in fWD_loadVars.
      GWDFIIW_PublicVars.this.fWD_loadVars();
    }

    public void activerEcoute()
    {
      super.activerEcouteurModification();
    }
  }

    /**
     * Looper holding one row per query result. Six attributes carry row data; ATT_ID,
     * ATT_ValueBackup and ATT_Regexp have no bound control and act as hidden per-row values. Four
     * controls make up each row's display.
     */
    class GWDLOOP_PublicVars extends WDZoneRepetee
  {
    /**
     * The attribute objects are created by field initializers, while setChampAssocie runs later in
     * their initialiserObjet. By then all ten field objects exist, even though the bound controls
     * are declared after the attributes.
     */
    public GWDATT_Title mWD_ATT_Title = new GWDATT_Title();

    public GWDATT_Content mWD_ATT_Content = new GWDATT_Content();

    public GWDATT_Value mWD_ATT_Value = new GWDATT_Value();

    public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();

    public GWDATT_ValueBackup mWD_ATT_ValueBackup = new GWDATT_ValueBackup();

    public GWDATT_Regexp mWD_ATT_Regexp = new GWDATT_Regexp();

    public GWDIMG_Background mWD_IMG_Background = new GWDIMG_Background();

    public GWDSTC_Title mWD_STC_Title = new GWDSTC_Title();

    public GWDSTC_Content mWD_STC_Content = new GWDSTC_Content();

    public GWDEDT_Value mWD_EDT_Value = new GWDEDT_Value();

    GWDLOOP_PublicVars()
    {
    }

    protected boolean isModeMultiColonne()
    {
      return true;
    }

    /**
     * Registers the six attributes first and then the four row controls, and calls
     * creerAttributAuto after both are in place.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();

      this.mWD_ATT_Title.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Title);

      this.mWD_ATT_Content.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Content);

      this.mWD_ATT_Value.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Value);

      this.mWD_ATT_ID.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_ID);

      this.mWD_ATT_ValueBackup.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_ValueBackup);

      this.mWD_ATT_Regexp.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Regexp);

      this.mWD_IMG_Background.initialiserObjet();
      super.ajouterChamp("IMG_Background", this.mWD_IMG_Background);

      this.mWD_STC_Title.initialiserObjet();
      super.ajouterChamp("STC_Title", this.mWD_STC_Title);

      this.mWD_STC_Content.initialiserObjet();
      super.ajouterChamp("STC_Content", this.mWD_STC_Content);

      this.mWD_EDT_Value.initialiserObjet();
      super.ajouterChamp("EDT_Value", this.mWD_EDT_Value);

      creerAttributAuto();
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIIW_PublicVars.this.getWDFenetreInterneThis());
      super.setRectCompPrincipal(0, 0, 158, 128);
      super.setQuid(3133896512362062810L);
      super.setChecksum("1235955600");
      super.setNom("LOOP_PublicVars");
      super.setType(30);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Starts at y 62 and is 418 high, so it reaches y 480, the bottom of the 320 by 480 window.
      super.setPositionInitiale(0, 62);
      super.setTailleInitiale(320, 418);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
      super.setNumTab(2);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      // Row cell size 158 by 128, matching the principal rectangle set above.
      super.setParamAffichage(0, 2, 158, 128);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(true);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);

      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 3158064, 4, 4, 1, 1), 0, 0, 0, 0);

      super.setStyleSeparateurVerticaux(false, -1);
      super.setStyleSeparateurHorizontaux(0, -1);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(14474460, 3158064, 2171169, 3158064);

      super.setImagePlusMoins("C:\\My Mobile Projects\\Onyx_Tickets\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");

      activerEcoute();
      // Sub-objects are initialised after the looper's own properties and listener, and before
      // terminerInitialisation closes the looper's set-up.
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    /**
     * A double-tap on a row opens the edit window with that row's ATT_ID through fWD_edit.
     */
    public void doubleClicSurBoutonGauche()
    {
      super.doubleClicSurBoutonGauche();

      GWDFIIW_PublicVars.this.fWD_edit();
    }

    public void activerEcoute()
    {
      super.activerEcouteurDoubleTape();
    }

      /**
       * Row field bound to ATT_Value; it is where the user edits a variable's value in place.
       */
      class GWDEDT_Value extends WDChampSaisieSimple
    {
      GWDEDT_Value()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIIW_PublicVars.this.getWDFenetreInterneThis());
        super.setRectCompPrincipal(0, 2, 141, 35);
        super.setQuid(3133896512362718170L);
        super.setChecksum("1236598192");
        super.setNom("EDT_Value");
        super.setType(20001);
        super.setLibelle("Value");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setTaille(0);
        super.setNavigable(true);
        super.setEtatInitial(1);
        super.setPositionInitiale(8, 77);
        super.setTailleInitiale(144, 39);
        super.setValeurInitiale("");
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setMotDePasse(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(4);
        super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
        super.setEllipse(0);
        super.setIndication("Value");
        super.setNumTab(1);
        super.setModeAscenseur(2, 2);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setLettreAppel(65535);
        super.setSelectionEnAffichage(true);
        super.setPersistant(false);
        super.setClavierEnSaisie(true);
        super.setMasqueAffichage(new WDChaineU(""));
        super.setParamBtnActionClavier(0, "");
        super.setRetraitGauche(12);
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
        super.setTauxParallaxe(0, 0);
        super.setBoutonSuppression(0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0), -2, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15969024, 7547648, 14474460, 4, 4, 1, 1), 0, 0, 0, 0);

        super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 14474460, 4, 4, 1, 1));

        super.setStyleSaisie(3158064, creerPolice_GEN("Roboto", -8.0D, 0));

        activerEcoute();

        super.terminerInitialisation();
      }

      /**
       * Losing focus submits the edit; fWD_editValue returns at once if the value equals
       * ATT_ValueBackup.
       */
      public void sortieChamp()
      {
        super.sortieChamp();

        GWDFIIW_PublicVars.this.fWD_editValue();
      }

      /**
       * The keyboard action button submits the same way as leaving the field, then returns a
       * WDVoid tagged with the event name.
       */
      public WDObjet clicBtnActionClavier()
      {
        super.clicBtnActionClavier();

        GWDFIIW_PublicVars.this.fWD_editValue();

        return new WDVoid("clicBtnActionClavier");
      }

      public void activerEcoute()
      {
        // Enables focus listening, which is what sortieChamp responds to.
        super.activerEcouteurFocus();
      }
    }

      /**
       * Read-only label bound to ATT_Content, showing the description column of the query.
       */
      class GWDSTC_Content extends WDLibelle
    {
      GWDSTC_Content()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIIW_PublicVars.this.getWDFenetreInterneThis());
        super.setQuid(3133896512362652634L);
        super.setChecksum("1236533112");
        super.setNom("STC_Content");
        super.setType(3);

        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Content");
        super.setNote("", "");

        super.setEtatInitial(0);
        super.setPositionInitiale(18, 49);
        super.setTailleInitiale(121, 22);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);

        activerEcoute();

        super.terminerInitialisation();
      }

      /**
       * The label reacts to no events, so it enables no listener.
       */
      public void activerEcoute()
      {
      }
    }

      /**
       * Label bound to ATT_Title, showing the name column; it differs from the content label in
       * position, altitude and a bold font.
       */
      class GWDSTC_Title extends WDLibelle
    {
      GWDSTC_Title()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIIW_PublicVars.this.getWDFenetreInterneThis());
        super.setQuid(3133896512362587098L);
        super.setChecksum("1236467576");
        super.setNom("STC_Title");
        super.setType(3);

        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Title");
        super.setNote("", "");

        super.setEtatInitial(0);
        super.setPositionInitiale(18, 19);
        super.setTailleInitiale(121, 22);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0D, 1), 3, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);

        activerEcoute();

        super.terminerInitialisation();
      }

      public void activerEcoute()
      {
      }
    }

      /**
       * Background image covering the row at 8,8 with size 144 by 114; clicking it opens the row
       * in the edit window.
       */
      class GWDIMG_Background extends WDChampImage
    {
      GWDIMG_Background()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIIW_PublicVars.this.getWDFenetreInterneThis());
        super.setQuid(3133896512362521562L);
        super.setChecksum("1236404320");
        super.setNom("IMG_Background");
        super.setType(30001);
        super.setLibelle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setNavigable(false);
        super.setEtatInitial(0);
        super.setPositionInitiale(8, 8);
        super.setTailleInitiale(144, 114);
        super.setValeurInitiale("");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
        super.setTransparence(1);
        super.setParamImage(2097158, 0, true, 100);
        super.setSymetrie(0);
        super.setZoneClicage(true);
        super.setPCodeMultitouch(false);
        super.setChargementEnTacheDeFond(false);
        super.setOrientationExif(false);
        super.setParamAnimation(1, 1, false, 300, true, false);
        super.setAnimationInitiale(false);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(false);
        super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14803425, 6381921, 16777215, 10, 10, 1, 1), 0, 0, 0, 0);

        activerEcoute();

        super.terminerInitialisation();
      }

      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();

        // Same action as a double-tap on the looper, reachable with a single click on the row
        // image.
        GWDFIIW_PublicVars.this.fWD_edit();
      }

      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }

      /**
       * Hidden attribute holding the row's validation pattern from the sregexp column; it is bound
       * to no control.
       */
      class GWDATT_Regexp extends WDAttributZR
    {
      GWDATT_Regexp()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Regexp");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        // Each attribute calls the looper's activerEcoute rather than having one of its own.
        GWDLOOP_PublicVars.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

      /**
       * Hidden attribute holding the last saved value, which fWD_editValue reads for change
       * detection and rollback.
       */
      class GWDATT_ValueBackup extends WDAttributZR
    {
      GWDATT_ValueBackup()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_ValueBackup");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        GWDLOOP_PublicVars.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

      /**
       * Hidden attribute holding the record key parametrizacionid, used for lookup and for opening
       * the edit window.
       */
      class GWDATT_ID extends WDAttributZR
    {
      GWDATT_ID()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_ID");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        GWDLOOP_PublicVars.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

      /**
       * Binds ATT_Value to the value property of EDT_Value, so setting the attribute updates the
       * field and the field's edits reach the attribute.
       */
      class GWDATT_Value extends WDAttributZR
    {
      GWDATT_Value()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Value");
        super.setChampAssocie(GWDLOOP_PublicVars.this.mWD_EDT_Value);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        GWDLOOP_PublicVars.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

      /**
       * Binds ATT_Content to the value of the STC_Content label.
       */
      class GWDATT_Content extends WDAttributZR
    {
      GWDATT_Content()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Content");
        super.setChampAssocie(GWDLOOP_PublicVars.this.mWD_STC_Content);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        GWDLOOP_PublicVars.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

      /**
       * Binds ATT_Title to the value of the STC_Title label.
       */
      class GWDATT_Title extends WDAttributZR
    {
      GWDATT_Title()
      {
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Title");
        super.setChampAssocie(GWDLOOP_PublicVars.this.mWD_STC_Title);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        GWDLOOP_PublicVars.this.activerEcoute();

        super.terminerInitialisation();
      }
    }
  }
}

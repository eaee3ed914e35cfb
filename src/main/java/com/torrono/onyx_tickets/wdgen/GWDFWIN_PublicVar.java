/*
 * Builds the Parametro window. It takes one caller value, publishes it as the window global "id",
 * and fills its whole area with an internal-window control that loads IW_PublicVar. creerChamps
 * creates the control and the action bar, and initialiserObjet configures and adds them in that
 * order before closing setup, so creerChamps must have run first. At runtime, init overwrites the
 * title that initialisation set. The nested activity class reaches the window through the project
 * object.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

/**
 * Ventana de Parametro; recibe un id y muestra la ventana interna IW_PublicVar
 */
public class GWDFWIN_PublicVar extends WDFenetre
{
    /**
     * Holds the caller's id and is later replaced by its converted form; it starts as the shared
     * unallocated marker rather than null.
     */
    public WDObjet vWD_id = WDVarNonAllouee.ref;

    /**
     * This method reads only p_param[0]. A null or empty array leaves the count at 0, sets the
     * field to null, and reports 0 parameters received where 1 was expected.
     */
    @Override
    public void declarerGlobale(WDObjet[] p_param)
    {
        super.declarerGlobale(p_param);
        int taille = 0;
        if (p_param != null)
        {
            taille = p_param.length;
        }
        if (taille > 0)
        {
            vWD_id = p_param[0];
        }
        else
        {
            vWD_id = null;
            erreurPassageParametreFenetre(taille, 1);
        }
        // Converts the raw value using the parameter position 1, a false flag and a type code. The
        // global "id" exposes this converted value, not the raw one.
        vWD_id = WDParametre.traiterParametre(vWD_id, 1, false, 9);
        super.ajouterVariableGlobale("id", vWD_id);
    }

    /**
     * Runs the base init first, then adjusts the title.
     */
    @Override
    public void init()
    {
        super.init();
        // Replaces "Parametro" from initialiserObjet with the accented "Parámetro". It acts on the
        // window that the context reports as current.
        WDContexte.getMaFenetre().setTitre("Par\u00e1metro");
    }

    @Override
    public void activerEcoute()
    {
    }

    @Override
    protected void creerChamps()
    {
        // Both children are only allocated here; initialiserObjet depends on both being non-null.
        mWD_IWC_PublicVarV2 = new GWDIWC_PublicVarV2();
        mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    @Override
    public void initialiserObjet()
    {
        super.setQuid(3133897586110100945L);
        super.setChecksum("1246556314");
        super.setNom("WIN_PublicVar");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 408);
        super.setTitre("Parametro");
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

        // The internal-window control is initialised and registered under its name before the
        // action bar, and both come before terminerInitialisation.
        mWD_IWC_PublicVarV2.initialiserObjet();
        super.ajouter("IWC_PublicVarV2", mWD_IWC_PublicVarV2);
        mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(mWD_ACTB_ActionBar);
        super.terminerInitialisation();
    }
    /**
     * Control that embeds the internal window IW_PublicVar. Its 320x408 size at position 0,0
     * matches the window's initial size, so it covers the whole window.
     */
    class GWDIWC_PublicVarV2 extends WDChampFenetreInterne
    {

        @Override
        public void activerEcoute()
        {
        }

        /**
         * The control does not scroll automatically; scrolling is left to the window, whose own
         * override returns true.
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
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFWIN_PublicVar.this.getWDFenetreThis());
            super.setQuid(3133897586110166481L);
            super.setChecksum("1242235977");
            super.setNom("IWC_PublicVarV2");
            super.setType(31);
            super.setLibelle("");
            super.setNote("", "");
            super.setPositionInitiale(0, 0);
            super.setTailleInitiale(320, 408);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            // Integer.MAX_VALUE on both axes, against a minimum of 0, 0.
            super.setTailleMax(2147483647, 2147483647);
            super.setVisibleInitial(true);
            super.setNumTab(1);
            super.setAltitude(1);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
            super.setPersistant(false);
            // The internal window is referenced by name only, so renaming IW_PublicVar requires
            // changing this string.
            super.setFenetreInterne("IW_PublicVar");
            super.setTauxParallaxe(0, 0);
            super.setCouleurTexteAutomatique(-16777215);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240, -218103808, -1, 4, 4, 1, 1),0, 0, 0, 0);
            super.setParamAnimationChamp(25,26, 300);
            activerEcoute();
            super.terminerInitialisation();
        }

    }

    /**
     * Null until creerChamps assigns it.
     */
    public GWDIWC_PublicVarV2 mWD_IWC_PublicVarV2;
    class GWDACTB_ActionBar extends WDActionBar
    {

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            // Binds the action bar to the enclosing window through the inner class's outer
            // reference.
            super.setFenetre(GWDFWIN_PublicVar.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("", "");
            super.setParamBoutonGauche(true,1, "", "");
            super.setParamBoutonDroit(false,0, "", "");
            super.setStyleActionBar(16777215, 8951296, true);
            super.setImageFond("");
            super.terminerInitialisation();
        }

    }

    /**
     * Null until creerChamps assigns it.
     */
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;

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
        return true;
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
     * Activity wrapper that supplies the framework with this window.
     */
    public static class WDActiviteFenetre extends WDActivite
    {

        /**
         * Returns the instance stored on ms_Project, so the activity and the project share one
         * window object.
         */
        @Override
        protected WDFenetre getFenetre()
        {
            return GWDPOnyx_Tickets.ms_Project.mWD_WIN_PublicVar;
        }

    }

}

/*
 * Builds the Incidencia window. declarerGlobale takes the first caller parameter, converts it into
 * an array of GWDCSTParametro and publishes it as the window global "garrParametros". creerChamps
 * and initialiserObjet build the window and attach its action bar. creerChamps must run before
 * initialiserObjet, because initialiserObjet configures the action bar instance that creerChamps
 * creates. The nested activity class reaches this window through the project object instead of
 * holding its own reference.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Ventana de Incidencia; recibe un arreglo de parametros
 */
public class GWDFWIN_Incidencia extends WDFenetre
{
    /**
     * Holds the caller's first parameter and is later replaced by its array conversion; it starts
     * as the shared unallocated marker rather than null.
     */
    public WDObjet vWD_garrParametros = WDVarNonAllouee.ref;

    /**
     * This method reads only p_param[0]. When p_param is null or empty, the count stays 0, the
     * field is set to null, and the framework is told that 0 parameters arrived where 1 was
     * expected.
     */
    @Override
    public void declarerGlobale(WDObjet[] p_param)
    {
        super.declarerGlobale(p_param);
        // Stays 0 for a null array, so the same error branch handles both the null and the empty
        // case.
        int taille = 0;
        if (p_param != null)
        {
            taille = p_param.length;
        }
        if (taille > 0)
        {
            vWD_garrParametros = p_param[0];
        }
        else
        {
            vWD_garrParametros = null;
            erreurPassageParametreFenetre(taille, 1);
        }
        // Convierte el parametro en arreglo de GWDCSTParametro
        vWD_garrParametros = WDParametre.traiterParametreTableau(vWD_garrParametros, 1, false, new int[]
        {0}, 36, GWDCSTParametro.class);
        // The name garrParametros is bound to the converted array, not to the raw parameter, so
        // window code sees GWDCSTParametro elements.
        super.ajouterVariableGlobale("garrParametros", vWD_garrParametros);
    }

    @Override
    public void activerEcoute()
    {
    }

    /**
     * Only allocates the action bar; its properties are set later in initialiserObjet.
     */
    @Override
    protected void creerChamps()
    {
        mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    @Override
    public void initialiserObjet()
    {
        super.setQuid(2856536247128149674L);
        super.setChecksum("839705648");
        super.setNom("WIN_Incidencia");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(593, 456);
        super.setTitre("Incidencia");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        activerEcoute();

        // The action bar is configured only after the window's own properties and activerEcoute,
        // and it must be added before terminerInitialisation closes the window's setup.
        mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(mWD_ACTB_ActionBar);
        super.terminerInitialisation();
    }
    class GWDACTB_ActionBar extends WDActionBar
    {

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            // Binds the action bar to the enclosing window instance through the inner class's
            // outer reference.
            super.setFenetre(GWDFWIN_Incidencia.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("", "");
            super.setParamBoutonGauche(true,1, "", "");
            super.setParamBoutonDroit(false,0, "", "");
            super.setStyleActionBar(16777215,15963681, true);
            super.setImageFond("");
            super.terminerInitialisation();
        }

    }

    /**
     * Null until creerChamps assigns it; initialiserObjet dereferences it.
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
         * Returns the window held by the project-wide ms_Project instance, so the activity and the
         * project share one window object.
         */
        @Override
        protected WDFenetre getFenetre()
        {
            return GWDPOnyx_Tickets.ms_Project.mWD_WIN_Incidencia;
        }

    }

}

// Stand-in for the 4GL runtime's control base: a value (WDObjet) shown by a plain Android view, with the
// design settings the generated controls give; decorative settings (frames, fonts, anchors...) are accepted and not rendered.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public abstract class WDChamp extends WDObjet
{
	/** A font as the generated code describes it (kept, not rendered). */
	public static final class Police
	{
		public final String m_strNom;
		public final double m_dTaille;
		public final int m_nStyle;

		Police(String strNom, double dTaille, int nStyle)
		{
			m_strNom = strNom;
			m_dTaille = dTaille;
			m_nStyle = nStyle;
		}
	}

	/** No colour given (the generated code marks default colours with a high byte). */
	protected static final int SANS_COULEUR = -1;

	protected String m_strNom = "";
	protected WDFenetre m_fenetre;
	protected WDFenetreInterne m_fenetreInterne;
	/** The looper whose rows repeat this control, or null. */
	protected WDZoneRepetee m_zr;
	protected String m_strValeur = "";
	protected String m_strLibelle = "";
	protected boolean m_bVisible = true;
	protected int m_nEtat;
	protected int m_nX;
	protected int m_nY;
	protected int m_nLargeur = ViewGroup.LayoutParams.WRAP_CONTENT;
	protected int m_nHauteur = ViewGroup.LayoutParams.WRAP_CONTENT;
	/** Text colour as the 4GL gives it (0xBBGGRR), or SANS_COULEUR. */
	protected int m_nCouleur = SANS_COULEUR;
	protected boolean m_bEcouteClic;
	protected View m_vue;
	/** True while the runtime itself writes into a view: the view's listeners then raise no event. */
	protected boolean m_bMajVue;

	// ---- view ----------------------------------------------------------------------------------

	/** The view that shows this control (made on first use), or null for controls without one. */
	public View getVue()
	{
		if (m_vue == null)
		{
			m_vue = creerVue(getContexteVue());
			if (m_vue != null)
			{
				brancher(m_vue);
				majVue(m_vue);
			}
		}
		return m_vue;
	}

	public String getNom()
	{
		return m_strNom;
	}

	/** A new view of this control (a looper makes one per row). */
	public abstract View creerVue(Context contexte);

	/** Attaches the listeners that turn the view's input into this control's events. */
	public void brancher(View vue)
	{
	}

	/** A click on the view raises the click event once the code listens to it. */
	protected void brancherClic(View vue)
	{
		vue.setOnClickListener(v ->
		{
			if (m_bEcouteClic) evenement(v, this::clicSurBoutonGauche);
		});
	}

	/** Shows the control's state in a view. */
	public void majVue(View vue)
	{
		boolean bAvant = m_bMajVue;
		m_bMajVue = true;
		try
		{
			vue.setContentDescription(m_strNom);
			afficherLibelle(vue, m_strLibelle);
			afficherValeur(vue, m_strValeur);
			if (m_nCouleur != SANS_COULEUR) afficherCouleur(vue, m_nCouleur);
			vue.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
			ViewGroup.LayoutParams lp = vue.getLayoutParams();
			if (lp == null) vue.setLayoutParams(new ViewGroup.LayoutParams(m_nLargeur, m_nHauteur));
			else
			{
				lp.width = m_nLargeur;
				lp.height = m_nHauteur;
				vue.requestLayout();
			}
		}
		finally
		{
			m_bMajVue = bAvant;
		}
	}

	/** Shows one property (value, caption, colour, visibility) in a view: a looper row's attribute. */
	public void afficher(View vue, EWDPropriete propriete, WDObjet valeur)
	{
		boolean bAvant = m_bMajVue;
		m_bMajVue = true;
		try
		{
			switch (propriete)
			{
				case PROP_VALEUR: afficherValeur(vue, valeur.getString()); break;
				case PROP_LIBELLE: afficherLibelle(vue, valeur.getString()); break;
				case PROP_COULEUR: afficherCouleur(vue, valeur.getInt()); break;
				case PROP_VISIBLE: vue.setVisibility(valeur.getBoolean() ? View.VISIBLE : View.GONE); break;
				default: break;
			}
		}
		finally
		{
			m_bMajVue = bAvant;
		}
	}

	protected void afficherValeur(View vue, String strValeur)
	{
	}

	protected void afficherLibelle(View vue, String strLibelle)
	{
	}

	protected void afficherCouleur(View vue, int nCouleur)
	{
		if (vue instanceof TextView && (nCouleur & 0xFF000000) == 0) ((TextView) vue).setTextColor(versCouleurAndroid(nCouleur));
	}

	/** 4GL colour (0xBBGGRR) to Android (0xAARRGGBB). */
	protected static int versCouleurAndroid(int nCouleur)
	{
		return 0xFF000000 | (nCouleur & 0xFF) << 16 | nCouleur & 0xFF00 | nCouleur >> 16 & 0xFF;
	}

	/** A text colour from a style: the 4GL's default colours (high byte set) leave the view's own. */
	protected void setCouleurTexte(int nCouleur)
	{
		if ((nCouleur & 0xFF000000) == 0)
		{
			m_nCouleur = nCouleur;
			rafraichir();
		}
	}

	/** Shows the state again in the control's view, when it has one. */
	protected void rafraichir()
	{
		if (m_vue != null) majVue(m_vue);
	}

	protected Context getContexteVue()
	{
		WDFenetre f = getFenetreContexte();
		Context c = f != null ? f.getActivite() : null;
		return c != null ? c : WDProjet.getContexte();
	}

	/** The window (or internal window) whose code runs for this control's events. */
	public WDFenetre getFenetreContexte()
	{
		if (m_fenetreInterne != null) return m_fenetreInterne;
		if (m_fenetre != null) return m_fenetre;
		return m_zr != null ? m_zr.getFenetreContexte() : null;
	}

	/** Runs an event of this control (in the looper row of the view), with its window and itself as context. */
	protected final void evenement(View vue, Runnable evenement)
	{
		if (m_bMajVue) return;
		if (m_zr != null && vue != null) m_zr.setLigneCourante(vue);
		WDContexte.empiler(getFenetreContexte(), this);
		try
		{
			evenement.run();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	/** ExécuteTraitement: runs one of the control's events by its number (18: click). */
	public void executerTraitement(int nTraitement)
	{
		// Only number 18 (click) runs in this stub, and any other number throws; ExécuteTraitement
		// in the 4GL also runs a control's other events, such as its initialisation.
		if (nTraitement != 18) throw new WDException("Evento " + nTraitement + " no disponible en " + m_strNom);
		evenement(null, this::clicSurBoutonGauche);
	}

	// ---- initialisation and events -------------------------------------------------------------

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
		rafraichir();
	}

	public void activerEcoute()
	{
	}

	/** The control's initialisation event (after the window's global declarations). */
	public void init()
	{
	}

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	// ---- design settings -----------------------------------------------------------------------

	public void setNom(String strNom)
	{
		m_strNom = strNom;
		if (m_vue != null) m_vue.setContentDescription(strNom);
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetreInterne)
	{
		m_fenetreInterne = fenetreInterne;
	}

	/** The looper that repeats this control in its rows. */
	public void setZoneRepetee(WDZoneRepetee zr)
	{
		m_zr = zr;
	}

	public void setLibelle(String strLibelle)
	{
		m_strLibelle = strLibelle;
		rafraichir();
	}

	public void setValeurInitiale(String strValeur)
	{
		setValeur(strValeur);
	}

	public void setVisibleInitial(boolean bVisible)
	{
		setVisible(bVisible);
	}

	public void setVisible(boolean bVisible)
	{
		m_bVisible = bVisible;
		rafraichir();
	}

	public boolean isVisible()
	{
		return m_bVisible;
	}

	public void setEtatInitial(int nEtat)
	{
		// The state is only stored here and majVue never applies it, so a control given a greyed
		// or inactive state still shows and takes input as active, unlike the 4GL, where a
		// control's state greys or disables it.
		m_nEtat = nEtat;
	}

	public void setPositionInitiale(int nX, int nY)
	{
		m_nX = nX;
		m_nY = nY;
	}

	public int getX()
	{
		return m_nX;
	}

	public int getY()
	{
		return m_nY;
	}

	public void setTailleInitiale(int nLargeur, int nHauteur)
	{
		m_nLargeur = nLargeur;
		m_nHauteur = nHauteur;
		rafraichir();
	}

	/** The label style: its first value is the text colour. */
	public void setStyleLibelle(int nCouleur, Police police, int nCouleurFond, int nCadrage, int nCouleurOmbre)
	{
		setCouleurTexte(nCouleur);
	}

	public void setStyleLibelle(int nCouleur, int nCouleurFond, Police police, int nCadrage, int nOmbre, int nCouleurOmbre)
	{
		setCouleurTexte(nCouleur);
	}

	public final Police creerPolice_GEN(String strNom, double dTaille, int nStyle)
	{
		return new Police(strNom, dTaille, nStyle);
	}

	// Settings that a plain view does not render (identity, layout anchors, frames, images of the
	// template, animations, tab order...): accepted as the generated code gives them.
	public void setQuid(long nQuid)
	{
	}

	public void setChecksum(String strChecksum)
	{
	}

	public void setType(int nType)
	{
	}

	public void setNote(String strNote, String strNote2)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setNavigable(boolean bNavigable)
	{
	}

	public void setPlan(int nPlan)
	{
	}

	public void setTailleMin(int nLargeur, int nHauteur)
	{
	}

	public void setTailleMax(int nLargeur, int nHauteur)
	{
	}

	public void setAltitude(int nAltitude)
	{
	}

	public void setAncrageInitial(int nAncrage, int nX, int nY, int nLargeur, int nHauteur)
	{
	}

	public void setNumTab(int nNumTab)
	{
	}

	public void setLettreAppel(int nLettre)
	{
	}

	public void setTauxParallaxe(int nX, int nY)
	{
	}

	public void setPresenceLibelle(boolean bPresence)
	{
	}

	public void setPersistant(boolean bPersistant)
	{
	}

	public void setRectCompPrincipal(int nX, int nY, int nLargeur, int nHauteur)
	{
	}

	public void setCadreExterieur(WDCadreFactory.Cadre cadre, int nGauche, int nHaut, int nDroite, int nBas)
	{
	}

	public void setCadreInterne(WDCadreFactory.Cadre cadre)
	{
	}

	public void setImageFond(String strImage)
	{
	}

	public void setImageFond(String strImage, int nMode, int nOpacite, int nPosition)
	{
	}

	public void setImageFond(String strImage, int nMode, int nOpacite, int nPosition, int nEtats)
	{
	}

	public void setParamAnimationChamp(int nAnimation, int nType, int nDuree)
	{
	}

	public void setCouleurTexteAutomatique(int nCouleur)
	{
	}

	public void setCadrageHorizontal(int nCadrage)
	{
	}

	public void setCadrageVertical(int nCadrage)
	{
	}

	public void setEllipse(int nEllipse)
	{
	}

	/**
	 * The input mask and input type are ignored in this stub, so typed text is neither checked nor
	 * formatted, unlike the 4GL's edit controls, which apply them.
	 */
	public void setMasqueSaisie(WDChaineU masque)
	{
	}

	public void setTypeSaisie(int nType)
	{
	}

	public void setModeAscenseur(int nHorizontal, int nVertical)
	{
	}

	public void appliquerAgencement(int nAgencement)
	{
	}

	// ---- value ---------------------------------------------------------------------------------

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(getString());
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_strValeur = valeur.getValeur().getString();
		rafraichir();
	}

	@Override
	public WDObjet getClone()
	{
		return getValeur().getClone();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEUR: return getValeur();
			case PROP_LIBELLE: return new WDChaineU(m_strLibelle);
			case PROP_VISIBLE: return new WDBooleen(m_bVisible);
			case PROP_COULEUR: return new WDEntier8(m_nCouleur);
			default: return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_VALEUR: setValeur(valeur); break;
			case PROP_LIBELLE: setLibelle(valeur.getString()); break;
			case PROP_VISIBLE: setVisible(valeur.getBoolean()); break;
			case PROP_COULEUR: m_nCouleur = valeur.getInt(); rafraichir(); break;
			default: super.setProp(propriete, valeur);
		}
	}
}

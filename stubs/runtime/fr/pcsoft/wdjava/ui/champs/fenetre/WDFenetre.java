// Stand-in for the 4GL runtime's window: the base of the generated windows; opens in its own activity
// (WDActiviteFenetre), shows its controls, runs its events, and finds windows and controls by name.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class WDFenetre extends WDChamp
{
	static
	{
		WDIndirection.ajouterResolveur(WDFenetre::resoudre);
	}

	private final List<WDChamp> m_champs = new ArrayList<>();
	private final Map<String, WDChamp> m_champsParNom = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, WDObjet> m_globales = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private String m_strTitre = "";
	private int m_nCouleurFond = SANS_COULEUR;
	private WDActionBar m_actionBar;
	private WDSlidingMenu m_slidingMenu;
	private WDActivite m_activite;
	private boolean m_bOuverte;
	/** The window that opened this one as its child (OuvreFille), told when this one closes. */
	private WDFenetre m_fenetreMere;
	private WDObjet[] m_tabParametres;

	/** Creates the controls (the generated window news each one here). */
	protected abstract void creerChamps();

	// ---- opening and closing ------------------------------------------------------------------

	/** Opens a window by name: as a child of the current window, or in its place (remplacer). */
	public static void ouvrir(String strNom, WDObjet[] tabParametres, boolean bRemplacer)
	{
		WDFenetre f = WDProjet.getInstance().getFenetre(strNom);
		if (f == null) throw new WDException("Ventana desconocida: " + strNom);
		f.ouvrir(tabParametres, bRemplacer);
	}

	/** Opens this window in its activity, with its parameters for declarerGlobale. */
	public void ouvrir(WDObjet[] tabParametres, boolean bRemplacer)
	{
		WDFenetre courante = getFenetreCourante();
		WDObjet[] tabValeurs = new WDObjet[tabParametres != null ? tabParametres.length : 0];
		for (int i = 0; i < tabValeurs.length; i++)
		{
			WDObjet p = tabParametres[i];
			// a control or a looper attribute is passed as its value at the time of the call
			tabValeurs[i] = p instanceof WDChamp || p instanceof WDAttributZR ? p.getValeur().getClone() : p;
		}
		if (Looper.myLooper() == Looper.getMainLooper()) lancer(courante, tabValeurs, bRemplacer);
		else new Handler(Looper.getMainLooper()).post(() -> lancer(courante, tabValeurs, bRemplacer));
	}

	private void lancer(WDFenetre courante, WDObjet[] tabParametres, boolean bRemplacer)
	{
		Class<?> classeActivite;
		try
		{
			classeActivite = Class.forName(getClass().getName() + "$WDActiviteFenetre");
		}
		catch (ClassNotFoundException e)
		{
			throw new WDException("Ventana sin actividad: " + m_strNom);
		}
		m_tabParametres = tabParametres;
		m_fenetreMere = bRemplacer ? null : courante;
		Context contexte = courante != null && courante.getActivite() != null ? courante.getActivite() : WDActivite.getActiviteEnCours();
		if (contexte == null) contexte = WDProjet.getContexte();
		Intent intent = new Intent(contexte, classeActivite);
		if (!(contexte instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contexte.startActivity(intent);
		if (bRemplacer && courante != null) courante.fermer();
	}

	/** The window whose code runs (an internal window's host), else the window on screen. */
	public static WDFenetre getFenetreCourante()
	{
		WDFenetre f = WDContexte.getFenetreExecution();
		while (f instanceof WDFenetreInterne) f = ((WDFenetreInterne) f).getFenetreHote();
		return f != null ? f : getFenetreEnCours();
	}

	/** The window of the activity on screen, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		Activity a = WDActivite.getActiviteEnCours();
		return a instanceof WDActivite ? ((WDActivite) a).getFenetreActivite() : null;
	}

	/** Called by the window's activity when it is created: makes the controls, shows them, runs the window's code. */
	public void ouvrirDans(WDActivite activite)
	{
		m_activite = activite;
		m_bOuverte = true;
		m_champs.clear();
		m_champsParNom.clear();
		m_globales.clear();
		m_actionBar = null;
		m_slidingMenu = null;
		m_vue = null;
		WDObjet[] tabParametres = m_tabParametres;
		m_tabParametres = null;
		WDContexte.empiler(this, null);
		try
		{
			creerChamps();
			initialiserObjet();
			activite.setTitle(m_strTitre);
			activite.setContentView(getVue());
			if (m_actionBar != null && m_actionBar.isBoutonGauche() && activite.getActionBar() != null)
				activite.getActionBar().setDisplayHomeAsUpEnabled(true);
			declarerGlobale(tabParametres);
			init();
		}
		catch (RuntimeException e)
		{
			m_bOuverte = false;
			throw e;
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	/** Closes the window (Ferme, back key, back arrow): finishes its activity and tells the window that opened it. */
	public void fermer()
	{
		if (!m_bOuverte) return;
		m_bOuverte = false;
		if (m_activite != null && !m_activite.isFinishing()) m_activite.finish();
		WDFenetre mere = m_fenetreMere;
		m_fenetreMere = null;
		if (mere != null && mere.isOuverte())
		{
			WDContexte.empiler(mere, null);
			try
			{
				mere.fermetureFenetreFille();
			}
			finally
			{
				WDContexte.depiler();
			}
		}
	}

	/** Closes without telling the window that opened it (the application quits). */
	public void fermerSansEvenement()
	{
		m_fenetreMere = null;
		fermer();
	}

	/** The activity of this window ended without Ferme (the system closed it). */
	public void finActivite(WDActivite activite)
	{
		if (activite == m_activite) fermer();
	}

	/** The action bar's left button: the sliding menu when it has one, else back (closes). */
	public void clicBoutonGaucheActionBar()
	{
		if (m_slidingMenu != null && m_actionBar != null && m_actionBar.getTypeBoutonGauche() == 3) m_slidingMenu.basculer();
		else fermer();
	}

	public boolean isOuverte()
	{
		return m_bOuverte;
	}

	/** Before using the window's controls: it must be open. */
	public void verifierOuverte()
	{
		if (!isOuverte()) throw new WDException("La ventana " + m_strNom + " no está abierta");
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	/** The event "closing of a child window". */
	public void fermetureFenetreFille()
	{
	}

	/** The window's global declarations: receives the parameters given when opening it. */
	public void declarerGlobale(WDObjet[] tabParametres)
	{
	}

	/** A parameter that the window declares was not given. */
	public void erreurPassageParametreFenetre(int nRecus, int nParametre)
	{
		throw new WDException("Ventana " + m_strNom + ": falta el parámetro " + nParametre + " (" + nRecus + " recibidos)");
	}

	/** The window's initialisation: its controls' init events first, then the generated code after super.init(). */
	@Override
	public void init()
	{
		if (m_slidingMenu != null) initChamp(m_slidingMenu);
		for (WDChamp c : new ArrayList<>(m_champs)) initChamp(c);
	}

	private void initChamp(WDChamp champ)
	{
		WDContexte.empiler(this, champ);
		try
		{
			champ.init();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	public void initExecProcLocale(String strNom)
	{
		WDContexte.empiler(this, null);
	}

	public void finExecProcLocale()
	{
		WDContexte.depiler();
	}

	// ---- controls and globals -----------------------------------------------------------------

	public void ajouter(String strNom, WDChamp champ)
	{
		m_champs.add(champ);
		m_champsParNom.put(strNom, champ);
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		m_actionBar = actionBar;
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int nCote)
	{
		// The side argument is ignored in this stub: creerColonne puts the menu's view at the top
		// of the window's column instead of sliding it in from the given side as in the 4GL.
		m_slidingMenu = menu;
	}

	public void ajouterVariableGlobale(String strNom, WDObjet valeur)
	{
		m_globales.put(strNom, valeur);
	}

	public List<WDChamp> getChamps()
	{
		return Collections.unmodifiableList(m_champs);
	}

	public WDChamp getChamp(String strNom)
	{
		return m_champsParNom.get(strNom);
	}

	/** The internal window of that name that one of this window's controls hosts, or null. */
	public WDFenetreInterne getFenetreInterneHebergee(String strNom)
	{
		for (WDChamp c : m_champs)
		{
			if (c instanceof WDChampFenetreInterne)
			{
				WDFenetreInterne fi = ((WDChampFenetreInterne) c).getFenetreInterne();
				if (fi != null && fi.getNom().equalsIgnoreCase(strNom)) return fi;
			}
		}
		return null;
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/** Names in indirections: "WIN_X", "WIN_X.CONTROL", "WIN_X.variable", or a control or variable of the running window. */
	private static WDObjet resoudre(String strNom, Integer nType)
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet == null) return null;
		int nPoint = strNom.indexOf('.');
		if (nPoint > 0)
		{
			WDFenetre f = projet.getFenetre(strNom.substring(0, nPoint));
			if (f == null) return null;
			f.verifierOuverte();
			return f.getElement(strNom.substring(nPoint + 1));
		}
		WDFenetre courante = WDContexte.getFenetreExecution();
		if (courante == null) courante = getFenetreEnCours();
		WDObjet v = courante != null ? courante.getElement(strNom) : null;
		return v != null ? v : projet.getFenetre(strNom);
	}

	private WDObjet getElement(String strNom)
	{
		WDObjet v = m_champsParNom.get(strNom);
		if (v == null) v = m_globales.get(strNom);
		if (v == null && this instanceof WDFenetreInterne && ((WDFenetreInterne) this).getFenetreHote() != null)
			v = ((WDFenetreInterne) this).getFenetreHote().getElement(strNom);
		return v;
	}

	// ---- design settings ----------------------------------------------------------------------

	public void setTitre(String strTitre)
	{
		m_strTitre = strTitre;
		if (m_activite != null) m_activite.setTitle(strTitre);
	}

	public String getTitre()
	{
		return m_strTitre;
	}

	public void setCouleurFond(int nCouleur)
	{
		if ((nCouleur & 0xFF000000) == 0) m_nCouleurFond = nCouleur;
		rafraichir();
	}

	public void setCouleur(int nCouleur)
	{
	}

	public void setCouleurBarreSysteme(int nCouleur)
	{
	}

	public void setGFI(boolean bGFI)
	{
	}

	public void setAnimationFenetre(int nAnimation)
	{
	}

	public void declarerAgencement(int nType, int nLargeur, int nHauteur, int nLargeurEcran, int nHauteurEcran, int nDpi, int nOrientation)
	{
	}

	public void setAgencementEnEdition(int nAgencement)
	{
	}

	/** The layout in use: the first one declared. */
	public int getIndexAgencement()
	{
		// A fixed 0 in this stub, since declarerAgencement keeps nothing, whereas the 4GL runtime
		// picks among a window's declared layouts for the device's screen.
		return 0;
	}

	// Hooks the generated windows override.
	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	// ---- view ---------------------------------------------------------------------------------

	/** The window's controls one under the other, in the order of their positions (a scrolling column). */
	@Override
	public View creerVue(Context contexte)
	{
		// Controls are stacked in a scrolling column in this stub, sorted by Y and then by X, so
		// two controls at (10, 50) and (200, 50) become two rows, the one at X 10 first; the 4GL
		// runtime places controls at their own positions and sizes, with their anchors.
		ScrollView defilement = new ScrollView(contexte);
		defilement.addView(creerColonne(contexte));
		return defilement;
	}

	protected LinearLayout creerColonne(Context contexte)
	{
		LinearLayout colonne = new LinearLayout(contexte);
		colonne.setOrientation(LinearLayout.VERTICAL);
		if (m_nCouleurFond != SANS_COULEUR) colonne.setBackgroundColor(versCouleurAndroid(m_nCouleurFond));
		if (m_slidingMenu != null) colonne.addView(m_slidingMenu.getVue());
		List<WDChamp> champs = new ArrayList<>(m_champs);
		champs.sort(Comparator.comparingInt(WDChamp::getY).thenComparingInt(WDChamp::getX));
		for (WDChamp c : champs)
		{
			View v = c.getVue();
			if (v != null) colonne.addView(v);
		}
		return colonne;
	}

	@Override
	public void majVue(View vue)
	{
	}

	@Override
	public String getString()
	{
		return m_strNom;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new WDException("No se puede asignar la ventana " + m_strNom);
	}
}

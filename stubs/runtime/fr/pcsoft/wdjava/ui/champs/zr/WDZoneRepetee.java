// Stand-in for the 4GL runtime's looper: a vertical list of rows, each row holding its own views of the
// looper's controls; each attribute keeps one value per row and shows it through its control.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps rows as Ligne records, each mapping attributes to cloned values and looper controls to
 * that row's own views; setValeurCellule stores a value and pushes it into the row's view, while
 * saisie stores typed text without redrawing. Rows are 1-based, and getLigne and getLigneCourante
 * throw WDException outside 1..row count. Each row view is tagged with its Ligne so that
 * getLigneDeVue can climb from any child view to its row. A tap or long press selects the row and
 * makes it current before the enabled events run; a second tap on the same row within the
 * double-tap timeout is a double tap, and a third starts over.
 */
public abstract class WDZoneRepetee extends WDChamp
{
	/** One row: the values its attributes were given, and its views. */
	private static final class Ligne
	{
		final Map<WDAttributZR, WDObjet> m_valeurs = new HashMap<>();
		final Map<WDChamp, View> m_vues = new HashMap<>();
	}

	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<WDChamp> m_champsZR = new ArrayList<>();
	private final List<Ligne> m_lignes = new ArrayList<>();
	/** The row that indexless attribute access uses (1-based, 0: none). */
	private int m_nLigneCourante;
	/** The selected row (1-based), or -1. */
	private int m_nSelection = -1;
	private boolean m_bEcouteSelection;
	private boolean m_bEcouteLongPress;
	private boolean m_bEcouteDoubleTape;
	private long m_nInstantClic;
	private int m_nLigneClic;

	// ---- structure ----------------------------------------------------------------------------

	public void initialiserSousObjets()
	{
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZoneRepetee(this);
		m_attributs.add(attribut);
	}

	public void ajouterChamp(String strNom, WDChamp champ)
	{
		champ.setZoneRepetee(this);
		m_champsZR.add(champ);
	}

	/** Each looper control whose value no attribute shows gets an attribute of its own name. */
	public void creerAttributAuto()
	{
		for (WDChamp c : m_champsZR)
		{
			if (getAttributValeur(c) == null) ajouterAttributZR(new WDAttributZR(c.getNom(), c));
		}
	}

	public List<WDAttributZR> getAttributs()
	{
		return m_attributs;
	}

	public WDAttributZR getAttribut(String strNom)
	{
		for (WDAttributZR a : m_attributs)
		{
			if (a.getNom().equalsIgnoreCase(strNom)) return a;
		}
		throw new WDException("Atributo desconocido: " + m_strNom + "." + strNom);
	}

	private WDAttributZR getAttributValeur(WDChamp champ)
	{
		for (WDAttributZR a : m_attributs)
		{
			if (a.getChampAssocie() == champ && a.getProprieteAssocie() == EWDPropriete.PROP_VALEUR) return a;
		}
		return null;
	}

	// ---- rows ---------------------------------------------------------------------------------

	/** Adds an empty row at the end; returns its index. */
	public int ajouterLigne()
	{
		Ligne l = new Ligne();
		m_lignes.add(l);
		if (m_vue != null) ((LinearLayout) m_vue).addView(creerVueLigne(l, m_vue.getContext()));
		return m_lignes.size();
	}

	/** Adds a row whose attributes take the given values in order. */
	public int ajouterLigne(String[] tabValeurs)
	{
		int n = ajouterLigne();
		for (int i = 0; i < tabValeurs.length && i < m_attributs.size(); i++) setValeurCellule(n, m_attributs.get(i), new WDChaineU(tabValeurs[i]));
		return n;
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_nLigneCourante = 0;
		m_nSelection = -1;
		if (m_vue != null) ((LinearLayout) m_vue).removeAllViews();
	}

	/** Shows every row again. */
	public void afficher()
	{
		if (m_vue == null) return;
		LinearLayout liste = (LinearLayout) m_vue;
		liste.removeAllViews();
		for (Ligne l : m_lignes) liste.addView(creerVueLigne(l, liste.getContext()));
	}

	public int getSelection()
	{
		return m_nSelection;
	}

	public int getLigneCourante()
	{
		if (m_nLigneCourante < 1 || m_nLigneCourante > m_lignes.size()) throw new WDException("Ninguna fila en curso en " + m_strNom);
		return m_nLigneCourante;
	}

	private Ligne getLigne(int nLigne)
	{
		if (nLigne < 1 || nLigne > m_lignes.size()) throw new WDException("Fila " + nLigne + " fuera de rango en " + m_strNom);
		return m_lignes.get(nLigne - 1);
	}

	public WDObjet getValeurCellule(int nLigne, WDAttributZR attribut)
	{
		WDObjet v = getLigne(nLigne).m_valeurs.get(attribut);
		return v != null ? v : new WDChaineU();
	}

	public void setValeurCellule(int nLigne, WDAttributZR attribut, WDObjet valeur)
	{
		Ligne l = getLigne(nLigne);
		WDObjet v = valeur.getValeur().getClone();
		l.m_valeurs.put(attribut, v);
		afficherCellule(l, attribut, v);
	}

	private void afficherCellule(Ligne l, WDAttributZR attribut, WDObjet valeur)
	{
		WDChamp c = attribut.getChampAssocie();
		View v = c != null ? l.m_vues.get(c) : null;
		if (v != null) c.afficher(v, attribut.getProprieteAssocie(), valeur);
	}

	/** The row of a view becomes the current row (an event of one of its controls). */
	public void setLigneCourante(View vue)
	{
		Ligne l = getLigneDeVue(vue);
		if (l != null) m_nLigneCourante = m_lignes.indexOf(l) + 1;
	}

	/** Text typed in a row's view of a control: the value of the attribute that shows that control's value. */
	public void saisie(View vue, WDChamp champ, String strTexte)
	{
		Ligne l = getLigneDeVue(vue);
		WDAttributZR a = getAttributValeur(champ);
		if (l != null && a != null) l.m_valeurs.put(a, new WDChaineU(strTexte));
	}

	private Ligne getLigneDeVue(View vue)
	{
		for (Object o = vue; o instanceof View; o = ((View) o).getParent())
		{
			if (((View) o).getTag() instanceof Ligne) return (Ligne) ((View) o).getTag();
		}
		return null;
	}

	@Override
	public WDObjet get(int nLigne)
	{
		getLigne(nLigne);
		return new LigneZR(nLigne);
	}

	@Override
	public WDObjet getOccurrence()
	{
		return new WDEntier8(m_lignes.size());
	}

	/** looper[i]: a row; row.ATTRIBUTE is that row's value of the attribute. */
	private final class LigneZR extends WDObjet
	{
		private final int m_nLigne;

		LigneZR(int nLigne)
		{
			m_nLigne = nLigne;
		}

		@Override
		public WDObjet get(String strNom)
		{
			return new CelluleZR(m_nLigne, getAttribut(strNom));
		}

		@Override
		public String getString()
		{
			StringBuilder sb = new StringBuilder();
			for (WDAttributZR a : m_attributs) sb.append(sb.length() > 0 ? "\t" : "").append(getValeurCellule(m_nLigne, a).getString());
			return sb.toString();
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
			throw new WDException("No se puede asignar una fila de " + m_strNom);
		}
	}

	private final class CelluleZR extends WDObjet
	{
		private final int m_nLigne;
		private final WDAttributZR m_attribut;

		CelluleZR(int nLigne, WDAttributZR attribut)
		{
			m_nLigne = nLigne;
			m_attribut = attribut;
		}

		@Override
		public WDObjet getValeur()
		{
			return getValeurCellule(m_nLigne, m_attribut);
		}

		@Override
		public String getString()
		{
			return getValeur().getString();
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
			setValeurCellule(m_nLigne, m_attribut, valeur);
		}
	}

	// ---- view and events ----------------------------------------------------------------------

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		for (Ligne l : m_lignes) liste.addView(creerVueLigne(l, contexte));
		return liste;
	}

	/** The list grows with its rows. */
	@Override
	public void setTailleInitiale(int nLargeur, int nHauteur)
	{
		super.setTailleInitiale(nLargeur, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private View creerVueLigne(Ligne l, Context contexte)
	{
		LinearLayout vueLigne = new LinearLayout(contexte);
		vueLigne.setOrientation(LinearLayout.VERTICAL);
		vueLigne.setTag(l);
		l.m_vues.clear();
		List<WDChamp> champs = new ArrayList<>(m_champsZR);
		champs.sort(Comparator.comparingInt(WDChamp::getY).thenComparingInt(WDChamp::getX));
		for (WDChamp c : champs)
		{
			View v = c.creerVue(contexte);
			if (v == null) continue;
			c.brancher(v);
			c.majVue(v);
			l.m_vues.put(c, v);
			vueLigne.addView(v);
		}
		for (Map.Entry<WDAttributZR, WDObjet> e : l.m_valeurs.entrySet()) afficherCellule(l, e.getKey(), e.getValue());
		vueLigne.setOnClickListener(v -> clicLigne(l, v));
		vueLigne.setOnLongClickListener(v ->
		{
			selectionner(l);
			if (m_bEcouteLongPress) evenement(v, this::appuiLong);
			return m_bEcouteLongPress;
		});
		return vueLigne;
	}

	private void selectionner(Ligne l)
	{
		m_nSelection = m_lignes.indexOf(l) + 1;
		m_nLigneCourante = m_nSelection;
	}

	private void clicLigne(Ligne l, View vue)
	{
		selectionner(l);
		long nInstant = SystemClock.uptimeMillis();
		boolean bDouble = m_nLigneClic == m_nSelection && nInstant - m_nInstantClic <= ViewConfiguration.getDoubleTapTimeout();
		m_nInstantClic = nInstant;
		m_nLigneClic = bDouble ? 0 : m_nSelection;
		if (m_bEcouteSelection) evenement(vue, this::selectionLigne);
		if (bDouble && m_bEcouteDoubleTape) evenement(vue, this::doubleClicSurBoutonGauche);
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	public void activerEcouteurLongPress()
	{
		m_bEcouteLongPress = true;
	}

	public void activerEcouteurDoubleTape()
	{
		m_bEcouteDoubleTape = true;
	}

	/** A row was selected (tap). */
	public void selectionLigne()
	{
	}

	/** Long press on a row. */
	public void appuiLong()
	{
	}

	/** Double tap on a row. */
	public void doubleClicSurBoutonGauche()
	{
	}

	// ---- design settings ----------------------------------------------------------------------

	public void setBtnEnrouleDeroule(boolean bBouton)
	{
	}

	public void setCouleurCellule(int n1, int n2, int n3, int n4)
	{
	}

	public void setDeplacementParDnd(int nMode)
	{
	}

	public void setDessinerLigneVide(boolean bDessiner)
	{
	}

	public void setEnregistrementSortieLigne(boolean bEnregistrement)
	{
	}

	public void setImagePlusMoins(String strImage)
	{
	}

	public void setModeSelection(int nMode)
	{
	}

	public void setParamAffichage(int n1, int n2, int nLargeur, int nHauteur)
	{
	}

	public void setRecyclageChamp(boolean bRecyclage)
	{
	}

	public void setSaisieEnCascade(boolean bCascade)
	{
	}

	public void setScrollRapide(boolean bRapide, Object o)
	{
	}

	public void setStyleSeparateurHorizontaux(int n1, int n2)
	{
	}

	public void setStyleSeparateurVerticaux(boolean b, int n)
	{
	}

	public void setSwipe(int n1, String s1, boolean b1, boolean b2, String s2, boolean b3, boolean b4)
	{
	}
}

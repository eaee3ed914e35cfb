// Stand-in for the 4GL runtime's dynamic array: 1-based, elements made by its allocator or type.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;
	private final int m_nTypeWL;

	public WDTableauSimple(int nDimensions, int[] tailles, int nOptions, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
		m_nTypeWL = allocateur.getTypeWL();
		// Only tailles[0] is used, and nDimensions and nOptions are ignored, so sizes {2, 3} give
		// a one-dimensional array of 2 elements, whereas the 4GL's arrays keep every declared
		// dimension.
		for (int i = 0; i < tailles[0]; i++) m_elements.add(creerElement());
	}

	public WDTableauSimple(int nDimensions, int[] tailles, int nOptions, int nTypeWL)
	{
		m_allocateur = null;
		m_nTypeWL = nTypeWL;
		for (int i = 0; i < tailles[0]; i++) m_elements.add(creerElement());
	}

	public boolean isInstanceLocale()
	{
		return false;
	}

	public WDObjet creerElement()
	{
		return m_allocateur != null ? m_allocateur.creerInstance() : WDParametre.creerValeur(m_nTypeWL);
	}

	public List<WDObjet> getElements()
	{
		return m_elements;
	}

	public int getNbElements()
	{
		return m_elements.size();
	}

	/** A new element holding the given value: objects are kept by reference, the rest copied. */
	public WDObjet nouvelElement(WDObjet valeur)
	{
		if (valeur == null) return creerElement();
		WDObjet v = valeur.getValeur();
		if (v instanceof WDClasse && !(v instanceof WDStructure)) return v;
		WDObjet e = creerElement();
		e.setValeur(valeur);
		return e;
	}

	public WDObjet ajouter(WDObjet valeur)
	{
		WDObjet e = nouvelElement(valeur);
		m_elements.add(e);
		return e;
	}

	public void inserer(int indice, WDObjet valeur)
	{
		m_elements.add(Math.max(0, Math.min(indice - 1, m_elements.size())), nouvelElement(valeur));
	}

	public void supprimer(int indice)
	{
		verifierIndice(indice);
		m_elements.remove(indice - 1);
	}

	public void supprimerTout()
	{
		m_elements.clear();
	}

	private void verifierIndice(int indice)
	{
		if (indice < 1 || indice > m_elements.size())
			throw new WDException("Índice " + indice + " fuera del array (" + m_elements.size() + " elementos)");
	}

	@Override
	public WDObjet get(int indice)
	{
		verifierIndice(indice);
		return m_elements.get(indice - 1);
	}

	@Override
	public WDObjet getOccurrence()
	{
		return new WDEntier8(m_elements.size());
	}

	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for (WDObjet e : m_elements) sb.append(sb.length() == 0 ? "" : "\r\n").append(e.getString());
		return sb.toString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v == this) return;
		if (!(v instanceof WDTableauSimple)) throw new WDException("Solo se puede asignar un array a un array");
		m_elements.clear();
		for (WDObjet e : ((WDTableauSimple) v).m_elements) ajouter(e);
	}

	@Override
	public WDObjet getClone()
	{
		WDTableauSimple copie = m_allocateur != null ? new WDTableauSimple(1, new int[] {0}, 0, m_allocateur) : new WDTableauSimple(1, new int[] {0}, 0, m_nTypeWL);
		copie.setValeur(this);
		return copie;
	}

}

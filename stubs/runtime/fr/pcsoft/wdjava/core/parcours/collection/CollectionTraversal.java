// Stand-in for the 4GL runtime's FOR EACH over a 1-based collection, from one index to another by a step;
// the loop variable is the element itself, so writing to it writes to the collection.
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class CollectionTraversal implements IWDParcours
{
	private final WDObjet m_collection;
	private final int m_nFin;
	private final int m_nPas;
	private int m_nIndice;

	/** desde, jusqua and pas may be null: the whole collection, forwards (backwards for a negative step). */
	public CollectionTraversal(WDObjet collection, WDObjet desde, WDObjet jusqua, WDObjet pas,
		boolean ecritureEnCours, boolean vueHierarchiquePortee)
	{
		m_collection = collection;
		int nb = collection.getOccurrence().getInt();
		int nPas = pas == null ? 1 : pas.getInt();
		m_nPas = nPas == 0 ? 1 : nPas;
		int debut = desde != null ? desde.getInt() : m_nPas > 0 ? 1 : nb;
		m_nFin = jusqua != null ? jusqua.getInt() : m_nPas > 0 ? nb : 1;
		m_nIndice = debut - m_nPas;
	}

	@Override
	public boolean testParcours()
	{
		m_nIndice += m_nPas;
		int nb = m_collection.getOccurrence().getInt();
		return m_nIndice >= 1 && m_nIndice <= nb && (m_nPas > 0 ? m_nIndice <= m_nFin : m_nIndice >= m_nFin);
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_collection.get(m_nIndice);
	}

	@Override
	public void finParcours()
	{
	}
}

// Stand-in for the 4GL runtime's variant: a value of any type, or dynamic members (JSON objects).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.util.LinkedHashMap;
import java.util.Map;

public class WDVariant extends WDObjet
{
	private WDObjet m_valeur;
	private LinkedHashMap<String, WDObjet> m_membres;

	public WDVariant()
	{
	}

	public WDVariant(WDObjet valeur)
	{
		setValeur(valeur);
	}

	/** The held value, or null for an empty variant or one with members. */
	@Override
	public WDObjet getValeur()
	{
		return m_valeur == null ? this : m_valeur.getValeur();
	}

	public Map<String, WDObjet> getMembres()
	{
		return m_membres;
	}

	@Override
	public String getString()
	{
		return m_valeur == null ? "" : m_valeur.getString();
	}

	@Override
	public boolean isNumerique()
	{
		return m_valeur != null && m_valeur.isNumerique();
	}

	@Override
	public boolean isEntier()
	{
		return m_valeur != null && m_valeur.isEntier();
	}

	@Override
	public boolean isNull()
	{
		return m_valeur == null ? m_membres == null : m_valeur.isNull();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur instanceof WDVariant)
		{
			WDVariant v = (WDVariant) valeur;
			m_valeur = v.m_valeur;
			m_membres = v.m_membres == null ? null : new LinkedHashMap<>(v.m_membres);
			return;
		}
		m_membres = null;
		WDObjet v = valeur.getValeur();
		// Arrays, structures and objects are held by reference, simple values are copied.
		m_valeur = v == WDObjet.NULL ? null : v instanceof WDTableauSimple || v instanceof WDClasse ? v : v.getClone();
	}

	@Override
	public WDObjet get(String nom)
	{
		if (m_valeur instanceof WDClasse || m_valeur instanceof WDVariant) return m_valeur.get(nom);
		if (m_membres == null)
		{
			m_membres = new LinkedHashMap<>();
			m_valeur = null;
		}
		WDObjet membre = m_membres.get(nom);
		if (membre == null)
		{
			for (Map.Entry<String, WDObjet> e : m_membres.entrySet())
				if (e.getKey().equalsIgnoreCase(nom)) return e.getValue();
			membre = new WDVariant();
			m_membres.put(nom, membre);
		}
		return membre;
	}

	@Override
	public WDObjet get(int indice)
	{
		if (m_valeur == null) throw new fr.pcsoft.wdjava.core.erreur.WDException("El variant no contiene un array");
		return m_valeur.get(indice);
	}

	@Override
	public WDObjet getOccurrence()
	{
		if (m_valeur != null) return m_valeur.getOccurrence();
		return new WDEntier8(m_membres == null ? 0 : m_membres.size());
	}

	@Override
	public WDObjet getClone()
	{
		return new WDVariant(this);
	}
}

// Stand-in for the 4GL runtime's XSD entity: a complex-typed value of a WSDL, members by name, occurrences 1-based.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDWSEntiteXSD extends WDObjet
{
	private LinkedHashMap<String, WDObjet> m_membres = new LinkedHashMap<>();
	/** The occurrences of a repeated element, else null. */
	private List<WDObjet> m_occurrences;

	/** An empty entity of a type (complex type or top-level element) of the service's WSDL. */
	public WDWSEntiteXSD(String service, String type)
	{
		WDWSManager.getDescription(service).initialiser(this, type);
	}

	WDWSEntiteXSD()
	{
	}

	WDWSEntiteXSD(List<WDObjet> occurrences)
	{
		m_occurrences = occurrences;
	}

	void ajouterMembre(String nom, WDObjet valeur)
	{
		m_membres.put(nom, valeur);
	}

	@Override
	public WDObjet get(String nom)
	{
		for (Map.Entry<String, WDObjet> e : m_membres.entrySet())
			if (e.getKey().equalsIgnoreCase(nom)) return e.getValue();
		throw new WDException("Miembro desconocido: " + nom);
	}

	@Override
	public WDObjet get(int indice)
	{
		if (m_occurrences == null) return super.get(indice);
		if (indice < 1 || indice > m_occurrences.size()) throw new WDException("Índice fuera de rango: " + indice + " (" + m_occurrences.size() + " elementos)");
		return m_occurrences.get(indice - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE && m_occurrences != null) return new WDEntier(m_occurrences.size());
		return super.getProp(propriete);
	}

	@Override
	public String getString()
	{
		return "";
	}

	/** Assigning another entity (a web-service result) copies its members and occurrences. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDWSEntiteXSD)) throw new WDException("No se puede asignar " + v.getClass().getSimpleName() + " a una entidad XSD");
		WDWSEntiteXSD e = (WDWSEntiteXSD) v;
		m_membres = new LinkedHashMap<>(e.m_membres);
		m_occurrences = e.m_occurrences == null ? null : new ArrayList<>(e.m_occurrences);
	}
}

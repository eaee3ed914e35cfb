// Stand-in for the 4GL runtime's value list literal [a, b, c].
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	private final WDObjet[] m_tabValeurs;

	public WDSerie(WDObjet[] valeurs)
	{
		m_tabValeurs = valeurs;
	}

	public WDObjet[] getValeurs()
	{
		return m_tabValeurs;
	}

	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for (WDObjet v : m_tabValeurs) sb.append(sb.length() == 0 ? "" : ",").append(v.getString());
		return sb.toString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new fr.pcsoft.wdjava.core.erreur.WDException("Una serie no se puede asignar");
	}
}

// Stand-in for the 4GL runtime's "no value" (the result of a procedure that returns nothing, and Null).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String m_strNom;

	public WDVoid(String nom)
	{
		m_strNom = nom;
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public boolean isNull()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
	}

	@Override
	public WDObjet getClone()
	{
		return this;
	}

	public String getNom()
	{
		return m_strNom;
	}
}

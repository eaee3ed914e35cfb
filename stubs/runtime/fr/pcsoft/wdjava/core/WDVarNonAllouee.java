// Stand-in for the 4GL runtime's "variable not allocated yet" marker.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getString()
	{
		throw new WDException("Variable no asignada");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new WDException("Variable no asignada");
	}
}

// Stand-in for the 4GL runtime's 4-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDEntier8
{
	public WDEntier()
	{
	}

	public WDEntier(int valeur)
	{
		super(valeur);
	}

	public WDEntier(long valeur)
	{
		super((int) valeur);
	}

	public WDEntier(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected long convertir(long valeur)
	{
		return (int) valeur;
	}
}

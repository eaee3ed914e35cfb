// Stand-in for the 4GL runtime's string value (used by the first-commit contact files).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDChaineU
{
	public WDChaine()
	{
	}

	public WDChaine(String valeur)
	{
		super(valeur);
	}

	public WDChaine(WDObjet valeur)
	{
		super(valeur);
	}
}

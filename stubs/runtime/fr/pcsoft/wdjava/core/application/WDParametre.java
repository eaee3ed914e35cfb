// Stand-in for the 4GL runtime's procedure-parameter handling.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;

public final class WDParametre
{
	/** A new value of a 4GL type code: 1 boolean, 8 integer, 9 8-byte integer, 16 string, 31 variant. */
	public static WDObjet creerValeur(int nTypeWL)
	{
		switch (nTypeWL)
		{
			case 1: return new WDBooleen();
			case 8: return new WDEntier();
			case 9: return new WDEntier8();
			case 16: return new WDChaineU();
			default: return new WDVariant();
		}
	}

	/**
	 * A typed parameter: the caller's variable itself when it has the declared type and no local
	 * copy is asked for (bLocal), else a value of the declared type converted from it.
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int nIndice, boolean bLocal, int nTypeWL)
	{
		if (nTypeWL == 0 && !bLocal) return valeur == null ? new WDVariant() : valeur;
		WDObjet type = nTypeWL == 0 ? new WDVariant() : creerValeur(nTypeWL);
		if (valeur == null) return type;
		if (!bLocal && type.getClass() == valeur.getClass()) return valeur;
		type.setValeur(valeur);
		return type;
	}

	public static WDObjet traiterParametreClasse(WDObjet valeur, int nIndice, boolean bLocal, Class classe, int nTypeWL)
	{
		if (classe.isInstance(valeur.getValeur())) return valeur;
		throw new WDException("Parámetro " + nIndice + ": se esperaba " + classe.getSimpleName());
	}

	public static WDObjet traiterParametreTableau(WDObjet valeur, int nIndice, boolean bLocal, int[] dimensions, int nTypeWL, Class classe)
	{
		return valeur;
	}
}

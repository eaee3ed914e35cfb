// Stand-in for the 4GL runtime's array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.util.regex.Pattern;

public final class WDAPITableau
{
	private static WDTableauSimple tableau(WDObjet tableau)
	{
		WDObjet t = tableau.getValeur();
		if (!(t instanceof WDTableauSimple)) throw new WDException("No es un array");
		return (WDTableauSimple) t;
	}

	/** ChaîneVersTableau: the pieces of a text cut by a separator, added to the array. */
	public static void chaineVersTableau(WDObjet chaine, WDObjet tableau, String separateur)
	{
		WDTableauSimple t = tableau(tableau);
		t.supprimerTout();
		String s = chaine.getString();
		if (s.isEmpty()) return;
		for (String morceau : s.split(Pattern.quote(separateur), -1)) t.ajouter(new fr.pcsoft.wdjava.core.types.WDChaineU(morceau));
	}

	/** TableauAjoute: adds an element (a new empty one without a value); gives its index. */
	public static WDObjet tableauAjoute(WDObjet tableau)
	{
		return tableauAjoute(tableau, null);
	}

	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		WDTableauSimple t = tableau(tableau);
		t.ajouter(valeur);
		return new WDEntier8(t.getNbElements());
	}

	public static void tableauInsere(WDObjet tableau, WDObjet indice, WDObjet valeur)
	{
		tableau(tableau).inserer(indice.getInt(), valeur);
	}

	public static WDObjet tableauOccurrence(WDObjet tableau)
	{
		return tableau(tableau).getOccurrence();
	}

	public static void tableauSupprime(WDObjet tableau, WDObjet indice)
	{
		tableau(tableau).supprimer(indice.getInt());
	}
}

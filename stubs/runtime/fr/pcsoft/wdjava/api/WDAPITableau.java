// Stand-in for the 4GL runtime's array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import java.util.List;
import java.util.regex.Pattern;

public final class WDAPITableau
{
	private static WDTableauSimple tableau(WDObjet tableau)
	{
		WDObjet t = tableau.getValeur();
		if (!(t instanceof WDTableauSimple)) throw new WDException("No es un array");
		return (WDTableauSimple) t;
	}

	/**
	 * ChaîneVersTableau: one element per piece of a text cut by the separator; for an array of
	 * structures, a piece holds the members in order, separated by tabs.
	 */
	public static void chaineVersTableau(WDObjet chaine, WDObjet tableau, String separateur)
	{
		WDTableauSimple t = tableau(tableau);
		t.supprimerTout();
		String s = chaine.getString();
		if (s.isEmpty()) return;
		for (String morceau : s.split(Pattern.quote(separateur), -1))
		{
			WDObjet e = t.creerElement();
			if (e instanceof WDClasse)
			{
				String[] valeurs = morceau.split("\t", -1);
				List<WDClasse.Membre> membres = ((WDClasse) e).getMembres();
				for (int i = 0; i < valeurs.length && i < membres.size(); i++) membres.get(i).m_refMembre.setValeur(valeurs[i]);
			}
			else e.setValeur(morceau);
			t.getElements().add(e);
		}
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

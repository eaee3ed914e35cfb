// Stand-in for the 4GL runtime's window functions: OuvreFille, Utilise, Ferme, FenEnCours, TitreSuivant.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
	/** OuvreFille: opens a window (object or name) on top of the current one. */
	public static void ouvreFille(WDObjet fenetre, WDObjet... tabParametres)
	{
		getFenetre(fenetre).ouvrir(tabParametres, false);
	}

	/** Utilise: opens a window (object or name) in place of the current one. */
	public static void utilise(WDObjet fenetre, WDObjet... tabParametres)
	{
		getFenetre(fenetre).ouvrir(tabParametres, true);
	}

	/** Ferme: closes a window (object or name). */
	public static void ferme(WDObjet fenetre)
	{
		getFenetre(fenetre).fermer();
	}

	/** FenEnCours: the name of the window on screen. */
	public static WDObjet fenEnCours()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		return new WDChaineU(f != null ? f.getNom() : "");
	}

	/** TitreSuivant: the title of the next dialog. */
	public static void titreSuivant(String strTitre)
	{
		WDAPIDialogue.setTitreSuivant(strTitre);
	}

	private static WDFenetre getFenetre(WDObjet fenetre)
	{
		if (fenetre instanceof WDFenetre) return (WDFenetre) fenetre;
		String strNom = fenetre.getString();
		WDFenetre f = WDProjet.getInstance().getFenetre(strNom);
		if (f == null) throw new WDException("Ventana desconocida: " + strNom);
		return f;
	}
}

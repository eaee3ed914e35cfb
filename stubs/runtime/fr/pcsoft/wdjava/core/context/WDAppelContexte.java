// Stand-in for the 4GL runtime's call context: which internal windows the running code sees.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public final class WDAppelContexte
{
	private final WDFenetre m_fenetre;

	private WDAppelContexte(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	/** The context of the code running on this thread. */
	public static WDAppelContexte getContexte()
	{
		WDFenetre f = WDContexte.getFenetreExecution();
		return new WDAppelContexte(f != null ? f : WDFenetre.getFenetreEnCours());
	}

	/** The internal window of that name that the running code is in or that its window hosts, or null. */
	public WDFenetreInterne getFenetreInterne(String strNom)
	{
		for (WDFenetre f = m_fenetre; f != null; f = f instanceof WDFenetreInterne ? ((WDFenetreInterne) f).getFenetreHote() : null)
		{
			if (f instanceof WDFenetreInterne && f.getNom().equalsIgnoreCase(strNom)) return (WDFenetreInterne) f;
			WDFenetreInterne fi = f.getFenetreInterneHebergee(strNom);
			if (fi != null) return fi;
		}
		return null;
	}
}

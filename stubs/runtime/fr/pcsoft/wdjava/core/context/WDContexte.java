// Stand-in for the 4GL runtime's execution context: MaFenêtre (the window whose code runs) and MoiMême (its control).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayDeque;

public final class WDContexte
{
	/** Per thread: the windows and controls whose code is running, innermost first. */
	private static final ThreadLocal<ArrayDeque<Object[]>> ms_pile = ThreadLocal.withInitial(ArrayDeque::new);

	/** MaFenêtre: the window whose code runs, else the window on screen. */
	public static WDFenetre getMaFenetre()
	{
		for (Object[] e : ms_pile.get())
		{
			if (e[0] != null) return (WDFenetre) e[0];
		}
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f == null) throw new WDException("Ninguna ventana abierta");
		return f;
	}

	/** MoiMême: the control whose event runs. */
	public static WDObjet getMoiMeme()
	{
		for (Object[] e : ms_pile.get())
		{
			if (e[1] != null) return (WDObjet) e[1];
		}
		throw new WDException("Ningún campo en curso");
	}

	/** The window whose code runs on this thread, or null. */
	public static WDFenetre getFenetreExecution()
	{
		for (Object[] e : ms_pile.get())
		{
			if (e[0] != null) return (WDFenetre) e[0];
		}
		return null;
	}

	/** Enters the code of a window (and of one of its controls, or null). */
	public static void empiler(WDFenetre fenetre, WDObjet champ)
	{
		ms_pile.get().push(new Object[] {fenetre, champ});
	}

	public static void depiler()
	{
		ms_pile.get().pop();
	}
}

// Stand-in for the 4GL runtime's barcode, and for the device's scanner: it captures nothing unless a test queued a scan (simulerCapture).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WDCodeBarres extends WDObjet
{
	/** ..TypeContenu of a text (the licence window reads the content as text when it is 1). */
	public static final int TYPE_TEXTE = 1;

	/** The scans the scanner stand-in will give, in order. */
	private static final Queue<String> ms_captures = new ConcurrentLinkedQueue<>();

	private String m_strContenu = "";
	private int m_nTypeContenu;

	public WDCodeBarres()
	{
	}

	private WDCodeBarres(String strContenu, int nTypeContenu)
	{
		m_strContenu = strContenu;
		m_nTypeContenu = nTypeContenu;
	}

	/** Queues the text the next capture reads (the scanner stand-in; tests call it). */
	public static void simulerCapture(String strContenu)
	{
		ms_captures.add(strContenu);
	}

	/** The next queued scan as a text barcode, or null: nothing was captured. */
	public static WDCodeBarres capturer()
	{
		String contenu = ms_captures.poll();
		return contenu == null ? null : new WDCodeBarres(contenu, TYPE_TEXTE);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_CONTENU:
				return new WDChaineU(m_strContenu);
			case PROP_TYPECONTENU:
				return new WDEntier(m_nTypeContenu);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public String getString()
	{
		return m_strContenu;
	}

	/** Assigning a barcode copies it. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDCodeBarres)) throw new WDException("Solo se puede asignar un código de barras a un código de barras");
		m_strContenu = ((WDCodeBarres) v).m_strContenu;
		m_nTypeContenu = ((WDCodeBarres) v).m_nTypeContenu;
	}
}

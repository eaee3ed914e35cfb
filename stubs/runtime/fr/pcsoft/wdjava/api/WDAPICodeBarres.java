// Stand-in for the 4GL runtime's CBCapture: reads a barcode from the device's scanner stand-in.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarres;

public final class WDAPICodeBarres
{
	/** CBCapture(): the barcode read; with no capture, an empty barcode and ErreurDétectée set. */
	public static WDObjet cbCapture()
	{
		WDCodeBarres capture = WDCodeBarres.capturer();
		WDObjet.ErreurDetectee.setValeur(capture == null);
		return capture != null ? capture : new WDCodeBarres();
	}
}

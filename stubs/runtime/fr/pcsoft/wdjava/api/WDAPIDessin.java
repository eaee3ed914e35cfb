// Stand-in for the 4GL runtime's RVB: a colour value.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public final class WDAPIDessin
{
	/**
	 * RVB(red, green, blue): red in the low byte, as the generated colours are written (the licence
	 * window's background 8951296 is the teal RVB(0, 150, 136) that the selector uses).
	 */
	public static WDObjet rvb(int nRouge, int nVert, int nBleu)
	{
		return new WDEntier((nRouge & 0xFF) | (nVert & 0xFF) << 8 | (nBleu & 0xFF) << 16);
	}
}

// Stand-in for the 4GL runtime's HexaVersBuffer.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public final class WDAPIDiversSTD
{
	public static WDObjet hexaVersBuffer(String hexa)
	{
		hexa = hexa.trim();
		if (hexa.length() % 2 != 0) throw new WDException("Texto hexadecimal no válido");
		byte[] b = new byte[hexa.length() / 2];
		for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hexa.substring(2 * i, 2 * i + 2), 16);
		return new WDBuffer(b);
	}
}

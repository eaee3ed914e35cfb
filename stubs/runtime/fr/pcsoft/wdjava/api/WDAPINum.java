// Stand-in for the 4GL runtime's NumériqueVersChaîne.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.util.Locale;

public final class WDAPINum
{
	public static WDObjet numeriqueVersChaine(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		return new WDChaineU(v.isNumerique() ? v.getString() : new WDReel(WDObjet.parseNumber(v.getString())).getString());
	}

	/** With a format such as "10.2f" or "05d" (width, precision and kind as in printf). */
	public static WDObjet numeriqueVersChaine(WDObjet valeur, String format)
	{
		double d = valeur.getValeur().getDouble();
		return new WDChaineU(format.endsWith("d") ? String.format(Locale.ROOT, "%" + format, (long) d) : String.format(Locale.ROOT, "%" + format, d));
	}
}

// Stand-in for the 4GL runtime's string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class WDAPIChaine
{
	public static WDObjet contient(WDObjet chaine, WDObjet sousChaine)
	{
		return new WDBooleen(chaine.getString().contains(sousChaine.getString()));
	}

	/** The n-th piece (1-based) of a text cut by a separator; "" past the last one. */
	public static WDObjet extraitChaine(WDObjet chaine, int n, WDObjet separateur)
	{
		String[] morceaux = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(n >= 1 && n <= morceaux.length ? morceaux[n - 1] : "");
	}

	public static WDObjet gauche(WDObjet chaine, int n)
	{
		String s = chaine.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	/** Milieu(s, start, length), start 1-based. */
	public static WDObjet milieu(WDObjet chaine, int debut, int longueur)
	{
		String s = chaine.getString();
		int d = Math.min(Math.max(debut, 1) - 1, s.length());
		return new WDChaineU(s.substring(d, Math.max(d, Math.min(s.length(), d + longueur))));
	}

	public static WDObjet majuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toUpperCase());
	}

	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().trim());
	}

	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier8(chaine.getString().length());
	}

	/** The text of a UTF-8 buffer. */
	public static WDObjet UTF8VersAnsi(WDObjet buffer)
	{
		// The bytes are decoded and encoded again as UTF-8, so they come back as UTF-8, with bad
		// sequences turned into U+FFFD; the runtime's UTF8VersAnsi converts the text to the ANSI
		// character set instead.
		return new WDBuffer(new String(buffer.getValeur().getBytes(), StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8));
	}

	public static WDObjet val(WDObjet chaine)
	{
		double d = WDObjet.parseNumber(chaine.getString());
		return d == Math.rint(d) && Math.abs(d) < 9e18 ? new WDEntier8((long) d) : new WDReel(d);
	}

	public static WDObjet verifieExpressionReguliere(WDObjet chaine, String expression)
	{
		return new WDBooleen(Pattern.compile(expression).matcher(chaine.getString()).matches());
	}
}

// Stand-in for the 4GL runtime's text helpers: %1..%n formatting, emptiness, Base64 for binary values.
package fr.pcsoft.wdjava.core.utils;

import java.util.Base64;

public final class StringUtils
{
	private StringUtils()
	{
	}

	/** The format with %1, %2... replaced by the parameters. */
	public static String format(String format, String[] parametres)
	{
		String resultat = format;
		// From the last, so that %1 does not take the start of %10.
		for (int i = parametres.length; i >= 1; i--)
			resultat = resultat.replace("%" + i, String.valueOf(parametres[i - 1]));
		return resultat;
	}

	public static boolean isEmpty(String texte)
	{
		return texte == null || texte.isEmpty();
	}

	/** Binary data as its Base64 text (ASCII bytes). */
	public static byte[] encodeBinary(byte[] octets)
	{
		return Base64.getEncoder().encode(octets);
	}

	/** Base64 text (line breaks allowed) back to its binary data. */
	public static byte[] decodeBinary(byte[] base64)
	{
		return Base64.getMimeDecoder().decode(base64);
	}
}

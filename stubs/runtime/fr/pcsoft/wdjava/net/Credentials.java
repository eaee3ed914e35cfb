// Stand-in for the 4GL runtime's credentials helper: the value of an HTTP Basic authentication header.
package fr.pcsoft.wdjava.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Credentials
{
	/** "Basic " + Base64 of "user:password" in UTF-8 (RFC 7617). */
	public static String toHeaderValue(String utilisateur, String motDePasse)
	{
		String s = (utilisateur == null ? "" : utilisateur) + ":" + (motDePasse == null ? "" : motDePasse);
		return "Basic " + Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}
}

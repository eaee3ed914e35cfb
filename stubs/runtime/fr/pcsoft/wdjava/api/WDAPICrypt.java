// Stand-in for the 4GL runtime's Crypte/Décrypte: AES-128 in CBC mode, keyed by the SHA-256 of
// the given password, with a random IV put before the data; the result is Base64 text.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WDAPICrypt
{
	private static SecretKeySpec cle(String motDePasse) throws GeneralSecurityException
	{
		byte[] h = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(Arrays.copyOf(h, 16), "AES");
	}

	/**
	 * nMode goes unused here, so every call gets AES with Base64 text; the runtime's Crypte
	 * changes its algorithm or output format with the mode it is given.
	 */
	public static WDObjet crypte(WDObjet donnees, String motDePasse, int nMode)
	{
		try
		{
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, cle(motDePasse), new IvParameterSpec(iv));
			byte[] chiffre = c.doFinal(donnees.getString().getBytes(StandardCharsets.UTF_8));
			byte[] res = Arrays.copyOf(iv, 16 + chiffre.length);
			System.arraycopy(chiffre, 0, res, 16, chiffre.length);
			return new WDChaineU(Base64.getEncoder().encodeToString(res));
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static WDObjet decrypte(WDObjet donnees, String motDePasse)
	{
		return decrypte(donnees, motDePasse, 0);
	}

	/** The clear text, or "" when the data is not text crypted with this password. */
	public static WDObjet decrypte(WDObjet donnees, String motDePasse, int nMode)
	{
		try
		{
			byte[] d = Base64.getDecoder().decode(donnees.getString().trim());
			if (d.length < 32) return new WDChaineU("");
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.DECRYPT_MODE, cle(motDePasse), new IvParameterSpec(d, 0, 16));
			return new WDChaineU(new String(c.doFinal(d, 16, d.length - 16), StandardCharsets.UTF_8));
		}
		catch (GeneralSecurityException | IllegalArgumentException e)
		{
			return new WDChaineU("");
		}
	}
}

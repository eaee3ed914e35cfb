// Stand-in for the 4GL runtime's byte/text conversion: bytes to text and back in UTF-8.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

public final class ByteConversion
{
	private ByteConversion()
	{
	}

	public static String bytesToString(byte[] octets)
	{
		return new String(octets, StandardCharsets.UTF_8);
	}

	public static byte[] stringToBytes(String texte)
	{
		return texte.getBytes(StandardCharsets.UTF_8);
	}
}

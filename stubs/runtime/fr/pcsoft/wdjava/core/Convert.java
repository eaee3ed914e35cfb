// Stand-in for the 4GL runtime's conversions: text to integer, like the 4GL's Val.
package fr.pcsoft.wdjava.core;

public final class Convert
{
	private Convert()
	{
	}

	/** The number the text starts with, else 0. */
	public static int toInt(String texte)
	{
		return (int) WDObjet.parseNumber(texte);
	}
}

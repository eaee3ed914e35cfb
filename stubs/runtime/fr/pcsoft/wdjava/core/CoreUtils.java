// Stand-in for the 4GL runtime's core helpers: a 0-based index as the 1-based index the 4GL shows.
package fr.pcsoft.wdjava.core;

public final class CoreUtils
{
	private CoreUtils()
	{
	}

	public static int toDisplayIndex(int indice)
	{
		return indice + 1;
	}
}

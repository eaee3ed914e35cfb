// Stand-in for the 4GL runtime's ANSI string value.
package fr.pcsoft.wdjava.core.types;

/**
 * Holds text exactly as WDChaineU does, with no conversion to an ANSI code page, unlike the 4GL's
 * ANSI string, which keeps only the characters that page can encode.
 */
public class WDChaineA extends WDChaineU
{
	public WDChaineA()
	{
	}
}

// Stand-in for the runtime's ksoap2-style HTTP header of a SOAP call: a name and a value.
package org.ksoap2clone;

public class HeaderProperty
{
	private final String m_strCle;
	private final String m_strValeur;

	public HeaderProperty(String cle, String valeur)
	{
		m_strCle = cle;
		m_strValeur = valeur;
	}

	public String getKey()
	{
		return m_strCle;
	}

	public String getValue()
	{
		return m_strValeur;
	}
}

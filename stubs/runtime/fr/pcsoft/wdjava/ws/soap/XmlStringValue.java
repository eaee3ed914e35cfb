// Stand-in for the 4GL runtime's SOAP value types: a text value written as it is, held as its XML text.
package fr.pcsoft.wdjava.ws.soap;

public final class XmlStringValue
{
	private final String m_sTexte;

	public XmlStringValue(String texte)
	{
		m_sTexte = texte;
	}

	/** The XML text, as the marshal writes it. */
	@Override
	public String toString()
	{
		return m_sTexte;
	}
}

// Stand-in for the 4GL runtime's SOAP value types: an xsd:dateTime value, held as its XML text.
package fr.pcsoft.wdjava.ws.soap;

public final class DateTimeValue
{
	private final String m_sTexte;

	public DateTimeValue(String texte)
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

// Stand-in for the 4GL runtime's XML error: a document that cannot be read, with the parser's detail.
package fr.pcsoft.wdjava.xml;

public class XmlException extends Exception
{
	private final String m_sDetail;

	public XmlException(String message, String detail)
	{
		super(message);
		m_sDetail = detail;
	}

	/** What the parser said (line, column, cause). */
	public String getDetail()
	{
		return m_sDetail;
	}
}

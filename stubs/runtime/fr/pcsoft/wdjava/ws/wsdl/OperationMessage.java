// Stand-in for the 4GL runtime's input, output or fault of a WSDL operation: its name and its message.
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationMessage
{
	private String m_sNom = "";
	private WsdlMessage m_message;

	/** The name; an unnamed item has the empty name. */
	public String getName()
	{
		return m_sNom;
	}

	public void setName(String nom)
	{
		m_sNom = nom == null ? "" : nom;
	}

	public void setMessage(WsdlMessage message)
	{
		m_message = message;
	}
}

// Stand-in for the 4GL runtime's WSDL document: where it was read from and its definitions.
package fr.pcsoft.wdjava.ws.wsdl;

public class WsdlDocument
{
	private final WsdlDefinitions m_definitions = new WsdlDefinitions(this);
	private String m_sLocation;

	public WsdlDocument()
	{
	}

	public WsdlDefinitions getDefinitions()
	{
		return m_definitions;
	}

	public String getLocation()
	{
		return m_sLocation;
	}

	public void setLocation(String location)
	{
		m_sLocation = location;
	}

	/** The documentation text of the document: the parser reads none, so it is empty. */
	public String getDescription()
	{
		return "";
	}

	/** By qualified name, or by local name when given a text. */
	public WsdlBinding findBinding(Object nom)
	{
		return m_definitions.m_bindings.trouver(nom);
	}

	public WsdlMessage findMessage(Object nom)
	{
		return m_definitions.m_messages.trouver(nom);
	}

	public PortType findPortType(Object nom)
	{
		return m_definitions.m_portTypes.trouver(nom);
	}
}

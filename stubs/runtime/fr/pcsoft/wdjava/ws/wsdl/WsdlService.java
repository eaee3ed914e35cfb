// Stand-in for the 4GL runtime's WSDL service: its ports.
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

public class WsdlService
{
	private final WsdlDefinitions m_definitions;
	private final String m_sNom;
	private final List<WsdlPort> m_ports = new ArrayList<>();

	WsdlService(WsdlDefinitions definitions, String nom)
	{
		m_definitions = definitions;
		m_sNom = nom;
	}

	public WsdlDefinitions getDefinitions()
	{
		return m_definitions;
	}

	public WsdlDocument getDocument()
	{
		return m_definitions.getDocument();
	}

	public WsdlPort addPort(String nom)
	{
		WsdlPort port = new WsdlPort(this, nom);
		m_ports.add(port);
		return port;
	}
}

// Stand-in for the 4GL runtime's port of a WSDL service: a binding at an address.
package fr.pcsoft.wdjava.ws.wsdl;

public class WsdlPort
{
	private final WsdlService m_service;
	private final String m_sNom;
	private WsdlBinding m_binding;
	private String m_sLocation;

	WsdlPort(WsdlService service, String nom)
	{
		m_service = service;
		m_sNom = nom;
	}

	public WsdlService getService()
	{
		return m_service;
	}

	public void setBinding(WsdlBinding binding)
	{
		m_binding = binding;
	}

	public void setLocation(String location)
	{
		m_sLocation = location;
	}
}

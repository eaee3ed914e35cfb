// Stand-in for the 4GL runtime's WSDL binding: the SOAP version and style of a port type's operations.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QName;
import java.util.ArrayList;
import java.util.List;

public class WsdlBinding
{
	private final WsdlDefinitions m_definitions;
	private final QName m_nom;
	private final List<BindingOperation> m_operations = new ArrayList<>();
	private PortType m_portType;
	private SoapVersion m_soapVersion;
	private String m_sStyle;
	private boolean m_bIndefini;

	WsdlBinding(WsdlDefinitions definitions, QName nom)
	{
		m_definitions = definitions;
		m_nom = nom;
	}

	public WsdlDefinitions getDefinitions()
	{
		return m_definitions;
	}

	public BindingOperation addOperation(String nom)
	{
		BindingOperation operation = new BindingOperation(this, nom);
		m_operations.add(operation);
		return operation;
	}

	public PortType getPortType()
	{
		return m_portType;
	}

	public void setPortType(PortType portType)
	{
		m_portType = portType;
	}

	/** The SOAP version of the binding, or null when it declares none. */
	public SoapVersion getSoapVersion()
	{
		return m_soapVersion;
	}

	public void setSoapVersion(SoapVersion soapVersion)
	{
		m_soapVersion = soapVersion;
	}

	/** The default style of the operations ("document" or "rpc"), or null. */
	public String getStyle()
	{
		return m_sStyle;
	}

	public void setStyle(String style)
	{
		m_sStyle = style;
	}

	/** True while the binding is only referred to by a port, not yet read. */
	public void setUndefined(boolean bIndefini)
	{
		m_bIndefini = bIndefini;
	}
}

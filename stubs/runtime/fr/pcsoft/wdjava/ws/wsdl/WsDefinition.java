// Stand-in for the 4GL runtime's definition of a web-service operation to call: an operation of a
// binding, reached through a port of a service.
package fr.pcsoft.wdjava.ws.wsdl;

public class WsDefinition
{
	private final WsdlPort m_port;
	private final BindingOperation m_operation;

	public WsDefinition(WsdlPort port, BindingOperation operation)
	{
		m_port = port;
		m_operation = operation;
	}

	/** The port the operation is called through (its service gives the target namespace). */
	public WsdlPort getPortType()
	{
		return m_port;
	}

	public WsdlBinding getBinding()
	{
		return m_operation.getBinding();
	}

	public WsdlDocument getDocument()
	{
		return getBinding().getDefinitions().getDocument();
	}

	public String getName()
	{
		return m_operation.getName();
	}

	/** The operation's SOAP action, or null when it declares none. */
	public String getSoapAction()
	{
		return m_operation.getSoapAction();
	}

	/** The operation's style, else its binding's; WSDL's default is document. */
	public SoapStyle getStyle()
	{
		String style = m_operation.getStyle() != null ? m_operation.getStyle() : getBinding().getStyle();
		return "rpc".equalsIgnoreCase(style) ? SoapStyle.RPC : SoapStyle.DOCUMENT;
	}
}

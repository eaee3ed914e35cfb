// Stand-in for the 4GL runtime's operation of a WSDL binding: its SOAP action and style, and the port
// type's operation it binds.
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedList;

public class BindingOperation
{
	private final WsdlBinding m_binding;
	private final String m_sNom;
	private BindingInput m_input;
	private BindingOutput m_output;
	private LinkedList<BindingFault> m_faults;
	private Operation m_operation;
	private String m_sSoapAction;
	private String m_sStyle;

	BindingOperation(WsdlBinding binding, String nom)
	{
		m_binding = binding;
		m_sNom = nom;
	}

	public WsdlBinding getBinding()
	{
		return m_binding;
	}

	public String getName()
	{
		return m_sNom;
	}

	public void setInput(BindingInput input)
	{
		m_input = input;
	}

	public void setOutput(BindingOutput output)
	{
		m_output = output;
	}

	public void setFaults(LinkedList<BindingFault> faults)
	{
		m_faults = faults;
	}

	public void setOperation(Operation operation)
	{
		m_operation = operation;
	}

	/** The soapAction attribute, or null. */
	public String getSoapAction()
	{
		return m_sSoapAction;
	}

	public void setSoapAction(String soapAction)
	{
		m_sSoapAction = soapAction;
	}

	/** The style attribute ("document" or "rpc"), or null when the binding's applies. */
	public String getStyle()
	{
		return m_sStyle;
	}

	public void setStyle(String style)
	{
		m_sStyle = style;
	}
}

// Stand-in for the 4GL runtime's operation of a WSDL port type: its messages and exchange pattern.
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedList;

public class Operation
{
	final String m_sNom;
	OperationInput m_input;
	OperationOutput m_output;
	private LinkedList<OperationFault> m_faults;
	private MessageExchangePattern m_pattern = MessageExchangePattern.NONE;
	private String m_sParameterOrder;
	private boolean m_bIndefini;

	Operation(String nom)
	{
		m_sNom = nom;
	}

	public void setInput(OperationInput input)
	{
		m_input = input;
	}

	public void setOutput(OperationOutput output)
	{
		m_output = output;
	}

	public void setFaults(LinkedList<OperationFault> faults)
	{
		m_faults = faults;
	}

	public void setPattern(MessageExchangePattern pattern)
	{
		m_pattern = pattern;
	}

	/** The parameterOrder attribute (part names separated by spaces), or null. */
	public void setParameterOrder(String parameterOrder)
	{
		m_sParameterOrder = parameterOrder;
	}

	/** True while the operation is only referred to by a binding, not yet read. */
	public void setUndefined(boolean bIndefini)
	{
		m_bIndefini = bIndefini;
	}
}

// Stand-in for the 4GL runtime's input, output or fault of a WSDL binding operation: named like the
// operation's, with the SOAP header messages the binding adds.
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

public class BindingMessage extends OperationMessage
{
	private final List<WsdlMessage> m_headers = new ArrayList<>();

	public void addHeaderMessage(WsdlMessage message)
	{
		m_headers.add(message);
	}
}

// Stand-in for the 4GL runtime's WSDL message: its parts, in order.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;
import java.util.ArrayList;
import java.util.List;

public class WsdlMessage
{
	private final QName m_nom;
	private final List<MessagePart> m_parts = new ArrayList<>();
	private boolean m_bIndefini;

	WsdlMessage(QName nom)
	{
		m_nom = nom;
	}

	public MessagePart addPart(String nom)
	{
		MessagePart part = new MessagePart(nom);
		m_parts.add(part);
		return part;
	}

	/** True while the message is only referred to, not yet read. */
	public void setUndefined(boolean bIndefini)
	{
		m_bIndefini = bIndefini;
	}
}

// Stand-in for the 4GL runtime's WSDL message part: its name and the type or element it carries.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

public class MessagePart
{
	private final String m_sNom;
	private QName m_type;

	MessagePart(String nom)
	{
		m_sNom = nom;
	}

	public void setType(QName type)
	{
		m_type = type;
	}
}

// Stand-in for the 4GL runtime's XML schema simple type: the type it is based on.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;

public class SimpleType extends SchemaType
{
	private QName m_type;

	SimpleType(Schema schema, String nom)
	{
		super(schema, nom);
	}

	public void setType(QName type)
	{
		m_type = type;
	}
}

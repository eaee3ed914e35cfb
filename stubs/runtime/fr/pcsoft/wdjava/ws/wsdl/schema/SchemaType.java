// Stand-in for the 4GL runtime's XML schema type: a named (or anonymous) type of a schema.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public abstract class SchemaType
{
	private final Schema m_schema;
	final String m_sNom;

	SchemaType(Schema schema, String nom)
	{
		m_schema = schema;
		m_sNom = nom;
	}

	public Schema getSchema()
	{
		return m_schema;
	}
}

// Stand-in for the 4GL runtime's WSDL types section: the XML schemas of a document.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import java.util.ArrayList;
import java.util.List;

public class WsdlTypes
{
	private final WsdlDefinitions m_definitions;
	private final List<Schema> m_schemas = new ArrayList<>();

	WsdlTypes(WsdlDefinitions definitions)
	{
		m_definitions = definitions;
	}

	public WsdlDocument getDocument()
	{
		return m_definitions.getDocument();
	}

	/** A schema read from a location (the document's own, or one it imports). */
	public Schema addSchema(String location)
	{
		Schema schema = new Schema(location);
		m_schemas.add(schema);
		return schema;
	}
}

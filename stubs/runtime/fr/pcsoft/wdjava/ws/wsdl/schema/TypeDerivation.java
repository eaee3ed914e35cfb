// Stand-in for the 4GL runtime's extension or restriction of an XML schema type: its base type, and the
// elements and attributes it declares.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;
import java.util.ArrayList;
import java.util.List;

public class TypeDerivation implements ParticleGroup
{
	private QName m_base;
	SchemaType m_typeBase;
	final List<SchemaElement> m_elements = new ArrayList<>();
	private final AttributeDeclarations m_attributs = new AttributeDeclarations();

	public void setBase(QName base)
	{
		m_base = base;
	}

	@Override
	public void addElement(SchemaElement element)
	{
		m_elements.add(element);
	}

	public AttributeDeclarations getAttributes()
	{
		return m_attributs;
	}

	/** Links the base type and the elements' types to the schema's types. */
	void resoudre(Schema schema)
	{
		if (m_base != null && m_typeBase == null) m_typeBase = schema.findType(m_base);
		for (SchemaElement element : m_elements) element.resoudre(schema);
	}
}

// Stand-in for the 4GL runtime's XML schema complex type: its elements and its complex content. Once the
// whole document is read, the types its elements name are linked to them.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.PendingTask;
import java.util.ArrayList;
import java.util.List;

public class ComplexType extends SchemaType implements ParticleGroup, PendingTask
{
	private final List<SchemaElement> m_elements = new ArrayList<>();
	private ComplexContent m_content;

	ComplexType(Schema schema, String nom)
	{
		super(schema, nom);
	}

	public ComplexContent getContent()
	{
		if (m_content == null) m_content = new ComplexContent();
		return m_content;
	}

	@Override
	public void addElement(SchemaElement element)
	{
		m_elements.add(element);
	}

	@Override
	public void resolve()
	{
		for (SchemaElement element : m_elements) element.resoudre(getSchema());
		if (m_content != null)
		{
			if (m_content.m_extension != null) m_content.m_extension.resoudre(getSchema());
			if (m_content.m_restriction != null) m_content.m_restriction.resoudre(getSchema());
		}
	}
}

// Stand-in for the 4GL runtime's attribute declarations of an XML schema type derivation: each is the
// map of its own XML attributes (name, type, use...).
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttributeDeclarations
{
	private final List<Map<QName, QName>> m_declarations = new ArrayList<>();

	/** Adds one declaration, made of all these attributes. */
	public void addAll(Map<QName, QName> attributs)
	{
		if (attributs != null) m_declarations.add(attributs);
	}
}

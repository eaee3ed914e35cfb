// Stand-in for the 4GL runtime's XML schema: its target namespace and its top-level types and elements.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;
import java.util.HashMap;
import java.util.Map;

public class Schema
{
	private final String m_sLocation;
	private String m_sTargetNamespace;
	private String m_sFormDefault;
	private final Map<String, SchemaType> m_types = new HashMap<>();
	private final Map<String, SchemaElement> m_elements = new HashMap<>();

	public Schema(String location)
	{
		m_sLocation = location;
	}

	public String getTargetNamespace()
	{
		return m_sTargetNamespace;
	}

	public void setTargetNamespace(String targetNamespace)
	{
		m_sTargetNamespace = targetNamespace;
	}

	/** The elementFormDefault attribute ("qualified" or "unqualified"), or null. */
	public void setFormDefault(String formDefault)
	{
		m_sFormDefault = formDefault;
	}

	public ComplexType addComplexType(String nom, boolean bPremierNiveau)
	{
		return ajouterType(new ComplexType(this, nom), bPremierNiveau);
	}

	public SimpleType addSimpleType(String nom, boolean bPremierNiveau)
	{
		return ajouterType(new SimpleType(this, nom), bPremierNiveau);
	}

	public SchemaElement addElement(String nom, boolean bPremierNiveau)
	{
		SchemaElement element = new SchemaElement(nom);
		if (bPremierNiveau && nom != null) m_elements.put(nom, element);
		return element;
	}

	/** Only the named top-level types can be found by name. */
	private <T extends SchemaType> T ajouterType(T type, boolean bPremierNiveau)
	{
		if (bPremierNiveau && type.m_sNom != null) m_types.put(type.m_sNom, type);
		return type;
	}

	/** A top-level type of this schema, or null (a built-in type, or one of another schema). */
	SchemaType findType(QName nom)
	{
		String namespace = m_sTargetNamespace == null ? "" : m_sTargetNamespace;
		return namespace.equals(nom.getNamespaceURI()) ? m_types.get(nom.getLocalPart()) : null;
	}
}

// Stand-in for the 4GL runtime's XML schema element: its type (named or inline), occurrences and attributes.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;
import java.util.Map;

public class SchemaElement
{
	private final String m_sNom;
	private QName m_type;
	private SchemaType m_schemaType;
	private int m_nMinOccurs = 1;
	private int m_nMaxOccurs = 1;
	private boolean m_bNillable;
	private Map<QName, QName> m_attributs;

	SchemaElement(String nom)
	{
		m_sNom = nom;
	}

	/** The name of its type, or null when the type is inline. */
	public QName getType()
	{
		return m_type;
	}

	public void setType(QName type)
	{
		m_type = type;
	}

	public void setInlineType(SchemaType type)
	{
		m_schemaType = type;
	}

	public void setMinOccurs(int nMinOccurs)
	{
		m_nMinOccurs = nMinOccurs;
	}

	/** -1 for unbounded. */
	public void setMaxOccurs(int nMaxOccurs)
	{
		m_nMaxOccurs = nMaxOccurs;
	}

	public void setNillable(boolean bNillable)
	{
		m_bNillable = bNillable;
	}

	/** Its XML attributes, by name. */
	public void setAttributes(Map<QName, QName> attributs)
	{
		m_attributs = attributs;
	}

	/** Links its named type to the schema's type of that name (built-in types stay unlinked). */
	void resoudre(Schema schema)
	{
		if (m_schemaType == null && m_type != null) m_schemaType = schema.findType(m_type);
	}
}

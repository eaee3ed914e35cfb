// Stand-in for the 4GL runtime's complex content of an XML schema type: its extension or restriction.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public class ComplexContent
{
	TypeDerivation m_extension;
	TypeDerivation m_restriction;

	public TypeDerivation getExtension()
	{
		if (m_extension == null) m_extension = new TypeDerivation();
		return m_extension;
	}

	public TypeDerivation getRestriction()
	{
		if (m_restriction == null) m_restriction = new TypeDerivation();
		return m_restriction;
	}
}

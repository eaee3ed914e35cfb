// Stand-in for the 4GL runtime's XML qualified name: a namespace URI and a local name, compared by both.
package fr.pcsoft.wdjava.xml;

public class QName
{
	private final String m_sNamespace;
	private final String m_sNomLocal;

	public QName(String namespace, String nomLocal)
	{
		// No namespace and the empty namespace are the same.
		m_sNamespace = namespace == null ? "" : namespace;
		m_sNomLocal = nomLocal == null ? "" : nomLocal;
	}

	public String getNamespaceURI()
	{
		return m_sNamespace;
	}

	public String getLocalPart()
	{
		return m_sNomLocal;
	}

	@Override
	public boolean equals(Object autre)
	{
		if (!(autre instanceof QName)) return false;
		QName q = (QName) autre;
		return m_sNamespace.equals(q.m_sNamespace) && m_sNomLocal.equals(q.m_sNomLocal);
	}

	@Override
	public int hashCode()
	{
		return m_sNamespace.hashCode() * 31 + m_sNomLocal.hashCode();
	}
}

// Stand-in for the runtime's ksoap2-style SOAP object: an element with its child elements (properties), in order.
package org.ksoap2clone.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject
{
	private final String m_strNamespace;
	private final String m_strNom;
	private final List<PropertyInfo> m_proprietes = new ArrayList<>();

	public SoapObject(String namespace, String nom)
	{
		m_strNamespace = namespace;
		m_strNom = nom;
	}

	public String getNamespace()
	{
		return m_strNamespace;
	}

	public String getName()
	{
		return m_strNom;
	}

	public SoapObject addProperty(String nom, Object valeur)
	{
		return addProperty(new PropertyInfo(null, nom, valeur));
	}

	public SoapObject addProperty(PropertyInfo propriete)
	{
		m_proprietes.add(propriete);
		return this;
	}

	public int getPropertyCount()
	{
		return m_proprietes.size();
	}

	public PropertyInfo getPropertyInfo(int indice)
	{
		return m_proprietes.get(indice);
	}
}

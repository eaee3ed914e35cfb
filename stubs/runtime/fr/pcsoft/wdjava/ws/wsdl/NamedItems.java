// Stand-in for the 4GL runtime's WSDL model: the items of one kind of a WSDL document, by qualified name.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;
import java.util.LinkedHashMap;
import java.util.Map;

final class NamedItems<T>
{
	private final Map<QName, T> m_items = new LinkedHashMap<>();

	T ajouter(QName nom, T item)
	{
		m_items.put(nom, item);
		return item;
	}

	/** By qualified name, or by local name when given a text. */
	T trouver(Object nom)
	{
		if (nom instanceof QName) return m_items.get(nom);
		for (Map.Entry<QName, T> e : m_items.entrySet())
			if (e.getKey().getLocalPart().equals(nom)) return e.getValue();
		return null;
	}
}

// Stand-in for the 4GL runtime's XML helpers: reads a local document into a DOM tree and walks it by
// namespace-qualified names.
package fr.pcsoft.wdjava.xml;

import java.io.File;
import java.io.IOException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public final class XmlUtils
{
	private XmlUtils()
	{
	}

	/** A namespace-aware DOM parser. */
	public static DocumentBuilder createParser() throws XmlException
	{
		try
		{
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			return fabrique.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			throw new XmlException("No se puede crear el analizador XML", e.getMessage());
		}
	}

	/**
	 * Reads the document at a location on this device (a path or a file: URL). Remote documents are not
	 * fetched here: nothing is ever requested from the hosts that the code names.
	 */
	public static Document parse(DocumentBuilder parser, String location) throws XmlException
	{
		String chemin = location.startsWith("file:") ? location.substring(5) : location;
		if (chemin.matches("^[a-zA-Z][a-zA-Z0-9+.-]+://.*"))
			throw new XmlException("Documento XML no local: " + location, location);
		try
		{
			return parser.parse(new File(chemin));
		}
		catch (SAXParseException e)
		{
			throw new XmlException("Documento XML no válido: " + location, "línea " + e.getLineNumber() + ", columna " + e.getColumnNumber() + ": " + e.getMessage());
		}
		catch (SAXException | IOException e)
		{
			throw new XmlException("No se puede leer el documento XML: " + location, e.getMessage());
		}
	}

	/** The value of an attribute (in a namespace, or none), or null when the element has none. */
	public static String getAttribute(String nom, String namespace, Element element)
	{
		if (namespace == null) return element.hasAttribute(nom) ? element.getAttribute(nom) : null;
		return element.hasAttributeNS(namespace, nom) ? element.getAttributeNS(namespace, nom) : null;
	}

	/** The first child of a node that is of the given kind, or null. */
	public static <T extends Node> T getFirstChild(Node parent, Class<T> type)
	{
		return premier(parent.getFirstChild(), type);
	}

	/** The next sibling of a node that is of the given kind, or null. */
	public static <T extends Node> T getNextSibling(Node noeud, Class<T> type)
	{
		return premier(noeud.getNextSibling(), type);
	}

	private static <T extends Node> T premier(Node noeud, Class<T> type)
	{
		for (; noeud != null; noeud = noeud.getNextSibling())
			if (type.isInstance(noeud)) return type.cast(noeud);
		return null;
	}

	/** The qualified name of an element or attribute. */
	public static QName getQName(Node noeud)
	{
		String nomLocal = noeud.getLocalName();
		return new QName(noeud.getNamespaceURI(), nomLocal != null ? nomLocal : noeud.getNodeName());
	}

	/**
	 * An attribute whose value is a qualified name ("prefix:name"), resolved through the element's
	 * namespace declarations; an unprefixed value takes namespaceParDefaut, else the element's default
	 * namespace. Null when the element has no such attribute.
	 */
	public static QName getQNameAttribute(Element element, String nom, String namespaceParDefaut, String namespaceAttribut)
	{
		String valeur = getAttribute(nom, namespaceAttribut, element);
		if (valeur == null) return null;
		valeur = valeur.trim();
		int deuxPoints = valeur.indexOf(':');
		if (deuxPoints < 0)
			return new QName(namespaceParDefaut != null ? namespaceParDefaut : element.lookupNamespaceURI(null), valeur);
		return new QName(element.lookupNamespaceURI(valeur.substring(0, deuxPoints)), valeur.substring(deuxPoints + 1));
	}
}

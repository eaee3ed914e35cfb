// Stand-in for the 4GL runtime's web-service description: a WSDL read with DOM; arguments and results by XSD type.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class WDDescriptionWS
{
	private static final String NS_WSDL = "http://schemas.xmlsoap.org/wsdl/";
	private static final String NS_XSD = "http://www.w3.org/2001/XMLSchema";

	/** An operation of a binding: its SOAP action and the schema elements of its request and answer. */
	static class Operation
	{
		String m_strSoapAction;
		Element m_entree;
		Element m_sortie;
	}

	/** A port: its address and the operations of its binding. */
	static class Port
	{
		String m_strAdresse;
		final Map<String, Operation> m_operations = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	}

	private final String m_strNamespace;
	/** Top-level schema elements and complex types, by name. */
	private final Map<String, Element> m_elements = new HashMap<>();
	private final Map<String, Element> m_types = new HashMap<>();
	/** Ports by service name and by port name, in document order. */
	private final Map<String, Port> m_ports = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private Port m_premierPort;

	WDDescriptionWS(InputStream wsdl) throws Exception
	{
		DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
		fabrique.setNamespaceAware(true);
		Document document = fabrique.newDocumentBuilder().parse(wsdl);
		Element definitions = document.getDocumentElement();
		m_strNamespace = definitions.getAttribute("targetNamespace");

		for (Element types : enfants(definitions, NS_WSDL, "types"))
			for (Element schema : enfants(types, NS_XSD, "schema"))
			{
				for (Element e : enfants(schema, NS_XSD, "element")) m_elements.put(e.getAttribute("name"), e);
				for (Element e : enfants(schema, NS_XSD, "complexType")) m_types.put(e.getAttribute("name"), e);
			}
		// message -> the schema element of its part
		Map<String, Element> messages = new HashMap<>();
		for (Element message : enfants(definitions, NS_WSDL, "message"))
			for (Element part : enfants(message, NS_WSDL, "part"))
				if (part.hasAttribute("element")) messages.put(message.getAttribute("name"), m_elements.get(local(part.getAttribute("element"))));
		// portType operation -> request and answer elements
		Map<String, Map<String, Element[]>> portTypes = new HashMap<>();
		for (Element portType : enfants(definitions, NS_WSDL, "portType"))
		{
			Map<String, Element[]> operations = new HashMap<>();
			for (Element op : enfants(portType, NS_WSDL, "operation"))
			{
				Element[] es = new Element[2];
				for (Element in : enfants(op, NS_WSDL, "input")) es[0] = messages.get(local(in.getAttribute("message")));
				for (Element out : enfants(op, NS_WSDL, "output")) es[1] = messages.get(local(out.getAttribute("message")));
				operations.put(op.getAttribute("name"), es);
			}
			portTypes.put(portType.getAttribute("name"), operations);
		}
		Map<String, Element> bindings = new HashMap<>();
		for (Element binding : enfants(definitions, NS_WSDL, "binding")) bindings.put(binding.getAttribute("name"), binding);

		for (Element service : enfants(definitions, NS_WSDL, "service"))
			for (Element wsdlPort : enfants(service, NS_WSDL, "port"))
			{
				Element binding = bindings.get(local(wsdlPort.getAttribute("binding")));
				if (binding == null) continue;
				Port port = new Port();
				for (Element adresse : enfants(wsdlPort, null, "address")) port.m_strAdresse = adresse.getAttribute("location");
				Map<String, Element[]> operations = portTypes.get(local(binding.getAttribute("type")));
				for (Element op : enfants(binding, NS_WSDL, "operation"))
				{
					Element[] es = operations == null ? null : operations.get(op.getAttribute("name"));
					if (es == null || es[0] == null) continue;
					Operation operation = new Operation();
					for (Element soap : enfants(op, null, "operation")) operation.m_strSoapAction = soap.getAttribute("soapAction");
					operation.m_entree = es[0];
					operation.m_sortie = es[1];
					port.m_operations.put(op.getAttribute("name"), operation);
				}
				m_ports.putIfAbsent(service.getAttribute("name"), port);
				m_ports.putIfAbsent(wsdlPort.getAttribute("name"), port);
				if (m_premierPort == null) m_premierPort = port;
			}
	}

	/** The port of that service or port name, else the first one. */
	Port getPort(String nom)
	{
		Port port = m_ports.get(nom);
		if (port == null) port = m_premierPort;
		if (port == null) throw new WDException("El WSDL no describe ningún puerto SOAP");
		return port;
	}

	String getNamespace()
	{
		return m_strNamespace;
	}

	// ---- schema ------------------------------------------------------------------------------
	/** The complex type of an element declaration (named or inline), or null for a simple type. */
	private Element getTypeComplexe(Element declaration)
	{
		if (declaration.hasAttribute("type"))
		{
			String type = declaration.getAttribute("type");
			return NS_XSD.equals(namespace(declaration, type)) ? null : m_types.get(local(type));
		}
		List<Element> inline = enfants(declaration, NS_XSD, "complexType");
		return inline.isEmpty() ? null : inline.get(0);
	}

	/** The XSD name of a simple-typed declaration ("string" for anything not built in). */
	private String getTypeSimple(Element declaration)
	{
		String type = declaration.getAttribute("type");
		return NS_XSD.equals(namespace(declaration, type)) ? local(type) : "string";
	}

	/** The element declarations of a complex type's sequence, in order. */
	private List<Element> getMembres(Element typeComplexe)
	{
		List<Element> membres = new ArrayList<>();
		if (typeComplexe != null)
			for (Element sequence : enfants(typeComplexe, NS_XSD, "sequence")) membres.addAll(enfants(sequence, NS_XSD, "element"));
		return membres;
	}

	private static boolean isRepete(Element declaration)
	{
		String max = declaration.getAttribute("maxOccurs");
		return max.equals("unbounded") || !max.isEmpty() && Integer.parseInt(max) > 1;
	}

	// ---- request -----------------------------------------------------------------------------
	/** The request element of an operation, holding the arguments in the order of its sequence. */
	SoapObject creerRequete(Operation operation, String nomOperation, WDObjet[] parametres)
	{
		List<Element> declarations = getMembres(getTypeComplexe(operation.m_entree));
		if (parametres.length > declarations.size())
			throw new WDException("Demasiados parámetros para la operación " + nomOperation + ": " + parametres.length + " en lugar de " + declarations.size());
		SoapObject requete = new SoapObject(m_strNamespace, operation.m_entree.getAttribute("name"));
		for (int i = 0; i < parametres.length; i++) ecrire(requete, declarations.get(i), parametres[i]);
		return requete;
	}

	/** An array given for a repeated element gives one element per array element. */
	private void ecrire(SoapObject parent, Element declaration, WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (isRepete(declaration) && v instanceof WDTableauSimple)
		{
			for (WDObjet e : ((WDTableauSimple) v).getElements()) ecrireUn(parent, declaration, e.getValeur());
		}
		else ecrireUn(parent, declaration, v);
	}

	private void ecrireUn(SoapObject parent, Element declaration, WDObjet v)
	{
		String nom = declaration.getAttribute("name");
		Element typeComplexe = getTypeComplexe(declaration);
		if (typeComplexe == null)
		{
			parent.addProperty(nom, texte(getTypeSimple(declaration), v));
			return;
		}
		SoapObject objet = new SoapObject(m_strNamespace, nom);
		for (Element membre : getMembres(typeComplexe))
		{
			String nomMembre = membre.getAttribute("name");
			WDObjet valeurMembre = v instanceof WDClasse ? ((WDClasse) v).getMembre(nomMembre) : v.get(nomMembre);
			if (valeurMembre != null) ecrire(objet, membre, valeurMembre);
		}
		parent.addProperty(nom, objet);
	}

	/** The XSD text of a value (a byte[] for base64Binary, which the envelope encodes). */
	private static Object texte(String type, WDObjet v)
	{
		switch (type)
		{
			case "boolean":
				return v.getBoolean() ? "true" : "false";
			case "int":
			case "long":
				return Long.toString(v.getLong());
			case "double":
				return BigDecimal.valueOf(v.getDouble()).toPlainString();
			case "dateTime":
			{
				// yyyyMMddHHmmss -> yyyy-MM-ddTHH:mm:ss; a date alone is at midnight
				String c = WDDateHeure.chiffres(v.getString());
				if (c.length() < 8) return "";
				c = (c + "000000").substring(0, 14);
				return c.substring(0, 4) + "-" + c.substring(4, 6) + "-" + c.substring(6, 8) + "T" + c.substring(8, 10) + ":" + c.substring(10, 12) + ":" + c.substring(12, 14);
			}
			case "date":
			{
				String c = WDDateHeure.chiffres(v.getString());
				if (c.length() < 8) return "";
				return c.substring(0, 4) + "-" + c.substring(4, 6) + "-" + c.substring(6, 8);
			}
			case "base64Binary":
				return v.getBytes();
			default:
				return v.getString();
		}
	}

	// ---- answer ------------------------------------------------------------------------------
	/**
	 * The result of an operation: the value of the answer's only element when it holds one element that
	 * is not repeated, else the whole answer as an XSD entity.
	 */
	WDObjet lireResultat(Operation operation, SoapObject reponse)
	{
		Element typeComplexe = getTypeComplexe(operation.m_sortie);
		List<Element> membres = getMembres(typeComplexe);
		if (membres.size() == 1 && !isRepete(membres.get(0)))
		{
			List<Object> valeurs = valeurs(reponse, membres.get(0).getAttribute("name"));
			return lire(membres.get(0), valeurs.isEmpty() ? null : valeurs.get(0));
		}
		WDWSEntiteXSD entite = new WDWSEntiteXSD();
		remplir(entite, typeComplexe, reponse);
		return entite;
	}

	/** The members of a complex type (or of the complex type of a top-level element), all empty. */
	void initialiser(WDWSEntiteXSD entite, String type)
	{
		Element typeComplexe = m_types.get(type);
		if (typeComplexe == null && m_elements.containsKey(type)) typeComplexe = getTypeComplexe(m_elements.get(type));
		if (typeComplexe == null) throw new WDException("Tipo desconocido del servicio web: " + type);
		remplir(entite, typeComplexe, null);
	}

	private void remplir(WDWSEntiteXSD entite, Element typeComplexe, SoapObject contenu)
	{
		for (Element membre : getMembres(typeComplexe))
		{
			String nom = membre.getAttribute("name");
			List<Object> valeurs = valeurs(contenu, nom);
			if (isRepete(membre))
			{
				List<WDObjet> occurrences = new ArrayList<>();
				for (Object v : valeurs) occurrences.add(lire(membre, v));
				entite.ajouterMembre(nom, new WDWSEntiteXSD(occurrences));
			}
			else entite.ajouterMembre(nom, lire(membre, valeurs.isEmpty() ? null : valeurs.get(0)));
		}
	}

	/** The values of the children with that local name. */
	private static List<Object> valeurs(SoapObject contenu, String nom)
	{
		List<Object> valeurs = new ArrayList<>();
		if (contenu != null)
			for (int i = 0; i < contenu.getPropertyCount(); i++)
			{
				PropertyInfo p = contenu.getPropertyInfo(i);
				if (p.getName().equals(nom)) valeurs.add(p.getValue());
			}
		return valeurs;
	}

	/** A received value typed by its declaration; null (absent) gives the type's empty value. */
	private WDObjet lire(Element declaration, Object valeur)
	{
		Element typeComplexe = getTypeComplexe(declaration);
		if (typeComplexe != null)
		{
			WDWSEntiteXSD entite = new WDWSEntiteXSD();
			remplir(entite, typeComplexe, valeur instanceof SoapObject ? (SoapObject) valeur : null);
			return entite;
		}
		String t = valeur instanceof String ? ((String) valeur).trim() : "";
		try
		{
			switch (getTypeSimple(declaration))
			{
				case "boolean":
					return new WDBooleen(t.equals("true") || t.equals("1"));
				case "int":
					return new WDEntier(t.isEmpty() ? 0 : Integer.parseInt(t));
				case "long":
					return new WDEntier8(t.isEmpty() ? 0 : Long.parseLong(t));
				case "double":
					return new WDReel(t.isEmpty() ? 0 : Double.parseDouble(t));
				case "dateTime":
				{
					WDDateHeure dh = new WDDateHeure();
					dh.setValeur(t.length() < 19 ? t : t.substring(0, 19));
					return dh;
				}
				case "date":
				{
					WDDate d = new WDDate();
					d.setValeur(t.length() < 10 ? t : t.substring(0, 10));
					return d;
				}
				case "base64Binary":
					return new WDBuffer(Base64.getMimeDecoder().decode(t));
				default:
					return new WDChaineU(valeur instanceof String ? (String) valeur : "");
			}
		}
		catch (IllegalArgumentException e)
		{
			throw new WDException("Valor no válido en la respuesta del servicio web para " + declaration.getAttribute("name") + ": " + t);
		}
	}

	// ---- DOM ---------------------------------------------------------------------------------
	/** The child elements with that local name, in that namespace (any namespace when null). */
	private static List<Element> enfants(Element parent, String namespace, String nom)
	{
		List<Element> enfants = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && nom.equals(n.getLocalName()) && (namespace == null || namespace.equals(n.getNamespaceURI())))
				enfants.add((Element) n);
		return enfants;
	}

	private static String local(String qname)
	{
		return qname.substring(qname.indexOf(':') + 1);
	}

	private static String namespace(Element contexte, String qname)
	{
		int i = qname.indexOf(':');
		return contexte.lookupNamespaceURI(i < 0 ? null : qname.substring(0, i));
	}
}

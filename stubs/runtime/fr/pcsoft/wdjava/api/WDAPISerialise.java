// Stand-in for the 4GL runtime's Sérialise/Désérialise. The two formats the code uses are defined
// here once (the backend stand-in writes the same): 512 is JSON, 1024 is XML, both in UTF-8.
//   JSON: a structure is an object keyed by member name, an array a JSON array.
//   XML : <wd> holds the value; a structure's members are elements named after them, an array's
//         elements are <item> elements, a simple value is text.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WDAPISerialise
{
	public static final int JSON = 512;
	public static final int XML = 1024;

	public static void serialise(WDObjet valeur, WDObjet buffer, int nFormat)
	{
		StringBuilder sb = new StringBuilder();
		if (nFormat == JSON) WDAPIVariant.ecrireJSON(sb, valeur);
		else if (nFormat == XML) ecrireXML(sb.append("<wd>"), valeur).append("</wd>");
		else throw new WDException("Formato de serialización desconocido: " + nFormat);
		buffer.setValeur(new WDBuffer(sb.toString().getBytes(StandardCharsets.UTF_8)));
	}

	public static void deserialise(WDObjet cible, WDObjet buffer, int nFormat)
	{
		String texte = new String(buffer.getValeur().getBytes(), StandardCharsets.UTF_8).trim();
		Object valeur;
		if (nFormat == JSON) valeur = WDAPIVariant.lireJSON(texte);
		else if (nFormat == XML) valeur = lireXML(texte);
		else throw new WDException("Formato de serialización desconocido: " + nFormat);
		WDAPIVariant.remplir(cible, valeur);
	}

	private static StringBuilder ecrireXML(StringBuilder sb, WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDTableauSimple)
		{
			for (WDObjet e : ((WDTableauSimple) v).getElements()) ecrireXML(sb.append("<item>"), e).append("</item>");
		}
		else if (v instanceof WDClasse)
		{
			for (WDClasse.Membre m : ((WDClasse) v).getMembres())
			{
				if (!m.m_bSerialisable || m.m_bStatique) continue;
				ecrireXML(sb.append('<').append(m.m_strNomMembreWL).append('>'), m.m_refMembre).append("</").append(m.m_strNomMembreWL).append('>');
			}
		}
		else
		{
			sb.append(v.getString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		}
		return sb;
	}

	/** XML as Map (an element with named children), List (<item> children) or String (text). */
	private static Object lireXML(String texte)
	{
		try
		{
			Element racine = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(texte.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
			return valeurXML(racine);
		}
		catch (Exception e)
		{
			throw new WDException("XML no válido: " + e.getMessage());
		}
	}

	private static Object valeurXML(Element e)
	{
		List<Element> enfants = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) enfants.add((Element) n);
		if (enfants.isEmpty()) return e.getTextContent();
		if (enfants.get(0).getTagName().equals("item"))
		{
			List<Object> l = new ArrayList<>();
			for (Element c : enfants) l.add(valeurXML(c));
			return l;
		}
		Map<String, Object> m = new LinkedHashMap<>();
		for (Element c : enfants) m.put(c.getTagName(), valeurXML(c));
		return m;
	}
}

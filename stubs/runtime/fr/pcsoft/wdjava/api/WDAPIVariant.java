// Stand-in for the 4GL runtime's variant functions, with the JSON reading and writing they need.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WDAPIVariant
{
	public static WDObjet jsonVersVariant(WDObjet json)
	{
		return versVariant(lireJSON(json.getString()));
	}

	public static WDObjet variantVersJSON(WDObjet valeur)
	{
		StringBuilder sb = new StringBuilder();
		ecrireJSON(sb, valeur);
		return new WDChaineU(sb.toString());
	}

	/** A parsed JSON value (Map, List, String, Long, Double, Boolean or null) as a variant. */
	public static WDVariant versVariant(Object json)
	{
		WDVariant v = new WDVariant();
		if (json instanceof Map)
		{
			for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) v.get((String) e.getKey()).setValeur(versVariant(e.getValue()));
		}
		else if (json instanceof List)
		{
			WDTableauSimple tab = new WDTableauSimple(1, new int[] {0}, 0, 31);
			for (Object o : (List<?>) json) tab.ajouter(versVariant(o));
			v.setValeur(tab);
		}
		else if (json instanceof String) v.setValeur(new WDChaineU((String) json));
		else if (json instanceof Long) v.setValeur(new WDEntier8((Long) json));
		else if (json instanceof Double) v.setValeur(new WDReel((Double) json));
		else if (json instanceof Boolean) v.setValeur(new WDBooleen((Boolean) json));
		return v;
	}

	/** Fills a variable (array, structure, object or simple value) from a parsed JSON or XML value. */
	public static void remplir(WDObjet cible, Object source)
	{
		WDObjet c = cible.getValeur();
		if (c instanceof WDVariant)
		{
			c.setValeur(versVariant(source));
		}
		else if (c instanceof WDTableauSimple)
		{
			WDTableauSimple tab = (WDTableauSimple) c;
			tab.supprimerTout();
			if (source instanceof List)
			{
				for (Object o : (List<?>) source)
				{
					WDObjet e = tab.creerElement();
					remplir(e, o);
					tab.getElements().add(e);
				}
			}
		}
		else if (c instanceof WDClasse)
		{
			if (!(source instanceof Map)) return;
			Map<?, ?> m = (Map<?, ?>) source;
			for (WDClasse.Membre membre : ((WDClasse) c).getMembres())
			{
				for (Map.Entry<?, ?> e : m.entrySet())
					if (((String) e.getKey()).equalsIgnoreCase(membre.m_strNomMembreWL)) remplir(membre.m_refMembre, e.getValue());
			}
		}
		else if (source instanceof Boolean) c.setValeur((boolean) (Boolean) source);
		else if (source instanceof Long) c.setValeur((long) (Long) source);
		else if (source instanceof Double) c.setValeur((double) (Double) source);
		else if (source instanceof String) c.setValeur((String) source);
		else if (source == null && c.isNumerique()) c.setValeur(0);
		else if (source == null) c.setValeur("");
	}

	public static void ecrireJSON(StringBuilder sb, WDObjet valeur)
	{
		if (valeur instanceof WDVariant && ((WDVariant) valeur).getMembres() != null)
		{
			sb.append('{');
			boolean premier = true;
			for (Map.Entry<String, WDObjet> e : ((WDVariant) valeur).getMembres().entrySet())
			{
				if (!premier) sb.append(',');
				premier = false;
				ecrireChaine(sb, e.getKey());
				sb.append(':');
				ecrireJSON(sb, e.getValue());
			}
			sb.append('}');
			return;
		}
		WDObjet v = valeur.getValeur();
		if (v instanceof WDVariant && ((WDVariant) v).getMembres() != null && v != valeur) ecrireJSON(sb, v);
		else if (v instanceof WDTableauSimple)
		{
			sb.append('[');
			List<WDObjet> elements = ((WDTableauSimple) v).getElements();
			for (int i = 0; i < elements.size(); i++)
			{
				if (i > 0) sb.append(',');
				ecrireJSON(sb, elements.get(i));
			}
			sb.append(']');
		}
		else if (v instanceof WDClasse)
		{
			sb.append('{');
			boolean premier = true;
			for (WDClasse.Membre m : ((WDClasse) v).getMembres())
			{
				if (!m.m_bSerialisable || m.m_bStatique) continue;
				if (!premier) sb.append(',');
				premier = false;
				ecrireChaine(sb, m.m_strNomMembreWL);
				sb.append(':');
				ecrireJSON(sb, m.m_refMembre);
			}
			sb.append('}');
		}
		else if (v.isNull() || v instanceof WDInstance) sb.append("null");
		else if (v instanceof WDBooleen) sb.append(v.getBoolean());
		else if (v.isNumerique()) sb.append(v.getString());
		else ecrireChaine(sb, v.getString());
	}

	private static void ecrireChaine(StringBuilder sb, String s)
	{
		sb.append('"');
		for (char c : s.toCharArray())
		{
			switch (c)
			{
				case '"': sb.append("\\\""); break;
				case '\\': sb.append("\\\\"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				default:
					if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
					else sb.append(c);
			}
		}
		sb.append('"');
	}

	/** Parses JSON text into Map, List, String, Long, Double, Boolean or null. */
	public static Object lireJSON(String texte)
	{
		Lecteur l = new Lecteur(texte);
		Object o = l.valeur();
		l.blancs();
		if (l.pos < texte.length()) throw new WDException("JSON no válido en la posición " + l.pos);
		return o;
	}

	private static final class Lecteur
	{
		final String s;
		int pos;

		Lecteur(String s)
		{
			this.s = s;
		}

		void blancs()
		{
			while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
		}

		char attendu(char c)
		{
			blancs();
			if (pos >= s.length() || s.charAt(pos) != c) throw new WDException("JSON no válido: se esperaba '" + c + "' en la posición " + pos);
			pos++;
			return c;
		}

		Object valeur()
		{
			blancs();
			if (pos >= s.length()) throw new WDException("JSON no válido: texto incompleto");
			char c = s.charAt(pos);
			if (c == '{')
			{
				pos++;
				Map<String, Object> m = new LinkedHashMap<>();
				blancs();
				if (s.charAt(pos) == '}')
				{
					pos++;
					return m;
				}
				do
				{
					blancs();
					String cle = chaine();
					attendu(':');
					m.put(cle, valeur());
					blancs();
				}
				while (s.charAt(pos++) == ',');
				if (s.charAt(pos - 1) != '}') throw new WDException("JSON no válido en la posición " + pos);
				return m;
			}
			if (c == '[')
			{
				pos++;
				List<Object> l = new ArrayList<>();
				blancs();
				if (s.charAt(pos) == ']')
				{
					pos++;
					return l;
				}
				do
				{
					l.add(valeur());
					blancs();
				}
				while (s.charAt(pos++) == ',');
				if (s.charAt(pos - 1) != ']') throw new WDException("JSON no válido en la posición " + pos);
				return l;
			}
			if (c == '"') return chaine();
			if (s.startsWith("true", pos))
			{
				pos += 4;
				return Boolean.TRUE;
			}
			if (s.startsWith("false", pos))
			{
				pos += 5;
				return Boolean.FALSE;
			}
			if (s.startsWith("null", pos))
			{
				pos += 4;
				return null;
			}
			int debut = pos;
			while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) pos++;
			String n = s.substring(debut, pos);
			if (n.isEmpty()) throw new WDException("JSON no válido en la posición " + pos);
			return n.matches("-?\\d+") && n.length() < 19 ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
		}

		String chaine()
		{
			attendu('"');
			StringBuilder sb = new StringBuilder();
			while (true)
			{
				char c = s.charAt(pos++);
				if (c == '"') return sb.toString();
				if (c != '\\')
				{
					sb.append(c);
					continue;
				}
				char e = s.charAt(pos++);
				switch (e)
				{
					case 'n': sb.append('\n'); break;
					case 'r': sb.append('\r'); break;
					case 't': sb.append('\t'); break;
					case 'b': sb.append('\b'); break;
					case 'f': sb.append('\f'); break;
					case 'u': sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16)); pos += 4; break;
					default: sb.append(e);
				}
			}
		}
	}
}

// Stand-in for the 4GL runtime's query SQL dialect on SQLite: {param} placeholders become bound values
// (%{param}% for LIKE), comment lines (// or --) are dropped, "SET File.Item =" loses its file prefix,
// and in a SELECT the conditions on a parameter that was never given are dropped.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WDTraductionSQL
{
	static final Pattern PARAMETRE = Pattern.compile("(%?)\\{(\\w+)(?:#\\d+)?\\}(%?)");
	private static final Pattern JETON = Pattern.compile("\\s+|'(?:[^']|'')*'|%?\\{\\w+(?:#\\d+)?\\}%?|[\\w.]+|\\S");
	private static final Pattern CIBLE_SET = Pattern.compile("\\b\\w+\\.(\\w+)(\\s*=)");

	private final String m_strSQL;
	private final List<Object> m_valeurs = new ArrayList<>();

	/** The SQL text to run and its values, from a query's text and its parameters (normalised names). */
	WDTraductionSQL(String sql, Map<String, WDRubriqueHF> parametres)
	{
		StringBuilder sb = new StringBuilder();
		for (String ligne : sql.split("\r?\n", -1))
		{
			String l = ligne.trim();
			if (l.startsWith("//") || l.startsWith("--")) continue;
			if (sb.length() > 0) sb.append('\n');
			sb.append(ligne);
		}
		String s = sb.toString();
		String debut = s.trim().toUpperCase(Locale.ROOT);
		if (debut.startsWith("SELECT")) s = retirerConditions(s, parametres);
		else if (debut.startsWith("UPDATE")) s = ciblesSet(s);

		Matcher m = PARAMETRE.matcher(s);
		StringBuffer res = new StringBuffer();
		while (m.find())
		{
			WDRubriqueHF p = parametres.get(WDHF_Manager.normaliser(m.group(2)));
			// A parameter left without a value (INSERT, UPDATE) is written as Null.
			Object v = p == null || !p.isAffecte() ? null : p.versSQL();
			if (!m.group(1).isEmpty() || !m.group(3).isEmpty())
			{
				v = m.group(1) + (v == null ? "" : p.getString()) + m.group(3);
			}
			m_valeurs.add(v);
			m.appendReplacement(res, "?");
		}
		m.appendTail(res);
		m_strSQL = res.toString();
	}

	String getSQL()
	{
		return m_strSQL;
	}

	Object[] getValeurs()
	{
		return m_valeurs.toArray();
	}

	private static boolean donne(Map<String, WDRubriqueHF> parametres, String nom)
	{
		WDRubriqueHF p = parametres.get(WDHF_Manager.normaliser(nom));
		return p != null && p.isAffecte() && !p.isNull();
	}

	/** UPDATE ... SET File.Item = v: SQLite names the target item without its file. */
	private static String ciblesSet(String sql)
	{
		Matcher set = Pattern.compile("(?i)\\bSET\\b").matcher(sql);
		if (!set.find()) return sql;
		Matcher where = Pattern.compile("(?i)\\bWHERE\\b").matcher(sql);
		int fin = where.find(set.end()) ? where.start() : sql.length();
		return sql.substring(0, set.end()) + CIBLE_SET.matcher(sql.substring(set.end(), fin)).replaceAll("$1$2") + sql.substring(fin);
	}

	// ---- WHERE without the conditions on parameters that were not given -----------------------
	private List<String> m_jetons;
	private int m_nJeton;
	private int m_nFin;

	private String retirerConditions(String sql, Map<String, WDRubriqueHF> parametres)
	{
		boolean manque = false;
		Matcher m = PARAMETRE.matcher(sql);
		while (m.find()) manque |= !donne(parametres, m.group(2));
		if (!manque) return sql;

		m_jetons = new ArrayList<>();
		Matcher j = JETON.matcher(sql);
		while (j.find()) m_jetons.add(j.group());
		int debut = -1, fin = m_jetons.size(), prof = 0;
		for (int i = 0; i < m_jetons.size(); i++)
		{
			String t = m_jetons.get(i);
			if (t.equals("(")) prof++;
			else if (t.equals(")")) prof--;
			else if (prof == 0 && debut < 0 && t.equalsIgnoreCase("WHERE")) debut = i;
			else if (prof == 0 && debut >= 0 && (t.equalsIgnoreCase("ORDER") || t.equalsIgnoreCase("GROUP") || t.equalsIgnoreCase("HAVING") || t.equalsIgnoreCase("LIMIT")))
			{
				fin = i;
				break;
			}
		}
		if (debut < 0) return sql;
		m_nJeton = debut + 1;
		m_nFin = fin;
		Noeud arbre = ou();
		passerBlancs();
		// A condition this reading does not follow is run as written (its missing values bind as Null).
		if (m_nJeton < m_nFin) return sql;
		String condition = arbre.texte(parametres);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < debut; i++) sb.append(m_jetons.get(i));
		if (condition != null) sb.append("WHERE ").append(condition).append('\n');
		for (int i = fin; i < m_jetons.size(); i++) sb.append(m_jetons.get(i));
		return sb.toString();
	}

	private void passerBlancs()
	{
		while (m_nJeton < m_nFin && m_jetons.get(m_nJeton).trim().isEmpty()) m_nJeton++;
	}

	private boolean motSuivant(String mot)
	{
		passerBlancs();
		if (m_nJeton < m_nFin && m_jetons.get(m_nJeton).equalsIgnoreCase(mot))
		{
			m_nJeton++;
			return true;
		}
		return false;
	}

	private Noeud ou()
	{
		Noeud n = new Noeud("OR");
		n.enfants.add(et());
		while (motSuivant("OR")) n.enfants.add(et());
		return n;
	}

	private Noeud et()
	{
		Noeud n = new Noeud("AND");
		n.enfants.add(primaire());
		while (motSuivant("AND")) n.enfants.add(primaire());
		return n;
	}

	private Noeud primaire()
	{
		passerBlancs();
		if (m_nJeton < m_nFin && m_jetons.get(m_nJeton).equals("("))
		{
			m_nJeton++;
			Noeud groupe = ou();
			passerBlancs();
			if (m_nJeton < m_nFin && m_jetons.get(m_nJeton).equals(")")) m_nJeton++;
			groupe.bParentheses = true;
			return groupe;
		}
		Noeud atome = new Noeud(null);
		StringBuilder sb = new StringBuilder();
		for (int prof = 0; m_nJeton < m_nFin; m_nJeton++)
		{
			String t = m_jetons.get(m_nJeton);
			if (prof == 0 && (t.equals(")") || t.equalsIgnoreCase("AND") || t.equalsIgnoreCase("OR"))) break;
			if (t.equals("(")) prof++;
			else if (t.equals(")")) prof--;
			sb.append(t);
		}
		atome.strTexte = sb.toString().trim();
		return atome;
	}

	/** A condition: an atom (strTexte), or AND / OR of conditions, maybe in parentheses. */
	private static final class Noeud
	{
		final String strOperateur;
		final List<Noeud> enfants = new ArrayList<>();
		String strTexte;
		boolean bParentheses;

		Noeud(String operateur)
		{
			strOperateur = operateur;
		}

		/** The condition's text without the atoms on missing parameters, or null when nothing is left. */
		String texte(Map<String, WDRubriqueHF> parametres)
		{
			if (strOperateur == null)
			{
				Matcher m = PARAMETRE.matcher(strTexte);
				while (m.find()) if (!donne(parametres, m.group(2))) return null;
				return strTexte.isEmpty() ? null : strTexte;
			}
			List<String> restes = new ArrayList<>();
			for (Noeud e : enfants)
			{
				String t = e.texte(parametres);
				if (t != null) restes.add(t);
			}
			if (restes.isEmpty()) return null;
			String t = String.join(" " + strOperateur + " ", restes);
			return bParentheses ? "(" + t + ")" : t;
		}
	}
}

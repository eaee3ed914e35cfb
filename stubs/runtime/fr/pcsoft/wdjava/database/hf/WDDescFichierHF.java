// Stand-in for the 4GL runtime's analysis description of a data file: its items with their declared
// types, its automatic identifier and its search keys, read from the analysis DDL in the assets.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDDescFichierHF
{
	private static final Pattern CREATE_TABLE = Pattern.compile("(?is)^CREATE\\s+TABLE\\s+(\\w+)\\s*\\((.*)\\)\\s*$");
	private static final Pattern CREATE_INDEX = Pattern.compile("(?is)^CREATE\\s+INDEX\\s+(\\w+)\\s+ON\\s+(\\w+)\\s*\\(.*\\)\\s*$");

	private final String m_strNom;
	private final String m_strCreation;
	/** Item name (normalised) to {name, declared type}, in the analysis order. */
	private final LinkedHashMap<String, String[]> m_colonnes = new LinkedHashMap<>();
	private String m_strAutoId;
	/** Index name to its CREATE INDEX statement. */
	private final LinkedHashMap<String, String> m_index = new LinkedHashMap<>();

	private WDDescFichierHF(String nom, String creation)
	{
		m_strNom = nom;
		m_strCreation = creation;
	}

	/** Reads the DDL of an analysis: one CREATE TABLE per data file, one CREATE INDEX per search key. */
	static Map<String, WDDescFichierHF> lireAnalyse(String ddl)
	{
		LinkedHashMap<String, WDDescFichierHF> fichiers = new LinkedHashMap<>();
		StringBuilder sb = new StringBuilder();
		for (String ligne : ddl.split("\r?\n"))
		{
			if (!ligne.trim().startsWith("--")) sb.append(ligne).append('\n');
		}
		for (String instruction : sb.toString().split(";"))
		{
			String s = instruction.trim();
			Matcher m = CREATE_TABLE.matcher(s);
			if (m.matches())
			{
				WDDescFichierHF f = new WDDescFichierHF(m.group(1), s);
				for (String def : m.group(2).split(","))
				{
					String[] mots = def.trim().split("\\s+");
					if (mots.length < 2) continue;
					String type = mots[1].toUpperCase(java.util.Locale.ROOT);
					if (def.toUpperCase(java.util.Locale.ROOT).contains("AUTOINCREMENT"))
					{
						// An automatic identifier is an 8-byte integer (SQLite spells its key INTEGER).
						f.m_strAutoId = mots[0];
						type = "BIGINT";
					}
					f.m_colonnes.put(WDHF_Manager.normaliser(mots[0]), new String[] { mots[0], type });
				}
				fichiers.put(WDHF_Manager.normaliser(f.m_strNom), f);
				continue;
			}
			m = CREATE_INDEX.matcher(s);
			if (m.matches())
			{
				WDDescFichierHF f = fichiers.get(WDHF_Manager.normaliser(m.group(2)));
				if (f != null) f.m_index.put(m.group(1), s);
			}
		}
		return fichiers;
	}

	public String getNom()
	{
		return m_strNom;
	}

	String getCreation()
	{
		return m_strCreation;
	}

	Map<String, String> getIndex()
	{
		return m_index;
	}

	/** {name, declared type} of an item, or null. */
	String[] getColonne(String nom)
	{
		return m_colonnes.get(WDHF_Manager.normaliser(nom));
	}

	List<String[]> getColonnes()
	{
		return new ArrayList<>(m_colonnes.values());
	}

	/** The automatic identifier item (filled by the database on hAjoute), or null. */
	String getAutoId()
	{
		return m_strAutoId;
	}
}

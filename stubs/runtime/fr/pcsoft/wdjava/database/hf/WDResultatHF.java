// Stand-in for the 4GL runtime's query result: the rows an SQL statement returned, read one at a time
// into items named after the result's columns, typed as the analysis declares them.
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDResultatHF extends WDSourceHF
{
	private static final Pattern TABLES = Pattern.compile("(?i)\\b(?:FROM|JOIN|UPDATE|INTO)\\s+(\\w+)");

	private final List<Object[]> m_lignes = new ArrayList<>();
	private int m_nPosition = -1;

	protected WDResultatHF(String nom)
	{
		super(nom);
	}

	/** The data files an SQL statement names (FROM, JOIN, UPDATE, INTO) that the analysis describes. */
	static List<WDDescFichierHF> fichiersSQL(String sql)
	{
		List<WDDescFichierHF> fichiers = new ArrayList<>();
		Matcher m = TABLES.matcher(sql);
		while (m.find())
		{
			WDDescFichierHF f = WDHF_Manager.getDescFichier(m.group(1));
			if (f != null && !fichiers.contains(f)) fichiers.add(f);
		}
		return fichiers;
	}

	/** The declared type of a result column: that of the first file read that has the item, or null. */
	protected String typeColonne(String nom, List<WDDescFichierHF> fichiers)
	{
		for (WDDescFichierHF f : fichiers)
		{
			String[] col = f.getColonne(nom);
			if (col != null) return col[1];
		}
		return null;
	}

	/**
	 * Runs an SQL statement with its values bound. A SELECT replaces the result and reads its first
	 * row; any other statement changes the data and leaves an empty result. False on an SQL error.
	 */
	protected boolean executerSQL(String sql, Object[] valeurs)
	{
		List<WDDescFichierHF> fichiers = fichiersSQL(sql);
		for (WDDescFichierHF f : fichiers) WDHF_Manager.verifierFichier(f);
		m_lignes.clear();
		m_nPosition = -1;
		m_bTrouve = false;
		try
		{
			String debut = sql.trim().toUpperCase(java.util.Locale.ROOT);
			if (!debut.startsWith("SELECT") && !debut.startsWith("WITH"))
			{
				try (SQLiteStatement st = WDHF_Manager.ouvrir().compileStatement(sql))
				{
					for (int i = 0; i < valeurs.length; i++) WDRubriqueHF.lier(st, i + 1, valeurs[i]);
					st.executeUpdateDelete();
				}
				m_rubriques.clear();
				return true;
			}
			try (Cursor c = WDHF_Manager.interroger(sql, valeurs))
			{
				while (c.moveToNext())
				{
					Object[] ligne = new Object[c.getColumnCount()];
					for (int i = 0; i < ligne.length; i++) ligne[i] = WDRubriqueHF.lireSQL(c, i);
					m_lignes.add(ligne);
				}
				construireRubriques(c.getColumnNames(), fichiers);
			}
		}
		catch (SQLException e)
		{
			return WDHF_Manager.echec(WDHF_Manager.ERREUR_BASE, "Error en " + m_strNom + ": " + e.getMessage());
		}
		litPremier();
		return true;
	}

	/** One item per column; a repeated column name (SELECT * over a join) gets a number: Nombre, Nombre1... */
	private void construireRubriques(String[] colonnes, List<WDDescFichierHF> fichiers)
	{
		LinkedHashMap<String, WDRubriqueHF> anciennes = new LinkedHashMap<>(m_rubriques);
		m_rubriques.clear();
		Map<String, Integer> vus = new HashMap<>();
		for (int i = 0; i < colonnes.length; i++)
		{
			String base = WDHF_Manager.normaliser(colonnes[i]);
			Integer n = vus.get(base);
			vus.put(base, n == null ? 1 : n + 1);
			String nom = n == null ? colonnes[i] : colonnes[i] + n;
			String type = typeColonne(nom, fichiers);
			if (type == null && n != null) type = typeColonne(colonnes[i], fichiers);
			for (int l = 0; type == null && l < m_lignes.size(); l++)
			{
				if (m_lignes.get(l)[i] != null) type = WDRubriqueHF.typeSQL(m_lignes.get(l)[i]);
			}
			if (type == null) type = "TEXT";
			// An item kept across runs stays the same object for callers that hold it.
			WDRubriqueHF r = anciennes.get(WDHF_Manager.normaliser(nom));
			if (r == null || !type.equals(r.getType())) r = new WDRubriqueHF(nom, type);
			r.raz();
			m_rubriques.put(WDHF_Manager.normaliser(nom), r);
		}
	}

	private boolean charger()
	{
		m_bTrouve = m_nPosition >= 0 && m_nPosition < m_lignes.size();
		if (!m_bTrouve) return false;
		Object[] ligne = m_lignes.get(m_nPosition);
		int i = 0;
		for (WDRubriqueHF r : m_rubriques.values()) r.chargerSQL(ligne[i++]);
		return true;
	}

	@Override
	public boolean litPremier()
	{
		m_nPosition = 0;
		return charger();
	}

	@Override
	public boolean litSuivant()
	{
		if (m_nPosition < m_lignes.size()) m_nPosition++;
		return charger();
	}

	@Override
	public long nbEnr()
	{
		return m_lignes.size();
	}
}

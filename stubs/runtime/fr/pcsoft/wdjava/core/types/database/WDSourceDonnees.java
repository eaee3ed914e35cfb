// Stand-in for the 4GL runtime's data-source variable: the result of an SQL text run by
// hExecuteRequeteSQL, read like a data file.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDResultatHF;

public class WDSourceDonnees extends WDResultatHF
{
	public WDSourceDonnees()
	{
		super("");
	}

	public void setNomSource(String nom)
	{
		m_strNom = nom;
	}

	/** Runs an SQL text as it is written; false on an SQL error. */
	public boolean executer(String sql)
	{
		return executerSQL(sql, new Object[0]);
	}
}

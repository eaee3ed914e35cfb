// Stand-in for the 4GL runtime's query: a registered query description run on the local database, with
// its parameters set as items before hExecuteRequete and its result read as a data file.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public class WDRequeteHF extends WDResultatHF
{
	private final WDDescRequeteWDR m_desc;
	/** The parameters named in the SQL text; their values stay from one run to the next. */
	private final LinkedHashMap<String, WDRubriqueHF> m_parametres = new LinkedHashMap<>();
	/** Result column (normalised alias in the description's SELECT) to its declared type. */
	private Map<String, String> m_typesColonnes;

	WDRequeteHF(WDDescRequeteWDR desc)
	{
		super(desc.getNomLogique());
		m_desc = desc;
		Matcher m = WDTraductionSQL.PARAMETRE.matcher(desc.getCodeSQLOriginal());
		while (m.find())
		{
			String cle = WDHF_Manager.normaliser(m.group(2));
			if (!m_parametres.containsKey(cle)) m_parametres.put(cle, new WDRubriqueHF(m.group(2), null));
		}
	}

	/** A parameter, else a column of the current row. */
	@Override
	WDRubriqueHF chercherRubrique(String nom)
	{
		WDRubriqueHF p = m_parametres.get(WDHF_Manager.normaliser(nom));
		return p != null ? p : super.chercherRubrique(nom);
	}

	/** hExecuteRequete: runs the query's own SQL with its parameters bound as values. */
	public boolean executer()
	{
		WDTraductionSQL sql = new WDTraductionSQL(m_desc.getCodeSQLOriginal(), m_parametres);
		return executerSQL(sql.getSQL(), sql.getValeurs());
	}

	@Override
	protected String typeColonne(String nom, List<WDDescFichierHF> fichiers)
	{
		if (m_typesColonnes == null)
		{
			m_typesColonnes = new HashMap<>();
			try
			{
				for (WDDescRequeteWDR.Element clause : m_desc.initArbre().getClauses())
				{
					if (!(clause instanceof WDDescRequeteWDR.Select)) continue;
					for (WDDescRequeteWDR.Element e : ((WDDescRequeteWDR.Select) clause).getElements())
					{
						if (!(e instanceof WDDescRequeteWDR.Rubrique)) continue;
						WDDescRequeteWDR.Rubrique r = (WDDescRequeteWDR.Rubrique) e;
						WDDescFichierHF f = r.getNomFichier() == null ? null : WDHF_Manager.getDescFichier(r.getNomFichier());
						String item = r.getNom().substring(r.getNom().lastIndexOf('.') + 1);
						String[] col = f == null ? null : f.getColonne(item);
						if (col != null && r.getAlias() != null) m_typesColonnes.put(WDHF_Manager.normaliser(r.getAlias()), col[1]);
					}
				}
			}
			catch (WDInvalidSQLException e)
			{
				// Without a description the columns are typed from the files read.
			}
		}
		String type = m_typesColonnes.get(WDHF_Manager.normaliser(nom));
		return type != null ? type : super.typeColonne(nom, fichiers);
	}
}

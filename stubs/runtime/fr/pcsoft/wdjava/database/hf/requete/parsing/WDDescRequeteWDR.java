// Stand-in for the 4GL runtime's compiled query description: the base of the generated GWDRQRY_ classes
// (logical name, original SQL, files) and the nodes of the tree their initArbre builds.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	/** The query's SQL, with its parameters as {name#position}. */
	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** The n-th file the query reads (from 0), or null. */
	public abstract String getNomFichier(int nIndex);

	public abstract String getAliasFichier(int nIndex);

	/** A node of the tree. */
	public abstract static class Element
	{
		private final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}
	}

	/** A node with elements in order (a clause or an expression). */
	public abstract static class Groupe extends Element
	{
		private final List<Element> m_elements = new ArrayList<>();

		public void ajouterElement(Element element)
		{
			m_elements.add(element);
		}

		public List<Element> getElements()
		{
			return Collections.unmodifiableList(m_elements);
		}
	}

	/** A clause of the query. */
	public abstract static class Clause extends Groupe
	{
	}

	/** The root: the query's kind (1 SELECT, 3 UPDATE, 4 INSERT) and its clauses (the file an UPDATE or INSERT writes is one). */
	public static class Requete
	{
		private final int m_nType;
		private final List<Element> m_clauses = new ArrayList<>();

		public Requete(int nType)
		{
			m_nType = nType;
		}

		public void ajouterClause(Element clause)
		{
			m_clauses.add(clause);
		}

		public List<Element> getClauses()
		{
			return Collections.unmodifiableList(m_clauses);
		}
	}

	public static class Select extends Clause
	{
		private int m_nType;

		public void setType(int nType)
		{
			m_nType = nType;
		}
	}

	public static class From extends Clause
	{
	}

	public static class Where extends Clause
	{
	}

	public static class OrderBy extends Clause
	{
	}

	/** The items an UPDATE or INSERT writes, each followed by its value. */
	public static class Set extends Clause
	{
	}

	public static class Limit extends Clause
	{
		private int m_nType;
		private int m_nNbEnregs;
		private int m_nOffset;

		public void setType(int nType)
		{
			m_nType = nType;
		}

		public void setNbEnregs(int nNbEnregs)
		{
			m_nNbEnregs = nNbEnregs;
		}

		public void setOffset(int nOffset)
		{
			m_nOffset = nOffset;
		}
	}

	/** A data file of the FROM clause. */
	public static class Fichier extends Element
	{
		private String m_strNom;
		private String m_strAlias;

		public void setNom(String nom)
		{
			m_strNom = nom;
		}

		public void setAlias(String alias)
		{
			m_strAlias = alias;
		}
	}

	/** A join of two files on a condition. */
	public static class Jointure extends Element
	{
		private int m_nType;
		private Fichier m_gauche;
		private Fichier m_droite;
		private Expression m_condition;

		public void setType(int nType)
		{
			m_nType = nType;
		}

		public void setPartieGauche(Fichier fichier, boolean bFichier)
		{
			m_gauche = fichier;
		}

		public void setPartieDroite(Fichier fichier, boolean bFichier)
		{
			m_droite = fichier;
		}

		public void setConditionON(Expression condition)
		{
			m_condition = condition;
		}
	}

	/** An operator (its code and text) over its operands, with the SQL text it stands for. */
	public static class Expression extends Groupe
	{
		private final int m_nOperateur;
		private final String m_strOperateur;
		private final String m_strSQL;

		public Expression(int nOperateur, String operateur, String sql)
		{
			m_nOperateur = nOperateur;
			m_strOperateur = operateur;
			m_strSQL = sql;
		}
	}

	/** An item of a file: its name, its alias in the result, its file. */
	public static class Rubrique extends Element
	{
		private String m_strNom;
		private String m_strAlias;
		private String m_strNomFichier;
		private String m_strAliasFichier;

		public void setNom(String nom)
		{
			m_strNom = nom;
		}

		public void setAlias(String alias)
		{
			m_strAlias = alias;
		}

		public void setNomFichier(String nomFichier)
		{
			m_strNomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_strAliasFichier = aliasFichier;
		}

		public String getNom()
		{
			return m_strNom;
		}

		public String getAlias()
		{
			return m_strAlias;
		}

		public String getNomFichier()
		{
			return m_strNomFichier;
		}
	}

	/** A parameter {name}. */
	public static class Parametre extends Element
	{
		private String m_strNom;

		public void setNom(String nom)
		{
			m_strNom = nom;
		}
	}

	/** A constant of the SQL text, with its 4GL type code. */
	public static class Literal extends Element
	{
		private String m_strValeur;
		private int m_nTypeWL;

		public void setValeur(String valeur)
		{
			m_strValeur = valeur;
		}

		public void setTypeWL(int nTypeWL)
		{
			m_nTypeWL = nTypeWL;
		}
	}
}

/*
 * Describes one parameterized SELECT over the Parametrizacion table to the WDDescRequeteWDR base
 * class, as SQL text and as a clause tree built by initArbre. It returns seven columns of the rows
 * whose name contains parameter pName and whose bprivate equals parameter pPrivate. initArbre
 * builds Select, From, Where and Limit clauses in that order and adds each to one Requete.
 * getNomFichier and getAliasFichier report the single table it reads.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_PublicVars extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_PublicVars";
	}

	/**
	 * pName is placeholder 0 and pPrivate is placeholder 1. The % on both sides of {pName#0} make
	 * the LIKE a substring match: a pName of "mail" matches rows named "mail" and
	 * "smtp_mail_host", provided bprivate also equals pPrivate.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "SELECT \r\n"
				+ "	Parametrizacion.ParametrizacionID AS ParametrizacionID,	\r\n"
				+ "	Parametrizacion.name AS name,	\r\n"
				+ "	Parametrizacion.description AS description,	\r\n"
				+ "	Parametrizacion.value AS value,	\r\n"
				+ "	Parametrizacion.sregexp AS sregexp,	\r\n"
				+ "	Parametrizacion.environment AS environment,	\r\n"
				+ "	Parametrizacion.bprivate AS bprivate\r\n"
				+ "FROM \r\n"
				+ "	Parametrizacion\r\n"
				+ "WHERE \r\n"
				+ "	Parametrizacion.name LIKE %{pName#0}%\r\n"
				+ "	AND	Parametrizacion.bprivate = {pPrivate#1}";
	}

	/**
	 * Returns a new tree on each call; nothing is kept in the object between calls.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		// Select columns use bare names as both name and alias, tied to the table through the file
		// name and alias. They are added in the order of the SELECT list in the SQL text.
		Rubrique rub_ParametrizacionID = new Rubrique();
		rub_ParametrizacionID.setNom("ParametrizacionID");
		rub_ParametrizacionID.setAlias("ParametrizacionID");
		rub_ParametrizacionID.setNomFichier("Parametrizacion");
		rub_ParametrizacionID.setAliasFichier("Parametrizacion");
		varSelect.ajouterElement(rub_ParametrizacionID);
		Rubrique rub_name = new Rubrique();
		rub_name.setNom("name");
		rub_name.setAlias("name");
		rub_name.setNomFichier("Parametrizacion");
		rub_name.setAliasFichier("Parametrizacion");
		varSelect.ajouterElement(rub_name);
		Rubrique rub_description = new Rubrique();
		rub_description.setNom("description");
		rub_description.setAlias("description");
		rub_description.setNomFichier("Parametrizacion");
		rub_description.setAliasFichier("Parametrizacion");
		varSelect.ajouterElement(rub_description);
		Rubrique rub_value = new Rubrique();
		rub_value.setNom("value");
		rub_value.setAlias("value");
		rub_value.setNomFichier("Parametrizacion");
		rub_value.setAliasFichier("Parametrizacion");
		varSelect.ajouterElement(rub_value);
		Rubrique rub_sregexp = new Rubrique();
		rub_sregexp.setNom("sregexp");
		rub_sregexp.setAlias("sregexp");
		rub_sregexp.setNomFichier("Parametrizacion");
		rub_sregexp.setAliasFichier("Parametrizacion");
		varSelect.ajouterElement(rub_sregexp);
		Rubrique rub_environment = new Rubrique();
		rub_environment.setNom("environment");
		rub_environment.setAlias("environment");
		rub_environment.setNomFichier("Parametrizacion");
		rub_environment.setAliasFichier("Parametrizacion");
		varSelect.ajouterElement(rub_environment);
		Rubrique rub_bprivate = new Rubrique();
		rub_bprivate.setNom("bprivate");
		rub_bprivate.setAlias("bprivate");
		rub_bprivate.setNomFichier("Parametrizacion");
		rub_bprivate.setAliasFichier("Parametrizacion");
		varSelect.ajouterElement(rub_bprivate);
		// The From clause holds the one table, with its alias equal to its name, the same pair the
		// lookups below return for index 0.
		From varFrom = new From();
		Fichier fic_Parametrizacion = new Fichier();
		fic_Parametrizacion.setNom("Parametrizacion");
		fic_Parametrizacion.setAlias("Parametrizacion");
		varFrom.ajouterElement(fic_Parametrizacion);
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The AND expression gets its two operands in text order, first the LIKE on name and then
		// the equality on bprivate. Its text repeats the SQL condition with the #n suffixes
		// dropped.
		Expression expr_AND = new Expression(24, "AND", "Parametrizacion.name LIKE %{pName}%\r\n"
				+ "	AND	Parametrizacion.bprivate = {pPrivate}");
		Expression expr_LIKE = new Expression(32, "LIKE", "Parametrizacion.name LIKE %{pName}%");
		// Of the flag options, only LIKE_CONTIENT is set to "1" and the rest are "0", which lines
		// up with the %...% pattern around pName in the SQL text.
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		// A separate column entry, named with its table prefix, is used here instead of reusing
		// rub_name from the select list. The column is added before the parameter, as in the text.
		Rubrique rub_name_like = new Rubrique();
		rub_name_like.setNom("Parametrizacion.name");
		rub_name_like.setAlias("name");
		rub_name_like.setNomFichier("Parametrizacion");
		rub_name_like.setAliasFichier("Parametrizacion");
		expr_LIKE.ajouterElement(rub_name_like);
		Parametre param_pName = new Parametre();
		param_pName.setNom("pName");
		expr_LIKE.ajouterElement(param_pName);
		expr_AND.ajouterElement(expr_LIKE);
		// The bprivate comparison is the AND's second operand; like the LIKE, it takes the column
		// first and the parameter second.
		Expression expr_bprivate = new Expression(9, "=", "Parametrizacion.bprivate = {pPrivate}");
		Rubrique rub_bprivate_cmp = new Rubrique();
		rub_bprivate_cmp.setNom("Parametrizacion.bprivate");
		rub_bprivate_cmp.setAlias("bprivate");
		rub_bprivate_cmp.setNomFichier("Parametrizacion");
		rub_bprivate_cmp.setAliasFichier("Parametrizacion");
		expr_bprivate.ajouterElement(rub_bprivate_cmp);
		Parametre param_pPrivate = new Parametre();
		param_pPrivate.setNom("pPrivate");
		expr_bprivate.ajouterElement(param_pPrivate);
		expr_AND.ajouterElement(expr_bprivate);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// The Limit clause is added with type, record count and offset all set to 0, while the SQL
		// text itself has no LIMIT.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Only index 0 names a table; any other index yields null rather than throwing.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch( nIndex )
		{
		case 0:
			nomFichier = "Parametrizacion";
			break;
		default:
			nomFichier = null;
		}
		return nomFichier;
	}

	/**
	 * Alias lookup that mirrors getNomFichier; the alias equals the table name, so both return
	 * "Parametrizacion" for index 0.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		switch( nIndex )
		{
		case 0:
			aliasFichier = "Parametrizacion";
			break;
		default:
			aliasFichier = null;
		}
		return aliasFichier;
	}
}

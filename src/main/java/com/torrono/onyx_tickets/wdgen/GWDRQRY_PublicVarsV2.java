/*
 * Describes one parameterized query that reads eight columns from the Parametrizacion file and
 * keeps rows whose name contains the pName value and whose bprivate equals pPrivate. The query is
 * given twice: as raw SQL text from getCodeSQLOriginal, and as a clause tree from initArbre.
 * initArbre builds the tree in SQL order: select list, then the single file, then a WHERE holding
 * an AND of a LIKE test and an equality test, then a limit clause. getNomFichier and
 * getAliasFichier expose that one file by index. The text and the tree describe the same query, so
 * a change to one needs the same change in the other.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_PublicVarsV2 extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_PublicVarsV2";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The {pName#0} and {pPrivate#1} placeholders number the parameters in the order they
		// appear; the percent signs around pName make it a contains match.
		return "SELECT \r\n\tParametrizacion.ParametrizacionID AS ParametrizacionID,\t\r\n\tParametrizacion.name AS name,\t\r\n\tParametrizacion.description AS description,\t\r\n\tParametrizacion.value AS value,\t\r\n\tParametrizacion.sregexp AS sregexp,\t\r\n\tParametrizacion.environment AS environment,\t\r\n\tParametrizacion.bprivate AS bprivate,\r\n\tParametrizacion.possibleValues AS possibleValues\r\nFROM \r\n\tParametrizacion\r\nWHERE \r\n\tParametrizacion.name LIKE %{pName#0}%\r\n\tAND	Parametrizacion.bprivate = {pPrivate#1}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each of the eight columns below repeats one pattern: column name and alias are
		// identical, and the file name and file alias are both Parametrizacion. The alias is the
		// name each column carries in the result.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
										WDDescRequeteWDR.Rubrique rub_ParametrizacionID = new WDDescRequeteWDR.Rubrique();
				rub_ParametrizacionID.setNom("ParametrizacionID");
				rub_ParametrizacionID.setAlias("ParametrizacionID");
				rub_ParametrizacionID.setNomFichier("Parametrizacion");
				rub_ParametrizacionID.setAliasFichier("Parametrizacion");
				varSelect.ajouterElement(rub_ParametrizacionID);
								WDDescRequeteWDR.Rubrique rub_name = new WDDescRequeteWDR.Rubrique();
				rub_name.setNom("name");
				rub_name.setAlias("name");
				rub_name.setNomFichier("Parametrizacion");
				rub_name.setAliasFichier("Parametrizacion");
				varSelect.ajouterElement(rub_name);
								WDDescRequeteWDR.Rubrique rub_description = new WDDescRequeteWDR.Rubrique();
				rub_description.setNom("description");
				rub_description.setAlias("description");
				rub_description.setNomFichier("Parametrizacion");
				rub_description.setAliasFichier("Parametrizacion");
				varSelect.ajouterElement(rub_description);
								WDDescRequeteWDR.Rubrique rub_value = new WDDescRequeteWDR.Rubrique();
				rub_value.setNom("value");
				rub_value.setAlias("value");
				rub_value.setNomFichier("Parametrizacion");
				rub_value.setAliasFichier("Parametrizacion");
				varSelect.ajouterElement(rub_value);
								WDDescRequeteWDR.Rubrique rub_sregexp = new WDDescRequeteWDR.Rubrique();
				rub_sregexp.setNom("sregexp");
				rub_sregexp.setAlias("sregexp");
				rub_sregexp.setNomFichier("Parametrizacion");
				rub_sregexp.setAliasFichier("Parametrizacion");
				varSelect.ajouterElement(rub_sregexp);
								WDDescRequeteWDR.Rubrique rub_environment = new WDDescRequeteWDR.Rubrique();
				rub_environment.setNom("environment");
				rub_environment.setAlias("environment");
				rub_environment.setNomFichier("Parametrizacion");
				rub_environment.setAliasFichier("Parametrizacion");
				varSelect.ajouterElement(rub_environment);
								WDDescRequeteWDR.Rubrique rub_bprivate = new WDDescRequeteWDR.Rubrique();
				rub_bprivate.setNom("bprivate");
				rub_bprivate.setAlias("bprivate");
				rub_bprivate.setNomFichier("Parametrizacion");
				rub_bprivate.setAliasFichier("Parametrizacion");
				varSelect.ajouterElement(rub_bprivate);
								WDDescRequeteWDR.Rubrique rub_possibleValues = new WDDescRequeteWDR.Rubrique();
				rub_possibleValues.setNom("possibleValues");
				rub_possibleValues.setAlias("possibleValues");
				rub_possibleValues.setNomFichier("Parametrizacion");
				rub_possibleValues.setAliasFichier("Parametrizacion");
				varSelect.ajouterElement(rub_possibleValues);
				
						
		// The FROM clause holds only Parametrizacion. This matches the single index that
		// getNomFichier and getAliasFichier answer.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
									WDDescRequeteWDR.Fichier fic_Parametrizacion = new WDDescRequeteWDR.Fichier();
				fic_Parametrizacion.setNom("Parametrizacion");
				fic_Parametrizacion.setAlias("Parametrizacion");
				varFrom.ajouterElement(fic_Parametrizacion);
				
						
		// Clauses are appended in SQL order: SELECT, FROM, then WHERE and LIMIT further down.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
							// The AND node's children are the LIKE expression and the equality
							// expression, added in that order. Each expression keeps its SQL
							// fragment with plain {pName} and {pPrivate} names, without the
							// position numbers used in the raw text.
							WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","Parametrizacion.name LIKE %{pName}%\r\n\tAND\tParametrizacion.bprivate = {pPrivate}");
						
				WDDescRequeteWDR.Expression expr_LIKE = new WDDescRequeteWDR.Expression(32,"LIKE","Parametrizacion.name LIKE %{pName}%");
								// Among the match-mode flags only "contains" is on, so the test is
								// not case-sensitive, not anchored to the start or end, and not
								// negated. For example, pName "mail" would match a name such as
								// "smtp_mail_host".
								expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
								expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
								expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
								expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
								expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
								expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
								// The rubric name here is qualified with the file
								// ("Parametrizacion.name"), unlike the bare names in the select
								// list; the alias stays the bare column name.
								WDDescRequeteWDR.Rubrique rub_name_1 = new WDDescRequeteWDR.Rubrique();
						rub_name_1.setNom("Parametrizacion.name");
						rub_name_1.setAlias("name");
						rub_name_1.setNomFichier("Parametrizacion");
						rub_name_1.setAliasFichier("Parametrizacion");
						expr_LIKE.ajouterElement(rub_name_1);
								// A parameter is added after the column it is compared with, so
								// its position gives the right-hand side of the LIKE.
								WDDescRequeteWDR.Parametre param_pName = new WDDescRequeteWDR.Parametre();
						param_pName.setNom("pName");
						expr_LIKE.ajouterElement(param_pName);
				expr_AND.ajouterElement(expr_LIKE);
								// The equality test is built the same way: the bprivate column
								// first, then the pPrivate parameter.
								WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","Parametrizacion.bprivate = {pPrivate}");
								WDDescRequeteWDR.Rubrique rub_bprivate_1 = new WDDescRequeteWDR.Rubrique();
						rub_bprivate_1.setNom("Parametrizacion.bprivate");
						rub_bprivate_1.setAlias("bprivate");
						rub_bprivate_1.setNomFichier("Parametrizacion");
						rub_bprivate_1.setAliasFichier("Parametrizacion");
						expr__.ajouterElement(rub_bprivate_1);
								WDDescRequeteWDR.Parametre param_pPrivate = new WDDescRequeteWDR.Parametre();
						param_pPrivate.setNom("pPrivate");
						expr__.ajouterElement(param_pPrivate);
				expr_AND.ajouterElement(expr__);
			WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		
						
		// The limit clause is added last, with its type, record count and offset all set to zero.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Only index 0 exists because the query reads a single file; every other index, negative
		// ones included, falls through to null.
		switch(nIndex)
		{
        			case 0:
                    			return "Parametrizacion";
            		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// This uses the same index rule as getNomFichier. The file's alias equals its name, so
		// index 0 gives the same string from both methods.
		switch(nIndex)
		{
        			case 0:
                    			return "Parametrizacion";
            		}
		return null;
	}
}

/*
 * Describes a stored query on the table Gmao_MedidaEntrada_MOV that keeps only rows whose
 * Gmao_MedidaEntradaID is NULL or 0. The class gives the query in two forms: the raw SQL text and
 * an equivalent clause tree that initArbre builds and returns. In the tree, the SELECT * is
 * replaced by eleven columns of that single table, each named explicitly. The two index lookups at
 * the end report that table, under the same name and alias, as the query's only file at index 0.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_SubirGmaoMedidaEntrada extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_SubirGmaoMedidaEntrada";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Only the WHERE condition of this text is rebuilt as nodes in initArbre. Keep the two in
		// step when editing either one.
		return "SELECT * \r\nFROM Gmao_MedidaEntrada_MOV\r\nWHERE Gmao_MedidaEntrada_MOV.Gmao_MedidaEntradaID IS NULL OR Gmao_MedidaEntrada_MOV.Gmao_MedidaEntradaID = 0\r\n\r\n";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete varReqSelect;
		Select varSelect;
		Limit varLimit;
		Where varWhere;
		Expression expr_NULL;
		Expression expr__LTVAR_1_0_0;
		Expression expr_OR;
		From varFrom;
		Literal varLiteral;
		Fichier fic_Gmao_MedidaEntrada_MOV_1_0_0;
		Rubrique rub_Gmao_MedidaEntradaID_LTVAR_1_0_0;
		Rubrique rub_Gmao_MedidaEntradaID_LTVAR_1_1_0;

		// Each Rubrique added below becomes one output column. The columns are added in a fixed
		// order, and each column's name, alias and table fields all repeat the same table.
		varSelect=new Select();
		varSelect.setType(1);

		// Gmao_MedidaID_MOV
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0=new Rubrique();
		// The variable name mentions MedidaEntradaID, but this object is the Gmao_MedidaID_MOV
		// column. The variable is reassigned later for the WHERE operands.
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setNom("Gmao_MedidaID_MOV");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setAlias("Gmao_MedidaID_MOV");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_Gmao_MedidaEntradaID_LTVAR_1_0_0);

		// Gmao_MedidaEntradaID_MOV
		rub_Gmao_MedidaEntradaID_LTVAR_1_1_0=new Rubrique();
		rub_Gmao_MedidaEntradaID_LTVAR_1_1_0.setNom("Gmao_MedidaEntradaID_MOV");
		rub_Gmao_MedidaEntradaID_LTVAR_1_1_0.setAlias("Gmao_MedidaEntradaID_MOV");
		rub_Gmao_MedidaEntradaID_LTVAR_1_1_0.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_Gmao_MedidaEntradaID_LTVAR_1_1_0.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_Gmao_MedidaEntradaID_LTVAR_1_1_0);

		// Gmao_MedidaEntradaID
		Rubrique rub_Gmao_MedidaEntradaID_MOV=new Rubrique();
		rub_Gmao_MedidaEntradaID_MOV.setNom("Gmao_MedidaEntradaID");
		rub_Gmao_MedidaEntradaID_MOV.setAlias("Gmao_MedidaEntradaID");
		rub_Gmao_MedidaEntradaID_MOV.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_Gmao_MedidaEntradaID_MOV.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_Gmao_MedidaEntradaID_MOV);

		// Gmao_MedidaID
		Rubrique rub_Gmao_MedidaID_MOV=new Rubrique();
		rub_Gmao_MedidaID_MOV.setNom("Gmao_MedidaID");
		rub_Gmao_MedidaID_MOV.setAlias("Gmao_MedidaID");
		rub_Gmao_MedidaID_MOV.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_Gmao_MedidaID_MOV.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_Gmao_MedidaID_MOV);

		// FechaHoraEntrada
		Rubrique rub_FechaHoraEntrada=new Rubrique();
		rub_FechaHoraEntrada.setNom("FechaHoraEntrada");
		rub_FechaHoraEntrada.setAlias("FechaHoraEntrada");
		rub_FechaHoraEntrada.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_FechaHoraEntrada.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_FechaHoraEntrada);

		// ValorMedida
		Rubrique rub_ValorMedida=new Rubrique();
		rub_ValorMedida.setNom("ValorMedida");
		rub_ValorMedida.setAlias("ValorMedida");
		rub_ValorMedida.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_ValorMedida.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_ValorMedida);

		// EmpresaID
		Rubrique rub_EmpresaID=new Rubrique();
		rub_EmpresaID.setNom("EmpresaID");
		rub_EmpresaID.setAlias("EmpresaID");
		rub_EmpresaID.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_EmpresaID.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_EmpresaID);

		// CustomerID
		Rubrique rub_CustomerID=new Rubrique();
		rub_CustomerID.setNom("CustomerID");
		rub_CustomerID.setAlias("CustomerID");
		rub_CustomerID.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_CustomerID.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_CustomerID);

		// FechaHoraUsuario
		Rubrique rub_FechaHoraUsuario=new Rubrique();
		rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
		rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_FechaHoraUsuario.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_FechaHoraUsuario);

		// UsuarioID
		Rubrique rub_UsuarioID=new Rubrique();
		rub_UsuarioID.setNom("UsuarioID");
		rub_UsuarioID.setAlias("UsuarioID");
		rub_UsuarioID.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_UsuarioID.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_UsuarioID);

		// FechaHoraModificado
		Rubrique rub_FechaHoraModificado=new Rubrique();
		rub_FechaHoraModificado.setNom("FechaHoraModificado");
		rub_FechaHoraModificado.setAlias("FechaHoraModificado");
		rub_FechaHoraModificado.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_FechaHoraModificado.setAliasFichier("Gmao_MedidaEntrada_MOV");
		varSelect.ajouterElement(rub_FechaHoraModificado);

		// The table's alias equals its name, so it matches the Gmao_MedidaEntrada_MOV prefix used
		// in the WHERE text and in every Rubrique's aliasFichier.
		varFrom=new From();
		fic_Gmao_MedidaEntrada_MOV_1_0_0=new Fichier();
		fic_Gmao_MedidaEntrada_MOV_1_0_0.setNom("Gmao_MedidaEntrada_MOV");
		fic_Gmao_MedidaEntrada_MOV_1_0_0.setAlias("Gmao_MedidaEntrada_MOV");
		varFrom.ajouterElement(fic_Gmao_MedidaEntrada_MOV_1_0_0);

		varWhere = new Where();
		// The OR node is created before its operands. The operands are then added in the same
		// left-to-right order as the SQL text: first the IS NULL test, then the = 0 test.
		expr_OR = new Expression(25, "OR", "Gmao_MedidaEntrada_MOV.Gmao_MedidaEntradaID IS NULL OR Gmao_MedidaEntrada_MOV.Gmao_MedidaEntradaID = 0");

		expr_NULL = new Expression(33, "NULL", "Gmao_MedidaEntrada_MOV.Gmao_MedidaEntradaID IS NULL");
		expr_NULL.ajouterOption(EWDOptionRequete.NOT_NULL,"0");
		// Reassigning the local variable leaves the Rubrique already added to the SELECT
		// unchanged. Each WHERE operand gets its own fresh Rubrique instead of sharing one object.
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0=new Rubrique();
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setNom("Gmao_MedidaEntrada_MOV.Gmao_MedidaEntradaID");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setAlias("Gmao_MedidaEntradaID");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setAliasFichier("Gmao_MedidaEntrada_MOV");
		expr_NULL.ajouterElement(rub_Gmao_MedidaEntradaID_LTVAR_1_0_0);
		expr_OR.ajouterElement(expr_NULL);

		// This is the second OR branch. A row whose Gmao_MedidaEntradaID is 0 matches here, a NULL
		// one matches the first branch, and a row with 5 matches neither and is left out.
		expr__LTVAR_1_0_0 = new Expression(9, "=", "Gmao_MedidaEntrada_MOV.Gmao_MedidaEntradaID = 0");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0=new Rubrique();
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setNom("Gmao_MedidaEntrada_MOV.Gmao_MedidaEntradaID");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setAlias("Gmao_MedidaEntradaID");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setNomFichier("Gmao_MedidaEntrada_MOV");
		rub_Gmao_MedidaEntradaID_LTVAR_1_0_0.setAliasFichier("Gmao_MedidaEntrada_MOV");
		expr__LTVAR_1_0_0.ajouterElement(rub_Gmao_MedidaEntradaID_LTVAR_1_0_0);

		// The zero on the right side of the equality is passed as the string "0", not as a numeric
		// value.
		varLiteral=new Literal();
		varLiteral.setValeur("0");
		varLiteral.setTypeWL(9);
		expr__LTVAR_1_0_0.ajouterElement(varLiteral);
		expr_OR.ajouterElement(expr__LTVAR_1_0_0);

		varWhere.ajouterElement(expr_OR);
		// Clauses are attached in SELECT, FROM, WHERE order, the same order they appear in the SQL
		// text, with the Limit clause last.
		varReqSelect=new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		varReqSelect.ajouterClause(varWhere);
		// The SQL text has no row limit, yet a Limit clause is still appended, with its type,
		// count and offset all set to 0.
		varLimit=new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		// The FROM clause holds exactly one table, so only index 0 resolves. Any other index, such
		// as 1 or -1, returns null.
		switch(nIndex)
		{
			case 0 : nomFichier="Gmao_MedidaEntrada_MOV";break;
			default:nomFichier=null;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		// This mirrors getNomFichier. Because the alias equals the table name, both methods return
		// the same string for index 0 and null for every other index.
		switch(nIndex)
		{
			case 0 : aliasFichier="Gmao_MedidaEntrada_MOV";break;
			default:aliasFichier=null;
		}
		return aliasFichier;
	}
}

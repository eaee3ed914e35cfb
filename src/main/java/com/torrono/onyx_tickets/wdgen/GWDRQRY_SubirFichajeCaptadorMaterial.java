/*
 * Describes a query, through the WDDescRequeteWDR base class, over FichajeCaptadorMaterial_MOV
 * that returns rows whose FechaHoraUsuario is later than a date-time parameter and whose Bajado
 * equals a second parameter. The query is held in two forms: getCodeSQLOriginal returns the SQL
 * text with numbered placeholders, and initArbre builds the same statement as a tree of clause,
 * column, expression and parameter nodes. getNomFichier and getAliasFichier map index 0 to the one
 * file the query reads. The class keeps no fields, and each initArbre call builds a fresh tree, so
 * the text and the tree must be edited together whenever the query changes.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_SubirFichajeCaptadorMaterial extends WDDescRequeteWDR
{

	/**
	 * Logical name of the query, distinct from the data file it reads; it is a fixed string and is
	 * not derived from the class name.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_SubirFichajeCaptadorMaterial";
	}

	/**
	 * Placeholders are written as {name#index}, so dtParFechaHora is parameter 0 and bParBajado is
	 * parameter 1, in order of appearance; the tree in initArbre refers to the same parameters by
	 * name only, so renaming one means changing both places.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "SELECT * FROM FichajeCaptadorMaterial_MOV WHERE FechaHoraUsuario > {dtParFechaHora#0} AND Bajado = {bParBajado#1} \r\n";
	}

	/**
	 * Builds a new tree on every call, adding clauses in the order SELECT, FROM, WHERE, LIMIT,
	 * which matches the clause order of the SQL text. Although the text says SELECT *, the tree
	 * names thirteen columns one by one, so a column added to the file appears here only if a
	 * matching Rubrique is added.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Clause SELECT
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// Each column node carries its name and alias, identical here, plus the file name and file
		// alias, all pointing at the one file declared in FROM.
		WDDescRequeteWDR.Rubrique rub_FichajeCaptadorMaterialID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_FichajeCaptadorMaterialID_MOV.setNom("FichajeCaptadorMaterialID_MOV");
		rub_FichajeCaptadorMaterialID_MOV.setAlias("FichajeCaptadorMaterialID_MOV");
		rub_FichajeCaptadorMaterialID_MOV.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_FichajeCaptadorMaterialID_MOV.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_FichajeCaptadorMaterialID_MOV);
		
		WDDescRequeteWDR.Rubrique rub_ReservaMaterialID = new WDDescRequeteWDR.Rubrique();
		rub_ReservaMaterialID.setNom("ReservaMaterialID");
		rub_ReservaMaterialID.setAlias("ReservaMaterialID");
		rub_ReservaMaterialID.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_ReservaMaterialID.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_ReservaMaterialID);
		
		WDDescRequeteWDR.Rubrique rub_FechaHora = new WDDescRequeteWDR.Rubrique();
		rub_FechaHora.setNom("FechaHora");
		rub_FechaHora.setAlias("FechaHora");
		rub_FechaHora.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_FechaHora.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_FechaHora);
		
		WDDescRequeteWDR.Rubrique rub_UbicacionID = new WDDescRequeteWDR.Rubrique();
		rub_UbicacionID.setNom("UbicacionID");
		rub_UbicacionID.setAlias("UbicacionID");
		rub_UbicacionID.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_UbicacionID.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_UbicacionID);
		
		WDDescRequeteWDR.Rubrique rub_Lote = new WDDescRequeteWDR.Rubrique();
		rub_Lote.setNom("Lote");
		rub_Lote.setAlias("Lote");
		rub_Lote.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_Lote.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_Lote);
		
		WDDescRequeteWDR.Rubrique rub_Cantidad = new WDDescRequeteWDR.Rubrique();
		rub_Cantidad.setNom("Cantidad");
		rub_Cantidad.setAlias("Cantidad");
		rub_Cantidad.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_Cantidad.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_Cantidad);
		
		WDDescRequeteWDR.Rubrique rub_Bajado = new WDDescRequeteWDR.Rubrique();
		rub_Bajado.setNom("Bajado");
		rub_Bajado.setAlias("Bajado");
		rub_Bajado.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_Bajado.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_Bajado);
		
		WDDescRequeteWDR.Rubrique rub_CustomerID = new WDDescRequeteWDR.Rubrique();
		rub_CustomerID.setNom("CustomerID");
		rub_CustomerID.setAlias("CustomerID");
		rub_CustomerID.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_CustomerID.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_CustomerID);
		
		WDDescRequeteWDR.Rubrique rub_EmpresaID = new WDDescRequeteWDR.Rubrique();
		rub_EmpresaID.setNom("EmpresaID");
		rub_EmpresaID.setAlias("EmpresaID");
		rub_EmpresaID.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_EmpresaID.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_EmpresaID);
		
		// This is also the column filtered in WHERE, where it gets a second, separate node with a
		// file-qualified name.
		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
		rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_FechaHoraUsuario.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_FechaHoraUsuario);
		
		WDDescRequeteWDR.Rubrique rub_UsuarioID = new WDDescRequeteWDR.Rubrique();
		rub_UsuarioID.setNom("UsuarioID");
		rub_UsuarioID.setAlias("UsuarioID");
		rub_UsuarioID.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_UsuarioID.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_UsuarioID);
		
		WDDescRequeteWDR.Rubrique rub_EmpleadoID = new WDDescRequeteWDR.Rubrique();
		rub_EmpleadoID.setNom("EmpleadoID");
		rub_EmpleadoID.setAlias("EmpleadoID");
		rub_EmpleadoID.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_EmpleadoID.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_EmpleadoID);
		
		WDDescRequeteWDR.Rubrique rub_FichajeCaptadorMaterialID = new WDDescRequeteWDR.Rubrique();
		rub_FichajeCaptadorMaterialID.setNom("FichajeCaptadorMaterialID");
		rub_FichajeCaptadorMaterialID.setAlias("FichajeCaptadorMaterialID");
		rub_FichajeCaptadorMaterialID.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_FichajeCaptadorMaterialID.setAliasFichier("FichajeCaptadorMaterial_MOV");
		varSelect.ajouterElement(rub_FichajeCaptadorMaterialID);
		
		// Clause FROM
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		// The only file in the query; its name and alias must match what getNomFichier and
		// getAliasFichier return for index 0.
		WDDescRequeteWDR.Fichier fic_FichajeCaptadorMaterial_MOV = new WDDescRequeteWDR.Fichier();
		fic_FichajeCaptadorMaterial_MOV.setNom("FichajeCaptadorMaterial_MOV");
		fic_FichajeCaptadorMaterial_MOV.setAlias("FichajeCaptadorMaterial_MOV");
		varFrom.ajouterElement(fic_FichajeCaptadorMaterial_MOV);
		
		// Requete SELECT
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// Clause WHERE
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		// Root of the filter: both comparisons below are added as its children, so a row must pass
		// both to be returned.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "FechaHoraUsuario > {dtParFechaHora} AND Bajado = {bParBajado}");
		
		// Children are added column first, then parameter, so the node reads as FechaHoraUsuario >
		// dtParFechaHora; adding them the other way round would reverse the test. The comparison
		// is strict: a row stamped exactly at dtParFechaHora is left out, and one stamped a second
		// later is returned.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(13, ">", "FechaHoraUsuario > {dtParFechaHora}");
		
		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario_1 = new WDDescRequeteWDR.Rubrique();
		// In WHERE the column name is qualified with the file name while the alias stays bare,
		// unlike the SELECT nodes, which use the bare name for both.
		rub_FechaHoraUsuario_1.setNom("FichajeCaptadorMaterial_MOV.FechaHoraUsuario");
		rub_FechaHoraUsuario_1.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario_1.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_FechaHoraUsuario_1.setAliasFichier("FichajeCaptadorMaterial_MOV");
		expr__.ajouterElement(rub_FechaHoraUsuario_1);
		
		// Linked to the {dtParFechaHora#0} placeholder by this name alone; no value is set on the
		// node here.
		WDDescRequeteWDR.Parametre param_dtParFechaHora = new WDDescRequeteWDR.Parametre();
		param_dtParFechaHora.setNom("dtParFechaHora");
		expr__.ajouterElement(param_dtParFechaHora);
		expr_AND.ajouterElement(expr__);
		
		// Second child of the AND node; with column then parameter, only rows whose Bajado equals
		// the value supplied for bParBajado are kept.
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "Bajado = {bParBajado}");
		
		WDDescRequeteWDR.Rubrique rub_Bajado_1 = new WDDescRequeteWDR.Rubrique();
		rub_Bajado_1.setNom("FichajeCaptadorMaterial_MOV.Bajado");
		rub_Bajado_1.setAlias("Bajado");
		rub_Bajado_1.setNomFichier("FichajeCaptadorMaterial_MOV");
		rub_Bajado_1.setAliasFichier("FichajeCaptadorMaterial_MOV");
		expr___1.ajouterElement(rub_Bajado_1);
		
		WDDescRequeteWDR.Parametre param_bParBajado = new WDDescRequeteWDR.Parametre();
		param_bParBajado.setNom("bParBajado");
		expr___1.ajouterElement(param_bParBajado);
		expr_AND.ajouterElement(expr___1);
		
		// The WHERE clause holds the single AND node, which in turn holds both comparisons.
		varWhere.ajouterElement(expr_AND);
		
		
		varReqSelect.ajouterClause(varWhere);
		
		// Clause LIMIT
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// The tree gets a LIMIT clause even though the SQL text has none; all three of its
		// settings are zero.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Maps a file index to its name; the FROM clause has only one file, so index 0 is the only one
	 * with a name and any other index, negative ones included, yields null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
			case 0:
				nomFichier = "FichajeCaptadorMaterial_MOV";
				break;
	
			default:
				nomFichier=null;
				break;
		}
	
		return nomFichier;
	}

	/**
	 * Same mapping as getNomFichier but for the alias, which equals the name here; callers get
	 * null for any index other than 0.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		switch(nIndex)
		{
			case 0:
				aliasFichier = "FichajeCaptadorMaterial_MOV";
				break;
	
			default:
				aliasFichier=null;
				break;
		}
	
		return aliasFichier;
	}

}

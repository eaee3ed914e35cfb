/*
 * Describes, through the WDDescRequeteWDR base class, a query over FichajeCaptadorRechazo_MOv that
 * returns rows whose FechaHoraUsuario is later than dtParFechaHora and whose Bajado equals
 * bParBajado. getCodeSQLOriginal gives the SQL text, initArbre builds the matching tree of SELECT,
 * FROM, WHERE and LIMIT clauses, and getNomFichier and getAliasFichier resolve index 0 to the
 * single file. The file name is spelled with a lowercase final v everywhere it occurs, in the SQL
 * text, every node and both lookups, and those spellings must stay identical.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_SubirFichajeCaptadorRechazo extends WDDescRequeteWDR
{

	/**
	 * Fixed logical name of the query, separate from the name of the file it reads.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_SubirFichajeCaptadorRechazo";
	}

	/**
	 * dtParFechaHora is placeholder 0 and bParBajado placeholder 1; initArbre refers to them by
	 * name only, so both places change together.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "SELECT * FROM FichajeCaptadorRechazo_MOv WHERE FechaHoraUsuario > {dtParFechaHora#0} AND Bajado = {bParBajado#1} \r\n ";
	}

	/**
	 * Builds a fresh tree on each call. The SQL text selects *, but the tree lists ten columns
	 * explicitly, so any column added to the file also needs its own Rubrique here.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Clause SELECT
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// Every column node points at the same file by name and alias, the one declared in FROM.
		WDDescRequeteWDR.Rubrique rub_FichajeCaptadorRechazoID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_FichajeCaptadorRechazoID_MOV.setNom("FichajeCaptadorRechazoID_MOV");
		rub_FichajeCaptadorRechazoID_MOV.setAlias("FichajeCaptadorRechazoID_MOV");
		rub_FichajeCaptadorRechazoID_MOV.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_FichajeCaptadorRechazoID_MOV.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_FichajeCaptadorRechazoID_MOV);
		
		WDDescRequeteWDR.Rubrique rub_CantidadRechazada = new WDDescRequeteWDR.Rubrique();
		rub_CantidadRechazada.setNom("CantidadRechazada");
		rub_CantidadRechazada.setAlias("CantidadRechazada");
		rub_CantidadRechazada.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_CantidadRechazada.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_CantidadRechazada);
		
		WDDescRequeteWDR.Rubrique rub_TipoRechazoID = new WDDescRequeteWDR.Rubrique();
		rub_TipoRechazoID.setNom("TipoRechazoID");
		rub_TipoRechazoID.setAlias("TipoRechazoID");
		rub_TipoRechazoID.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_TipoRechazoID.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_TipoRechazoID);
		
		WDDescRequeteWDR.Rubrique rub_Bajado = new WDDescRequeteWDR.Rubrique();
		rub_Bajado.setNom("Bajado");
		rub_Bajado.setAlias("Bajado");
		rub_Bajado.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_Bajado.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_Bajado);
		
		WDDescRequeteWDR.Rubrique rub_CustomerID = new WDDescRequeteWDR.Rubrique();
		rub_CustomerID.setNom("CustomerID");
		rub_CustomerID.setAlias("CustomerID");
		rub_CustomerID.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_CustomerID.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_CustomerID);
		
		WDDescRequeteWDR.Rubrique rub_EmpresaID = new WDDescRequeteWDR.Rubrique();
		rub_EmpresaID.setNom("EmpresaID");
		rub_EmpresaID.setAlias("EmpresaID");
		rub_EmpresaID.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_EmpresaID.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_EmpresaID);
		
		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
		rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_FechaHoraUsuario.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_FechaHoraUsuario);
		
		WDDescRequeteWDR.Rubrique rub_UsuarioID = new WDDescRequeteWDR.Rubrique();
		rub_UsuarioID.setNom("UsuarioID");
		rub_UsuarioID.setAlias("UsuarioID");
		rub_UsuarioID.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_UsuarioID.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_UsuarioID);
		
		WDDescRequeteWDR.Rubrique rub_FichajeCaptadorRechazoID = new WDDescRequeteWDR.Rubrique();
		rub_FichajeCaptadorRechazoID.setNom("FichajeCaptadorRechazoID");
		rub_FichajeCaptadorRechazoID.setAlias("FichajeCaptadorRechazoID");
		rub_FichajeCaptadorRechazoID.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_FichajeCaptadorRechazoID.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_FichajeCaptadorRechazoID);
		
		WDDescRequeteWDR.Rubrique rub_FichajeCaptadorID = new WDDescRequeteWDR.Rubrique();
		rub_FichajeCaptadorID.setNom("FichajeCaptadorID");
		rub_FichajeCaptadorID.setAlias("FichajeCaptadorID");
		rub_FichajeCaptadorID.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_FichajeCaptadorID.setAliasFichier("FichajeCaptadorRechazo_MOv");
		varSelect.ajouterElement(rub_FichajeCaptadorID);
		
		// Clause FROM
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		// Single FROM entry; getNomFichier and getAliasFichier must return this same spelling for
		// index 0.
		WDDescRequeteWDR.Fichier fic_FichajeCaptadorRechazo_MOv = new WDDescRequeteWDR.Fichier();
		fic_FichajeCaptadorRechazo_MOv.setNom("FichajeCaptadorRechazo_MOv");
		fic_FichajeCaptadorRechazo_MOv.setAlias("FichajeCaptadorRechazo_MOv");
		varFrom.ajouterElement(fic_FichajeCaptadorRechazo_MOv);
		
		// Requete SELECT
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// Clause WHERE
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		// Both comparisons hang under this AND node, so a row is returned only when both hold.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "FechaHoraUsuario > {dtParFechaHora} AND Bajado = {bParBajado}");
		
		// Operands are added column then parameter, giving FechaHoraUsuario > dtParFechaHora; the
		// test is strict, so a row stamped exactly at the parameter value is excluded.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(13, ">", "FechaHoraUsuario > {dtParFechaHora}");
		
		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario_1 = new WDDescRequeteWDR.Rubrique();
		// The WHERE column uses the file-qualified name with a bare alias, unlike the SELECT
		// columns.
		rub_FechaHoraUsuario_1.setNom("FichajeCaptadorRechazo_MOv.FechaHoraUsuario");
		rub_FechaHoraUsuario_1.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario_1.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_FechaHoraUsuario_1.setAliasFichier("FichajeCaptadorRechazo_MOv");
		expr__.ajouterElement(rub_FechaHoraUsuario_1);
		
		// Tied to the {dtParFechaHora#0} placeholder only through this name; no value is given
		// here.
		WDDescRequeteWDR.Parametre param_dtParFechaHora = new WDDescRequeteWDR.Parametre();
		param_dtParFechaHora.setNom("dtParFechaHora");
		expr__.ajouterElement(param_dtParFechaHora);
		expr_AND.ajouterElement(expr__);
		
		// Keeps only rows whose Bajado equals the value supplied for bParBajado.
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "Bajado = {bParBajado}");
		
		WDDescRequeteWDR.Rubrique rub_Bajado_1 = new WDDescRequeteWDR.Rubrique();
		rub_Bajado_1.setNom("FichajeCaptadorRechazo_MOv.Bajado");
		rub_Bajado_1.setAlias("Bajado");
		rub_Bajado_1.setNomFichier("FichajeCaptadorRechazo_MOv");
		rub_Bajado_1.setAliasFichier("FichajeCaptadorRechazo_MOv");
		expr___1.ajouterElement(rub_Bajado_1);
		
		WDDescRequeteWDR.Parametre param_bParBajado = new WDDescRequeteWDR.Parametre();
		param_bParBajado.setNom("bParBajado");
		expr___1.ajouterElement(param_bParBajado);
		expr_AND.ajouterElement(expr___1);
		
		// The single AND node is the whole WHERE clause.
		varWhere.ajouterElement(expr_AND);
		
		
		varReqSelect.ajouterClause(varWhere);
		
		// Clause LIMIT
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// A LIMIT clause is added with all settings at zero, although the SQL text has no LIMIT.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Only index 0 names a file; every other index, negative ones included, falls to the default
	 * and yields null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
			case 0:
				nomFichier = "FichajeCaptadorRechazo_MOv";
				break;
	
			default:
				nomFichier=null;
				break;
		}
	
		return nomFichier;
	}

	/**
	 * Returns the alias for index 0, which here equals the file name, and null for every other
	 * index.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		switch(nIndex)
		{
			case 0:
				aliasFichier = "FichajeCaptadorRechazo_MOv";
				break;
	
			default:
				aliasFichier=null;
				break;
		}
	
		return aliasFichier;
	}

}

/*
 * Describes one parameterized query over workflowaccionfecha_MOV joined to Usuario_MOV, returning
 * FechaHoraAccion with the Usuario whose UsuarioID matches UsuarioAccionID. The query is given
 * twice, as SQL text from getCodeSQLOriginal and as an object tree from initArbre, so both must be
 * kept in step when either changes. getNomFichier and getAliasFichier map an index to the two
 * files of the join, in join order.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AccionTicketXID extends WDDescRequeteWDR {

	public String getNomLogique() {
		return "QRY_AccionTicketXID";
	}

	/**
	 * The placeholder suffixes run #0, #2, #1 rather than in textual order, so keep each suffix
	 * paired with its own parameter name when editing.
	 */
	public String getCodeSQLOriginal() {
		return "SELECT FechaHoraAccion, Usuario_MOV.Usuario\r\n"+
		"FROM workflowaccionfecha_MOV\r\n"+
		"LEFT JOIN Usuario_MOV ON Usuario_MOV.UsuarioID = workflowaccionfecha_MOV.UsuarioAccionID\r\n"+
		"where workflowaccionfecha_MOV.WorkflowAccionID = {parAccionID#0}\r\n"+
		"and workflowaccionfecha_MOV.Tabla = {parTabla#2}\r\n"+
		"AND workflowaccionfecha_MOV.TablaValorID = {parTicketID#1}\r\n";
	}
	
	/**
	 * Builds the tree bottom-up. Each column is a Rubrique tagged with its file and alias, and
	 * each comparison is an Expression holding its operands in order. Finished clauses are
	 * appended to the Requete in the order select, from, where, limit.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		// Select
		Select varSelect = new Select();
		varSelect.setType( 1 );
		// Selected columns follow the SQL SELECT list, FechaHoraAccion first and Usuario second.
		Rubrique rub_FechaHoraAccion = new Rubrique();
		rub_FechaHoraAccion.setNom( "FechaHoraAccion" );
		rub_FechaHoraAccion.setAlias( "FechaHoraAccion" );
		rub_FechaHoraAccion.setNomFichier( "workflowaccionfecha_MOV" );
		rub_FechaHoraAccion.setAliasFichier( "workflowaccionfecha_MOV" );
		varSelect.ajouterElement( rub_FechaHoraAccion );
		Rubrique rub_Usuario = new Rubrique();
		rub_Usuario.setNom( "Usuario" );
		rub_Usuario.setAlias( "Usuario" );
		rub_Usuario.setNomFichier( "Usuario_MOV" );
		rub_Usuario.setAliasFichier( "Usuario_MOV" );
		varSelect.ajouterElement( rub_Usuario );

		// From
		From varFrom = new From();

		Jointure varJointure = new Jointure();
		varJointure.setType( 3 );
		Fichier fic_workflowaccionfecha_MOV = new Fichier();
		fic_workflowaccionfecha_MOV.setNom( "workflowaccionfecha_MOV" );
		fic_workflowaccionfecha_MOV.setAlias( "workflowaccionfecha_MOV" );
		Fichier fic_Usuario_MOV = new Fichier();
		fic_Usuario_MOV.setNom( "Usuario_MOV" );
		fic_Usuario_MOV.setAlias( "Usuario_MOV" );
		// The left and right sides follow the FROM order of the SQL text, which is also the index
		// order that getNomFichier reports.
		varJointure.setPartieGauche( fic_workflowaccionfecha_MOV, true );
		varJointure.setPartieDroite( fic_Usuario_MOV, true );
		// Operands are added in the same order as the text, UsuarioID before UsuarioAccionID, and
		// both names are qualified with their file.
		Expression expr__ = new Expression( 9, "=", "Usuario_MOV.UsuarioID = workflowaccionfecha_MOV.UsuarioAccionID" );
		Rubrique rub_UsuarioID = new Rubrique();
		rub_UsuarioID.setNom( "Usuario_MOV.UsuarioID" );
		rub_UsuarioID.setAlias( "UsuarioID" );
		rub_UsuarioID.setNomFichier( "Usuario_MOV" );
		rub_UsuarioID.setAliasFichier( "Usuario_MOV" );
		expr__.ajouterElement( rub_UsuarioID );
		Rubrique rub_UsuarioAccionID = new Rubrique();
		rub_UsuarioAccionID.setNom( "workflowaccionfecha_MOV.UsuarioAccionID" );
		rub_UsuarioAccionID.setAlias( "UsuarioAccionID" );
		rub_UsuarioAccionID.setNomFichier( "workflowaccionfecha_MOV" );
		rub_UsuarioAccionID.setAliasFichier( "workflowaccionfecha_MOV" );
		expr__.ajouterElement( rub_UsuarioAccionID );
		varJointure.setConditionON( expr__ );
		varFrom.ajouterElement( varJointure );

		Requete varReqSelect = new Requete( 1 );
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );

		// Where
		Expression expr_AND = new Expression( 24, "AND", "workflowaccionfecha_MOV.WorkflowAccionID = {parAccionID}\r\n"+
		"and workflowaccionfecha_MOV.Tabla = {parTabla}\r\n"+
		"AND workflowaccionfecha_MOV.TablaValorID = {parTicketID}" );
		Expression expr_AND_1 = new Expression( 24, "AND", "workflowaccionfecha_MOV.WorkflowAccionID = {parAccionID}\r\n"+
		"and workflowaccionfecha_MOV.Tabla = {parTabla}" );
		Expression expr___1 = new Expression( 9, "=", "workflowaccionfecha_MOV.WorkflowAccionID = {parAccionID}" );
		Rubrique rub_WorkflowAccionID = new Rubrique();
		rub_WorkflowAccionID.setNom( "workflowaccionfecha_MOV.WorkflowAccionID" );
		rub_WorkflowAccionID.setAlias( "WorkflowAccionID" );
		rub_WorkflowAccionID.setNomFichier( "workflowaccionfecha_MOV" );
		rub_WorkflowAccionID.setAliasFichier( "workflowaccionfecha_MOV" );
		expr___1.ajouterElement( rub_WorkflowAccionID );
		// A Parametre holds only the bare name, which must match the name inside the braces of its
		// expression text.
		Parametre param_parAccionID = new Parametre();
		param_parAccionID.setNom( "parAccionID" );
		expr___1.ajouterElement( param_parAccionID );
		expr_AND_1.ajouterElement( expr___1 );
		Expression expr___2 = new Expression( 9, "=", "workflowaccionfecha_MOV.Tabla = {parTabla}" );
		Rubrique rub_Tabla = new Rubrique();
		rub_Tabla.setNom( "workflowaccionfecha_MOV.Tabla" );
		rub_Tabla.setAlias( "Tabla" );
		rub_Tabla.setNomFichier( "workflowaccionfecha_MOV" );
		rub_Tabla.setAliasFichier( "workflowaccionfecha_MOV" );
		expr___2.ajouterElement( rub_Tabla );
		Parametre param_parTabla = new Parametre();
		param_parTabla.setNom( "parTabla" );
		expr___2.ajouterElement( param_parTabla );
		expr_AND_1.ajouterElement( expr___2 );
		expr_AND.ajouterElement( expr_AND_1 );
		Expression expr___3 = new Expression( 9, "=", "workflowaccionfecha_MOV.TablaValorID = {parTicketID}" );
		Rubrique rub_TablaValorID = new Rubrique();
		rub_TablaValorID.setNom( "workflowaccionfecha_MOV.TablaValorID" );
		rub_TablaValorID.setAlias( "TablaValorID" );
		rub_TablaValorID.setNomFichier( "workflowaccionfecha_MOV" );
		rub_TablaValorID.setAliasFichier( "workflowaccionfecha_MOV" );
		expr___3.ajouterElement( rub_TablaValorID );
		Parametre param_parTicketID = new Parametre();
		param_parTicketID.setNom( "parTicketID" );
		expr___3.ajouterElement( param_parTicketID );
		expr_AND.ajouterElement( expr___3 );
		Where varWhere = new Where();
		varWhere.ajouterElement( expr_AND );
		varReqSelect.ajouterClause( varWhere );

		// Limit
		Limit varLimit = new Limit();
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );

		return varReqSelect;
	}

 	/**
 	 * Index 0 gives workflowaccionfecha_MOV and 1 gives Usuario_MOV, the left and right join
 	 * sides. Any other index, e.g. 2 or -1, gives null.
 	 */
 	public String getNomFichier(int nIndex) {
		String s;
		switch (nIndex) {
			case 0:
				s = "workflowaccionfecha_MOV";
				break;
			case 1:
				s = "Usuario_MOV";
				break;
			default:
				s = null;
				break;
		}
		return s;
	}

 	/**
 	 * Mirrors getNomFichier because each file here uses its own name as alias, so the two switches
 	 * must change together.
 	 */
 	public String getAliasFichier(int nIndex) {
		String s;
		switch (nIndex) {
			case 0:
				s = "workflowaccionfecha_MOV";
				break;
			case 1:
				s = "Usuario_MOV";
				break;
			default:
				s = null;
				break;
		}
		return s;
	}

}

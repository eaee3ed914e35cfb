/*
 * Describes a query that reads workflowaccion_MOV rows whose tabla equals 'AvisoTicket', sorted by
 * Orden. getCodeSQLOriginal gives it as SQL text with SELECT *, while initArbre builds the
 * matching tree. That tree lists eleven named columns in place of the star, followed by from,
 * where, order-by and limit clauses. getNomFichier and getAliasFichier both report the single file
 * at index 0.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AccionesTicket extends WDDescRequeteWDR {

	public String getNomLogique() {
		return "QRY_AccionesTicket";
	}

	public String getCodeSQLOriginal() {
		return "SELECT * FROM workflowaccion_MOV WHERE tabla = 'AvisoTicket' ORDER BY orden ASC\r\n";
	}
	
	public Requete initArbre() throws WDInvalidSQLException {
		// Select
		Select varSelect = new Select();
		// Columns are listed explicitly here instead of the star. Their order matters because the
		// order-by entry below points at Orden by position.
		varSelect.setType( 1 );
		Rubrique rub_WorkflowAccionID = new Rubrique();
		rub_WorkflowAccionID.setNom( "WorkflowAccionID" );
		rub_WorkflowAccionID.setAlias( "WorkflowAccionID" );
		rub_WorkflowAccionID.setNomFichier( "workflowaccion_MOV" );
		rub_WorkflowAccionID.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_WorkflowAccionID );
		Rubrique rub_UsuarioID = new Rubrique();
		rub_UsuarioID.setNom( "UsuarioID" );
		rub_UsuarioID.setAlias( "UsuarioID" );
		rub_UsuarioID.setNomFichier( "workflowaccion_MOV" );
		rub_UsuarioID.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_UsuarioID );
		Rubrique rub_FechaHoraUsuario = new Rubrique();
		rub_FechaHoraUsuario.setNom( "FechaHoraUsuario" );
		rub_FechaHoraUsuario.setAlias( "FechaHoraUsuario" );
		rub_FechaHoraUsuario.setNomFichier( "workflowaccion_MOV" );
		rub_FechaHoraUsuario.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_FechaHoraUsuario );
		Rubrique rub_Tabla = new Rubrique();
		rub_Tabla.setNom( "Tabla" );
		rub_Tabla.setAlias( "Tabla" );
		rub_Tabla.setNomFichier( "workflowaccion_MOV" );
		rub_Tabla.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_Tabla );
		Rubrique rub_Descripcion = new Rubrique();
		rub_Descripcion.setNom( "Descripcion" );
		rub_Descripcion.setAlias( "Descripcion" );
		rub_Descripcion.setNomFichier( "workflowaccion_MOV" );
		rub_Descripcion.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_Descripcion );
		Rubrique rub_CustomerID = new Rubrique();
		rub_CustomerID.setNom( "CustomerID" );
		rub_CustomerID.setAlias( "CustomerID" );
		rub_CustomerID.setNomFichier( "workflowaccion_MOV" );
		rub_CustomerID.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_CustomerID );
		// Orden is the seventh column added, zero-based position 6, which is the INDEX_RUB value
		// given to the order-by entry.
		Rubrique rub_Orden = new Rubrique();
		rub_Orden.setNom( "Orden" );
		rub_Orden.setAlias( "Orden" );
		rub_Orden.setNomFichier( "workflowaccion_MOV" );
		rub_Orden.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_Orden );
		Rubrique rub_Deshacer = new Rubrique();
		rub_Deshacer.setNom( "Deshacer" );
		rub_Deshacer.setAlias( "Deshacer" );
		rub_Deshacer.setNomFichier( "workflowaccion_MOV" );
		rub_Deshacer.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_Deshacer );
		Rubrique rub_Inicial = new Rubrique();
		rub_Inicial.setNom( "Inicial" );
		rub_Inicial.setAlias( "Inicial" );
		rub_Inicial.setNomFichier( "workflowaccion_MOV" );
		rub_Inicial.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_Inicial );
		Rubrique rub_EmpresaID = new Rubrique();
		rub_EmpresaID.setNom( "EmpresaID" );
		rub_EmpresaID.setAlias( "EmpresaID" );
		rub_EmpresaID.setNomFichier( "workflowaccion_MOV" );
		rub_EmpresaID.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_EmpresaID );
		Rubrique rub_WorkflowAccionID_MOV = new Rubrique();
		rub_WorkflowAccionID_MOV.setNom( "WorkflowAccionID_MOV" );
		rub_WorkflowAccionID_MOV.setAlias( "WorkflowAccionID_MOV" );
		rub_WorkflowAccionID_MOV.setNomFichier( "workflowaccion_MOV" );
		rub_WorkflowAccionID_MOV.setAliasFichier( "workflowaccion_MOV" );
		varSelect.ajouterElement( rub_WorkflowAccionID_MOV );

		// From
		From varFrom = new From();
		Fichier fic_workflowaccion_MOV = new Fichier();
		fic_workflowaccion_MOV.setNom( "workflowaccion_MOV" );
		fic_workflowaccion_MOV.setAlias( "workflowaccion_MOV" );
		varFrom.ajouterElement( fic_workflowaccion_MOV );

		Requete varReqSelect = new Requete( 1 );
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );

		// Where
		Expression expr__ = new Expression( 9, "=", "tabla = 'AvisoTicket'" );
		Rubrique rub_tabla = new Rubrique();
		rub_tabla.setNom( "workflowaccion_MOV.tabla" );
		rub_tabla.setAlias( "tabla" );
		rub_tabla.setNomFichier( "workflowaccion_MOV" );
		rub_tabla.setAliasFichier( "workflowaccion_MOV" );
		expr__.ajouterElement( rub_tabla );
		// The literal holds AvisoTicket without the quotes that surround it in the SQL text.
		Literal varLiteral = new Literal();
		varLiteral.setValeur( "AvisoTicket" );
		varLiteral.setTypeWL( 16 );
		expr__.ajouterElement( varLiteral );
		Where varWhere = new Where();
		varWhere.ajouterElement( expr__ );
		varReqSelect.ajouterClause( varWhere );

		// OrderBy
		OrderBy varOrderBy = new OrderBy();
		// The order-by uses its own Rubrique, tied to the select list through INDEX_RUB "6". If
		// columns before Orden are added, removed or reordered, that value must become Orden's new
		// zero-based position.
		Rubrique rub_Orden_1 = new Rubrique();
		rub_Orden_1.setNom( "Orden" );
		rub_Orden_1.setAlias( "Orden" );
		rub_Orden_1.setNomFichier( "workflowaccion_MOV" );
		rub_Orden_1.setAliasFichier( "workflowaccion_MOV" );
		rub_Orden_1.ajouterOption( EWDOptionRequete.TRI, "0" );
		rub_Orden_1.ajouterOption( EWDOptionRequete.INDEX_RUB, "6" );
		varOrderBy.ajouterElement( rub_Orden_1 );
		varReqSelect.ajouterClause( varOrderBy );

		// Limit
		Limit varLimit = new Limit();
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );

		return varReqSelect;
	}

 	/**
 	 * Index 0 gives workflowaccion_MOV, the only file in the FROM clause, and every other index
 	 * gives null.
 	 */
 	public String getNomFichier(int nIndex) {
		String s;
		switch (nIndex) {
			case 0:
				s = "workflowaccion_MOV";
				break;
			default:
				s = null;
				break;
		}
		return s;
	}

 	/**
 	 * Same mapping as getNomFichier, since the file's alias equals its name.
 	 */
 	public String getAliasFichier(int nIndex) {
		String s;
		switch (nIndex) {
			case 0:
				s = "workflowaccion_MOV";
				break;
			default:
				s = null;
				break;
		}
		return s;
	}

}

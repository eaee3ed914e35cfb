/*
 * Describes one query over the file FichajeCaptador_MOV: it returns rows whose FechaHoraUsuario is
 * later than the parameter dtParFechaHora and whose bajado column equals the parameter bParBajado,
 * sorted by FichajeCaptadorID_MOV. The class supplies this query twice, once as SQL text from
 * getCodeSQLOriginal and once as a clause tree from initArbre, so the two must be changed
 * together. getNomFichier and getAliasFichier report the single file used by the FROM clause, by
 * index. The class keeps no fields, and initArbre builds a new tree on each call.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every method overrides a WDDescRequeteWDR member, so callers reach this query through that base
 * type rather than by a direct call.
 */
public class GWDRQRY_SubirFichajeCaptador extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		// The logical query name differs from the class name only by the missing GWDR prefix.
		return "QRY_SubirFichajeCaptador";
	}

	@Override
	public String getCodeSQLOriginal() {
		// Parameters appear as {name#n} placeholders. The filter uses a strict greater-than, so
		// with dtParFechaHora at 10:00:00 a row stamped exactly 10:00:00 is left out and one
		// stamped 10:00:01 is returned. The text ends with a CRLF before ORDER BY.
		return "SELECT * FROM FichajeCaptador_MOV WHERE FechaHoraUsuario > {dtParFechaHora#1} AND bajado = {bParBajado#0}\r\n"
				 + "ORDER BY FichajeCaptadorID_MOV ";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Construction du SELECT
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		// The SQL text says SELECT *, but the tree below lists each column explicitly. Adding a
		// column to FichajeCaptador_MOV therefore also needs a new Rubrique here for the tree to
		// return it.
		varSelect.setType( 1 );

		// Rubrique (1)
		WDDescRequeteWDR.Rubrique rub_FichajeCaptadorID_MOV = new WDDescRequeteWDR.Rubrique();
		// Each of the 27 columns follows the same four-step pattern: name, alias equal to the
		// name, owning file, and file alias. The Rubrique is then appended to the SELECT, so
		// column order in the result follows the order of the ajouterElement calls.
		rub_FichajeCaptadorID_MOV.setNom( "FichajeCaptadorID_MOV" );
		rub_FichajeCaptadorID_MOV.setAlias( "FichajeCaptadorID_MOV" );
		rub_FichajeCaptadorID_MOV.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeCaptadorID_MOV.setAliasFichier( "FichajeCaptador_MOV" );
		// FichajeCaptadorID_MOV is added first and is also the ORDER BY column further down.
		varSelect.ajouterElement( rub_FichajeCaptadorID_MOV );
		// Rubrique (2)
		WDDescRequeteWDR.Rubrique rub_ProcesoID = new WDDescRequeteWDR.Rubrique();
		rub_ProcesoID.setNom( "ProcesoID" );
		rub_ProcesoID.setAlias( "ProcesoID" );
		rub_ProcesoID.setNomFichier( "FichajeCaptador_MOV" );
		rub_ProcesoID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_ProcesoID );
		// Rubrique (3)
		WDDescRequeteWDR.Rubrique rub_FechaHora = new WDDescRequeteWDR.Rubrique();
		rub_FechaHora.setNom( "FechaHora" );
		rub_FechaHora.setAlias( "FechaHora" );
		rub_FechaHora.setNomFichier( "FichajeCaptador_MOV" );
		rub_FechaHora.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FechaHora );
		// Rubrique (4)
		WDDescRequeteWDR.Rubrique rub_AccionID = new WDDescRequeteWDR.Rubrique();
		rub_AccionID.setNom( "AccionID" );
		rub_AccionID.setAlias( "AccionID" );
		rub_AccionID.setNomFichier( "FichajeCaptador_MOV" );
		rub_AccionID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_AccionID );
		// Rubrique (5)
		WDDescRequeteWDR.Rubrique rub_FactorOperario = new WDDescRequeteWDR.Rubrique();
		rub_FactorOperario.setNom( "FactorOperario" );
		rub_FactorOperario.setAlias( "FactorOperario" );
		rub_FactorOperario.setNomFichier( "FichajeCaptador_MOV" );
		rub_FactorOperario.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FactorOperario );
		// Rubrique (6)
		WDDescRequeteWDR.Rubrique rub_FactorMaquina = new WDDescRequeteWDR.Rubrique();
		rub_FactorMaquina.setNom( "FactorMaquina" );
		rub_FactorMaquina.setAlias( "FactorMaquina" );
		rub_FactorMaquina.setNomFichier( "FichajeCaptador_MOV" );
		rub_FactorMaquina.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FactorMaquina );
		// Rubrique (7)
		WDDescRequeteWDR.Rubrique rub_TipoInterrupcionID = new WDDescRequeteWDR.Rubrique();
		rub_TipoInterrupcionID.setNom( "TipoInterrupcionID" );
		rub_TipoInterrupcionID.setAlias( "TipoInterrupcionID" );
		rub_TipoInterrupcionID.setNomFichier( "FichajeCaptador_MOV" );
		rub_TipoInterrupcionID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_TipoInterrupcionID );
		// Rubrique (8)
		WDDescRequeteWDR.Rubrique rub_Cantidad = new WDDescRequeteWDR.Rubrique();
		rub_Cantidad.setNom( "Cantidad" );
		rub_Cantidad.setAlias( "Cantidad" );
		rub_Cantidad.setNomFichier( "FichajeCaptador_MOV" );
		rub_Cantidad.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_Cantidad );
		// Rubrique (9)
		WDDescRequeteWDR.Rubrique rub_Bajado = new WDDescRequeteWDR.Rubrique();
		rub_Bajado.setNom( "Bajado" );
		rub_Bajado.setAlias( "Bajado" );
		rub_Bajado.setNomFichier( "FichajeCaptador_MOV" );
		rub_Bajado.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_Bajado );
		// Rubrique (10)
		WDDescRequeteWDR.Rubrique rub_Lote = new WDDescRequeteWDR.Rubrique();
		rub_Lote.setNom( "Lote" );
		rub_Lote.setAlias( "Lote" );
		rub_Lote.setNomFichier( "FichajeCaptador_MOV" );
		rub_Lote.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_Lote );
		// Rubrique (11)
		WDDescRequeteWDR.Rubrique rub_CustomerID = new WDDescRequeteWDR.Rubrique();
		rub_CustomerID.setNom( "CustomerID" );
		rub_CustomerID.setAlias( "CustomerID" );
		rub_CustomerID.setNomFichier( "FichajeCaptador_MOV" );
		rub_CustomerID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_CustomerID );
		// Rubrique (12)
		WDDescRequeteWDR.Rubrique rub_EmpresaID = new WDDescRequeteWDR.Rubrique();
		rub_EmpresaID.setNom( "EmpresaID" );
		rub_EmpresaID.setAlias( "EmpresaID" );
		rub_EmpresaID.setNomFichier( "FichajeCaptador_MOV" );
		rub_EmpresaID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_EmpresaID );
		// Rubrique (13)
		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario.setNom( "FechaHoraUsuario" );
		rub_FechaHoraUsuario.setAlias( "FechaHoraUsuario" );
		rub_FechaHoraUsuario.setNomFichier( "FichajeCaptador_MOV" );
		rub_FechaHoraUsuario.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FechaHoraUsuario );
		// Rubrique (14)
		WDDescRequeteWDR.Rubrique rub_UsuarioID = new WDDescRequeteWDR.Rubrique();
		rub_UsuarioID.setNom( "UsuarioID" );
		rub_UsuarioID.setAlias( "UsuarioID" );
		rub_UsuarioID.setNomFichier( "FichajeCaptador_MOV" );
		rub_UsuarioID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_UsuarioID );
		// Rubrique (15)
		WDDescRequeteWDR.Rubrique rub_MaquinaID = new WDDescRequeteWDR.Rubrique();
		rub_MaquinaID.setNom( "MaquinaID" );
		rub_MaquinaID.setAlias( "MaquinaID" );
		rub_MaquinaID.setNomFichier( "FichajeCaptador_MOV" );
		rub_MaquinaID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_MaquinaID );
		// Rubrique (16)
		WDDescRequeteWDR.Rubrique rub_EmpleadoID = new WDDescRequeteWDR.Rubrique();
		rub_EmpleadoID.setNom( "EmpleadoID" );
		rub_EmpleadoID.setAlias( "EmpleadoID" );
		rub_EmpleadoID.setNomFichier( "FichajeCaptador_MOV" );
		rub_EmpleadoID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_EmpleadoID );
		// Rubrique (17)
		WDDescRequeteWDR.Rubrique rub_FichajeCaptadorID = new WDDescRequeteWDR.Rubrique();
		// FichajeCaptadorID is a separate column from FichajeCaptadorID_MOV, and both are
		// selected. The same pairing holds for the Origen, Cierre and UnionTemporal IDs and their
		// _MOV counterparts.
		rub_FichajeCaptadorID.setNom( "FichajeCaptadorID" );
		rub_FichajeCaptadorID.setAlias( "FichajeCaptadorID" );
		rub_FichajeCaptadorID.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeCaptadorID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FichajeCaptadorID );
		// Rubrique (18)
		WDDescRequeteWDR.Rubrique rub_FichajeOrigenID = new WDDescRequeteWDR.Rubrique();
		rub_FichajeOrigenID.setNom( "FichajeOrigenID" );
		rub_FichajeOrigenID.setAlias( "FichajeOrigenID" );
		rub_FichajeOrigenID.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeOrigenID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FichajeOrigenID );
		// Rubrique (19)
		WDDescRequeteWDR.Rubrique rub_FichajeCierreID = new WDDescRequeteWDR.Rubrique();
		rub_FichajeCierreID.setNom( "FichajeCierreID" );
		rub_FichajeCierreID.setAlias( "FichajeCierreID" );
		rub_FichajeCierreID.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeCierreID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FichajeCierreID );
		// Rubrique (20)
		WDDescRequeteWDR.Rubrique rub_FichajeUnionTemporalID = new WDDescRequeteWDR.Rubrique();
		rub_FichajeUnionTemporalID.setNom( "FichajeUnionTemporalID" );
		rub_FichajeUnionTemporalID.setAlias( "FichajeUnionTemporalID" );
		rub_FichajeUnionTemporalID.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeUnionTemporalID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FichajeUnionTemporalID );
		// Rubrique (21)
		WDDescRequeteWDR.Rubrique rub_Cerrado = new WDDescRequeteWDR.Rubrique();
		rub_Cerrado.setNom( "Cerrado" );
		rub_Cerrado.setAlias( "Cerrado" );
		rub_Cerrado.setNomFichier( "FichajeCaptador_MOV" );
		rub_Cerrado.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_Cerrado );
		// Rubrique (22)
		WDDescRequeteWDR.Rubrique rub_CerrarProceso = new WDDescRequeteWDR.Rubrique();
		rub_CerrarProceso.setNom( "CerrarProceso" );
		rub_CerrarProceso.setAlias( "CerrarProceso" );
		rub_CerrarProceso.setNomFichier( "FichajeCaptador_MOV" );
		rub_CerrarProceso.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_CerrarProceso );
		// Rubrique (23)
		WDDescRequeteWDR.Rubrique rub_CerrarProceso_OF = new WDDescRequeteWDR.Rubrique();
		rub_CerrarProceso_OF.setNom( "CerrarProceso_OF" );
		rub_CerrarProceso_OF.setAlias( "CerrarProceso_OF" );
		rub_CerrarProceso_OF.setNomFichier( "FichajeCaptador_MOV" );
		rub_CerrarProceso_OF.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_CerrarProceso_OF );
		// Rubrique (24)
		WDDescRequeteWDR.Rubrique rub_CalendarioTurnoID = new WDDescRequeteWDR.Rubrique();
		rub_CalendarioTurnoID.setNom( "CalendarioTurnoID" );
		rub_CalendarioTurnoID.setAlias( "CalendarioTurnoID" );
		rub_CalendarioTurnoID.setNomFichier( "FichajeCaptador_MOV" );
		rub_CalendarioTurnoID.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_CalendarioTurnoID );
		// Rubrique (25)
		WDDescRequeteWDR.Rubrique rub_FichajeOrigenID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_FichajeOrigenID_MOV.setNom( "FichajeOrigenID_MOV" );
		rub_FichajeOrigenID_MOV.setAlias( "FichajeOrigenID_MOV" );
		rub_FichajeOrigenID_MOV.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeOrigenID_MOV.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FichajeOrigenID_MOV );
		// Rubrique (26)
		WDDescRequeteWDR.Rubrique rub_FichajeCierreID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_FichajeCierreID_MOV.setNom( "FichajeCierreID_MOV" );
		rub_FichajeCierreID_MOV.setAlias( "FichajeCierreID_MOV" );
		rub_FichajeCierreID_MOV.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeCierreID_MOV.setAliasFichier( "FichajeCaptador_MOV" );
		varSelect.ajouterElement( rub_FichajeCierreID_MOV );
		// Rubrique (27)
		WDDescRequeteWDR.Rubrique rub_FichajeUnionTemporalID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_FichajeUnionTemporalID_MOV.setNom( "FichajeUnionTemporalID_MOV" );
		rub_FichajeUnionTemporalID_MOV.setAlias( "FichajeUnionTemporalID_MOV" );
		rub_FichajeUnionTemporalID_MOV.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeUnionTemporalID_MOV.setAliasFichier( "FichajeCaptador_MOV" );
		// This is the last of the 27 selected columns. Nothing after this point adds to varSelect.
		varSelect.ajouterElement( rub_FichajeUnionTemporalID_MOV );

		// Construction du FROM
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		// FichajeCaptador_MOV
		WDDescRequeteWDR.Fichier fic_FichajeCaptador_MOV = new WDDescRequeteWDR.Fichier();
		// The FROM clause holds only this one file, and its alias matches the setAliasFichier
		// value used by every Rubrique above. getNomFichier and getAliasFichier mirror it at index
		// 0.
		fic_FichajeCaptador_MOV.setNom( "FichajeCaptador_MOV" );
		fic_FichajeCaptador_MOV.setAlias( "FichajeCaptador_MOV" );
		varFrom.ajouterElement( fic_FichajeCaptador_MOV );
		// Construction de la requete 
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete( 1 );
		// SELECT and FROM are attached before the WHERE tree is built. The WHERE clause is
		// attached only after both of its comparisons are complete.
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );

		// Construction du WHERE
		// Expression (AND)
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression( 24, "AND", "FechaHoraUsuario > {dtParFechaHora} AND bajado = {bParBajado}" );
		// Expression (>)
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression( 13, ">", "FechaHoraUsuario > {dtParFechaHora}" );
		// Rubrique FichajeCaptador_MOV.FechaHoraUsuario
		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario_1 = new WDDescRequeteWDR.Rubrique();
		// In the WHERE tree the column name is qualified with the file name, while the alias stays
		// unqualified. The SELECT list above uses the bare name for both.
		rub_FechaHoraUsuario_1.setNom( "FichajeCaptador_MOV.FechaHoraUsuario" );
		rub_FechaHoraUsuario_1.setAlias( "FechaHoraUsuario" );
		rub_FechaHoraUsuario_1.setNomFichier( "FichajeCaptador_MOV" );
		rub_FechaHoraUsuario_1.setAliasFichier( "FichajeCaptador_MOV" );
		expr__.ajouterElement( rub_FechaHoraUsuario_1 );
		// Parametre dtParFechaHora
		WDDescRequeteWDR.Parametre param_dtParFechaHora = new WDDescRequeteWDR.Parametre();
		// The parameter name must match the placeholder in getCodeSQLOriginal without its #1
		// suffix. This is the name callers bind a value to.
		param_dtParFechaHora.setNom( "dtParFechaHora" );
		// Operands are appended left to right, column first and parameter second. Reversing them
		// would turn FechaHoraUsuario > dtParFechaHora into dtParFechaHora > FechaHoraUsuario.
		expr__.ajouterElement( param_dtParFechaHora );
		// The date-time comparison is added as the AND expression's first child, matching its
		// position in the SQL text.
		expr_AND.ajouterElement( expr__ );
		// Expression (=)
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression( 9, "=", "bajado = {bParBajado}" );
		// Rubrique FichajeCaptador_MOV.bajado
		WDDescRequeteWDR.Rubrique rub_bajado = new WDDescRequeteWDR.Rubrique();
		// This condition names the column bajado in lower case, exactly as the SQL text does,
		// whereas the SELECT list names it Bajado.
		rub_bajado.setNom( "FichajeCaptador_MOV.bajado" );
		rub_bajado.setAlias( "bajado" );
		rub_bajado.setNomFichier( "FichajeCaptador_MOV" );
		rub_bajado.setAliasFichier( "FichajeCaptador_MOV" );
		expr___1.ajouterElement( rub_bajado );
		// Parametre bParBajado
		WDDescRequeteWDR.Parametre param_bParBajado = new WDDescRequeteWDR.Parametre();
		// This name matches the {bParBajado#0} placeholder in the SQL text. Both parameters appear
		// in the WHERE clause only, so a row is returned only when both comparisons hold.
		param_bParBajado.setNom( "bParBajado" );
		expr___1.ajouterElement( param_bParBajado );
		// The equality becomes the AND expression's second child, after the date-time comparison.
		expr_AND.ajouterElement( expr___1 );
		// Construction de la clause WHERE 
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		// The WHERE clause holds a single element, the AND node, which carries both comparisons
		// beneath it.
		varWhere.ajouterElement( expr_AND );
		varReqSelect.ajouterClause( varWhere );

		// Construction du OrderBy
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		// Rubrique (FichajeCaptadorID_MOV)
		WDDescRequeteWDR.Rubrique rub_FichajeCaptadorID_MOV_1 = new WDDescRequeteWDR.Rubrique();
		// This is a second Rubrique object for the same column as rub_FichajeCaptadorID_MOV. The
		// sort entry gets its own instance rather than reusing the SELECT entry.
		rub_FichajeCaptadorID_MOV_1.setNom( "FichajeCaptadorID_MOV" );
		rub_FichajeCaptadorID_MOV_1.setAlias( "FichajeCaptadorID_MOV" );
		rub_FichajeCaptadorID_MOV_1.setNomFichier( "FichajeCaptador_MOV" );
		rub_FichajeCaptadorID_MOV_1.setAliasFichier( "FichajeCaptador_MOV" );
		// Both sort options are passed as the string "0", and this column is the first item added
		// to varSelect. Keep the ORDER BY column and these options in step with the SQL text's
		// ORDER BY FichajeCaptadorID_MOV.
		rub_FichajeCaptadorID_MOV_1.ajouterOption( EWDOptionRequete.TRI, "0" );
		rub_FichajeCaptadorID_MOV_1.ajouterOption( EWDOptionRequete.INDEX_RUB, "0" );
		varOrderBy.ajouterElement( rub_FichajeCaptadorID_MOV_1 );
		// The ORDER BY clause holds one column, so rows with equal FichajeCaptadorID_MOV have no
		// further ordering defined here.
		varReqSelect.ajouterClause( varOrderBy );
		
		// Construction du LIMIT
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// The LIMIT clause is attached with type, record count and offset all set to 0. The SQL
		// text carries no LIMIT, so any change here should be mirrored there.
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );
		// The method returns the assembled tree. It throws WDInvalidSQLException only as declared
		// by the overridden signature; no step here throws it directly.
		return varReqSelect;
	}

	@Override
	public String getNomFichier( int nIndex ) {
		// The result starts as null, so any index other than 0, including negatives, falls through
		// the switch and returns null.
		String nomFichier = null;
		switch(nIndex){
			case 0 :
				// Index 0 is the only file in the FROM clause. Adding a file to the query needs a
				// new case here and in getAliasFichier.
				nomFichier = "FichajeCaptador_MOV";
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier( int nIndex ) {
		// Same lookup as getNomFichier: null for every index except 0.
		String aliasFichier = null;
		switch(nIndex){
			case 0 :
				aliasFichier = "FichajeCaptador_MOV";
				break;
		}
		// Because the alias equals the file name, both lookups return identical strings for index
		// 0.
		return aliasFichier;
	}

}

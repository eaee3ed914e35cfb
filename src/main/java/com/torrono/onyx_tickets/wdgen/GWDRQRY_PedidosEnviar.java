/*
 * Describes a saved query named QRY_PedidosEnviar: it reads sales-order headers from
 * PedidoVentaCabecera_MOV, joins each to its lines in PedidoVentaLinea_MOV, and keeps only rows
 * changed after a fechaHora parameter whose header and line IDs are 0 or null. The query is given
 * twice, as SQL text from getCodeSQLOriginal and as a tree of Select, From, Where, OrderBy and
 * Limit nodes from initArbre, so a change to one must be made to the other as well. getNomFichier
 * and getAliasFichier map index 0 to the header file and index 1 to the line file, the same order
 * as the join's left and right sides. No instance fields are kept; every call to initArbre builds
 * a new tree.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The subclass only supplies the name, text, tree and file list of this query; running it and
 * binding fechaHora are left to WDDescRequeteWDR.
 */
public class GWDRQRY_PedidosEnviar extends WDDescRequeteWDR
{
	/**
	* Constructeur par defaut.
	*/
	public GWDRQRY_PedidosEnviar() 
	{
		super();
	}
	/**
	 * The logical name under which the query is looked up; it must stay "QRY_PedidosEnviar" for
	 * callers that refer to the query by name.
	 */
	public String getNomLogique()
	{
		return "QRY_PedidosEnviar";
	}
	/**
	 * The text writes the parameter as {fechaHora#0}, while the tree below writes {fechaHora} and
	 * names the Parametre "fechaHora". It uses SELECT * plus one extra aliased column, whereas
	 * initArbre lists every column on its own.
	 */
	public String getCodeSQLOriginal()
	{
		return "SELECT *, PedidoVentaLinea_MOV.pedidoventaCabeceraID AS IdCabecera\r\nfrom\r\n\tPedidoVentaCabecera_MOV \r\nleft outer join\r\n\tPedidoVentaLinea_MOV on PedidoVentaLinea_MOV.PedidoVentaCabeceraID = PedidoVentaCabecera_MOV.PedidoVentaCabeceraID_MOV\r\nwhere\r\n\tPedidoVentaCabecera_MOV.FechaHoraUsuario > {fechaHora#0} \r\n\tAND (PedidoVentaCabecera_MOV.PedidoVentaCabeceraID = 0 OR PedidoVentaCabecera_MOV.PedidoVentaCabeceraID is null) \r\n\tAND (PedidoVentaLinea_MOV.PedidoVentaLineaID = 0 OR PedidoVentaLinea_MOV.PedidoVentaLineaID is null)\r\nOrder By PedidoVentaCabecera_MOV.PedidoVentaCabeceraID_MOV,\tPedidoVentaLinea_MOV.Linea  \r\n\t\r\n";
	}

	/**
	 * Builds the parse tree in clause order: SELECT columns, FROM with one join, WHERE, ORDER BY,
	 * then LIMIT. Each node is filled before it is attached to the Requete, and it may throw
	 * WDInvalidSQLException as declared.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// All 44 result columns go into this Select: 22 from the header file at positions 0 to 21,
		// then 22 from the line file at positions 22 to 43.
		Select elementSelect = new Select();

		elementSelect.setType(1);

		// Each column follows the same pattern: the field name, the result alias, and the file
		// name and alias it comes from. The single variable elementRubrique is reused for every
		// column, so each block must start with new Rubrique() or it would change the node already
		// added.
		Rubrique elementRubrique = new Rubrique();
		elementRubrique.setNom("PedidoVentaCabeceraID_MOV");
		elementRubrique.setAlias("PedidoVentaCabeceraID_MOV");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("CustomerID");
		elementRubrique.setAlias("CustomerID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("EmpresaID");
		elementRubrique.setAlias("EmpresaID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("UsuarioID");
		elementRubrique.setAlias("UsuarioID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("FechaHoraUsuario");
		elementRubrique.setAlias("FechaHoraUsuario");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("SeriePedidoID");
		elementRubrique.setAlias("SeriePedidoID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("Numero");
		elementRubrique.setAlias("Numero");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("Fecha");
		elementRubrique.setAlias("Fecha");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("ReferenciaCliente");
		elementRubrique.setAlias("ReferenciaCliente");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("ClienteID");
		elementRubrique.setAlias("ClienteID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("DireccionEnvioID");
		elementRubrique.setAlias("DireccionEnvioID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("NotaGeneral");
		elementRubrique.setAlias("NotaGeneral");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("PedidoPor");
		elementRubrique.setAlias("PedidoPor");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		// PedidoVentaCabeceraID, at position 13, is the column that the WHERE clause tests for 0
		// or null. It is a different field from PedidoVentaCabeceraID_MOV at position 0, which the
		// join and the sort use.
		elementRubrique = new Rubrique();
		elementRubrique.setNom("PedidoVentaCabeceraID");
		elementRubrique.setAlias("PedidoVentaCabeceraID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("Estado");
		elementRubrique.setAlias("Estado");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("TarifaVentaID");
		elementRubrique.setAlias("TarifaVentaID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("AlmacenID");
		elementRubrique.setAlias("AlmacenID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("ConIVA");
		elementRubrique.setAlias("ConIVA");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("TipoPedidoID");
		elementRubrique.setAlias("TipoPedidoID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("FechaEntregaPrevistaInterna");
		elementRubrique.setAlias("FechaEntregaPrevistaInterna");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("FechaEntregaPrevistaCliente");
		elementRubrique.setAlias("FechaEntregaPrevistaCliente");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("RepresentanteID");
		elementRubrique.setAlias("RepresentanteID");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		elementSelect.ajouterElement(elementRubrique);

		// Line-file columns start here at position 22. Where a name also exists in the header
		// file, the alias gets a "1" suffix, as in CustomerID1, so that every result column name
		// stays distinct.
		elementRubrique = new Rubrique();
		elementRubrique.setNom("PedidoVentaLineaID_MOV");
		elementRubrique.setAlias("PedidoVentaLineaID_MOV");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("CustomerID");
		elementRubrique.setAlias("CustomerID1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("EmpresaID");
		elementRubrique.setAlias("EmpresaID1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("UsuarioID");
		elementRubrique.setAlias("UsuarioID1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("FechaHoraUsuario");
		elementRubrique.setAlias("FechaHoraUsuario1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("PorcentajeIVA");
		elementRubrique.setAlias("PorcentajeIVA");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		// Linea lands at position 28 (header columns 0–21, then PedidoVentaLineaID_MOV 22,
		// CustomerID1 23, EmpresaID1 24, UsuarioID1 25, FechaHoraUsuario1 26, PorcentajeIVA 27),
		// which is the INDEX_RUB value the ORDER BY gives it.
		elementRubrique.setNom("Linea");
		elementRubrique.setAlias("Linea");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("ArticuloID");
		elementRubrique.setAlias("ArticuloID");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("Nombre");
		elementRubrique.setAlias("Nombre");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("Cantidad");
		elementRubrique.setAlias("Cantidad");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("PrecioVenta");
		elementRubrique.setAlias("PrecioVenta");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("Dto1");
		elementRubrique.setAlias("Dto1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("ImporteVenta");
		elementRubrique.setAlias("ImporteVenta");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("IvaID");
		elementRubrique.setAlias("IvaID");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		// This is the line-file field used as the join key in the ON clause, returned as
		// PedidoVentaCabeceraID1 so it does not clash with the header column of the same name.
		elementRubrique = new Rubrique();
		elementRubrique.setNom("PedidoVentaCabeceraID");
		elementRubrique.setAlias("PedidoVentaCabeceraID1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("PedidoVentaLineaID");
		elementRubrique.setAlias("PedidoVentaLineaID");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("AlmacenID");
		elementRubrique.setAlias("AlmacenID1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("PorcentajeRecargo");
		elementRubrique.setAlias("PorcentajeRecargo");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("FechaEntregaPrevistaInterna");
		elementRubrique.setAlias("FechaEntregaPrevistaInterna1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("FechaEntregaPrevistaCliente");
		elementRubrique.setAlias("FechaEntregaPrevistaCliente1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		// The line file also has a PedidoVentaCabeceraID_MOV field, aliased with the "1" suffix to
		// keep it apart from the header key at position 0.
		elementRubrique = new Rubrique();
		elementRubrique.setNom("PedidoVentaCabeceraID_MOV");
		elementRubrique.setAlias("PedidoVentaCabeceraID_MOV1");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		// Last column, position 43, matching the explicit
		// "PedidoVentaLinea_MOV.pedidoventaCabeceraID AS IdCabecera" in the SQL text. The field
		// name keeps the text's lower-case spelling.
		elementRubrique = new Rubrique();
		elementRubrique.setNom("pedidoventaCabeceraID");
		elementRubrique.setAlias("IdCabecera");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementSelect.ajouterElement(elementRubrique);

		// The FROM clause holds one element, the join; the two files are attached inside it, not
		// to the From itself.
		From elementFrom = new From();

		// The SQL text spells this as a left outer join, so a header with no matching line still
		// yields one row, with every line column null.
		Jointure elementJointure = new Jointure();
		elementJointure.setType(3);

		Fichier elementFichier = new Fichier();
		elementFichier.setNom("PedidoVentaCabecera_MOV");
		elementFichier.setAlias("PedidoVentaCabecera_MOV");
		Fichier elementFichier1 = new Fichier();
		elementFichier1.setNom("PedidoVentaLinea_MOV");
		elementFichier1.setAlias("PedidoVentaLinea_MOV");
		// The header file is the left side and the line file the right side. getNomFichier and
		// getAliasFichier use the same order, index 0 and then index 1.
		elementJointure.setPartieGauche(elementFichier,true );
		elementJointure.setPartieDroite(elementFichier1,true );

		// The ON expression keeps its own text and receives its two operands below, left operand
		// first, in the same order they appear in the text.
		Expression elementExpressionONClause = new Expression(9,"=","PedidoVentaLinea_MOV.PedidoVentaCabeceraID = PedidoVentaCabecera_MOV.PedidoVentaCabeceraID_MOV");

		// Unlike the SELECT columns, the operands in ON and WHERE carry a "File.Field" qualified
		// name in setNom, with the bare field name as the alias.
		Rubrique elementRubrique1 = new Rubrique();
		elementRubrique1.setNom("PedidoVentaLinea_MOV.PedidoVentaCabeceraID");
		elementRubrique1.setAlias("PedidoVentaCabeceraID");
		elementRubrique1.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique1.setAliasFichier("PedidoVentaLinea_MOV");
		elementExpressionONClause.ajouterElement(elementRubrique1);

		elementRubrique1 = new Rubrique();
		elementRubrique1.setNom("PedidoVentaCabecera_MOV.PedidoVentaCabeceraID_MOV");
		elementRubrique1.setAlias("PedidoVentaCabeceraID_MOV");
		elementRubrique1.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique1.setAliasFichier("PedidoVentaCabecera_MOV");
		elementExpressionONClause.ajouterElement(elementRubrique1);


		// The condition must be set on the join before the join is added to the From, so the From
		// gets a complete element.
		elementJointure.setConditionON(elementExpressionONClause);

		elementFrom.ajouterElement(elementJointure);

		// SELECT and FROM are added first; WHERE, ORDER BY and LIMIT follow in that order further
		// down.
		Requete elementRequete = new Requete(1);
		elementRequete.ajouterClause(elementSelect);
		elementRequete.ajouterClause(elementFrom);

		// Root of the WHERE tree. Its three conditions are nested to the left: this AND holds the
		// AND built next (date test plus header-ID test) and, as its second operand, the line-ID
		// OR built further down.
		Expression elementExpressionWhereClause = new Expression(24,"AND","PedidoVentaCabecera_MOV.FechaHoraUsuario > {fechaHora} \r\n\tAND (PedidoVentaCabecera_MOV.PedidoVentaCabeceraID = 0 OR PedidoVentaCabecera_MOV.PedidoVentaCabeceraID is null) \r\n\tAND (PedidoVentaLinea_MOV.PedidoVentaLineaID = 0 OR PedidoVentaLinea_MOV.PedidoVentaLineaID is null)");

		// Inner AND joining the date comparison and the header-ID OR; its text is the first two of
		// the three conditions.
		Expression elementExpressionWhereClause1 = new Expression(24,"AND","PedidoVentaCabecera_MOV.FechaHoraUsuario > {fechaHora} \r\n\tAND (PedidoVentaCabecera_MOV.PedidoVentaCabeceraID = 0 OR PedidoVentaCabecera_MOV.PedidoVentaCabeceraID is null)");

		// Keeps rows whose header FechaHoraUsuario is strictly later than the parameter; a row
		// stamped exactly at fechaHora is left out.
		Expression elementExpressionWhereClause2 = new Expression(13,">","PedidoVentaCabecera_MOV.FechaHoraUsuario > {fechaHora}");

		Rubrique elementRubrique2 = new Rubrique();
		elementRubrique2.setNom("PedidoVentaCabecera_MOV.FechaHoraUsuario");
		elementRubrique2.setAlias("FechaHoraUsuario");
		elementRubrique2.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique2.setAliasFichier("PedidoVentaCabecera_MOV");
		elementExpressionWhereClause2.ajouterElement(elementRubrique2);

		// The only parameter in the query; its name must match the {fechaHora} placeholder in the
		// texts, without the "#0" that getCodeSQLOriginal uses.
		Parametre elementParametre = new Parametre();
		elementParametre.setNom("fechaHora");
		elementExpressionWhereClause2.ajouterElement(elementParametre);

		// The comparison is the inner AND's first operand; the header-ID OR below becomes its
		// second.
		elementExpressionWhereClause1.ajouterElement(elementExpressionWhereClause2);

		// Accepts a header whose PedidoVentaCabeceraID is either 0 or null, using two children: an
		// equality with the literal 0 and an IS NULL test.
		Expression elementExpressionWhereClause3 = new Expression(25,"OR","PedidoVentaCabecera_MOV.PedidoVentaCabeceraID = 0 OR PedidoVentaCabecera_MOV.PedidoVentaCabeceraID is null");

		Expression elementExpressionWhereClause4 = new Expression(9,"=","PedidoVentaCabecera_MOV.PedidoVentaCabeceraID = 0");

		Rubrique elementRubrique3 = new Rubrique();
		elementRubrique3.setNom("PedidoVentaCabecera_MOV.PedidoVentaCabeceraID");
		elementRubrique3.setAlias("PedidoVentaCabeceraID");
		elementRubrique3.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique3.setAliasFichier("PedidoVentaCabecera_MOV");
		elementExpressionWhereClause4.ajouterElement(elementRubrique3);

		// The 0 is stored as the string "0" with its own WL type code, not as a Java number.
		Literal elementLitteral = new Literal();
		elementLitteral.setValeur("0");
		elementLitteral.setTypeWL(9);
		elementExpressionWhereClause4.ajouterElement(elementLitteral);

		elementExpressionWhereClause3.ajouterElement(elementExpressionWhereClause4);

		// The IS NULL test takes the column as its only operand, plus a NOT_NULL option set to
		// "0".
		Expression elementExpressionWhereClause5 = new Expression(33,"NULL","PedidoVentaCabecera_MOV.PedidoVentaCabeceraID is null");
		elementExpressionWhereClause5.ajouterOption(EWDOptionRequete.NOT_NULL, "0");

		Rubrique elementRubrique4 = new Rubrique();
		elementRubrique4.setNom("PedidoVentaCabecera_MOV.PedidoVentaCabeceraID");
		elementRubrique4.setAlias("PedidoVentaCabeceraID");
		elementRubrique4.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique4.setAliasFichier("PedidoVentaCabecera_MOV");
		elementExpressionWhereClause5.ajouterElement(elementRubrique4);


		// With both alternatives added, the OR is complete and can go under the inner AND.
		elementExpressionWhereClause3.ajouterElement(elementExpressionWhereClause5);

		elementExpressionWhereClause1.ajouterElement(elementExpressionWhereClause3);

		// The inner AND, now holding the date test and the header OR, becomes the root's first
		// operand.
		elementExpressionWhereClause.ajouterElement(elementExpressionWhereClause1);

		// Same 0-or-null test for the line's PedidoVentaLineaID. Because of the outer join, a
		// header with no lines passes through a null here. Example: a header changed after
		// fechaHora, with PedidoVentaCabeceraID 0 and no lines, returns one row with null line
		// columns. If the same header had only lines with PedidoVentaLineaID 5, every joined row
		// would fail and the header would not appear at all.
		Expression elementExpressionWhereClause6 = new Expression(25,"OR","PedidoVentaLinea_MOV.PedidoVentaLineaID = 0 OR PedidoVentaLinea_MOV.PedidoVentaLineaID is null");

		Expression elementExpressionWhereClause7 = new Expression(9,"=","PedidoVentaLinea_MOV.PedidoVentaLineaID = 0");

		Rubrique elementRubrique5 = new Rubrique();
		elementRubrique5.setNom("PedidoVentaLinea_MOV.PedidoVentaLineaID");
		elementRubrique5.setAlias("PedidoVentaLineaID");
		elementRubrique5.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique5.setAliasFichier("PedidoVentaLinea_MOV");
		elementExpressionWhereClause7.ajouterElement(elementRubrique5);

		Literal elementLitteral1 = new Literal();
		elementLitteral1.setValeur("0");
		elementLitteral1.setTypeWL(9);
		elementExpressionWhereClause7.ajouterElement(elementLitteral1);

		elementExpressionWhereClause6.ajouterElement(elementExpressionWhereClause7);

		// Built the same way as the header IS NULL test, with the NOT_NULL option also given "0".
		Expression elementExpressionWhereClause8 = new Expression(33,"NULL","PedidoVentaLinea_MOV.PedidoVentaLineaID is null");
		elementExpressionWhereClause8.ajouterOption(EWDOptionRequete.NOT_NULL, "0");

		Rubrique elementRubrique6 = new Rubrique();
		elementRubrique6.setNom("PedidoVentaLinea_MOV.PedidoVentaLineaID");
		elementRubrique6.setAlias("PedidoVentaLineaID");
		elementRubrique6.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique6.setAliasFichier("PedidoVentaLinea_MOV");
		elementExpressionWhereClause8.ajouterElement(elementRubrique6);


		elementExpressionWhereClause6.ajouterElement(elementExpressionWhereClause8);

		// The line OR becomes the root's second operand, which completes the three conditions
		// joined by AND.
		elementExpressionWhereClause.ajouterElement(elementExpressionWhereClause6);


		// The Where holds only the root expression; the whole condition tree hangs from that
		// single node.
		Where elementWhereClause = new Where();

		elementWhereClause.ajouterElement(elementExpressionWhereClause);
		elementRequete.ajouterClause(elementWhereClause);

		// Sorting by header PedidoVentaCabeceraID_MOV first, then Linea, keeps every line of one
		// header together and in Linea order.
		OrderBy elementOrderByClause = new OrderBy();

		elementRubrique = new Rubrique();
		elementRubrique.setNom("PedidoVentaCabeceraID_MOV");
		elementRubrique.setAlias("PedidoVentaCabeceraID_MOV");
		elementRubrique.setNomFichier("PedidoVentaCabecera_MOV");
		elementRubrique.setAliasFichier("PedidoVentaCabecera_MOV");
		// INDEX_RUB points the sort key at the position of the same column in the select list: 0
		// for PedidoVentaCabeceraID_MOV. Adding, removing or reordering SELECT columns means these
		// values must be updated.
		elementRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		elementRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		elementOrderByClause.ajouterElement(elementRubrique);

		elementRubrique = new Rubrique();
		elementRubrique.setNom("Linea");
		elementRubrique.setAlias("Linea");
		elementRubrique.setNomFichier("PedidoVentaLinea_MOV");
		elementRubrique.setAliasFichier("PedidoVentaLinea_MOV");
		elementRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		// Position 28 of the select list is Linea, as counted at its SELECT entry.
		elementRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "28");
		elementOrderByClause.ajouterElement(elementRubrique);


		elementRequete.ajouterClause(elementOrderByClause);

		// A Limit node is added with type, record count and offset all set to 0; the SQL text
		// carries no LIMIT of its own.
		Limit elementLimitClause = new Limit();
		elementLimitClause.setType(0);
		elementLimitClause.setNbEnregs(0);
		elementLimitClause.setOffset(0);

		elementRequete.ajouterClause(elementLimitClause);



		// Each call returns a newly built tree that shares no node with earlier calls.
		return elementRequete;

	}
	/**
	 * Maps a file index to its physical name: 0 for the header file and 1 for the line file, the
	 * same order as the join's sides.
	 */
	public String getNomFichier(int nIndex)
	{
		switch (nIndex) {
			case 0:
				return "PedidoVentaCabecera_MOV";
			case 1:
				return "PedidoVentaLinea_MOV";
			default:
				// Any other index, including a negative one, returns null rather than throwing, so
				// callers must check for null.
				return null;
		}
	}
	/**
	 * Same index mapping as getNomFichier. Here each alias equals its file name, as in the Fichier
	 * nodes set up in initArbre.
	 */
	public String getAliasFichier(int nIndex)
	{
		switch (nIndex) {
			case 0:
				return "PedidoVentaCabecera_MOV";
			case 1:
				return "PedidoVentaLinea_MOV";
			default:
				return null;
		}
	}
}

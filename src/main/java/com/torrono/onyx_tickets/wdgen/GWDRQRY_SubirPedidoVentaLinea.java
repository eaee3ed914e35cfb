/*
 * Describes one stored query two ways: as SQL text and as a clause tree. The query reads every row
 * of PedidoVentaLinea_MOV whose PedidoVentaCabeceraID_MOV equals the parameter nParCabeceraID_MOV.
 * getCodeSQLOriginal returns the query as text. initArbre builds the same query from Select, From,
 * Where and Limit clause objects, spelling out each selected column. getNomFichier and
 * getAliasFichier report the query's single table by index, and the table name in them must stay
 * the same as in the other two methods.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no state. Every method returns a constant or builds a new tree, so repeated calls give
 * equal results.
 */
public class GWDRQRY_SubirPedidoVentaLinea extends WDDescRequeteWDR {
	/**
	 * This logical name appears nowhere in the SQL text or the tree. Renaming the query means
	 * changing this string only.
	 */
	public String getNomLogique() {
		return "QRY_SubirPedidoVentaLinea";
	}

	/**
	 * The SQL selects "*", but initArbre lists eighteen columns one by one. The two forms match
	 * only while that list covers every column of the table. The placeholder here carries a "#0"
	 * suffix, which the expression text in initArbre leaves out.
	 */
	public String getCodeSQLOriginal() {
		return "SELECT *\r\n"
+ "FROM PedidoVentaLinea_MOV\r\n"
+ "WHERE PedidoVentaLinea_MOV.PedidoVentaCabeceraID_MOV = {nParCabeceraID_MOV#0}\r\n"
		;
	}

	/**
	 * Each clause is built fully and then attached with ajouterClause, in the order Select, From,
	 * Where, Limit. Every selected Rubrique gets the bare column name as both name and alias, and
	 * PedidoVentaLinea_MOV as both table name and table alias.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Requete varReqSelect;

		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// Every column block below repeats the same four setters and then appends to varSelect. A
		// new column needs a block of the same shape, placed where it should fall in the written
		// order.
		WDDescRequeteWDR.Rubrique rub_PedidoVentaLineaID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaLineaID_MOV.setNom("PedidoVentaLineaID_MOV");
		rub_PedidoVentaLineaID_MOV.setAlias("PedidoVentaLineaID_MOV");
		rub_PedidoVentaLineaID_MOV.setNomFichier("PedidoVentaLinea_MOV");
		rub_PedidoVentaLineaID_MOV.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_PedidoVentaLineaID_MOV);

		WDDescRequeteWDR.Rubrique rub_CustomerID = new WDDescRequeteWDR.Rubrique();
		rub_CustomerID.setNom("CustomerID");
		rub_CustomerID.setAlias("CustomerID");
		rub_CustomerID.setNomFichier("PedidoVentaLinea_MOV");
		rub_CustomerID.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_CustomerID);

		WDDescRequeteWDR.Rubrique rub_EmpresaID = new WDDescRequeteWDR.Rubrique();
		rub_EmpresaID.setNom("EmpresaID");
		rub_EmpresaID.setAlias("EmpresaID");
		rub_EmpresaID.setNomFichier("PedidoVentaLinea_MOV");
		rub_EmpresaID.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_EmpresaID);

		WDDescRequeteWDR.Rubrique rub_UsuarioID = new WDDescRequeteWDR.Rubrique();
		rub_UsuarioID.setNom("UsuarioID");
		rub_UsuarioID.setAlias("UsuarioID");
		rub_UsuarioID.setNomFichier("PedidoVentaLinea_MOV");
		rub_UsuarioID.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_UsuarioID);

		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
		rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario.setNomFichier("PedidoVentaLinea_MOV");
		rub_FechaHoraUsuario.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_FechaHoraUsuario);

		WDDescRequeteWDR.Rubrique rub_PorcentajeIVA = new WDDescRequeteWDR.Rubrique();
		rub_PorcentajeIVA.setNom("PorcentajeIVA");
		rub_PorcentajeIVA.setAlias("PorcentajeIVA");
		rub_PorcentajeIVA.setNomFichier("PedidoVentaLinea_MOV");
		rub_PorcentajeIVA.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_PorcentajeIVA);

		WDDescRequeteWDR.Rubrique rub_Linea = new WDDescRequeteWDR.Rubrique();
		rub_Linea.setNom("Linea");
		rub_Linea.setAlias("Linea");
		rub_Linea.setNomFichier("PedidoVentaLinea_MOV");
		rub_Linea.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_Linea);

		WDDescRequeteWDR.Rubrique rub_ArticuloID = new WDDescRequeteWDR.Rubrique();
		rub_ArticuloID.setNom("ArticuloID");
		rub_ArticuloID.setAlias("ArticuloID");
		rub_ArticuloID.setNomFichier("PedidoVentaLinea_MOV");
		rub_ArticuloID.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_ArticuloID);

		WDDescRequeteWDR.Rubrique rub_Nombre = new WDDescRequeteWDR.Rubrique();
		rub_Nombre.setNom("Nombre");
		rub_Nombre.setAlias("Nombre");
		rub_Nombre.setNomFichier("PedidoVentaLinea_MOV");
		rub_Nombre.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_Nombre);

		WDDescRequeteWDR.Rubrique rub_Cantidad = new WDDescRequeteWDR.Rubrique();
		rub_Cantidad.setNom("Cantidad");
		rub_Cantidad.setAlias("Cantidad");
		rub_Cantidad.setNomFichier("PedidoVentaLinea_MOV");
		rub_Cantidad.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_Cantidad);

		WDDescRequeteWDR.Rubrique rub_PrecioVenta = new WDDescRequeteWDR.Rubrique();
		rub_PrecioVenta.setNom("PrecioVenta");
		rub_PrecioVenta.setAlias("PrecioVenta");
		rub_PrecioVenta.setNomFichier("PedidoVentaLinea_MOV");
		rub_PrecioVenta.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_PrecioVenta);

		WDDescRequeteWDR.Rubrique rub_Dto1 = new WDDescRequeteWDR.Rubrique();
		rub_Dto1.setNom("Dto1");
		rub_Dto1.setAlias("Dto1");
		rub_Dto1.setNomFichier("PedidoVentaLinea_MOV");
		rub_Dto1.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_Dto1);

		WDDescRequeteWDR.Rubrique rub_ImporteVenta = new WDDescRequeteWDR.Rubrique();
		rub_ImporteVenta.setNom("ImporteVenta");
		rub_ImporteVenta.setAlias("ImporteVenta");
		rub_ImporteVenta.setNomFichier("PedidoVentaLinea_MOV");
		rub_ImporteVenta.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_ImporteVenta);

		WDDescRequeteWDR.Rubrique rub_IvaID = new WDDescRequeteWDR.Rubrique();
		rub_IvaID.setNom("IvaID");
		rub_IvaID.setAlias("IvaID");
		rub_IvaID.setNomFichier("PedidoVentaLinea_MOV");
		rub_IvaID.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_IvaID);

		// This plain PedidoVentaCabeceraID is a separate column from PedidoVentaCabeceraID_MOV
		// further down. The query only selects it and never filters on it.
		WDDescRequeteWDR.Rubrique rub_PedidoVentaCabeceraID = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaCabeceraID.setNom("PedidoVentaCabeceraID");
		rub_PedidoVentaCabeceraID.setAlias("PedidoVentaCabeceraID");
		rub_PedidoVentaCabeceraID.setNomFichier("PedidoVentaLinea_MOV");
		rub_PedidoVentaCabeceraID.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_PedidoVentaCabeceraID);

		// Like the header pair, PedidoVentaLineaID and the first column, PedidoVentaLineaID_MOV,
		// are two distinct columns, and both are selected.
		WDDescRequeteWDR.Rubrique rub_PedidoVentaLineaID = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaLineaID.setNom("PedidoVentaLineaID");
		rub_PedidoVentaLineaID.setAlias("PedidoVentaLineaID");
		rub_PedidoVentaLineaID.setNomFichier("PedidoVentaLinea_MOV");
		rub_PedidoVentaLineaID.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_PedidoVentaLineaID);

		WDDescRequeteWDR.Rubrique rub_AlmacenID = new WDDescRequeteWDR.Rubrique();
		rub_AlmacenID.setNom("AlmacenID");
		rub_AlmacenID.setAlias("AlmacenID");
		rub_AlmacenID.setNomFichier("PedidoVentaLinea_MOV");
		rub_AlmacenID.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_AlmacenID);

		WDDescRequeteWDR.Rubrique rub_PorcentajeRecargo = new WDDescRequeteWDR.Rubrique();
		rub_PorcentajeRecargo.setNom("PorcentajeRecargo");
		rub_PorcentajeRecargo.setAlias("PorcentajeRecargo");
		rub_PorcentajeRecargo.setNomFichier("PedidoVentaLinea_MOV");
		rub_PorcentajeRecargo.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_PorcentajeRecargo);

		WDDescRequeteWDR.Rubrique rub_FechaEntregaPrevistaInterna = new WDDescRequeteWDR.Rubrique();
		rub_FechaEntregaPrevistaInterna.setNom("FechaEntregaPrevistaInterna");
		rub_FechaEntregaPrevistaInterna.setAlias("FechaEntregaPrevistaInterna");
		rub_FechaEntregaPrevistaInterna.setNomFichier("PedidoVentaLinea_MOV");
		rub_FechaEntregaPrevistaInterna.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_FechaEntregaPrevistaInterna);

		WDDescRequeteWDR.Rubrique rub_FechaEntregaPrevistaCliente = new WDDescRequeteWDR.Rubrique();
		rub_FechaEntregaPrevistaCliente.setNom("FechaEntregaPrevistaCliente");
		rub_FechaEntregaPrevistaCliente.setAlias("FechaEntregaPrevistaCliente");
		rub_FechaEntregaPrevistaCliente.setNomFichier("PedidoVentaLinea_MOV");
		rub_FechaEntregaPrevistaCliente.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_FechaEntregaPrevistaCliente);

		// This _MOV header column is the one the WHERE clause compares with the parameter. It is
		// still listed here, because the tree has no "*" and a filtered column is not selected
		// unless it is named.
		WDDescRequeteWDR.Rubrique rub_PedidoVentaCabeceraID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaCabeceraID_MOV.setNom("PedidoVentaCabeceraID_MOV");
		rub_PedidoVentaCabeceraID_MOV.setAlias("PedidoVentaCabeceraID_MOV");
		rub_PedidoVentaCabeceraID_MOV.setNomFichier("PedidoVentaLinea_MOV");
		rub_PedidoVentaCabeceraID_MOV.setAliasFichier("PedidoVentaLinea_MOV");
		varSelect.ajouterElement(rub_PedidoVentaCabeceraID_MOV);
		// The From clause holds a single Fichier, so the query has no joins. That matches
		// getNomFichier, which answers only for index 0.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_PedidoVentaLinea_MOV = new WDDescRequeteWDR.Fichier();
		fic_PedidoVentaLinea_MOV.setNom("PedidoVentaLinea_MOV");
		fic_PedidoVentaLinea_MOV.setAlias("PedidoVentaLinea_MOV");
		varFrom.ajouterElement(fic_PedidoVentaLinea_MOV);
		// The Select and From clauses are attached before the Where clause exists. The Where
		// clause is attached further down, once its expression has both operands.
		varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The expression keeps the text of the condition, and then gets its operands as child
		// elements: first the column, then the parameter. That is the left-to-right order of the
		// text "column = {parameter}".
		WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "PedidoVentaLinea_MOV.PedidoVentaCabeceraID_MOV = {nParCabeceraID_MOV}");

		// This second Rubrique for the same column uses the table-qualified name
		// "PedidoVentaLinea_MOV.PedidoVentaCabeceraID_MOV", while its alias stays the bare column
		// name. The _1 suffix only avoids clashing with the variable already declared for the
		// select list.
		WDDescRequeteWDR.Rubrique rub_PedidoVentaCabeceraID_MOV_1 = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaCabeceraID_MOV_1.setNom("PedidoVentaLinea_MOV.PedidoVentaCabeceraID_MOV");
		rub_PedidoVentaCabeceraID_MOV_1.setAlias("PedidoVentaCabeceraID_MOV");
		rub_PedidoVentaCabeceraID_MOV_1.setNomFichier("PedidoVentaLinea_MOV");
		rub_PedidoVentaCabeceraID_MOV_1.setAliasFichier("PedidoVentaLinea_MOV");
		expression.ajouterElement(rub_PedidoVentaCabeceraID_MOV_1);

		// Only the parameter's name is set here; no value is given in this file. The name must
		// match the braces in the expression text above and in getCodeSQLOriginal, minus the "#0"
		// suffix.
		WDDescRequeteWDR.Parametre param_nParCabeceraID_MOV = new WDDescRequeteWDR.Parametre();
		param_nParCabeceraID_MOV.setNom("nParCabeceraID_MOV");
		expression.ajouterElement(param_nParCabeceraID_MOV);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expression);
		varReqSelect.ajouterClause(varWhere);
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Index 0 is the only table the query uses. Any other index, negative ones included, returns
	 * null, so a loop over indices can stop at the first null.
	 */
	public String getNomFichier(int nIndex) {
		String nomFichier;
		switch (nIndex) {
			case 0:
				nomFichier = "PedidoVentaLinea_MOV";
				break;
			default:
				nomFichier = null;
				break;
		}
		return nomFichier;
	}

	/**
	 * Mirrors getNomFichier, and the alias equals the table name. If the table is renamed or given
	 * an alias, both methods must change along with every setNomFichier and setAliasFichier call
	 * in initArbre, or the tree and these lookups will name different tables.
	 */
	public String getAliasFichier(int nIndex) {
		String aliasFichier;
		switch (nIndex) {
			case 0:
				aliasFichier = "PedidoVentaLinea_MOV";
				break;
			default:
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}
}

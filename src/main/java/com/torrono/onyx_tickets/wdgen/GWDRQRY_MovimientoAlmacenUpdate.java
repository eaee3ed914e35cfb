/*
 * Describes one parameterized UPDATE on the MovimientoAlmacen_MOV table to the WDDescRequeteWDR
 * base class, in two forms: the SQL text from getCodeSQLOriginal and a matching clause tree from
 * initArbre. The text sets sixteen columns from parameters numbered 0 to 15. It limits the change
 * to rows whose MovimientoAlmacenID equals parameter 16. initArbre mirrors that text as a table
 * clause, a Set clause of column and parameter pairs, and a Where clause, all added to one
 * Requete. getNomFichier and getAliasFichier report the one table the query touches, so the text,
 * the tree and both lookups must all name the same table.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_MovimientoAlmacenUpdate extends WDDescRequeteWDR
{
	/**
	 * Name by which the query is identified; it is the class name without its GWDR prefix.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_MovimientoAlmacenUpdate";
	}

	/**
	 * Placeholders take the form {name#n}, where n is the parameter's position counted from 0. The
	 * tree built in initArbre uses the same names without the #n suffix. To keep the text and the
	 * tree in step, adding a column here also means adding a column and parameter pair to
	 * initArbre's Set clause.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Without the where line, every row of the table would be rewritten; with it, only rows
		// whose MovimientoAlmacenID equals parameter 16 change.
		return "UPDATE MovimientoAlmacen_MOV\r\n"
				+ "SET\r\n"
				+ "MovimientoAlmacen_MOV.CustomerID = {nParCustomerID#0},\r\n"
				+ "MovimientoAlmacen_MOV.EmpresaID = {nParEmpresaID#1},\r\n"
				+ "MovimientoAlmacen_MOV.UsuarioID = {nParUsuarioID#2},\r\n"
				+ "MovimientoAlmacen_MOV.FechaHoraUsuario = {dtParFechaHoraUsuario#3},\r\n"
				+ "MovimientoAlmacen_MOV.Fecha = {dParFecha#4},\r\n"
				+ "MovimientoAlmacen_MOV.Nombre = {sParNombre#5},\r\n"
				+ "MovimientoAlmacen_MOV.Descripcion = {sParDescripcion#6},\r\n"
				+ "MovimientoAlmacen_MOV.CantidadAlmacen = {nParCantidadAlmacen#7},\r\n"
				+ "MovimientoAlmacen_MOV.CantidadPrecio = {nParCantidadPrecio#8},\r\n"
				+ "MovimientoAlmacen_MOV.Precio = {nParPrecio#9},\r\n"
				+ "MovimientoAlmacen_MOV.Dto1 = {nParDto1#10},\r\n"
				+ "MovimientoAlmacen_MOV.Dto2 = {nParDto2#11},\r\n"
				+ "MovimientoAlmacen_MOV.Dto3 = {nParDto3#12},\r\n"
				+ "MovimientoAlmacen_MOV.Concepto = {sParConcepto#13},\r\n"
				+ "MovimientoAlmacen_MOV.ArticuloID ={nParArticuloID#14},\r\n"
				+ "MovimientoAlmacen_MOV.MailingID = {nParMailingID#15}\r\n"
				+ "where\r\n"
				+ "MovimientoAlmacen_MOV.MovimientoAlmacenID = {nParMovimientoID#16}\r\n";
	}

	/**
	 * Builds a new tree on each call and stores nothing in the object. Clauses are added in the
	 * order table, Set, Where, which is the order of the SQL text.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The table is declared with its alias equal to its name, the same pair that getNomFichier
		// and getAliasFichier return for index 0.
		Fichier fic_MovimientoAlmacen_MOV = new Fichier();
		fic_MovimientoAlmacen_MOV.setNom("MovimientoAlmacen_MOV");
		fic_MovimientoAlmacen_MOV.setAlias("MovimientoAlmacen_MOV");
		Requete varReqUpdate = new Requete(3);
		varReqUpdate.ajouterClause(fic_MovimientoAlmacen_MOV);
		// Each of the sixteen assignments goes into varSet as two consecutive elements, column
		// first and then its parameter, in the order of the SET list. For example, CustomerID is
		// followed by nParCustomerID, then EmpresaID by nParEmpresaID; reordering or splitting a
		// pair makes the tree differ from the text.
		Set varSet = new Set();
		// Each column entry carries the qualified name, the bare column as alias, and the table
		// name and alias, so it refers to the table declared above.
		Rubrique rub_CustomerID = new Rubrique();
		rub_CustomerID.setNom("MovimientoAlmacen_MOV.CustomerID");
		rub_CustomerID.setAlias("CustomerID");
		rub_CustomerID.setNomFichier("MovimientoAlmacen_MOV");
		rub_CustomerID.setAliasFichier("MovimientoAlmacen_MOV");
		// Parameters are named without the #n suffix; nParCustomerID here is {nParCustomerID#0} in
		// the SQL text.
		Parametre param_nParCustomerID = new Parametre();
		param_nParCustomerID.setNom("nParCustomerID");
		varSet.ajouterElement(rub_CustomerID);
		varSet.ajouterElement(param_nParCustomerID);
		Rubrique rub_EmpresaID = new Rubrique();
		rub_EmpresaID.setNom("MovimientoAlmacen_MOV.EmpresaID");
		rub_EmpresaID.setAlias("EmpresaID");
		rub_EmpresaID.setNomFichier("MovimientoAlmacen_MOV");
		rub_EmpresaID.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParEmpresaID = new Parametre();
		param_nParEmpresaID.setNom("nParEmpresaID");
		varSet.ajouterElement(rub_EmpresaID);
		varSet.ajouterElement(param_nParEmpresaID);
		Rubrique rub_UsuarioID = new Rubrique();
		rub_UsuarioID.setNom("MovimientoAlmacen_MOV.UsuarioID");
		rub_UsuarioID.setAlias("UsuarioID");
		rub_UsuarioID.setNomFichier("MovimientoAlmacen_MOV");
		rub_UsuarioID.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParUsuarioID = new Parametre();
		param_nParUsuarioID.setNom("nParUsuarioID");
		varSet.ajouterElement(rub_UsuarioID);
		varSet.ajouterElement(param_nParUsuarioID);
		Rubrique rub_FechaHoraUsuario = new Rubrique();
		rub_FechaHoraUsuario.setNom("MovimientoAlmacen_MOV.FechaHoraUsuario");
		rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario.setNomFichier("MovimientoAlmacen_MOV");
		rub_FechaHoraUsuario.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_dtParFechaHoraUsuario = new Parametre();
		param_dtParFechaHoraUsuario.setNom("dtParFechaHoraUsuario");
		varSet.ajouterElement(rub_FechaHoraUsuario);
		varSet.ajouterElement(param_dtParFechaHoraUsuario);
		Rubrique rub_Fecha = new Rubrique();
		rub_Fecha.setNom("MovimientoAlmacen_MOV.Fecha");
		rub_Fecha.setAlias("Fecha");
		rub_Fecha.setNomFichier("MovimientoAlmacen_MOV");
		rub_Fecha.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_dParFecha = new Parametre();
		param_dParFecha.setNom("dParFecha");
		varSet.ajouterElement(rub_Fecha);
		varSet.ajouterElement(param_dParFecha);
		Rubrique rub_Nombre = new Rubrique();
		rub_Nombre.setNom("MovimientoAlmacen_MOV.Nombre");
		rub_Nombre.setAlias("Nombre");
		rub_Nombre.setNomFichier("MovimientoAlmacen_MOV");
		rub_Nombre.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_sParNombre = new Parametre();
		param_sParNombre.setNom("sParNombre");
		varSet.ajouterElement(rub_Nombre);
		varSet.ajouterElement(param_sParNombre);
		Rubrique rub_Descripcion = new Rubrique();
		rub_Descripcion.setNom("MovimientoAlmacen_MOV.Descripcion");
		rub_Descripcion.setAlias("Descripcion");
		rub_Descripcion.setNomFichier("MovimientoAlmacen_MOV");
		rub_Descripcion.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_sParDescripcion = new Parametre();
		param_sParDescripcion.setNom("sParDescripcion");
		varSet.ajouterElement(rub_Descripcion);
		varSet.ajouterElement(param_sParDescripcion);
		Rubrique rub_CantidadAlmacen = new Rubrique();
		rub_CantidadAlmacen.setNom("MovimientoAlmacen_MOV.CantidadAlmacen");
		rub_CantidadAlmacen.setAlias("CantidadAlmacen");
		rub_CantidadAlmacen.setNomFichier("MovimientoAlmacen_MOV");
		rub_CantidadAlmacen.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParCantidadAlmacen = new Parametre();
		param_nParCantidadAlmacen.setNom("nParCantidadAlmacen");
		varSet.ajouterElement(rub_CantidadAlmacen);
		varSet.ajouterElement(param_nParCantidadAlmacen);
		Rubrique rub_CantidadPrecio = new Rubrique();
		rub_CantidadPrecio.setNom("MovimientoAlmacen_MOV.CantidadPrecio");
		rub_CantidadPrecio.setAlias("CantidadPrecio");
		rub_CantidadPrecio.setNomFichier("MovimientoAlmacen_MOV");
		rub_CantidadPrecio.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParCantidadPrecio = new Parametre();
		param_nParCantidadPrecio.setNom("nParCantidadPrecio");
		varSet.ajouterElement(rub_CantidadPrecio);
		varSet.ajouterElement(param_nParCantidadPrecio);
		Rubrique rub_Precio = new Rubrique();
		rub_Precio.setNom("MovimientoAlmacen_MOV.Precio");
		rub_Precio.setAlias("Precio");
		rub_Precio.setNomFichier("MovimientoAlmacen_MOV");
		rub_Precio.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParPrecio = new Parametre();
		param_nParPrecio.setNom("nParPrecio");
		varSet.ajouterElement(rub_Precio);
		varSet.ajouterElement(param_nParPrecio);
		Rubrique rub_Dto1 = new Rubrique();
		rub_Dto1.setNom("MovimientoAlmacen_MOV.Dto1");
		rub_Dto1.setAlias("Dto1");
		rub_Dto1.setNomFichier("MovimientoAlmacen_MOV");
		rub_Dto1.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParDto1 = new Parametre();
		param_nParDto1.setNom("nParDto1");
		varSet.ajouterElement(rub_Dto1);
		varSet.ajouterElement(param_nParDto1);
		Rubrique rub_Dto2 = new Rubrique();
		rub_Dto2.setNom("MovimientoAlmacen_MOV.Dto2");
		rub_Dto2.setAlias("Dto2");
		rub_Dto2.setNomFichier("MovimientoAlmacen_MOV");
		rub_Dto2.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParDto2 = new Parametre();
		param_nParDto2.setNom("nParDto2");
		varSet.ajouterElement(rub_Dto2);
		varSet.ajouterElement(param_nParDto2);
		Rubrique rub_Dto3 = new Rubrique();
		rub_Dto3.setNom("MovimientoAlmacen_MOV.Dto3");
		rub_Dto3.setAlias("Dto3");
		rub_Dto3.setNomFichier("MovimientoAlmacen_MOV");
		rub_Dto3.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParDto3 = new Parametre();
		param_nParDto3.setNom("nParDto3");
		varSet.ajouterElement(rub_Dto3);
		varSet.ajouterElement(param_nParDto3);
		Rubrique rub_Concepto = new Rubrique();
		rub_Concepto.setNom("MovimientoAlmacen_MOV.Concepto");
		rub_Concepto.setAlias("Concepto");
		rub_Concepto.setNomFichier("MovimientoAlmacen_MOV");
		rub_Concepto.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_sParConcepto = new Parametre();
		param_sParConcepto.setNom("sParConcepto");
		varSet.ajouterElement(rub_Concepto);
		varSet.ajouterElement(param_sParConcepto);
		Rubrique rub_ArticuloID = new Rubrique();
		rub_ArticuloID.setNom("MovimientoAlmacen_MOV.ArticuloID");
		rub_ArticuloID.setAlias("ArticuloID");
		rub_ArticuloID.setNomFichier("MovimientoAlmacen_MOV");
		rub_ArticuloID.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParArticuloID = new Parametre();
		param_nParArticuloID.setNom("nParArticuloID");
		varSet.ajouterElement(rub_ArticuloID);
		varSet.ajouterElement(param_nParArticuloID);
		// MailingID is the last of the sixteen pairs, matching the SET list, whose final item has
		// no trailing comma.
		Rubrique rub_MailingID = new Rubrique();
		rub_MailingID.setNom("MovimientoAlmacen_MOV.MailingID");
		rub_MailingID.setAlias("MailingID");
		rub_MailingID.setNomFichier("MovimientoAlmacen_MOV");
		rub_MailingID.setAliasFichier("MovimientoAlmacen_MOV");
		Parametre param_nParMailingID = new Parametre();
		param_nParMailingID.setNom("nParMailingID");
		varSet.ajouterElement(rub_MailingID);
		varSet.ajouterElement(param_nParMailingID);
		// The Set clause is attached only once all pairs are in it, which places it after the
		// table clause and before the Where clause.
		varReqUpdate.ajouterClause(varSet);
		// The where condition is a single expression whose text repeats the SQL condition without
		// the #16 suffix. Its elements are added key column first and parameter second, the same
		// left-to-right order as in the text.
		Expression expr_MovimientoAlmacenID = new Expression(9, "=", "MovimientoAlmacen_MOV.MovimientoAlmacenID = {nParMovimientoID}");
		Rubrique rub_MovimientoAlmacenID = new Rubrique();
		rub_MovimientoAlmacenID.setNom("MovimientoAlmacen_MOV.MovimientoAlmacenID");
		rub_MovimientoAlmacenID.setAlias("MovimientoAlmacenID");
		rub_MovimientoAlmacenID.setNomFichier("MovimientoAlmacen_MOV");
		rub_MovimientoAlmacenID.setAliasFichier("MovimientoAlmacen_MOV");
		expr_MovimientoAlmacenID.ajouterElement(rub_MovimientoAlmacenID);
		Parametre param_nParMovimientoID = new Parametre();
		param_nParMovimientoID.setNom("nParMovimientoID");
		expr_MovimientoAlmacenID.ajouterElement(param_nParMovimientoID);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_MovimientoAlmacenID);
		// Attaching the Where clause last completes the tree; the Requete goes to the caller and
		// this class keeps no reference to it.
		varReqUpdate.ajouterClause(varWhere);
		return varReqUpdate;
	}

	/**
	 * Only index 0 names a table, because the query touches just one. Any other index, negative or
	 * past the end, yields null rather than throwing.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch( nIndex )
		{
		case 0:
			nomFichier = "MovimientoAlmacen_MOV";
			break;
		default:
			nomFichier = null;
		}
		return nomFichier;
	}

	/**
	 * Alias lookup that mirrors getNomFichier; since the table's alias equals its name, both
	 * methods return the same string for index 0 and null otherwise.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		switch( nIndex )
		{
		case 0:
			aliasFichier = "MovimientoAlmacen_MOV";
			break;
		default:
			aliasFichier = null;
		}
		return aliasFichier;
	}
}

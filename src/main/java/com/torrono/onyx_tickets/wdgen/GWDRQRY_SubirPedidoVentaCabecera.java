/*
 * Describes a fixed read-only query over the single file PedidoVentaCabecera_MOV to the base class
 * WDDescRequeteWDR. The query returns rows whose PedidoVentaCabeceraID is null or 0, or whose
 * Estado is 'MO'. getNomLogique and getCodeSQLOriginal give the query's name and SQL text.
 * initArbre builds the same query as a tree of Select, From, Where and Limit clauses made from
 * column, literal and expression nodes. getNomFichier and getAliasFichier map index 0 to that one
 * file and return null for any other index; no fields are kept, so each call builds or returns
 * fresh values.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every method is an override of WDDescRequeteWDR and none reads or writes instance state, so
 * calls can come in any order.
 */
public class GWDRQRY_SubirPedidoVentaCabecera extends WDDescRequeteWDR
{	
	@Override
	public String getNomLogique()
	{
		return "QRY_SubirPedidoVentaCabecera";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// The text and the tree built in initArbre describe the same three-way OR, so a change to
		// one must be made to the other. The lines are joined with \r\n inside a single string.
		return "SELECT *\r\n"+
			    "FROM PedidoVentaCabecera_MOV\r\n"+
			    "//WHERE FechaHoraUsuario >= {fechahora}\r\n"+
			    "WHERE PedidoVentaCabeceraID IS NULL OR PedidoVentaCabeceraID = 0 OR Estado = 'MO'";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// All locals are declared first and then assigned in build order below; each node object
		// is created once and used in one place in the tree.
		Select select;
		Rubrique rub_PedidoVentaCabeceraID_MOV;
		Rubrique rub_CustomerID;
		Rubrique rub_EmpresaID;
		Rubrique rub_UsuarioID;
		Rubrique rub_FechaHoraUsuario;
		Rubrique rub_SeriePedidoID;
		Rubrique rub_Numero;
		Rubrique rub_Fecha;
		Rubrique rub_ReferenciaCliente;
		Rubrique rub_ClienteID;
		Rubrique rub_DireccionEnvioID;
		Rubrique rub_NotaGeneral;
		Rubrique rub_PedidoPor;
		Rubrique rub_PedidoVentaCabeceraID;
		Rubrique rub_Estado;
		Rubrique rub_TarifaVentaID;
		Rubrique rub_AlmacenID;
		Rubrique rub_ConIVA;
		Rubrique rub_TipoPedidoID;
		Rubrique rub_FechaEntregaPrevistaInterna;
		Rubrique rub_FechaEntregaPrevistaCliente;
		Rubrique rub_RepresentanteID;
		From from;
		Fichier fic_PedidoVentaCabecera_MOV;
		Requete requete;
		Expression expr_NULL;
		Where where;
		Rubrique rub_PedidoVentaCabeceraID_1;
		Expression expr_OR;
		Expression expr_OR_1;
		Expression expr__;
		Literal literal;
		Rubrique rub_PedidoVentaCabeceraID_2;
		Expression expr___1;
		Literal literal_1;
		Rubrique rub_Estado_1;
		Limit limit;

		// The tree spells out the SELECT * of the SQL text as 22 named columns of
		// PedidoVentaCabecera_MOV. Each column gets a name, an alias equal to that name, and the
		// file name and file alias.
		select = new Select();
		select.setType(1);

		// Columns are appended to the select list in the order of these ajouterElement calls,
		// starting with PedidoVentaCabeceraID_MOV and ending with RepresentanteID.
		rub_PedidoVentaCabeceraID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaCabeceraID_MOV.setNom("PedidoVentaCabeceraID_MOV");
		rub_PedidoVentaCabeceraID_MOV.setAlias("PedidoVentaCabeceraID_MOV");
		rub_PedidoVentaCabeceraID_MOV.setNomFichier("PedidoVentaCabecera_MOV");
		rub_PedidoVentaCabeceraID_MOV.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_PedidoVentaCabeceraID_MOV);

		rub_CustomerID = new WDDescRequeteWDR.Rubrique();
		rub_CustomerID.setNom("CustomerID");
		rub_CustomerID.setAlias("CustomerID");
		rub_CustomerID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_CustomerID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_CustomerID);

		rub_EmpresaID = new WDDescRequeteWDR.Rubrique();
		rub_EmpresaID.setNom("EmpresaID");
		rub_EmpresaID.setAlias("EmpresaID");
		rub_EmpresaID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_EmpresaID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_EmpresaID);

		rub_UsuarioID = new WDDescRequeteWDR.Rubrique();
		rub_UsuarioID.setNom("UsuarioID");
		rub_UsuarioID.setAlias("UsuarioID");
		rub_UsuarioID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_UsuarioID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_UsuarioID);

		rub_FechaHoraUsuario = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
		rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario.setNomFichier("PedidoVentaCabecera_MOV");
		rub_FechaHoraUsuario.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_FechaHoraUsuario);

		rub_SeriePedidoID = new WDDescRequeteWDR.Rubrique();
		rub_SeriePedidoID.setNom("SeriePedidoID");
		rub_SeriePedidoID.setAlias("SeriePedidoID");
		rub_SeriePedidoID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_SeriePedidoID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_SeriePedidoID);

		rub_Numero = new WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numero");
		rub_Numero.setAlias("Numero");
		rub_Numero.setNomFichier("PedidoVentaCabecera_MOV");
		rub_Numero.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_Numero);

		rub_Fecha = new WDDescRequeteWDR.Rubrique();
		rub_Fecha.setNom("Fecha");
		rub_Fecha.setAlias("Fecha");
		rub_Fecha.setNomFichier("PedidoVentaCabecera_MOV");
		rub_Fecha.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_Fecha);

		rub_ReferenciaCliente = new WDDescRequeteWDR.Rubrique();
		rub_ReferenciaCliente.setNom("ReferenciaCliente");
		rub_ReferenciaCliente.setAlias("ReferenciaCliente");
		rub_ReferenciaCliente.setNomFichier("PedidoVentaCabecera_MOV");
		rub_ReferenciaCliente.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_ReferenciaCliente);

		rub_ClienteID = new WDDescRequeteWDR.Rubrique();
		rub_ClienteID.setNom("ClienteID");
		rub_ClienteID.setAlias("ClienteID");
		rub_ClienteID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_ClienteID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_ClienteID);

		rub_DireccionEnvioID = new WDDescRequeteWDR.Rubrique();
		rub_DireccionEnvioID.setNom("DireccionEnvioID");
		rub_DireccionEnvioID.setAlias("DireccionEnvioID");
		rub_DireccionEnvioID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_DireccionEnvioID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_DireccionEnvioID);

		rub_NotaGeneral = new WDDescRequeteWDR.Rubrique();
		rub_NotaGeneral.setNom("NotaGeneral");
		rub_NotaGeneral.setAlias("NotaGeneral");
		rub_NotaGeneral.setNomFichier("PedidoVentaCabecera_MOV");
		rub_NotaGeneral.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_NotaGeneral);

		rub_PedidoPor = new WDDescRequeteWDR.Rubrique();
		rub_PedidoPor.setNom("PedidoPor");
		rub_PedidoPor.setAlias("PedidoPor");
		rub_PedidoPor.setNomFichier("PedidoVentaCabecera_MOV");
		rub_PedidoPor.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_PedidoPor);

		// PedidoVentaCabeceraID and Estado are also the two columns the WHERE tests, but the
		// condition nodes use separate Rubrique objects with file-qualified names rather than
		// these.
		rub_PedidoVentaCabeceraID = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaCabeceraID.setNom("PedidoVentaCabeceraID");
		rub_PedidoVentaCabeceraID.setAlias("PedidoVentaCabeceraID");
		rub_PedidoVentaCabeceraID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_PedidoVentaCabeceraID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_PedidoVentaCabeceraID);

		rub_Estado = new WDDescRequeteWDR.Rubrique();
		rub_Estado.setNom("Estado");
		rub_Estado.setAlias("Estado");
		rub_Estado.setNomFichier("PedidoVentaCabecera_MOV");
		rub_Estado.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_Estado);

		rub_TarifaVentaID = new WDDescRequeteWDR.Rubrique();
		rub_TarifaVentaID.setNom("TarifaVentaID");
		rub_TarifaVentaID.setAlias("TarifaVentaID");
		rub_TarifaVentaID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_TarifaVentaID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_TarifaVentaID);

		rub_AlmacenID = new WDDescRequeteWDR.Rubrique();
		rub_AlmacenID.setNom("AlmacenID");
		rub_AlmacenID.setAlias("AlmacenID");
		rub_AlmacenID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_AlmacenID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_AlmacenID);

		rub_ConIVA = new WDDescRequeteWDR.Rubrique();
		rub_ConIVA.setNom("ConIVA");
		rub_ConIVA.setAlias("ConIVA");
		rub_ConIVA.setNomFichier("PedidoVentaCabecera_MOV");
		rub_ConIVA.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_ConIVA);

		rub_TipoPedidoID = new WDDescRequeteWDR.Rubrique();
		rub_TipoPedidoID.setNom("TipoPedidoID");
		rub_TipoPedidoID.setAlias("TipoPedidoID");
		rub_TipoPedidoID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_TipoPedidoID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_TipoPedidoID);

		rub_FechaEntregaPrevistaInterna = new WDDescRequeteWDR.Rubrique();
		rub_FechaEntregaPrevistaInterna.setNom("FechaEntregaPrevistaInterna");
		rub_FechaEntregaPrevistaInterna.setAlias("FechaEntregaPrevistaInterna");
		rub_FechaEntregaPrevistaInterna.setNomFichier("PedidoVentaCabecera_MOV");
		rub_FechaEntregaPrevistaInterna.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_FechaEntregaPrevistaInterna);

		rub_FechaEntregaPrevistaCliente = new WDDescRequeteWDR.Rubrique();
		rub_FechaEntregaPrevistaCliente.setNom("FechaEntregaPrevistaCliente");
		rub_FechaEntregaPrevistaCliente.setAlias("FechaEntregaPrevistaCliente");
		rub_FechaEntregaPrevistaCliente.setNomFichier("PedidoVentaCabecera_MOV");
		rub_FechaEntregaPrevistaCliente.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_FechaEntregaPrevistaCliente);

		rub_RepresentanteID = new WDDescRequeteWDR.Rubrique();
		rub_RepresentanteID.setNom("RepresentanteID");
		rub_RepresentanteID.setAlias("RepresentanteID");
		rub_RepresentanteID.setNomFichier("PedidoVentaCabecera_MOV");
		rub_RepresentanteID.setAliasFichier("PedidoVentaCabecera_MOV");
		select.ajouterElement(rub_RepresentanteID);

		// The From clause holds one Fichier. Its name and alias match what getNomFichier and
		// getAliasFichier return for index 0 and the file name set on every column.
		from = new WDDescRequeteWDR.From();

		fic_PedidoVentaCabecera_MOV = new WDDescRequeteWDR.Fichier();
		fic_PedidoVentaCabecera_MOV.setNom("PedidoVentaCabecera_MOV");
		fic_PedidoVentaCabecera_MOV.setAlias("PedidoVentaCabecera_MOV");
		from.ajouterElement(fic_PedidoVentaCabecera_MOV);

		// Clauses are added in SQL order: Select and From here, then Where, then Limit last.
		requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		// The condition nests left to right as (IS NULL OR = 0) OR (Estado = 'MO'), and each node
		// carries its operator and the SQL text it covers. For example, a row with ID 57 and
		// Estado 'MO' fails both inner tests but matches through the right branch. A row with ID 0
		// matches through expr__ whatever its Estado.
		expr_OR = new WDDescRequeteWDR.Expression(25, "OR", "PedidoVentaCabeceraID IS NULL OR PedidoVentaCabeceraID = 0 OR Estado = 'MO'");

		expr_OR_1 = new WDDescRequeteWDR.Expression(25, "OR", "PedidoVentaCabeceraID IS NULL OR PedidoVentaCabeceraID = 0");

		// The IS NULL node takes a single operand, the column, and is the only node in this tree
		// given an option.
		expr_NULL = new WDDescRequeteWDR.Expression(33, "NULL", "PedidoVentaCabeceraID IS NULL");
		expr_NULL.ajouterOption(EWDOptionRequete.NOT_NULL, "0");

		// This column reference uses the file-qualified name
		// PedidoVentaCabecera_MOV.PedidoVentaCabeceraID while keeping the plain alias, as does
		// every column in the WHERE.
		rub_PedidoVentaCabeceraID_1 = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaCabeceraID_1.setNom("PedidoVentaCabecera_MOV.PedidoVentaCabeceraID");
		rub_PedidoVentaCabeceraID_1.setAlias("PedidoVentaCabeceraID");
		rub_PedidoVentaCabeceraID_1.setNomFichier("PedidoVentaCabecera_MOV");
		rub_PedidoVentaCabeceraID_1.setAliasFichier("PedidoVentaCabecera_MOV");
		expr_NULL.ajouterElement(rub_PedidoVentaCabeceraID_1);
		// Only after the IS NULL node is complete does it become the left operand of the inner OR.
		expr_OR_1.ajouterElement(expr_NULL);

		// The equality node takes two operands in order, column first and then the literal to
		// compare with.
		expr__ = new WDDescRequeteWDR.Expression(9, "=", "PedidoVentaCabeceraID = 0");

		rub_PedidoVentaCabeceraID_2 = new WDDescRequeteWDR.Rubrique();
		rub_PedidoVentaCabeceraID_2.setNom("PedidoVentaCabecera_MOV.PedidoVentaCabeceraID");
		rub_PedidoVentaCabeceraID_2.setAlias("PedidoVentaCabeceraID");
		rub_PedidoVentaCabeceraID_2.setNomFichier("PedidoVentaCabecera_MOV");
		rub_PedidoVentaCabeceraID_2.setAliasFichier("PedidoVentaCabecera_MOV");
		expr__.ajouterElement(rub_PedidoVentaCabeceraID_2);

		// The literal value is passed as the text "0" and typed through setTypeWL. The zero here
		// and the 'MO' below get different type codes.
		literal = new WDDescRequeteWDR.Literal();
		literal.setValeur("0");
		literal.setTypeWL(9);
		expr__.ajouterElement(literal);
		// The inner OR gets its right operand only now, once both of its tests are built. Adding
		// it to expr_OR before expr___1 keeps it as the left operand, matching the order in the
		// SQL text.
		expr_OR_1.ajouterElement(expr__);
		expr_OR.ajouterElement(expr_OR_1);

		// The Estado test is built last and becomes the right operand of the outer OR.
		expr___1 = new WDDescRequeteWDR.Expression(9, "=", "Estado = 'MO'");

		rub_Estado_1 = new WDDescRequeteWDR.Rubrique();
		rub_Estado_1.setNom("PedidoVentaCabecera_MOV.Estado");
		rub_Estado_1.setAlias("Estado");
		rub_Estado_1.setNomFichier("PedidoVentaCabecera_MOV");
		rub_Estado_1.setAliasFichier("PedidoVentaCabecera_MOV");
		expr___1.ajouterElement(rub_Estado_1);

		literal_1 = new WDDescRequeteWDR.Literal();
		literal_1.setValeur("MO");
		// The 'MO' literal is stored without its quotes; its type code differs from the one used
		// for the numeric zero.
		literal_1.setTypeWL(19);
		expr___1.ajouterElement(literal_1);
		expr_OR.ajouterElement(expr___1);

		where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expr_OR);
		// The Where clause wraps only the top OR node, so every sub-condition reaches it through
		// expr_OR.
		requete.ajouterClause(where);

		// The Limit clause is added with type, record count and offset all set to 0, and the SQL
		// text holds no LIMIT.
		limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);

		// A new tree is built and returned on each call; nothing is cached between calls.
		return requete;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Index 0 is the only file the query reads. Any other index, negative or 1 and above,
		// yields null.
		String nomFichier;

		switch(nIndex)
		{
			case 0:
				nomFichier = "PedidoVentaCabecera_MOV";
				break;
			default:
				nomFichier = null;
				break;
		}
		
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// Same mapping as getNomFichier. Name and alias are the same string because the From
		// clause sets the alias equal to the file name.
		String aliasFichier;

		switch(nIndex)
		{
			case 0:
				aliasFichier = "PedidoVentaCabecera_MOV";
				break;
			default:
				aliasFichier = null;
				break;
		}
		
		return aliasFichier;
	}
}

/*
 * Describes one query over the Visitas_MOV table that keeps rows whose VisitaID is null or whose
 * FechaHoraModificado is at or after a fechaHora parameter. The class gives the query's logical
 * name, its SQL text, a parsed tree, and the table name and alias by index. initArbre builds the
 * tree by filling a Select, a From, a Where and a Limit, then adding them to one Requete in that
 * order. The Where clause holds an OR node with two children: an IS NULL test and a >= comparison
 * against a named parameter. getNomFichier and getAliasFichier describe the same single table, so
 * index 0 is the only one that gives a value.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings({
	"all",
	"deprecation"
})
public class GWDRQRY_SubirVisita extends WDDescRequeteWDR
{
	// Returns the query's logical name, a fixed string equal to the class name without its GWDR
	// prefix.
	public String getNomLogique()
	{
		return "QRY_SubirVisita";
	}

	// The SQL writes the parameter as {fechaHora#0}, while the expression texts in initArbre write
	// {fechaHora}. In the tree the parameter is identified by the Parametre node's name. The
	// select list is * plus MailingID_MOV and ContactoID_MOV named again, which is why the tree
	// lists those two columns twice.
	public String getCodeSQLOriginal()
	{
		return "SELECT *,MailingID_MOV,ContactoID_MOV FROM Visitas_MOV WHERE (Visitas_MOV.VisitaID IS NULL OR Visitas_MOV.FechaHoraModificado >= {fechaHora#0})\r\n";
	}

	// Each column, table and expression is a new node added to its parent, so the order of the
	// ajouterElement calls is the order of the nodes in the tree.
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Rubrique rub;
		WDDescRequeteWDR.Expression expr_NULL;
		WDDescRequeteWDR.Expression expr_OR;
		WDDescRequeteWDR.Expression expr_;
		WDDescRequeteWDR.Fichier fic;
		WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Limit varLimit;
		WDDescRequeteWDR.Parametre param;
		WDDescRequeteWDR.Where varWhere;

		varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// MailingID_MOV appears here under the alias MailingID_MOV1 and again at the end of the
		// list under its own name. The * and the explicit column in the SQL both select it, and
		// the distinct aliases keep the two result columns apart.
		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("MailingID_MOV");
		rub.setAlias("MailingID_MOV1");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("enOficina");
		rub.setAlias("enOficina");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("fecha");
		rub.setAlias("fecha");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("VisitaID");
		rub.setAlias("VisitaID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("VisitaID_MOV");
		rub.setAlias("VisitaID_MOV");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Hora");
		rub.setAlias("Hora");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("EstadoID");
		rub.setAlias("EstadoID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("tipoID");
		rub.setAlias("tipoID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("ContactoID");
		rub.setAlias("ContactoID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("EmpresaID");
		rub.setAlias("EmpresaID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("CustomerID");
		rub.setAlias("CustomerID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("UsuarioID");
		rub.setAlias("UsuarioID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Horafin");
		rub.setAlias("Horafin");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("AgendaEventoID");
		rub.setAlias("AgendaEventoID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Motivo");
		rub.setAlias("Motivo");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Observacion");
		rub.setAlias("Observacion");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("FechaHoraNuevo");
		rub.setAlias("FechaHoraNuevo");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("FechaHoraModificado");
		rub.setAlias("FechaHoraModificado");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("FechaHoraBorrado");
		rub.setAlias("FechaHoraBorrado");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("FechaHoraUsuario");
		rub.setAlias("FechaHoraUsuario");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("AvisoTicket");
		rub.setAlias("AvisoTicket");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("MailingID");
		rub.setAlias("MailingID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("EmpleadoID");
		rub.setAlias("EmpleadoID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("VisitaEmpleadoID");
		rub.setAlias("VisitaEmpleadoID");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("AccionRealizada");
		rub.setAlias("AccionRealizada");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("AccionFutura");
		rub.setAlias("AccionFutura");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		// ContactoID_MOV takes the alias ContactoID_MOV1 for the same reason, because the plain
		// alias belongs to the last entry in the list.
		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("ContactoID_MOV");
		rub.setAlias("ContactoID_MOV1");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("FechaProximaVisita");
		rub.setAlias("FechaProximaVisita");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		// These last two entries match the two columns named after * in the SQL text, so they keep
		// their bare names as aliases.
		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("MailingID_MOV");
		rub.setAlias("MailingID_MOV");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("ContactoID_MOV");
		rub.setAlias("ContactoID_MOV");
		rub.setNomFichier("Visitas_MOV");
		rub.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub);

		// The table's alias equals its name, so column references qualified as Visitas_MOV.x in
		// the Where expressions resolve to this table.
		varFrom = new WDDescRequeteWDR.From();
		fic = new WDDescRequeteWDR.Fichier();
		fic.setNom("Visitas_MOV");
		fic.setAlias("Visitas_MOV");
		varFrom.ajouterElement(fic);

		varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The OR node is created before its children and receives them in order: first the IS NULL
		// test, then the >= comparison, matching the SQL text from left to right. For example, a
		// row with VisitaID null passes whatever its date. A row with VisitaID 5 passes only if
		// its FechaHoraModificado is not earlier than fechaHora.
		expr_OR = new WDDescRequeteWDR.Expression(25, "OR", "Visitas_MOV.VisitaID IS NULL OR Visitas_MOV.FechaHoraModificado >= {fechaHora}");
		expr_NULL = new WDDescRequeteWDR.Expression(33, "NULL", "Visitas_MOV.VisitaID IS NULL");
		expr_NULL.ajouterOption(EWDOptionRequete.NOT_NULL, "0");
		{
			// Inside expressions the column name is qualified with the table, while the alias
			// keeps the bare name. In the select list, the name itself is bare.
			rub = new WDDescRequeteWDR.Rubrique();
			rub.setNom("Visitas_MOV.VisitaID");
			rub.setAlias("VisitaID");
			rub.setNomFichier("Visitas_MOV");
			rub.setAliasFichier("Visitas_MOV");
			expr_NULL.ajouterElement(rub);
		}
		expr_OR.ajouterElement(expr_NULL);
		// The comparison node holds its operands in order, with the column on the left and the
		// parameter on the right, matching the text column >= {fechaHora}.
		expr_ = new WDDescRequeteWDR.Expression(14, ">=", "Visitas_MOV.FechaHoraModificado >= {fechaHora}");
		{
			rub = new WDDescRequeteWDR.Rubrique();
			rub.setNom("Visitas_MOV.FechaHoraModificado");
			rub.setAlias("FechaHoraModificado");
			rub.setNomFichier("Visitas_MOV");
			rub.setAliasFichier("Visitas_MOV");
			expr_.ajouterElement(rub);
			// The parameter node carries only the name fechaHora; no value is set anywhere in this
			// class.
			param = new WDDescRequeteWDR.Parametre();
			param.setNom("fechaHora");
			expr_.ajouterElement(param);
		}
		expr_OR.ajouterElement(expr_);
		
		// The Where clause is added after Select and From, so the Requete receives its clauses in
		// SQL order.
		varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_OR);
		varReqSelect.ajouterClause(varWhere);

		// The Limit clause is added last, with its type, record count and offset all set to zero.
		varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	// Only index 0 maps to a table. Any other index, negative ones included, falls to the default
	// branch and returns null.
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
			case 0 : nomFichier = "Visitas_MOV";
			break;
			
			default: nomFichier = null;
		}
		return nomFichier;
	}

	// The alias equals the table name, so this method and getNomFichier return the same result for
	// every index, null included.
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		switch(nIndex)
		{
			case 0 : aliasFichier = "Visitas_MOV";
			break;
			
			default: aliasFichier = null;
		}
		return aliasFichier;
	}

}

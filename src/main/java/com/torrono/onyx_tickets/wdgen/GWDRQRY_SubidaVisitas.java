/*
 * Describes one parameterised SELECT query, QRY_SubidaVisitas, to the query framework it extends,
 * in two forms: the raw SQL text and an equivalent tree of Select, From, Where, OrderBy and Limit
 * clause objects that initArbre builds. The query inner-joins VisitaEmpleado_MOV to Visitas_MOV on
 * VisitaID_MOV. It keeps the rows whose visit has a null VisitaID or was modified at or after the
 * fechaHora parameter, and sorts them by the visit's VisitaID_MOV. getNomFichier and
 * getAliasFichier let the framework look up the two tables by position: 0 is the left side of the
 * join and 1 the right. The class holds no fields, so every initArbre call builds a fresh tree.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête WLanguage : QRY_SubidaVisitas
 */
public class GWDRQRY_SubidaVisitas extends WDDescRequeteWDR {

	/**
	 * Returns the constant logical name of the query, the same on every call; it matches the name
	 * in the class comment.
	 */
	@Override
	public String getNomLogique() {
		return "QRY_SubidaVisitas";
	}
	
	/**
	 * The SQL is one string with CRLF line breaks. Its SELECT * is spelled out in initArbre as 37
	 * explicit columns, 9 from VisitaEmpleado_MOV and then 28 from Visitas_MOV, so the text and
	 * the tree agree only while the tables keep exactly those columns. An edit to this text needs
	 * the matching edit to the tree.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return "SELECT *\r\nFROM VisitaEmpleado_MOV\r\nINNER JOIN Visitas_MOV ON Visitas_MOV.VisitaID_MOV = VisitaEmpleado_MOV.VisitaID_MOV\r\nWHERE (Visitas_MOV.VisitaID IS NULL OR Visitas_MOV.FechaHoraModificado >= {fechaHora#0})\r\nORDER BY Visitas_MOV.VisitaID_MOV";
	}

	/**
	 * Builds the tree bottom-up. Each Rubrique gives a column name, its alias in the result, and
	 * the table and table alias it comes from, and it is then added to the clause or expression
	 * that owns it. Clauses are attached to the Requete in the same order as the SQL text: Select,
	 * From, Where, OrderBy, Limit. The numeric codes passed to setType, Expression and Requete are
	 * library codes and are kept exactly as they are.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {

		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// The first nine columns come from VisitaEmpleado_MOV and keep their plain names as
		// aliases, so these tables win any name clash in the result.
		WDDescRequeteWDR.Rubrique rub_VisitaEmpleadoID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_VisitaEmpleadoID_MOV.setNom("VisitaEmpleadoID_MOV");
		rub_VisitaEmpleadoID_MOV.setAlias("VisitaEmpleadoID_MOV");
		rub_VisitaEmpleadoID_MOV.setNomFichier("VisitaEmpleado_MOV");
		rub_VisitaEmpleadoID_MOV.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_VisitaEmpleadoID_MOV);

		WDDescRequeteWDR.Rubrique rub_VisitaEmpleadoID = new WDDescRequeteWDR.Rubrique();
		rub_VisitaEmpleadoID.setNom("VisitaEmpleadoID");
		rub_VisitaEmpleadoID.setAlias("VisitaEmpleadoID");
		rub_VisitaEmpleadoID.setNomFichier("VisitaEmpleado_MOV");
		rub_VisitaEmpleadoID.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_VisitaEmpleadoID);

		WDDescRequeteWDR.Rubrique rub_VisitaID = new WDDescRequeteWDR.Rubrique();
		rub_VisitaID.setNom("VisitaID");
		rub_VisitaID.setAlias("VisitaID");
		rub_VisitaID.setNomFichier("VisitaEmpleado_MOV");
		rub_VisitaID.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_VisitaID);

		WDDescRequeteWDR.Rubrique rub_EmpleadoID = new WDDescRequeteWDR.Rubrique();
		rub_EmpleadoID.setNom("EmpleadoID");
		rub_EmpleadoID.setAlias("EmpleadoID");
		rub_EmpleadoID.setNomFichier("VisitaEmpleado_MOV");
		rub_EmpleadoID.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_EmpleadoID);

		WDDescRequeteWDR.Rubrique rub_CustomerID = new WDDescRequeteWDR.Rubrique();
		rub_CustomerID.setNom("CustomerID");
		rub_CustomerID.setAlias("CustomerID");
		rub_CustomerID.setNomFichier("VisitaEmpleado_MOV");
		rub_CustomerID.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_CustomerID);

		WDDescRequeteWDR.Rubrique rub_EmpresaID = new WDDescRequeteWDR.Rubrique();
		rub_EmpresaID.setNom("EmpresaID");
		rub_EmpresaID.setAlias("EmpresaID");
		rub_EmpresaID.setNomFichier("VisitaEmpleado_MOV");
		rub_EmpresaID.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_EmpresaID);

		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
		rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario.setNomFichier("VisitaEmpleado_MOV");
		rub_FechaHoraUsuario.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_FechaHoraUsuario);

		WDDescRequeteWDR.Rubrique rub_FechaHoraModificado = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraModificado.setNom("FechaHoraModificado");
		rub_FechaHoraModificado.setAlias("FechaHoraModificado");
		rub_FechaHoraModificado.setNomFichier("VisitaEmpleado_MOV");
		rub_FechaHoraModificado.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_FechaHoraModificado);

		WDDescRequeteWDR.Rubrique rub_VisitaID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_VisitaID_MOV.setNom("VisitaID_MOV");
		rub_VisitaID_MOV.setAlias("VisitaID_MOV");
		rub_VisitaID_MOV.setNomFichier("VisitaEmpleado_MOV");
		rub_VisitaID_MOV.setAliasFichier("VisitaEmpleado_MOV");
		varSelect.ajouterElement(rub_VisitaID_MOV);

		// From here on, all 28 columns come from Visitas_MOV. Where a name already appeared above,
		// the alias takes a 1 suffix (VisitaID1, EmpresaID1, CustomerID1 and so on), which keeps
		// every result column name unique.
		WDDescRequeteWDR.Rubrique rub_MailingID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_MailingID_MOV.setNom("MailingID_MOV");
		rub_MailingID_MOV.setAlias("MailingID_MOV");
		rub_MailingID_MOV.setNomFichier("Visitas_MOV");
		rub_MailingID_MOV.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_MailingID_MOV);

		WDDescRequeteWDR.Rubrique rub_enOficina = new WDDescRequeteWDR.Rubrique();
		rub_enOficina.setNom("enOficina");
		rub_enOficina.setAlias("enOficina");
		rub_enOficina.setNomFichier("Visitas_MOV");
		rub_enOficina.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_enOficina);

		WDDescRequeteWDR.Rubrique rub_fecha = new WDDescRequeteWDR.Rubrique();
		rub_fecha.setNom("fecha");
		rub_fecha.setAlias("fecha");
		rub_fecha.setNomFichier("Visitas_MOV");
		rub_fecha.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_fecha);

		// Example of the clash rule: both tables have VisitaID, so a result row exposes
		// VisitaEmpleado_MOV.VisitaID as VisitaID and Visitas_MOV.VisitaID as VisitaID1. The IS
		// NULL test in the WHERE clause reads VisitaID1, not VisitaID.
		WDDescRequeteWDR.Rubrique rub_VisitaID1 = new WDDescRequeteWDR.Rubrique();
		rub_VisitaID1.setNom("VisitaID");
		rub_VisitaID1.setAlias("VisitaID1");
		rub_VisitaID1.setNomFichier("Visitas_MOV");
		rub_VisitaID1.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_VisitaID1);

		// Sits at position 13 of the select list, counting from 0, and the ORDER BY element refers
		// back to that position through INDEX_RUB.
		WDDescRequeteWDR.Rubrique rub_VisitaID_MOV1 = new WDDescRequeteWDR.Rubrique();
		rub_VisitaID_MOV1.setNom("VisitaID_MOV");
		rub_VisitaID_MOV1.setAlias("VisitaID_MOV1");
		rub_VisitaID_MOV1.setNomFichier("Visitas_MOV");
		rub_VisitaID_MOV1.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_VisitaID_MOV1);

		WDDescRequeteWDR.Rubrique rub_Hora = new WDDescRequeteWDR.Rubrique();
		rub_Hora.setNom("Hora");
		rub_Hora.setAlias("Hora");
		rub_Hora.setNomFichier("Visitas_MOV");
		rub_Hora.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_Hora);

		WDDescRequeteWDR.Rubrique rub_EstadoID = new WDDescRequeteWDR.Rubrique();
		rub_EstadoID.setNom("EstadoID");
		rub_EstadoID.setAlias("EstadoID");
		rub_EstadoID.setNomFichier("Visitas_MOV");
		rub_EstadoID.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_EstadoID);

		WDDescRequeteWDR.Rubrique rub_tipoID = new WDDescRequeteWDR.Rubrique();
		rub_tipoID.setNom("tipoID");
		rub_tipoID.setAlias("tipoID");
		rub_tipoID.setNomFichier("Visitas_MOV");
		rub_tipoID.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_tipoID);

		WDDescRequeteWDR.Rubrique rub_ContactoID = new WDDescRequeteWDR.Rubrique();
		rub_ContactoID.setNom("ContactoID");
		rub_ContactoID.setAlias("ContactoID");
		rub_ContactoID.setNomFichier("Visitas_MOV");
		rub_ContactoID.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_ContactoID);

		WDDescRequeteWDR.Rubrique rub_EmpresaID1 = new WDDescRequeteWDR.Rubrique();
		rub_EmpresaID1.setNom("EmpresaID");
		rub_EmpresaID1.setAlias("EmpresaID1");
		rub_EmpresaID1.setNomFichier("Visitas_MOV");
		rub_EmpresaID1.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_EmpresaID1);

		WDDescRequeteWDR.Rubrique rub_CustomerID1 = new WDDescRequeteWDR.Rubrique();
		rub_CustomerID1.setNom("CustomerID");
		rub_CustomerID1.setAlias("CustomerID1");
		rub_CustomerID1.setNomFichier("Visitas_MOV");
		rub_CustomerID1.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_CustomerID1);

		WDDescRequeteWDR.Rubrique rub_UsuarioID = new WDDescRequeteWDR.Rubrique();
		rub_UsuarioID.setNom("UsuarioID");
		rub_UsuarioID.setAlias("UsuarioID");
		rub_UsuarioID.setNomFichier("Visitas_MOV");
		rub_UsuarioID.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_UsuarioID);

		WDDescRequeteWDR.Rubrique rub_Horafin = new WDDescRequeteWDR.Rubrique();
		rub_Horafin.setNom("Horafin");
		rub_Horafin.setAlias("Horafin");
		rub_Horafin.setNomFichier("Visitas_MOV");
		rub_Horafin.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_Horafin);

		WDDescRequeteWDR.Rubrique rub_AgendaEventoID = new WDDescRequeteWDR.Rubrique();
		rub_AgendaEventoID.setNom("AgendaEventoID");
		rub_AgendaEventoID.setAlias("AgendaEventoID");
		rub_AgendaEventoID.setNomFichier("Visitas_MOV");
		rub_AgendaEventoID.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_AgendaEventoID);

		WDDescRequeteWDR.Rubrique rub_Motivo = new WDDescRequeteWDR.Rubrique();
		rub_Motivo.setNom("Motivo");
		rub_Motivo.setAlias("Motivo");
		rub_Motivo.setNomFichier("Visitas_MOV");
		rub_Motivo.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_Motivo);

		WDDescRequeteWDR.Rubrique rub_Observacion = new WDDescRequeteWDR.Rubrique();
		rub_Observacion.setNom("Observacion");
		rub_Observacion.setAlias("Observacion");
		rub_Observacion.setNomFichier("Visitas_MOV");
		rub_Observacion.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_Observacion);

		WDDescRequeteWDR.Rubrique rub_FechaHoraNuevo = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraNuevo.setNom("FechaHoraNuevo");
		rub_FechaHoraNuevo.setAlias("FechaHoraNuevo");
		rub_FechaHoraNuevo.setNomFichier("Visitas_MOV");
		rub_FechaHoraNuevo.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_FechaHoraNuevo);

		// This is the column the WHERE clause compares with fechaHora. In the result it appears as
		// FechaHoraModificado1, while plain FechaHoraModificado is the VisitaEmpleado_MOV value,
		// which the filter ignores.
		WDDescRequeteWDR.Rubrique rub_FechaHoraModificado1 = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraModificado1.setNom("FechaHoraModificado");
		rub_FechaHoraModificado1.setAlias("FechaHoraModificado1");
		rub_FechaHoraModificado1.setNomFichier("Visitas_MOV");
		rub_FechaHoraModificado1.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_FechaHoraModificado1);

		WDDescRequeteWDR.Rubrique rub_FechaHoraBorrado = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraBorrado.setNom("FechaHoraBorrado");
		rub_FechaHoraBorrado.setAlias("FechaHoraBorrado");
		rub_FechaHoraBorrado.setNomFichier("Visitas_MOV");
		rub_FechaHoraBorrado.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_FechaHoraBorrado);

		WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario1 = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario1.setNom("FechaHoraUsuario");
		rub_FechaHoraUsuario1.setAlias("FechaHoraUsuario1");
		rub_FechaHoraUsuario1.setNomFichier("Visitas_MOV");
		rub_FechaHoraUsuario1.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_FechaHoraUsuario1);

		WDDescRequeteWDR.Rubrique rub_AvisoTicket = new WDDescRequeteWDR.Rubrique();
		rub_AvisoTicket.setNom("AvisoTicket");
		rub_AvisoTicket.setAlias("AvisoTicket");
		rub_AvisoTicket.setNomFichier("Visitas_MOV");
		rub_AvisoTicket.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_AvisoTicket);

		WDDescRequeteWDR.Rubrique rub_MailingID = new WDDescRequeteWDR.Rubrique();
		rub_MailingID.setNom("MailingID");
		rub_MailingID.setAlias("MailingID");
		rub_MailingID.setNomFichier("Visitas_MOV");
		rub_MailingID.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_MailingID);

		WDDescRequeteWDR.Rubrique rub_EmpleadoID1 = new WDDescRequeteWDR.Rubrique();
		rub_EmpleadoID1.setNom("EmpleadoID");
		rub_EmpleadoID1.setAlias("EmpleadoID1");
		rub_EmpleadoID1.setNomFichier("Visitas_MOV");
		rub_EmpleadoID1.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_EmpleadoID1);

		WDDescRequeteWDR.Rubrique rub_VisitaEmpleadoID1 = new WDDescRequeteWDR.Rubrique();
		rub_VisitaEmpleadoID1.setNom("VisitaEmpleadoID");
		rub_VisitaEmpleadoID1.setAlias("VisitaEmpleadoID1");
		rub_VisitaEmpleadoID1.setNomFichier("Visitas_MOV");
		rub_VisitaEmpleadoID1.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_VisitaEmpleadoID1);

		WDDescRequeteWDR.Rubrique rub_AccionRealizada = new WDDescRequeteWDR.Rubrique();
		rub_AccionRealizada.setNom("AccionRealizada");
		rub_AccionRealizada.setAlias("AccionRealizada");
		rub_AccionRealizada.setNomFichier("Visitas_MOV");
		rub_AccionRealizada.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_AccionRealizada);

		WDDescRequeteWDR.Rubrique rub_AccionFutura = new WDDescRequeteWDR.Rubrique();
		rub_AccionFutura.setNom("AccionFutura");
		rub_AccionFutura.setAlias("AccionFutura");
		rub_AccionFutura.setNomFichier("Visitas_MOV");
		rub_AccionFutura.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_AccionFutura);

		WDDescRequeteWDR.Rubrique rub_ContactoID_MOV = new WDDescRequeteWDR.Rubrique();
		rub_ContactoID_MOV.setNom("ContactoID_MOV");
		rub_ContactoID_MOV.setAlias("ContactoID_MOV");
		rub_ContactoID_MOV.setNomFichier("Visitas_MOV");
		rub_ContactoID_MOV.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_ContactoID_MOV);

		WDDescRequeteWDR.Rubrique rub_FechaProximaVisita = new WDDescRequeteWDR.Rubrique();
		rub_FechaProximaVisita.setNom("FechaProximaVisita");
		rub_FechaProximaVisita.setAlias("FechaProximaVisita");
		rub_FechaProximaVisita.setNomFichier("Visitas_MOV");
		rub_FechaProximaVisita.setAliasFichier("Visitas_MOV");
		varSelect.ajouterElement(rub_FechaProximaVisita);

		// The From clause holds a single join with VisitaEmpleado_MOV on the left and Visitas_MOV
		// on the right, the same order as indexes 0 and 1 in getNomFichier. Under the INNER JOIN
		// of the SQL text, an employee row with no matching visit is dropped, and a visit linked
		// to three employee rows appears three times.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Jointure varJointure = new WDDescRequeteWDR.Jointure();
		varJointure.setType(0);

		WDDescRequeteWDR.Fichier fic_VisitaEmpleado_MOV = new WDDescRequeteWDR.Fichier();
		fic_VisitaEmpleado_MOV.setNom("VisitaEmpleado_MOV");
		fic_VisitaEmpleado_MOV.setAlias("VisitaEmpleado_MOV");
		WDDescRequeteWDR.Fichier fic_Visitas_MOV = new WDDescRequeteWDR.Fichier();
		fic_Visitas_MOV.setNom("Visitas_MOV");
		fic_Visitas_MOV.setAlias("Visitas_MOV");
		varJointure.setPartieGauche(fic_VisitaEmpleado_MOV, true);
		varJointure.setPartieDroite(fic_Visitas_MOV, true);

		// The ON condition. Here the operand columns carry table-qualified names in setNom, unlike
		// the select list, and they are added in the same left-to-right order as the condition
		// text.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","Visitas_MOV.VisitaID_MOV = VisitaEmpleado_MOV.VisitaID_MOV");

		WDDescRequeteWDR.Rubrique rub_VisitaID_MOV_1 = new WDDescRequeteWDR.Rubrique();
		rub_VisitaID_MOV_1.setNom("Visitas_MOV.VisitaID_MOV");
		rub_VisitaID_MOV_1.setAlias("VisitaID_MOV");
		rub_VisitaID_MOV_1.setNomFichier("Visitas_MOV");
		rub_VisitaID_MOV_1.setAliasFichier("Visitas_MOV");
		expr__.ajouterElement(rub_VisitaID_MOV_1);

		WDDescRequeteWDR.Rubrique rub_VisitaID_MOV_2 = new WDDescRequeteWDR.Rubrique();
		rub_VisitaID_MOV_2.setNom("VisitaEmpleado_MOV.VisitaID_MOV");
		rub_VisitaID_MOV_2.setAlias("VisitaID_MOV");
		rub_VisitaID_MOV_2.setNomFichier("VisitaEmpleado_MOV");
		rub_VisitaID_MOV_2.setAliasFichier("VisitaEmpleado_MOV");
		expr__.ajouterElement(rub_VisitaID_MOV_2);
		varJointure.setConditionON(expr__);
		varFrom.ajouterElement(varJointure);

		// The root node that the clauses are appended to, in SQL order. The tree is returned only
		// after the Limit is attached.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The top-level WHERE expression takes two children, in this order: the IS NULL test, then
		// the >= comparison. Example with fechaHora at 10:00: a visit modified at 09:00 is kept
		// only if its VisitaID is null, and a visit modified at 10:30 is kept either way.
		WDDescRequeteWDR.Expression expr_OR = new WDDescRequeteWDR.Expression(25,"OR","Visitas_MOV.VisitaID IS NULL OR Visitas_MOV.FechaHoraModificado >= {fechaHora}");

		WDDescRequeteWDR.Expression expr_NULL = new WDDescRequeteWDR.Expression(33,"NULL","Visitas_MOV.VisitaID IS NULL");
		expr_NULL.ajouterOption(EWDOptionRequete.NOT_NULL, "0");

		// The operand of the IS NULL test, qualified with Visitas_MOV so that it is not confused
		// with VisitaEmpleado_MOV.VisitaID.
		WDDescRequeteWDR.Rubrique rub_VisitaID_1 = new WDDescRequeteWDR.Rubrique();
		rub_VisitaID_1.setNom("Visitas_MOV.VisitaID");
		rub_VisitaID_1.setAlias("VisitaID");
		rub_VisitaID_1.setNomFichier("Visitas_MOV");
		rub_VisitaID_1.setAliasFichier("Visitas_MOV");
		expr_NULL.ajouterElement(rub_VisitaID_1);
		expr_OR.ajouterElement(expr_NULL);

		// The second branch of the OR. Its operands are added column first and parameter second,
		// matching the order in the condition text.
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(14,">=","Visitas_MOV.FechaHoraModificado >= {fechaHora}");

		WDDescRequeteWDR.Rubrique rub_FechaHoraModificado_1 = new WDDescRequeteWDR.Rubrique();
		rub_FechaHoraModificado_1.setNom("Visitas_MOV.FechaHoraModificado");
		rub_FechaHoraModificado_1.setAlias("FechaHoraModificado");
		rub_FechaHoraModificado_1.setNomFichier("Visitas_MOV");
		rub_FechaHoraModificado_1.setAliasFichier("Visitas_MOV");
		expr___1.ajouterElement(rub_FechaHoraModificado_1);

		// The only parameter the query declares, identified by the name fechaHora. It appears only
		// in this comparison, so its value affects only the second branch of the OR.
		WDDescRequeteWDR.Parametre param_fechaHora = new WDDescRequeteWDR.Parametre();
		param_fechaHora.setNom("fechaHora");
		expr___1.ajouterElement(param_fechaHora);
		expr_OR.ajouterElement(expr___1);

		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_OR);
		varReqSelect.ajouterClause(varWhere);

		// Sorts by Visitas_MOV.VisitaID_MOV through the select alias VisitaID_MOV1. The ON
		// condition makes this column equal to VisitaEmpleado_MOV.VisitaID_MOV in every row, so
		// the order of rows is the same either way, and all rows for one visit come out next to
		// each other.
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();

		WDDescRequeteWDR.Rubrique rub_VisitaID_MOV1_1 = new WDDescRequeteWDR.Rubrique();
		rub_VisitaID_MOV1_1.setNom("VisitaID_MOV");
		rub_VisitaID_MOV1_1.setAlias("VisitaID_MOV1");
		rub_VisitaID_MOV1_1.setNomFichier("Visitas_MOV");
		rub_VisitaID_MOV1_1.setAliasFichier("Visitas_MOV");
		rub_VisitaID_MOV1_1.ajouterOption(EWDOptionRequete.TRI, "0");
		// 13 is the zero-based position of VisitaID_MOV1 in the select list: the nine
		// VisitaEmpleado_MOV columns fill 0 to 8, then MailingID_MOV is 9, enOficina 10, fecha 11,
		// VisitaID1 12 and VisitaID_MOV1 13. Inserting or removing a select column before it
		// shifts that position, so this value must change with it.
		rub_VisitaID_MOV1_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "13");
		varOrderBy.ajouterElement(rub_VisitaID_MOV1_1);
		varReqSelect.ajouterClause(varOrderBy);

		// The SQL text has no row limit; the clause is still attached, with its type, record count
		// and offset all set to zero.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;

	}
	
	/**
	 * Maps a table position to its table name: 0 gives the join's left table and 1 its right. Any
	 * other index, including a negative one, returns null.
	 */
	@Override
	public String getNomFichier(int nIndex) {
		String nomFichier;
		switch(nIndex) {
			case 0 :
				nomFichier = "VisitaEmpleado_MOV";
				break;
			case 1 :
				nomFichier = "Visitas_MOV";
				break;
			default :
				nomFichier = null;
				break;
		}
		return nomFichier;
	}

	/**
	 * Uses the same index scheme as getNomFichier. The query declares no table aliases, so each
	 * alias equals the table name. If a table is added or reordered, both methods and the join
	 * must change together.
	 */
	@Override
	public String getAliasFichier(int nIndex) {
		String aliasFichier;
		switch(nIndex) {
			case 0 :
				aliasFichier = "VisitaEmpleado_MOV";
				break;
			case 1 :
				aliasFichier = "Visitas_MOV";
				break;
			default :
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}

}

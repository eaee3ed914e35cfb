/*
 * Describes one fixed, parameterized query over the AvisoTicket_MOV file for the query layer of
 * the library it extends. It supplies a logical name, the SQL text with numbered placeholders, a
 * parse tree equal to that text, and lookups of the file name and alias by index. The query
 * returns the listed columns of rows whose MailingID equals one parameter and whose Estado equals
 * either of two others, highest Numero first. initArbre builds the tree clause by clause: SELECT *
 * is spelled out as explicit columns, WHERE becomes nested AND/OR nodes with parameter leaves, and
 * ORDER BY carries sort options. Nothing here derives the text from the tree or the tree from the
 * text, so an edit to one is not reflected in the other.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Declares no fields; every method either returns constants or builds new objects, so an instance
 * carries no state between calls.
 */
@SuppressWarnings("all")
public class GWDRQRY_ConsultaAvisoTickets extends WDDescRequeteWDR
{

	/**
	 * Returns the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "QRY_ConsultaAvisoTickets";
	}


	public String getCodeSQLOriginal()
	{
		// Lines are joined with \r\n, and each placeholder carries a #n suffix numbering the
		// parameters from 0 in order of appearance. For example, with nParMailingID = 7 and the
		// two states X and Y, the query returns the rows with MailingID 7 whose Estado is X or Y,
		// listed by Numero from highest to lowest.
		return "SELECT * \r\nFROM AvisoTicket_MOV\r\nWHERE AvisoTicket_MOV.MailingID = {nParMailingID#0} AND\r\n(AvisoTicket_MOV.Estado = {sParEstado1#1} OR AvisoTicket_MOV.Estado = {sParEstado2#2})\r\nORDER BY Numero DESC";
	}


	/**
	 * Creates a new tree on each call and returns it, so two calls never share node objects. The
	 * clauses mirror getCodeSQLOriginal.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Définition de la clause Select
		Select varSelect = new Select();
		varSelect.setType(1);
			// Définition de la rubrique AvisoTicketID_MOV
			Rubrique rub_AvisoTicketID_MOV = new Rubrique();
			// Every select column follows one pattern: name and alias are identical, and both file
			// name and file alias are AvisoTicket_MOV, so result columns keep their stored names.
			// The 24 columns that follow replace the * of the SQL text, in this order.
			rub_AvisoTicketID_MOV.setNom("AvisoTicketID_MOV");
			rub_AvisoTicketID_MOV.setAlias("AvisoTicketID_MOV");
			rub_AvisoTicketID_MOV.setNomFichier("AvisoTicket_MOV");
			rub_AvisoTicketID_MOV.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_AvisoTicketID_MOV);
			// Définition de la rubrique AvisoTicketID
			Rubrique rub_AvisoTicketID = new Rubrique();
			rub_AvisoTicketID.setNom("AvisoTicketID");
			rub_AvisoTicketID.setAlias("AvisoTicketID");
			rub_AvisoTicketID.setNomFichier("AvisoTicket_MOV");
			rub_AvisoTicketID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_AvisoTicketID);
			// Définition de la rubrique MailingID
			Rubrique rub_MailingID = new Rubrique();
			rub_MailingID.setNom("MailingID");
			rub_MailingID.setAlias("MailingID");
			rub_MailingID.setNomFichier("AvisoTicket_MOV");
			rub_MailingID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_MailingID);
			// Définition de la rubrique ContactoID
			Rubrique rub_ContactoID = new Rubrique();
			rub_ContactoID.setNom("ContactoID");
			rub_ContactoID.setAlias("ContactoID");
			rub_ContactoID.setNomFichier("AvisoTicket_MOV");
			rub_ContactoID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_ContactoID);
			// Définition de la rubrique Numero
			Rubrique rub_Numero = new Rubrique();
			// Numero is the fifth column, at zero-based position 4. The ORDER BY options further
			// down refer to that position.
			rub_Numero.setNom("Numero");
			rub_Numero.setAlias("Numero");
			rub_Numero.setNomFichier("AvisoTicket_MOV");
			rub_Numero.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_Numero);
			// Définition de la rubrique DescripcionProblema
			Rubrique rub_DescripcionProblema = new Rubrique();
			rub_DescripcionProblema.setNom("DescripcionProblema");
			rub_DescripcionProblema.setAlias("DescripcionProblema");
			rub_DescripcionProblema.setNomFichier("AvisoTicket_MOV");
			rub_DescripcionProblema.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_DescripcionProblema);
			// Définition de la rubrique AvisoTicketTipoProblemaID
			Rubrique rub_AvisoTicketTipoProblemaID = new Rubrique();
			rub_AvisoTicketTipoProblemaID.setNom("AvisoTicketTipoProblemaID");
			rub_AvisoTicketTipoProblemaID.setAlias("AvisoTicketTipoProblemaID");
			rub_AvisoTicketTipoProblemaID.setNomFichier("AvisoTicket_MOV");
			rub_AvisoTicketTipoProblemaID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_AvisoTicketTipoProblemaID);
			// Définition de la rubrique FechaHoraUsuario
			Rubrique rub_FechaHoraUsuario = new Rubrique();
			rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
			rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
			rub_FechaHoraUsuario.setNomFichier("AvisoTicket_MOV");
			rub_FechaHoraUsuario.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_FechaHoraUsuario);
			// Définition de la rubrique AreaID
			Rubrique rub_AreaID = new Rubrique();
			rub_AreaID.setNom("AreaID");
			rub_AreaID.setAlias("AreaID");
			rub_AreaID.setNomFichier("AvisoTicket_MOV");
			rub_AreaID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_AreaID);
			// Définition de la rubrique TipoProblemaID
			Rubrique rub_TipoProblemaID = new Rubrique();
			rub_TipoProblemaID.setNom("TipoProblemaID");
			rub_TipoProblemaID.setAlias("TipoProblemaID");
			rub_TipoProblemaID.setNomFichier("AvisoTicket_MOV");
			rub_TipoProblemaID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_TipoProblemaID);
			// Définition de la rubrique ServicioID
			Rubrique rub_ServicioID = new Rubrique();
			rub_ServicioID.setNom("ServicioID");
			rub_ServicioID.setAlias("ServicioID");
			rub_ServicioID.setNomFichier("AvisoTicket_MOV");
			rub_ServicioID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_ServicioID);
			// Définition de la rubrique OrigenID
			Rubrique rub_OrigenID = new Rubrique();
			rub_OrigenID.setNom("OrigenID");
			rub_OrigenID.setAlias("OrigenID");
			rub_OrigenID.setNomFichier("AvisoTicket_MOV");
			rub_OrigenID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_OrigenID);
			// Définition de la rubrique SituacionID
			Rubrique rub_SituacionID = new Rubrique();
			rub_SituacionID.setNom("SituacionID");
			rub_SituacionID.setAlias("SituacionID");
			rub_SituacionID.setNomFichier("AvisoTicket_MOV");
			rub_SituacionID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_SituacionID);
			// Définition de la rubrique Titulo
			Rubrique rub_Titulo = new Rubrique();
			rub_Titulo.setNom("Titulo");
			rub_Titulo.setAlias("Titulo");
			rub_Titulo.setNomFichier("AvisoTicket_MOV");
			rub_Titulo.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_Titulo);
			// Définition de la rubrique Observaciones
			Rubrique rub_Observaciones = new Rubrique();
			rub_Observaciones.setNom("Observaciones");
			rub_Observaciones.setAlias("Observaciones");
			rub_Observaciones.setNomFichier("AvisoTicket_MOV");
			rub_Observaciones.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_Observaciones);
			// Définition de la rubrique Estado
			Rubrique rub_Estado = new Rubrique();
			rub_Estado.setNom("Estado");
			rub_Estado.setAlias("Estado");
			rub_Estado.setNomFichier("AvisoTicket_MOV");
			rub_Estado.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_Estado);
			// Définition de la rubrique UsuarioID
			Rubrique rub_UsuarioID = new Rubrique();
			rub_UsuarioID.setNom("UsuarioID");
			rub_UsuarioID.setAlias("UsuarioID");
			rub_UsuarioID.setNomFichier("AvisoTicket_MOV");
			rub_UsuarioID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_UsuarioID);
			// Définition de la rubrique CustomerID
			Rubrique rub_CustomerID = new Rubrique();
			rub_CustomerID.setNom("CustomerID");
			rub_CustomerID.setAlias("CustomerID");
			rub_CustomerID.setNomFichier("AvisoTicket_MOV");
			rub_CustomerID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_CustomerID);
			// Définition de la rubrique EmpresaID
			Rubrique rub_EmpresaID = new Rubrique();
			rub_EmpresaID.setNom("EmpresaID");
			rub_EmpresaID.setAlias("EmpresaID");
			rub_EmpresaID.setNomFichier("AvisoTicket_MOV");
			rub_EmpresaID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_EmpresaID);
			// Définition de la rubrique fechaHoraCierre
			Rubrique rub_fechaHoraCierre = new Rubrique();
			rub_fechaHoraCierre.setNom("fechaHoraCierre");
			rub_fechaHoraCierre.setAlias("fechaHoraCierre");
			rub_fechaHoraCierre.setNomFichier("AvisoTicket_MOV");
			rub_fechaHoraCierre.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_fechaHoraCierre);
			// Définition de la rubrique AvisoTicketPrioridadID
			Rubrique rub_AvisoTicketPrioridadID = new Rubrique();
			rub_AvisoTicketPrioridadID.setNom("AvisoTicketPrioridadID");
			rub_AvisoTicketPrioridadID.setAlias("AvisoTicketPrioridadID");
			rub_AvisoTicketPrioridadID.setNomFichier("AvisoTicket_MOV");
			rub_AvisoTicketPrioridadID.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_AvisoTicketPrioridadID);
			// Définition de la rubrique DisponibleNuevaVersion
			Rubrique rub_DisponibleNuevaVersion = new Rubrique();
			rub_DisponibleNuevaVersion.setNom("DisponibleNuevaVersion");
			rub_DisponibleNuevaVersion.setAlias("DisponibleNuevaVersion");
			rub_DisponibleNuevaVersion.setNomFichier("AvisoTicket_MOV");
			rub_DisponibleNuevaVersion.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_DisponibleNuevaVersion);
			// Définition de la rubrique FechaNuevaVersion
			Rubrique rub_FechaNuevaVersion = new Rubrique();
			rub_FechaNuevaVersion.setNom("FechaNuevaVersion");
			rub_FechaNuevaVersion.setAlias("FechaNuevaVersion");
			rub_FechaNuevaVersion.setNomFichier("AvisoTicket_MOV");
			rub_FechaNuevaVersion.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_FechaNuevaVersion);
			// Définition de la rubrique NombreContacto
			Rubrique rub_NombreContacto = new Rubrique();
			// NombreContacto is the 24th and last column. Adding or removing a column before
			// Numero shifts Numero's position away from 4.
			rub_NombreContacto.setNom("NombreContacto");
			rub_NombreContacto.setAlias("NombreContacto");
			rub_NombreContacto.setNomFichier("AvisoTicket_MOV");
			rub_NombreContacto.setAliasFichier("AvisoTicket_MOV");
			varSelect.ajouterElement(rub_NombreContacto);
		// Définition de la clause From
		From varFrom = new From();
			// Définition du fichier AvisoTicket_MOV
			Fichier fic_AvisoTicket_MOV = new Fichier();
			// The query reads a single file, whose name and alias are the same. This matches what
			// getNomFichier(0) and getAliasFichier(0) return.
			fic_AvisoTicket_MOV.setNom("AvisoTicket_MOV");
			fic_AvisoTicket_MOV.setAlias("AvisoTicket_MOV");
			varFrom.ajouterElement(fic_AvisoTicket_MOV);
		// Définition de la clause Where
		Where varWhere = new Where();
		// Root of the WHERE clause, with two children: the MailingID equality and the OR group.
		// The parentheses in the SQL become this nesting, so OR applies only to the two Estado
		// tests. The source text stored on each node omits the #n suffixes.
		Expression expr_AND = new Expression(24, "AND", "AvisoTicket_MOV.MailingID = {nParMailingID} AND\r\n(AvisoTicket_MOV.Estado = {sParEstado1} OR AvisoTicket_MOV.Estado = {sParEstado2})");
			Expression expr__ = new Expression(9, "=", "AvisoTicket_MOV.MailingID = {nParMailingID}");
				Rubrique rub_MailingID_1 = new Rubrique();
 				// Inside WHERE the column name is qualified with its file, while the alias stays
 				// bare. In the select list both are bare.
 				rub_MailingID_1.setNom("AvisoTicket_MOV.MailingID");
 				rub_MailingID_1.setAlias("MailingID");
 				rub_MailingID_1.setNomFichier("AvisoTicket_MOV");
				rub_MailingID_1.setAliasFichier("AvisoTicket_MOV");
 				expr__.ajouterElement(rub_MailingID_1);
				Parametre param_nParMailingID = new Parametre();
				// The parameter is named without the #0 suffix that the SQL text uses.
				param_nParMailingID.setNom("nParMailingID");
				expr__.ajouterElement(param_nParMailingID);
			expr_AND.ajouterElement(expr__);
			// If both state parameters hold the same value, this group matches only that one
			// Estado.
			Expression expr_OR = new Expression(25, "OR", "AvisoTicket_MOV.Estado = {sParEstado1} OR AvisoTicket_MOV.Estado = {sParEstado2}");
				Expression expr___1 = new Expression(9, "=", "AvisoTicket_MOV.Estado = {sParEstado1}");
					Rubrique rub_Estado_1 = new Rubrique();
 					rub_Estado_1.setNom("AvisoTicket_MOV.Estado");
 					rub_Estado_1.setAlias("Estado");
 					rub_Estado_1.setNomFichier("AvisoTicket_MOV");
					rub_Estado_1.setAliasFichier("AvisoTicket_MOV");
 					expr___1.ajouterElement(rub_Estado_1);
					Parametre param_sParEstado1 = new Parametre();
					// Named sParEstado1, without the #1 suffix.
					param_sParEstado1.setNom("sParEstado1");
					expr___1.ajouterElement(param_sParEstado1);
				expr_OR.ajouterElement(expr___1);
				Expression expr___2 = new Expression(9, "=", "AvisoTicket_MOV.Estado = {sParEstado2}");
					Rubrique rub_Estado_2 = new Rubrique();
 					rub_Estado_2.setNom("AvisoTicket_MOV.Estado");
 					rub_Estado_2.setAlias("Estado");
 					rub_Estado_2.setNomFichier("AvisoTicket_MOV");
					rub_Estado_2.setAliasFichier("AvisoTicket_MOV");
 					expr___2.ajouterElement(rub_Estado_2);
					Parametre param_sParEstado2 = new Parametre();
					// Named sParEstado2, without the #2 suffix.
					param_sParEstado2.setNom("sParEstado2");
					expr___2.ajouterElement(param_sParEstado2);
				expr_OR.ajouterElement(expr___2);
			// The OR group is attached after the equality, so the AND node's children follow the
			// order of the source text.
			expr_AND.ajouterElement(expr_OR);
		varWhere.ajouterElement(expr_AND);
		// Définition de la clause OrderBy
		OrderBy varOrderBy = new OrderBy();
			Rubrique rub_Numero_1 = new Rubrique();
 			rub_Numero_1.setNom("Numero");
 			rub_Numero_1.setAlias("Numero");
 			rub_Numero_1.setNomFichier("AvisoTicket_MOV");
			rub_Numero_1.setAliasFichier("AvisoTicket_MOV");
			// Gestion des options de l'expression
			rub_Numero_1.ajouterOption(EWDOptionRequete.TRI, "1");
			// The value 4 matches Numero's zero-based position in the select list:
			// AvisoTicketID_MOV 0, AvisoTicketID 1, MailingID 2, ContactoID 3, Numero 4.
			rub_Numero_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
 			varOrderBy.ajouterElement(rub_Numero_1);
		// Définition de la clause Limit
		Limit varLimit = new Limit();
			// A Limit clause is attached even though the SQL text has no LIMIT. Its type, record
			// count and offset are all set to zero.
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		Requete varReqSelect = new Requete(1);
 		// Clauses are added in SQL order: Select, From, Where, OrderBy, then Limit.
 		varReqSelect.ajouterClause(varSelect);
 		varReqSelect.ajouterClause(varFrom);
		varReqSelect.ajouterClause(varWhere);
		varReqSelect.ajouterClause(varOrderBy);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}


	/**
	 * Only index 0 maps to a file. Any other index, negatives included, falls to default and
	 * returns null; for example, getNomFichier(1) is null.
	 */
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex) {
			case 0:
				nomFichier = "AvisoTicket_MOV";
				break;
			default:
				nomFichier = null;
				break;
		}
		return nomFichier;
	}


	public String getAliasFichier(int nIndex)
	{
		// Mirrors getNomFichier because the file's alias equals its name. Index 0 yields
		// AvisoTicket_MOV and every other index yields null.
		String aliasFichier;
		switch(nIndex) {
			case 0:
				aliasFichier = "AvisoTicket_MOV";
				break;
			default:
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}

}

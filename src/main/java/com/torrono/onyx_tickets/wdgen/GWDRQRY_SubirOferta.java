/*
 * Describes one query over the Oferta_MOV table to the base class: a logical name, the SQL text,
 * an equivalent clause tree, and lookups of the file name and alias by index. initArbre builds the
 * tree by adding 18 explicitly named columns to a Select clause. It then attaches that Select, a
 * From clause holding the single file, a Where clause comparing FechaHoraUsuario against the
 * fechahora parameter, and a Limit clause. The SQL text and the tree describe the same query, so a
 * change to one has to be mirrored in the other.
 */
package com.torrono.onyx_tickets.wdgen;

/**
 * The class has no fields and keeps no state; each method builds or returns its value fresh on
 * every call.
 */
public class GWDRQRY_SubirOferta extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRQRY_SubirOferta()
	{
	}
	public String getNomLogique()
	{
		// This logical name differs from the class name only by the leading G.
		return "QRY_SubirOferta";
	}
	public String getCodeSQLOriginal()
	{
		// The {fechahora#0} placeholder is the parameter that initArbre registers under the name
		// fechahora; the trailing CR/LF pairs are part of the returned string.
		return "SELECT Oferta_MOV.* FROM Oferta_MOV where FechaHoraUsuario > {fechahora#0}\r\n\r\n";
	}
	/**
	 * Returns a new tree on each call, and every element in it carries literal names. Only a
	 * column name the base class rejects could lead to the declared WDInvalidSQLException.
	 */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// Requete SELECT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		// The type code 1 and the 1 passed to the Requete constructor below are kept exactly as
		// they are.
		varSelect.setType(1);
		// Every column follows the same five-step pattern: the alias equals the column name, and
		// both file name and file alias are Oferta_MOV. The order of the ajouterElement calls is
		// the order of the selected columns.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_OfertaID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_OfertaID.setNom("OfertaID");
		rub_OfertaID.setAlias("OfertaID");
		rub_OfertaID.setNomFichier("Oferta_MOV");
		rub_OfertaID.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_OfertaID);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Descripcion = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Descripcion.setNom("Descripcion");
		rub_Descripcion.setAlias("Descripcion");
		rub_Descripcion.setNomFichier("Oferta_MOV");
		rub_Descripcion.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_Descripcion);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Fecha = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Fecha.setNom("Fecha");
		rub_Fecha.setAlias("Fecha");
		rub_Fecha.setNomFichier("Oferta_MOV");
		rub_Fecha.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_Fecha);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_FechaValidez = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_FechaValidez.setNom("FechaValidez");
		rub_FechaValidez.setAlias("FechaValidez");
		rub_FechaValidez.setNomFichier("Oferta_MOV");
		rub_FechaValidez.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_FechaValidez);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_MailingID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_MailingID.setNom("MailingID");
		rub_MailingID.setAlias("MailingID");
		rub_MailingID.setNomFichier("Oferta_MOV");
		rub_MailingID.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_MailingID);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ContactoID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_ContactoID.setNom("ContactoID");
		rub_ContactoID.setAlias("ContactoID");
		rub_ContactoID.setNomFichier("Oferta_MOV");
		rub_ContactoID.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_ContactoID);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_TipoOfertaID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_TipoOfertaID.setNom("TipoOfertaID");
		rub_TipoOfertaID.setAlias("TipoOfertaID");
		rub_TipoOfertaID.setNomFichier("Oferta_MOV");
		rub_TipoOfertaID.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_TipoOfertaID);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_CustomerID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_CustomerID.setNom("CustomerID");
		rub_CustomerID.setAlias("CustomerID");
		rub_CustomerID.setNomFichier("Oferta_MOV");
		rub_CustomerID.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_CustomerID);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_EmpresaID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_EmpresaID.setNom("EmpresaID");
		rub_EmpresaID.setAlias("EmpresaID");
		rub_EmpresaID.setNomFichier("Oferta_MOV");
		rub_EmpresaID.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_EmpresaID);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Numero = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numero");
		rub_Numero.setAlias("Numero");
		rub_Numero.setNomFichier("Oferta_MOV");
		rub_Numero.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_Numero);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Version = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Version.setNom("Version");
		rub_Version.setAlias("Version");
		rub_Version.setNomFichier("Oferta_MOV");
		rub_Version.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_Version);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Observacion = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Observacion.setNom("Observacion");
		rub_Observacion.setAlias("Observacion");
		rub_Observacion.setNomFichier("Oferta_MOV");
		rub_Observacion.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_Observacion);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_UsuarioID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_UsuarioID.setNom("UsuarioID");
		rub_UsuarioID.setAlias("UsuarioID");
		rub_UsuarioID.setNomFichier("Oferta_MOV");
		rub_UsuarioID.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_UsuarioID);
		
		// This column is also the one the Where clause filters on, but the filter builds its own
		// Rubrique instead of reusing this one.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
		rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario.setNomFichier("Oferta_MOV");
		rub_FechaHoraUsuario.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_FechaHoraUsuario);
		
		// The _MOV columns are separate columns from OfertaID, MailingID and ContactoID, and each
		// keeps its own name as alias, so result names stay distinct.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_OfertaID_MOV = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_OfertaID_MOV.setNom("OfertaID_MOV");
		rub_OfertaID_MOV.setAlias("OfertaID_MOV");
		rub_OfertaID_MOV.setNomFichier("Oferta_MOV");
		rub_OfertaID_MOV.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_OfertaID_MOV);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NumeroSolicitud = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_NumeroSolicitud.setNom("NumeroSolicitud");
		rub_NumeroSolicitud.setAlias("NumeroSolicitud");
		rub_NumeroSolicitud.setNomFichier("Oferta_MOV");
		rub_NumeroSolicitud.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_NumeroSolicitud);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_MailingID_MOV = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_MailingID_MOV.setNom("MailingID_MOV");
		rub_MailingID_MOV.setAlias("MailingID_MOV");
		rub_MailingID_MOV.setNomFichier("Oferta_MOV");
		rub_MailingID_MOV.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_MailingID_MOV);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ContactoID_MOV = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_ContactoID_MOV.setNom("ContactoID_MOV");
		rub_ContactoID_MOV.setAlias("ContactoID_MOV");
		rub_ContactoID_MOV.setNomFichier("Oferta_MOV");
		rub_ContactoID_MOV.setAliasFichier("Oferta_MOV");
		varSelect.ajouterElement(rub_ContactoID_MOV);
		
		// Clause FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		
		// There is a single source file, and its alias equals its name, which matches what
		// getNomFichier and getAliasFichier return for index 0.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Oferta_MOV = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fic_Oferta_MOV.setNom("Oferta_MOV");
		fic_Oferta_MOV.setAlias("Oferta_MOV");
		varFrom.ajouterElement(fic_Oferta_MOV);
		
		// Requête SELECT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		// Clauses are attached in the order Select, From, Where, Limit; the Where and Limit
		// clauses are built and appended only after the first two.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// Clause WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(13,">","FechaHoraUsuario > {fechahora}");
		// The expression takes the left operand first (this column) and then the right operand
		// (the parameter), matching the text FechaHoraUsuario > {fechahora}. Unlike the Select
		// entries, this column's name is qualified as Oferta_MOV.FechaHoraUsuario, while its alias
		// stays unqualified.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_FechaHoraUsuario_1.setNom("Oferta_MOV.FechaHoraUsuario");
		rub_FechaHoraUsuario_1.setAlias("FechaHoraUsuario");
		rub_FechaHoraUsuario_1.setNomFichier("Oferta_MOV");
		rub_FechaHoraUsuario_1.setAliasFichier("Oferta_MOV");
		expr__.ajouterElement(rub_FechaHoraUsuario_1);
		
		// The parameter name has to match the placeholder in the SQL text. The comparison is
		// strict, so with fechahora set to 10:00:00, a row stamped 10:00:00 is excluded and one
		// stamped 10:00:01 is returned.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_fechahora = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		param_fechahora.setNom("fechahora");
		expr__.ajouterElement(param_fechahora);
		
		// Clause WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// The Where clause holds just this one expression, so no AND or OR combination is
		// involved.
		varWhere.ajouterElement(expr__);
		
		varReqSelect.ajouterClause(varWhere);
		
		// Clause LIMIT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		// The Limit clause is added with type, record count and offset all set to zero.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	/**
	 * Maps a file index to its name: index 0 yields Oferta_MOV, and any other value, including
	 * negative ones, falls through the switch and returns null, so callers must handle null for
	 * indices past the single file.
	 */
	public String getNomFichier(int indice)
	{
		String nom=null;
		switch(indice)
		{
			case 0 :
				nom="Oferta_MOV";
				break;
		}
		return nom;
	}
	/**
	 * Same mapping as getNomFichier, but for aliases: because the alias equals the file name here,
	 * index 0 gives Oferta_MOV and every other index gives null.
	 */
	public String getAliasFichier(int indice)
	{
		String nom=null;
		switch(indice)
		{
			case 0 :
				nom="Oferta_MOV";
				break;
		}
		return nom;
	}
} // Fin de classe

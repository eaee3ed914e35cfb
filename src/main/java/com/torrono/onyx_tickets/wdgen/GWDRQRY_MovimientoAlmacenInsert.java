/*
 * Describes one parameterised insert of a single row into the MovimientoAlmacen_MOV table, once as
 * SQL text and once as an equivalent tree of query objects. The SQL names sixteen placeholders
 * indexed 0 to 15. initArbre builds the same statement by attaching the target table and then a
 * Set of sixteen column/parameter pairs in that same order. The two lookup methods resolve the
 * query's only table by index, so the table name appears in several places that must agree.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_MovimientoAlmacenInsert extends WDDescRequeteWDR
{

	/**
	 * Returns the query's name as a constant; it differs from the class name only by the missing
	 * GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "QRY_MovimientoAlmacenInsert";
	}

	/**
	 * Column order in the INSERT list matches the VALUES list position by position, and the number
	 * after each # is that position counted from zero. For example, Precio is the tenth column and
	 * takes {nParPrecio#9}.
	 */
	public String getCodeSQLOriginal()
	{
		// Placeholder names here must match the names given to each Parametre in initArbre, so
		// renaming a parameter means editing both places. The text ends each of its two lines with
		// CR LF.
		return "INSERT INTO MovimientoAlmacen_MOV(CustomerID,EmpresaID,UsuarioID,FechaHoraUsuario,fecha,Nombre,Descripcion,CantidadAlmacen,CantidadPrecio,Precio,Dto1,Dto2,Dto3,Concepto,ArticuloID,MailingID)\r\n" + 
		       "VALUES({nParCustomerID#0},{nParEmpresaID#1},{nParUsuarioID#2},{dtParFechaHoraUsuario#3},{dParFecha#4},{sParNombre#5},{sParDescripcion#6},{nParCantidadAlmacen#7},{nParCantidadPrecio#8},{nParPrecio#9},{nParDto1#10},{nParDto2#11},{nParDto3#12},{sParConcepto#13},{nParArticuloID#14},{nParMailingID#15})\r\n";
	}

	/**
	 * Builds a fresh tree on every call, with no fields shared between calls. It returns a request
	 * holding two clauses: the target table first, then the Set of assignments.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The table object has the same name and alias, and every column below repeats both as its
		// file name and file alias.
		Fichier fic_MovimientoAlmacen_MOV = new Fichier();
		fic_MovimientoAlmacen_MOV.setNom("MovimientoAlmacen_MOV");
		fic_MovimientoAlmacen_MOV.setAlias("MovimientoAlmacen_MOV");

		// query type 4: INSERT
		Requete reqInsert = new Requete(4);
		// The table clause is added before the Set, which mirrors the INSERT INTO table (...)
		// VALUES (...) order of the SQL text.
		reqInsert.ajouterClause(fic_MovimientoAlmacen_MOV);
		
		// Elements are appended in strict alternation, a column and then its parameter, so each
		// value binds to the column just before it; sixteen pairs give thirty-two elements.
		Set set = new Set();
		
			// Each column gets a table-qualified name such as MovimientoAlmacen_MOV.CustomerID and
			// the bare column name as its alias.
			Rubrique rub_CustomerID = new Rubrique();
			rub_CustomerID.setNom("MovimientoAlmacen_MOV.CustomerID");
			rub_CustomerID.setAlias("CustomerID");
			rub_CustomerID.setNomFichier("MovimientoAlmacen_MOV");
			rub_CustomerID.setAliasFichier("MovimientoAlmacen_MOV");
			
			// A Parametre carries only its name, without the #index shown in the SQL text; its
			// place in the Set gives the order.
			Parametre param_nParCustomerID = new Parametre();
			param_nParCustomerID.setNom("nParCustomerID");

			// Adding the parameter before its column would break the pairing and shift every later
			// value onto the wrong column.
			set.ajouterElement(rub_CustomerID);
			set.ajouterElement(param_nParCustomerID);
	
			Rubrique rub_EmpresaID = new Rubrique();
			rub_EmpresaID.setNom("MovimientoAlmacen_MOV.EmpresaID");
			rub_EmpresaID.setAlias("EmpresaID");
			rub_EmpresaID.setNomFichier("MovimientoAlmacen_MOV");
			rub_EmpresaID.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParEmpresaID = new Parametre();
			param_nParEmpresaID.setNom("nParEmpresaID");

			set.ajouterElement(rub_EmpresaID);
			set.ajouterElement(param_nParEmpresaID);
	
			Rubrique rub_UsuarioID = new Rubrique();
			rub_UsuarioID.setNom("MovimientoAlmacen_MOV.UsuarioID");
			rub_UsuarioID.setAlias("UsuarioID");
			rub_UsuarioID.setNomFichier("MovimientoAlmacen_MOV");
			rub_UsuarioID.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParUsuarioID = new Parametre();
			param_nParUsuarioID.setNom("nParUsuarioID");

			set.ajouterElement(rub_UsuarioID);
			set.ajouterElement(param_nParUsuarioID);
	
			Rubrique rub_FechaHoraUsuario = new Rubrique();
			rub_FechaHoraUsuario.setNom("MovimientoAlmacen_MOV.FechaHoraUsuario");
			rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
			rub_FechaHoraUsuario.setNomFichier("MovimientoAlmacen_MOV");
			rub_FechaHoraUsuario.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_dtParFechaHoraUsuario = new Parametre();
			param_dtParFechaHoraUsuario.setNom("dtParFechaHoraUsuario");

			set.ajouterElement(rub_FechaHoraUsuario);
			set.ajouterElement(param_dtParFechaHoraUsuario);
	
			// The column is spelled fecha in lower case here and in the SQL text, unlike the other
			// column names, so keep that spelling when matching the two.
			Rubrique rub_fecha = new Rubrique();
			rub_fecha.setNom("MovimientoAlmacen_MOV.fecha");
			rub_fecha.setAlias("fecha");
			rub_fecha.setNomFichier("MovimientoAlmacen_MOV");
			rub_fecha.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_dParFecha = new Parametre();
			param_dParFecha.setNom("dParFecha");

			set.ajouterElement(rub_fecha);
			set.ajouterElement(param_dParFecha);
	
			Rubrique rub_Nombre = new Rubrique();
			rub_Nombre.setNom("MovimientoAlmacen_MOV.Nombre");
			rub_Nombre.setAlias("Nombre");
			rub_Nombre.setNomFichier("MovimientoAlmacen_MOV");
			rub_Nombre.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_sParNombre = new Parametre();
			param_sParNombre.setNom("sParNombre");

			set.ajouterElement(rub_Nombre);
			set.ajouterElement(param_sParNombre);
	
			Rubrique rub_Descripcion = new Rubrique();
			rub_Descripcion.setNom("MovimientoAlmacen_MOV.Descripcion");
			rub_Descripcion.setAlias("Descripcion");
			rub_Descripcion.setNomFichier("MovimientoAlmacen_MOV");
			rub_Descripcion.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_sParDescripcion = new Parametre();
			param_sParDescripcion.setNom("sParDescripcion");

			set.ajouterElement(rub_Descripcion);
			set.ajouterElement(param_sParDescripcion);
	
			Rubrique rub_CantidadAlmacen = new Rubrique();
			rub_CantidadAlmacen.setNom("MovimientoAlmacen_MOV.CantidadAlmacen");
			rub_CantidadAlmacen.setAlias("CantidadAlmacen");
			rub_CantidadAlmacen.setNomFichier("MovimientoAlmacen_MOV");
			rub_CantidadAlmacen.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParCantidadAlmacen = new Parametre();
			param_nParCantidadAlmacen.setNom("nParCantidadAlmacen");

			set.ajouterElement(rub_CantidadAlmacen);
			set.ajouterElement(param_nParCantidadAlmacen);
	
			Rubrique rub_CantidadPrecio = new Rubrique();
			rub_CantidadPrecio.setNom("MovimientoAlmacen_MOV.CantidadPrecio");
			rub_CantidadPrecio.setAlias("CantidadPrecio");
			rub_CantidadPrecio.setNomFichier("MovimientoAlmacen_MOV");
			rub_CantidadPrecio.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParCantidadPrecio = new Parametre();
			param_nParCantidadPrecio.setNom("nParCantidadPrecio");

			set.ajouterElement(rub_CantidadPrecio);
			set.ajouterElement(param_nParCantidadPrecio);
	
			Rubrique rub_Precio = new Rubrique();
			rub_Precio.setNom("MovimientoAlmacen_MOV.Precio");
			rub_Precio.setAlias("Precio");
			rub_Precio.setNomFichier("MovimientoAlmacen_MOV");
			rub_Precio.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParPrecio = new Parametre();
			param_nParPrecio.setNom("nParPrecio");

			set.ajouterElement(rub_Precio);
			set.ajouterElement(param_nParPrecio);
	
			// Dto1, Dto2 and Dto3 are three separate columns, each bound to its own parameter, so
			// they stay distinct when bound.
			Rubrique rub_Dto1 = new Rubrique();
			rub_Dto1.setNom("MovimientoAlmacen_MOV.Dto1");
			rub_Dto1.setAlias("Dto1");
			rub_Dto1.setNomFichier("MovimientoAlmacen_MOV");
			rub_Dto1.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParDto1 = new Parametre();
			param_nParDto1.setNom("nParDto1");

			set.ajouterElement(rub_Dto1);
			set.ajouterElement(param_nParDto1);
	
			Rubrique rub_Dto2 = new Rubrique();
			rub_Dto2.setNom("MovimientoAlmacen_MOV.Dto2");
			rub_Dto2.setAlias("Dto2");
			rub_Dto2.setNomFichier("MovimientoAlmacen_MOV");
			rub_Dto2.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParDto2 = new Parametre();
			param_nParDto2.setNom("nParDto2");

			set.ajouterElement(rub_Dto2);
			set.ajouterElement(param_nParDto2);
	
			Rubrique rub_Dto3 = new Rubrique();
			rub_Dto3.setNom("MovimientoAlmacen_MOV.Dto3");
			rub_Dto3.setAlias("Dto3");
			rub_Dto3.setNomFichier("MovimientoAlmacen_MOV");
			rub_Dto3.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParDto3 = new Parametre();
			param_nParDto3.setNom("nParDto3");

			set.ajouterElement(rub_Dto3);
			set.ajouterElement(param_nParDto3);
	
			Rubrique rub_Concepto = new Rubrique();
			rub_Concepto.setNom("MovimientoAlmacen_MOV.Concepto");
			rub_Concepto.setAlias("Concepto");
			rub_Concepto.setNomFichier("MovimientoAlmacen_MOV");
			rub_Concepto.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_sParConcepto = new Parametre();
			param_sParConcepto.setNom("sParConcepto");

			set.ajouterElement(rub_Concepto);
			set.ajouterElement(param_sParConcepto);
	
			Rubrique rub_ArticuloID = new Rubrique();
			rub_ArticuloID.setNom("MovimientoAlmacen_MOV.ArticuloID");
			rub_ArticuloID.setAlias("ArticuloID");
			rub_ArticuloID.setNomFichier("MovimientoAlmacen_MOV");
			rub_ArticuloID.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParArticuloID = new Parametre();
			param_nParArticuloID.setNom("nParArticuloID");

			set.ajouterElement(rub_ArticuloID);
			set.ajouterElement(param_nParArticuloID);
	
			// MailingID is the sixteenth and last pair, matching {nParMailingID#15} at the end of
			// the VALUES list.
			Rubrique rub_MailingID = new Rubrique();
			rub_MailingID.setNom("MovimientoAlmacen_MOV.MailingID");
			rub_MailingID.setAlias("MailingID");
			rub_MailingID.setNomFichier("MovimientoAlmacen_MOV");
			rub_MailingID.setAliasFichier("MovimientoAlmacen_MOV");
			
			Parametre param_nParMailingID = new Parametre();
			param_nParMailingID.setNom("nParMailingID");

			set.ajouterElement(rub_MailingID);
			set.ajouterElement(param_nParMailingID);
		// The Set is attached only once all pairs are in it, as the second and last clause of the
		// request.
		reqInsert.ajouterClause(set);
 
		return reqInsert;
	}

	/**
	 * Index 0 is the only table this query uses; any other index falls through the switch and
	 * returns null.
	 */
	public String getNomFichier(int indice)
	{
		String nomFichier = null;
		// The switch has a single case, so negative or larger indexes get no name rather than an
		// exception.
		switch(indice)
		{
			case 0:
				nomFichier= "MovimientoAlmacen_MOV";
				break;
		}
		return nomFichier;
	}

	/**
	 * Follows the same single-case rule as getNomFichier, and the alias it returns equals the
	 * table name.
	 */
	public String getAliasFichier(int indice)
	{
		String aliasFichier = null;
		switch(indice)
		{
			case 0:
				aliasFichier= "MovimientoAlmacen_MOV";
				break;
		}
		// Returns null for every index except 0.
		return aliasFichier;
	}

}

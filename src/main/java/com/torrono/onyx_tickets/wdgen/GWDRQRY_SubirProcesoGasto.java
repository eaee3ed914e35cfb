/*
 * Describes a single read-only query over the ProcesoGasto_MOV table that returns rows whose
 * FechaHoraUsuario or FechaHoraModificado is later than a caller-supplied fechaHora value. The SQL
 * text is returned as a string, and initArbre builds the matching query tree by hand: a column
 * list, one source file, an OR of two greater-than tests, and a limit clause. getNomFichier and
 * getAliasFichier answer per-index lookups for the one file the tree uses, so they must stay in
 * step with the From clause.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_SubirProcesoGasto extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// The logical name is returned as-is and is independent of the class name, so renaming
		// either one does not rename the other.
		return "QRY_SubirProcesoGasto";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The {fechaHora#0} marker appears twice but denotes one parameter, so both date
		// comparisons are made against the same value.
		return "SELECT * FROM ProcesoGasto_MOV WHERE ProcesoGasto_MOV.FechaHoraUsuario > {fechaHora#0} OR ProcesoGasto_MOV.FechaHoraModificado > {fechaHora#0}\r\n";
	}

	/**
	 * Builds a fresh tree on every call from local objects only, so callers share no state between
	 * trees. It throws WDInvalidSQLException as declared by the base method.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// SELECT Clause
		Select varSelect;
		varSelect = new Select();
		varSelect.setType(1);
		
		{
			// The tree spells out seventeen columns where the SQL text says SELECT *. A column
			// added to the table appears in the tree's result only if a matching Rubrique block is
			// added here.
			Rubrique rub_ProcesoGastoID = new Rubrique();
			rub_ProcesoGastoID.setNom("ProcesoGastoID");
			rub_ProcesoGastoID.setAlias("ProcesoGastoID");
			rub_ProcesoGastoID.setNomFichier("ProcesoGasto_MOV");
			rub_ProcesoGastoID.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_ProcesoGastoID);
			
			Rubrique rub_Fecha = new Rubrique();
			rub_Fecha.setNom("Fecha");
			rub_Fecha.setAlias("Fecha");
			rub_Fecha.setNomFichier("ProcesoGasto_MOV");
			rub_Fecha.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_Fecha);
			
			Rubrique rub_ProcesoID = new Rubrique();
			rub_ProcesoID.setNom("ProcesoID");
			rub_ProcesoID.setAlias("ProcesoID");
			rub_ProcesoID.setNomFichier("ProcesoGasto_MOV");
			rub_ProcesoID.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_ProcesoID);
			
			Rubrique rub_Cantidad = new Rubrique();
			rub_Cantidad.setNom("Cantidad");
			rub_Cantidad.setAlias("Cantidad");
			rub_Cantidad.setNomFichier("ProcesoGasto_MOV");
			rub_Cantidad.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_Cantidad);
			
			Rubrique rub_Precio = new Rubrique();
			rub_Precio.setNom("Precio");
			rub_Precio.setAlias("Precio");
			rub_Precio.setNomFichier("ProcesoGasto_MOV");
			rub_Precio.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_Precio);
			
			Rubrique rub_Importe = new Rubrique();
			rub_Importe.setNom("Importe");
			rub_Importe.setAlias("Importe");
			rub_Importe.setNomFichier("ProcesoGasto_MOV");
			rub_Importe.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_Importe);
			
			Rubrique rub_Notas = new Rubrique();
			rub_Notas.setNom("Notas");
			rub_Notas.setAlias("Notas");
			rub_Notas.setNomFichier("ProcesoGasto_MOV");
			rub_Notas.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_Notas);
			
			Rubrique rub_TipoProcesoGastoID = new Rubrique();
			rub_TipoProcesoGastoID.setNom("TipoProcesoGastoID");
			rub_TipoProcesoGastoID.setAlias("TipoProcesoGastoID");
			rub_TipoProcesoGastoID.setNomFichier("ProcesoGasto_MOV");
			rub_TipoProcesoGastoID.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_TipoProcesoGastoID);
			
			Rubrique rub_UsuarioID = new Rubrique();
			rub_UsuarioID.setNom("UsuarioID");
			rub_UsuarioID.setAlias("UsuarioID");
			rub_UsuarioID.setNomFichier("ProcesoGasto_MOV");
			rub_UsuarioID.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_UsuarioID);
			
			// This column is listed here and is also tested in the WHERE clause below. Removing it
			// here would drop it from the result but not from the filter.
			Rubrique rub_FechaHoraUsuario = new Rubrique();
			rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
			rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
			rub_FechaHoraUsuario.setNomFichier("ProcesoGasto_MOV");
			rub_FechaHoraUsuario.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_FechaHoraUsuario);
			
			Rubrique rub_EmpleadoID = new Rubrique();
			rub_EmpleadoID.setNom("EmpleadoID");
			rub_EmpleadoID.setAlias("EmpleadoID");
			rub_EmpleadoID.setNomFichier("ProcesoGasto_MOV");
			rub_EmpleadoID.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_EmpleadoID);
			
			Rubrique rub_TiempoTrabajoID = new Rubrique();
			rub_TiempoTrabajoID.setNom("TiempoTrabajoID");
			rub_TiempoTrabajoID.setAlias("TiempoTrabajoID");
			rub_TiempoTrabajoID.setNomFichier("ProcesoGasto_MOV");
			rub_TiempoTrabajoID.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_TiempoTrabajoID);
			
			Rubrique rub_CustomerID = new Rubrique();
			rub_CustomerID.setNom("CustomerID");
			rub_CustomerID.setAlias("CustomerID");
			rub_CustomerID.setNomFichier("ProcesoGasto_MOV");
			rub_CustomerID.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_CustomerID);
			
			Rubrique rub_EmpresaID = new Rubrique();
			rub_EmpresaID.setNom("EmpresaID");
			rub_EmpresaID.setAlias("EmpresaID");
			rub_EmpresaID.setNomFichier("ProcesoGasto_MOV");
			rub_EmpresaID.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_EmpresaID);
			
			Rubrique rub_ProcesoGastoID_MOV = new Rubrique();
			rub_ProcesoGastoID_MOV.setNom("ProcesoGastoID_MOV");
			rub_ProcesoGastoID_MOV.setAlias("ProcesoGastoID_MOV");
			rub_ProcesoGastoID_MOV.setNomFichier("ProcesoGasto_MOV");
			rub_ProcesoGastoID_MOV.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_ProcesoGastoID_MOV);
			
			Rubrique rub_FechaHoraModificado = new Rubrique();
			rub_FechaHoraModificado.setNom("FechaHoraModificado");
			rub_FechaHoraModificado.setAlias("FechaHoraModificado");
			rub_FechaHoraModificado.setNomFichier("ProcesoGasto_MOV");
			rub_FechaHoraModificado.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_FechaHoraModificado);
			
			Rubrique rub_TiempoTrabajoID_MOV = new Rubrique();
			rub_TiempoTrabajoID_MOV.setNom("TiempoTrabajoID_MOV");
			rub_TiempoTrabajoID_MOV.setAlias("TiempoTrabajoID_MOV");
			rub_TiempoTrabajoID_MOV.setNomFichier("ProcesoGasto_MOV");
			rub_TiempoTrabajoID_MOV.setAliasFichier("ProcesoGasto_MOV");
			varSelect.ajouterElement(rub_TiempoTrabajoID_MOV);
			

		}

		// FROM Clause
		From varFrom;
		// The only file in FROM, and the one that getNomFichier and getAliasFichier report at
		// index 0.
		varFrom = new From();
		{
			Fichier fic_ProcesoGasto_MOV = new Fichier();
			fic_ProcesoGasto_MOV.setNom("ProcesoGasto_MOV");
			fic_ProcesoGasto_MOV.setAlias("ProcesoGasto_MOV");
			varFrom.ajouterElement(fic_ProcesoGasto_MOV);

		}

		// Creation de la requete
		Requete varReqSelect;
		varReqSelect = new Requete(1);
		
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// WHERE Clause
		Where varWhere;
		varWhere = new Where();
		{
			// Holds the full condition text plus its two child comparisons. With the OR, a row
			// whose FechaHoraUsuario is before the parameter but whose FechaHoraModificado is
			// after it still matches.
			Expression expr_OR = new Expression(25, "OR", "ProcesoGasto_MOV.FechaHoraUsuario > {fechaHora} OR ProcesoGasto_MOV.FechaHoraModificado > {fechaHora}");
			{
				Expression expr__ = new Expression(13, ">", "ProcesoGasto_MOV.FechaHoraUsuario > {fechaHora}");
				{
					// In the WHERE tree the column name is qualified with the file name while the
					// alias stays bare, unlike the unqualified names in the SELECT list.
					Rubrique rub_FechaHoraUsuario = new Rubrique();
					rub_FechaHoraUsuario.setNom("ProcesoGasto_MOV.FechaHoraUsuario");
					rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
					rub_FechaHoraUsuario.setNomFichier("ProcesoGasto_MOV");
					rub_FechaHoraUsuario.setAliasFichier("ProcesoGasto_MOV");
					expr__.ajouterElement(rub_FechaHoraUsuario);
					
					// Both comparisons get separate Parametre objects carrying the same name
					// fechaHora, matching the single marker in the SQL text; renaming one without
					// the other would make them two different parameters.
					Parametre param_fechaHora = new Parametre();
					param_fechaHora.setNom("fechaHora");
					expr__.ajouterElement(param_fechaHora);
					
				}
				expr_OR.ajouterElement(expr__);
				
				// Second branch of the OR, built the same way as the first but against
				// FechaHoraModificado.
				Expression expr___1 = new Expression(13, ">", "ProcesoGasto_MOV.FechaHoraModificado > {fechaHora}");
				{
					Rubrique rub_FechaHoraModificado = new Rubrique();
					rub_FechaHoraModificado.setNom("ProcesoGasto_MOV.FechaHoraModificado");
					rub_FechaHoraModificado.setAlias("FechaHoraModificado");
					rub_FechaHoraModificado.setNomFichier("ProcesoGasto_MOV");
					rub_FechaHoraModificado.setAliasFichier("ProcesoGasto_MOV");
					expr___1.ajouterElement(rub_FechaHoraModificado);
					
					Parametre param_fechaHora_1 = new Parametre();
					param_fechaHora_1.setNom("fechaHora");
					expr___1.ajouterElement(param_fechaHora_1);
					
				}
				expr_OR.ajouterElement(expr___1);
			}
			varWhere.ajouterElement(expr_OR);
		}
		varReqSelect.ajouterClause(varWhere);
		// LIMIT Clause
		Limit varLimit;
		// The limit clause is attached with type, record count and offset all set to 0, after the
		// WHERE clause.
		varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Maps a file index to its name. Only index 0 is known; any other index, including a negative
	 * one, yields null, so callers must handle a null result.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;

		switch(nIndex)
		{
			case 0 :
				nomFichier = "ProcesoGasto_MOV";
				break;
			default :
				nomFichier = null;
				break;
		}

		return nomFichier;
	}

	/**
	 * Same index rule as getNomFichier. The alias equals the file name, so index 0 returns the
	 * same string from both methods.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;

		switch(nIndex)
		{
			case 0 :
				aliasFichier = "ProcesoGasto_MOV";
				break;
			default :
				aliasFichier = null;
				break;
		}

		return aliasFichier;
	}

}

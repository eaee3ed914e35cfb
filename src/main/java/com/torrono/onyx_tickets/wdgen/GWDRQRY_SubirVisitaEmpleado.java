/*
 * Describes to the framework's query engine a single query over VisitaEmpleado_MOV. It returns
 * rows whose VisitaEmpleadoID is null, or whose FechaHoraModificado is at or after the fechahora
 * parameter. getCodeSQLOriginal gives the query as SQL text. initArbre builds the same query as a
 * tree of Select, From, Where and Limit clauses. getNomFichier and getAliasFichier map file index
 * 0 to the name and alias of the one file read. Because the text and the tree describe the same
 * query, a change to one has to be repeated in the other.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_SubirVisitaEmpleado extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "QRY_SubirVisitaEmpleado";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The placeholder carries an index after '#'. The expression texts in initArbre drop that
		// index, and the Parametre node uses the bare name fechahora, so a rename has to touch all
		// three places.
		return "SELECT * FROM VisitaEmpleado_MOV WHERE (VisitaEmpleado_MOV.VisitaEmpleadoID IS NULL) OR VisitaEmpleado_MOV.FechaHoraModificado >= {fechahora#0} \r\n";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// The SQL text says SELECT *, but the tree names the nine columns one by one, each with an
		// alias equal to its name.
		Select cSelect1 = new Select();
		cSelect1.setType(1);
		Rubrique cRubrique2 = new Rubrique();
		cRubrique2.setNom("VisitaEmpleadoID_MOV");
		cRubrique2.setAlias("VisitaEmpleadoID_MOV");
		cRubrique2.setNomFichier("VisitaEmpleado_MOV");
		cRubrique2.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique2);
		Rubrique cRubrique3 = new Rubrique();
		cRubrique3.setNom("VisitaEmpleadoID");
		cRubrique3.setAlias("VisitaEmpleadoID");
		cRubrique3.setNomFichier("VisitaEmpleado_MOV");
		cRubrique3.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique3);
		Rubrique cRubrique4 = new Rubrique();
		cRubrique4.setNom("VisitaID");
		cRubrique4.setAlias("VisitaID");
		cRubrique4.setNomFichier("VisitaEmpleado_MOV");
		cRubrique4.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique4);
		Rubrique cRubrique5 = new Rubrique();
		cRubrique5.setNom("EmpleadoID");
		cRubrique5.setAlias("EmpleadoID");
		cRubrique5.setNomFichier("VisitaEmpleado_MOV");
		cRubrique5.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique5);
		Rubrique cRubrique6 = new Rubrique();
		cRubrique6.setNom("CustomerID");
		cRubrique6.setAlias("CustomerID");
		cRubrique6.setNomFichier("VisitaEmpleado_MOV");
		cRubrique6.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique6);
		Rubrique cRubrique7 = new Rubrique();
		cRubrique7.setNom("EmpresaID");
		cRubrique7.setAlias("EmpresaID");
		cRubrique7.setNomFichier("VisitaEmpleado_MOV");
		cRubrique7.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique7);
		Rubrique cRubrique8 = new Rubrique();
		cRubrique8.setNom("FechaHoraUsuario");
		cRubrique8.setAlias("FechaHoraUsuario");
		cRubrique8.setNomFichier("VisitaEmpleado_MOV");
		cRubrique8.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique8);
		Rubrique cRubrique9 = new Rubrique();
		cRubrique9.setNom("FechaHoraModificado");
		cRubrique9.setAlias("FechaHoraModificado");
		cRubrique9.setNomFichier("VisitaEmpleado_MOV");
		cRubrique9.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique9);
		Rubrique cRubrique10 = new Rubrique();
		cRubrique10.setNom("VisitaID_MOV");
		cRubrique10.setAlias("VisitaID_MOV");
		cRubrique10.setNomFichier("VisitaEmpleado_MOV");
		cRubrique10.setAliasFichier("VisitaEmpleado_MOV");
		cSelect1.ajouterElement(cRubrique10);
		From cFrom11 = new From();
		Fichier cFichier12 = new Fichier();
		cFichier12.setNom("VisitaEmpleado_MOV");
		cFichier12.setAlias("VisitaEmpleado_MOV");
		cFrom11.ajouterElement(cFichier12);
		// Clauses are added to the Requete in SQL order: Select and From here, then Where and
		// Limit below.
		Requete cRequete0 = new Requete(1);
		cRequete0.ajouterClause(cSelect1);
		cRequete0.ajouterClause(cFrom11);
		// The WHERE condition is an OR node with two children, added in the order they appear in
		// the text: first the IS NULL test, then the >= comparison. Each node keeps only the text
		// of its own part of the condition.
		Expression cExpressionOR13 = new Expression(
				25,
				"OR",
				"(VisitaEmpleado_MOV.VisitaEmpleadoID IS NULL) OR VisitaEmpleado_MOV.FechaHoraModificado >= {fechahora}");
		Expression cExpressionNULL14 = new Expression(
				33,
				"NULL", "(VisitaEmpleado_MOV.VisitaEmpleadoID IS NULL)");
		// NOT_NULL is set to "0" here, in line with the plain IS NULL written in the text.
		cExpressionNULL14
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_NULL,
						"0");
		// Inside expressions the column name is qualified with the file name, while the alias
		// stays the bare column name used in the select list.
		Rubrique cRubrique15 = new Rubrique();
		cRubrique15.setNom("VisitaEmpleado_MOV.VisitaEmpleadoID");
		cRubrique15.setAlias("VisitaEmpleadoID");
		cRubrique15.setNomFichier("VisitaEmpleado_MOV");
		cRubrique15.setAliasFichier("VisitaEmpleado_MOV");
		cExpressionNULL14.ajouterElement(cRubrique15);
		cExpressionOR13.ajouterElement(cExpressionNULL14);
		Expression cExpressionSUP16 = new Expression(
				14,
				">=",
				"VisitaEmpleado_MOV.FechaHoraModificado >= {fechahora}");
		Rubrique cRubrique17 = new Rubrique();
		cRubrique17.setNom("VisitaEmpleado_MOV.FechaHoraModificado");
		cRubrique17.setAlias("FechaHoraModificado");
		cRubrique17.setNomFichier("VisitaEmpleado_MOV");
		cRubrique17.setAliasFichier("VisitaEmpleado_MOV");
		cExpressionSUP16.ajouterElement(cRubrique17);
		// The right side of >= is a Parametre node rather than a literal, so the comparison value
		// is bound through the name fechahora and is not fixed in the tree.
		Parametre cParametre18 = new Parametre();
		cParametre18.setNom("fechahora");
		cExpressionSUP16.ajouterElement(cParametre18);
		cExpressionOR13.ajouterElement(cExpressionSUP16);
		Where cWhere19 = new Where();
		cWhere19.ajouterElement(cExpressionOR13);
		cRequete0.ajouterClause(cWhere19);
		// The Limit clause is added last, with type, record count and offset all zero; the SQL
		// text has no row cap either.
		Limit cLimit20 = new Limit();
		cLimit20.setType(0);
		cLimit20.setNbEnregs(0);
		cLimit20.setOffset(0);
		cRequete0.ajouterClause(cLimit20);
		return cRequete0;
	}

	@Override
	public String getNomFichier(int p_nIndice) {
		// Only index 0 exists, since the query reads one file; any other index falls through the
		// switch and returns null.
		String sNomFichier = null;
		switch (p_nIndice) {
		case 0:
			sNomFichier = "VisitaEmpleado_MOV";
			break;
		}
		return sNomFichier;
	}

	@Override
	public String getAliasFichier(int p_nIndice) {
		// Same rule as getNomFichier: index 0 gives the alias, and every other index gives null.
		String sAliasFichier = null;
		switch (p_nIndice) {
		case 0:
			sAliasFichier = "VisitaEmpleado_MOV";
			break;
		}
		return sAliasFichier;
	}
}

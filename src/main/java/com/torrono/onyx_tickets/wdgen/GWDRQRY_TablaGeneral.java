/*
 * Describes to the framework's query engine a query over TablaGeneral_Mov, filtered by four
 * parameters and sorted by Descripcion. Clave must match sParClave, Descripcion must contain
 * sParDescripcion, and TablaGeneralID and CustomerID must equal nParTablaGeneralID and
 * nParCustomerID. getCodeSQLOriginal returns the SQL text with indexed placeholders. initArbre
 * builds the same query as a tree of Select, From, Where, OrderBy and Limit clauses, where each
 * condition node pairs a column Rubrique with a named Parametre. getNomFichier and getAliasFichier
 * map the single file index, 0, to its name and alias.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_TablaGeneral extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "QRY_TablaGeneral";
	}

	@Override
	public String getCodeSQLOriginal() {
		// Each placeholder carries an index after '#': sParDescripcion is 0, sParClave 1,
		// nParTablaGeneralID 2 and nParCustomerID 3, which is not the order they appear in. The
		// tree's Parametre nodes use only the names, so a name has to match in both places.
		return "SELECT * FROM TablaGeneral_Mov\r\nWHERE TablaGeneral_MOV.Clave LIKE {sParClave#1} \r\n\t  AND TablaGeneral_MOV.Descripcion LIKE %{sParDescripcion#0}%\r\n\t  AND TablaGeneral_MOV.TablaGeneralID = {nParTablaGeneralID#2}\r\n\t  and TablaGeneral_MOV.CustomerID = {nParCustomerID#3}\r\nORDER BY TablaGeneral_MOV.Descripcion ";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// In place of the text's SELECT *, the tree names eight columns one by one, each with an
		// alias equal to its name. Their order matters to the INDEX_RUB value set in the OrderBy
		// below.
		Select cSelect1 = new Select();
		cSelect1.setType(1);
		Rubrique cRubrique2 = new Rubrique();
		cRubrique2.setNom("TablaGeneralID_MOV");
		cRubrique2.setAlias("TablaGeneralID_MOV");
		cRubrique2.setNomFichier("TablaGeneral_Mov");
		cRubrique2.setAliasFichier("TablaGeneral_Mov");
		cSelect1.ajouterElement(cRubrique2);
		Rubrique cRubrique3 = new Rubrique();
		cRubrique3.setNom("TablaGeneralID");
		cRubrique3.setAlias("TablaGeneralID");
		cRubrique3.setNomFichier("TablaGeneral_Mov");
		cRubrique3.setAliasFichier("TablaGeneral_Mov");
		cSelect1.ajouterElement(cRubrique3);
		Rubrique cRubrique4 = new Rubrique();
		cRubrique4.setNom("Clave");
		cRubrique4.setAlias("Clave");
		cRubrique4.setNomFichier("TablaGeneral_Mov");
		cRubrique4.setAliasFichier("TablaGeneral_Mov");
		cSelect1.ajouterElement(cRubrique4);
		Rubrique cRubrique5 = new Rubrique();
		cRubrique5.setNom("Descripcion");
		cRubrique5.setAlias("Descripcion");
		cRubrique5.setNomFichier("TablaGeneral_Mov");
		cRubrique5.setAliasFichier("TablaGeneral_Mov");
		cSelect1.ajouterElement(cRubrique5);
		Rubrique cRubrique6 = new Rubrique();
		cRubrique6.setNom("CustomerID");
		cRubrique6.setAlias("CustomerID");
		cRubrique6.setNomFichier("TablaGeneral_Mov");
		cRubrique6.setAliasFichier("TablaGeneral_Mov");
		cSelect1.ajouterElement(cRubrique6);
		Rubrique cRubrique7 = new Rubrique();
		cRubrique7.setNom("FechaHoraUsuario");
		cRubrique7.setAlias("FechaHoraUsuario");
		cRubrique7.setNomFichier("TablaGeneral_Mov");
		cRubrique7.setAliasFichier("TablaGeneral_Mov");
		cSelect1.ajouterElement(cRubrique7);
		Rubrique cRubrique8 = new Rubrique();
		cRubrique8.setNom("UsuarioID");
		cRubrique8.setAlias("UsuarioID");
		cRubrique8.setNomFichier("TablaGeneral_Mov");
		cRubrique8.setAliasFichier("TablaGeneral_Mov");
		cSelect1.ajouterElement(cRubrique8);
		Rubrique cRubrique9 = new Rubrique();
		cRubrique9.setNom("Abreviatura");
		cRubrique9.setAlias("Abreviatura");
		cRubrique9.setNomFichier("TablaGeneral_Mov");
		cRubrique9.setAliasFichier("TablaGeneral_Mov");
		cSelect1.ajouterElement(cRubrique9);
		From cFrom10 = new From();
		Fichier cFichier11 = new Fichier();
		cFichier11.setNom("TablaGeneral_Mov");
		cFichier11.setAlias("TablaGeneral_Mov");
		cFrom10.ajouterElement(cFichier11);
		// Clauses are added in SQL order: Select, From, Where, OrderBy, then Limit.
		Requete cRequete0 = new Requete(1);
		cRequete0.ajouterClause(cSelect1);
		cRequete0.ajouterClause(cFrom10);
		// The four ANDed conditions form a left-leaning tree built from the outside in. This outer
		// node holds the next AND and the CustomerID test; that AND holds a third AND and the
		// TablaGeneralID test; the third holds the two LIKE tests. Together this reads ((Clave AND
		// Descripcion) AND TablaGeneralID) AND CustomerID, matching the text from left to right,
		// and each node keeps the text of the part it covers.
		Expression cExpressionAND12 = new Expression(
				24,
				"AND",
				"TablaGeneral_MOV.Clave LIKE {sParClave} \r\n\t  AND TablaGeneral_MOV.Descripcion LIKE %{sParDescripcion}%\r\n\t  AND TablaGeneral_MOV.TablaGeneralID = {nParTablaGeneralID}\r\n\t  and TablaGeneral_MOV.CustomerID = {nParCustomerID}");
		Expression cExpressionAND13 = new Expression(
				24,
				"AND",
				"TablaGeneral_MOV.Clave LIKE {sParClave} \r\n\t  AND TablaGeneral_MOV.Descripcion LIKE %{sParDescripcion}%\r\n\t  AND TablaGeneral_MOV.TablaGeneralID = {nParTablaGeneralID}");
		Expression cExpressionAND14 = new Expression(
				24,
				"AND",
				"TablaGeneral_MOV.Clave LIKE {sParClave} \r\n\t  AND TablaGeneral_MOV.Descripcion LIKE %{sParDescripcion}%");
		// The Clave test has no wildcards in the text, and every LIKE flag on it is "0". Both LIKE
		// nodes set the escape-character option to the same value, "92".
		Expression cExpressionLIKE15 = new Expression(
				32,
				"LIKE", "TablaGeneral_MOV.Clave LIKE {sParClave}");
		cExpressionLIKE15
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE,
						"0");
		cExpressionLIKE15
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR,
						"0");
		cExpressionLIKE15
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT,
						"0");
		cExpressionLIKE15
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR,
						"0");
		cExpressionLIKE15
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE,
						"0");
		cExpressionLIKE15
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP,
						"92");
		// Columns in the WHERE tree are qualified with the file name and carry the file alias
		// spelled TablaGeneral_MOV, as the condition text writes it. The Select, From and OrderBy
		// entries use TablaGeneral_Mov instead.
		Rubrique cRubrique16 = new Rubrique();
		cRubrique16.setNom("TablaGeneral_Mov.Clave");
		cRubrique16.setAlias("Clave");
		cRubrique16.setNomFichier("TablaGeneral_Mov");
		cRubrique16.setAliasFichier("TablaGeneral_MOV");
		cExpressionLIKE15.ajouterElement(cRubrique16);
		Parametre cParametre17 = new Parametre();
		cParametre17.setNom("sParClave");
		cExpressionLIKE15.ajouterElement(cParametre17);
		cExpressionAND14.ajouterElement(cExpressionLIKE15);
		// This is the only LIKE node with LIKE_CONTIENT set to "1", in line with the %...% around
		// sParDescripcion in the text. The Parametre node itself holds only the name.
		Expression cExpressionLIKE18 = new Expression(
				32,
				"LIKE",
				"TablaGeneral_MOV.Descripcion LIKE %{sParDescripcion}%");
		cExpressionLIKE18
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE,
						"0");
		cExpressionLIKE18
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR,
						"0");
		cExpressionLIKE18
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT,
						"1");
		cExpressionLIKE18
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR,
						"0");
		cExpressionLIKE18
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE,
						"0");
		cExpressionLIKE18
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP,
						"92");
		Rubrique cRubrique19 = new Rubrique();
		cRubrique19.setNom("TablaGeneral_Mov.Descripcion");
		cRubrique19.setAlias("Descripcion");
		cRubrique19.setNomFichier("TablaGeneral_Mov");
		cRubrique19.setAliasFichier("TablaGeneral_MOV");
		cExpressionLIKE18.ajouterElement(cRubrique19);
		Parametre cParametre20 = new Parametre();
		cParametre20.setNom("sParDescripcion");
		cExpressionLIKE18.ajouterElement(cParametre20);
		cExpressionAND14.ajouterElement(cExpressionLIKE18);
		cExpressionAND13.ajouterElement(cExpressionAND14);
		// The equality tests compare a column directly with a parameter. Since every join above is
		// AND, a row must pass all four conditions to be returned.
		Expression cExpressionPUISEGALE21 = new Expression(
				9,
				"=",
				"TablaGeneral_MOV.TablaGeneralID = {nParTablaGeneralID}");
		Rubrique cRubrique22 = new Rubrique();
		cRubrique22.setNom("TablaGeneral_Mov.TablaGeneralID");
		cRubrique22.setAlias("TablaGeneralID");
		cRubrique22.setNomFichier("TablaGeneral_Mov");
		cRubrique22.setAliasFichier("TablaGeneral_MOV");
		cExpressionPUISEGALE21.ajouterElement(cRubrique22);
		Parametre cParametre23 = new Parametre();
		cParametre23.setNom("nParTablaGeneralID");
		cExpressionPUISEGALE21.ajouterElement(cParametre23);
		cExpressionAND13.ajouterElement(cExpressionPUISEGALE21);
		cExpressionAND12.ajouterElement(cExpressionAND13);
		// The CustomerID test becomes the right child of the outermost AND, and it is added only
		// after the nested AND nodes are complete.
		Expression cExpressionPUISEGALE24 = new Expression(
				9,
				"=", "TablaGeneral_MOV.CustomerID = {nParCustomerID}");
		Rubrique cRubrique25 = new Rubrique();
		cRubrique25.setNom("TablaGeneral_Mov.CustomerID");
		cRubrique25.setAlias("CustomerID");
		cRubrique25.setNomFichier("TablaGeneral_Mov");
		cRubrique25.setAliasFichier("TablaGeneral_MOV");
		cExpressionPUISEGALE24.ajouterElement(cRubrique25);
		Parametre cParametre26 = new Parametre();
		cParametre26.setNom("nParCustomerID");
		cExpressionPUISEGALE24.ajouterElement(cParametre26);
		cExpressionAND12.ajouterElement(cExpressionPUISEGALE24);
		Where cWhere27 = new Where();
		cWhere27.ajouterElement(cExpressionAND12);
		cRequete0.ajouterClause(cWhere27);
		// Sorting uses the bare Descripcion column. INDEX_RUB "3" matches Descripcion's zero-based
		// position in the select list (TablaGeneralID_MOV 0, TablaGeneralID 1, Clave 2,
		// Descripcion 3), so reordering the Select columns means checking this value.
		OrderBy cOrderBy28 = new OrderBy();
		Rubrique cRubrique29 = new Rubrique();
		cRubrique29.setNom("Descripcion");
		cRubrique29.setAlias("Descripcion");
		cRubrique29.setNomFichier("TablaGeneral_Mov");
		cRubrique29.setAliasFichier("TablaGeneral_Mov");
		cRubrique29.ajouterOption(
				fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI,
				"0");
		cRubrique29
				.ajouterOption(
						fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB,
						"3");
		cOrderBy28.ajouterElement(cRubrique29);
		cRequete0.ajouterClause(cOrderBy28);
		// The Limit clause is added last, with type, record count and offset all zero; the SQL
		// text has no row cap.
		Limit cLimit30 = new Limit();
		cLimit30.setType(0);
		cLimit30.setNbEnregs(0);
		cLimit30.setOffset(0);
		cRequete0.ajouterClause(cLimit30);
		return cRequete0;
	}

	@Override
	public String getNomFichier(int p_nIndice) {
		// Only index 0 is mapped, since the query reads one file; any other index falls through
		// the switch and returns null.
		String sNomFichier = null;
		switch (p_nIndice) {
		case 0:
			sNomFichier = "TablaGeneral_Mov";
			break;
		}
		return sNomFichier;
	}

	@Override
	public String getAliasFichier(int p_nIndice) {
		// Index 0 gives the TablaGeneral_Mov spelling used by From, not the TablaGeneral_MOV alias
		// used in the WHERE columns; other indexes give null.
		String sAliasFichier = null;
		switch (p_nIndice) {
		case 0:
			sAliasFichier = "TablaGeneral_Mov";
			break;
		}
		return sAliasFichier;
	}
}

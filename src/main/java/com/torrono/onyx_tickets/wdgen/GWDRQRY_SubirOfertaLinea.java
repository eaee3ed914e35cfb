/*
 * Describes a stored query that returns every column of each OfertaLinea_MOV row whose
 * FechaHoraUsuario is at or after a supplied timestamp, together with the OfertaID of the matching
 * Oferta_MOV row. The class extends WDDescRequeteWDR and exposes the same query in three forms: a
 * logical name, the SQL text, and a clause tree built in initArbre. Two index lookups map
 * positions 0 and 1 to the two files the query reads. The SQL text and the tree are written out
 * separately, so a change to the query has to be made in both places to keep them consistent.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRQRY_SubirOfertaLinea extends WDDescRequeteWDR {
	public String getNomLogique() {
		return "QRY_SubirOfertaLinea";
	}

	/**
	 * Returns the query as SQL text with CRLF line endings. The {fechaHora#0} placeholder marks
	 * where the timestamp argument goes; the tree in initArbre refers to the same parameter by the
	 * name fechaHora.
	 */
	public String getCodeSQLOriginal() {
		return "SELECT OfertaLinea_MOV.*,Oferta_MOV.OfertaID AS OfertaIDCabecera \r\n"+ 
			"FROM OfertaLinea_MOV \r\n"+ 
			"LEFT JOIN Oferta_MOV ON Oferta_MOV.OfertaID_MOV = OfertaLinea_MOV.OfertaID_MOV \r\n"+ 
			"WHERE  OfertaLinea_MOV.FechaHoraUsuario >= {fechaHora#0} \r\n"+ 
			"";
	}

	/**
	 * Builds the tree clause by clause, in the same order as the SQL text: Select, From, Where,
	 * then Limit. Each Rubrique carries the column name, its output alias, and the file and file
	 * alias it belongs to.
	 */
	public Requete initArbre() throws WDInvalidSQLException  {
		Rubrique rub_1, rub_2, rub_3, rub_4, rub_5, rub_6, rub_7, rub_8, rub_9, rub_10, rub_11, rub_12, rub_13, rub_14, rub_15, rub_16, rub_17, rub_18, rub_19, rub_20, rub_21, rub_22;
		// *** requete ***
		Requete req = new Requete(1);
		// *** Select ***
		Select sel = new Select();
		sel.setType(1);
		// *** Select=OfertaLinea_MOV.OfertaLineaID_MOV (OfertaLineaID_MOV)
		rub_1 = new Rubrique();
		rub_1.setNom("OfertaLineaID_MOV");
		rub_1.setAlias("OfertaLineaID_MOV");
		rub_1.setNomFichier("OfertaLinea_MOV");
		rub_1.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_1);
		// *** Select=OfertaLinea_MOV.OfertaLineaID (OfertaLineaID)
		rub_2 = new Rubrique();
		rub_2.setNom("OfertaLineaID");
		rub_2.setAlias("OfertaLineaID");
		rub_2.setNomFichier("OfertaLinea_MOV");
		rub_2.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_2);
		// *** Select=OfertaLinea_MOV.OfertaID (OfertaID)
		rub_3 = new Rubrique();
		rub_3.setNom("OfertaID");
		rub_3.setAlias("OfertaID");
		rub_3.setNomFichier("OfertaLinea_MOV");
		rub_3.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_3);
		// *** Select=OfertaLinea_MOV.ArticuloID (ArticuloID)
		rub_4 = new Rubrique();
		rub_4.setNom("ArticuloID");
		rub_4.setAlias("ArticuloID");
		rub_4.setNomFichier("OfertaLinea_MOV");
		rub_4.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_4);
		// *** Select=OfertaLinea_MOV.Cantidad (Cantidad)
		rub_5 = new Rubrique();
		rub_5.setNom("Cantidad");
		rub_5.setAlias("Cantidad");
		rub_5.setNomFichier("OfertaLinea_MOV");
		rub_5.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_5);
		// *** Select=OfertaLinea_MOV.Importe (Importe)
		rub_6 = new Rubrique();
		rub_6.setNom("Importe");
		rub_6.setAlias("Importe");
		rub_6.setNomFichier("OfertaLinea_MOV");
		rub_6.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_6);
		// *** Select=OfertaLinea_MOV.Descripcion (Descripcion)
		rub_7 = new Rubrique();
		rub_7.setNom("Descripcion");
		rub_7.setAlias("Descripcion");
		rub_7.setNomFichier("OfertaLinea_MOV");
		rub_7.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_7);
		// *** Select=OfertaLinea_MOV.CustomerID (CustomerID)
		rub_8 = new Rubrique();
		rub_8.setNom("CustomerID");
		rub_8.setAlias("CustomerID");
		rub_8.setNomFichier("OfertaLinea_MOV");
		rub_8.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_8);
		// *** Select=OfertaLinea_MOV.EmpresaID (EmpresaID)
		rub_9 = new Rubrique();
		rub_9.setNom("EmpresaID");
		rub_9.setAlias("EmpresaID");
		rub_9.setNomFichier("OfertaLinea_MOV");
		rub_9.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_9);
		// *** Select=OfertaLinea_MOV.Nombre (Nombre)
		rub_10 = new Rubrique();
		rub_10.setNom("Nombre");
		rub_10.setAlias("Nombre");
		rub_10.setNomFichier("OfertaLinea_MOV");
		rub_10.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_10);
		// *** Select=OfertaLinea_MOV.Precio (Precio)
		rub_11 = new Rubrique();
		rub_11.setNom("Precio");
		rub_11.setAlias("Precio");
		rub_11.setNomFichier("OfertaLinea_MOV");
		rub_11.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_11);
		// *** Select=OfertaLinea_MOV.Dto1 (Dto1)
		rub_12 = new Rubrique();
		rub_12.setNom("Dto1");
		rub_12.setAlias("Dto1");
		rub_12.setNomFichier("OfertaLinea_MOV");
		rub_12.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_12);
		// *** Select=OfertaLinea_MOV.Dto2 (Dto2)
		rub_13 = new Rubrique();
		rub_13.setNom("Dto2");
		rub_13.setAlias("Dto2");
		rub_13.setNomFichier("OfertaLinea_MOV");
		rub_13.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_13);
		// *** Select=OfertaLinea_MOV.Dto3 (Dto3)
		rub_14 = new Rubrique();
		rub_14.setNom("Dto3");
		rub_14.setAlias("Dto3");
		rub_14.setNomFichier("OfertaLinea_MOV");
		rub_14.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_14);
		// *** Select=OfertaLinea_MOV.UsuarioID (UsuarioID)
		rub_15 = new Rubrique();
		rub_15.setNom("UsuarioID");
		rub_15.setAlias("UsuarioID");
		rub_15.setNomFichier("OfertaLinea_MOV");
		rub_15.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_15);
		// *** Select=OfertaLinea_MOV.FechaHoraUsuario (FechaHoraUsuario)
		rub_16 = new Rubrique();
		rub_16.setNom("FechaHoraUsuario");
		rub_16.setAlias("FechaHoraUsuario");
		rub_16.setNomFichier("OfertaLinea_MOV");
		rub_16.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_16);
		// *** Select=OfertaLinea_MOV.OfertaID_MOV (OfertaID_MOV)
		rub_17 = new Rubrique();
		rub_17.setNom("OfertaID_MOV");
		rub_17.setAlias("OfertaID_MOV");
		rub_17.setNomFichier("OfertaLinea_MOV");
		rub_17.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_17);
		// *** Select=OfertaLinea_MOV.Linea (Linea)
		rub_18 = new Rubrique();
		rub_18.setNom("Linea");
		rub_18.setAlias("Linea");
		rub_18.setNomFichier("OfertaLinea_MOV");
		rub_18.setAliasFichier("OfertaLinea_MOV");
		sel.ajouterElement(rub_18);
		// *** Select=Oferta_MOV.OfertaID (OfertaIDCabecera)
		rub_19 = new Rubrique();
		rub_19.setNom("OfertaID");
		rub_19.setAlias("OfertaIDCabecera");
		rub_19.setNomFichier("Oferta_MOV");
		rub_19.setAliasFichier("Oferta_MOV");
		sel.ajouterElement(rub_19);
		// Because of the LEFT JOIN in the SQL text, a line with no matching header row is still
		// returned, with a null OfertaIDCabecera.
		req.ajouterClause(sel);
		// *** From ***
		From f = new From();
		// *** Jointure G1 ***
		Jointure jnt_1 = new Jointure();
		jnt_1.setType(3);
		// *** Fichier : OfertaLinea_MOV ***
		Fichier fic_1 = new Fichier();
		fic_1.setNom("OfertaLinea_MOV");
		fic_1.setAlias("OfertaLinea_MOV");
		// *** Fichier : Oferta_MOV ***
		Fichier fic_2 = new Fichier();
		fic_2.setNom("Oferta_MOV");
		fic_2.setAlias("Oferta_MOV");
		// OfertaLinea_MOV is placed on the left side and Oferta_MOV on the right, matching the
		// FROM ... LEFT JOIN order in the SQL text.
		jnt_1.setPartieGauche(fic_1, true);
		jnt_1.setPartieDroite(fic_2, true);
		// The ON condition is stored twice: once as its full text and once as its two operands,
		// which are added as the Rubrique elements below.
		Expression exp_1 = new Expression(9, "=", "Oferta_MOV.OfertaID_MOV = OfertaLinea_MOV.OfertaID_MOV");
		// *** Expression : Oferta_MOV.OfertaID_MOV ***
		rub_20 = new Rubrique();
		// Unlike the select-list entries, the operands here use table-qualified names. This keeps
		// the two OfertaID_MOV columns apart, since both operands have the same alias.
		rub_20.setNom("Oferta_MOV.OfertaID_MOV");
		rub_20.setAlias("OfertaID_MOV");
		rub_20.setNomFichier("Oferta_MOV");
		rub_20.setAliasFichier("Oferta_MOV");
		exp_1.ajouterElement(rub_20);
		// *** Expression : OfertaLinea_MOV.OfertaID_MOV ***
		rub_21 = new Rubrique();
		rub_21.setNom("OfertaLinea_MOV.OfertaID_MOV");
		rub_21.setAlias("OfertaID_MOV");
		rub_21.setNomFichier("OfertaLinea_MOV");
		rub_21.setAliasFichier("OfertaLinea_MOV");
		exp_1.ajouterElement(rub_21);
		jnt_1.setConditionON(exp_1);
		f.ajouterElement(jnt_1);
		req.ajouterClause(f);
		// *** Where ***
		Where whr = new Where();
		// This is the only filter. Rows stamped exactly at the timestamp are included because the
		// comparison is >=.
		Expression exp_2 = new Expression(14, ">=", "OfertaLinea_MOV.FechaHoraUsuario >= {fechaHora}");
		// *** Expression : OfertaLinea_MOV.FechaHoraUsuario ***
		rub_22 = new Rubrique();
		rub_22.setNom("OfertaLinea_MOV.FechaHoraUsuario");
		rub_22.setAlias("FechaHoraUsuario");
		rub_22.setNomFichier("OfertaLinea_MOV");
		rub_22.setAliasFichier("OfertaLinea_MOV");
		exp_2.ajouterElement(rub_22);
		// *** Expression : fechaHora ***
		Parametre prm_1 = new Parametre();
		prm_1.setNom("fechaHora");
		exp_2.ajouterElement(prm_1);
		whr.ajouterElement(exp_2);
		req.ajouterClause(whr);
		// *** {{ Limit de la requête ***
		Limit lim = new Limit();
		lim.setType(0);
		lim.setNbEnregs(0);
		lim.setOffset(0);
		req.ajouterClause(lim);
		// *** }} Limit de la requête ***
		return req;
	}

	/**
	 * Maps a file index to its name: 0 gives OfertaLinea_MOV and 1 gives Oferta_MOV. These follow
	 * the left and right sides of the join. Any other index, such as 2 or -1, falls through the
	 * switch and returns null.
	 */
	public String getNomFichier(int nIndice) {
		String sNomFichier = null;
		switch (nIndice) {
			case 0 : sNomFichier = "OfertaLinea_MOV"; break;
			case 1 : sNomFichier = "Oferta_MOV"; break;
		}
		return sNomFichier;
	}

	/**
	 * Mirrors getNomFichier for aliases. Each file's alias equals its name, so both methods return
	 * the same string for indices 0 and 1, and null for any other index.
	 */
	public String getAliasFichier(int nIndice) {
		String sAliasFichier = null;
		switch (nIndice) {
			case 0 : sAliasFichier = "OfertaLinea_MOV"; break;
			case 1 : sAliasFichier = "Oferta_MOV"; break;
		}
		return sAliasFichier;
	}
}

/*
 * Describes one read query over the Mailing_MOV table that returns rows whose MailingID is null or
 * whose FechaHoraModificado is later than a fechaHora parameter. getCodeSQLOriginal gives the
 * query as SQL text. initArbre builds the same query as a tree of Select, From, Where and Limit
 * clauses. getNomFichier and getAliasFichier resolve index 0 to that single table. The methods
 * share no state, and each call to initArbre builds a new tree, so nothing carries over between
 * calls.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds the query's name, SQL text, parsed tree and table lookup; all values are fixed strings and
 * numbers, with no fields.
 */
public class GWDRQRY_SubirMailing extends WDDescRequeteWDR {
   /**
    * Returns the logical name of the query, which differs from the class name only by the GWDR
    * prefix.
    */
   public String getNomLogique() {
      return "QRY_SubirMailing";
   }

   /**
    * The text uses SELECT *, while initArbre lists the 22 columns explicitly. Here the placeholder
    * is written {fechaHora#0}; the tree's expression text writes {fechaHora}, and its Parametre
    * node carries only the name fechaHora.
    */
   public String getCodeSQLOriginal() {
      return "SELECT * FROM Mailing_MOV WHERE Mailing_MOV.MailingID IS NULL OR Mailing_MOV.FechaHoraModificado > {fechaHora#0}\r\n";
   }

   /**
    * Assembles the tree bottom-up. It builds the column list first, then the table, and attaches
    * Select and From to the root. It then builds the condition from its leaves up to the OR node
    * and attaches it as Where, and finally adds Limit. Each node must be filled before it is
    * attached.
    */
   public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
      // Every column below has the same name and alias and is tied to Mailing_MOV as both file
      // name and file alias. They are added one by one, so inserting a column means adding a block
      // at the wanted place in this sequence.
      WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
      varSelect.setType(1);
      WDDescRequeteWDR.Rubrique rub_MailingID_MOV = new WDDescRequeteWDR.Rubrique();
      rub_MailingID_MOV.setNom("MailingID_MOV");
      rub_MailingID_MOV.setAlias("MailingID_MOV");
      rub_MailingID_MOV.setNomFichier("Mailing_MOV");
      rub_MailingID_MOV.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_MailingID_MOV);
      WDDescRequeteWDR.Rubrique rub_EmpresaID = new WDDescRequeteWDR.Rubrique();
      rub_EmpresaID.setNom("EmpresaID");
      rub_EmpresaID.setAlias("EmpresaID");
      rub_EmpresaID.setNomFichier("Mailing_MOV");
      rub_EmpresaID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_EmpresaID);
      WDDescRequeteWDR.Rubrique rub_Nombre = new WDDescRequeteWDR.Rubrique();
      rub_Nombre.setNom("Nombre");
      rub_Nombre.setAlias("Nombre");
      rub_Nombre.setNomFichier("Mailing_MOV");
      rub_Nombre.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_Nombre);
      WDDescRequeteWDR.Rubrique rub_Direccion = new WDDescRequeteWDR.Rubrique();
      rub_Direccion.setNom("Direccion");
      rub_Direccion.setAlias("Direccion");
      rub_Direccion.setNomFichier("Mailing_MOV");
      rub_Direccion.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_Direccion);
      WDDescRequeteWDR.Rubrique rub_Telefono = new WDDescRequeteWDR.Rubrique();
      rub_Telefono.setNom("Telefono");
      rub_Telefono.setAlias("Telefono");
      rub_Telefono.setNomFichier("Mailing_MOV");
      rub_Telefono.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_Telefono);
      WDDescRequeteWDR.Rubrique rub_Fax = new WDDescRequeteWDR.Rubrique();
      rub_Fax.setNom("Fax");
      rub_Fax.setAlias("Fax");
      rub_Fax.setNomFichier("Mailing_MOV");
      rub_Fax.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_Fax);
      WDDescRequeteWDR.Rubrique rub_Email = new WDDescRequeteWDR.Rubrique();
      rub_Email.setNom("Email");
      rub_Email.setAlias("Email");
      rub_Email.setNomFichier("Mailing_MOV");
      rub_Email.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_Email);
      // This select-list entry uses the bare name MailingID. The column tested for null in the
      // condition is a separate Rubrique built later with the qualified name.
      WDDescRequeteWDR.Rubrique rub_MailingID = new WDDescRequeteWDR.Rubrique();
      rub_MailingID.setNom("MailingID");
      rub_MailingID.setAlias("MailingID");
      rub_MailingID.setNomFichier("Mailing_MOV");
      rub_MailingID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_MailingID);
      WDDescRequeteWDR.Rubrique rub_NombreComercial = new WDDescRequeteWDR.Rubrique();
      rub_NombreComercial.setNom("NombreComercial");
      rub_NombreComercial.setAlias("NombreComercial");
      rub_NombreComercial.setNomFichier("Mailing_MOV");
      rub_NombreComercial.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_NombreComercial);
      WDDescRequeteWDR.Rubrique rub_PaisID = new WDDescRequeteWDR.Rubrique();
      rub_PaisID.setNom("PaisID");
      rub_PaisID.setAlias("PaisID");
      rub_PaisID.setNomFichier("Mailing_MOV");
      rub_PaisID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_PaisID);
      WDDescRequeteWDR.Rubrique rub_ProvinciaID = new WDDescRequeteWDR.Rubrique();
      rub_ProvinciaID.setNom("ProvinciaID");
      rub_ProvinciaID.setAlias("ProvinciaID");
      rub_ProvinciaID.setNomFichier("Mailing_MOV");
      rub_ProvinciaID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_ProvinciaID);
      WDDescRequeteWDR.Rubrique rub_MunicipioID = new WDDescRequeteWDR.Rubrique();
      rub_MunicipioID.setNom("MunicipioID");
      rub_MunicipioID.setAlias("MunicipioID");
      rub_MunicipioID.setNomFichier("Mailing_MOV");
      rub_MunicipioID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_MunicipioID);
      WDDescRequeteWDR.Rubrique rub_CodigoPostalID = new WDDescRequeteWDR.Rubrique();
      rub_CodigoPostalID.setNom("CodigoPostalID");
      rub_CodigoPostalID.setAlias("CodigoPostalID");
      rub_CodigoPostalID.setNomFichier("Mailing_MOV");
      rub_CodigoPostalID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_CodigoPostalID);
      WDDescRequeteWDR.Rubrique rub_Observacion = new WDDescRequeteWDR.Rubrique();
      rub_Observacion.setNom("Observacion");
      rub_Observacion.setAlias("Observacion");
      rub_Observacion.setNomFichier("Mailing_MOV");
      rub_Observacion.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_Observacion);
      // The select-list copy of the column that the Where comparison also reads. The comparison
      // uses its own qualified Rubrique and does not reuse this object.
      WDDescRequeteWDR.Rubrique rub_FechaHoraModificado = new WDDescRequeteWDR.Rubrique();
      rub_FechaHoraModificado.setNom("FechaHoraModificado");
      rub_FechaHoraModificado.setAlias("FechaHoraModificado");
      rub_FechaHoraModificado.setNomFichier("Mailing_MOV");
      rub_FechaHoraModificado.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_FechaHoraModificado);
      WDDescRequeteWDR.Rubrique rub_ActividadID = new WDDescRequeteWDR.Rubrique();
      rub_ActividadID.setNom("ActividadID");
      rub_ActividadID.setAlias("ActividadID");
      rub_ActividadID.setNomFichier("Mailing_MOV");
      rub_ActividadID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_ActividadID);
      WDDescRequeteWDR.Rubrique rub_CustomerID = new WDDescRequeteWDR.Rubrique();
      rub_CustomerID.setNom("CustomerID");
      rub_CustomerID.setAlias("CustomerID");
      rub_CustomerID.setNomFichier("Mailing_MOV");
      rub_CustomerID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_CustomerID);
      WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario = new WDDescRequeteWDR.Rubrique();
      rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
      rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
      rub_FechaHoraUsuario.setNomFichier("Mailing_MOV");
      rub_FechaHoraUsuario.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_FechaHoraUsuario);
      WDDescRequeteWDR.Rubrique rub_Cif = new WDDescRequeteWDR.Rubrique();
      rub_Cif.setNom("Cif");
      rub_Cif.setAlias("Cif");
      rub_Cif.setNomFichier("Mailing_MOV");
      rub_Cif.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_Cif);
      WDDescRequeteWDR.Rubrique rub_RepresentanteID = new WDDescRequeteWDR.Rubrique();
      rub_RepresentanteID.setNom("RepresentanteID");
      rub_RepresentanteID.setAlias("RepresentanteID");
      rub_RepresentanteID.setNomFichier("Mailing_MOV");
      rub_RepresentanteID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_RepresentanteID);
      WDDescRequeteWDR.Rubrique rub_ReferenciaCodigo = new WDDescRequeteWDR.Rubrique();
      rub_ReferenciaCodigo.setNom("ReferenciaCodigo");
      rub_ReferenciaCodigo.setAlias("ReferenciaCodigo");
      rub_ReferenciaCodigo.setNomFichier("Mailing_MOV");
      rub_ReferenciaCodigo.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_ReferenciaCodigo);
      WDDescRequeteWDR.Rubrique rub_UsuarioID = new WDDescRequeteWDR.Rubrique();
      rub_UsuarioID.setNom("UsuarioID");
      rub_UsuarioID.setAlias("UsuarioID");
      rub_UsuarioID.setNomFichier("Mailing_MOV");
      rub_UsuarioID.setAliasFichier("Mailing_MOV");
      varSelect.ajouterElement(rub_UsuarioID);
      // The single source table; its name and alias match what getNomFichier and getAliasFichier
      // return for index 0.
      WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
      WDDescRequeteWDR.Fichier fic_Mailing_MOV = new WDDescRequeteWDR.Fichier();
      fic_Mailing_MOV.setNom("Mailing_MOV");
      fic_Mailing_MOV.setAlias("Mailing_MOV");
      varFrom.ajouterElement(fic_Mailing_MOV);
      // The root node; Select and From are attached now, and Where and Limit are attached after
      // the condition is complete.
      WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
      varReqSelect.ajouterClause(varSelect);
      varReqSelect.ajouterClause(varFrom);
      // Root of the condition, with two children added in the same order as in the text: the null
      // test first, then the comparison. Example: a row with MailingID null is returned whatever
      // its date. A row with MailingID set and FechaHoraModificado equal to fechaHora is not
      // returned, because the comparison is strict.
      WDDescRequeteWDR.Expression expr_OR = new WDDescRequeteWDR.Expression(25, "OR", "Mailing_MOV.MailingID IS NULL OR Mailing_MOV.FechaHoraModificado > {fechaHora}");
      // Leaf test on MailingID, carrying the option value "0" and one operand, the qualified
      // column added just below.
      WDDescRequeteWDR.Expression expr_NULL = new WDDescRequeteWDR.Expression(33, "NULL", "Mailing_MOV.MailingID IS NULL");
      expr_NULL.ajouterOption(EWDOptionRequete.NOT_NULL, "0");
      // Unlike the select-list entries, this name is qualified with the table while the alias
      // stays bare, matching the Mailing_MOV.MailingID form in the expression text.
      WDDescRequeteWDR.Rubrique rub_MailingID_1 = new WDDescRequeteWDR.Rubrique();
      rub_MailingID_1.setNom("Mailing_MOV.MailingID");
      rub_MailingID_1.setAlias("MailingID");
      rub_MailingID_1.setNomFichier("Mailing_MOV");
      rub_MailingID_1.setAliasFichier("Mailing_MOV");
      expr_NULL.ajouterElement(rub_MailingID_1);
      // Attaching the null test before the comparison keeps the children in the left-to-right
      // order of the OR text.
      expr_OR.ajouterElement(expr_NULL);
      // Operands are added column first, then parameter, which matches the text
      // "FechaHoraModificado > {fechaHora}". Swapping the two calls would reverse the sides of the
      // comparison in the tree.
      WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(13, ">", "Mailing_MOV.FechaHoraModificado > {fechaHora}");
      WDDescRequeteWDR.Rubrique rub_FechaHoraModificado_1 = new WDDescRequeteWDR.Rubrique();
      rub_FechaHoraModificado_1.setNom("Mailing_MOV.FechaHoraModificado");
      rub_FechaHoraModificado_1.setAlias("FechaHoraModificado");
      rub_FechaHoraModificado_1.setNomFichier("Mailing_MOV");
      rub_FechaHoraModificado_1.setAliasFichier("Mailing_MOV");
      expr__.ajouterElement(rub_FechaHoraModificado_1);
      // Only the name is set here, and it must match the fechaHora placeholder in the expression
      // text; no value is assigned in this class.
      WDDescRequeteWDR.Parametre param_fechaHora = new WDDescRequeteWDR.Parametre();
      param_fechaHora.setNom("fechaHora");
      expr__.ajouterElement(param_fechaHora);
      expr_OR.ajouterElement(expr__);
      // Wraps the whole OR expression, so the condition has a single top node.
      WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
      varWhere.ajouterElement(expr_OR);
      varReqSelect.ajouterClause(varWhere);
      // Added last, after Where. Its type, record count and offset are all set to zero, so any
      // change to it affects only this clause.
      WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
      varLimit.setType(0);
      varLimit.setNbEnregs(0);
      varLimit.setOffset(0);
      varReqSelect.ajouterClause(varLimit);
      return varReqSelect;
   }

   /**
    * The query reads exactly one table, so only index 0 maps to a name. Every other index,
    * negative or above 0, falls to the default branch and yields null.
    */
   public String getNomFichier(int nIndex) {
      String nomFichier;
      switch(nIndex) {
      case 0:
         nomFichier = "Mailing_MOV";
         break;
      default:
         nomFichier = null;
      }

      return nomFichier;
   }

   /**
    * Mirrors getNomFichier. Because the table is not renamed, index 0 returns the same string as
    * its name, and any other index returns null.
    */
   public String getAliasFichier(int nIndex) {
      String aliasFichier;
      switch(nIndex) {
      case 0:
         aliasFichier = "Mailing_MOV";
         break;
      default:
         aliasFichier = null;
      }

      return aliasFichier;
   }
}

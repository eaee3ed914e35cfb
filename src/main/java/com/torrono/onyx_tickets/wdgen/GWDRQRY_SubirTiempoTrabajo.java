/*
 * Describes a saved query that returns rows of TiempoTrabajo_MOV whose FechaHoraUsuario or
 * FechaHoraModificado is later than a supplied fechaHora value. The class gives the query engine
 * the same query in two forms: as SQL text and as a tree of clause objects. initArbre builds that
 * tree from a Select of 21 columns, a From naming the one table, a Where holding an OR of two
 * greater-than comparisons, and a Limit. It attaches these to one Requete in that order.
 * getNomFichier and getAliasFichier look up, by index, the single table that the From clause
 * names.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Extends the library's query description base class. The overridden methods all describe one
 * single-table query, so the SQL text, the tree and the table lookups must agree on the table and
 * its columns.
 */
public class GWDRQRY_SubirTiempoTrabajo extends WDDescRequeteWDR {

  @Override
  public String getNomLogique() {
    return "QRY_SubirTiempoTrabajo";
  }

  @Override
  public String getCodeSQLOriginal() {
    // Both comparisons use the same placeholder, so one value bound to fechaHora feeds both. The
    // tests are strict: with fechaHora at 10:00, a row entered at 09:00 and modified at 10:30
    // matches through the OR. A row with both stamps at exactly 10:00 does not match. The text
    // ends in a carriage return and line feed.
    return "SELECT * FROM TiempoTrabajo_MOV WHERE TiempoTrabajo_MOV.FechaHoraUsuario > {fechaHora#0} OR TiempoTrabajo_MOV.FechaHoraModificado > {fechaHora#0}\r\n";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // 1. Section SELECT
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
    // The SQL text reads SELECT *, but the tree names each column explicitly. The columns appear
    // in the order they are appended below, and each one is tied to TiempoTrabajo_MOV by both file
    // name and file alias.
    varSelect.setType(1);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_TiempoTrabajoID_MOV = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    // Name and alias are the same here, so no column is renamed in the result. The same pattern
    // repeats for every column added to the select list.
    rub_TiempoTrabajoID_MOV.setNom("TiempoTrabajoID_MOV");
    rub_TiempoTrabajoID_MOV.setAlias("TiempoTrabajoID_MOV");
    rub_TiempoTrabajoID_MOV.setNomFichier("TiempoTrabajo_MOV");
    rub_TiempoTrabajoID_MOV.setAliasFichier("TiempoTrabajo_MOV");
    // Columns are appended in call order, so this one comes first in the select list.
    // FechaHoraModificado comes last.
    varSelect.ajouterElement(rub_TiempoTrabajoID_MOV);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_MailingID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_MailingID.setNom("MailingID");
    rub_MailingID.setAlias("MailingID");
    rub_MailingID.setNomFichier("TiempoTrabajo_MOV");
    rub_MailingID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_MailingID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ProcesoID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_ProcesoID.setNom("ProcesoID");
    rub_ProcesoID.setAlias("ProcesoID");
    rub_ProcesoID.setNomFichier("TiempoTrabajo_MOV");
    rub_ProcesoID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_ProcesoID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Inicio = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_Inicio.setNom("Inicio");
    rub_Inicio.setAlias("Inicio");
    rub_Inicio.setNomFichier("TiempoTrabajo_MOV");
    rub_Inicio.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_Inicio);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Final = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_Final.setNom("Final");
    rub_Final.setAlias("Final");
    rub_Final.setNomFichier("TiempoTrabajo_MOV");
    rub_Final.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_Final);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Tiempo = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_Tiempo.setNom("Tiempo");
    rub_Tiempo.setAlias("Tiempo");
    rub_Tiempo.setNomFichier("TiempoTrabajo_MOV");
    rub_Tiempo.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_Tiempo);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ContactoID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_ContactoID.setNom("ContactoID");
    rub_ContactoID.setAlias("ContactoID");
    rub_ContactoID.setNomFichier("TiempoTrabajo_MOV");
    rub_ContactoID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_ContactoID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_CustomerID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_CustomerID.setNom("CustomerID");
    rub_CustomerID.setAlias("CustomerID");
    rub_CustomerID.setNomFichier("TiempoTrabajo_MOV");
    rub_CustomerID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_CustomerID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_EmpresaID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_EmpresaID.setNom("EmpresaID");
    rub_EmpresaID.setAlias("EmpresaID");
    rub_EmpresaID.setNomFichier("TiempoTrabajo_MOV");
    rub_EmpresaID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_EmpresaID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_UsuarioID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_UsuarioID.setNom("UsuarioID");
    rub_UsuarioID.setAlias("UsuarioID");
    rub_UsuarioID.setNomFichier("TiempoTrabajo_MOV");
    rub_UsuarioID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_UsuarioID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
    rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
    rub_FechaHoraUsuario.setNomFichier("TiempoTrabajo_MOV");
    rub_FechaHoraUsuario.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_FechaHoraUsuario);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Concepto = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_Concepto.setNom("Concepto");
    rub_Concepto.setAlias("Concepto");
    rub_Concepto.setNomFichier("TiempoTrabajo_MOV");
    rub_Concepto.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_Concepto);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_EmpleadoID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_EmpleadoID.setNom("EmpleadoID");
    rub_EmpleadoID.setAlias("EmpleadoID");
    rub_EmpleadoID.setNomFichier("TiempoTrabajo_MOV");
    rub_EmpleadoID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_EmpleadoID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Viaje = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_Viaje.setNom("Viaje");
    rub_Viaje.setAlias("Viaje");
    rub_Viaje.setNomFichier("TiempoTrabajo_MOV");
    rub_Viaje.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_Viaje);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Notas = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_Notas.setNom("Notas");
    rub_Notas.setAlias("Notas");
    rub_Notas.setNomFichier("TiempoTrabajo_MOV");
    rub_Notas.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_Notas);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_TrabajoID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_TrabajoID.setNom("TrabajoID");
    rub_TrabajoID.setAlias("TrabajoID");
    rub_TrabajoID.setNomFichier("TiempoTrabajo_MOV");
    rub_TrabajoID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_TrabajoID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_motivoID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_motivoID.setNom("motivoID");
    rub_motivoID.setAlias("motivoID");
    rub_motivoID.setNomFichier("TiempoTrabajo_MOV");
    rub_motivoID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_motivoID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Fechaimputacion = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_Fechaimputacion.setNom("Fechaimputacion");
    rub_Fechaimputacion.setAlias("Fechaimputacion");
    rub_Fechaimputacion.setNomFichier("TiempoTrabajo_MOV");
    rub_Fechaimputacion.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_Fechaimputacion);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_TiempoTrabajoID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    // This column is separate from TiempoTrabajoID_MOV, which was added first. Both are selected,
    // and each has its own node.
    rub_TiempoTrabajoID.setNom("TiempoTrabajoID");
    rub_TiempoTrabajoID.setAlias("TiempoTrabajoID");
    rub_TiempoTrabajoID.setNomFichier("TiempoTrabajo_MOV");
    rub_TiempoTrabajoID.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_TiempoTrabajoID);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_FechaHoraNuevo = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_FechaHoraNuevo.setNom("FechaHoraNuevo");
    rub_FechaHoraNuevo.setAlias("FechaHoraNuevo");
    rub_FechaHoraNuevo.setNomFichier("TiempoTrabajo_MOV");
    rub_FechaHoraNuevo.setAliasFichier("TiempoTrabajo_MOV");
    varSelect.ajouterElement(rub_FechaHoraNuevo);

    // Definition de la rubrique
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_FechaHoraModificado = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_FechaHoraModificado.setNom("FechaHoraModificado");
    rub_FechaHoraModificado.setAlias("FechaHoraModificado");
    rub_FechaHoraModificado.setNomFichier("TiempoTrabajo_MOV");
    rub_FechaHoraModificado.setAliasFichier("TiempoTrabajo_MOV");
    // This is the last of the 21 select columns. It and FechaHoraUsuario are the two columns the
    // Where clause compares against the parameter further down.
    varSelect.ajouterElement(rub_FechaHoraModificado);

    // 2. Section FROM
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();

    // Définition du fichier
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_TiempoTrabajo_MOV = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
    // The name and alias here match the strings returned by getNomFichier(0) and
    // getAliasFichier(0). They also match the file name and file alias set on every column node.
    fic_TiempoTrabajo_MOV.setNom("TiempoTrabajo_MOV");
    fic_TiempoTrabajo_MOV.setAlias("TiempoTrabajo_MOV");
    varFrom.ajouterElement(fic_TiempoTrabajo_MOV);

    // Requete principale
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(
        1);
    // The Select goes in before the From, and the Where and Limit are attached later. The clauses
    // therefore sit in the usual SQL reading order.
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    // 3. Une section où
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_OR = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
        25, "OR",
        "TiempoTrabajo_MOV.FechaHoraUsuario > {fechaHora} OR TiempoTrabajo_MOV.FechaHoraModificado > {fechaHora}");

    // Définition d'une opération
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_FechaHoraUsuario = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
        13, ">", "TiempoTrabajo_MOV.FechaHoraUsuario > {fechaHora}");

    // The Where clause builds its own column node instead of reusing the one from the select list.
    // It names the column in qualified form, table then column, but keeps the short alias.
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_FechaHoraUsuario_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_FechaHoraUsuario_1.setNom("TiempoTrabajo_MOV.FechaHoraUsuario");
    rub_FechaHoraUsuario_1.setAlias("FechaHoraUsuario");
    rub_FechaHoraUsuario_1.setNomFichier("TiempoTrabajo_MOV");
    rub_FechaHoraUsuario_1.setAliasFichier("TiempoTrabajo_MOV");
    expr_FechaHoraUsuario.ajouterElement(rub_FechaHoraUsuario_1);

    // Définition du paramètre
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_fechaHora = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
    // The parameter node carries only a name and no value. The value comes from whatever is bound
    // to fechaHora when the query runs.
    param_fechaHora.setNom("fechaHora");
    // Ajout du paramètre dans l'expression
    expr_FechaHoraUsuario.ajouterElement(param_fechaHora);
    // Each comparison is completed, column first and then parameter, before it joins the OR node.
    // The OR's two children therefore follow the order of the text passed to its constructor.
    expr_OR.ajouterElement(expr_FechaHoraUsuario);

    // Définition d'une opération
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_FechaHoraModificado = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
        13, ">", "TiempoTrabajo_MOV.FechaHoraModificado > {fechaHora}");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_FechaHoraModificado_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
    rub_FechaHoraModificado_1.setNom("TiempoTrabajo_MOV.FechaHoraModificado");
    rub_FechaHoraModificado_1.setAlias("FechaHoraModificado");
    rub_FechaHoraModificado_1.setNomFichier("TiempoTrabajo_MOV");
    rub_FechaHoraModificado_1.setAliasFichier("TiempoTrabajo_MOV");
    expr_FechaHoraModificado.ajouterElement(rub_FechaHoraModificado_1);

    // Définition du paramètre
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_fechaHora_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
    // This is a second Parametre object with the same name, fechaHora. Both comparisons therefore
    // point at one named parameter, not two separate ones.
    param_fechaHora_1.setNom("fechaHora");
    // Ajout du paramètre dans l'expression
    expr_FechaHoraModificado.ajouterElement(param_fechaHora_1);
    expr_OR.ajouterElement(expr_FechaHoraModificado);
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
    // The OR node is the Where clause's only element. The two comparisons hang beneath it, not
    // directly under the Where.
    varWhere.ajouterElement(expr_OR);
    varReqSelect.ajouterClause(varWhere);

    // 4. Section LIMIT
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
    // The Limit clause is added with type, row count and offset all set to zero. The SQL text has
    // no LIMIT of its own.
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);

    // Returns the root Requete holding the Select, From, Where and Limit clauses. Each call builds
    // a new tree from fresh objects.
    return varReqSelect;
  }

  @Override
  public String getNomFichier(int _nIndex) {
    String varResult;
    // Only index 0 is known, because the From clause holds one table. For example,
    // getNomFichier(0) yields TiempoTrabajo_MOV, while getNomFichier(1) or getNomFichier(-1) falls
    // to the default and yields null, so callers must handle null.
    switch (_nIndex) {
    case 0: {
      varResult = "TiempoTrabajo_MOV";
    }
      break;
    default: {
      varResult = null;
    }
      break;
    }
    return varResult;
  }

  @Override
  public String getAliasFichier(int _nIndex) {
    String varResult;
    // This is the same mapping as getNomFichier, because the table's alias equals its name. If a
    // table is added to the From clause, both switches need a matching new case at the same index.
    switch (_nIndex) {
    case 0: {
      varResult = "TiempoTrabajo_MOV";
    }
      break;
    default: {
      varResult = null;
    }
      break;
    }
    return varResult;
  }
}

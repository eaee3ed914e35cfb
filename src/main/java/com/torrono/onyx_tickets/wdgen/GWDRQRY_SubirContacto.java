/*
 * Describes the query QRY_SubirContacto, which pairs each Contacto_MOV row whose ContactoID is
 * null with the Mailing_MOV row sharing its MailingID_MOV. The same query is given two ways:
 * getCodeSQLOriginal returns it as SQL text, and initArbre builds it as a tree of Select, From,
 * Where and Limit clauses. getNomFichier and getAliasFichier report the two files by index, in the
 * order the join uses them. Changes to the query must be made consistently in the text, the tree
 * and both index lookups.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Inherits the query-description contract from WDDescRequeteWDR and overrides only the name, the
 * SQL text, the clause tree and the file lookups.
 */
public class GWDRQRY_SubirContacto extends WDDescRequeteWDR
{
/**
 * The logical name is the bare query name, matching the QRY_SubirContacto part of the class name.
 */
public String getNomLogique()
{
return "QRY_SubirContacto";
}
/**
 * The SQL text contains lines prefixed with // that hold a FechaHoraUsuario condition with a
 * {fechaHora} parameter. The tree built by initArbre tests only ContactoID IS NULL and declares no
 * parameter. Because the text uses INNER JOIN, a contact whose MailingID_MOV has no match in
 * Mailing_MOV is left out of the result.
 */
public String getCodeSQLOriginal()
{
return "SELECT *,Mailing_MOV.MailingID AS MailingIDServer\r\nFROM Contacto_MOV \r\nINNER JOIN Mailing_MOV ON Mailing_MOV.MailingID_MOV = Contacto_MOV.MailingID_MOV\r\n//WHERE (Contacto_MOV.FechaHoraUsuario >= {fechaHora}\r\n//AND Contacto_MOV.ContactoID IS NULL)\r\nWHERE Contacto_MOV.ContactoID IS NULL";
}
/**
 * Builds the clause objects one at a time and attaches them to a single Requete in the order
 * Select, From, Where, Limit, which is the order the SQL text lists them. Throws
 * WDInvalidSQLException as declared by the signature.
 */
public Requete initArbre() throws WDInvalidSQLException
{
// The SELECT * of the text is spelled out column by column. It lists 13 Contacto_MOV columns, then
// 22 Mailing_MOV columns, then the extra MailingIDServer column, for 36 entries in total.
Select varSelect = new Select();
varSelect.setType(1);
// Each Rubrique carries four values: the column name, the alias it is exposed under in the result,
// and the file name and file alias it is read from. Contacto_MOV columns keep their plain names as
// aliases.
Rubrique rub_ContactoID_MOV = new Rubrique();
rub_ContactoID_MOV.setNom("ContactoID_MOV");
rub_ContactoID_MOV.setAlias("ContactoID_MOV");
rub_ContactoID_MOV.setNomFichier("Contacto_MOV");
rub_ContactoID_MOV.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_ContactoID_MOV);
Rubrique rub_Nombre = new Rubrique();
rub_Nombre.setNom("Nombre");
rub_Nombre.setAlias("Nombre");
rub_Nombre.setNomFichier("Contacto_MOV");
rub_Nombre.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_Nombre);
Rubrique rub_Telefono = new Rubrique();
rub_Telefono.setNom("Telefono");
rub_Telefono.setAlias("Telefono");
rub_Telefono.setNomFichier("Contacto_MOV");
rub_Telefono.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_Telefono);
Rubrique rub_Movil = new Rubrique();
rub_Movil.setNom("Movil");
rub_Movil.setAlias("Movil");
rub_Movil.setNomFichier("Contacto_MOV");
rub_Movil.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_Movil);
Rubrique rub_Email = new Rubrique();
rub_Email.setNom("Email");
rub_Email.setAlias("Email");
rub_Email.setNomFichier("Contacto_MOV");
rub_Email.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_Email);
Rubrique rub_MailingID = new Rubrique();
rub_MailingID.setNom("MailingID");
rub_MailingID.setAlias("MailingID");
rub_MailingID.setNomFichier("Contacto_MOV");
rub_MailingID.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_MailingID);
Rubrique rub_ContactoID = new Rubrique();
rub_ContactoID.setNom("ContactoID");
rub_ContactoID.setAlias("ContactoID");
rub_ContactoID.setNomFichier("Contacto_MOV");
rub_ContactoID.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_ContactoID);
Rubrique rub_CustomerID = new Rubrique();
rub_CustomerID.setNom("CustomerID");
rub_CustomerID.setAlias("CustomerID");
rub_CustomerID.setNomFichier("Contacto_MOV");
rub_CustomerID.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_CustomerID);
Rubrique rub_FechaHoraUsuario = new Rubrique();
rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
rub_FechaHoraUsuario.setNomFichier("Contacto_MOV");
rub_FechaHoraUsuario.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_FechaHoraUsuario);
Rubrique rub_UsuarioID = new Rubrique();
rub_UsuarioID.setNom("UsuarioID");
rub_UsuarioID.setAlias("UsuarioID");
rub_UsuarioID.setNomFichier("Contacto_MOV");
rub_UsuarioID.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_UsuarioID);
Rubrique rub_EmpresaID = new Rubrique();
rub_EmpresaID.setNom("EmpresaID");
rub_EmpresaID.setAlias("EmpresaID");
rub_EmpresaID.setNomFichier("Contacto_MOV");
rub_EmpresaID.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_EmpresaID);
Rubrique rub_MailingID_MOV = new Rubrique();
rub_MailingID_MOV.setNom("MailingID_MOV");
rub_MailingID_MOV.setAlias("MailingID_MOV");
rub_MailingID_MOV.setNomFichier("Contacto_MOV");
rub_MailingID_MOV.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_MailingID_MOV);
Rubrique rub_DepartamentoID = new Rubrique();
rub_DepartamentoID.setNom("DepartamentoID");
rub_DepartamentoID.setAlias("DepartamentoID");
rub_DepartamentoID.setNomFichier("Contacto_MOV");
rub_DepartamentoID.setAliasFichier("Contacto_MOV");
varSelect.ajouterElement(rub_DepartamentoID);
// From here on, the columns come from Mailing_MOV. A name that already appeared for Contacto_MOV
// gets a 1 suffix in its alias, so every result column stays distinct. For example, Nombre from
// Contacto_MOV is exposed as Nombre and Nombre from Mailing_MOV as Nombre1. Names unique to
// Mailing_MOV, such as Direccion, keep their plain alias.
Rubrique rub_MailingID_MOV1 = new Rubrique();
rub_MailingID_MOV1.setNom("MailingID_MOV");
rub_MailingID_MOV1.setAlias("MailingID_MOV1");
rub_MailingID_MOV1.setNomFichier("Mailing_MOV");
rub_MailingID_MOV1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_MailingID_MOV1);
Rubrique rub_EmpresaID1 = new Rubrique();
rub_EmpresaID1.setNom("EmpresaID");
rub_EmpresaID1.setAlias("EmpresaID1");
rub_EmpresaID1.setNomFichier("Mailing_MOV");
rub_EmpresaID1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_EmpresaID1);
Rubrique rub_Nombre1 = new Rubrique();
rub_Nombre1.setNom("Nombre");
rub_Nombre1.setAlias("Nombre1");
rub_Nombre1.setNomFichier("Mailing_MOV");
rub_Nombre1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_Nombre1);
Rubrique rub_Direccion = new Rubrique();
rub_Direccion.setNom("Direccion");
rub_Direccion.setAlias("Direccion");
rub_Direccion.setNomFichier("Mailing_MOV");
rub_Direccion.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_Direccion);
Rubrique rub_Telefono1 = new Rubrique();
rub_Telefono1.setNom("Telefono");
rub_Telefono1.setAlias("Telefono1");
rub_Telefono1.setNomFichier("Mailing_MOV");
rub_Telefono1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_Telefono1);
Rubrique rub_Fax = new Rubrique();
rub_Fax.setNom("Fax");
rub_Fax.setAlias("Fax");
rub_Fax.setNomFichier("Mailing_MOV");
rub_Fax.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_Fax);
Rubrique rub_Email1 = new Rubrique();
rub_Email1.setNom("Email");
rub_Email1.setAlias("Email1");
rub_Email1.setNomFichier("Mailing_MOV");
rub_Email1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_Email1);
// Mailing_MOV.MailingID is exposed as MailingID1 here because Contacto_MOV.MailingID already holds
// the alias MailingID.
Rubrique rub_MailingID1 = new Rubrique();
rub_MailingID1.setNom("MailingID");
rub_MailingID1.setAlias("MailingID1");
rub_MailingID1.setNomFichier("Mailing_MOV");
rub_MailingID1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_MailingID1);
Rubrique rub_NombreComercial = new Rubrique();
rub_NombreComercial.setNom("NombreComercial");
rub_NombreComercial.setAlias("NombreComercial");
rub_NombreComercial.setNomFichier("Mailing_MOV");
rub_NombreComercial.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_NombreComercial);
Rubrique rub_PaisID = new Rubrique();
rub_PaisID.setNom("PaisID");
rub_PaisID.setAlias("PaisID");
rub_PaisID.setNomFichier("Mailing_MOV");
rub_PaisID.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_PaisID);
Rubrique rub_ProvinciaID = new Rubrique();
rub_ProvinciaID.setNom("ProvinciaID");
rub_ProvinciaID.setAlias("ProvinciaID");
rub_ProvinciaID.setNomFichier("Mailing_MOV");
rub_ProvinciaID.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_ProvinciaID);
Rubrique rub_MunicipioID = new Rubrique();
rub_MunicipioID.setNom("MunicipioID");
rub_MunicipioID.setAlias("MunicipioID");
rub_MunicipioID.setNomFichier("Mailing_MOV");
rub_MunicipioID.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_MunicipioID);
Rubrique rub_CodigoPostalID = new Rubrique();
rub_CodigoPostalID.setNom("CodigoPostalID");
rub_CodigoPostalID.setAlias("CodigoPostalID");
rub_CodigoPostalID.setNomFichier("Mailing_MOV");
rub_CodigoPostalID.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_CodigoPostalID);
Rubrique rub_Observacion = new Rubrique();
rub_Observacion.setNom("Observacion");
rub_Observacion.setAlias("Observacion");
rub_Observacion.setNomFichier("Mailing_MOV");
rub_Observacion.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_Observacion);
Rubrique rub_FechaHoraModificado = new Rubrique();
rub_FechaHoraModificado.setNom("FechaHoraModificado");
rub_FechaHoraModificado.setAlias("FechaHoraModificado");
rub_FechaHoraModificado.setNomFichier("Mailing_MOV");
rub_FechaHoraModificado.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_FechaHoraModificado);
Rubrique rub_ActividadID = new Rubrique();
rub_ActividadID.setNom("ActividadID");
rub_ActividadID.setAlias("ActividadID");
rub_ActividadID.setNomFichier("Mailing_MOV");
rub_ActividadID.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_ActividadID);
Rubrique rub_CustomerID1 = new Rubrique();
rub_CustomerID1.setNom("CustomerID");
rub_CustomerID1.setAlias("CustomerID1");
rub_CustomerID1.setNomFichier("Mailing_MOV");
rub_CustomerID1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_CustomerID1);
Rubrique rub_FechaHoraUsuario1 = new Rubrique();
rub_FechaHoraUsuario1.setNom("FechaHoraUsuario");
rub_FechaHoraUsuario1.setAlias("FechaHoraUsuario1");
rub_FechaHoraUsuario1.setNomFichier("Mailing_MOV");
rub_FechaHoraUsuario1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_FechaHoraUsuario1);
Rubrique rub_Cif = new Rubrique();
rub_Cif.setNom("Cif");
rub_Cif.setAlias("Cif");
rub_Cif.setNomFichier("Mailing_MOV");
rub_Cif.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_Cif);
Rubrique rub_RepresentanteID = new Rubrique();
rub_RepresentanteID.setNom("RepresentanteID");
rub_RepresentanteID.setAlias("RepresentanteID");
rub_RepresentanteID.setNomFichier("Mailing_MOV");
rub_RepresentanteID.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_RepresentanteID);
Rubrique rub_ReferenciaCodigo = new Rubrique();
rub_ReferenciaCodigo.setNom("ReferenciaCodigo");
rub_ReferenciaCodigo.setAlias("ReferenciaCodigo");
rub_ReferenciaCodigo.setNomFichier("Mailing_MOV");
rub_ReferenciaCodigo.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_ReferenciaCodigo);
Rubrique rub_UsuarioID1 = new Rubrique();
rub_UsuarioID1.setNom("UsuarioID");
rub_UsuarioID1.setAlias("UsuarioID1");
rub_UsuarioID1.setNomFichier("Mailing_MOV");
rub_UsuarioID1.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_UsuarioID1);
// Reads the same source column as MailingID1, Mailing_MOV.MailingID, a second time under the alias
// MailingIDServer requested in the SQL text. This gives the result a fixed name for the
// Mailing_MOV id that does not depend on the numbered-suffix scheme.
Rubrique rub_MailingIDServer = new Rubrique();
rub_MailingIDServer.setNom("MailingID");
rub_MailingIDServer.setAlias("MailingIDServer");
rub_MailingIDServer.setNomFichier("Mailing_MOV");
rub_MailingIDServer.setAliasFichier("Mailing_MOV");
varSelect.ajouterElement(rub_MailingIDServer);
// The From clause holds a single join rather than two separate files. The join itself names both
// files, so they are not added to the From clause individually.
From varFrom = new From();
Jointure varJointure = new Jointure();
varJointure.setType(0);
Fichier fic_Contacto_MOV = new Fichier();
fic_Contacto_MOV.setNom("Contacto_MOV");
fic_Contacto_MOV.setAlias("Contacto_MOV");
Fichier fic_Mailing_MOV = new Fichier();
fic_Mailing_MOV.setNom("Mailing_MOV");
fic_Mailing_MOV.setAlias("Mailing_MOV");
// Contacto_MOV is the left side and Mailing_MOV the right, the same order the text gives in FROM
// and INNER JOIN. It is also the 0/1 order returned by getNomFichier and getAliasFichier.
varJointure.setPartieGauche(fic_Contacto_MOV,true);
varJointure.setPartieDroite(fic_Mailing_MOV,true);
// The ON condition keeps its full text. Its two operands are added below in the order they appear
// there, Mailing_MOV first and Contacto_MOV second.
Expression expr__ = new Expression(9,"=","Mailing_MOV.MailingID_MOV = Contacto_MOV.MailingID_MOV");
Rubrique rub_MailingID_MOV_1 = new Rubrique();
// Operands in the ON condition use the file-qualified name as their column name, unlike the select
// list. Both operands share the alias MailingID_MOV and are told apart only by their file.
rub_MailingID_MOV_1.setNom("Mailing_MOV.MailingID_MOV");
rub_MailingID_MOV_1.setAlias("MailingID_MOV");
rub_MailingID_MOV_1.setNomFichier("Mailing_MOV");
rub_MailingID_MOV_1.setAliasFichier("Mailing_MOV");
expr__.ajouterElement(rub_MailingID_MOV_1);
Rubrique rub_MailingID_MOV_2 = new Rubrique();
rub_MailingID_MOV_2.setNom("Contacto_MOV.MailingID_MOV");
rub_MailingID_MOV_2.setAlias("MailingID_MOV");
rub_MailingID_MOV_2.setNomFichier("Contacto_MOV");
rub_MailingID_MOV_2.setAliasFichier("Contacto_MOV");
expr__.ajouterElement(rub_MailingID_MOV_2);
varJointure.setConditionON(expr__);
varFrom.ajouterElement(varJointure);
// The Where clause is attached to the request only after the Select and From clauses, keeping the
// clauses in SQL order.
Requete varReqSelect = new Requete(1);
varReqSelect.ajouterClause(varSelect);
varReqSelect.ajouterClause(varFrom);
// This null test is the tree form of WHERE Contacto_MOV.ContactoID IS NULL. It is the only filter
// in the tree, so every joined row whose ContactoID is null is returned.
Expression expr_NULL = new Expression(33,"NULL","");
expr_NULL.ajouterOption(EWDOptionRequete.NOT_NULL,"0");
Rubrique rub_ContactoID_1 = new Rubrique();
// The tested column uses the qualified name Contacto_MOV.ContactoID. Mailing_MOV has no ContactoID
// column in the select list, but the qualifier pins the test to the contact side.
rub_ContactoID_1.setNom("Contacto_MOV.ContactoID");
rub_ContactoID_1.setAlias("ContactoID");
rub_ContactoID_1.setNomFichier("Contacto_MOV");
rub_ContactoID_1.setAliasFichier("Contacto_MOV");
expr_NULL.ajouterElement(rub_ContactoID_1);
Where varWhere = new Where();
varWhere.ajouterElement(expr_NULL);
varReqSelect.ajouterClause(varWhere);
// A Limit clause is always attached, with its type, row count and offset all set to zero. The SQL
// text has no corresponding clause.
Limit varLimit = new Limit();
varLimit.setType(0);
varLimit.setNbEnregs(0);
varLimit.setOffset(0);
varReqSelect.ajouterClause(varLimit);
return varReqSelect;
}
/**
 * Maps a file index to its name: 0 gives Contacto_MOV, 1 gives Mailing_MOV, and any other value,
 * including a negative one, gives null.
 */
public String getNomFichier(int nIndex)
{
String nom;
switch(nIndex)
{
case 0:
nom = "Contacto_MOV";
break;
case 1:
nom = "Mailing_MOV";
break;
default:
nom = null;
}
return nom;
}
/**
 * Returns the same strings as getNomFichier because each file's alias equals its name. If a file
 * is ever given a different alias in initArbre, this switch must change with it.
 */
public String getAliasFichier(int nIndex)
{
String alias;
switch(nIndex)
{
case 0:
alias = "Contacto_MOV";
break;
case 1:
alias = "Mailing_MOV";
break;
default:
alias = null;
}
return alias;
}
}

/*
 * Describes one saved query over the Gmao_Ticket_MOV table that returns the rows whose
 * Gmao_TicketID is null or zero. The query is held twice, as SQL text from getCodeSQLOriginal and
 * as a clause tree that initArbre builds from Select, From, Where and Limit nodes, and neither is
 * derived from the other, so an edit to one must be repeated in the other. getNomLogique gives the
 * query's name, and getNomFichier and getAliasFichier map table index 0 to that single table,
 * returning null for any other index.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Overrides hooks of WDDescRequeteWDR and holds no fields, so every method builds its answer from
 * literals on each call.
 */
public class GWDRQRY_SubirGmaoTicket extends WDDescRequeteWDR
{

    @Override
    public String getNomLogique()
    {
        // Returned unchanged on every call; it equals the class name without its leading GWDR.
        return "QRY_SubirGmaoTicket";
    }

    @Override
    public String getCodeSQLOriginal()
    {
        // Lines are separated by CRLF and the text ends with a CRLF and a space; its WHERE
        // condition must stay equal to the expression text built in initArbre.
        return "SELECT * \r\nFROM Gmao_Ticket_MOV \r\nWHERE Gmao_Ticket_MOV.Gmao_TicketID is null OR Gmao_Ticket_MOV.Gmao_TicketID = 0\r\n ";
    }

    @Override
    public Requete initArbre() throws WDInvalidSQLException
    {
        // SELECT
        Select varSelect = new Select();
        varSelect.setType(1);

        // Every column node repeats the same four setters: the bare column name as both name and
        // alias, and the table name as both file name and file alias, matching the alias given to
        // the Fichier in the FROM clause.
        Rubrique rub_Gmao_TicketID = new Rubrique();
        rub_Gmao_TicketID.setNom("Gmao_TicketID");
        rub_Gmao_TicketID.setAlias("Gmao_TicketID");
        rub_Gmao_TicketID.setNomFichier("Gmao_Ticket_MOV");
        rub_Gmao_TicketID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_Gmao_TicketID);
        
        
        Rubrique rub_Gmao_EquipoID = new Rubrique();
        rub_Gmao_EquipoID.setNom("Gmao_EquipoID");
        rub_Gmao_EquipoID.setAlias("Gmao_EquipoID");
        rub_Gmao_EquipoID.setNomFichier("Gmao_Ticket_MOV");
        rub_Gmao_EquipoID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_Gmao_EquipoID);
        
        Rubrique rub_FechaAltaTicket = new Rubrique();
        rub_FechaAltaTicket.setNom("FechaAltaTicket");
        rub_FechaAltaTicket.setAlias("FechaAltaTicket");
        rub_FechaAltaTicket.setNomFichier("Gmao_Ticket_MOV");
        rub_FechaAltaTicket.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_FechaAltaTicket);
        
        Rubrique rub_PrioridadID = new Rubrique();
        rub_PrioridadID.setNom("PrioridadID");
        rub_PrioridadID.setAlias("PrioridadID");
        rub_PrioridadID.setNomFichier("Gmao_Ticket_MOV");
        rub_PrioridadID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_PrioridadID);
        
        Rubrique rub_Descripcion = new Rubrique();
        rub_Descripcion.setNom("Descripcion");
        rub_Descripcion.setAlias("Descripcion");
        rub_Descripcion.setNomFichier("Gmao_Ticket_MOV");
        rub_Descripcion.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_Descripcion);
        
        Rubrique rub_ProblemaID = new Rubrique();
        rub_ProblemaID.setNom("ProblemaID");
        rub_ProblemaID.setAlias("ProblemaID");
        rub_ProblemaID.setNomFichier("Gmao_Ticket_MOV");
        rub_ProblemaID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_ProblemaID);
        
        Rubrique rub_EstadoEquipoID = new Rubrique();
        rub_EstadoEquipoID.setNom("EstadoEquipoID");
        rub_EstadoEquipoID.setAlias("EstadoEquipoID");
        rub_EstadoEquipoID.setNomFichier("Gmao_Ticket_MOV");
        rub_EstadoEquipoID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_EstadoEquipoID);
        
        Rubrique rub_Cerrado = new Rubrique();
        rub_Cerrado.setNom("Cerrado");
        rub_Cerrado.setAlias("Cerrado");
        rub_Cerrado.setNomFichier("Gmao_Ticket_MOV");
        rub_Cerrado.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_Cerrado);
        
        Rubrique rub_TipoTicket = new Rubrique();
        rub_TipoTicket.setNom("TipoTicket");
        rub_TipoTicket.setAlias("TipoTicket");
        rub_TipoTicket.setNomFichier("Gmao_Ticket_MOV");
        rub_TipoTicket.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_TipoTicket);
        
        Rubrique rub_Numero = new Rubrique();
        rub_Numero.setNom("Numero");
        rub_Numero.setAlias("Numero");
        rub_Numero.setNomFichier("Gmao_Ticket_MOV");
        rub_Numero.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_Numero);
        
        Rubrique rub_CustomerID = new Rubrique();
        rub_CustomerID.setNom("CustomerID");
        rub_CustomerID.setAlias("CustomerID");
        rub_CustomerID.setNomFichier("Gmao_Ticket_MOV");
        rub_CustomerID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_CustomerID);
        
        Rubrique rub_EmpresaID = new Rubrique();
        rub_EmpresaID.setNom("EmpresaID");
        rub_EmpresaID.setAlias("EmpresaID");
        rub_EmpresaID.setNomFichier("Gmao_Ticket_MOV");
        rub_EmpresaID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_EmpresaID);
        
        Rubrique rub_UsuarioID = new Rubrique();
        rub_UsuarioID.setNom("UsuarioID");
        rub_UsuarioID.setAlias("UsuarioID");
        rub_UsuarioID.setNomFichier("Gmao_Ticket_MOV");
        rub_UsuarioID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_UsuarioID);
        
        Rubrique rub_UsuarioVerificacionID = new Rubrique();
        rub_UsuarioVerificacionID.setNom("UsuarioVerificacionID");
        rub_UsuarioVerificacionID.setAlias("UsuarioVerificacionID");
        rub_UsuarioVerificacionID.setNomFichier("Gmao_Ticket_MOV");
        rub_UsuarioVerificacionID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_UsuarioVerificacionID);
        
        Rubrique rub_FechaHoraVerificacion = new Rubrique();
        rub_FechaHoraVerificacion.setNom("FechaHoraVerificacion");
        rub_FechaHoraVerificacion.setAlias("FechaHoraVerificacion");
        rub_FechaHoraVerificacion.setNomFichier("Gmao_Ticket_MOV");
        rub_FechaHoraVerificacion.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_FechaHoraVerificacion);
        
        Rubrique rub_MotivoRechazo = new Rubrique();
        rub_MotivoRechazo.setNom("MotivoRechazo");
        rub_MotivoRechazo.setAlias("MotivoRechazo");
        rub_MotivoRechazo.setNomFichier("Gmao_Ticket_MOV");
        rub_MotivoRechazo.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_MotivoRechazo);
        
        // Gmao_TicketID_MOV and Gmao_EquipoID_MOV are separate columns from Gmao_TicketID and
        // Gmao_EquipoID added above; the filter further down tests only Gmao_TicketID.
        Rubrique rub_Gmao_TicketID_MOV = new Rubrique();
        rub_Gmao_TicketID_MOV.setNom("Gmao_TicketID_MOV");
        rub_Gmao_TicketID_MOV.setAlias("Gmao_TicketID_MOV");
        rub_Gmao_TicketID_MOV.setNomFichier("Gmao_Ticket_MOV");
        rub_Gmao_TicketID_MOV.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_Gmao_TicketID_MOV);

        Rubrique rub_Gmao_EquipoID_MOV = new Rubrique();
        rub_Gmao_EquipoID_MOV.setNom("Gmao_EquipoID_MOV");
        rub_Gmao_EquipoID_MOV.setAlias("Gmao_EquipoID_MOV");
        rub_Gmao_EquipoID_MOV.setNomFichier("Gmao_Ticket_MOV");
        rub_Gmao_EquipoID_MOV.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_Gmao_EquipoID_MOV);

        Rubrique rub_FechaHoraUsuario = new Rubrique();
        rub_FechaHoraUsuario.setNom("FechaHoraUsuario");
        rub_FechaHoraUsuario.setAlias("FechaHoraUsuario");
        rub_FechaHoraUsuario.setNomFichier("Gmao_Ticket_MOV");
        rub_FechaHoraUsuario.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_FechaHoraUsuario);
        
        Rubrique rub_FechaHoraModificado = new Rubrique();
        rub_FechaHoraModificado.setNom("FechaHoraModificado");
        rub_FechaHoraModificado.setAlias("FechaHoraModificado");
        rub_FechaHoraModificado.setNomFichier("Gmao_Ticket_MOV");
        rub_FechaHoraModificado.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_FechaHoraModificado);
        
        Rubrique rub_Estado = new Rubrique();
        rub_Estado.setNom("Estado");
        rub_Estado.setAlias("Estado");
        rub_Estado.setNomFichier("Gmao_Ticket_MOV");
        rub_Estado.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_Estado);
        
        Rubrique rub_FechaHoraCierre = new Rubrique();
        rub_FechaHoraCierre.setNom("FechaHoraCierre");
        rub_FechaHoraCierre.setAlias("FechaHoraCierre");
        rub_FechaHoraCierre.setNomFichier("Gmao_Ticket_MOV");
        rub_FechaHoraCierre.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_FechaHoraCierre);

        Rubrique rub_UsuarioCierreID = new Rubrique();
        rub_UsuarioCierreID.setNom("UsuarioCierreID");
        rub_UsuarioCierreID.setAlias("UsuarioCierreID");
        rub_UsuarioCierreID.setNomFichier("Gmao_Ticket_MOV");
        rub_UsuarioCierreID.setAliasFichier("Gmao_Ticket_MOV");
        varSelect.ajouterElement(rub_UsuarioCierreID);
        
        // FROM
        From varFrom = new From();
        // FROM holds a single table, with its alias equal to its name; that alias is the one the
        // column nodes and getAliasFichier refer to.
        Fichier fic_Gmao_Ticket_MOV = new Fichier();
        fic_Gmao_Ticket_MOV.setNom("Gmao_Ticket_MOV");
        fic_Gmao_Ticket_MOV.setAlias("Gmao_Ticket_MOV");
        varFrom.ajouterElement(fic_Gmao_Ticket_MOV);

        // REQUETE
        Requete varReqSelect = new Requete(1);
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);

        // WHERE
        Expression expr_OR = new Expression(25, "OR", "Gmao_Ticket_MOV.Gmao_TicketID is null OR Gmao_Ticket_MOV.Gmao_TicketID = 0");

        Expression expr_NULL = new Expression(33, "NULL", "Gmao_Ticket_MOV.Gmao_TicketID is null");
        expr_NULL.ajouterOption(EWDOptionRequete.NOT_NULL, "0");

        // Unlike the SELECT nodes, WHERE column nodes take the table-qualified name as their name
        // and the bare name as alias; a fresh Rubrique is made for each comparison instead of
        // reusing rub_Gmao_TicketID, so each expression owns its own child.
        Rubrique rub_Gmao_TicketID_1 = new Rubrique();
        rub_Gmao_TicketID_1.setNom("Gmao_Ticket_MOV.Gmao_TicketID");
        rub_Gmao_TicketID_1.setAlias("Gmao_TicketID");
        rub_Gmao_TicketID_1.setNomFichier("Gmao_Ticket_MOV");
        rub_Gmao_TicketID_1.setAliasFichier("Gmao_Ticket_MOV");
        expr_NULL.ajouterElement(rub_Gmao_TicketID_1);
        expr_OR.ajouterElement(expr_NULL);

        // The equality gets the column first and the literal second, following the left and right
        // sides of Gmao_TicketID = 0.
        Expression expr__ = new Expression(9, "=", "Gmao_Ticket_MOV.Gmao_TicketID = 0");

        Rubrique rub_Gmao_TicketID_2 = new Rubrique();
        rub_Gmao_TicketID_2.setNom("Gmao_Ticket_MOV.Gmao_TicketID");
        rub_Gmao_TicketID_2.setAlias("Gmao_TicketID");
        rub_Gmao_TicketID_2.setNomFichier("Gmao_Ticket_MOV");
        rub_Gmao_TicketID_2.setAliasFichier("Gmao_Ticket_MOV");
        expr__.ajouterElement(rub_Gmao_TicketID_2);

        Literal varLiteral = new Literal();
        // The compared value is kept as the string "0"; changing it means editing this string, the
        // text of this node, the OR node's text and the SQL text together.
        varLiteral.setValeur("0");
        varLiteral.setTypeWL(9);
        expr__.ajouterElement(varLiteral);
        expr_OR.ajouterElement(expr__);

        // The WHERE clause holds only the OR root; both comparisons reach it through that node.
        Where varWhere = new Where();
        varWhere.ajouterElement(expr_OR);
        varReqSelect.ajouterClause(varWhere);

        // LIMIT
        Limit varLimit = new Limit();
        // Added last, after WHERE, with type, record count and offset all set to zero, while the
        // SQL text has no LIMIT part.
        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        varReqSelect.ajouterClause(varLimit);

        // Every call constructs new nodes, so two calls never return trees that share objects.
        return varReqSelect;
    }

    @Override
    public String getNomFichier(int nIndex)
    {
        String nomFichier;
        // Only index 0 maps to a name because FROM lists one table; any other index, negative ones
        // included, yields null.
        switch(nIndex)
        {
        case 0 : nomFichier = "Gmao_Ticket_MOV";break;
        default : nomFichier = null;break;
        }
        return nomFichier;
    }

    @Override
    public String getAliasFichier(int nIndex)
    {
        String aliasFichier;
        // Same mapping as getNomFichier; since the table's alias equals its name, both methods
        // return the same string for index 0.
        switch(nIndex)
        {
        case 0 : aliasFichier = "Gmao_Ticket_MOV";break;
        default : aliasFichier = null;break;
        }
        return aliasFichier;
    }

}

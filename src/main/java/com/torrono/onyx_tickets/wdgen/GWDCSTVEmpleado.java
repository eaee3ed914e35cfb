/*
 * Exposes seven runtime-typed fields to the WDStructure base by lowercase name and by position:
 * five WDEntier8 identifiers and two WDDateHeure timestamps. Unmatched names and positions go to
 * the superclass, and property lookups are delegated unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

@SuppressWarnings("all")
class GWDCSTVEmpleado extends WDStructure {
/**
 * The identifier fields carry no n prefix, so their lookup names are "visitaid", "empresaid" and
 * so on.
 */
public WDObjet mWD_VisitaEmpleadoID = new WDEntier8();public WDObjet mWD_CustomerID = new WDEntier8();public WDObjet mWD_VisitaID = new WDEntier8();public WDObjet mWD_EmpleadoID = new WDEntier8();public WDObjet mWD_EmpresaID = new WDEntier8();public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();

public GWDCSTVEmpleado()
{
}

@Override
protected WDObjet getMembreByName(String sNomMembre)
{
// Case-sensitive equals means only lowercase names match. "VisitaID" falls through to
// super.getMembreByName, and a null name throws NullPointerException.
return (sNomMembre.equals("visitaempleadoid")?mWD_VisitaEmpleadoID:sNomMembre.equals("customerid")?mWD_CustomerID:sNomMembre.equals("visitaid")?mWD_VisitaID:sNomMembre.equals("empleadoid")?mWD_EmpleadoID:sNomMembre.equals("empresaid")?mWD_EmpresaID:sNomMembre.equals("dtfechahoramodificado")?mWD_dtFechaHoraModificado:sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:super.getMembreByName(sNomMembre));
}

@Override
protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
{
boolean bLu=true;
switch(nIndice)
{
// Positions 0 to 6 follow declaration order, with dtFechaHoraModificado at 5 before
// dtFechaHoraUsuario at 6. Each member is reported as non-static and serializable.
case 0 :membre.m_refMembre=mWD_VisitaEmpleadoID;
membre.m_strNomMembre="mWD_VisitaEmpleadoID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="VisitaEmpleadoID";
membre.m_bSerialisable=true;
break;
case 1 :membre.m_refMembre=mWD_CustomerID;
membre.m_strNomMembre="mWD_CustomerID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="CustomerID";
membre.m_bSerialisable=true;
break;
case 2 :membre.m_refMembre=mWD_VisitaID;
membre.m_strNomMembre="mWD_VisitaID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="VisitaID";
membre.m_bSerialisable=true;
break;
case 3 :membre.m_refMembre=mWD_EmpleadoID;
membre.m_strNomMembre="mWD_EmpleadoID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="EmpleadoID";
membre.m_bSerialisable=true;
break;
case 4 :membre.m_refMembre=mWD_EmpresaID;
membre.m_strNomMembre="mWD_EmpresaID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="EmpresaID";
membre.m_bSerialisable=true;
break;
case 5 :membre.m_refMembre=mWD_dtFechaHoraModificado;
membre.m_strNomMembre="mWD_dtFechaHoraModificado";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dtFechaHoraModificado";
membre.m_bSerialisable=true;
break;
case 6 :membre.m_refMembre=mWD_dtFechaHoraUsuario;
membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dtFechaHoraUsuario";
membre.m_bSerialisable=true;
break;
// Indices past 6 are shifted by 7 so that inherited members come after these. For example, index 7
// becomes superclass index 0.
default:bLu=super.getMembreByIndex(nIndice- 7,membre);
break;
}
return bLu;
}

@Override
protected WDPropriete getProprieteByName(String sNomPropriete)
{
return super.getProprieteByName(sNomPropriete);
}

@Override
protected WDPropriete getProprieteByIndex(int nIndice)
{
return super.getProprieteByIndex(nIndice+ 0);
}


}

/*
 * Exposes seven runtime-typed fields to the WDStructure base in two ways: by lowercase name and by
 * position. Both lookups reach the same field objects. Names and positions not matched here go to
 * the superclass, and property lookups are delegated unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

@SuppressWarnings("all")
class GWDCSTUbicacion extends WDStructure {
/**
 * Both lookups hand out these field objects by reference, not new instances.
 */
public WDObjet mWD_nUbicacionID = new WDEntier8();public WDObjet mWD_nCustomerID = new WDEntier8();public WDObjet mWD_nEmpresaID = new WDEntier8();public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();public WDObjet mWD_nUsuarioId = new WDEntier8();public WDObjet mWD_sCodigo = new WDChaineU();public WDObjet mWD_sDescripcion = new WDChaineU();

public GWDCSTUbicacion()
{
}

@Override
protected WDObjet getMembreByName(String sNomMembre)
{
// Only the exact lowercase spelling matches. "nubicacionid" returns mWD_nUbicacionID, while
// "nUbicacionID" falls through to super.getMembreByName. A null name throws NullPointerException.
return (sNomMembre.equals("nubicacionid")?mWD_nUbicacionID:sNomMembre.equals("ncustomerid")?mWD_nCustomerID:sNomMembre.equals("nempresaid")?mWD_nEmpresaID:sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:sNomMembre.equals("nusuarioid")?mWD_nUsuarioId:sNomMembre.equals("scodigo")?mWD_sCodigo:sNomMembre.equals("sdescripcion")?mWD_sDescripcion:super.getMembreByName(sNomMembre));
}

@Override
protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
{
boolean bLu=true;
switch(nIndice)
{
// Positions 0 to 6 follow declaration order. Each member is reported as non-static and
// serializable, and m_strNomMembreWL holds the name without the mWD_ prefix.
case 0 :membre.m_refMembre=mWD_nUbicacionID;
membre.m_strNomMembre="mWD_nUbicacionID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nUbicacionID";
membre.m_bSerialisable=true;
break;
case 1 :membre.m_refMembre=mWD_nCustomerID;
membre.m_strNomMembre="mWD_nCustomerID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nCustomerID";
membre.m_bSerialisable=true;
break;
case 2 :membre.m_refMembre=mWD_nEmpresaID;
membre.m_strNomMembre="mWD_nEmpresaID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nEmpresaID";
membre.m_bSerialisable=true;
break;
case 3 :membre.m_refMembre=mWD_dtFechaHoraUsuario;
membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dtFechaHoraUsuario";
membre.m_bSerialisable=true;
break;
case 4 :membre.m_refMembre=mWD_nUsuarioId;
membre.m_strNomMembre="mWD_nUsuarioId";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nUsuarioId";
membre.m_bSerialisable=true;
break;
case 5 :membre.m_refMembre=mWD_sCodigo;
membre.m_strNomMembre="mWD_sCodigo";
membre.m_bStatique=false;
membre.m_strNomMembreWL="sCodigo";
membre.m_bSerialisable=true;
break;
case 6 :membre.m_refMembre=mWD_sDescripcion;
membre.m_strNomMembre="mWD_sDescripcion";
membre.m_bStatique=false;
membre.m_strNomMembreWL="sDescripcion";
membre.m_bSerialisable=true;
break;
// Inherited members are numbered after these seven, so the index is shifted by 7. For example,
// index 9 asks the superclass for its index 2.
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

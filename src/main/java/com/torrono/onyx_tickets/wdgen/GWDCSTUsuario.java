/*
 * Exposes eleven runtime-typed fields (text, identifiers and three timestamps) to the WDStructure
 * base by lowercase name and by position. getMembreByName and getMembreByIndex reach the same
 * field objects, so the two must stay in step when a field is added or removed. Anything not
 * matched is passed to the superclass, and property lookups are delegated unchanged.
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
class GWDCSTUsuario extends WDStructure {
/**
 * Strings use WDChaineU, identifiers use WDEntier8 and the three dt members use WDDateHeure.
 * mWD_nUsuariosID and mWD_nUsuarioIDAux are distinct members with separate names in both lookups.
 */
public WDObjet mWD_nUsuariosID = new WDEntier8();public WDObjet mWD_nUsuarioIDAux = new WDEntier8();public WDObjet mWD_sUsuarios = new WDChaineU();public WDObjet mWD_sClave = new WDChaineU();public WDObjet mWD_sNombre = new WDChaineU();public WDObjet mWD_sApellidos = new WDChaineU();public WDObjet mWD_sTelefono = new WDChaineU();public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();public WDObjet mWD_dtFechaHoraNuevo = new WDDateHeure();public WDObjet mWD_nCustomerID = new WDEntier8();

public GWDCSTUsuario()
{
}

@Override
protected WDObjet getMembreByName(String sNomMembre)
{
// The names are tested in sequence with case-sensitive String.equals. So "sclave" returns
// mWD_sClave, but "sClave" falls through to super.getMembreByName. A null name throws
// NullPointerException at the first test.
return (sNomMembre.equals("nusuariosid")?mWD_nUsuariosID:sNomMembre.equals("nusuarioidaux")?mWD_nUsuarioIDAux:sNomMembre.equals("susuarios")?mWD_sUsuarios:sNomMembre.equals("sclave")?mWD_sClave:sNomMembre.equals("snombre")?mWD_sNombre:sNomMembre.equals("sapellidos")?mWD_sApellidos:sNomMembre.equals("stelefono")?mWD_sTelefono:sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:sNomMembre.equals("dtfechahoramodificado")?mWD_dtFechaHoraModificado:sNomMembre.equals("dtfechahoranuevo")?mWD_dtFechaHoraNuevo:sNomMembre.equals("ncustomerid")?mWD_nCustomerID:super.getMembreByName(sNomMembre));
}

@Override
protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
{
// Stays true for positions handled here; for any other position, the superclass result decides.
boolean bLu=true;
switch(nIndice)
{
// Positions 0 to 10 follow declaration order. Each case marks its member as non-static and
// serializable and sets m_strNomMembreWL to the name without the mWD_ prefix.
case 0 :membre.m_refMembre=mWD_nUsuariosID;
membre.m_strNomMembre="mWD_nUsuariosID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nUsuariosID";
membre.m_bSerialisable=true;
break;
case 1 :membre.m_refMembre=mWD_nUsuarioIDAux;
membre.m_strNomMembre="mWD_nUsuarioIDAux";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nUsuarioIDAux";
membre.m_bSerialisable=true;
break;
case 2 :membre.m_refMembre=mWD_sUsuarios;
membre.m_strNomMembre="mWD_sUsuarios";
membre.m_bStatique=false;
membre.m_strNomMembreWL="sUsuarios";
membre.m_bSerialisable=true;
break;
case 3 :membre.m_refMembre=mWD_sClave;
membre.m_strNomMembre="mWD_sClave";
membre.m_bStatique=false;
membre.m_strNomMembreWL="sClave";
membre.m_bSerialisable=true;
break;
case 4 :membre.m_refMembre=mWD_sNombre;
membre.m_strNomMembre="mWD_sNombre";
membre.m_bStatique=false;
membre.m_strNomMembreWL="sNombre";
membre.m_bSerialisable=true;
break;
case 5 :membre.m_refMembre=mWD_sApellidos;
membre.m_strNomMembre="mWD_sApellidos";
membre.m_bStatique=false;
membre.m_strNomMembreWL="sApellidos";
membre.m_bSerialisable=true;
break;
case 6 :membre.m_refMembre=mWD_sTelefono;
membre.m_strNomMembre="mWD_sTelefono";
membre.m_bStatique=false;
membre.m_strNomMembreWL="sTelefono";
membre.m_bSerialisable=true;
break;
case 7 :membre.m_refMembre=mWD_dtFechaHoraUsuario;
membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dtFechaHoraUsuario";
membre.m_bSerialisable=true;
break;
case 8 :membre.m_refMembre=mWD_dtFechaHoraModificado;
membre.m_strNomMembre="mWD_dtFechaHoraModificado";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dtFechaHoraModificado";
membre.m_bSerialisable=true;
break;
case 9 :membre.m_refMembre=mWD_dtFechaHoraNuevo;
membre.m_strNomMembre="mWD_dtFechaHoraNuevo";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dtFechaHoraNuevo";
membre.m_bSerialisable=true;
break;
case 10 :membre.m_refMembre=mWD_nCustomerID;
membre.m_strNomMembre="mWD_nCustomerID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nCustomerID";
membre.m_bSerialisable=true;
break;
// Positions beyond the eleven own members are shifted by 11 so that inherited members follow them.
// Index 11 becomes superclass index 0, and a negative index reaches the superclass as a more
// negative one.
default:bLu=super.getMembreByIndex(nIndice- 11,membre);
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
// The offset is 0 because no properties are declared here ahead of the inherited ones.
return super.getProprieteByIndex(nIndice+ 0);
}


}

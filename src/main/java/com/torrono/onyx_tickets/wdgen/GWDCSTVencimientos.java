/*
 * Exposes thirteen runtime-typed fields to the WDStructure base: WDEntier8 identifiers and
 * numbers, WDReel amounts, WDDate dates and one WDDateHeure timestamp. getMembreByName maps a
 * lowercase name, and getMembreByIndex a position, to the same field objects, so both must be
 * updated together when a field changes. Unmatched lookups go to the superclass, and property
 * lookups pass through unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("all")
class GWDCSTVencimientos extends WDStructure {
/**
 * mWD_dFechaVencimiento and mWD_dFechaCobro are WDDate, while mWD_dtFechaHoraUsuario is
 * WDDateHeure. mWD_nCustomerID and mWD_nClienteID are separate members, reached by "ncustomerid"
 * and "nclienteid".
 */
public WDObjet mWD_nCobroID = new WDEntier8();public WDObjet mWD_nCustomerID = new WDEntier8();public WDObjet mWD_nEmpresaID = new WDEntier8();public WDObjet mWD_nUsuarioId = new WDEntier8();public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();public WDObjet mWD_nNumeroFactura = new WDEntier8();public WDObjet mWD_nNumeroVencimiento = new WDEntier8();public WDObjet mWD_dFechaVencimiento = new WDDate();public WDObjet mWD_rImporteVencimiento = new WDReel();public WDObjet mWD_rTotalFactura = new WDReel();public WDObjet mWD_dFechaCobro = new WDDate();public WDObjet mWD_nClienteID = new WDEntier8();public WDObjet mWD_nFormaPagoCobroID = new WDEntier8();

public GWDCSTVencimientos()
{
}

@Override
protected WDObjet getMembreByName(String sNomMembre)
{
// Up to thirteen case-sensitive comparisons run in order before the superclass is asked.
// "rimportevencimiento" returns mWD_rImporteVencimiento, "rImporteVencimiento" does not match, and
// a null name throws NullPointerException.
return (sNomMembre.equals("ncobroid")?mWD_nCobroID:sNomMembre.equals("ncustomerid")?mWD_nCustomerID:sNomMembre.equals("nempresaid")?mWD_nEmpresaID:sNomMembre.equals("nusuarioid")?mWD_nUsuarioId:sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:sNomMembre.equals("nnumerofactura")?mWD_nNumeroFactura:sNomMembre.equals("nnumerovencimiento")?mWD_nNumeroVencimiento:sNomMembre.equals("dfechavencimiento")?mWD_dFechaVencimiento:sNomMembre.equals("rimportevencimiento")?mWD_rImporteVencimiento:sNomMembre.equals("rtotalfactura")?mWD_rTotalFactura:sNomMembre.equals("dfechacobro")?mWD_dFechaCobro:sNomMembre.equals("nclienteid")?mWD_nClienteID:sNomMembre.equals("nformapagocobroid")?mWD_nFormaPagoCobroID:super.getMembreByName(sNomMembre));
}

@Override
protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
{
// True for positions 0 to 12; otherwise it carries whatever the superclass reports.
boolean bLu=true;
switch(nIndice)
{
// Positions follow declaration order. Each case marks the member as non-static and serializable
// and sets m_strNomMembreWL to the name without the mWD_ prefix.
case 0 :membre.m_refMembre=mWD_nCobroID;
membre.m_strNomMembre="mWD_nCobroID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nCobroID";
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
case 3 :membre.m_refMembre=mWD_nUsuarioId;
membre.m_strNomMembre="mWD_nUsuarioId";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nUsuarioId";
membre.m_bSerialisable=true;
break;
case 4 :membre.m_refMembre=mWD_dtFechaHoraUsuario;
membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dtFechaHoraUsuario";
membre.m_bSerialisable=true;
break;
case 5 :membre.m_refMembre=mWD_nNumeroFactura;
membre.m_strNomMembre="mWD_nNumeroFactura";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nNumeroFactura";
membre.m_bSerialisable=true;
break;
case 6 :membre.m_refMembre=mWD_nNumeroVencimiento;
membre.m_strNomMembre="mWD_nNumeroVencimiento";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nNumeroVencimiento";
membre.m_bSerialisable=true;
break;
case 7 :membre.m_refMembre=mWD_dFechaVencimiento;
membre.m_strNomMembre="mWD_dFechaVencimiento";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dFechaVencimiento";
membre.m_bSerialisable=true;
break;
case 8 :membre.m_refMembre=mWD_rImporteVencimiento;
membre.m_strNomMembre="mWD_rImporteVencimiento";
membre.m_bStatique=false;
membre.m_strNomMembreWL="rImporteVencimiento";
membre.m_bSerialisable=true;
break;
case 9 :membre.m_refMembre=mWD_rTotalFactura;
membre.m_strNomMembre="mWD_rTotalFactura";
membre.m_bStatique=false;
membre.m_strNomMembreWL="rTotalFactura";
membre.m_bSerialisable=true;
break;
case 10 :membre.m_refMembre=mWD_dFechaCobro;
membre.m_strNomMembre="mWD_dFechaCobro";
membre.m_bStatique=false;
membre.m_strNomMembreWL="dFechaCobro";
membre.m_bSerialisable=true;
break;
case 11 :membre.m_refMembre=mWD_nClienteID;
membre.m_strNomMembre="mWD_nClienteID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nClienteID";
membre.m_bSerialisable=true;
break;
case 12 :membre.m_refMembre=mWD_nFormaPagoCobroID;
membre.m_strNomMembre="mWD_nFormaPagoCobroID";
membre.m_bStatique=false;
membre.m_strNomMembreWL="nFormaPagoCobroID";
membre.m_bSerialisable=true;
break;
// Inherited members are numbered after these thirteen, hence the shift by 13: index 15 asks the
// superclass for its index 2. A new field needs a case, a name branch and a larger shift.
default:bLu=super.getMembreByIndex(nIndice- 13,membre);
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
// Adding 0 passes the index through unchanged, since no properties are declared here.
return super.getProprieteByIndex(nIndice+ 0);
}


}

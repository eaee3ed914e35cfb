/*
 * Defines a fixed record of thirteen typed values for the fr.pcsoft runtime: eight-byte integers,
 * Unicode strings and dates. The runtime can reach each value by lowercase name, or by zero-based
 * position with a filled member descriptor. Both lookups return the same field objects held by
 * this record. Unmatched names, and positions from 13 upward, are passed to WDStructure, which
 * places the parent's members after these thirteen.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTPromocionCabecera extends WDStructure
{
/**
 * Declaration order matches positions 0 to 12 in getMembreByIndex. A new field needs a name
 * branch, a case, and a higher offset than 13 in the default branch.
 */
public WDObjet mWD_nPromocionCabeceraID = new WDEntier8() ;
public WDObjet mWD_nNumero = new WDEntier8() ;
/**
 * The date members here are WDDate, which holds a date value rather than the WDDateHeure date-time
 * type.
 */
public WDObjet mWD_dFecha = new WDDate() ;
public WDObjet mWD_sDescripcion = new WDChaineU() ;
public WDObjet mWD_sReferenciaInterna = new WDChaineU() ;
public WDObjet mWD_sNotaInterna = new WDChaineU() ;
public WDObjet mWD_dFechaInicio = new WDDate() ;
public WDObjet mWD_dFechaFin = new WDDate() ;
public WDObjet mWD_nEmpresaID = new WDEntier8() ;
public WDObjet mWD_nCustomerID = new WDEntier8() ;
public WDObjet mWD_nUsuarioID = new WDEntier8() ;
public WDObjet mWD_dFechaHoraUsuario = new WDDate() ;
public WDObjet mWD_sTipo = new WDChaineU() ;

public GWDCSTPromocionCabecera()
{
}

/**
 * Each branch compares the name with a lowercase literal using String.equals, so the match is
 * exact and case-sensitive. For example, "dfechafin" returns mWD_dFechaFin after eight
 * comparisons, while "dFechaFin" matches nothing here and is sent to the parent. A null name
 * throws NullPointerException.
 */
protected WDObjet getMembreByName(String sNomMembre)
{
	return 	sNomMembre.equals("npromocioncabeceraid") ? mWD_nPromocionCabeceraID :
		sNomMembre.equals("nnumero") ? mWD_nNumero :
		sNomMembre.equals("dfecha") ? mWD_dFecha :
		sNomMembre.equals("sdescripcion") ? mWD_sDescripcion :
		sNomMembre.equals("sreferenciainterna") ? mWD_sReferenciaInterna :
		sNomMembre.equals("snotainterna") ? mWD_sNotaInterna :
		sNomMembre.equals("dfechainicio") ? mWD_dFechaInicio :
		sNomMembre.equals("dfechafin") ? mWD_dFechaFin :
		sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
		sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
		sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
		sNomMembre.equals("dfechahorausuario") ? mWD_dFechaHoraUsuario :
		sNomMembre.equals("stipo") ? mWD_sTipo :
		super.getMembreByName(sNomMembre);
}
/**
 * With no properties declared, lookup by property name is wholly the parent's.
 */
protected WDPropriete getProprieteByName(String sNomPropriete)
{
	return super.getProprieteByName(sNomPropriete);
}
/**
 * Returns true for positions 0 to 12 after writing the member reference and names into the
 * supplied descriptor. Every local member is marked non-static and serialisable.
 */
protected boolean getMembreByIndex(int nIndice,WDClasse.Membre _membre_)
{
	boolean result = true;
	switch( nIndice )
	{
		case 0 :
			_membre_.m_refMembre = mWD_nPromocionCabeceraID;
			_membre_.m_strNomMembre = "mWD_nPromocionCabeceraID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nPromocionCabeceraID";
			_membre_.m_bSerialisable = true;
			break ;
		case 1 :
			_membre_.m_refMembre = mWD_nNumero;
			_membre_.m_strNomMembre = "mWD_nNumero";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nNumero";
			_membre_.m_bSerialisable = true;
			break ;
		case 2 :
			_membre_.m_refMembre = mWD_dFecha;
			_membre_.m_strNomMembre = "mWD_dFecha";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dFecha";
			_membre_.m_bSerialisable = true;
			break ;
		case 3 :
			_membre_.m_refMembre = mWD_sDescripcion;
			_membre_.m_strNomMembre = "mWD_sDescripcion";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "sDescripcion";
			_membre_.m_bSerialisable = true;
			break ;
		case 4 :
			_membre_.m_refMembre = mWD_sReferenciaInterna;
			_membre_.m_strNomMembre = "mWD_sReferenciaInterna";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "sReferenciaInterna";
			_membre_.m_bSerialisable = true;
			break ;
		case 5 :
			_membre_.m_refMembre = mWD_sNotaInterna;
			_membre_.m_strNomMembre = "mWD_sNotaInterna";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "sNotaInterna";
			_membre_.m_bSerialisable = true;
			break ;
		case 6 :
			_membre_.m_refMembre = mWD_dFechaInicio;
			_membre_.m_strNomMembre = "mWD_dFechaInicio";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dFechaInicio";
			_membre_.m_bSerialisable = true;
			break ;
		case 7 :
			_membre_.m_refMembre = mWD_dFechaFin;
			_membre_.m_strNomMembre = "mWD_dFechaFin";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dFechaFin";
			_membre_.m_bSerialisable = true;
			break ;
		case 8 :
			_membre_.m_refMembre = mWD_nEmpresaID;
			_membre_.m_strNomMembre = "mWD_nEmpresaID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nEmpresaID";
			_membre_.m_bSerialisable = true;
			break ;
		case 9 :
			_membre_.m_refMembre = mWD_nCustomerID;
			_membre_.m_strNomMembre = "mWD_nCustomerID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nCustomerID";
			_membre_.m_bSerialisable = true;
			break ;
		case 10 :
			_membre_.m_refMembre = mWD_nUsuarioID;
			_membre_.m_strNomMembre = "mWD_nUsuarioID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nUsuarioID";
			_membre_.m_bSerialisable = true;
			break ;
		case 11 :
			_membre_.m_refMembre = mWD_dFechaHoraUsuario;
			_membre_.m_strNomMembre = "mWD_dFechaHoraUsuario";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dFechaHoraUsuario";
			_membre_.m_bSerialisable = true;
			break ;
		// Position 12 is the last local member, so the default branch subtracts 13.
		case 12 :
			_membre_.m_refMembre = mWD_sTipo;
			_membre_.m_strNomMembre = "mWD_sTipo";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "sTipo";
			_membre_.m_bSerialisable = true;
			break ;
		// Index 13 becomes the parent's member 0 and index 15 its member 2, and the parent's
		// boolean answer is returned as is.
		default :
			result = super.getMembreByIndex(nIndice-13,_membre_);
			break ;
	}
	return result ;
}
/**
 * Property lookup by position is not handled here and goes unchanged to the parent.
 */
protected WDPropriete getProprieteByIndex(int nIndice)
{
	return super.getProprieteByIndex(nIndice) ;
}
}

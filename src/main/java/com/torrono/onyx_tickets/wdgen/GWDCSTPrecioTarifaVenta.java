/*
 * Defines a fixed record of nine typed values for the fr.pcsoft runtime: eight-byte integers, one
 * date-time and two reals. Framework code can reach each value by its lowercase name or by its
 * zero-based position. Both lookups return the field objects declared here, so writing through a
 * returned reference changes this record. Any name or position not matched here passes on to
 * WDStructure, so the parent's own members come after these nine.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTPrecioTarifaVenta extends WDStructure
{
/**
 * Positions 0 to 8 in getMembreByIndex follow this declaration order. Adding a field means adding
 * a name branch, adding a new case and raising the offset of 9 in the default branch.
 */
public WDObjet mWD_nPrecioTarifaVentaID = new WDEntier8() ;
public WDObjet mWD_nEmpresaID = new WDEntier8() ;
public WDObjet mWD_nCustomerID = new WDEntier8() ;
public WDObjet mWD_nUsuarioID = new WDEntier8() ;
public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure() ;
public WDObjet mWD_rPrecio = new WDReel() ;
public WDObjet mWD_rDto1 = new WDReel() ;
public WDObjet mWD_nTarifaVentaID = new WDEntier8() ;
public WDObjet mWD_nArticuloID = new WDEntier8() ;

public GWDCSTPrecioTarifaVenta()
{
}

/**
 * Compares the name with String.equals against each lowercase member name. A mixed-case name such
 * as "rPrecio" does not match here and goes to the parent, and a null name throws
 * NullPointerException at the first comparison.
 */
protected WDObjet getMembreByName(String sNomMembre)
{
	return 	sNomMembre.equals("npreciotarifaventaid") ? mWD_nPrecioTarifaVentaID :
		sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
		sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
		sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
		sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
		sNomMembre.equals("rprecio") ? mWD_rPrecio :
		sNomMembre.equals("rdto1") ? mWD_rDto1 :
		sNomMembre.equals("ntarifaventaid") ? mWD_nTarifaVentaID :
		sNomMembre.equals("narticuloid") ? mWD_nArticuloID :
		super.getMembreByName(sNomMembre);
}
/**
 * No properties are declared here, so property lookup by name is left entirely to WDStructure.
 */
protected WDPropriete getProprieteByName(String sNomPropriete)
{
	return super.getProprieteByName(sNomPropriete);
}
/**
 * Fills the caller-supplied descriptor and returns true for the nine local members. Each member is
 * reported as non-static and serialisable, with both its Java field name and its name without the
 * mWD_ prefix.
 */
protected boolean getMembreByIndex(int nIndice,WDClasse.Membre _membre_)
{
	boolean result = true;
	switch( nIndice )
	{
		case 0 :
			_membre_.m_refMembre = mWD_nPrecioTarifaVentaID;
			_membre_.m_strNomMembre = "mWD_nPrecioTarifaVentaID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nPrecioTarifaVentaID";
			_membre_.m_bSerialisable = true;
			break ;
		case 1 :
			_membre_.m_refMembre = mWD_nEmpresaID;
			_membre_.m_strNomMembre = "mWD_nEmpresaID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nEmpresaID";
			_membre_.m_bSerialisable = true;
			break ;
		case 2 :
			_membre_.m_refMembre = mWD_nCustomerID;
			_membre_.m_strNomMembre = "mWD_nCustomerID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nCustomerID";
			_membre_.m_bSerialisable = true;
			break ;
		case 3 :
			_membre_.m_refMembre = mWD_nUsuarioID;
			_membre_.m_strNomMembre = "mWD_nUsuarioID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nUsuarioID";
			_membre_.m_bSerialisable = true;
			break ;
		case 4 :
			_membre_.m_refMembre = mWD_dtFechaHoraUsuario;
			_membre_.m_strNomMembre = "mWD_dtFechaHoraUsuario";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dtFechaHoraUsuario";
			_membre_.m_bSerialisable = true;
			break ;
		case 5 :
			_membre_.m_refMembre = mWD_rPrecio;
			_membre_.m_strNomMembre = "mWD_rPrecio";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "rPrecio";
			_membre_.m_bSerialisable = true;
			break ;
		case 6 :
			_membre_.m_refMembre = mWD_rDto1;
			_membre_.m_strNomMembre = "mWD_rDto1";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "rDto1";
			_membre_.m_bSerialisable = true;
			break ;
		case 7 :
			_membre_.m_refMembre = mWD_nTarifaVentaID;
			_membre_.m_strNomMembre = "mWD_nTarifaVentaID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nTarifaVentaID";
			_membre_.m_bSerialisable = true;
			break ;
		case 8 :
			_membre_.m_refMembre = mWD_nArticuloID;
			_membre_.m_strNomMembre = "mWD_nArticuloID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nArticuloID";
			_membre_.m_bSerialisable = true;
			break ;
		// Positions past the local members are renumbered for the parent. Index 9 asks WDStructure
		// for its member 0, index 11 asks for its member 2, and the parent's result is returned.
		default :
			result = super.getMembreByIndex(nIndice-9,_membre_);
			break ;
	}
	return result ;
}
protected WDPropriete getProprieteByIndex(int nIndice)
{
	return super.getProprieteByIndex(nIndice) ;
}
}

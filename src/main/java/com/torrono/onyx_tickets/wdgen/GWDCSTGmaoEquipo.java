/*
 * Describes a record of sixteen typed members (integer, date-time, date and string objects) that
 * the WDStructure base can reach by name or by position. getMembreByName resolves an all-lowercase
 * member name to the matching field object, and getMembreByIndex fills a WDClasse.Membre
 * descriptor for positions 0 to 15 in declaration order. Both fall back to the superclass for
 * anything they do not handle. The class declares no properties of its own, so both property
 * lookups pass straight to the superclass. Field order, the name strings and the index cases must
 * be kept in step by hand.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTGmaoEquipo extends WDStructure
{
	/**
	 * Each member is built in its initialiser, so every field already holds a typed object before
	 * any lookup runs; the fields are public and can be read directly as well as through the
	 * lookups below.
	 */
	public WDObjet mWD_nGmaoEquipoID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();
	public WDObjet mWD_sCodigo = new WDChaineU();
	public WDObjet mWD_sNombre = new WDChaineU();
	public WDObjet mWD_dFechaCompra = new WDDate();
	public WDObjet mWD_dFechaAltaServicio = new WDDate();
	public WDObjet mWD_sNumeroSerie = new WDChaineU();
	public WDObjet mWD_sMarca = new WDChaineU();
	public WDObjet mWD_sModelo = new WDChaineU();
	public WDObjet mWD_dFechaInicioGarantia = new WDDate();
	public WDObjet mWD_dFechaFinGarantia = new WDDate();
	public WDObjet mWD_nTipoEquipoID = new WDEntier8();
	
	/**
	 * Nothing to set up here, because all state comes from the field initialisers.
	 */
	public GWDCSTGmaoEquipo()
	{
	}
	
	protected WDObjet getMembreByName(String sNomMembre)
	{	
		// String.equals is case-sensitive, so only the exact lowercase spelling matches:
		// "ngmaoequipoid" returns mWD_nGmaoEquipoID, while "nGmaoEquipoID" or any unknown name
		// falls through to super.getMembreByName. The returned object is the live field itself, so
		// writes through it change this record.
		return (sNomMembre.equals("ngmaoequipoid") ? mWD_nGmaoEquipoID :
		(sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
		(sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
		(sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
		(sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
		(sNomMembre.equals("dtfechahoramodificado") ? mWD_dtFechaHoraModificado :
		(sNomMembre.equals("scodigo") ? mWD_sCodigo :
		(sNomMembre.equals("snombre") ? mWD_sNombre :
		(sNomMembre.equals("dfechacompra") ? mWD_dFechaCompra :
		(sNomMembre.equals("dfechaaltaservicio") ? mWD_dFechaAltaServicio :
		(sNomMembre.equals("snumeroserie") ? mWD_sNumeroSerie :
		(sNomMembre.equals("smarca") ? mWD_sMarca :
		(sNomMembre.equals("smodelo") ? mWD_sModelo :
		(sNomMembre.equals("dfechainiciogarantia") ? mWD_dFechaInicioGarantia :
		(sNomMembre.equals("dfechafingarantia") ? mWD_dFechaFinGarantia :
		(sNomMembre.equals("ntipoequipoid") ? mWD_nTipoEquipoID :
		super.getMembreByName(sNomMembre)))))))))))))))));
	}
	
	/**
	 * Returns true when nIndice names a member and writes that member's details into the caller's
	 * descriptor; the case numbers follow the field declaration order, so adding or reordering
	 * fields means renumbering these cases and the offset in default.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{	
		// Starts as true because every explicit case succeeds; only the superclass call in default
		// can set it to false.
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nGmaoEquipoID;
				// m_strNomMembre carries the Java field name, while m_strNomMembreWL below carries
				// the same name without the mWD_ prefix.
				membre.m_strNomMembre= "mWD_nGmaoEquipoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nGmaoEquipoID";
				// Every one of the sixteen members is marked non-static and serialisable in the
				// same way.
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre= "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre= "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre= "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre= "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_dtFechaHoraModificado;
				membre.m_strNomMembre= "mWD_dtFechaHoraModificado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dtFechaHoraModificado";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_sCodigo;
				membre.m_strNomMembre= "mWD_sCodigo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "sCodigo";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_sNombre;
				membre.m_strNomMembre= "mWD_sNombre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "sNombre";
				membre.m_bSerialisable = true;
				break;
			case 8:
				membre.m_refMembre = mWD_dFechaCompra;
				membre.m_strNomMembre= "mWD_dFechaCompra";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dFechaCompra";
				membre.m_bSerialisable = true;
				break;
			case 9:
				membre.m_refMembre = mWD_dFechaAltaServicio;
				membre.m_strNomMembre= "mWD_dFechaAltaServicio";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dFechaAltaServicio";
				membre.m_bSerialisable = true;
				break;
			case 10:
				membre.m_refMembre = mWD_sNumeroSerie;
				membre.m_strNomMembre= "mWD_sNumeroSerie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "sNumeroSerie";
				membre.m_bSerialisable = true;
				break;
			case 11:
				membre.m_refMembre = mWD_sMarca;
				membre.m_strNomMembre= "mWD_sMarca";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "sMarca";
				membre.m_bSerialisable = true;
				break;
			case 12:
				membre.m_refMembre = mWD_sModelo;
				membre.m_strNomMembre= "mWD_sModelo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "sModelo";
				membre.m_bSerialisable = true;
				break;
			case 13:
				membre.m_refMembre = mWD_dFechaInicioGarantia;
				membre.m_strNomMembre= "mWD_dFechaInicioGarantia";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dFechaInicioGarantia";
				membre.m_bSerialisable = true;
				break;
			case 14:
				membre.m_refMembre = mWD_dFechaFinGarantia;
				membre.m_strNomMembre= "mWD_dFechaFinGarantia";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dFechaFinGarantia";
				membre.m_bSerialisable = true;
				break;
			case 15:
				membre.m_refMembre = mWD_nTipoEquipoID;
				membre.m_strNomMembre= "mWD_nTipoEquipoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nTipoEquipoID";
				membre.m_bSerialisable = true;
				break;
			default :
				// Positions past this class's own sixteen members are rebased before they reach
				// the superclass: nIndice 17 becomes index 1 there. A negative nIndice is also
				// sent on, shifted by 16.
				bTrouve = super.getMembreByIndex(nIndice-16,membre);
				break;
		}
		return bTrouve;
	}
	
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// No properties are declared here, so every name lookup is handled by the superclass
		// alone.
		return super.getProprieteByName(sNomPropriete);
	}
	
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is 0 because this class adds no properties, so property indices reach the
		// superclass unchanged.
		return super.getProprieteByIndex(nIndice+0);
	}
}

/*
 * Holds one reservation-material record as twelve typed value fields and lets the WDStructure
 * runtime reach them by name or by position. getMembreByName turns a lowercase key into the
 * matching field, and getMembreByIndex fills a WDClasse.Membre descriptor for positions 0 to 11.
 * Anything either lookup does not recognise goes to the superclass. Both lookups return references
 * to the field objects, not copies. The two property lookups add nothing and forward their
 * argument unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTReservaMaterial extends WDStructure
{
	/**
	 * Position 0 in getMembreByIndex. Its getMembreByName key is the name without the mWD_ prefix,
	 * all in lowercase.
	 */
	public WDObjet	mWD_nReservaMaterialID	= new WDEntier8();

	public WDObjet	mWD_nCustomerID	= new WDEntier8();

	public WDObjet	mWD_nEmpresaID	= new WDEntier8();

	/**
	 * Date-time value at position 3. The name key is "dtfechahorausuario".
	 */
	public WDObjet	mWD_dtFechaHoraUsuario	= new WDDateHeure();

	public WDObjet	mWD_nUsuarioId	= new WDEntier8();

	/**
	 * Unicode string at position 5, between the identifier block and the three real-number fields.
	 */
	public WDObjet	mWD_sCodigo	= new WDChaineU();

	/**
	 * Positions 6 to 8 are the three real-number fields: planned quantity, actual quantity and
	 * price.
	 */
	public WDObjet	mWD_rCantidadPrevista	= new WDReel();

	public WDObjet	mWD_rCantidadReal	= new WDReel();

	public WDObjet	mWD_rPrecio	= new WDReel();

	public WDObjet	mWD_nAlmacenID	= new WDEntier8();

	public WDObjet	mWD_nArticuloID	= new WDEntier8();

	public WDObjet	mWD_nProcesoID	= new WDEntier8();

	/**
	 * Nothing to do here, because every field is built by its own initialiser, so each new record
	 * gets its own value objects.
	 */
	public GWDCSTReservaMaterial()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// The chain uses String.equals, which is case-sensitive, so only all-lowercase keys match.
		// For example, "nalmacenid" returns mWD_nAlmacenID, but "nAlmacenID" matches nothing here
		// and goes to super.getMembreByName. A null name throws NullPointerException at the first
		// equals, before the fallback is reached.
		return ( sNomMembre.equals("nreservamaterialid") ? mWD_nReservaMaterialID
				: ( sNomMembre.equals("ncustomerid") ? mWD_nCustomerID : ( sNomMembre.equals("nempresaid") ? mWD_nEmpresaID
						: ( sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario : ( sNomMembre.equals("nusuarioid") ? mWD_nUsuarioId
								: ( sNomMembre.equals("scodigo") ? mWD_sCodigo : ( sNomMembre.equals("rcantidadprevista") ? mWD_rCantidadPrevista
										: ( sNomMembre.equals("rcantidadreal") ? mWD_rCantidadReal : ( sNomMembre.equals("rprecio") ? mWD_rPrecio
												: ( sNomMembre.equals("nalmacenid") ? mWD_nAlmacenID : ( sNomMembre.equals("narticuloid") ? mWD_nArticuloID
														: ( sNomMembre.equals("nprocesoid") ? mWD_nProcesoID : super.getMembreByName(sNomMembre) ) ) ) ) ) ) ) ) ) ) ) );
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Récupére les informations sur un membre à partir de son index
		switch(nIndice)
		{
			// Every case follows the same pattern. It stores the field reference, the Java field
			// name and the name without the prefix, marks the member as per-instance and
			// serialisable, and returns true to report a hit.
			case 0 :
				membre.m_refMembre = mWD_nReservaMaterialID;
				membre.m_strNomMembre = "mWD_nReservaMaterialID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nReservaMaterialID";
				membre.m_bSerialisable = true;
				return true;
			case 1 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				return true;
			case 2 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				return true;
			case 3 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				return true;
			case 4 :
				membre.m_refMembre = mWD_nUsuarioId;
				membre.m_strNomMembre = "mWD_nUsuarioId";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioId";
				membre.m_bSerialisable = true;
				return true;
			case 5 :
				membre.m_refMembre = mWD_sCodigo;
				membre.m_strNomMembre = "mWD_sCodigo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCodigo";
				membre.m_bSerialisable = true;
				return true;
			case 6 :
				membre.m_refMembre = mWD_rCantidadPrevista;
				membre.m_strNomMembre = "mWD_rCantidadPrevista";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rCantidadPrevista";
				membre.m_bSerialisable = true;
				return true;
			case 7 :
				membre.m_refMembre = mWD_rCantidadReal;
				membre.m_strNomMembre = "mWD_rCantidadReal";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rCantidadReal";
				membre.m_bSerialisable = true;
				return true;
			case 8 :
				membre.m_refMembre = mWD_rPrecio;
				membre.m_strNomMembre = "mWD_rPrecio";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rPrecio";
				membre.m_bSerialisable = true;
				return true;
			case 9 :
				membre.m_refMembre = mWD_nAlmacenID;
				membre.m_strNomMembre = "mWD_nAlmacenID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAlmacenID";
				membre.m_bSerialisable = true;
				return true;
			case 10 :
				membre.m_refMembre = mWD_nArticuloID;
				membre.m_strNomMembre = "mWD_nArticuloID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nArticuloID";
				membre.m_bSerialisable = true;
				return true;
			case 11 :
				membre.m_refMembre = mWD_nProcesoID;
				membre.m_strNomMembre = "mWD_nProcesoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nProcesoID";
				membre.m_bSerialisable = true;
				return true;
		}
		// Subtracting this structure's 12 own members lets the superclass count its members from
		// zero. Index 12 becomes superclass index 0, and index 14 becomes 2.
		return super.getMembreByIndex(nIndice - 12, membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// Adding 0 leaves the index unchanged, because this structure puts no properties ahead of
		// the superclass's.
		return super.getProprieteByIndex(nIndice + 0);
	}

}

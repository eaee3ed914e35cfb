/*
 * Holds one expense-type record as seven typed fields: an identifier, a description, a price,
 * three further identifiers and a date-time. getMembreByName maps lowercase keys to these fields,
 * and getMembreByIndex fills a descriptor for positions 0 to 6. Unmatched names and positions go
 * to the superclass, and property lookups forward unchanged.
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

class GWDCSTTipoGastos extends WDStructure
{
	/**
	 * Position 0. Its name key is "ntipoprocesogastoid", the full name without the prefix.
	 */
	public WDObjet	mWD_nTipoProcesoGastoID	= new WDEntier8();

	public WDObjet	mWD_sDescripcion	= new WDChaineU();

	/**
	 * Real-number price at position 2. It comes before the owning-identifier fields, unlike in the
	 * reservation-material record.
	 */
	public WDObjet	mWD_rPrecio	= new WDReel();

	public WDObjet	mWD_nCustomerID	= new WDEntier8();

	public WDObjet	mWD_nEmpresaID	= new WDEntier8();

	public WDObjet	mWD_nUsuarioID	= new WDEntier8();

	public WDObjet	mWD_dtFechaHoraUsuario	= new WDDateHeure();

	public GWDCSTTipoGastos()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys are compared case-sensitively, so only lowercase forms such as "rprecio" match, and
		// "rPrecio" reaches super.getMembreByName. A null name throws NullPointerException.
		return ( sNomMembre.equals("ntipoprocesogastoid") ? mWD_nTipoProcesoGastoID
				: ( sNomMembre.equals("sdescripcion") ? mWD_sDescripcion : ( sNomMembre.equals("rprecio") ? mWD_rPrecio : ( sNomMembre.equals("ncustomerid") ? mWD_nCustomerID
						: ( sNomMembre.equals("nempresaid") ? mWD_nEmpresaID : ( sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID : ( sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario
								: super.getMembreByName(sNomMembre) ) ) ) ) ) ) );
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Récupére les informations sur un membre à partir de son index
		switch(nIndice)
		{
			// Every case sets the field reference, Java name, unprefixed name, instance scope and
			// serialisable status, and returns true.
			case 0 :
				membre.m_refMembre = mWD_nTipoProcesoGastoID;
				membre.m_strNomMembre = "mWD_nTipoProcesoGastoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTipoProcesoGastoID";
				membre.m_bSerialisable = true;
				return true;
			case 1 :
				membre.m_refMembre = mWD_sDescripcion;
				membre.m_strNomMembre = "mWD_sDescripcion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDescripcion";
				membre.m_bSerialisable = true;
				return true;
			case 2 :
				membre.m_refMembre = mWD_rPrecio;
				membre.m_strNomMembre = "mWD_rPrecio";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rPrecio";
				membre.m_bSerialisable = true;
				return true;
			case 3 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				return true;
			case 4 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				return true;
			case 5 :
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre = "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID";
				membre.m_bSerialisable = true;
				return true;
			case 6 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				return true;
		}
		// Subtracts the seven own positions so that the superclass sees its own indices. Position
		// 7 becomes 0 and position 9 becomes 2.
		return super.getMembreByIndex(nIndice - 7, membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// No shift, since no properties are declared ahead of the superclass's.
		return super.getProprieteByIndex(nIndice + 0);
	}

}

/*
 * Holds one section record as five typed fields, reachable by a lowercase name through
 * getMembreByName or by position 0 to 4 through getMembreByIndex. Both lookups return the field
 * objects themselves and send unknown names or positions to the superclass. Property lookups
 * forward unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTSeccion extends WDStructure
{
	public WDObjet	mWD_nSeccionID	= new WDEntier8();

	public WDObjet	mWD_nCustomerID	= new WDEntier8();

	public WDObjet	mWD_nEmpresaID	= new WDEntier8();

	public WDObjet	mWD_dtFechaHoraUsuario	= new WDDateHeure();

	/**
	 * Name string at the last own position, 4. Its name key is "snombre".
	 */
	public WDObjet	mWD_sNombre	= new WDChaineU();

	public GWDCSTSeccion()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys must be exactly lowercase, because equals is case-sensitive: "sNombre" falls
		// through to super, while "snombre" returns the field. A null name throws
		// NullPointerException.
		return ( sNomMembre.equals("nseccionid") ? mWD_nSeccionID
				: ( sNomMembre.equals("ncustomerid") ? mWD_nCustomerID : ( sNomMembre.equals("nempresaid") ? mWD_nEmpresaID : ( sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario : ( sNomMembre.equals("snombre") ? mWD_sNombre
						: super.getMembreByName(sNomMembre) ) ) ) ) );
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Récupére les informations sur un membre à partir de son index
		switch(nIndice)
		{
			// Each case records the live field, its Java name, its unprefixed name, instance scope
			// and serialisable status, then returns true.
			case 0 :
				membre.m_refMembre = mWD_nSeccionID;
				membre.m_strNomMembre = "mWD_nSeccionID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nSeccionID";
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
				membre.m_refMembre = mWD_sNombre;
				membre.m_strNomMembre = "mWD_sNombre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNombre";
				membre.m_bSerialisable = true;
				return true;
		}
		// Removes the five own positions, so position 5 reaches the superclass as 0 and position 7
		// as 2.
		return super.getMembreByIndex(nIndice - 5, membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// No shift is needed, since this structure declares no properties of its own.
		return super.getProprieteByIndex(nIndice + 0);
	}

}

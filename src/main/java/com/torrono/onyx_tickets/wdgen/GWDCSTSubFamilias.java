/*
 * Holds one subfamily record as four fields, an identifier, a name, a family identifier and a
 * date-time. They can be reached by a lowercase key in getMembreByName or by position 0 to 3 in
 * getMembreByIndex. Misses in both lookups go to the superclass, and property lookups are
 * forwarded unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTSubFamilias extends WDStructure
{
	public WDObjet	mWD_nGnSubFamiliaID	= new WDEntier8();

	public WDObjet	mWD_sGsNombre	= new WDChaineU();

	public WDObjet	mWD_nGnFamiliaID	= new WDEntier8();

	public WDObjet	mWD_dtGdtFechaHoraUsuario	= new WDDateHeure();

	public GWDCSTSubFamilias()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// The keys keep the Gn/Gs/Gdt parts of the field names, so "ngnsubfamiliaid" matches and
		// "nsubfamiliaid" does not. Matching is case-sensitive, and a null name throws
		// NullPointerException.
		return ( sNomMembre.equals("ngnsubfamiliaid") ? mWD_nGnSubFamiliaID
				: ( sNomMembre.equals("sgsnombre") ? mWD_sGsNombre : ( sNomMembre.equals("ngnfamiliaid") ? mWD_nGnFamiliaID : ( sNomMembre.equals("dtgdtfechahorausuario") ? mWD_dtGdtFechaHoraUsuario
						: super.getMembreByName(sNomMembre) ) ) ) );
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Récupére les informations sur un membre à partir de son index
		switch(nIndice)
		{
			// Each case fills the descriptor with the field reference, its Java and unprefixed
			// names, instance scope and serialisable status, and returns true.
			case 0 :
				membre.m_refMembre = mWD_nGnSubFamiliaID;
				membre.m_strNomMembre = "mWD_nGnSubFamiliaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nGnSubFamiliaID";
				membre.m_bSerialisable = true;
				return true;
			case 1 :
				membre.m_refMembre = mWD_sGsNombre;
				membre.m_strNomMembre = "mWD_sGsNombre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sGsNombre";
				membre.m_bSerialisable = true;
				return true;
			case 2 :
				membre.m_refMembre = mWD_nGnFamiliaID;
				membre.m_strNomMembre = "mWD_nGnFamiliaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nGnFamiliaID";
				membre.m_bSerialisable = true;
				return true;
			case 3 :
				membre.m_refMembre = mWD_dtGdtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtGdtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtGdtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				return true;
		}
		// The offset removes the four own positions, so position 4 becomes superclass position 0.
		return super.getMembreByIndex(nIndice - 4, membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// Forwards unchanged, since this structure has no properties ahead of the superclass's.
		return super.getProprieteByIndex(nIndice + 0);
	}

}

/*
 * Holds three values as public WDObjet fields of a WDStructure: two Unicode strings and one 8-byte
 * integer. The fields are exposed by lowercase name and by indices 0 to 2. Other names and indices
 * go to the superclass, and property lookups pass straight through.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTRegistro extends WDStructure
{
	public WDObjet mWD_sTabla = new WDChaineU();
	public WDObjet mWD_sCampoID = new WDChaineU();
	public WDObjet mWD_nID = new WDEntier8();

	public GWDCSTRegistro()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys are lowercase and matched case-sensitively, so "nid" finds mWD_nID but "nID" goes
		// to the superclass.
		return  sNomMembre.equals("stabla")?mWD_sTabla:sNomMembre.equals("scampoid")?mWD_sCampoID:sNomMembre.equals("nid")?mWD_nID:super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean result = true;
		switch (nIndice)
		{
			case 0 :
				membre.m_refMembre = this.mWD_sTabla;
				membre.m_strNomMembre = "mWD_sTabla";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTabla";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = this.mWD_sCampoID;
				membre.m_strNomMembre = "mWD_sCampoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCampoID";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = this.mWD_nID;
				membre.m_strNomMembre = "mWD_nID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nID";
				membre.m_bSerialisable = true;
				break;
			default :
				// Shifts past the three local members, so index 3 becomes the superclass's index 0
				// and index 5 its index 2.
				result = super.getMembreByIndex(nIndice-3, membre);
				break;
		}
		return result;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice+0);
	}
}

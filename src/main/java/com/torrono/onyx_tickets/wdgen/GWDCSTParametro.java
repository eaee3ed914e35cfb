/*
 * Holds a four-value record (two WDChaineU, one WDEntier8, one WDDate) and exposes it to the base
 * WDStructure by lowercase name and by position 0 to 3. Anything else, and all property lookups,
 * go to the base structure.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTParametro extends WDStructure
{	
	/**
	 *	Propriétés de l'objet. <br>
	*/
	public WDObjet mWD_sNombre = new WDChaineU();
	public WDObjet mWD_nValor = new WDEntier8();
	public WDObjet mWD_dFecha = new WDDate();
	public WDObjet mWD_sMemo = new WDChaineU();


	public GWDCSTParametro()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Comparisons are exact and case-sensitive: "nvalor" returns mWD_nValor itself, while
		// "nValor" falls through to super.getMembreByName.
		return  sNomMembre.equals("snombre")?mWD_sNombre:
		 		sNomMembre.equals("nvalor")?mWD_nValor:
		 		sNomMembre.equals("dfecha")?mWD_dFecha:
		 		sNomMembre.equals("smemo")?mWD_sMemo:
				super.getMembreByName(sNomMembre);

}

/**
 * Positions follow declaration order, so adding a field means a new case, a name entry and raising
 * the offset below.
 */
protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) { 
	boolean bTrouve = true;
	switch(nIndice)
	{
		case 0 :
			membre.m_refMembre = mWD_sNombre;
			membre.m_strNomMembre = "mWD_sNombre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNombre";
			membre.m_bSerialisable = true;
			break;
		case 1 :
			membre.m_refMembre = mWD_nValor;
			membre.m_strNomMembre = "mWD_nValor";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nValor";
			membre.m_bSerialisable = true;
			break;
		case 2 :
			membre.m_refMembre = mWD_dFecha;
			membre.m_strNomMembre = "mWD_dFecha";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dFecha";
			membre.m_bSerialisable = true;
			break;
		case 3 :
			membre.m_refMembre = mWD_sMemo;
			membre.m_strNomMembre = "mWD_sMemo";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sMemo";
			membre.m_bSerialisable = true;
			break;
		default:
			// Rebases past the four local members: index 4 becomes the parent's 0, and 6 becomes
			// its 2.
			bTrouve=super.getMembreByIndex(nIndice-4,membre);
			break;
	}
	return bTrouve;
}

/**
 * No properties of its own; the base structure answers both lookups.
 */
protected WDPropriete getProprieteByName(String sNomPropriete) { 
	return  super.getProprieteByName(sNomPropriete);
}

protected WDPropriete getProprieteByIndex(int indice) {
	return  super.getProprieteByIndex(indice);
}

}

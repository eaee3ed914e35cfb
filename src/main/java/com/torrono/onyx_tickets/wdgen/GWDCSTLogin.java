/*
 * Holds five typed values as a WDStructure, one of them a WDBooleen flag, and exposes them by
 * lowercase name or by position 0 to 4 through getMembreByName and getMembreByIndex. Anything not
 * matched here is resolved by the superclass, with positions shifted down by five. Property
 * lookups go straight to the superclass.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTLogin extends WDStructure {
	/**
	 * mWD_nNombreAcceso is created as a WDChaineU, and both lookups hand back this same object, so
	 * writes through either path change the same value.
	 */
	public WDObjet mWD_nNombreAcceso = new WDChaineU();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nUsuarioIDLocal = new WDEntier8();
	public WDObjet mWD_bAdmin = new WDBooleen();

	public GWDCSTLogin() {
	}

	protected WDObjet getMembreByName(String sNomMembre) {
		// Only the all-lowercase spelling matches, for example "badmin" and not "bAdmin". Anything
		// else is passed to the superclass.
		return sNomMembre.equals("nnombreacceso")	? mWD_nNombreAcceso
				: sNomMembre.equals("nusuarioid")	? mWD_nUsuarioID
				: sNomMembre.equals("ncustomerid")	? mWD_nCustomerID
				: sNomMembre.equals("nusuarioidlocal")	? mWD_nUsuarioIDLocal
				: sNomMembre.equals("badmin")	? mWD_bAdmin
				: super.getMembreByName(sNomMembre);
	}

	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		switch (nIndice) {
		case 0:
			membre.m_refMembre = mWD_nNombreAcceso;
			membre.m_strNomMembre = "mWD_nNombreAcceso";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nNombreAcceso";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_nUsuarioID;
			membre.m_strNomMembre = "mWD_nUsuarioID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nUsuarioID";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_nCustomerID;
			membre.m_strNomMembre = "mWD_nCustomerID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCustomerID";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_nUsuarioIDLocal;
			membre.m_strNomMembre = "mWD_nUsuarioIDLocal";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nUsuarioIDLocal";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_bAdmin;
			membre.m_strNomMembre = "mWD_bAdmin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "bAdmin";
			membre.m_bSerialisable = true;
			break;
		default:
			// Position 5 reaches the superclass as 0, position 6 as 1, and so on. The superclass's
			// boolean answer is returned as is.
			return super.getMembreByIndex(nIndice - 5, membre);
		}
		// Every position from 0 to 4 is filled by a case above, so true is reported for each of
		// them.
		return true;
	}	protected WDPropriete getProprieteByName(String sNom) {
		return super.getProprieteByName(sNom);
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		return super.getProprieteByIndex(nIndice+0);
	}

}

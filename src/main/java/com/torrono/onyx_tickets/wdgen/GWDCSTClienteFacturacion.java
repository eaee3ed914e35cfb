/*
 * Holds three WDEntier8 fields and lets the runtime reach each by lower-case name or by position 0
 * to 2. Every other name or position is passed to the WDStructure superclass.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTClienteFacturacion extends WDStructure {
	public WDObjet mWD_nClienteFacturacionID = new WDEntier8();
	public WDObjet mWD_nIvaID = new WDEntier8();
	/**
	 * Name "nclienteid" and position 2 both resolve to this same object, so a value written
	 * through one lookup is seen through the other.
	 */
	public WDObjet mWD_nClienteID = new WDEntier8();

	public GWDCSTClienteFacturacion() {
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		if (sNomMembre.equals("nclientefacturacionid"))
			return mWD_nClienteFacturacionID;
		else if (sNomMembre.equals("nivaid"))
			return mWD_nIvaID;
		else if (sNomMembre.equals("nclienteid"))
			return mWD_nClienteID;
		else
			return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		boolean result = true;
		switch (nIndice) {
		case 0:
			membre.m_refMembre = mWD_nClienteFacturacionID;
			membre.m_strNomMembre = "mWD_nClienteFacturacionID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nClienteFacturacionID";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_nIvaID;
			membre.m_strNomMembre = "mWD_nIvaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nIvaID";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_nClienteID;
			membre.m_strNomMembre = "mWD_nClienteID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nClienteID";
			membre.m_bSerialisable = true;
			break;
		default:
			// With three own members, position 3 maps to superclass position 0 and position 5 to
			// superclass position 2.
			result = super.getMembreByIndex(nIndice - 3, membre);
			break;
		}
		return result;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		// Only delegates: no property is declared here, so each property name is resolved by the
		// superclass.
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		return super.getProprieteByIndex(nIndice + 0);
	}

}

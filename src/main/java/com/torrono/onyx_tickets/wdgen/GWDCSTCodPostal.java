/*
 * Holds six fields (four WDEntier8, one WDChaineU, one WDDateHeure) and exposes them by lower-case
 * name through getMembreByName and by position 0 to 5 through getMembreByIndex. Both methods give
 * back or describe the field's own object, and pass anything they do not match to the WDStructure
 * superclass. The name list, the case list and the fallback offset of six must change together
 * when a field is added.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTCodPostal extends WDStructure {
	public WDObjet mWD_nCodigoPostalID = new WDEntier8();
	public WDObjet mWD_nPaisID = new WDEntier8();
	public WDObjet mWD_nMunicipioID = new WDEntier8();
	public WDObjet mWD_sCodigoPostal = new WDChaineU();
	/**
	 * mWD_dtFechaHoraUsuario is the only WDDateHeure field here; it sits fifth in the name chain
	 * and at position 4 by index.
	 */
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nCustomerID = new WDEntier8();

	public GWDCSTCodPostal() {
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Matching is exact and case-sensitive, so "scodigopostal" finds mWD_sCodigoPostal while
		// "sCodigoPostal" falls through to the superclass.
		if (sNomMembre.equals("ncodigopostalid"))
			return mWD_nCodigoPostalID;
		else if (sNomMembre.equals("npaisid"))
			return mWD_nPaisID;
		else if (sNomMembre.equals("nmunicipioid"))
			return mWD_nMunicipioID;
		else if (sNomMembre.equals("scodigopostal"))
			return mWD_sCodigoPostal;
		else if (sNomMembre.equals("dtfechahorausuario"))
			return mWD_dtFechaHoraUsuario;
		else if (sNomMembre.equals("ncustomerid"))
			return mWD_nCustomerID;
		else
			return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		boolean result = true;
		switch (nIndice) {
		case 0:
			membre.m_refMembre = mWD_nCodigoPostalID;
			membre.m_strNomMembre = "mWD_nCodigoPostalID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCodigoPostalID";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_nPaisID;
			membre.m_strNomMembre = "mWD_nPaisID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nPaisID";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_nMunicipioID;
			membre.m_strNomMembre = "mWD_nMunicipioID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nMunicipioID";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_sCodigoPostal;
			membre.m_strNomMembre = "mWD_sCodigoPostal";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCodigoPostal";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_dtFechaHoraUsuario;
			membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraUsuario";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_nCustomerID;
			membre.m_strNomMembre = "mWD_nCustomerID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCustomerID";
			membre.m_bSerialisable = true;
			break;
		default:
			// Six own members fill positions 0 to 5, so position 6 becomes superclass position 0
			// and position 9 becomes superclass position 3.
			result = super.getMembreByIndex(nIndice - 6, membre);
			break;
		}
		return result;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		// The index is passed on unchanged because this class contributes no properties ahead of
		// the inherited ones.
		return super.getProprieteByIndex(nIndice + 0);
	}

}

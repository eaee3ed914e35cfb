/*
 * Holds one record of ten typed values as a WDStructure and exposes them to the framework by
 * lowercase name and by position. getMembreByName maps a lowercased name to the field object
 * itself. getMembreByIndex fills a WDClasse.Membre descriptor for positions 0 to 9 and passes any
 * higher position to the superclass after subtracting ten. Both lookups hand back the field
 * objects themselves, so a caller that writes through them changes this structure. Property
 * lookups add nothing and go straight to the superclass.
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

class GWDCSTHistoricoDatoLinea extends WDStructure {
	/**
	 * Each field is created with its typed default at construction, so both lookups have an object
	 * to return before any value is assigned. The declaration order here is the order used by the
	 * cases in getMembreByIndex.
	 */
	public WDObjet mWD_nHistoricoDatoLineaID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaId = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_sTablaOrigen = new WDChaineU();
	public WDObjet mWD_nTablaOrigenID = new WDEntier8();
	public WDObjet mWD_rCantidadVenta = new WDReel();
	public WDObjet mWD_rImporteVenta = new WDReel();
	public WDObjet mWD_nHistoricoDatoID = new WDEntier8();

	public GWDCSTHistoricoDatoLinea() {
	}

	protected WDObjet getMembreByName(String sNomMembre) {
		// Matching uses equals, so only the all-lowercase spelling finds a field. For example
		// "nEmpresaId" misses here and is passed to the superclass, while "nempresaid" returns
		// mWD_nEmpresaId.
		return sNomMembre.equals("nhistoricodatolineaid")	? mWD_nHistoricoDatoLineaID
				: sNomMembre.equals("ncustomerid")	? mWD_nCustomerID
				: sNomMembre.equals("nempresaid")	? mWD_nEmpresaId
				: sNomMembre.equals("dtfechahorausuario")	? mWD_dtFechaHoraUsuario
				: sNomMembre.equals("nusuarioid")	? mWD_nUsuarioID
				: sNomMembre.equals("stablaorigen")	? mWD_sTablaOrigen
				: sNomMembre.equals("ntablaorigenid")	? mWD_nTablaOrigenID
				: sNomMembre.equals("rcantidadventa")	? mWD_rCantidadVenta
				: sNomMembre.equals("rimporteventa")	? mWD_rImporteVenta
				: sNomMembre.equals("nhistoricodatoid")	? mWD_nHistoricoDatoID
				: super.getMembreByName(sNomMembre);
	}

	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		switch (nIndice) {
		case 0:
			// Each case records the field reference, its Java name, its name without the mWD_
			// prefix, and flags it as an instance member that takes part in serialization.
			membre.m_refMembre = mWD_nHistoricoDatoLineaID;
			membre.m_strNomMembre = "mWD_nHistoricoDatoLineaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nHistoricoDatoLineaID";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_nCustomerID;
			membre.m_strNomMembre = "mWD_nCustomerID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCustomerID";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_nEmpresaId;
			membre.m_strNomMembre = "mWD_nEmpresaId";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nEmpresaId";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_dtFechaHoraUsuario;
			membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraUsuario";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_nUsuarioID;
			membre.m_strNomMembre = "mWD_nUsuarioID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nUsuarioID";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_sTablaOrigen;
			membre.m_strNomMembre = "mWD_sTablaOrigen";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sTablaOrigen";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_nTablaOrigenID;
			membre.m_strNomMembre = "mWD_nTablaOrigenID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nTablaOrigenID";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_rCantidadVenta;
			membre.m_strNomMembre = "mWD_rCantidadVenta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rCantidadVenta";
			membre.m_bSerialisable = true;
			break;
		case 8:
			membre.m_refMembre = mWD_rImporteVenta;
			membre.m_strNomMembre = "mWD_rImporteVenta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rImporteVenta";
			membre.m_bSerialisable = true;
			break;
		case 9:
			membre.m_refMembre = mWD_nHistoricoDatoID;
			membre.m_strNomMembre = "mWD_nHistoricoDatoID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nHistoricoDatoID";
			membre.m_bSerialisable = true;
			break;
		default:
			// Positions past this structure's ten members belong to the superclass, which numbers
			// its own from zero. For example nIndice 12 asks the superclass for its member 2, and
			// the superclass's boolean result is returned unchanged.
			return super.getMembreByIndex(nIndice - 10, membre);
		}
		return true;
	}	protected WDPropriete getProprieteByName(String sNom) {
		return super.getProprieteByName(sNom);
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		// Adding zero leaves the index unchanged because this structure declares no properties of
		// its own to skip past.
		return super.getProprieteByIndex(nIndice+0);
	}

}

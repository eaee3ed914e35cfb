/*
 * Holds eight typed values as a WDStructure and lets the framework reach them by lowercase name or
 * by position 0 to 7. getMembreByName returns the field object for a matching name.
 * getMembreByIndex fills a WDClasse.Membre with the field reference, its Java and prefix-free
 * names, and its instance and serializable flags. Names or positions not owned here go to the
 * superclass, with positions shifted down by eight. Property lookups are passed through unchanged.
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

class GWDCSTIva extends WDStructure {
	/**
	 * The declaration order here matches cases 0 to 7 below. Adding a field means adding a name
	 * branch, adding a case, and raising the offset in the default branch to keep the superclass
	 * numbering aligned.
	 */
	public WDObjet mWD_nIvaID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_sCodigo = new WDChaineU();
	public WDObjet mWD_sNombre = new WDChaineU();
	public WDObjet mWD_rPorcentajeIva = new WDReel();
	public WDObjet mWD_rPorcentajeRecargo = new WDReel();

	public GWDCSTIva() {
	}

	protected WDObjet getMembreByName(String sNomMembre) {
		// Comparison is case-sensitive, so a mixed-case name such as "sCodigo" falls through to
		// the superclass and only "scodigo" returns mWD_sCodigo.
		return sNomMembre.equals("nivaid")	? mWD_nIvaID
				: sNomMembre.equals("ncustomerid")	? mWD_nCustomerID
				: sNomMembre.equals("nusuarioid")	? mWD_nUsuarioID
				: sNomMembre.equals("dtfechahorausuario")	? mWD_dtFechaHoraUsuario
				: sNomMembre.equals("scodigo")	? mWD_sCodigo
				: sNomMembre.equals("snombre")	? mWD_sNombre
				: sNomMembre.equals("rporcentajeiva")	? mWD_rPorcentajeIva
				: sNomMembre.equals("rporcentajerecargo")	? mWD_rPorcentajeRecargo
				: super.getMembreByName(sNomMembre);
	}

	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		switch (nIndice) {
		case 0:
			membre.m_refMembre = mWD_nIvaID;
			membre.m_strNomMembre = "mWD_nIvaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nIvaID";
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
			membre.m_refMembre = mWD_nUsuarioID;
			membre.m_strNomMembre = "mWD_nUsuarioID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nUsuarioID";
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
			membre.m_refMembre = mWD_sCodigo;
			membre.m_strNomMembre = "mWD_sCodigo";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCodigo";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_sNombre;
			membre.m_strNomMembre = "mWD_sNombre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNombre";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_rPorcentajeIva;
			membre.m_strNomMembre = "mWD_rPorcentajeIva";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rPorcentajeIva";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_rPorcentajeRecargo;
			membre.m_strNomMembre = "mWD_rPorcentajeRecargo";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rPorcentajeRecargo";
			membre.m_bSerialisable = true;
			break;
		default:
			// An index of 8 reaches the superclass as 0 and 9 as 1, so the superclass counts its
			// members from zero without knowing this structure's size.
			return super.getMembreByIndex(nIndice - 8, membre);
		}
		return true;
	}	protected WDPropriete getProprieteByName(String sNom) {
		return super.getProprieteByName(sNom);
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		// The zero offset reflects that no properties are declared here.
		return super.getProprieteByIndex(nIndice+0);
	}

}

/*
 * Holds thirteen fields for one record (six WDEntier8, four WDChaineU, three WDDateHeure) and
 * makes each reachable by lower-case name through getMembreByName and by position 0 to 12 through
 * getMembreByIndex. Each lookup gives back or describes the field's own object, so changes made
 * through it land in this instance. Names and positions not matched here are passed to the
 * WDStructure superclass. A field added to the structure needs a name check, a new case and a
 * larger fallback offset, or the two lookups drift apart.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTContactos extends WDStructure {
	public WDObjet mWD_nContactoID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	/**
	 * The four WDChaineU fields sit together at positions 5 to 8, between the numeric fields and
	 * the later date fields.
	 */
	public WDObjet mWD_sNombre = new WDChaineU();
	public WDObjet mWD_sTelefono = new WDChaineU();
	public WDObjet mWD_sMovil = new WDChaineU();
	public WDObjet mWD_sEmail = new WDChaineU();
	public WDObjet mWD_nMailingID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();
	public WDObjet mWD_dtFechaHoraNuevo = new WDDateHeure();
	public WDObjet mWD_nDepartamentoID = new WDEntier8();

	public GWDCSTContactos() {
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Thirteen case-sensitive equals checks run in declaration order, so "ndepartamentoid"
		// matches only at the last check. An unknown or mixed-case name fails all thirteen and
		// goes to the superclass.
		if (sNomMembre.equals("ncontactoid"))
			return mWD_nContactoID;
		else if (sNomMembre.equals("ncustomerid"))
			return mWD_nCustomerID;
		else if (sNomMembre.equals("nempresaid"))
			return mWD_nEmpresaID;
		else if (sNomMembre.equals("dtfechahorausuario"))
			return mWD_dtFechaHoraUsuario;
		else if (sNomMembre.equals("nusuarioid"))
			return mWD_nUsuarioID;
		else if (sNomMembre.equals("snombre"))
			return mWD_sNombre;
		else if (sNomMembre.equals("stelefono"))
			return mWD_sTelefono;
		else if (sNomMembre.equals("smovil"))
			return mWD_sMovil;
		else if (sNomMembre.equals("semail"))
			return mWD_sEmail;
		else if (sNomMembre.equals("nmailingid"))
			return mWD_nMailingID;
		else if (sNomMembre.equals("dtfechahoramodificado"))
			return mWD_dtFechaHoraModificado;
		else if (sNomMembre.equals("dtfechahoranuevo"))
			return mWD_dtFechaHoraNuevo;
		else if (sNomMembre.equals("ndepartamentoid"))
			return mWD_nDepartamentoID;
		else
			return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// result stays true for positions 0 to 12; only the default branch can set it, from the
		// superclass's answer.
		boolean result = true;
		switch (nIndice) {
		case 0:
			membre.m_refMembre = mWD_nContactoID;
			membre.m_strNomMembre = "mWD_nContactoID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nContactoID";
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
			membre.m_refMembre = mWD_nEmpresaID;
			membre.m_strNomMembre = "mWD_nEmpresaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nEmpresaID";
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
			membre.m_refMembre = mWD_sNombre;
			membre.m_strNomMembre = "mWD_sNombre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNombre";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_sTelefono;
			membre.m_strNomMembre = "mWD_sTelefono";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sTelefono";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_sMovil;
			membre.m_strNomMembre = "mWD_sMovil";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sMovil";
			membre.m_bSerialisable = true;
			break;
		case 8:
			membre.m_refMembre = mWD_sEmail;
			membre.m_strNomMembre = "mWD_sEmail";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sEmail";
			membre.m_bSerialisable = true;
			break;
		case 9:
			membre.m_refMembre = mWD_nMailingID;
			membre.m_strNomMembre = "mWD_nMailingID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nMailingID";
			membre.m_bSerialisable = true;
			break;
		case 10:
			// Positions 10 and 11 hold the two WDDateHeure fields after mWD_nMailingID, and
			// mWD_nDepartamentoID closes the list at 12.
			membre.m_refMembre = mWD_dtFechaHoraModificado;
			membre.m_strNomMembre = "mWD_dtFechaHoraModificado";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraModificado";
			membre.m_bSerialisable = true;
			break;
		case 11:
			membre.m_refMembre = mWD_dtFechaHoraNuevo;
			membre.m_strNomMembre = "mWD_dtFechaHoraNuevo";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraNuevo";
			membre.m_bSerialisable = true;
			break;
		case 12:
			membre.m_refMembre = mWD_nDepartamentoID;
			membre.m_strNomMembre = "mWD_nDepartamentoID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nDepartamentoID";
			membre.m_bSerialisable = true;
			break;
		default:
			// Thirteen own members fill positions 0 to 12, so position 13 asks the superclass for
			// its member 0 and position 15 for its member 2. The offset must match the case count
			// above.
			result = super.getMembreByIndex(nIndice - 13, membre);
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
		// Adding 0 leaves the index as it is, because this structure adds no properties before the
		// inherited ones.
		return super.getProprieteByIndex(nIndice + 0);
	}

}

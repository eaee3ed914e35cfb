/*
 * Holds ten fields for one record (seven WDEntier8, two WDDateHeure, one WDChaineU) and exposes
 * them to the runtime by lower-case name through getMembreByName and by position through
 * getMembreByIndex. Both lookups return or describe the field's own object, so writes made through
 * them change this instance. Requests these methods do not recognise go to the WDStructure
 * superclass, and the class adds no properties of its own.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTCliente extends WDStructure {
	/**
	 * Fields are declared in the same order as positions 0 to 9 in getMembreByIndex, so the index
	 * order follows the declaration order.
	 */
	public WDObjet mWD_nClienteID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_sCodigo = new WDChaineU();
	public WDObjet mWD_nTarifaVentaID = new WDEntier8();
	public WDObjet mWD_nMailingID = new WDEntier8();
	public WDObjet mWD_nClientePrincipalID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();

	public GWDCSTCliente() {
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Names are compared one after another with case-sensitive equals, so the caller must
		// supply the lower-case form; for example "scodigo" returns mWD_sCodigo, while "sCodigo"
		// is passed on to the superclass.
		if (sNomMembre.equals("nclienteid"))
			return mWD_nClienteID;
		else if (sNomMembre.equals("ncustomerid"))
			return mWD_nCustomerID;
		else if (sNomMembre.equals("nempresaid"))
			return mWD_nEmpresaID;
		else if (sNomMembre.equals("dtfechahorausuario"))
			return mWD_dtFechaHoraUsuario;
		else if (sNomMembre.equals("nusuarioid"))
			return mWD_nUsuarioID;
		else if (sNomMembre.equals("scodigo"))
			return mWD_sCodigo;
		else if (sNomMembre.equals("ntarifaventaid"))
			return mWD_nTarifaVentaID;
		else if (sNomMembre.equals("nmailingid"))
			return mWD_nMailingID;
		else if (sNomMembre.equals("nclienteprincipalid"))
			return mWD_nClientePrincipalID;
		else if (sNomMembre.equals("dtfechahoramodificado"))
			return mWD_dtFechaHoraModificado;
		else
			return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// result stays true for every own position; only the fallback branch can change it, to
		// whatever the superclass reports.
		boolean result = true;
		switch (nIndice) {
		case 0:
			membre.m_refMembre = mWD_nClienteID;
			// m_strNomMembre carries the Java field name with its mWD_ prefix, while
			// m_strNomMembreWL carries the same name without it; every case sets both, and marks
			// the member non-static and serialisable.
			membre.m_strNomMembre = "mWD_nClienteID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nClienteID";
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
			membre.m_refMembre = mWD_sCodigo;
			membre.m_strNomMembre = "mWD_sCodigo";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCodigo";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_nTarifaVentaID;
			membre.m_strNomMembre = "mWD_nTarifaVentaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nTarifaVentaID";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_nMailingID;
			membre.m_strNomMembre = "mWD_nMailingID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nMailingID";
			membre.m_bSerialisable = true;
			break;
		case 8:
			membre.m_refMembre = mWD_nClientePrincipalID;
			membre.m_strNomMembre = "mWD_nClientePrincipalID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nClientePrincipalID";
			membre.m_bSerialisable = true;
			break;
		case 9:
			membre.m_refMembre = mWD_dtFechaHoraModificado;
			membre.m_strNomMembre = "mWD_dtFechaHoraModificado";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraModificado";
			membre.m_bSerialisable = true;
			break;
		default:
			// Ten own members occupy positions 0 to 9, so position 12 becomes superclass position
			// 2. This offset must equal the number of cases above, or inherited members would be
			// skipped or repeated.
			result = super.getMembreByIndex(nIndice - 10, membre);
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
		// Adding 0 leaves the index unchanged because this structure declares no properties of its
		// own.
		return super.getProprieteByIndex(nIndice + 0);
	}

}

/*
 * A data record of seven fields: ids for itself, the customer, the company and the user, a
 * timestamp, a code and a name. The WLanguage runtime looks its members up either by lowercase
 * name or by position, and in both cases the order follows the field declarations. Unknown names
 * and positions beyond the seven own fields pass to WDStructure, and property lookups are
 * delegated unchanged because the record declares none.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTAlmacen extends WDStructure {
	public WDObjet mWD_nAlmacenID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nUsuarioId = new WDEntier8();
	public WDObjet mWD_sCodigo = new WDChaineU();
	public WDObjet mWD_sNombre = new WDChaineU();

	public GWDCSTAlmacen() {
		super();
	}

	/**
	 * Names must arrive lowercased: "snombre" matches mWD_sNombre, while "sNombre" falls through
	 * to super.
	 */
	protected WDObjet getMembreByName(String sNomMembre) {
		return sNomMembre.equals("nalmacenid") ? mWD_nAlmacenID : sNomMembre.equals("ncustomerid") ? mWD_nCustomerID : sNomMembre.equals("nempresaid") ? mWD_nEmpresaID : sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario : sNomMembre.equals("nusuarioid") ? mWD_nUsuarioId : sNomMembre.equals("scodigo") ? mWD_sCodigo : sNomMembre.equals("snombre") ? mWD_sNombre : super.getMembreByName(sNomMembre);
	}

	/**
	 * Positions 0 to 6 follow the field declaration order, and each entry records the Java field
	 * name, the WL name without the mWD_ prefix, non-static and serializable.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		boolean trouve = true;
		switch (nIndice) {
			case 0 : {
			membre.m_refMembre = mWD_nAlmacenID;
			membre.m_strNomMembre = "mWD_nAlmacenID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nAlmacenID";
			membre.m_bSerialisable = true;
			break;
			}
			case 1 : {
			membre.m_refMembre = mWD_nCustomerID;
			membre.m_strNomMembre = "mWD_nCustomerID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCustomerID";
			membre.m_bSerialisable = true;
			break;
			}
			case 2 : {
			membre.m_refMembre = mWD_nEmpresaID;
			membre.m_strNomMembre = "mWD_nEmpresaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nEmpresaID";
			membre.m_bSerialisable = true;
			break;
			}
			case 3 : {
			membre.m_refMembre = mWD_dtFechaHoraUsuario;
			membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraUsuario";
			membre.m_bSerialisable = true;
			break;
			}
			case 4 : {
			membre.m_refMembre = mWD_nUsuarioId;
			membre.m_strNomMembre = "mWD_nUsuarioId";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nUsuarioId";
			membre.m_bSerialisable = true;
			break;
			}
			case 5 : {
			membre.m_refMembre = mWD_sCodigo;
			membre.m_strNomMembre = "mWD_sCodigo";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCodigo";
			membre.m_bSerialisable = true;
			break;
			}
			case 6 : {
			membre.m_refMembre = mWD_sNombre;
			membre.m_strNomMembre = "mWD_sNombre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNombre";
			membre.m_bSerialisable = true;
			break;
			}
			default: {
				// Shifts past the seven own members, so index 8 asks super for its index 1.
				trouve = super.getMembreByIndex(nIndice - 7,membre);
			}
		}
		return trouve;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		// The offset is 0 because the record declares no properties of its own.
		return super.getProprieteByIndex(nIndice + 0);
	}
}

/*
 * A data record of twelve fields describing an item: ids for itself, the customer, the company and
 * the user, a timestamp, a code, a name, a description, an observation, family and subfamily ids,
 * and an active flag. The WLanguage runtime reaches the fields by lowercase name through
 * getMembreByName or by position through getMembreByIndex, both in declaration order. Unknown
 * names and positions from 12 up pass to WDStructure. Property lookups are delegated unchanged
 * because the record declares no properties.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTArticulo extends WDStructure {
	public WDObjet mWD_nArticuloID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_sCodigo = new WDChaineU();
	public WDObjet mWD_sNombre = new WDChaineU();
	public WDObjet mWD_sDescripcion = new WDChaineU();
	public WDObjet mWD_sObservacion = new WDChaineU();
	public WDObjet mWD_nFamiliaId = new WDEntier8();
	public WDObjet mWD_nSubFamiliaID = new WDEntier8();
	public WDObjet mWD_bActivo = new WDBooleen();

	public GWDCSTArticulo() {
		super();
	}

	/**
	 * Matching is case-sensitive against lowercase keys, so callers must pass lowercased names:
	 * "bactivo" returns mWD_bActivo, while "bActivo" goes to super.
	 */
	protected WDObjet getMembreByName(String sNomMembre) {
		return sNomMembre.equals("narticuloid") ? mWD_nArticuloID : sNomMembre.equals("ncustomerid") ? mWD_nCustomerID : sNomMembre.equals("nempresaid") ? mWD_nEmpresaID : sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID : sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario : sNomMembre.equals("scodigo") ? mWD_sCodigo : sNomMembre.equals("snombre") ? mWD_sNombre : sNomMembre.equals("sdescripcion") ? mWD_sDescripcion : sNomMembre.equals("sobservacion") ? mWD_sObservacion : sNomMembre.equals("nfamiliaid") ? mWD_nFamiliaId : sNomMembre.equals("nsubfamiliaid") ? mWD_nSubFamiliaID : sNomMembre.equals("bactivo") ? mWD_bActivo : super.getMembreByName(sNomMembre);
	}

	/**
	 * Cases 0 to 11 mirror the field declaration order. Adding a field therefore needs a new case
	 * here, a new key in getMembreByName and a larger shift in the default branch.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		boolean trouve = true;
		switch (nIndice) {
			case 0 : {
			// Every case records the Java field name and the WL name with mWD_ dropped, marks the
			// member non-static and marks it serializable, so all twelve fields take part in
			// serialization.
			membre.m_refMembre = mWD_nArticuloID;
			membre.m_strNomMembre = "mWD_nArticuloID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nArticuloID";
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
			membre.m_refMembre = mWD_nUsuarioID;
			membre.m_strNomMembre = "mWD_nUsuarioID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nUsuarioID";
			membre.m_bSerialisable = true;
			break;
			}
			case 4 : {
			membre.m_refMembre = mWD_dtFechaHoraUsuario;
			membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraUsuario";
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
			case 7 : {
			membre.m_refMembre = mWD_sDescripcion;
			membre.m_strNomMembre = "mWD_sDescripcion";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sDescripcion";
			membre.m_bSerialisable = true;
			break;
			}
			case 8 : {
			membre.m_refMembre = mWD_sObservacion;
			membre.m_strNomMembre = "mWD_sObservacion";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sObservacion";
			membre.m_bSerialisable = true;
			break;
			}
			case 9 : {
			membre.m_refMembre = mWD_nFamiliaId;
			membre.m_strNomMembre = "mWD_nFamiliaId";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nFamiliaId";
			membre.m_bSerialisable = true;
			break;
			}
			case 10 : {
			membre.m_refMembre = mWD_nSubFamiliaID;
			membre.m_strNomMembre = "mWD_nSubFamiliaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nSubFamiliaID";
			membre.m_bSerialisable = true;
			break;
			}
			case 11 : {
			membre.m_refMembre = mWD_bActivo;
			membre.m_strNomMembre = "mWD_bActivo";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "bActivo";
			membre.m_bSerialisable = true;
			break;
			}
			default: {
				// Indices from 12 up are rebased onto the parent: index 12 asks super for its
				// index 0, and index 13 asks for index 1.
				trouve = super.getMembreByIndex(nIndice - 12,membre);
			}
		}
		return trouve;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete) {
		// No property is declared here, so name lookups go straight to WDStructure.
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		// The index passes through with a zero offset because the record adds no properties ahead
		// of the parent's.
		return super.getProprieteByIndex(nIndice + 0);
	}
}

/*
 * Holds a record of ten typed members (integers, strings and one date-time) that the runtime reads
 * by lowercase name through getMembreByName or by position through getMembreByIndex. Both lookups
 * return this structure's own field objects for positions 0 to 9 or the matching lowercase names.
 * Otherwise they defer to WDStructure, with index lookups shifted down by 10. Property lookups
 * pass straight through to the parent.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

// Definition de structure globale
class GWDCSTWorkflowAccion extends WDStructure
{

	// Membres
	public WDObjet mWD_nWAID = new WDEntier8();
	/**
	 * Each member starts as a freshly constructed typed value rather than null, so a lookup by
	 * name or index returns a usable object.
	 */
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_sTabla = new WDChaineU();
	public WDObjet mWD_sDescripcion = new WDChaineU();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nOrden = new WDEntier8();
	public WDObjet mWD_nDeshacer = new WDEntier8();
	public WDObjet mWD_nInicial = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();

	/**
	 * The body is empty because all ten members are built by their field initialisers.
	 */
	public GWDCSTWorkflowAccion()
	{
	}

	// Recherche d'un membre par son nom en minuscules
	protected WDObjet getMembreByName(final String sNomMembre)
	{
		// Comparison is exact and case-sensitive, so callers must pass lowercase names. For
		// example, "nwaid" returns mWD_nWAID, while "nWAID" falls through to
		// super.getMembreByName. A null name throws NullPointerException at the first equals.
		return sNomMembre.equals("nwaid") ? mWD_nWAID : sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID
				: sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario : sNomMembre.equals("stabla") ? mWD_sTabla
						: sNomMembre.equals("sdescripcion") ? mWD_sDescripcion : sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :

						sNomMembre.equals("norden") ? mWD_nOrden : sNomMembre.equals("ndeshacer") ? mWD_nDeshacer
								: sNomMembre.equals("ninicial") ? mWD_nInicial : sNomMembre.equals("nempresaid") ? mWD_nEmpresaID
										: super.getMembreByName(sNomMembre);
	}

	// Description du membre d'indice donne ; au-dela des 10 membres, recherche dans la structure parente
	protected boolean getMembreByIndex(final int nIndice, final WDClasse.Membre membre)
	{
		// Positions 0 to 9 follow declaration order; each case fills the same five Membre
		// attributes with a reference to the live field and returns true.
		switch (nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nWAID;
				membre.m_strNomMembre = "mWD_nWAID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nWAID";
				membre.m_bSerialisable = true;
				return true;
			case 1:
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre = "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID";
				membre.m_bSerialisable = true;
				return true;
			case 2:
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				return true;
			case 3:
				membre.m_refMembre = mWD_sTabla;
				membre.m_strNomMembre = "mWD_sTabla";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTabla";
				membre.m_bSerialisable = true;
				return true;
			case 4:
				membre.m_refMembre = mWD_sDescripcion;
				membre.m_strNomMembre = "mWD_sDescripcion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDescripcion";
				membre.m_bSerialisable = true;
				return true;
			case 5:
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				return true;
			case 6:
				membre.m_refMembre = mWD_nOrden;
				membre.m_strNomMembre = "mWD_nOrden";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nOrden";
				membre.m_bSerialisable = true;
				return true;
			case 7:
				membre.m_refMembre = mWD_nDeshacer;
				membre.m_strNomMembre = "mWD_nDeshacer";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nDeshacer";
				membre.m_bSerialisable = true;
				return true;
			case 8:
				membre.m_refMembre = mWD_nInicial;
				membre.m_strNomMembre = "mWD_nInicial";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nInicial";
				membre.m_bSerialisable = true;
				return true;
			case 9:
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				return true;
			default:
				// Index 12 reaches the parent as 2, so this 10 must match the number of cases
				// above or parent members would be skipped or shadowed.
				return super.getMembreByIndex(nIndice - 10, membre);
		}
	}

	protected WDPropriete getProprieteByName(final String sNomPropriete)
	{
		// No properties are declared here, so every name is resolved by the parent.
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(final int nIndice)
	{
		// The offset is zero because this structure adds no properties ahead of the parent's.
		return super.getProprieteByIndex(nIndice + 0);
	}
}

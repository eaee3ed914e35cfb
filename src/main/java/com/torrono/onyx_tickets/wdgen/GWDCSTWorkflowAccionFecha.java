/*
 * Holds a record of ten typed members (integers, a string and two date-times) that the runtime
 * reads by lowercase name through getMembreByName or by position through getMembreByIndex.
 * Matching keys return this structure's own field objects. Anything else goes to WDStructure, with
 * index lookups shifted down by 10 so the parent sees its own numbering. Property lookups are
 * passed to the parent unchanged.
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
class GWDCSTWorkflowAccionFecha extends WDStructure
{

	// Membres
	public WDObjet mWD_nWAFID = new WDEntier8();
	/**
	 * Each member starts as a freshly constructed typed value rather than null, so lookups hand
	 * back a usable object.
	 */
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_sTabla = new WDChaineU();
	public WDObjet mWD_nTablaValorID = new WDEntier8();
	public WDObjet mWD_nWorkflowAccionID = new WDEntier8();
	public WDObjet mWD_nUsuarioAccionID = new WDEntier8();
	/**
	 * This holds a WDDateHeure value, like dtFechaHoraUsuario, not an integer as the other
	 * ID-named members do.
	 */
	public WDObjet mWD_dtFechaHoraAccionID = new WDDateHeure();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();

	/**
	 * The body is empty because every member is built by its field initialiser.
	 */
	public GWDCSTWorkflowAccionFecha()
	{
	}

	// Recherche d'un membre par son nom en minuscules
	protected WDObjet getMembreByName(final String sNomMembre)
	{
		// Names must arrive lowercase because equals is case-sensitive: "ntablavalorid" returns
		// mWD_nTablaValorID, while "nTablaValorID" falls through to super.getMembreByName. A null
		// name throws NullPointerException at the first comparison.
		return sNomMembre.equals("nwafid") ? mWD_nWAFID : sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID
				: sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario : sNomMembre.equals("stabla") ? mWD_sTabla
						: sNomMembre.equals("ntablavalorid") ? mWD_nTablaValorID : sNomMembre.equals("nworkflowaccionid") ? mWD_nWorkflowAccionID
								: sNomMembre.equals("nusuarioaccionid") ? mWD_nUsuarioAccionID : sNomMembre
										.equals("dtfechahoraaccionid") ? mWD_dtFechaHoraAccionID :

								sNomMembre.equals("ncustomerid") ? mWD_nCustomerID : sNomMembre.equals("nempresaid") ? mWD_nEmpresaID
										: super.getMembreByName(sNomMembre);
	}

	// Description du membre d'indice donne ; au-dela des 10 membres, recherche dans la structure parente
	protected boolean getMembreByIndex(final int nIndice, final WDClasse.Membre membre)
	{
		// Positions 0 to 9 follow declaration order; each case fills the caller's Membre with the
		// live field reference, its Java and prefix-free names, non-static and serialisable, then
		// returns true.
		switch (nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nWAFID;
				membre.m_strNomMembre = "mWD_nWAFID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nWAFID";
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
				membre.m_refMembre = mWD_nTablaValorID;
				membre.m_strNomMembre = "mWD_nTablaValorID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTablaValorID";
				membre.m_bSerialisable = true;
				return true;
			case 5:
				membre.m_refMembre = mWD_nWorkflowAccionID;
				membre.m_strNomMembre = "mWD_nWorkflowAccionID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nWorkflowAccionID";
				membre.m_bSerialisable = true;
				return true;
			case 6:
				membre.m_refMembre = mWD_nUsuarioAccionID;
				membre.m_strNomMembre = "mWD_nUsuarioAccionID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioAccionID";
				membre.m_bSerialisable = true;
				return true;
			case 7:
				membre.m_refMembre = mWD_dtFechaHoraAccionID;
				membre.m_strNomMembre = "mWD_dtFechaHoraAccionID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraAccionID";
				membre.m_bSerialisable = true;
				return true;
			case 8:
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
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
				// Index 15 reaches the parent as 5; this 10 must equal the number of cases above,
				// or parent members would be skipped or shadowed.
				return super.getMembreByIndex(nIndice - 10, membre);
		}
	}

	protected WDPropriete getProprieteByName(final String sNomPropriete)
	{
		// No properties are declared here, so every property name is resolved by the parent.
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(final int nIndice)
	{
		// The offset is zero because this structure places no properties ahead of the parent's.
		return super.getProprieteByIndex(nIndice + 0);
	}
}

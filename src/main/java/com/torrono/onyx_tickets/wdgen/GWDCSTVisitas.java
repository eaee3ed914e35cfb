/*
 * Holds a record of 25 members as a runtime structure: 24 typed scalar values plus arrLineas, an
 * array whose elements are GWDCSTVEmpleado structures. The runtime reaches a member in two ways:
 * by lowercase name through getMembreByName, or by position through getMembreByIndex. Both fall
 * back to WDStructure when the key is not one of these members. Positions 0 to 24 follow
 * declaration order, and the parent sees indexes shifted down by 25. No properties are declared,
 * so both property lookups pass straight to the parent.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

// Definition de structure globale
class GWDCSTVisitas extends WDStructure
{

	// Membres
	public WDObjet mWD_nVisitaID = new WDEntier8();
	/**
	 * Every member starts as a freshly constructed typed value rather than null, so each lookup
	 * below hands back a ready object.
	 */
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_sEnOfi = new WDChaineU();
	public WDObjet mWD_dfecha = new WDDate();
	public WDObjet mWD_sMotivo = new WDChaineU();
	public WDObjet mWD_sPoblacion = new WDChaineU();
	public WDObjet mWD_sCliente = new WDChaineU();
	/**
	 * This field and the next are WDHeure values, not the WDDateHeure type used by the later dt
	 * members.
	 */
	public WDObjet mWD_dtHoraini = new WDHeure();
	public WDObjet mWD_dtHorafin = new WDHeure();
	public WDObjet mWD_nMailingID = new WDEntier8();
	public WDObjet mWD_sDescripcion = new WDChaineU();
	public WDObjet mWD_sObservacion = new WDChaineU();
	public WDObjet mWD_nCodigoUsu = new WDEntier8();
	public WDObjet mWD_dtFechaUsuarioID = new WDDateHeure();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();
	/**
	 * EmpleadoID and VisitaEmpleadoID lack the prefix letter the other members carry, and their
	 * lowercase lookup keys follow these names as they stand.
	 */
	public WDObjet mWD_EmpleadoID = new WDEntier8();
	public WDObjet mWD_VisitaEmpleadoID = new WDEntier8();
	public WDObjet mWD_bAccionrealizada = new WDBooleen();
	public WDObjet mWD_sAccionfutura = new WDChaineU();
	public WDObjet mWD_nTipoVisita = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_dFechaProximaVisita = new WDDate();
	// Tableau d'elements GWDCSTVEmpleado
	public WDObjet mWD_arrLineas = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur() {
		// Each call returns a new GWDCSTVEmpleado, so elements created through this allocator
		// share no state.
		public WDObjet creerInstance() {
			return new GWDCSTVEmpleado();
		}

		// This must name the same class that creerInstance builds, so the element type reported to
		// the array matches the objects it receives.
		public Class getClasseWD() {
			return GWDCSTVEmpleado.class;
		}

		public int getTypeWL() {
			return 36;
		}

		public boolean isDynamique() {
			return false;
		}
	});

	/**
	 * The body is empty because every member is already built by its field initialiser before it
	 * runs.
	 */
	public GWDCSTVisitas()
	{
	}

	// Recherche d'un membre par son nom en minuscules
	protected WDObjet getMembreByName(final String sNomMembre)
	{
		// Keys must already be lowercase because equals is case-sensitive: "dfecha" returns
		// mWD_dfecha, but "dFecha" matches nothing here and goes to super.getMembreByName. The
		// result is the member object itself, so changes made through it change this structure. A
		// null name throws NullPointerException at the first equals call.
		return sNomMembre.equals("nvisitaid") ? mWD_nVisitaID : sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID
				: sNomMembre.equals("senofi") ? mWD_sEnOfi : sNomMembre.equals("dfecha") ? mWD_dfecha : sNomMembre
						.equals("smotivo") ? mWD_sMotivo : sNomMembre.equals("spoblacion") ? mWD_sPoblacion :

				sNomMembre.equals("scliente") ? mWD_sCliente : sNomMembre.equals("dthoraini") ? mWD_dtHoraini : sNomMembre
						.equals("dthorafin") ? mWD_dtHorafin : sNomMembre.equals("nmailingid") ? mWD_nMailingID :

				sNomMembre.equals("sdescripcion") ? mWD_sDescripcion : sNomMembre.equals("sobservacion") ? mWD_sObservacion
						: sNomMembre.equals("ncodigousu") ? mWD_nCodigoUsu : sNomMembre.equals("dtfechausuarioid") ? mWD_dtFechaUsuarioID
								: sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :

								sNomMembre.equals("dtfechahoramodificado") ? mWD_dtFechaHoraModificado
										: sNomMembre.equals("empleadoid") ? mWD_EmpleadoID
												: sNomMembre.equals("visitaempleadoid") ? mWD_VisitaEmpleadoID
														: sNomMembre.equals("baccionrealizada") ? mWD_bAccionrealizada :

														sNomMembre.equals("saccionfutura") ? mWD_sAccionfutura
																: sNomMembre.equals("ntipovisita") ? mWD_nTipoVisita
																		: sNomMembre.equals("nempresaid") ? mWD_nEmpresaID
																				:

																				sNomMembre.equals("ncustomerid") ? mWD_nCustomerID
																						: sNomMembre
																								.equals("dfechaproximavisita") ? mWD_dFechaProximaVisita
																								: sNomMembre
																										.equals("arrlineas") ? mWD_arrLineas
																										: super
																												.getMembreByName(sNomMembre);
	}

	// Description du membre d'indice donne ; au-dela des 25 membres, recherche dans la structure parente
	protected boolean getMembreByIndex(final int nIndice, final WDClasse.Membre membre)
	{
		// Fills the caller's Membre with the member at nIndice and returns true. Every case sets
		// the same five attributes: the field reference, its Java name, its name without the mWD_
		// prefix, non-static, and serialisable. Case numbers must stay in step with the 25
		// declared members and with the offset in the default branch.
		switch (nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nVisitaID;
				membre.m_strNomMembre = "mWD_nVisitaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nVisitaID";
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
				membre.m_refMembre = mWD_sEnOfi;
				membre.m_strNomMembre = "mWD_sEnOfi";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sEnOfi";
				membre.m_bSerialisable = true;
				return true;
			case 3:
				membre.m_refMembre = mWD_dfecha;
				membre.m_strNomMembre = "mWD_dfecha";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dfecha";
				membre.m_bSerialisable = true;
				return true;
			case 4:
				membre.m_refMembre = mWD_sMotivo;
				membre.m_strNomMembre = "mWD_sMotivo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sMotivo";
				membre.m_bSerialisable = true;
				return true;
			case 5:
				membre.m_refMembre = mWD_sPoblacion;
				membre.m_strNomMembre = "mWD_sPoblacion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sPoblacion";
				membre.m_bSerialisable = true;
				return true;
			case 6:
				membre.m_refMembre = mWD_sCliente;
				membre.m_strNomMembre = "mWD_sCliente";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCliente";
				membre.m_bSerialisable = true;
				return true;
			case 7:
				membre.m_refMembre = mWD_dtHoraini;
				membre.m_strNomMembre = "mWD_dtHoraini";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtHoraini";
				membre.m_bSerialisable = true;
				return true;
			case 8:
				membre.m_refMembre = mWD_dtHorafin;
				membre.m_strNomMembre = "mWD_dtHorafin";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtHorafin";
				membre.m_bSerialisable = true;
				return true;
			case 9:
				membre.m_refMembre = mWD_nMailingID;
				membre.m_strNomMembre = "mWD_nMailingID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nMailingID";
				membre.m_bSerialisable = true;
				return true;
			case 10:
				membre.m_refMembre = mWD_sDescripcion;
				membre.m_strNomMembre = "mWD_sDescripcion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDescripcion";
				membre.m_bSerialisable = true;
				return true;
			case 11:
				membre.m_refMembre = mWD_sObservacion;
				membre.m_strNomMembre = "mWD_sObservacion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sObservacion";
				membre.m_bSerialisable = true;
				return true;
			case 12:
				membre.m_refMembre = mWD_nCodigoUsu;
				membre.m_strNomMembre = "mWD_nCodigoUsu";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCodigoUsu";
				membre.m_bSerialisable = true;
				return true;
			case 13:
				membre.m_refMembre = mWD_dtFechaUsuarioID;
				membre.m_strNomMembre = "mWD_dtFechaUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaUsuarioID";
				membre.m_bSerialisable = true;
				return true;
			case 14:
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				return true;
			case 15:
				membre.m_refMembre = mWD_dtFechaHoraModificado;
				membre.m_strNomMembre = "mWD_dtFechaHoraModificado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraModificado";
				membre.m_bSerialisable = true;
				return true;
			case 16:
				membre.m_refMembre = mWD_EmpleadoID;
				membre.m_strNomMembre = "mWD_EmpleadoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EmpleadoID";
				membre.m_bSerialisable = true;
				return true;
			case 17:
				membre.m_refMembre = mWD_VisitaEmpleadoID;
				membre.m_strNomMembre = "mWD_VisitaEmpleadoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "VisitaEmpleadoID";
				membre.m_bSerialisable = true;
				return true;
			case 18:
				membre.m_refMembre = mWD_bAccionrealizada;
				membre.m_strNomMembre = "mWD_bAccionrealizada";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bAccionrealizada";
				membre.m_bSerialisable = true;
				return true;
			case 19:
				membre.m_refMembre = mWD_sAccionfutura;
				membre.m_strNomMembre = "mWD_sAccionfutura";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sAccionfutura";
				membre.m_bSerialisable = true;
				return true;
			case 20:
				membre.m_refMembre = mWD_nTipoVisita;
				membre.m_strNomMembre = "mWD_nTipoVisita";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTipoVisita";
				membre.m_bSerialisable = true;
				return true;
			case 21:
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				return true;
			case 22:
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				return true;
			case 23:
				membre.m_refMembre = mWD_dFechaProximaVisita;
				membre.m_strNomMembre = "mWD_dFechaProximaVisita";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dFechaProximaVisita";
				membre.m_bSerialisable = true;
				return true;
			case 24:
				// The array member is reported like the scalars, with a reference to the array
				// object itself rather than to its elements.
				membre.m_refMembre = mWD_arrLineas;
				membre.m_strNomMembre = "mWD_arrLineas";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "arrLineas";
				membre.m_bSerialisable = true;
				return true;
			default:
				// Indexes past this structure are renumbered for the parent, so nIndice 27 becomes
				// parent index 2. Adding or removing a case needs this 25 changed too, or parent
				// members would be skipped or shadowed.
				return super.getMembreByIndex(nIndice - 25, membre);
		}
	}

	protected WDPropriete getProprieteByName(final String sNomPropriete)
	{
		// No properties are declared here, so every property name is resolved by the parent.
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(final int nIndice)
	{
		// Adding zero leaves the index unchanged, because this structure puts no properties of its
		// own ahead of the parent's.
		return super.getProprieteByIndex(nIndice + 0);
	}
}

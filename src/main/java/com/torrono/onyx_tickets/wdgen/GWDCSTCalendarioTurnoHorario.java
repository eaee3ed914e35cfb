/*
 * Holds a record of six fields (three WDEntier8, two WDHeure, one WDChaineU) that the runtime can
 * reach by name or by position. getMembreByName maps a lower-case name to a field's own object,
 * and getMembreByIndex fills a member descriptor for positions 0 to 5. Both hand any other request
 * to the WDStructure superclass. The two lookups must list the same members, so a new field needs
 * an entry in each and a larger offset in the index fallback.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;

class GWDCSTCalendarioTurnoHorario extends WDStructure {
	/**
	 * Each field is created with the instance and never replaced in this class, so both lookups
	 * hand out the same object for the life of the structure.
	 */
	public WDObjet mWD_nCalendarioTurnoHorarioID = new WDEntier8();
	public WDObjet mWD_nCalendarioTurnoID = new WDEntier8();
	public WDObjet mWD_tHoraInicio = new WDHeure();
	public WDObjet mWD_tHoraFin = new WDHeure();
	public WDObjet mWD_sConcepto = new WDChaineU();
	public WDObjet mWD_nFactor = new WDEntier8();

	public GWDCSTCalendarioTurnoHorario() {
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Comparison uses String.equals, so it is case-sensitive: only the all-lower-case form
		// such as "thorainicio" matches, and "tHoraInicio" falls through to the superclass. A null
		// name throws NullPointerException at this first call.
		if (sNomMembre.equals("ncalendarioturnohorarioid"))
			return mWD_nCalendarioTurnoHorarioID;
		else if (sNomMembre.equals("ncalendarioturnoid"))
			return mWD_nCalendarioTurnoID;
		else if (sNomMembre.equals("thorainicio"))
			return mWD_tHoraInicio;
		else if (sNomMembre.equals("thorafin"))
			return mWD_tHoraFin;
		else if (sNomMembre.equals("sconcepto"))
			return mWD_sConcepto;
		else if (sNomMembre.equals("nfactor"))
			return mWD_nFactor;
		else
			return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		boolean result = true;
		switch (nIndice) {
		case 0:
			membre.m_refMembre = mWD_nCalendarioTurnoHorarioID;
			membre.m_strNomMembre = "mWD_nCalendarioTurnoHorarioID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCalendarioTurnoHorarioID";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_nCalendarioTurnoID;
			membre.m_strNomMembre = "mWD_nCalendarioTurnoID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCalendarioTurnoID";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_tHoraInicio;
			membre.m_strNomMembre = "mWD_tHoraInicio";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tHoraInicio";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_tHoraFin;
			membre.m_strNomMembre = "mWD_tHoraFin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tHoraFin";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_sConcepto;
			membre.m_strNomMembre = "mWD_sConcepto";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sConcepto";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_nFactor;
			membre.m_strNomMembre = "mWD_nFactor";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nFactor";
			membre.m_bSerialisable = true;
			break;
		default:
			// Positions past the last own member are shifted down by six, so position 7 asks the
			// superclass for its member 1.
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
		return super.getProprieteByIndex(nIndice + 0);
	}

}

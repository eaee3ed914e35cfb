/*
 * Holds eight values as public WDObjet fields of a WDStructure: six 8-byte integers, one Unicode
 * string and one date-time. getMembreByName finds a field from its lowercase name.
 * getMembreByIndex fills a WDClasse.Membre descriptor for indices 0 to 7, in declaration order.
 * Both fall back to the superclass when nothing local matches, and property lookups go straight to
 * it.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTRepresentante extends WDStructure
{
	public WDObjet mWD_nRepresentanteID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	/**
	 * The Java name ends in "Id", but lookup is unaffected: the name key is "nempresaid" and the
	 * index entry copies this exact spelling.
	 */
	public WDObjet mWD_nEmpresaId = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_sCodigo = new WDChaineU();
	public WDObjet mWD_nMailingID = new WDEntier8();
	public WDObjet mWD_nUsuarioRepresentanteID = new WDEntier8();

	public GWDCSTRepresentante()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Matching is case-sensitive against lowercase keys. The date-time key is
		// "dtfechahorausuario", unlike "dfechahorausuario" in GWDCSTProyectoOF, so a caller
		// sending one key to both structures gets a local match in only one. An unmatched or
		// mis-cased name, such as "nCustomerID", falls to super.getMembreByName.
		return  sNomMembre.equals("nrepresentanteid")?mWD_nRepresentanteID:sNomMembre.equals("ncustomerid")?mWD_nCustomerID:sNomMembre.equals("nempresaid")?mWD_nEmpresaId:sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:sNomMembre.equals("nusuarioid")?mWD_nUsuarioID:sNomMembre.equals("scodigo")?mWD_sCodigo:sNomMembre.equals("nmailingid")?mWD_nMailingID:sNomMembre.equals("nusuariorepresentanteid")?mWD_nUsuarioRepresentanteID:super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Stays true for all eight local cases; only the default branch takes its value from the
		// superclass.
		boolean result = true;
		switch (nIndice)
		{
			case 0 :
				membre.m_refMembre = this.mWD_nRepresentanteID;
				membre.m_strNomMembre = "mWD_nRepresentanteID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nRepresentanteID";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = this.mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = this.mWD_nEmpresaId;
				membre.m_strNomMembre = "mWD_nEmpresaId";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaId";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = this.mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = this.mWD_nUsuarioID;
				membre.m_strNomMembre = "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = this.mWD_sCodigo;
				membre.m_strNomMembre = "mWD_sCodigo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCodigo";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = this.mWD_nMailingID;
				membre.m_strNomMembre = "mWD_nMailingID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nMailingID";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = this.mWD_nUsuarioRepresentanteID;
				membre.m_strNomMembre = "mWD_nUsuarioRepresentanteID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioRepresentanteID";
				membre.m_bSerialisable = true;
				break;
			default :
				// Rebases by the eight local members, so index 8 asks the superclass for its
				// member 0 and index 10 for its member 2. Adding a field here means raising this
				// offset too.
				result = super.getMembreByIndex(nIndice-8, membre);
				break;
		}
		return result;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// No local properties exist, so the index passes to the superclass with a zero offset.
		return super.getProprieteByIndex(nIndice+0);
	}
}

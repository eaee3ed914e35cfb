package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTProvincias extends WDStructure
{
	public GWDCSTProvincias()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Case-sensitive: only the exact lowercase key matches, so "npaisid" returns mWD_nPaisID
		// while "nPaisID" goes to super.
		return    sNomMembre.equals("nprovinciaid") ? mWD_nProvinciaID
				: sNomMembre.equals("scodigo") ? mWD_sCodigo
				: sNomMembre.equals("nnombre") ? mWD_nNombre
				: sNomMembre.equals("npaisid") ? mWD_nPaisID
				: sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario
				: super.getMembreByName(sNomMembre);
	}
	public WDObjet mWD_nProvinciaID = new WDEntier8(); 
	public WDObjet mWD_sCodigo = new WDChaineU(); 
	/**
	 * Despite its n prefix, nNombre is a WDChaineU string slot, like sCodigo.
	 */
	public WDObjet mWD_nNombre = new WDChaineU(); 
	public WDObjet mWD_nPaisID = new WDEntier8(); 
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure(); 

	/**
	 * Positions follow field order. Each case fills membre with the live field, its Java name, its
	 * name without mWD_, and the non-static and serialisable flags.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_nProvinciaID;
				membre.m_strNomMembre =  "mWD_nProvinciaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nProvinciaID";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_sCodigo;
				membre.m_strNomMembre =  "mWD_sCodigo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "sCodigo";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_nNombre;
				membre.m_strNomMembre =  "mWD_nNombre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nNombre";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_nPaisID;
				membre.m_strNomMembre =  "mWD_nPaisID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nPaisID";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre =  "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			default :
				// Index 5 reaches super as 0. A negative index such as -2 goes up as -7, so what
				// it yields depends on the parent.
				nIndice -= 5;
				bTrouve = super.getMembreByIndex(nIndice, membre);
		}
		return bTrouve;
	}

	@Override
		protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String sNomPropriete)
	{
			return super.getProprieteByName(sNomPropriete);
	}
	
	/**
	 * No properties are declared here, so the index passes to the parent unchanged.
	 */
	@Override
		protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
			return super.getProprieteByIndex(nIndice + 0);
	}
}

package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTProveedor extends WDStructure
{
	/**
	 * Empty, because every slot comes from its field initializer.
	 */
	public GWDCSTProveedor()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Matching is case-sensitive against lowercase keys: "scodigo" yields mWD_sCodigo, but
		// "sCodigo" falls through to super.
		return    sNomMembre.equals("nproveedorid") ? mWD_nProveedorID
				: sNomMembre.equals("ncustomerid") ? mWD_nCustomerID
				: sNomMembre.equals("nempresaid") ? mWD_nEmpresaID
				: sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID
				: sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario
				: sNomMembre.equals("scodigo") ? mWD_sCodigo
				: sNomMembre.equals("nmailingid") ? mWD_nMailingID
				: super.getMembreByName(sNomMembre);
	}
	/**
	 * dtFechaHoraUsuario is a WDDateHeure and sCodigo a WDChaineU; the other five slots are
	 * WDEntier8.
	 */
	public WDObjet mWD_nProveedorID = new WDEntier8(); 
	public WDObjet mWD_nCustomerID = new WDEntier8(); 
	public WDObjet mWD_nEmpresaID = new WDEntier8(); 
	public WDObjet mWD_nUsuarioID = new WDEntier8(); 
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure(); 
	public WDObjet mWD_sCodigo = new WDChaineU(); 
	public WDObjet mWD_nMailingID = new WDEntier8(); 

	/**
	 * Each case points membre at the live field and records its Java name, its name without mWD_,
	 * and that it is non-static and serialisable; bTrouve stays true for these seven.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_nProveedorID;
				membre.m_strNomMembre =  "mWD_nProveedorID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nProveedorID";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre =  "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre =  "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre =  "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre =  "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_sCodigo;
				membre.m_strNomMembre =  "mWD_sCodigo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "sCodigo";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_nMailingID;
				membre.m_strNomMembre =  "mWD_nMailingID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nMailingID";
				membre.m_bSerialisable = true;
				break;
			// With seven own members, index 7 reaches super as 0 and index 9 as 2. A new member
			// means a new case and raising this 7.
			default :
				nIndice -= 7;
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
	 * The offset is zero because this structure declares no properties of its own, so both
	 * property lookups simply defer to the parent.
	 */
	@Override
		protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
			return super.getProprieteByIndex(nIndice + 0);
	}
}

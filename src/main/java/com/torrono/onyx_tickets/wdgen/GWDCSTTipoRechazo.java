package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Record of seven members, laid out like the interruption type with the rejection-specific ID
 * fields. The field list, the name lookup and the index switch must list the same members, and the
 * index switch must keep the same order.
 */
class GWDCSTTipoRechazo extends WDStructure
{
	/*Warning !! do not delete or modify the following code section*/
	/*<GWDCSTTipoRechazo>*/
	public WDObjet mWD_nTipoRechazoID=new WDEntier8();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();
	public WDObjet mWD_nUsuarioId=new WDEntier8();
	public WDObjet mWD_sNombre=new WDChaineU();
	public WDObjet mWD_bVisibleEnCaptador=new WDBooleen();
	public WDObjet mWD_nTablaGeneralRechazoID=new WDEntier8();
	/*</GWDCSTTipoRechazo>*/
	/*Warning !! end of marked code section*/

	// Constructeur
	public GWDCSTTipoRechazo()
	{
		super();
	}

	/**
	 * Keys are lowercase and compareTo is case-sensitive, so callers must pass lowercased names.
	 * Anything unmatched is resolved by the superclass, and a null name throws
	 * NullPointerException.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		/*Warning !! do not delete or modify the following code section*/
		/*<GetMembreByName>*/
		return 
		sNomMembre.compareTo("ntiporechazoid") == 0 ? mWD_nTipoRechazoID : (
		sNomMembre.compareTo("ncustomerid") == 0 ? mWD_nCustomerID : (
		sNomMembre.compareTo("dtfechahorausuario") == 0 ? mWD_dtFechaHoraUsuario : (
		sNomMembre.compareTo("nusuarioid") == 0 ? mWD_nUsuarioId : (
		sNomMembre.compareTo("snombre") == 0 ? mWD_sNombre : (
		sNomMembre.compareTo("bvisibleencaptador") == 0 ? mWD_bVisibleEnCaptador : (
		sNomMembre.compareTo("ntablageneralrechazoid") == 0 ? mWD_nTablaGeneralRechazoID : (
		super.getMembreByName(sNomMembre))))))));
		/*</GetMembreByName>*/
		/*Warning !! end of marked code section*/
	}

	/**
	 * Indices 0 to 6 follow declaration order. m_strNomMembreWL is the field name without the mWD_
	 * prefix, and each member is per instance and serialisable.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		/*Warning !! do not delete or modify the following code section*/
		/*<GetMembreByIndex>*/
		boolean bResult=true;
		switch (nIndice)
		{
			case 0 :
				// ntiporechazoid
				membre.m_refMembre=mWD_nTipoRechazoID;
				membre.m_strNomMembre="mWD_nTipoRechazoID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nTipoRechazoID";
				membre.m_bSerialisable=true;
				break;
			case 1 :
				// ncustomerid
				membre.m_refMembre=mWD_nCustomerID;
				membre.m_strNomMembre="mWD_nCustomerID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nCustomerID";
				membre.m_bSerialisable=true;
				break;
			case 2 :
				// dtfechahorausuario
				membre.m_refMembre=mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="dtFechaHoraUsuario";
				membre.m_bSerialisable=true;
				break;
			case 3 :
				// nusuarioid
				membre.m_refMembre=mWD_nUsuarioId;
				membre.m_strNomMembre="mWD_nUsuarioId";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nUsuarioId";
				membre.m_bSerialisable=true;
				break;
			case 4 :
				// snombre
				membre.m_refMembre=mWD_sNombre;
				membre.m_strNomMembre="mWD_sNombre";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="sNombre";
				membre.m_bSerialisable=true;
				break;
			case 5 :
				// bvisibleencaptador
				membre.m_refMembre=mWD_bVisibleEnCaptador;
				membre.m_strNomMembre="mWD_bVisibleEnCaptador";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="bVisibleEnCaptador";
				membre.m_bSerialisable=true;
				break;
			case 6 :
				// ntablageneralrechazoid
				membre.m_refMembre=mWD_nTablaGeneralRechazoID;
				membre.m_strNomMembre="mWD_nTablaGeneralRechazoID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nTablaGeneralRechazoID";
				membre.m_bSerialisable=true;
				break;
			// Own members take indices 0 to 6, so the superclass receives the index minus seven,
			// and 9 arrives there as 2. This offset must change whenever a member is added or
			// removed.
			default :				
				bResult=super.getMembreByIndex(nIndice-7, membre);
				break;
		}
		return bResult;
		/*</GetMembreByIndex>*/
		/*Warning !! end of marked code section*/
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		/*Warning !! do not delete or modify the following code section*/
		/*<GetProprieteByName>*/
		return super.getProprieteByName(sNomPropriete);
		/*</GetProprieteByName>*/
		/*Warning !! end of marked code section*/
	}

	/**
	 * With no own properties, the index is passed through unchanged.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		nIndice+=0;
		/*Warning !! do not delete or modify the following code section*/
		/*<GetProprieteByIndex>*/
		return super.getProprieteByIndex(nIndice);
		/*</GetProprieteByIndex>*/
		/*Warning !! end of marked code section*/
	}

}

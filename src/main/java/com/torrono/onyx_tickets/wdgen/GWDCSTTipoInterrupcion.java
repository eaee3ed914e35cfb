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
 * Record of seven members, reachable by lowercase name or by zero-based index. The field list, the
 * name lookup and the index switch must list the same members, and the index switch must keep the
 * same order.
 */
class GWDCSTTipoInterrupcion extends WDStructure
{
	/*Warning !! do not delete or modify the following code section*/
	/*<GWDCSTTipoInterrupcion>*/
	public WDObjet mWD_nTipoInterrupcionID=new WDEntier8();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();
	public WDObjet mWD_nUsuarioId=new WDEntier8();
	public WDObjet mWD_sNombre=new WDChaineU();
	public WDObjet mWD_bVisibleEnCaptador=new WDBooleen();
	public WDObjet mWD_nTablaGeneralInterrupcionID=new WDEntier8();
	/*</GWDCSTTipoInterrupcion>*/
	/*Warning !! end of marked code section*/

	// Constructeur
	public GWDCSTTipoInterrupcion()
	{
		super();
	}

	/**
	 * Keys are the member names in all lowercase, and compareTo is case-sensitive, so "sNombre" is
	 * not matched here and falls through to the superclass. A null name throws
	 * NullPointerException on the first comparison.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		/*Warning !! do not delete or modify the following code section*/
		/*<GetMembreByName>*/
		return 
		sNomMembre.compareTo("ntipointerrupcionid") == 0 ? mWD_nTipoInterrupcionID : (
		sNomMembre.compareTo("ncustomerid") == 0 ? mWD_nCustomerID : (
		sNomMembre.compareTo("dtfechahorausuario") == 0 ? mWD_dtFechaHoraUsuario : (
		sNomMembre.compareTo("nusuarioid") == 0 ? mWD_nUsuarioId : (
		sNomMembre.compareTo("snombre") == 0 ? mWD_sNombre : (
		sNomMembre.compareTo("bvisibleencaptador") == 0 ? mWD_bVisibleEnCaptador : (
		sNomMembre.compareTo("ntablageneralinterrupcionid") == 0 ? mWD_nTablaGeneralInterrupcionID : (
		super.getMembreByName(sNomMembre))))))));
		/*</GetMembreByName>*/
		/*Warning !! end of marked code section*/
	}

	/**
	 * Indices 0 to 6 follow the field declaration order. m_strNomMembre carries the Java field
	 * name, and m_strNomMembreWL carries the same name without the mWD_ prefix. Every member is
	 * per instance and serialisable.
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
				// ntipointerrupcionid
				membre.m_refMembre=mWD_nTipoInterrupcionID;
				membre.m_strNomMembre="mWD_nTipoInterrupcionID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nTipoInterrupcionID";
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
				// ntablageneralinterrupcionid
				membre.m_refMembre=mWD_nTablaGeneralInterrupcionID;
				membre.m_strNomMembre="mWD_nTablaGeneralInterrupcionID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nTablaGeneralInterrupcionID";
				membre.m_bSerialisable=true;
				break;
			// Indices past the seven own members are rebased for the superclass, so index 7
			// reaches it as 0. Adding or removing a member means changing this offset too.
			// Negative indices also end up here.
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
	 * This structure declares no properties of its own, so the offset applied before delegating is
	 * zero.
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

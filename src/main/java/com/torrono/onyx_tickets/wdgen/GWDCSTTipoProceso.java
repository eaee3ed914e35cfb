package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Record of six members. It carries nEmpresaID and has no visibility flag or general-table link.
 * The name lookup and the index switch must stay in step with this field list.
 */
class GWDCSTTipoProceso extends WDStructure
{
	/*Warning !! do not delete or modify the following code section*/
	/*<GWDCSTTipoProceso>*/
	public WDObjet mWD_nTipoProcesoID=new WDEntier8();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	public WDObjet mWD_nEmpresaID=new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();
	public WDObjet mWD_nUsuarioId=new WDEntier8();
	public WDObjet mWD_sNombre=new WDChaineU();
	/*</GWDCSTTipoProceso>*/
	/*Warning !! end of marked code section*/

	// Constructeur
	public GWDCSTTipoProceso()
	{
		super();
	}

	/**
	 * Matching is exact against lowercase keys, so mixed-case names reach the superclass
	 * unmatched. A null name throws NullPointerException.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		/*Warning !! do not delete or modify the following code section*/
		/*<GetMembreByName>*/
		return 
		sNomMembre.compareTo("ntipoprocesoid") == 0 ? mWD_nTipoProcesoID : (
		sNomMembre.compareTo("ncustomerid") == 0 ? mWD_nCustomerID : (
		sNomMembre.compareTo("nempresaid") == 0 ? mWD_nEmpresaID : (
		sNomMembre.compareTo("dtfechahorausuario") == 0 ? mWD_dtFechaHoraUsuario : (
		sNomMembre.compareTo("nusuarioid") == 0 ? mWD_nUsuarioId : (
		sNomMembre.compareTo("snombre") == 0 ? mWD_sNombre : (
		super.getMembreByName(sNomMembre)))))));
		/*</GetMembreByName>*/
		/*Warning !! end of marked code section*/
	}

	/**
	 * Indices follow declaration order. nEmpresaID sits at 2, so the later members do not share
	 * indices with the same-named members of the other record types.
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
				// ntipoprocesoid
				membre.m_refMembre=mWD_nTipoProcesoID;
				membre.m_strNomMembre="mWD_nTipoProcesoID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nTipoProcesoID";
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
				// nempresaid
				membre.m_refMembre=mWD_nEmpresaID;
				membre.m_strNomMembre="mWD_nEmpresaID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nEmpresaID";
				membre.m_bSerialisable=true;
				break;
			case 3 :
				// dtfechahorausuario
				membre.m_refMembre=mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="dtFechaHoraUsuario";
				membre.m_bSerialisable=true;
				break;
			case 4 :
				// nusuarioid
				membre.m_refMembre=mWD_nUsuarioId;
				membre.m_strNomMembre="mWD_nUsuarioId";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nUsuarioId";
				membre.m_bSerialisable=true;
				break;
			case 5 :
				// snombre
				membre.m_refMembre=mWD_sNombre;
				membre.m_strNomMembre="mWD_sNombre";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="sNombre";
				membre.m_bSerialisable=true;
				break;
			// Past index 5 the superclass is asked with the index minus six, so 6 becomes its 0.
			// This offset must equal the number of own members.
			default :				
				bResult=super.getMembreByIndex(nIndice-6, membre);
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
	 * There are no own properties, so no offset is added.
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

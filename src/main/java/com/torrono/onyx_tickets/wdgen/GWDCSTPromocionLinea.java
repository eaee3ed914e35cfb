/*
 * Exposes twelve value slots per instance as a structure whose members can be reached by lowercase
 * name or by position. getMembreByName and getMembreByIndex both return the field objects
 * themselves, so a value set through either lookup is seen by the other and by direct field
 * access. Positions 0 to 11 follow the declaration order of the fields. Names this class does not
 * match go to WDStructure, and so do positions past 11, after being shifted down by twelve.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTPromocionLinea extends WDStructure
{
	/**
	 * Nothing to set up here: each member slot is created by its own field initializer when the
	 * instance is built.
	 */
	public GWDCSTPromocionLinea()
	{
	}

	/**
	 * Compares the name with case-sensitive equals against lowercase keys only, so callers must
	 * lowercase first. For example, "nLinea" matches nothing here and falls through to super,
	 * while "nlinea" returns the mWD_nLinea object itself.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return    sNomMembre.equals("npromocionlineaid") ? mWD_nPromocionLineaID
				: sNomMembre.equals("nlinea") ? mWD_nLinea
				: sNomMembre.equals("nprecio") ? mWD_nPrecio
				: sNomMembre.equals("rdto") ? mWD_rDto
				: sNomMembre.equals("npromocioncabeceraid") ? mWD_nPromocionCabeceraID
				: sNomMembre.equals("nmailingid") ? mWD_nMailingID
				: sNomMembre.equals("narticuloid") ? mWD_nArticuloID
				: sNomMembre.equals("nempresaid") ? mWD_nEmpresaID
				: sNomMembre.equals("ncustomerid") ? mWD_nCustomerID
				: sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID
				: sNomMembre.equals("dfechahorausuario") ? mWD_dFechaHoraUsuario
				: sNomMembre.equals("rcantidad") ? mWD_rCantidad
				: super.getMembreByName(sNomMembre);
	}
	/**
	 * Each field is declared as WDObjet but starts as a concrete type: WDEntier8 for the ID slots,
	 * WDEntier for nLinea and nPrecio, WDReel for rDto and rCantidad, and WDDate for
	 * dFechaHoraUsuario.
	 */
	public WDObjet mWD_nPromocionLineaID = new WDEntier8(); 
	public WDObjet mWD_nLinea = new WDEntier(); 
	public WDObjet mWD_nPrecio = new WDEntier(); 
	public WDObjet mWD_rDto = new WDReel(); 
	public WDObjet mWD_nPromocionCabeceraID = new WDEntier8(); 
	public WDObjet mWD_nMailingID = new WDEntier8(); 
	public WDObjet mWD_nArticuloID = new WDEntier8(); 
	public WDObjet mWD_nEmpresaID = new WDEntier8(); 
	public WDObjet mWD_nCustomerID = new WDEntier8(); 
	public WDObjet mWD_nUsuarioID = new WDEntier8(); 
	public WDObjet mWD_dFechaHoraUsuario = new WDDate(); 
	public WDObjet mWD_rCantidad = new WDReel(); 

	/**
	 * Fills the caller's Membre with the live field, its Java name, its name without the mWD_
	 * prefix, and the non-static and serialisable flags, and returns true for positions 0 to 11.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_nPromocionLineaID;
				membre.m_strNomMembre =  "mWD_nPromocionLineaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nPromocionLineaID";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_nLinea;
				membre.m_strNomMembre =  "mWD_nLinea";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nLinea";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_nPrecio;
				membre.m_strNomMembre =  "mWD_nPrecio";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nPrecio";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_rDto;
				membre.m_strNomMembre =  "mWD_rDto";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "rDto";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_nPromocionCabeceraID;
				membre.m_strNomMembre =  "mWD_nPromocionCabeceraID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nPromocionCabeceraID";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_nMailingID;
				membre.m_strNomMembre =  "mWD_nMailingID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nMailingID";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_nArticuloID;
				membre.m_strNomMembre =  "mWD_nArticuloID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nArticuloID";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre =  "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
			case 8 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre =  "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 9 :
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre =  "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
			case 10 :
				membre.m_refMembre = mWD_dFechaHoraUsuario;
				membre.m_strNomMembre =  "mWD_dFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "dFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			case 11 :
				membre.m_refMembre = mWD_rCantidad;
				membre.m_strNomMembre =  "mWD_rCantidad";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL =  "rCantidad";
				membre.m_bSerialisable = true;
				break;
			// Positions past this class's twelve are renumbered for the parent, so 12 becomes 0
			// and 15 becomes 3. A negative index also lands here, e.g. -1 goes up as -13, and the
			// result is whatever super reports. Adding a member needs a new case and a bump of
			// this 12 to keep both numberings aligned.
			default :
				nIndice -= 12;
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
	 * No properties are declared at this level, so the index goes to the parent unchanged, just as
	 * the name lookup above delegates directly.
	 */
	@Override
		protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
			return super.getProprieteByIndex(nIndice + 0);
	}
}

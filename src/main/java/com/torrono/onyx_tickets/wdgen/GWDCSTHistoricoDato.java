/*
 * Holds one record of 11 typed values (8-byte integers, a WDChaineU, a date-time and two reals)
 * for the WDStructure runtime. getMembreByName finds a member by lowercase name, and
 * getMembreByIndex finds it by position 0 to 10. Unmatched names go to the superclass unchanged;
 * unmatched indexes go there after subtracting 11. Field order, name keys and switch cases must
 * therefore agree, and property lookups pass straight through because none are declared.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTHistoricoDato extends WDStructure
{
	/**
	 * Each field starts as a fresh typed object, and both lookups hand out these same references,
	 * so callers share state with this record.
	 */
	public WDObjet mWD_nHistoricoDatoID=new WDEntier8();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	/**
	 * The field and its WL name spell nEmpresaId with a lowercase d, but the lookup key
	 * "nempresaid" is all lowercase. It therefore matches the same key as nEmpresaID in
	 * GWDCSTHCliente.
	 */
	public WDObjet mWD_nEmpresaId=new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();
	public WDObjet mWD_nUsuarioID=new WDEntier8();
	public WDObjet mWD_sTablaOrigen=new WDChaineU();
	public WDObjet mWD_nTablaOrigenID=new WDEntier8();
	public WDObjet mWD_nEjercicio=new WDEntier8();
	public WDObjet mWD_nMes=new WDEntier8();
	public WDObjet mWD_rCantidadVenta=new WDReel();
	public WDObjet mWD_rImporteVenta=new WDReel();
	
	public GWDCSTHistoricoDato()
	{
	}
	
	/**
	 * Permet de récupérer un membre par son nom.<br>
	 * 
	 *  - L'objet retourné ne DOIT PAS ETRE LIBERE, c'est une référence sur membre.<br>
	 * 
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// The same lowercase-key rule applies: equals is case-sensitive, so "nMes" misses and goes
		// to the superclass, and a null name throws NullPointerException.
		return sNomMembre.equals("nhistoricodatoid") ? mWD_nHistoricoDatoID : sNomMembre.equals("ncustomerid") ? mWD_nCustomerID : sNomMembre.equals("nempresaid") ? mWD_nEmpresaId : sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario : sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID : sNomMembre.equals("stablaorigen") ? mWD_sTablaOrigen : sNomMembre.equals("ntablaorigenid") ? mWD_nTablaOrigenID : sNomMembre.equals("nejercicio") ? mWD_nEjercicio : sNomMembre.equals("nmes") ? mWD_nMes : sNomMembre.equals("rcantidadventa") ? mWD_rCantidadVenta : sNomMembre.equals("rimporteventa") ? mWD_rImporteVenta : super.getMembreByName(sNomMembre);
	}
	
	/**
	 * Permet de récupérer un membre par son index.<br>
	 *
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre infoMembre)
	{
		// Each case fills the descriptor with the field reference, its Java name, its WL name and
		// the non-static and serialisable flags. The case number equals the field's declaration
		// position.
		switch(nIndice)
		{
			case 0 :
				infoMembre.m_refMembre = mWD_nHistoricoDatoID;
				infoMembre.m_strNomMembre = "mWD_nHistoricoDatoID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nHistoricoDatoID";
				infoMembre.m_bSerialisable = true;
				break;
			case 1 :
				infoMembre.m_refMembre = mWD_nCustomerID;
				infoMembre.m_strNomMembre = "mWD_nCustomerID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nCustomerID";
				infoMembre.m_bSerialisable = true;
				break;
			case 2 :
				infoMembre.m_refMembre = mWD_nEmpresaId;
				infoMembre.m_strNomMembre = "mWD_nEmpresaId";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nEmpresaId";
				infoMembre.m_bSerialisable = true;
				break;
			case 3 :
				infoMembre.m_refMembre = mWD_dtFechaHoraUsuario;
				infoMembre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "dtFechaHoraUsuario";
				infoMembre.m_bSerialisable = true;
				break;
			case 4 :
				infoMembre.m_refMembre = mWD_nUsuarioID;
				infoMembre.m_strNomMembre = "mWD_nUsuarioID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nUsuarioID";
				infoMembre.m_bSerialisable = true;
				break;
			case 5 :
				infoMembre.m_refMembre = mWD_sTablaOrigen;
				infoMembre.m_strNomMembre = "mWD_sTablaOrigen";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "sTablaOrigen";
				infoMembre.m_bSerialisable = true;
				break;
			case 6 :
				infoMembre.m_refMembre = mWD_nTablaOrigenID;
				infoMembre.m_strNomMembre = "mWD_nTablaOrigenID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nTablaOrigenID";
				infoMembre.m_bSerialisable = true;
				break;
			case 7 :
				infoMembre.m_refMembre = mWD_nEjercicio;
				infoMembre.m_strNomMembre = "mWD_nEjercicio";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nEjercicio";
				infoMembre.m_bSerialisable = true;
				break;
			case 8 :
				infoMembre.m_refMembre = mWD_nMes;
				infoMembre.m_strNomMembre = "mWD_nMes";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nMes";
				infoMembre.m_bSerialisable = true;
				break;
			case 9 :
				infoMembre.m_refMembre = mWD_rCantidadVenta;
				infoMembre.m_strNomMembre = "mWD_rCantidadVenta";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rCantidadVenta";
				infoMembre.m_bSerialisable = true;
				break;
			case 10 :
				infoMembre.m_refMembre = mWD_rImporteVenta;
				infoMembre.m_strNomMembre = "mWD_rImporteVenta";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rImporteVenta";
				infoMembre.m_bSerialisable = true;
				break;
			// Index 11 becomes superclass index 0 and index 15 becomes 4. The superclass answer,
			// including false, is returned as it is.
			default :
				return super.getMembreByIndex(nIndice - 11, infoMembre);
		}
		// Reached only after one of cases 0 to 10 has filled infoMembre.
		return true;
	}
	
	/**
	 * Permet de récupérer une propriété par son nom.<br>
	 * 
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	
	/**
	 * Permet de récupérer une propriété par son index.<br>
	 *
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because this structure has no properties of its own, so each index
		// maps directly onto the superclass's properties.
		return super.getProprieteByIndex(nIndice+0);
	}
	
}

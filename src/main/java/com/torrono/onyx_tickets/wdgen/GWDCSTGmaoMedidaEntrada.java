/*
 * Describes a record of eight typed members that the WDStructure base can resolve by lowercase
 * name or by position. getMembreByName returns the live field object for an exact lowercase match,
 * and getMembreByIndex describes positions 0 to 7 in declaration order. Unknown names and higher
 * positions go to the superclass. It shares the member name nGmaoMedidaID with GWDCSTGmaoMedida.
 * Property lookups pass through to the superclass untouched.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTGmaoMedidaEntrada extends WDStructure
{
	/**
	 * Each field is created in its initialiser, so every member already holds a typed object
	 * before either lookup is called.
	 */
	public WDObjet mWD_nGmaoMedidaEntradaID = new WDEntier8();
	public WDObjet mWD_nGmaoMedidaID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_dtFechaHoraEntrada = new WDDateHeure();
	public WDObjet mWD_sValorMedida = new WDChaineU();
	
	public GWDCSTGmaoMedidaEntrada()
	{
	}
	
	protected WDObjet getMembreByName(String sNomMembre)
	{	
		// Comparison uses String.equals, so only lowercase keys such as "svalormedida" or
		// "dtfechahoraentrada" match. Mixed-case or unknown names, and any name not listed, are
		// resolved by super.getMembreByName.
		return (sNomMembre.equals("ngmaomedidaentradaid") ? mWD_nGmaoMedidaEntradaID :
		(sNomMembre.equals("ngmaomedidaid") ? mWD_nGmaoMedidaID :
		(sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
		(sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
		(sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
		(sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
		(sNomMembre.equals("dtfechahoraentrada") ? mWD_dtFechaHoraEntrada :
		(sNomMembre.equals("svalormedida") ? mWD_sValorMedida :
		super.getMembreByName(sNomMembre)))))))));
	}
	
	/**
	 * The switch positions mirror the declaration order of the eight fields; changing that order
	 * without renumbering the cases and the default offset would shift which field each position
	 * reports.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{	
		// Only the superclass fallback in default can turn this to false; every local case is a
		// hit.
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nGmaoMedidaEntradaID;
				// The descriptor gets the Java field name here and, in m_strNomMembreWL, the same
				// name without its mWD_ prefix.
				membre.m_strNomMembre= "mWD_nGmaoMedidaEntradaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nGmaoMedidaEntradaID";
				// Every local member is marked non-static and serialisable.
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_nGmaoMedidaID;
				membre.m_strNomMembre= "mWD_nGmaoMedidaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nGmaoMedidaID";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre= "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre= "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre= "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre= "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_dtFechaHoraEntrada;
				membre.m_strNomMembre= "mWD_dtFechaHoraEntrada";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dtFechaHoraEntrada";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_sValorMedida;
				membre.m_strNomMembre= "mWD_sValorMedida";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "sValorMedida";
				membre.m_bSerialisable = true;
				break;
			default :
				// Subtracts the eight local members before delegating: nIndice 8 becomes
				// superclass index 0, and nIndice 9 becomes index 1.
				bTrouve = super.getMembreByIndex(nIndice-8,membre);
				break;
		}
		return bTrouve;
	}
	
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// No local properties exist, so the offset is 0 and the superclass sees the caller's index
		// as given.
		return super.getProprieteByIndex(nIndice+0);
	}
}

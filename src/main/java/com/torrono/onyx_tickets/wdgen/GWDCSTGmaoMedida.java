/*
 * Describes a record of eight typed members that the WDStructure base reaches either by lowercase
 * name through getMembreByName or by position through getMembreByIndex. Positions 0 to 7 follow
 * the field declaration order, and anything else is passed to the superclass. It shares the member
 * name nGmaoEquipoID with GWDCSTGmaoEquipo. Property lookups go to the superclass unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTGmaoMedida extends WDStructure
{
	/**
	 * All eight fields get a fresh typed object at construction, so a lookup never sees a null
	 * member.
	 */
	public WDObjet mWD_nGmaoMedidaID = new WDEntier8();
	public WDObjet mWD_nGmaoEquipoID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();
	public WDObjet mWD_sDescripcion = new WDChaineU();
	
	public GWDCSTGmaoMedida()
	{
	}
	
	protected WDObjet getMembreByName(String sNomMembre)
	{	
		// The match is exact and case-sensitive: "sdescripcion" yields mWD_sDescripcion, but
		// "sDescripcion" is not matched here and goes to super.getMembreByName. The returned
		// reference is the field itself, not a copy.
		return (sNomMembre.equals("ngmaomedidaid") ? mWD_nGmaoMedidaID :
		(sNomMembre.equals("ngmaoequipoid") ? mWD_nGmaoEquipoID :
		(sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
		(sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
		(sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
		(sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
		(sNomMembre.equals("dtfechahoramodificado") ? mWD_dtFechaHoraModificado :
		(sNomMembre.equals("sdescripcion") ? mWD_sDescripcion :
		super.getMembreByName(sNomMembre)))))))));
	}
	
	/**
	 * Fills the descriptor for positions 0 to 7 and reports whether a member was found; case
	 * numbers must stay aligned with the field order and with the offset of 8 used in default.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{	
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nGmaoMedidaID;
				// The descriptor records both the Java field name and, in m_strNomMembreWL, the
				// name without the mWD_ prefix.
				membre.m_strNomMembre= "mWD_nGmaoMedidaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nGmaoMedidaID";
				// Each member is flagged as instance-level and serialisable.
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_nGmaoEquipoID;
				membre.m_strNomMembre= "mWD_nGmaoEquipoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "nGmaoEquipoID";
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
				membre.m_refMembre = mWD_dtFechaHoraModificado;
				membre.m_strNomMembre= "mWD_dtFechaHoraModificado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "dtFechaHoraModificado";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_sDescripcion;
				membre.m_strNomMembre= "mWD_sDescripcion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "sDescripcion";
				membre.m_bSerialisable = true;
				break;
			default :
				// Rebases positions beyond the eight local members: nIndice 10 reaches the
				// superclass as 2, and the superclass result becomes the return value.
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
		// Adding 0 leaves property indices unchanged because this class contributes no properties
		// of its own.
		return super.getProprieteByIndex(nIndice+0);
	}
}

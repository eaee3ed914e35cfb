/*
 * Holds one priority record as a runtime structure of seven typed members: an identifier, a name,
 * a colour string, a default flag, and owner and timestamp fields. Members are resolved by
 * lowercase name or by position 0 to 6. Any other name or position goes to WDStructure, and
 * property lookups pass straight through because none are declared.
 */
package com.torrono.onyx_tickets.wdgen;

/**
 * CSTAvisoTicketPrioridad
 */
class GWDCSTAvisoTicketPrioridad extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * Each member is created by its initialiser, so none starts null.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nATPID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sNombre = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sColor = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_bDefecto = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nCustomerID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nUsuarioID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaHoraUsuario = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public GWDCSTAvisoTicketPrioridad(){}
	/**
	 * Matches only the exact lowercase names, so "sNombre" fails here and is resolved by the
	 * parent. A null name throws NullPointerException.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String sNomMembre )
	{
		return sNomMembre.equals( "natpid" )?mWD_nATPID:sNomMembre.equals( "snombre" )?mWD_sNombre:sNomMembre.equals( "scolor" )?mWD_sColor:sNomMembre.equals( "bdefecto" )?mWD_bDefecto:sNomMembre.equals( "ncustomerid" )?mWD_nCustomerID:sNomMembre.equals( "nusuarioid" )?mWD_nUsuarioID:sNomMembre.equals( "dtfechahorausuario" )?mWD_dtFechaHoraUsuario:super.getMembreByName( sNomMembre );
	}
	/**
	 * Fills the caller's Membre with the reference, the Java and mixed-case names, non-static and
	 * serialisable, for positions 0 to 6, and returns true.
	 */
	@Override
	protected boolean getMembreByIndex( int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre )
	{
		boolean bResultat = true;
		switch( nIndice )
		{
			case 0 :
				membre.m_refMembre = mWD_nATPID;
				membre.m_strNomMembre = "mWD_nATPID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nATPID";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_sNombre;
				membre.m_strNomMembre = "mWD_sNombre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNombre";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_sColor;
				membre.m_strNomMembre = "mWD_sColor";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sColor";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_bDefecto;
				membre.m_strNomMembre = "mWD_bDefecto";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bDefecto";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre = "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			// Subtracting this type's seven members rebases outside positions onto the parent's
			// numbering, so index 7 becomes parent index 0. The constant must match the case
			// count.
			default:
				bResultat = super.getMembreByIndex( nIndice-7, membre );
		}
		return bResultat;
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName( String sNomPropriete )
	{
		return super.getProprieteByName( sNomPropriete );
	}
	/**
	 * The zero offset reflects that this structure adds no properties.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex( int nIndice )
	{
		return super.getProprieteByIndex( nIndice+0 );
	}
}

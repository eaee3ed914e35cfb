/*
 * Holds one shift-calendar record as a runtime structure of seven typed members: an identifier, a
 * name, owner and company identifiers, a timestamp and a visibility flag. getMembreByName and
 * getMembreByIndex expose these members to the runtime by lowercase name or by position 0 to 6.
 * Anything outside that range, and every property request, is passed on to WDStructure.
 */
package com.torrono.onyx_tickets.wdgen;

/**
 * CSTCalendarioTurno
 */
class GWDCSTCalendarioTurno extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * Each member is created by its initialiser, so reads never see null unless a caller assigns
	 * it.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nCalendarioTurnoID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sNombre = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nUsuarioID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nCustomerID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nEmpresaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaHoraUsuario = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public fr.pcsoft.wdjava.core.WDObjet mWD_bVisibleEnCaptador = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public GWDCSTCalendarioTurno(){}
	/**
	 * Compares the argument with each lowercase member name in order using case-sensitive equals.
	 * For example, "bvisibleencaptador" returns mWD_bVisibleEnCaptador, and an unmatched name is
	 * resolved by the parent. A null name throws NullPointerException.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String sNomMembre )
	{
		return sNomMembre.equals( "ncalendarioturnoid" )?mWD_nCalendarioTurnoID:sNomMembre.equals( "snombre" )?mWD_sNombre:sNomMembre.equals( "nusuarioid" )?mWD_nUsuarioID:sNomMembre.equals( "ncustomerid" )?mWD_nCustomerID:sNomMembre.equals( "nempresaid" )?mWD_nEmpresaID:sNomMembre.equals( "dtfechahorausuario" )?mWD_dtFechaHoraUsuario:sNomMembre.equals( "bvisibleencaptador" )?mWD_bVisibleEnCaptador:super.getMembreByName( sNomMembre );
	}
	/**
	 * Writes the description of the member at nIndice into the caller's Membre object and returns
	 * true for positions 0 to 6.
	 */
	@Override
	protected boolean getMembreByIndex( int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre )
	{
		boolean bResultat = true;
		switch( nIndice )
		{
			case 0 :
				membre.m_refMembre = mWD_nCalendarioTurnoID;
				membre.m_strNomMembre = "mWD_nCalendarioTurnoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCalendarioTurnoID";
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
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre = "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_bVisibleEnCaptador;
				membre.m_strNomMembre = "mWD_bVisibleEnCaptador";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bVisibleEnCaptador";
				membre.m_bSerialisable = true;
				break;
			// Rebases outside positions by this type's member count of seven, so index 9 reaches
			// parent index 2. Adding a case without raising this constant would hide the parent's
			// first member.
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
	 * Zero offset, since no properties are declared here.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex( int nIndice )
	{
		return super.getProprieteByIndex( nIndice+0 );
	}
}

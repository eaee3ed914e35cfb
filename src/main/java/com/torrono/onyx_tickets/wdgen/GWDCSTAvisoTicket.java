/*
 * Holds one ticket record as a runtime structure of twenty-three typed value objects and lets the
 * runtime reach them by name or by position. getMembreByName maps a lowercase member name to its
 * field, and getMembreByIndex fills a member descriptor for positions 0 to 22. Both hand anything
 * they do not recognise to WDStructure, with the index shifted past this type's members. The
 * structure declares no properties, so the two property lookups pass straight through. The field
 * list, the name chain and the index switch must list the same members, and the switch order
 * defines each member's position.
 */
package com.torrono.onyx_tickets.wdgen;

/**
 * CSTAvisoTicket
 */
class GWDCSTAvisoTicket extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * Every field is created by its initialiser with its runtime type, so each member starts
	 * non-null and holds that type's initial value until something assigns it.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAvisoTicketID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nCustomerID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nEmpresaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaHoraUsuario = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nUsuarioId = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nMailingID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nContactoID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	/**
	 * The only numeric member declared as WDEntier rather than WDEntier8.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nNumero = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sDescripcionProblema = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAvisoTicketTipoProblemaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAreaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nTipoProblemaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nServicioID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nOrigenID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nSituacionID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTitulo = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sObservaciones = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sEstado = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaHoraCierre = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAvisoticketprioridadID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_bNuevaVersion = new fr.pcsoft.wdjava.core.types.WDBooleen();
	/**
	 * Declared as WDDate, unlike the two dtFecha members, which use WDDateHeure.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_dFechaVersion = new fr.pcsoft.wdjava.core.types.WDDate();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sNombreContacto = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public GWDCSTAvisoTicket(){}
	/**
	 * Resolves a member by exact, case-sensitive comparison against the all-lowercase form of each
	 * member name, tested in declaration order. For example, "stitulo" returns mWD_sTitulo, while
	 * "sTitulo" matches nothing here and goes to super.getMembreByName. A null name throws
	 * NullPointerException at the first equals call and never reaches super.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String sNomMembre )
	{
		// A new member needs its lowercase name added to this chain, or lookup by name falls
		// through to the parent without any error.
		return sNomMembre.equals( "navisoticketid" )?mWD_nAvisoTicketID:sNomMembre.equals( "ncustomerid" )?mWD_nCustomerID:sNomMembre.equals( "nempresaid" )?mWD_nEmpresaID:sNomMembre.equals( "dtfechahorausuario" )?mWD_dtFechaHoraUsuario:sNomMembre.equals( "nusuarioid" )?mWD_nUsuarioId:sNomMembre.equals( "nmailingid" )?mWD_nMailingID:sNomMembre.equals( "ncontactoid" )?mWD_nContactoID:sNomMembre.equals( "nnumero" )?mWD_nNumero:sNomMembre.equals( "sdescripcionproblema" )?mWD_sDescripcionProblema:sNomMembre.equals( "navisotickettipoproblemaid" )?mWD_nAvisoTicketTipoProblemaID:sNomMembre.equals( "nareaid" )?mWD_nAreaID:sNomMembre.equals( "ntipoproblemaid" )?mWD_nTipoProblemaID:sNomMembre.equals( "nservicioid" )?mWD_nServicioID:sNomMembre.equals( "norigenid" )?mWD_nOrigenID:sNomMembre.equals( "nsituacionid" )?mWD_nSituacionID:sNomMembre.equals( "stitulo" )?mWD_sTitulo:sNomMembre.equals( "sobservaciones" )?mWD_sObservaciones:sNomMembre.equals( "sestado" )?mWD_sEstado:sNomMembre.equals( "dtfechahoracierre" )?mWD_dtFechaHoraCierre:sNomMembre.equals( "navisoticketprioridadid" )?mWD_nAvisoticketprioridadID:sNomMembre.equals( "bnuevaversion" )?mWD_bNuevaVersion:sNomMembre.equals( "dfechaversion" )?mWD_dFechaVersion:sNomMembre.equals( "snombrecontacto" )?mWD_sNombreContacto:super.getMembreByName( sNomMembre );
	}
	/**
	 * Describes the member at position nIndice by writing into the caller's Membre object, which
	 * is mutated in place rather than returned.
	 */
	@Override
	protected boolean getMembreByIndex( int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre )
	{
		// Stays true for every own member; only the default branch can replace it with the
		// parent's answer.
		boolean bResultat = true;
		switch( nIndice )
		{
			// Each case sets the field reference, the Java field name, the name without the mWD_
			// prefix, non-static and serialisable. A new member needs a new case with the next
			// index.
			case 0 :
				membre.m_refMembre = mWD_nAvisoTicketID;
				membre.m_strNomMembre = "mWD_nAvisoTicketID";
				membre.m_bStatique = false;
				// m_strNomMembreWL keeps the mixed-case name, while getMembreByName matches its
				// lowercase form.
				membre.m_strNomMembreWL = "nAvisoTicketID";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_nUsuarioId;
				membre.m_strNomMembre = "mWD_nUsuarioId";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioId";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_nMailingID;
				membre.m_strNomMembre = "mWD_nMailingID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nMailingID";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_nContactoID;
				membre.m_strNomMembre = "mWD_nContactoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nContactoID";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = mWD_nNumero;
				membre.m_strNomMembre = "mWD_nNumero";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nNumero";
				membre.m_bSerialisable = true;
				break;
			case 8 :
				membre.m_refMembre = mWD_sDescripcionProblema;
				membre.m_strNomMembre = "mWD_sDescripcionProblema";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDescripcionProblema";
				membre.m_bSerialisable = true;
				break;
			case 9 :
				membre.m_refMembre = mWD_nAvisoTicketTipoProblemaID;
				membre.m_strNomMembre = "mWD_nAvisoTicketTipoProblemaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAvisoTicketTipoProblemaID";
				membre.m_bSerialisable = true;
				break;
			case 10 :
				membre.m_refMembre = mWD_nAreaID;
				membre.m_strNomMembre = "mWD_nAreaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAreaID";
				membre.m_bSerialisable = true;
				break;
			case 11 :
				membre.m_refMembre = mWD_nTipoProblemaID;
				membre.m_strNomMembre = "mWD_nTipoProblemaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTipoProblemaID";
				membre.m_bSerialisable = true;
				break;
			case 12 :
				membre.m_refMembre = mWD_nServicioID;
				membre.m_strNomMembre = "mWD_nServicioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nServicioID";
				membre.m_bSerialisable = true;
				break;
			case 13 :
				membre.m_refMembre = mWD_nOrigenID;
				membre.m_strNomMembre = "mWD_nOrigenID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nOrigenID";
				membre.m_bSerialisable = true;
				break;
			case 14 :
				membre.m_refMembre = mWD_nSituacionID;
				membre.m_strNomMembre = "mWD_nSituacionID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nSituacionID";
				membre.m_bSerialisable = true;
				break;
			case 15 :
				membre.m_refMembre = mWD_sTitulo;
				membre.m_strNomMembre = "mWD_sTitulo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTitulo";
				membre.m_bSerialisable = true;
				break;
			case 16 :
				membre.m_refMembre = mWD_sObservaciones;
				membre.m_strNomMembre = "mWD_sObservaciones";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sObservaciones";
				membre.m_bSerialisable = true;
				break;
			case 17 :
				membre.m_refMembre = mWD_sEstado;
				membre.m_strNomMembre = "mWD_sEstado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sEstado";
				membre.m_bSerialisable = true;
				break;
			case 18 :
				membre.m_refMembre = mWD_dtFechaHoraCierre;
				membre.m_strNomMembre = "mWD_dtFechaHoraCierre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraCierre";
				membre.m_bSerialisable = true;
				break;
			case 19 :
				membre.m_refMembre = mWD_nAvisoticketprioridadID;
				membre.m_strNomMembre = "mWD_nAvisoticketprioridadID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAvisoticketprioridadID";
				membre.m_bSerialisable = true;
				break;
			case 20 :
				membre.m_refMembre = mWD_bNuevaVersion;
				membre.m_strNomMembre = "mWD_bNuevaVersion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bNuevaVersion";
				membre.m_bSerialisable = true;
				break;
			case 21 :
				membre.m_refMembre = mWD_dFechaVersion;
				membre.m_strNomMembre = "mWD_dFechaVersion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dFechaVersion";
				membre.m_bSerialisable = true;
				break;
			case 22 :
				membre.m_refMembre = mWD_sNombreContacto;
				membre.m_strNomMembre = "mWD_sNombreContacto";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNombreContacto";
				membre.m_bSerialisable = true;
				break;
			// Index 23 and above, and any negative index, belong to the parent. Subtracting this
			// structure's member count of 23 rebases them, so index 25 reaches parent index 2 and
			// index -1 becomes -24. The constant must equal the number of cases, or parent members
			// would be skipped or shadowed.
			default:
				bResultat = super.getMembreByIndex( nIndice-23, membre );
		}
		// True for positions 0 to 22; for other positions, whatever the parent reports for the
		// rebased index.
		return bResultat;
	}
	/**
	 * No properties are declared here, so lookup by name goes straight to WDStructure.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName( String sNomPropriete )
	{
		return super.getProprieteByName( sNomPropriete );
	}
	/**
	 * The offset is zero because this type adds no properties; it would have to grow by the number
	 * of properties declared here.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex( int nIndice )
	{
		return super.getProprieteByIndex( nIndice+0 );
	}
}

/*
 * Holds a fixed record of fifteen typed values for the WinDev Java runtime and exposes them to the
 * base WDStructure through two parallel lookups. getMembreByName resolves a lowercase member name
 * to the live field object. getMembreByIndex fills a WDClasse.Membre descriptor for positions 0 to
 * 14, in declaration order. Both fall back to the base structure when nothing matches, and both
 * property lookups delegate entirely, so this type adds members but no properties.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTOfertaCabecera extends WDStructure
{	
	/**
	 *	Propriétés de l'objet. <br>
	*/
	public WDObjet mWD_nOfertaID = new WDEntier8();
	/**
	 * The initializers set each field's type, not the WDObjet declaration: text uses WDChaineU,
	 * dates WDDate, and identifiers and counters WDEntier8. The declaration order here is the
	 * numbering getMembreByIndex uses, starting from the ID above at 0.
	 */
	public WDObjet mWD_sDescripcion = new WDChaineU();
	public WDObjet mWD_dFecha = new WDDate();
	public WDObjet mWD_dFechaValidez = new WDDate();
	public WDObjet mWD_nMailingID = new WDEntier8();
	public WDObjet mWD_nContactoID = new WDEntier8();
	public WDObjet mWD_nTipoOfertaID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_nNumero = new WDEntier8();
	public WDObjet mWD_nVersion = new WDEntier8();
	public WDObjet mWD_sObservacion = new WDChaineU();
	public WDObjet mWD_nUsuarioid = new WDEntier8();
	/**
	 * The only WDDateHeure member, holding date and time together unlike the two WDDate members.
	 */
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_sNumeroSolicitud = new WDChaineU();


	public GWDCSTOfertaCabecera()
	{
	}

	/**
	 * Returns the field object itself rather than a copy, so whatever the caller does to the
	 * result acts on this record's member.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys are compared with equals, so they must already be lowercase: "dfechavalidez" finds
		// mWD_dFechaValidez, while "dFechaValidez" matches nothing here and goes to
		// super.getMembreByName.
		return  sNomMembre.equals("nofertaid")?mWD_nOfertaID:
		 		sNomMembre.equals("sdescripcion")?mWD_sDescripcion:
		 		sNomMembre.equals("dfecha")?mWD_dFecha:
		 		sNomMembre.equals("dfechavalidez")?mWD_dFechaValidez:
		 		sNomMembre.equals("nmailingid")?mWD_nMailingID:
		 		sNomMembre.equals("ncontactoid")?mWD_nContactoID:
		 		sNomMembre.equals("ntipoofertaid")?mWD_nTipoOfertaID:
		 		sNomMembre.equals("ncustomerid")?mWD_nCustomerID:
		 		sNomMembre.equals("nempresaid")?mWD_nEmpresaID:
		 		sNomMembre.equals("nnumero")?mWD_nNumero:
		 		sNomMembre.equals("nversion")?mWD_nVersion:
		 		sNomMembre.equals("sobservacion")?mWD_sObservacion:
		 		sNomMembre.equals("nusuarioid")?mWD_nUsuarioid:
		 		sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:
		 		sNomMembre.equals("snumerosolicitud")?mWD_sNumeroSolicitud:
				super.getMembreByName(sNomMembre);

}

/**
 * Fills the supplied descriptor instead of returning a member, and its positions must stay in step
 * with getMembreByName. A new field needs an entry there, a case here and a larger offset in the
 * default branch.
 */
protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) { 
	// Stays true for every local case; only the default branch replaces it with the base class's
	// answer.
	boolean bTrouve = true;
	switch(nIndice)
	{
		// Each case sets the live field, its Java name, the name without the mWD_ prefix in its
		// original case, non-static and serialisable.
		case 0 :
			membre.m_refMembre = mWD_nOfertaID;
			membre.m_strNomMembre = "mWD_nOfertaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nOfertaID";
			membre.m_bSerialisable = true;
			break;
		case 1 :
			membre.m_refMembre = mWD_sDescripcion;
			membre.m_strNomMembre = "mWD_sDescripcion";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sDescripcion";
			membre.m_bSerialisable = true;
			break;
		case 2 :
			membre.m_refMembre = mWD_dFecha;
			membre.m_strNomMembre = "mWD_dFecha";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dFecha";
			membre.m_bSerialisable = true;
			break;
		case 3 :
			membre.m_refMembre = mWD_dFechaValidez;
			membre.m_strNomMembre = "mWD_dFechaValidez";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dFechaValidez";
			membre.m_bSerialisable = true;
			break;
		case 4 :
			membre.m_refMembre = mWD_nMailingID;
			membre.m_strNomMembre = "mWD_nMailingID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nMailingID";
			membre.m_bSerialisable = true;
			break;
		case 5 :
			membre.m_refMembre = mWD_nContactoID;
			membre.m_strNomMembre = "mWD_nContactoID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nContactoID";
			membre.m_bSerialisable = true;
			break;
		case 6 :
			membre.m_refMembre = mWD_nTipoOfertaID;
			membre.m_strNomMembre = "mWD_nTipoOfertaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nTipoOfertaID";
			membre.m_bSerialisable = true;
			break;
		case 7 :
			membre.m_refMembre = mWD_nCustomerID;
			membre.m_strNomMembre = "mWD_nCustomerID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCustomerID";
			membre.m_bSerialisable = true;
			break;
		case 8 :
			membre.m_refMembre = mWD_nEmpresaID;
			membre.m_strNomMembre = "mWD_nEmpresaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nEmpresaID";
			membre.m_bSerialisable = true;
			break;
		case 9 :
			membre.m_refMembre = mWD_nNumero;
			membre.m_strNomMembre = "mWD_nNumero";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nNumero";
			membre.m_bSerialisable = true;
			break;
		case 10 :
			membre.m_refMembre = mWD_nVersion;
			membre.m_strNomMembre = "mWD_nVersion";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nVersion";
			membre.m_bSerialisable = true;
			break;
		case 11 :
			membre.m_refMembre = mWD_sObservacion;
			membre.m_strNomMembre = "mWD_sObservacion";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sObservacion";
			membre.m_bSerialisable = true;
			break;
		case 12 :
			membre.m_refMembre = mWD_nUsuarioid;
			membre.m_strNomMembre = "mWD_nUsuarioid";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nUsuarioid";
			membre.m_bSerialisable = true;
			break;
		case 13 :
			membre.m_refMembre = mWD_dtFechaHoraUsuario;
			membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraUsuario";
			membre.m_bSerialisable = true;
			break;
		case 14 :
			membre.m_refMembre = mWD_sNumeroSolicitud;
			membre.m_strNomMembre = "mWD_sNumeroSolicitud";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNumeroSolicitud";
			membre.m_bSerialisable = true;
			break;
		default:
			// Indices past this record's own members are rebased for the parent, so 15 becomes 0
			// and 17 becomes 2. A negative index also lands here and reaches super still negative.
			bTrouve=super.getMembreByIndex(nIndice-15,membre);
			break;
	}
	return bTrouve;
}

/**
 * No properties are declared here, so lookups by name and by index both pass straight to the base
 * structure.
 */
protected WDPropriete getProprieteByName(String sNomPropriete) { 
	return  super.getProprieteByName(sNomPropriete);
}

protected WDPropriete getProprieteByIndex(int indice) {
	return  super.getProprieteByIndex(indice);
}

}

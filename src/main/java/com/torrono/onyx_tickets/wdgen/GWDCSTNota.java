package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Nine-member record exposed by name and by position. Both lookups must list the same members in
 * the same order as the fields.
 */
class GWDCSTNota extends WDStructure {

	// Declaration des membres
	/**
	* Propriété nNotaID
	*/
	public WDObjet mWD_nNotaID = new WDEntier8() ;
	/**
	* Propriété nMailingID
	*/
	public WDObjet mWD_nMailingID = new WDEntier8() ;
	/**
	* Propriété dtFechaHora
	*/
	public WDObjet mWD_dtFechaHora = new WDDateHeure() ;
	/**
	* Propriété nUsuarioID
	*/
	public WDObjet mWD_nUsuarioID = new WDEntier8() ;
	/**
	* Propriété sAsunto
	*/
	public WDObjet mWD_sAsunto = new WDChaineU() ;
	/**
	* Propriété sContenido
	*/
	public WDObjet mWD_sContenido = new WDChaineU() ;
	/**
	* Propriété nCustomerID
	*/
	public WDObjet mWD_nCustomerID = new WDEntier8() ;
	/**
	* Propriété nEmpresaID
	*/
	public WDObjet mWD_nEmpresaID = new WDEntier8() ;
	/**
	* Propriété dtFechaHoraUsuario
	*/
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure() ;

	/**
	 * Constructeur par défaut.<br>
	 * <br>
	 * Cette méthode est appelée lors de la création de l'objet par l'application :<br>
	 * <br>
	 *   - Initialisation des données membres (après l'appel au constructeur de la super classe)
	 */
	public GWDCSTNota()  {
		// Field initializers run only after super() returns, so the superclass constructor sees
		// the mWD_ members as null.
		super() ;
	}


	// Mapping declaration
	/**
	 * Retourne une référence sur un membre par son nom.
	 * @param sNomMembre Nom du membre.
	 * @return Référence sur l'objet membre.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Only exact lowercased names match. "dtfechahora" and "dtfechahorausuario" stay distinct
		// because equals compares the whole string, not a prefix. A null name throws
		// NullPointerException, and an unlisted name goes to the superclass.
		return sNomMembre.equals("nnotaid")?mWD_nNotaID:sNomMembre.equals("nmailingid")?mWD_nMailingID:sNomMembre.equals("dtfechahora")?mWD_dtFechaHora:sNomMembre.equals("nusuarioid")?mWD_nUsuarioID:sNomMembre.equals("sasunto")?mWD_sAsunto:sNomMembre.equals("scontenido")?mWD_sContenido:sNomMembre.equals("ncustomerid")?mWD_nCustomerID:sNomMembre.equals("nempresaid")?mWD_nEmpresaID:sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:super.getMembreByName(sNomMembre) ;
	}

	/**
	 * Retourne la fiche d'un membre par son index.
	 * @param nIndice Index du membre recherché.
	 * @param membre Variable recevant la fiche du membre recherché.
	 * @return <code>true</code> si un membre possède cet index, sinon <code>false</code>.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// Positions 0 to 8 follow declaration order, with dtFechaHora at 2 and dtFechaHoraUsuario
		// at 8.
		switch(nIndice) {
			case 0:
				membre.m_refMembre = this.mWD_nNotaID ;
				membre.m_strNomMembre = "mWD_nNotaID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nNotaID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 1:
				membre.m_refMembre = this.mWD_nMailingID ;
				membre.m_strNomMembre = "mWD_nMailingID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nMailingID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 2:
				membre.m_refMembre = this.mWD_dtFechaHora ;
				membre.m_strNomMembre = "mWD_dtFechaHora" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "dtFechaHora" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 3:
				membre.m_refMembre = this.mWD_nUsuarioID ;
				membre.m_strNomMembre = "mWD_nUsuarioID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nUsuarioID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 4:
				membre.m_refMembre = this.mWD_sAsunto ;
				membre.m_strNomMembre = "mWD_sAsunto" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sAsunto" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 5:
				membre.m_refMembre = this.mWD_sContenido ;
				membre.m_strNomMembre = "mWD_sContenido" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sContenido" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 6:
				membre.m_refMembre = this.mWD_nCustomerID ;
				membre.m_strNomMembre = "mWD_nCustomerID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nCustomerID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 7:
				membre.m_refMembre = this.mWD_nEmpresaID ;
				membre.m_strNomMembre = "mWD_nEmpresaID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nEmpresaID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 8:
				membre.m_refMembre = this.mWD_dtFechaHoraUsuario ;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario" ;
				membre.m_bSerialisable = true ;
				return true ;
			default:
				// Rebases inherited indices by this class's nine members, so 9 becomes 0 and 11
				// becomes 2. The constant must match the case count.
				return super.getMembreByIndex(nIndice-9,membre) ;
		}
	}

	/**
	 * Retourne une propriété à partir de son nom.
	 * @param sNomPropriete Nom de la propriété recherchée.
	 * @return Instance de la propriété recherchée or <code>null</code>.
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		// Delegates entirely, since no property is declared here.
		return super.getProprieteByName(sNomPropriete) ;
	}

	/**
	 * Retourne une propriété à partir de son index.
	 * @param nIndice Position de la propriété recherchée.
	 * @return Instance de la propriété recherchée or <code>null</code>.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		// The index is passed on without the member offset used by getMembreByIndex.
		return super.getProprieteByIndex(nIndice) ;
	}

}

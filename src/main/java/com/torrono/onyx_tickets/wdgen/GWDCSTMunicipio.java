package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Nine-member record exposed by name and by position. Both lookups below must stay in step with
 * the field list.
 */
class GWDCSTMunicipio extends WDStructure {

	// Declaration des membres
	/**
	* Propriété nMunicipioID
	*/
	public WDObjet mWD_nMunicipioID = new WDEntier8() ;
	/**
	* Propriété nCodPostal
	*/
	public WDObjet mWD_nCodPostal = new WDEntier8() ;
	/**
	* Propriété sNombre
	*/
	public WDObjet mWD_sNombre = new WDChaineU() ;
	/**
	* Propriété nProvinciaID
	*/
	public WDObjet mWD_nProvinciaID = new WDEntier8() ;
	/**
	* Propriété nCodigo
	*/
	public WDObjet mWD_nCodigo = new WDChaineU() ;
	/**
	* Propriété nCustomerID
	*/
	public WDObjet mWD_nCustomerID = new WDEntier8() ;
	/**
	* Propriété dtFechaHoraUsuario
	*/
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure() ;
	/**
	* Propriété nUsuarioID
	*/
	public WDObjet mWD_nUsuarioID = new WDEntier8() ;
	/**
	* Propriété sProvinciaIDNombre
	*/
	public WDObjet mWD_sProvinciaIDNombre = new WDChaineU() ;

	/**
	 * Constructeur par défaut.<br>
	 * <br>
	 * Cette méthode est appelée lors de la création de l'objet par l'application :<br>
	 * <br>
	 *   - Initialisation des données membres (après l'appel au constructeur de la super classe)
	 */
	public GWDCSTMunicipio()  {
		// Field initializers run only after super() returns, so the superclass constructor sees
		// every mWD_ member still null.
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
		// Only lowercased names match, because the comparison uses equals. A null name throws
		// NullPointerException, and an unlisted name goes to the superclass. "ncodigo" returns a
		// string member, not an integer one.
		return sNomMembre.equals("nmunicipioid")?mWD_nMunicipioID:sNomMembre.equals("ncodpostal")?mWD_nCodPostal:sNomMembre.equals("snombre")?mWD_sNombre:sNomMembre.equals("nprovinciaid")?mWD_nProvinciaID:sNomMembre.equals("ncodigo")?mWD_nCodigo:sNomMembre.equals("ncustomerid")?mWD_nCustomerID:sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:sNomMembre.equals("nusuarioid")?mWD_nUsuarioID:sNomMembre.equals("sprovinciaidnombre")?mWD_sProvinciaIDNombre:super.getMembreByName(sNomMembre) ;
	}

	/**
	 * Retourne la fiche d'un membre par son index.
	 * @param nIndice Index du membre recherché.
	 * @param membre Variable recevant la fiche du membre recherché.
	 * @return <code>true</code> si un membre possède cet index, sinon <code>false</code>.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// Positions 0 to 8 follow declaration order. Reordering the cases moves members for any
		// caller working by index.
		switch(nIndice) {
			case 0:
				membre.m_refMembre = this.mWD_nMunicipioID ;
				membre.m_strNomMembre = "mWD_nMunicipioID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nMunicipioID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 1:
				membre.m_refMembre = this.mWD_nCodPostal ;
				membre.m_strNomMembre = "mWD_nCodPostal" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nCodPostal" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 2:
				membre.m_refMembre = this.mWD_sNombre ;
				membre.m_strNomMembre = "mWD_sNombre" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sNombre" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 3:
				membre.m_refMembre = this.mWD_nProvinciaID ;
				membre.m_strNomMembre = "mWD_nProvinciaID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nProvinciaID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 4:
				// nCodigo is held in a WDChaineU, the same type as sNombre, not in WDEntier8 like
				// the other n-prefixed members.
				membre.m_refMembre = this.mWD_nCodigo ;
				membre.m_strNomMembre = "mWD_nCodigo" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nCodigo" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 5:
				membre.m_refMembre = this.mWD_nCustomerID ;
				membre.m_strNomMembre = "mWD_nCustomerID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nCustomerID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 6:
				membre.m_refMembre = this.mWD_dtFechaHoraUsuario ;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 7:
				membre.m_refMembre = this.mWD_nUsuarioID ;
				membre.m_strNomMembre = "mWD_nUsuarioID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nUsuarioID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 8:
				membre.m_refMembre = this.mWD_sProvinciaIDNombre ;
				membre.m_strNomMembre = "mWD_sProvinciaIDNombre" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sProvinciaIDNombre" ;
				membre.m_bSerialisable = true ;
				return true ;
			default:
				// Rebases inherited indices by this class's nine members, so 9 becomes 0 and 12
				// becomes 3. The constant must match the case count.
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

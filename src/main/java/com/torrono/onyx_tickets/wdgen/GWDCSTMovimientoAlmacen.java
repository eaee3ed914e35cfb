package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Record of seventeen members, each created as its own typed object. The runtime reaches them by
 * name through getMembreByName and by position through getMembreByIndex. Both lookups must list
 * the same members, so a member added to one must also be added to the other.
 */
class GWDCSTMovimientoAlmacen extends WDStructure {

	// Declaration des membres
	/**
	* Propriété nMovimientoAlmacenID
	*/
	public WDObjet mWD_nMovimientoAlmacenID = new WDEntier8() ;
	/**
	* Propriété nCustomerID
	*/
	public WDObjet mWD_nCustomerID = new WDEntier8() ;
	/**
	* Propriété nEmpresaID
	*/
	public WDObjet mWD_nEmpresaID = new WDEntier8() ;
	/**
	* Propriété nUsuarioID
	*/
	public WDObjet mWD_nUsuarioID = new WDEntier8() ;
	/**
	* Propriété dtFechaHoraUsuario
	*/
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure() ;
	/**
	* Propriété dFecha
	*/
	public WDObjet mWD_dFecha = new WDDate() ;
	/**
	* Propriété sNombre
	*/
	public WDObjet mWD_sNombre = new WDChaineU() ;
	/**
	* Propriété sDescripcion
	*/
	public WDObjet mWD_sDescripcion = new WDChaineU() ;
	/**
	* Propriété rCantidadAlmacen
	*/
	public WDObjet mWD_rCantidadAlmacen = new WDReel() ;
	/**
	* Propriété rCantidadPrecio
	*/
	public WDObjet mWD_rCantidadPrecio = new WDReel() ;
	/**
	* Propriété rPrecio
	*/
	public WDObjet mWD_rPrecio = new WDReel() ;
	/**
	* Propriété rDto1
	*/
	public WDObjet mWD_rDto1 = new WDReel() ;
	/**
	* Propriété rDto2
	*/
	public WDObjet mWD_rDto2 = new WDReel() ;
	/**
	* Propriété rDto3
	*/
	public WDObjet mWD_rDto3 = new WDReel() ;
	/**
	* Propriété sConcepto
	*/
	public WDObjet mWD_sConcepto = new WDChaineU() ;
	/**
	* Propriété nArticuloID
	*/
	public WDObjet mWD_nArticuloID = new WDEntier8() ;
	/**
	* Propriété nMailingID
	*/
	public WDObjet mWD_nMailingID = new WDEntier8() ;

	/**
	 * Constructeur par défaut.<br>
	 * <br>
	 * Cette méthode est appelée lors de la création de l'objet par l'application :<br>
	 * <br>
	 *   - Initialisation des données membres (après l'appel au constructeur de la super classe)
	 */
	public GWDCSTMovimientoAlmacen()  {
		// Java runs the field initializers only after super() returns, so the superclass
		// constructor sees every mWD_ member still null.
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
		// Keys are all lower case and compared with equals, so only an already lowercased name
		// matches. "nMovimientoAlmacenID" as written falls through to the superclass. A null name
		// throws NullPointerException at the first equals. Any name not listed here is resolved by
		// the superclass.
		return sNomMembre.equals("nmovimientoalmacenid")?mWD_nMovimientoAlmacenID:sNomMembre.equals("ncustomerid")?mWD_nCustomerID:sNomMembre.equals("nempresaid")?mWD_nEmpresaID:sNomMembre.equals("nusuarioid")?mWD_nUsuarioID:sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:sNomMembre.equals("dfecha")?mWD_dFecha:sNomMembre.equals("snombre")?mWD_sNombre:sNomMembre.equals("sdescripcion")?mWD_sDescripcion:sNomMembre.equals("rcantidadalmacen")?mWD_rCantidadAlmacen:sNomMembre.equals("rcantidadprecio")?mWD_rCantidadPrecio:sNomMembre.equals("rprecio")?mWD_rPrecio:sNomMembre.equals("rdto1")?mWD_rDto1:sNomMembre.equals("rdto2")?mWD_rDto2:sNomMembre.equals("rdto3")?mWD_rDto3:sNomMembre.equals("sconcepto")?mWD_sConcepto:sNomMembre.equals("narticuloid")?mWD_nArticuloID:sNomMembre.equals("nmailingid")?mWD_nMailingID:super.getMembreByName(sNomMembre) ;
	}

	/**
	 * Retourne la fiche d'un membre par son index.
	 * @param nIndice Index du membre recherché.
	 * @param membre Variable recevant la fiche du membre recherché.
	 * @return <code>true</code> si un membre possède cet index, sinon <code>false</code>.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// Case numbers fix member positions from 0 to 16 in declaration order. Reordering the
		// cases changes where each member is found by index.
		switch(nIndice) {
			case 0:
				membre.m_refMembre = this.mWD_nMovimientoAlmacenID ;
				// m_strNomMembre carries the Java field name with its mWD_ prefix, while
				// m_strNomMembreWL below carries the name without it, in its mixed case.
				membre.m_strNomMembre = "mWD_nMovimientoAlmacenID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nMovimientoAlmacenID" ;
				// Every member here is flagged serialisable and non-static. A member left out of
				// this switch is not reported by index at all.
				membre.m_bSerialisable = true ;
				return true ;
			case 1:
				membre.m_refMembre = this.mWD_nCustomerID ;
				membre.m_strNomMembre = "mWD_nCustomerID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nCustomerID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 2:
				membre.m_refMembre = this.mWD_nEmpresaID ;
				membre.m_strNomMembre = "mWD_nEmpresaID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nEmpresaID" ;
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
				membre.m_refMembre = this.mWD_dtFechaHoraUsuario ;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 5:
				membre.m_refMembre = this.mWD_dFecha ;
				membre.m_strNomMembre = "mWD_dFecha" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "dFecha" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 6:
				membre.m_refMembre = this.mWD_sNombre ;
				membre.m_strNomMembre = "mWD_sNombre" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sNombre" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 7:
				membre.m_refMembre = this.mWD_sDescripcion ;
				membre.m_strNomMembre = "mWD_sDescripcion" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sDescripcion" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 8:
				membre.m_refMembre = this.mWD_rCantidadAlmacen ;
				membre.m_strNomMembre = "mWD_rCantidadAlmacen" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "rCantidadAlmacen" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 9:
				membre.m_refMembre = this.mWD_rCantidadPrecio ;
				membre.m_strNomMembre = "mWD_rCantidadPrecio" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "rCantidadPrecio" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 10:
				membre.m_refMembre = this.mWD_rPrecio ;
				membre.m_strNomMembre = "mWD_rPrecio" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "rPrecio" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 11:
				membre.m_refMembre = this.mWD_rDto1 ;
				membre.m_strNomMembre = "mWD_rDto1" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "rDto1" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 12:
				membre.m_refMembre = this.mWD_rDto2 ;
				membre.m_strNomMembre = "mWD_rDto2" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "rDto2" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 13:
				membre.m_refMembre = this.mWD_rDto3 ;
				membre.m_strNomMembre = "mWD_rDto3" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "rDto3" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 14:
				membre.m_refMembre = this.mWD_sConcepto ;
				membre.m_strNomMembre = "mWD_sConcepto" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sConcepto" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 15:
				membre.m_refMembre = this.mWD_nArticuloID ;
				membre.m_strNomMembre = "mWD_nArticuloID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nArticuloID" ;
				membre.m_bSerialisable = true ;
				return true ;
			case 16:
				membre.m_refMembre = this.mWD_nMailingID ;
				membre.m_strNomMembre = "mWD_nMailingID" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nMailingID" ;
				membre.m_bSerialisable = true ;
				return true ;
			default:
				// Indices past this class's 17 members are rebased for the superclass: 17 becomes
				// 0 and 20 becomes 3. The constant must equal the number of cases above, or
				// inherited members are skipped or hidden. A negative index also lands here and is
				// shifted further, so -1 becomes -18.
				return super.getMembreByIndex(nIndice-17,membre) ;
		}
	}

	/**
	 * Retourne une propriété à partir de son nom.
	 * @param sNomPropriete Nom de la propriété recherchée.
	 * @return Instance de la propriété recherchée or <code>null</code>.
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		// This class declares no property of its own, so every property lookup by name goes to the
		// superclass. Members are reached through getMembreByName instead.
		return super.getProprieteByName(sNomPropriete) ;
	}

	/**
	 * Retourne une propriété à partir de son index.
	 * @param nIndice Position de la propriété recherchée.
	 * @return Instance de la propriété recherchée or <code>null</code>.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		// The index is passed on unchanged here, unlike getMembreByIndex, which subtracts its
		// member count first.
		return super.getProprieteByIndex(nIndice) ;
	}

}

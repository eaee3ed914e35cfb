/*
 * Holds one material clocking record as 12 typed members and exposes them to the WD runtime by
 * lower-case name and by position 0 to 11. Anything these lookups do not match goes to the
 * WDStructure base class. Both lookups walk the members in declaration order, and the default
 * index branch subtracts the member count, so the field list, the name chain and the switch must
 * change together. Property lookups pass through to the base class unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Beans structure GWDCSTFichajeCaptadorMaterial.<br>
 * 
 */
class GWDCSTFichajeCaptadorMaterial extends WDStructure
{
	public WDObjet mWD_nFichajeCaptadorMaterialID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_nEmpleadoID = new WDEntier8();
	/**
	 * nReservaMaterialID and nUbicacionID are plain integer keys; this structure stores them but
	 * looks nothing up with them.
	 */
	public WDObjet mWD_nReservaMaterialID = new WDEntier8();
	/**
	 * As in the other clocking structures, dtFechaHora and dtFechaHoraUsuario are two distinct
	 * date-time members, told apart only by their full lower-case names.
	 */
	public WDObjet mWD_dtFechaHora = new WDDateHeure();
	public WDObjet mWD_nUbicacionID = new WDEntier8();
	public WDObjet mWD_sLote = new WDChaineU();
	/**
	 * The quantity uses a real type, like the real-typed quantities in the other clocking
	 * structures. A fractional amount can be held here.
	 */
	public WDObjet mWD_rCantidad = new WDReel();
	public WDObjet mWD_bBajado = new WDBooleen();
	/**
	 * Constructeur.<br>
	 */
	public GWDCSTFichajeCaptadorMaterial()
	{
		// Member initializers run right after this base constructor call returns, so all 12
		// members exist once construction finishes.
		super();
	}
	
	/**
	 * Accéder aux données des membres de la structure.<br>
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Comparison is exact and case-sensitive, so only lower-case names such as
		// "nreservamaterialid" match, and a null name throws NullPointerException before any
		// fallback. Names shared with the other clocking structures, such as "slote" or "bbajado",
		// resolve to this instance's own fields.
		return					sNomMembre.equals("nfichajecaptadormaterialid")	?mWD_nFichajeCaptadorMaterialID :					sNomMembre.equals("ncustomerid")				?mWD_nCustomerID			//  Identificador del dato de clientes interno.
			:					sNomMembre.equals("nempresaid")					?mWD_nEmpresaID			//  Identificador de la unidad productiva.
			:					sNomMembre.equals("dtfechahorausuario")			?mWD_dtFechaHoraUsuario
			:					sNomMembre.equals("nusuarioid")					?mWD_nUsuarioID
			:					sNomMembre.equals("nempleadoid")				?mWD_nEmpleadoID
			:					sNomMembre.equals("nreservamaterialid")			?mWD_nReservaMaterialID
			:					sNomMembre.equals("dtfechahora")				?mWD_dtFechaHora
			:					sNomMembre.equals("nubicacionid")				?mWD_nUbicacionID
			:					sNomMembre.equals("slote")						?mWD_sLote
			:					sNomMembre.equals("rcantidad")					?mWD_rCantidad			//  Indica la cantidad del material a fichar.
			:					sNomMembre.equals("bbajado")					?mWD_bBajado			//  Para si se ha bajado al servidor

													: super.getMembreByName(sNomMembre);
	}
	
	/**
	 * Accéder aux données des membres de la structure grâce à leur index.<br>
	 */
	protected boolean getMembreByIndex(int nIndiceMembre, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		// Case numbers follow declaration order, so index 6 yields nReservaMaterialID and index 11
		// yields bBajado, the last own member; every case is flagged non-static and serializable.
		switch (nIndiceMembre)
		{
		     case 0 :
				membre.m_refMembre = mWD_nFichajeCaptadorMaterialID;
				membre.m_strNomMembre="mWD_nFichajeCaptadorMaterialID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nFichajeCaptadorMaterialID";
				membre.m_bSerialisable = true;
				break;
										
               case 1 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre="mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				break;
										
               case 2 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre="mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
										
               case 3 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
										
               case 4 :
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre="mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
										
               case 5 :
				membre.m_refMembre = mWD_nEmpleadoID;
				membre.m_strNomMembre="mWD_nEmpleadoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpleadoID";
				membre.m_bSerialisable = true;
				break;
										
               case 6 :
				membre.m_refMembre = mWD_nReservaMaterialID;
				membre.m_strNomMembre="mWD_nReservaMaterialID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nReservaMaterialID";
				membre.m_bSerialisable = true;
				break;
										
               case 7 :
				membre.m_refMembre = mWD_dtFechaHora;
				membre.m_strNomMembre="mWD_dtFechaHora";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHora";
				membre.m_bSerialisable = true;
				break;
										
               case 8 :
				membre.m_refMembre = mWD_nUbicacionID;
				membre.m_strNomMembre="mWD_nUbicacionID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUbicacionID";
				membre.m_bSerialisable = true;
				break;
										
               case 9 :
				membre.m_refMembre = mWD_sLote;
				membre.m_strNomMembre="mWD_sLote";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sLote";
				membre.m_bSerialisable = true;
				break;
										
               case 10 :
				membre.m_refMembre = mWD_rCantidad;
				membre.m_strNomMembre="mWD_rCantidad";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rCantidad";
				membre.m_bSerialisable = true;
				break;
										
               case 11 :
				membre.m_refMembre = mWD_bBajado;
				membre.m_strNomMembre="mWD_bBajado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bBajado";
				membre.m_bSerialisable = true;
				break;
										
			default :
				// Indices from 12 on are rebased for the base class, so 12 becomes its first
				// member (0) and 15 its fourth (3). The 12 must stay equal to the number of cases
				// above.
				bTrouve = super.getMembreByIndex(nIndiceMembre-12,membre);
				break;
		}
		return bTrouve;
	}
	
	/**
	 * Procédure associée à un membre de la structure.<br>
	 */
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// This structure has no property procedures of its own, so the name goes to the base class
		// as given.
		WDPropriete viTmp = super.getProprieteByName(sNomPropriete);
		return viTmp;
	}
	
	/**
	 * Procédure associée à un membre de la structure.<br>
	 */
	protected WDPropriete getProprieteByIndex(int nIndiceMembre)
	{
		// An offset of 0 leaves the index as it is, because no own properties come before those of
		// the base class.
		WDPropriete proprieteTmp = super.getProprieteByIndex(nIndiceMembre-0);
		return proprieteTmp;
	}
}

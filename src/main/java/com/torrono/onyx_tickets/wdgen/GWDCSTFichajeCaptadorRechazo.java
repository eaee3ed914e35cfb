/*
 * Holds one rejection record as 9 typed members, linked to a clocking record through
 * nFichajeCaptadorID, and exposes them to the WD runtime by lower-case name and by position 0 to
 * 8. Lookups that miss, whether by name or by a position of 9 or more, are handed to the
 * WDStructure base class, with positions shifted down by 9. Property lookups add nothing and go to
 * the base class unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Beans structure GWDCSTFichajeCaptadorRechazo.<br>
 * 
 */
class GWDCSTFichajeCaptadorRechazo extends WDStructure
{
	public WDObjet mWD_nFichajeCaptadorRechazoID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_nTipoRechazoID = new WDEntier8();
	/**
	 * rCantidadRechazada is real-typed, like the quantity members of the other clocking
	 * structures, so a fractional rejected amount fits.
	 */
	public WDObjet mWD_rCantidadRechazada = new WDReel();
	/**
	 * Carries the same name and integer type as the key member of GWDCSTFichajeCaptador; the value
	 * is only stored, and nothing here checks that such a record exists.
	 */
	public WDObjet mWD_nFichajeCaptadorID = new WDEntier8();
	public WDObjet mWD_bBajado = new WDBooleen();
	/**
	 * Constructeur.<br>
	 */
	public GWDCSTFichajeCaptadorRechazo()
	{
		// Member initializers run right after this base constructor call returns, so all 9 members
		// exist once construction finishes.
		super();
	}
	
	/**
	 * Accéder aux données des membres de la structure.<br>
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Names must be passed in lower case: "rcantidadrechazada" matches, while
		// "rCantidadRechazada" falls through to the base class. A null name throws
		// NullPointerException at the first comparison.
		return					sNomMembre.equals("nfichajecaptadorrechazoid")	?mWD_nFichajeCaptadorRechazoID :					sNomMembre.equals("nempresaid")					?mWD_nEmpresaID			//  Identificador de empresa
			:					sNomMembre.equals("ncustomerid")				?mWD_nCustomerID		//  Customer
			:					sNomMembre.equals("dtfechahorausuario")			?mWD_dtFechaHoraUsuario	//  Fecha hora en que se ha generado
			:					sNomMembre.equals("nusuarioid")					?mWD_nUsuarioID			//  Usuario
			:					sNomMembre.equals("ntiporechazoid")				?mWD_nTipoRechazoID		//  Motivo de rechazo
			:					sNomMembre.equals("rcantidadrechazada")			?mWD_rCantidadRechazada	//  Cantidad rechazada
			:					sNomMembre.equals("nfichajecaptadorid")			?mWD_nFichajeCaptadorID	//  Identificador del fichaje del operario
			:					sNomMembre.equals("bbajado")					?mWD_bBajado			//  Para si se ha bajado al servidor

													: super.getMembreByName(sNomMembre);
	}
	
	/**
	 * Accéder aux données des membres de la structure grâce à leur index.<br>
	 */
	protected boolean getMembreByIndex(int nIndiceMembre, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		// Positions follow declaration order, so index 1 is nEmpresaID here but nCustomerID in the
		// material structure; code that walks members by position must not assume the clocking
		// structures share a layout.
		switch (nIndiceMembre)
		{
		     case 0 :
				membre.m_refMembre = mWD_nFichajeCaptadorRechazoID;
				membre.m_strNomMembre="mWD_nFichajeCaptadorRechazoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nFichajeCaptadorRechazoID";
				membre.m_bSerialisable = true;
				break;
										
               case 1 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre="mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
										
               case 2 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre="mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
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
				membre.m_refMembre = mWD_nTipoRechazoID;
				membre.m_strNomMembre="mWD_nTipoRechazoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTipoRechazoID";
				membre.m_bSerialisable = true;
				break;
										
               case 6 :
				membre.m_refMembre = mWD_rCantidadRechazada;
				membre.m_strNomMembre="mWD_rCantidadRechazada";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rCantidadRechazada";
				membre.m_bSerialisable = true;
				break;
										
               case 7 :
				membre.m_refMembre = mWD_nFichajeCaptadorID;
				membre.m_strNomMembre="mWD_nFichajeCaptadorID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nFichajeCaptadorID";
				membre.m_bSerialisable = true;
				break;
										
               case 8 :
				membre.m_refMembre = mWD_bBajado;
				membre.m_strNomMembre="mWD_bBajado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bBajado";
				membre.m_bSerialisable = true;
				break;
										
			default :
				// A position of 9 or more is rebased for the base class, so 9 becomes 0 and 11
				// becomes 2; the 9 must equal the number of cases above.
				bTrouve = super.getMembreByIndex(nIndiceMembre-9,membre);
				break;
		}
		return bTrouve;
	}
	
	/**
	 * Procédure associée à un membre de la structure.<br>
	 */
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// No own property procedures exist, so the name is passed to the base class unchanged.
		WDPropriete viTmp = super.getProprieteByName(sNomPropriete);
		return viTmp;
	}
	
	/**
	 * Procédure associée à un membre de la structure.<br>
	 */
	protected WDPropriete getProprieteByIndex(int nIndiceMembre)
	{
		// The offset of 0 leaves the index as it is, unlike the member lookup, which shifts
		// indices by 9.
		WDPropriete proprieteTmp = super.getProprieteByIndex(nIndiceMembre-0);
		return proprieteTmp;
	}
}

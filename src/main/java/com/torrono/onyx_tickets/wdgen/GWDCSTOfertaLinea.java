/*
 * Holds a fixed record of eighteen typed values, six of them WDMonetaire amounts, and exposes them
 * to the base WDStructure. getMembreByName resolves a lowercase name to the live field.
 * getMembreByIndex fills a WDClasse.Membre descriptor for positions 0 to 17, following declaration
 * order. Unmatched names and higher positions go to the base structure, and both property lookups
 * delegate entirely, so no properties are added.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCSTOfertaLinea extends WDStructure
{	
	/**
	 *	Propriétés de l'objet. <br>
	*/
	public WDObjet mWD_nOfertaLineaID = new WDEntier8();
	public WDObjet mWD_nOfertaID = new WDEntier8();
	/**
	 * A separate member from mWD_nOfertaID above, with its own name key "nofertaid_mov" and
	 * position 2. The two never resolve to each other because lookups compare whole strings.
	 */
	public WDObjet mWD_nOfertaID_Mov = new WDEntier8();
	public WDObjet mWD_nArticuloID = new WDEntier8();
	public WDObjet mWD_nCantidad = new WDEntier8();
	/**
	 * WDMonetaire is the type for amounts here: every x-prefixed member uses it, while nCantidad
	 * stays a WDEntier8.
	 */
	public WDObjet mWD_xImporte = new WDMonetaire();
	public WDObjet mWD_sDescripcion = new WDChaineU();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_sNombre = new WDChaineU();
	public WDObjet mWD_xPrecioVenta = new WDMonetaire();
	/**
	 * Three members of the same type, numbered 11, 12 and 13 in getMembreByIndex and keyed "xdto1"
	 * to "xdto3" by name.
	 */
	public WDObjet mWD_xDto1 = new WDMonetaire();
	public WDObjet mWD_xDto2 = new WDMonetaire();
	public WDObjet mWD_xDto3 = new WDMonetaire();
	/**
	 * The upper-case ID spelling only affects the Java and descriptor names; the name key stays
	 * "nusuarioid".
	 */
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_xPrecio = new WDMonetaire();
	public WDObjet mWD_nLinea = new WDEntier8();


	/**
	 * Nothing to set up here: every field already gets its own value object from its declaration.
	 */
	public GWDCSTOfertaLinea()
	{
	}

	/**
	 * Returns the field object itself rather than a copy, so the caller acts on this record's
	 * member.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// The chain is checked top to bottom with exact, case-sensitive matches, so order only
		// matters for speed as long as keys stay distinct and lowercase. For example, "xprecio"
		// reaches mWD_xPrecio only after sixteen earlier comparisons fail, and it never matches
		// "xprecioventa".
		return  sNomMembre.equals("nofertalineaid")?mWD_nOfertaLineaID:
		 		sNomMembre.equals("nofertaid")?mWD_nOfertaID:
		 		sNomMembre.equals("nofertaid_mov")?mWD_nOfertaID_Mov:
		 		sNomMembre.equals("narticuloid")?mWD_nArticuloID:
		 		sNomMembre.equals("ncantidad")?mWD_nCantidad:
		 		sNomMembre.equals("ximporte")?mWD_xImporte:
		 		sNomMembre.equals("sdescripcion")?mWD_sDescripcion:
		 		sNomMembre.equals("ncustomerid")?mWD_nCustomerID:
		 		sNomMembre.equals("nempresaid")?mWD_nEmpresaID:
		 		sNomMembre.equals("snombre")?mWD_sNombre:
		 		sNomMembre.equals("xprecioventa")?mWD_xPrecioVenta:
		 		sNomMembre.equals("xdto1")?mWD_xDto1:
		 		sNomMembre.equals("xdto2")?mWD_xDto2:
		 		sNomMembre.equals("xdto3")?mWD_xDto3:
		 		sNomMembre.equals("nusuarioid")?mWD_nUsuarioID:
		 		sNomMembre.equals("dtfechahorausuario")?mWD_dtFechaHoraUsuario:
		 		sNomMembre.equals("xprecio")?mWD_xPrecio:
		 		sNomMembre.equals("nlinea")?mWD_nLinea:
				super.getMembreByName(sNomMembre);

}

/**
 * Writes into the supplied descriptor and reports through the return value whether a member was
 * found. A new field needs a case here, an entry in getMembreByName and a matching rise in the
 * offset of the default branch.
 */
protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) { 
	// True for all local cases; only the default branch can replace it.
	boolean bTrouve = true;
	switch(nIndice)
	{
		// Every case records five things: the live field, the Java name, the name stripped of mWD_
		// with its case kept, non-static, and serialisable.
		case 0 :
			membre.m_refMembre = mWD_nOfertaLineaID;
			membre.m_strNomMembre = "mWD_nOfertaLineaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nOfertaLineaID";
			membre.m_bSerialisable = true;
			break;
		case 1 :
			membre.m_refMembre = mWD_nOfertaID;
			membre.m_strNomMembre = "mWD_nOfertaID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nOfertaID";
			membre.m_bSerialisable = true;
			break;
		case 2 :
			membre.m_refMembre = mWD_nOfertaID_Mov;
			membre.m_strNomMembre = "mWD_nOfertaID_Mov";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nOfertaID_Mov";
			membre.m_bSerialisable = true;
			break;
		case 3 :
			membre.m_refMembre = mWD_nArticuloID;
			membre.m_strNomMembre = "mWD_nArticuloID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nArticuloID";
			membre.m_bSerialisable = true;
			break;
		case 4 :
			membre.m_refMembre = mWD_nCantidad;
			membre.m_strNomMembre = "mWD_nCantidad";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCantidad";
			membre.m_bSerialisable = true;
			break;
		case 5 :
			membre.m_refMembre = mWD_xImporte;
			membre.m_strNomMembre = "mWD_xImporte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "xImporte";
			membre.m_bSerialisable = true;
			break;
		case 6 :
			membre.m_refMembre = mWD_sDescripcion;
			membre.m_strNomMembre = "mWD_sDescripcion";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sDescripcion";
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
			membre.m_refMembre = mWD_sNombre;
			membre.m_strNomMembre = "mWD_sNombre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNombre";
			membre.m_bSerialisable = true;
			break;
		case 10 :
			membre.m_refMembre = mWD_xPrecioVenta;
			membre.m_strNomMembre = "mWD_xPrecioVenta";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "xPrecioVenta";
			membre.m_bSerialisable = true;
			break;
		case 11 :
			membre.m_refMembre = mWD_xDto1;
			membre.m_strNomMembre = "mWD_xDto1";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "xDto1";
			membre.m_bSerialisable = true;
			break;
		case 12 :
			membre.m_refMembre = mWD_xDto2;
			membre.m_strNomMembre = "mWD_xDto2";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "xDto2";
			membre.m_bSerialisable = true;
			break;
		case 13 :
			membre.m_refMembre = mWD_xDto3;
			membre.m_strNomMembre = "mWD_xDto3";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "xDto3";
			membre.m_bSerialisable = true;
			break;
		case 14 :
			membre.m_refMembre = mWD_nUsuarioID;
			membre.m_strNomMembre = "mWD_nUsuarioID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nUsuarioID";
			membre.m_bSerialisable = true;
			break;
		case 15 :
			membre.m_refMembre = mWD_dtFechaHoraUsuario;
			membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dtFechaHoraUsuario";
			membre.m_bSerialisable = true;
			break;
		case 16 :
			membre.m_refMembre = mWD_xPrecio;
			membre.m_strNomMembre = "mWD_xPrecio";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "xPrecio";
			membre.m_bSerialisable = true;
			break;
		case 17 :
			membre.m_refMembre = mWD_nLinea;
			membre.m_strNomMembre = "mWD_nLinea";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nLinea";
			membre.m_bSerialisable = true;
			break;
		default:
			// The offset equals the eighteen local cases, so index 18 asks the parent for its
			// member 0, and 20 for member 2.
			bTrouve=super.getMembreByIndex(nIndice-18,membre);
			break;
	}
	return bTrouve;
}

/**
 * Both property lookups add nothing and answer whatever the base structure answers.
 */
protected WDPropriete getProprieteByName(String sNomPropriete) { 
	return  super.getProprieteByName(sNomPropriete);
}

protected WDPropriete getProprieteByIndex(int indice) {
	return  super.getProprieteByIndex(indice);
}

}

/*
 * Holds one line record of twenty typed values and exposes each value to the runtime by lowercase
 * name or by zero-based index. It is the element type that the array allocator in
 * GWDCSTPedidoVentaCabecera creates. Beyond these lookups there is no logic: fields come from
 * their initialisers, and the name chain and the index switch must list the same members. Names
 * and indices not found here go to the parent WDStructure, with indices shifted by this class's
 * twenty members.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;

class GWDCSTPedidoVentaLinea extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * The body is empty because each field's initialiser has already created its value object by
	 * the time this body runs.
	 */
	public GWDCSTPedidoVentaLinea()
	{
	}
	
	/**
	 * Returns the field object for a lowercase key, using exact, case-sensitive comparisons.
	 * "rdto1" yields mWD_rDto1, but "rDto1" finds no match and is resolved by
	 * super.getMembreByName. A null name throws NullPointerException at the first equals call.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Some keys, such as "ncustomerid" and "npedidoventacabeceraid", also exist in
		// GWDCSTPedidoVentaCabecera, but each class resolves them to its own field objects. The
		// values stay independent unless other code copies between them.
		return sNomMembre.equals("npedidoventalineaid")
			? mWD_nPedidoVentaLineaID
			: sNomMembre.equals("npedidoventalineaid_mov")
			? mWD_nPedidoVentaLineaID_MOV
			: sNomMembre.equals("ncustomerid")
			? mWD_nCustomerID
			: sNomMembre.equals("nempresaid")
			? mWD_nEmpresaID
			: sNomMembre.equals("nusuarioid")
			? mWD_nUsuarioID
			: sNomMembre.equals("dtfechahorausuario")
			? mWD_dtFechaHoraUsuario
			: sNomMembre.equals("nlinea")
			? mWD_nLinea
			: sNomMembre.equals("narticuloid")
			? mWD_nArticuloID
			: sNomMembre.equals("snombre")
			? mWD_sNombre
			: sNomMembre.equals("rcantidad")
			? mWD_rCantidad
			: sNomMembre.equals("rprecioventa")
			? mWD_rPrecioVenta
			: sNomMembre.equals("rdto1")
			? mWD_rDto1
			: sNomMembre.equals("rimporteventa")
			? mWD_rImporteVenta
			: sNomMembre.equals("rporcentajeiva")
			? mWD_rPorcentajeIVA
			: sNomMembre.equals("rporcentajerecargo")
			? mWD_rPorcentajeRecargo
			: sNomMembre.equals("nivaid")
			? mWD_nIvaID
			: sNomMembre.equals("dfechaentregaprevistainterna")
			? mWD_dFechaEntregaPrevistaInterna
			: sNomMembre.equals("dfechaentregaprevistacliente")
			? mWD_dFechaEntregaPrevistaCliente
			: sNomMembre.equals("npedidoventacabeceraid")
			? mWD_nPedidoVentaCabeceraID
			: sNomMembre.equals("nalmacenid")
			? mWD_nAlmacenID
			: super.getMembreByName(sNomMembre);
	}
	
	/**
	 * Describes the member at position nIndice in the supplied descriptor: the field reference,
	 * its Java name, its m_strNomMembreWL name, non-static and serialisable. It returns true for
	 * positions 0 to 19 and the parent's answer for any other index.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bResultat = true;
		switch(nIndice)
		{
			// The case order follows field declaration order and defines the index each member has
			// for callers, so a new field must get a case here and a key in getMembreByName.
			case 0 :
				membre.m_refMembre = mWD_nPedidoVentaLineaID; 
				membre.m_strNomMembre = "mWD_nPedidoVentaLineaID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nPedidoVentaLineaID";
				membre.m_bSerialisable = true; 
				break;
			case 1 :
				membre.m_refMembre = mWD_nPedidoVentaLineaID_MOV; 
				membre.m_strNomMembre = "mWD_nPedidoVentaLineaID_MOV"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nPedidoVentaLineaID_MOV";
				membre.m_bSerialisable = true; 
				break;
			case 2 :
				membre.m_refMembre = mWD_nCustomerID; 
				membre.m_strNomMembre = "mWD_nCustomerID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true; 
				break;
			case 3 :
				membre.m_refMembre = mWD_nEmpresaID; 
				membre.m_strNomMembre = "mWD_nEmpresaID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true; 
				break;
			case 4 :
				membre.m_refMembre = mWD_nUsuarioID; 
				membre.m_strNomMembre = "mWD_nUsuarioID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nUsuarioID";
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
				membre.m_refMembre = mWD_nLinea; 
				membre.m_strNomMembre = "mWD_nLinea"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nLinea";
				membre.m_bSerialisable = true; 
				break;
			case 7 :
				membre.m_refMembre = mWD_nArticuloID; 
				membre.m_strNomMembre = "mWD_nArticuloID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nArticuloID";
				membre.m_bSerialisable = true; 
				break;
			case 8 :
				membre.m_refMembre = mWD_sNombre; 
				membre.m_strNomMembre = "mWD_sNombre"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "sNombre";
				membre.m_bSerialisable = true; 
				break;
			case 9 :
				membre.m_refMembre = mWD_rCantidad; 
				membre.m_strNomMembre = "mWD_rCantidad"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "rCantidad";
				membre.m_bSerialisable = true; 
				break;
			case 10 :
				membre.m_refMembre = mWD_rPrecioVenta; 
				membre.m_strNomMembre = "mWD_rPrecioVenta"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "rPrecioVenta";
				membre.m_bSerialisable = true; 
				break;
			case 11 :
				membre.m_refMembre = mWD_rDto1; 
				membre.m_strNomMembre = "mWD_rDto1"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "rDto1";
				membre.m_bSerialisable = true; 
				break;
			case 12 :
				membre.m_refMembre = mWD_rImporteVenta; 
				membre.m_strNomMembre = "mWD_rImporteVenta"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "rImporteVenta";
				membre.m_bSerialisable = true; 
				break;
			case 13 :
				membre.m_refMembre = mWD_rPorcentajeIVA; 
				membre.m_strNomMembre = "mWD_rPorcentajeIVA"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "rPorcentajeIVA";
				membre.m_bSerialisable = true; 
				break;
			case 14 :
				membre.m_refMembre = mWD_rPorcentajeRecargo; 
				membre.m_strNomMembre = "mWD_rPorcentajeRecargo"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "rPorcentajeRecargo";
				membre.m_bSerialisable = true; 
				break;
			case 15 :
				membre.m_refMembre = mWD_nIvaID; 
				membre.m_strNomMembre = "mWD_nIvaID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nIvaID";
				membre.m_bSerialisable = true; 
				break;
			case 16 :
				membre.m_refMembre = mWD_dFechaEntregaPrevistaInterna; 
				membre.m_strNomMembre = "mWD_dFechaEntregaPrevistaInterna"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "dFechaEntregaPrevistaInterna";
				membre.m_bSerialisable = true; 
				break;
			case 17 :
				membre.m_refMembre = mWD_dFechaEntregaPrevistaCliente; 
				membre.m_strNomMembre = "mWD_dFechaEntregaPrevistaCliente"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "dFechaEntregaPrevistaCliente";
				membre.m_bSerialisable = true; 
				break;
			case 18 :
				membre.m_refMembre = mWD_nPedidoVentaCabeceraID; 
				membre.m_strNomMembre = "mWD_nPedidoVentaCabeceraID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nPedidoVentaCabeceraID";
				membre.m_bSerialisable = true; 
				break;
			case 19 :
				membre.m_refMembre = mWD_nAlmacenID; 
				membre.m_strNomMembre = "mWD_nAlmacenID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nAlmacenID";
				membre.m_bSerialisable = true; 
				break;
			default :
				// Subtracting 20, the number of own cases, maps higher indices onto the parent's
				// members. Index 20 becomes the parent's 0 and index 22 becomes its 2. This
				// constant must track the case count.
				bResultat = super.getMembreByIndex(nIndice - 20, membre);
				break;
		}
		return bResultat;
	}
	
	
	/**
	 * These public fields are the same objects that both lookups return, so reassigning one
	 * detaches it from references handed out earlier.
	 */
	public WDObjet mWD_nPedidoVentaLineaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nPedidoVentaLineaID_MOV = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nCustomerID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nEmpresaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nUsuarioID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_dtFechaHoraUsuario = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	
	public WDObjet mWD_nLinea = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nArticuloID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_sNombre = new fr.pcsoft.wdjava.core.types.WDChaineU();
	
	/**
	 * The six WDReel fields are plain stored values. Nothing in this class computes rImporteVenta
	 * from rCantidad, rPrecioVenta or rDto1, so any relation between them must be kept by the code
	 * that fills them.
	 */
	public WDObjet mWD_rCantidad = new fr.pcsoft.wdjava.core.types.WDReel();
	
	public WDObjet mWD_rPrecioVenta = new fr.pcsoft.wdjava.core.types.WDReel();
	
	public WDObjet mWD_rDto1 = new fr.pcsoft.wdjava.core.types.WDReel();
	
	public WDObjet mWD_rImporteVenta = new fr.pcsoft.wdjava.core.types.WDReel();
	
	public WDObjet mWD_rPorcentajeIVA = new fr.pcsoft.wdjava.core.types.WDReel();
	
	public WDObjet mWD_rPorcentajeRecargo = new fr.pcsoft.wdjava.core.types.WDReel();
	
	public WDObjet mWD_nIvaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_dFechaEntregaPrevistaInterna = new fr.pcsoft.wdjava.core.types.WDDate();
	
	public WDObjet mWD_dFechaEntregaPrevistaCliente = new fr.pcsoft.wdjava.core.types.WDDate();
	
	/**
	 * This class never fills this field from another object. It holds whatever callers store
	 * through the lookups or the public field.
	 */
	public WDObjet mWD_nPedidoVentaCabeceraID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nAlmacenID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	
	/**
	 * Property lookup by name is passed straight to the parent without any handling here.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String sNomPropriete) {
		return super.getProprieteByName(sNomPropriete);
	}
	/**
	 * Adding zero leaves property indices unchanged for the parent, while member indices are
	 * shifted by 20 in getMembreByIndex.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice) {
		return super.getProprieteByIndex(nIndice + 0);
	}
}

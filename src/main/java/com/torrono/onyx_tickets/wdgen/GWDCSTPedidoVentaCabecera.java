/*
 * Holds one record of twenty-three typed values as a WDStructure subclass and lets the runtime
 * reach each value either by a lowercase name or by a zero-based index. Every field is created by
 * its own initialiser, so each instance starts with fresh value objects, including an array whose
 * allocator builds GWDCSTPedidoVentaLinea elements. getMembreByName and getMembreByIndex must list
 * the same fields, and each name key is the lowercase form of the name set in m_strNomMembreWL.
 * Any lookup that matches nothing here goes to the parent class, and indices are shifted past this
 * class's own members.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;

class GWDCSTPedidoVentaCabecera extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * The body is empty because every field below is initialised by its own initialiser, which
	 * Java runs before this body.
	 */
	public GWDCSTPedidoVentaCabecera()
	{
	}
	
	/**
	 * Resolves a member through a chain of exact, case-sensitive equals checks and returns the
	 * field object itself, so a write through the result changes this instance. Keys are all
	 * lowercase: "nnumero" returns mWD_nNumero, while "nNumero" matches nothing here and falls
	 * through to super.getMembreByName. A null name throws NullPointerException at the first
	 * equals call.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Each key appears once, so the order of the checks only changes how many comparisons run.
		// A new field needs a key here and a matching case in getMembreByIndex, or the two lookups
		// disagree.
		return sNomMembre.equals("npedidoventacabeceraid")
			? mWD_nPedidoVentaCabeceraID
			: sNomMembre.equals("npedidoventacabeceraid_mov")
			? mWD_nPedidoVentaCabeceraID_MOV
			: sNomMembre.equals("ncustomerid")
			? mWD_nCustomerID
			: sNomMembre.equals("nempresaid")
			? mWD_nEmpresaID
			: sNomMembre.equals("nusuarioid")
			? mWD_nUsuarioID
			: sNomMembre.equals("dtfechahorausuario")
			? mWD_dtFechaHoraUsuario
			: sNomMembre.equals("nseriepedidoid")
			? mWD_nSeriePedidoID
			: sNomMembre.equals("nnumero")
			? mWD_nNumero
			: sNomMembre.equals("dfecha")
			? mWD_dFecha
			: sNomMembre.equals("sreferenciacliente")
			? mWD_sReferenciaCliente
			: sNomMembre.equals("nclienteid")
			? mWD_nClienteID
			: sNomMembre.equals("ndireccionenvioid")
			? mWD_nDireccionEnvioID
			: sNomMembre.equals("snotageneral")
			? mWD_sNotaGeneral
			: sNomMembre.equals("spedidopor")
			? mWD_sPedidoPor
			: sNomMembre.equals("dfechaentregaprevistainterna")
			? mWD_dFechaEntregaPrevistaInterna
			: sNomMembre.equals("dfechaentregaprevistacliente")
			? mWD_dFechaEntregaPrevistaCliente
			: sNomMembre.equals("sestado")
			? mWD_sEstado
			: sNomMembre.equals("ntarifaventaid")
			? mWD_nTarifaVentaID
			: sNomMembre.equals("nalmacenid")
			? mWD_nAlmacenID
			: sNomMembre.equals("ntipopedidoid")
			? mWD_nTipoPedidoID
			: sNomMembre.equals("nrepresentanteid")
			? mWD_nRepresentanteID
			: sNomMembre.equals("bdescargado")
			? mWD_bDescargado
			: sNomMembre.equals("arrlineas")
			? mWD_arrLineas
			: super.getMembreByName(sNomMembre);
	}
	
	/**
	 * Fills the given Membre descriptor for position nIndice and reports whether a member exists
	 * there. Positions 0 to 22 describe this class's fields in declaration order. Each is marked
	 * non-static and serialisable and carries both the Java field name and the m_strNomMembreWL
	 * name.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Stays true for every own field, and only the default branch replaces it, with the
		// parent's answer.
		boolean bResultat = true;
		switch(nIndice)
		{
			// The case numbers fix the member order that index-based callers see, so inserting a
			// field in the middle renumbers every later member.
			case 0 :
				membre.m_refMembre = mWD_nPedidoVentaCabeceraID; 
				membre.m_strNomMembre = "mWD_nPedidoVentaCabeceraID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nPedidoVentaCabeceraID";
				membre.m_bSerialisable = true; 
				break;
			case 1 :
				membre.m_refMembre = mWD_nPedidoVentaCabeceraID_MOV; 
				membre.m_strNomMembre = "mWD_nPedidoVentaCabeceraID_MOV"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nPedidoVentaCabeceraID_MOV";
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
				membre.m_refMembre = mWD_nSeriePedidoID; 
				membre.m_strNomMembre = "mWD_nSeriePedidoID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nSeriePedidoID";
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
				membre.m_refMembre = mWD_dFecha; 
				membre.m_strNomMembre = "mWD_dFecha"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "dFecha";
				membre.m_bSerialisable = true; 
				break;
			case 9 :
				membre.m_refMembre = mWD_sReferenciaCliente; 
				membre.m_strNomMembre = "mWD_sReferenciaCliente"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "sReferenciaCliente";
				membre.m_bSerialisable = true; 
				break;
			case 10 :
				membre.m_refMembre = mWD_nClienteID; 
				membre.m_strNomMembre = "mWD_nClienteID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nClienteID";
				membre.m_bSerialisable = true; 
				break;
			case 11 :
				membre.m_refMembre = mWD_nDireccionEnvioID; 
				membre.m_strNomMembre = "mWD_nDireccionEnvioID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nDireccionEnvioID";
				membre.m_bSerialisable = true; 
				break;
			case 12 :
				membre.m_refMembre = mWD_sNotaGeneral; 
				membre.m_strNomMembre = "mWD_sNotaGeneral"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "sNotaGeneral";
				membre.m_bSerialisable = true; 
				break;
			case 13 :
				membre.m_refMembre = mWD_sPedidoPor; 
				membre.m_strNomMembre = "mWD_sPedidoPor"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "sPedidoPor";
				membre.m_bSerialisable = true; 
				break;
			case 14 :
				membre.m_refMembre = mWD_dFechaEntregaPrevistaInterna; 
				membre.m_strNomMembre = "mWD_dFechaEntregaPrevistaInterna"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "dFechaEntregaPrevistaInterna";
				membre.m_bSerialisable = true; 
				break;
			case 15 :
				membre.m_refMembre = mWD_dFechaEntregaPrevistaCliente; 
				membre.m_strNomMembre = "mWD_dFechaEntregaPrevistaCliente"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "dFechaEntregaPrevistaCliente";
				membre.m_bSerialisable = true; 
				break;
			case 16 :
				membre.m_refMembre = mWD_sEstado; 
				membre.m_strNomMembre = "mWD_sEstado"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "sEstado";
				membre.m_bSerialisable = true; 
				break;
			case 17 :
				membre.m_refMembre = mWD_nTarifaVentaID; 
				membre.m_strNomMembre = "mWD_nTarifaVentaID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nTarifaVentaID";
				membre.m_bSerialisable = true; 
				break;
			case 18 :
				membre.m_refMembre = mWD_nAlmacenID; 
				membre.m_strNomMembre = "mWD_nAlmacenID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nAlmacenID";
				membre.m_bSerialisable = true; 
				break;
			case 19 :
				membre.m_refMembre = mWD_nTipoPedidoID; 
				membre.m_strNomMembre = "mWD_nTipoPedidoID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nTipoPedidoID";
				membre.m_bSerialisable = true; 
				break;
			case 20 :
				membre.m_refMembre = mWD_nRepresentanteID; 
				membre.m_strNomMembre = "mWD_nRepresentanteID"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "nRepresentanteID";
				membre.m_bSerialisable = true; 
				break;
			case 21 :
				membre.m_refMembre = mWD_bDescargado; 
				membre.m_strNomMembre = "mWD_bDescargado"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "bDescargado";
				membre.m_bSerialisable = true; 
				break;
			case 22 :
				membre.m_refMembre = mWD_arrLineas; 
				membre.m_strNomMembre = "mWD_arrLineas"; 
				membre.m_bStatique = false; 
				membre.m_strNomMembreWL = "arrLineas";
				membre.m_bSerialisable = true; 
				break;
			default :
				// Subtracting 23, the count of own cases, places the parent's members right after
				// this class's. Index 23 becomes the parent's 0 and index 25 becomes its 2. Adding
				// or removing a case means changing this constant too.
				bResultat = super.getMembreByIndex(nIndice - 23, membre);
				break;
		}
		return bResultat;
	}
	
	
	/**
	 * The fields are public and not final, and both lookups hand out these same references. If a
	 * field is reassigned later, references obtained earlier still point at the old object.
	 */
	public WDObjet mWD_nPedidoVentaCabeceraID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nPedidoVentaCabeceraID_MOV = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nCustomerID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nEmpresaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nUsuarioID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	/**
	 * This is the only date-time value in the record, while the WDDate fields further down hold
	 * dates alone.
	 */
	public WDObjet mWD_dtFechaHoraUsuario = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	
	public WDObjet mWD_nSeriePedidoID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nNumero = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_dFecha = new fr.pcsoft.wdjava.core.types.WDDate();
	
	public WDObjet mWD_sReferenciaCliente = new fr.pcsoft.wdjava.core.types.WDChaineU();
	
	public WDObjet mWD_nClienteID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nDireccionEnvioID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_sNotaGeneral = new fr.pcsoft.wdjava.core.types.WDChaineU();
	
	public WDObjet mWD_sPedidoPor = new fr.pcsoft.wdjava.core.types.WDChaineU();
	
	public WDObjet mWD_dFechaEntregaPrevistaInterna = new fr.pcsoft.wdjava.core.types.WDDate();
	
	public WDObjet mWD_dFechaEntregaPrevistaCliente = new fr.pcsoft.wdjava.core.types.WDDate();
	
	public WDObjet mWD_sEstado = new fr.pcsoft.wdjava.core.types.WDChaineU();
	
	public WDObjet mWD_nTarifaVentaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nAlmacenID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nTipoPedidoID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_nRepresentanteID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	
	public WDObjet mWD_bDescargado = new fr.pcsoft.wdjava.core.types.WDBooleen();
	
	/**
	 * An array of GWDCSTPedidoVentaLinea values. The anonymous allocator tells the array how to
	 * build each element, returning a new, separate instance from every creerInstance call and
	 * reporting that class from getClasseWD.
	 */
	public WDObjet mWD_arrLineas = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
			public fr.pcsoft.wdjava.core.WDObjet creerInstance() { return new GWDCSTPedidoVentaLinea(); }
			public Class getClasseWD() { return GWDCSTPedidoVentaLinea.class; }
			public int getTypeWL(){ return 36; }
			public boolean isDynamique(){ return false; }
		});
	
	
	/**
	 * Property lookup by name adds nothing at this level and forwards straight to the parent.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String sNomPropriete) {
		return super.getProprieteByName(sNomPropriete);
	}
	/**
	 * The offset is zero, so property indices reach the parent unchanged, unlike member indices,
	 * which getMembreByIndex shifts by 23.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice) {
		return super.getProprieteByIndex(nIndice + 0);
	}
}

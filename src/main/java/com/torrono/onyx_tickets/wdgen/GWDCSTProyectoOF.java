/*
 * Holds one record of 27 typed values as public WDObjet fields of a WDStructure: 8-byte integers,
 * Unicode strings, dates, date-times, one boolean and one real. The framework reaches each field
 * in two ways. getMembreByName finds a field from its lowercase name. getMembreByIndex fills a
 * WDClasse.Membre descriptor for a position. Both lookups cover the same 27 fields, and anything
 * they do not match goes to the WDStructure superclass. Property lookups add nothing of their own
 * and pass straight to the superclass.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTProyectoOF extends WDStructure
{
	/**
	 * Each field gets its own empty typed value when the structure is built. Callers and both
	 * lookup methods therefore work on the same instances. getMembreByIndex numbers the fields in
	 * this declaration order, from 0 here to 26 at mWD_nAlmacenID, so reordering or inserting
	 * fields means renumbering its cases to match.
	 */
	public WDObjet mWD_nProyecto_OFID = new WDEntier8();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_sTipo = new WDChaineU();
	public WDObjet mWD_nSCodigoProyecto_OF = new WDEntier8();
	public WDObjet mWD_sReferencia = new WDChaineU();
	public WDObjet mWD_sNombre = new WDChaineU();
	public WDObjet mWD_nMailingID = new WDEntier8();
	public WDObjet mWD_nUsuarioId = new WDEntier8();
	public WDObjet mWD_dFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_dFechaHoraUsuarioCierre = new WDDateHeure();
	public WDObjet mWD_nDUsuarioIdCierre = new WDEntier8();
	public WDObjet mWD_bPublico = new WDBooleen();
	public WDObjet mWD_nProyecto_ofTipoID = new WDEntier8();
	public WDObjet mWD_nNivel = new WDEntier8();
	public WDObjet mWD_dFechainicio = new WDDate();
	public WDObjet mWD_dFechaTerminacion = new WDDate();
	public WDObjet mWD_dFechaCreacion = new WDDate();
	public WDObjet mWD_sTipoFabricacion = new WDChaineU();
	public WDObjet mWD_sEstado = new WDChaineU();
	public WDObjet mWD_sEsObra = new WDChaineU();
	public WDObjet mWD_nProcesoID = new WDEntier8();
	public WDObjet mWD_nPedidoVentaLineaID = new WDEntier8();
	public WDObjet mWD_nProyecto_OF_PadreID = new WDEntier8();
	public WDObjet mWD_nArticuloID = new WDEntier8();
	/**
	 * This is the only WDReel field; every other numeric field is a WDEntier8.
	 */
	public WDObjet mWD_rCantidadPrevista = new WDReel();
	public WDObjet mWD_nAlmacenID = new WDEntier8();

	/**
	 * The body is empty because every field has already been set by its initializer before the
	 * constructor body runs.
	 */
	public GWDCSTProyectoOF()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys are all lowercase and compared with case-sensitive equals, so the caller must pass
		// the name already lowercased. For example, "nalmacenid" returns mWD_nAlmacenID, but
		// "nAlmacenID" matches nothing here and falls through to super.getMembreByName. Tests run
		// in declaration order and stop at the first match. A null name throws
		// NullPointerException at the first equals call. A new field needs a key added here as
		// well as a case in getMembreByIndex.
		return  sNomMembre.equals("nproyecto_ofid")?mWD_nProyecto_OFID:sNomMembre.equals("ncustomerid")?mWD_nCustomerID:sNomMembre.equals("nempresaid")?mWD_nEmpresaID:sNomMembre.equals("stipo")?mWD_sTipo:sNomMembre.equals("nscodigoproyecto_of")?mWD_nSCodigoProyecto_OF:sNomMembre.equals("sreferencia")?mWD_sReferencia:sNomMembre.equals("snombre")?mWD_sNombre:sNomMembre.equals("nmailingid")?mWD_nMailingID:sNomMembre.equals("nusuarioid")?mWD_nUsuarioId:sNomMembre.equals("dfechahorausuario")?mWD_dFechaHoraUsuario:sNomMembre.equals("dfechahorausuariocierre")?mWD_dFechaHoraUsuarioCierre:sNomMembre.equals("ndusuarioidcierre")?mWD_nDUsuarioIdCierre:sNomMembre.equals("bpublico")?mWD_bPublico:sNomMembre.equals("nproyecto_oftipoid")?mWD_nProyecto_ofTipoID:sNomMembre.equals("nnivel")?mWD_nNivel:sNomMembre.equals("dfechainicio")?mWD_dFechainicio:sNomMembre.equals("dfechaterminacion")?mWD_dFechaTerminacion:sNomMembre.equals("dfechacreacion")?mWD_dFechaCreacion:sNomMembre.equals("stipofabricacion")?mWD_sTipoFabricacion:sNomMembre.equals("sestado")?mWD_sEstado:sNomMembre.equals("sesobra")?mWD_sEsObra:sNomMembre.equals("nprocesoid")?mWD_nProcesoID:sNomMembre.equals("npedidoventalineaid")?mWD_nPedidoVentaLineaID:sNomMembre.equals("nproyecto_of_padreid")?mWD_nProyecto_OF_PadreID:sNomMembre.equals("narticuloid")?mWD_nArticuloID:sNomMembre.equals("rcantidadprevista")?mWD_rCantidadPrevista:sNomMembre.equals("nalmacenid")?mWD_nAlmacenID:super.getMembreByName(sNomMembre);
	}

	/**
	 * Fills the caller's descriptor in place rather than returning a new one. For indices 0 to 26,
	 * each case stores the field reference, its Java name, its WL name, and the non-static and
	 * serializable flags.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Every local case leaves this true; only the default branch replaces it with the
		// superclass's answer.
		boolean result = true;
		switch (nIndice)
		{
			case 0 :
				// Assigns the field object itself, so the descriptor refers to the same instance
				// this structure holds.
				membre.m_refMembre = this.mWD_nProyecto_OFID;
				membre.m_strNomMembre = "mWD_nProyecto_OFID";
				membre.m_bStatique = false;
				// The WL name is the Java name without the mWD_ prefix. Lowercasing it gives the
				// getMembreByName key, so the two lookups line up: "nProyecto_OFID" here,
				// "nproyecto_ofid" there.
				membre.m_strNomMembreWL = "nProyecto_OFID";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = this.mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = this.mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = this.mWD_sTipo;
				membre.m_strNomMembre = "mWD_sTipo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTipo";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = this.mWD_nSCodigoProyecto_OF;
				membre.m_strNomMembre = "mWD_nSCodigoProyecto_OF";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nSCodigoProyecto_OF";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = this.mWD_sReferencia;
				membre.m_strNomMembre = "mWD_sReferencia";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sReferencia";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = this.mWD_sNombre;
				membre.m_strNomMembre = "mWD_sNombre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNombre";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = this.mWD_nMailingID;
				membre.m_strNomMembre = "mWD_nMailingID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nMailingID";
				membre.m_bSerialisable = true;
				break;
			case 8 :
				membre.m_refMembre = this.mWD_nUsuarioId;
				membre.m_strNomMembre = "mWD_nUsuarioId";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioId";
				membre.m_bSerialisable = true;
				break;
			case 9 :
				membre.m_refMembre = this.mWD_dFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
			case 10 :
				membre.m_refMembre = this.mWD_dFechaHoraUsuarioCierre;
				membre.m_strNomMembre = "mWD_dFechaHoraUsuarioCierre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dFechaHoraUsuarioCierre";
				membre.m_bSerialisable = true;
				break;
			case 11 :
				// The WL name keeps the field's own spelling "nDUsuarioIdCierre", and its name key
				// is "ndusuarioidcierre".
				membre.m_refMembre = this.mWD_nDUsuarioIdCierre;
				membre.m_strNomMembre = "mWD_nDUsuarioIdCierre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nDUsuarioIdCierre";
				membre.m_bSerialisable = true;
				break;
			case 12 :
				membre.m_refMembre = this.mWD_bPublico;
				membre.m_strNomMembre = "mWD_bPublico";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bPublico";
				membre.m_bSerialisable = true;
				break;
			case 13 :
				membre.m_refMembre = this.mWD_nProyecto_ofTipoID;
				membre.m_strNomMembre = "mWD_nProyecto_ofTipoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nProyecto_ofTipoID";
				membre.m_bSerialisable = true;
				break;
			case 14 :
				membre.m_refMembre = this.mWD_nNivel;
				membre.m_strNomMembre = "mWD_nNivel";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nNivel";
				membre.m_bSerialisable = true;
				break;
			case 15 :
				membre.m_refMembre = this.mWD_dFechainicio;
				membre.m_strNomMembre = "mWD_dFechainicio";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dFechainicio";
				membre.m_bSerialisable = true;
				break;
			case 16 :
				membre.m_refMembre = this.mWD_dFechaTerminacion;
				membre.m_strNomMembre = "mWD_dFechaTerminacion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dFechaTerminacion";
				membre.m_bSerialisable = true;
				break;
			case 17 :
				membre.m_refMembre = this.mWD_dFechaCreacion;
				membre.m_strNomMembre = "mWD_dFechaCreacion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dFechaCreacion";
				membre.m_bSerialisable = true;
				break;
			case 18 :
				membre.m_refMembre = this.mWD_sTipoFabricacion;
				membre.m_strNomMembre = "mWD_sTipoFabricacion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTipoFabricacion";
				membre.m_bSerialisable = true;
				break;
			case 19 :
				membre.m_refMembre = this.mWD_sEstado;
				membre.m_strNomMembre = "mWD_sEstado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sEstado";
				membre.m_bSerialisable = true;
				break;
			case 20 :
				membre.m_refMembre = this.mWD_sEsObra;
				membre.m_strNomMembre = "mWD_sEsObra";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sEsObra";
				membre.m_bSerialisable = true;
				break;
			case 21 :
				membre.m_refMembre = this.mWD_nProcesoID;
				membre.m_strNomMembre = "mWD_nProcesoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nProcesoID";
				membre.m_bSerialisable = true;
				break;
			case 22 :
				membre.m_refMembre = this.mWD_nPedidoVentaLineaID;
				membre.m_strNomMembre = "mWD_nPedidoVentaLineaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nPedidoVentaLineaID";
				membre.m_bSerialisable = true;
				break;
			case 23 :
				membre.m_refMembre = this.mWD_nProyecto_OF_PadreID;
				membre.m_strNomMembre = "mWD_nProyecto_OF_PadreID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nProyecto_OF_PadreID";
				membre.m_bSerialisable = true;
				break;
			case 24 :
				membre.m_refMembre = this.mWD_nArticuloID;
				membre.m_strNomMembre = "mWD_nArticuloID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nArticuloID";
				membre.m_bSerialisable = true;
				break;
			case 25 :
				// Index 25 is the only position that returns a WDReel.
				membre.m_refMembre = this.mWD_rCantidadPrevista;
				membre.m_strNomMembre = "mWD_rCantidadPrevista";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rCantidadPrevista";
				membre.m_bSerialisable = true;
				break;
			case 26 :
				membre.m_refMembre = this.mWD_nAlmacenID;
				membre.m_strNomMembre = "mWD_nAlmacenID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAlmacenID";
				membre.m_bSerialisable = true;
				break;
			default :
				// Indices at or past 27 are rebased by the 27 local members, so the superclass
				// sees its own members numbered from 0. For example, index 27 asks super for its
				// member 0, and index 30 for member 3. The returned boolean then comes from super.
				// If a field is added above, this offset must rise with the case count.
				result = super.getMembreByIndex(nIndice-27, membre);
				break;
		}
		return result;
	}

	/**
	 * No properties are declared here, so every name goes to the superclass unchanged.
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is 0 because no local properties come before the superclass's. This is unlike
		// the member lookup, which skips 27 local members.
		return super.getProprieteByIndex(nIndice+0);
	}
}

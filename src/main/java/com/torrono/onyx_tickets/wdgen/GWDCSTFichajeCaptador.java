/*
 * Holds one clocking record as 23 typed members and exposes them to the WD runtime by name and by
 * position. The runtime reaches a member either through getMembreByName, which matches a
 * lower-case name, or through getMembreByIndex, which fills a Membre descriptor for positions 0 to
 * 22. Anything neither method matches falls through to the WDStructure base class. Both lookups
 * list the members in declaration order, so the field list, the name chain and the switch must
 * change together, and the offset in the default branch must equal the member count. Property
 * lookups add nothing here and go straight to the base class.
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
 * Beans structure GWDCSTFichajeCaptador.<br>
 * 
 */
class GWDCSTFichajeCaptador extends WDStructure
{
	/**
	 * Every member starts as a new runtime value object of its declared type, and both lookups
	 * hand out the field reference itself, so a value written through one lookup is seen through
	 * the other.
	 */
	public WDObjet mWD_nFichajeCaptadorID = new WDEntier8();
	public WDObjet mWD_nProcesoID = new WDEntier8();
	/**
	 * dtFechaHora and dtFechaHoraUsuario, declared further down, are separate date-time members;
	 * the name lookup keeps them apart by full name, so "dtfechahora" never returns the user one.
	 */
	public WDObjet mWD_dtFechaHora = new WDDateHeure();
	public WDObjet mWD_nFactorOperario = new WDEntier8();
	public WDObjet mWD_nAccionID = new WDEntier8();
	public WDObjet mWD_nFactorMaquina = new WDEntier8();
	/**
	 * rCantidad is the only real-typed member here, while all the identifiers and the two factor
	 * members are integer-typed, so only the quantity can hold a fractional amount.
	 */
	public WDObjet mWD_rCantidad = new WDReel();
	public WDObjet mWD_nTipoInterrupcionID = new WDEntier8();
	public WDObjet mWD_sLote = new WDChaineU();
	public WDObjet mWD_bBajado = new WDBooleen();
	public WDObjet mWD_nCustomerID = new WDEntier8();
	public WDObjet mWD_nEmpresaID = new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
	public WDObjet mWD_nUsuarioID = new WDEntier8();
	public WDObjet mWD_nMaquinaID = new WDEntier8();
	public WDObjet mWD_nEmpleadoID = new WDEntier8();
	/**
	 * These three identifiers refer to other clocking records by integer key; this structure only
	 * stores the numbers and resolves nothing itself.
	 */
	public WDObjet mWD_nFichajeOrigenID = new WDEntier8();
	public WDObjet mWD_nFichajeCierreID = new WDEntier8();
	public WDObjet mWD_nFichajeUnionTemporalID = new WDEntier8();
	/**
	 * The three closing flags are only stored here; nothing in this class reads or acts on them.
	 */
	public WDObjet mWD_bCerrado = new WDBooleen();
	public WDObjet mWD_bCerrarProceso = new WDBooleen();
	public WDObjet mWD_bCerrarProyecto_OF = new WDBooleen();
	public WDObjet mWD_nCalendarioTurnoID = new WDEntier8();
	/**
	 * Constructeur.<br>
	 */
	public GWDCSTFichajeCaptador()
	{
		// Only the base constructor runs here; the member initializers above run right after it
		// returns, so every member exists once construction finishes.
		super();
	}
	
	/**
	 * Accéder aux données des membres de la structure.<br>
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Matching uses String.equals, so it is case-sensitive and the caller must pass the
		// all-lower-case name: "nprocesoid" matches, while "nProcesoID" misses and falls through
		// to the base class. A null name throws NullPointerException at the first test, before any
		// fallback. The tests run top to bottom, so if a name were ever listed twice, only its
		// first entry could be returned.
		return					sNomMembre.equals("nfichajecaptadorid")			?mWD_nFichajeCaptadorID	//  Fichaje principal
			:					sNomMembre.equals("nprocesoid")					?mWD_nProcesoID
			:					sNomMembre.equals("dtfechahora")				?mWD_dtFechaHora		//  Guarda D-H del sistema interno. 
			:					sNomMembre.equals("nfactoroperario")			?mWD_nFactorOperario	//  Saber quien lo ha activado.
			:					sNomMembre.equals("naccionid")					?mWD_nAccionID			//  Identificador de la tabla TT_ACCION que permite identificar si es ALTA, BAJA, etc..
			:					sNomMembre.equals("nfactormaquina")				?mWD_nFactorMaquina		//  Máquina que ha sido fichada.
			:					sNomMembre.equals("rcantidad")					?mWD_rCantidad			//  Información de cantidad.
			:					sNomMembre.equals("ntipointerrupcionid")		?mWD_nTipoInterrupcionID :					sNomMembre.equals("slote")						?mWD_sLote				//  Lote. 
			:					sNomMembre.equals("bbajado")					?mWD_bBajado			//  Para si se ha bajado al servidor.
			:					sNomMembre.equals("ncustomerid")				?mWD_nCustomerID		//  Identificador del dato de clientes interno.
			:					sNomMembre.equals("nempresaid")					?mWD_nEmpresaID			//  Identificador de la empresa.
			:					sNomMembre.equals("dtfechahorausuario")			?mWD_dtFechaHoraUsuario
			:					sNomMembre.equals("nusuarioid")					?mWD_nUsuarioID
			:					sNomMembre.equals("nmaquinaid")					?mWD_nMaquinaID			//  Identificador de máquinas interno.	
			:					sNomMembre.equals("nempleadoid")				?mWD_nEmpleadoID
			:					sNomMembre.equals("nfichajeorigenid")			?mWD_nFichajeOrigenID
			:					sNomMembre.equals("nfichajecierreid")			?mWD_nFichajeCierreID
			:					sNomMembre.equals("nfichajeuniontemporalid")	?mWD_nFichajeUnionTemporalID
			:					sNomMembre.equals("bcerrado")					?mWD_bCerrado			//  Indica si el fichaje está cerrado (fichaje a 0)
			:					sNomMembre.equals("bcerrarproceso")				?mWD_bCerrarProceso		//  Indica si se va a cerrar el proceso
			:					sNomMembre.equals("bcerrarproyecto_of")			?mWD_bCerrarProyecto_OF	//  Indica si hay que cerrar el proyecto

			:					sNomMembre.equals("ncalendarioturnoid")			?mWD_nCalendarioTurnoID

													: super.getMembreByName(sNomMembre);
	}
	
	/**
	 * Accéder aux données des membres de la structure grâce à leur index.<br>
	 */
	protected boolean getMembreByIndex(int nIndiceMembre, WDClasse.Membre membre)
	{
		// bTrouve stays true for every own member; only the default branch can change it, by
		// taking whatever the base class reports.
		boolean bTrouve = true;
		// Each case fills the descriptor with the field reference, the Java field name, the same
		// name without the mWD_ prefix, a non-static flag and a serializable flag. Case numbers
		// follow declaration order, so inserting a member in the middle shifts every later index.
		switch (nIndiceMembre)
		{
		     case 0 :
				membre.m_refMembre = mWD_nFichajeCaptadorID;
				membre.m_strNomMembre="mWD_nFichajeCaptadorID";
				membre.m_bStatique = false;
				// The prefix-free name is, in lower case, the key that getMembreByName accepts, so
				// renaming a member means changing the field, this string and the name chain
				// together.
				membre.m_strNomMembreWL = "nFichajeCaptadorID";
				// All 23 members are flagged serializable and non-static in the same way; none is
				// excluded.
				membre.m_bSerialisable = true;
				break;
										
               case 1 :
				membre.m_refMembre = mWD_nProcesoID;
				membre.m_strNomMembre="mWD_nProcesoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nProcesoID";
				membre.m_bSerialisable = true;
				break;
										
               case 2 :
				membre.m_refMembre = mWD_dtFechaHora;
				membre.m_strNomMembre="mWD_dtFechaHora";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHora";
				membre.m_bSerialisable = true;
				break;
										
               case 3 :
				membre.m_refMembre = mWD_nFactorOperario;
				membre.m_strNomMembre="mWD_nFactorOperario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nFactorOperario";
				membre.m_bSerialisable = true;
				break;
										
               case 4 :
				membre.m_refMembre = mWD_nAccionID;
				membre.m_strNomMembre="mWD_nAccionID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAccionID";
				membre.m_bSerialisable = true;
				break;
										
               case 5 :
				membre.m_refMembre = mWD_nFactorMaquina;
				membre.m_strNomMembre="mWD_nFactorMaquina";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nFactorMaquina";
				membre.m_bSerialisable = true;
				break;
										
               case 6 :
				membre.m_refMembre = mWD_rCantidad;
				membre.m_strNomMembre="mWD_rCantidad";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rCantidad";
				membre.m_bSerialisable = true;
				break;
										
               case 7 :
				membre.m_refMembre = mWD_nTipoInterrupcionID;
				membre.m_strNomMembre="mWD_nTipoInterrupcionID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTipoInterrupcionID";
				membre.m_bSerialisable = true;
				break;
										
               case 8 :
				membre.m_refMembre = mWD_sLote;
				membre.m_strNomMembre="mWD_sLote";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sLote";
				membre.m_bSerialisable = true;
				break;
										
               case 9 :
				membre.m_refMembre = mWD_bBajado;
				membre.m_strNomMembre="mWD_bBajado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bBajado";
				membre.m_bSerialisable = true;
				break;
										
               case 10 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre="mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				break;
										
               case 11 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre="mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				break;
										
               case 12 :
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario";
				membre.m_bSerialisable = true;
				break;
										
               case 13 :
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre="mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID";
				membre.m_bSerialisable = true;
				break;
										
               case 14 :
				membre.m_refMembre = mWD_nMaquinaID;
				membre.m_strNomMembre="mWD_nMaquinaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nMaquinaID";
				membre.m_bSerialisable = true;
				break;
										
               case 15 :
				membre.m_refMembre = mWD_nEmpleadoID;
				membre.m_strNomMembre="mWD_nEmpleadoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpleadoID";
				membre.m_bSerialisable = true;
				break;
										
               case 16 :
				membre.m_refMembre = mWD_nFichajeOrigenID;
				membre.m_strNomMembre="mWD_nFichajeOrigenID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nFichajeOrigenID";
				membre.m_bSerialisable = true;
				break;
										
               case 17 :
				membre.m_refMembre = mWD_nFichajeCierreID;
				membre.m_strNomMembre="mWD_nFichajeCierreID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nFichajeCierreID";
				membre.m_bSerialisable = true;
				break;
										
               case 18 :
				membre.m_refMembre = mWD_nFichajeUnionTemporalID;
				membre.m_strNomMembre="mWD_nFichajeUnionTemporalID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nFichajeUnionTemporalID";
				membre.m_bSerialisable = true;
				break;
										
               case 19 :
				membre.m_refMembre = mWD_bCerrado;
				membre.m_strNomMembre="mWD_bCerrado";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bCerrado";
				membre.m_bSerialisable = true;
				break;
										
               case 20 :
				membre.m_refMembre = mWD_bCerrarProceso;
				membre.m_strNomMembre="mWD_bCerrarProceso";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bCerrarProceso";
				membre.m_bSerialisable = true;
				break;
										
               case 21 :
				membre.m_refMembre = mWD_bCerrarProyecto_OF;
				membre.m_strNomMembre="mWD_bCerrarProyecto_OF";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bCerrarProyecto_OF";
				membre.m_bSerialisable = true;
				break;
										
               case 22 :
				// nCalendarioTurnoID is the last own member, so a new member would become case 23
				// and the default offset would have to rise to 24.
				membre.m_refMembre = mWD_nCalendarioTurnoID;
				membre.m_strNomMembre="mWD_nCalendarioTurnoID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCalendarioTurnoID";
				membre.m_bSerialisable = true;
				break;
										
			default :
				// Positions past this structure's 23 own members are rebased before the base class
				// is asked: index 25 becomes 2, the base's third member. The 23 must match the
				// number of cases above, or base members would become unreachable or misaligned.
				bTrouve = super.getMembreByIndex(nIndiceMembre-23,membre);
				break;
		}
		return bTrouve;
	}
	
	/**
	 * Procédure associée à un membre de la structure.<br>
	 */
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// No member of this structure has a property procedure of its own, so the name is passed
		// to the base class unchanged.
		WDPropriete viTmp = super.getProprieteByName(sNomPropriete);
		return viTmp;
	}
	
	/**
	 * Procédure associée à un membre de la structure.<br>
	 */
	protected WDPropriete getProprieteByIndex(int nIndiceMembre)
	{
		// The offset of 0 passes the index through unchanged, because this structure adds no
		// properties; member indices, in contrast, are shifted by 23.
		WDPropriete proprieteTmp = super.getProprieteByIndex(nIndiceMembre-0);
		return proprieteTmp;
	}
}

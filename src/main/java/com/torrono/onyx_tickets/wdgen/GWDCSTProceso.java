/*
 * Defines a fixed record of twenty-one typed values for the fr.pcsoft runtime. It holds eight-byte
 * integers, Unicode strings, date-times, reals and one boolean. The runtime can find each value by
 * lowercase name through a chain of string comparisons, or by zero-based position through a switch
 * that also describes the member. Both paths hand back the field objects themselves rather than
 * new values. Names and positions beyond the local set fall through to WDStructure, and positions
 * are shifted down by twenty-one so the parent's members follow these.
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

class GWDCSTProceso extends WDStructure
{
/**
 * Declaration order defines positions 0 to 20 in getMembreByIndex. A field inserted here must be
 * given a matching case, the later cases renumbered, and the offset of 21 in the default branch
 * raised.
 */
public WDObjet mWD_nProcesoID = new WDEntier8() ;
/**
 * Text members use WDChaineU, while the identifiers and counters beside them use WDEntier8. The
 * runtime therefore converts any value assigned through a returned reference to that member's own
 * type.
 */
public WDObjet mWD_sNombre = new WDChaineU() ;
public WDObjet mWD_nTipoProcesoID = new WDEntier8() ;
public WDObjet mWD_sDescripcionAmpliada = new WDChaineU() ;
public WDObjet mWD_nProyecto_OFID = new WDEntier8() ;
public WDObjet mWD_nCustomerID = new WDEntier8() ;
public WDObjet mWD_nEmpresaID = new WDEntier8() ;
public WDObjet mWD_nProcesoPadreID = new WDEntier8() ;
public WDObjet mWD_nNumeroOrden = new WDEntier8() ;
public WDObjet mWD_nUsuarioID = new WDEntier8() ;
public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure() ;
public WDObjet mWD_dtFechaHoraUsuarioCierre = new WDDateHeure() ;
public WDObjet mWD_nUsuarioIDCierre = new WDEntier8() ;
public WDObjet mWD_nNumeroProceso = new WDEntier8() ;
public WDObjet mWD_dtFechaHoraInicio = new WDDateHeure() ;
public WDObjet mWD_dtFechaHoraFin = new WDDateHeure() ;
public WDObjet mWD_sEstado = new WDChaineU() ;
/**
 * The two quantities are reals, unlike the integer identifiers, so they can hold fractional
 * amounts.
 */
public WDObjet mWD_rCantidadFabricacion = new WDReel() ;
public WDObjet mWD_rCantidadRechazada = new WDReel() ;
public WDObjet mWD_nMaquinaID = new WDEntier8() ;
/**
 * The only boolean member. It is also the last one, which is why getMembreByIndex stops its own
 * cases at 20.
 */
public WDObjet mWD_bExterno = new WDBooleen() ;

public GWDCSTProceso()
{
}

/**
 * Tries each lowercase name in declaration order and returns the first match. For "sestado",
 * seventeen comparisons run before mWD_sEstado is returned. The underscore in "nproyecto_ofid" is
 * part of the key, so "nproyectoofid" misses every branch and goes to the parent. A null name
 * throws NullPointerException at the first equals call.
 */
protected WDObjet getMembreByName(String sNomMembre)
{
	return 	sNomMembre.equals("nprocesoid") ? mWD_nProcesoID :
		sNomMembre.equals("snombre") ? mWD_sNombre :
		sNomMembre.equals("ntipoprocesoid") ? mWD_nTipoProcesoID :
		sNomMembre.equals("sdescripcionampliada") ? mWD_sDescripcionAmpliada :
		sNomMembre.equals("nproyecto_ofid") ? mWD_nProyecto_OFID :
		sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
		sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
		sNomMembre.equals("nprocesopadreid") ? mWD_nProcesoPadreID :
		sNomMembre.equals("nnumeroorden") ? mWD_nNumeroOrden :
		sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
		sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
		sNomMembre.equals("dtfechahorausuariocierre") ? mWD_dtFechaHoraUsuarioCierre :
		sNomMembre.equals("nusuarioidcierre") ? mWD_nUsuarioIDCierre :
		sNomMembre.equals("nnumeroproceso") ? mWD_nNumeroProceso :
		sNomMembre.equals("dtfechahorainicio") ? mWD_dtFechaHoraInicio :
		sNomMembre.equals("dtfechahorafin") ? mWD_dtFechaHoraFin :
		sNomMembre.equals("sestado") ? mWD_sEstado :
		sNomMembre.equals("rcantidadfabricacion") ? mWD_rCantidadFabricacion :
		sNomMembre.equals("rcantidadrechazada") ? mWD_rCantidadRechazada :
		sNomMembre.equals("nmaquinaid") ? mWD_nMaquinaID :
		sNomMembre.equals("bexterno") ? mWD_bExterno :
		super.getMembreByName(sNomMembre);
}
/**
 * No properties are declared in this structure, so property lookup by name goes straight to
 * WDStructure.
 */
protected WDPropriete getProprieteByName(String sNomPropriete)
{
	return super.getProprieteByName(sNomPropriete);
}
/**
 * Writes into the descriptor passed in rather than building one, and returns true whenever the
 * index is one of the twenty-one local members. For the local members, the descriptor pairs the
 * Java field name with the name without the mWD_ prefix, and marks the member as instance-level
 * and serialisable.
 */
protected boolean getMembreByIndex(int nIndice,WDClasse.Membre _membre_)
{
	boolean result = true;
	switch( nIndice )
	{
		// Each case sets all five descriptor fields. A reused descriptor therefore carries nothing
		// over from an earlier call for a local member.
		case 0 :
			_membre_.m_refMembre = mWD_nProcesoID;
			_membre_.m_strNomMembre = "mWD_nProcesoID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nProcesoID";
			_membre_.m_bSerialisable = true;
			break ;
		case 1 :
			_membre_.m_refMembre = mWD_sNombre;
			_membre_.m_strNomMembre = "mWD_sNombre";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "sNombre";
			_membre_.m_bSerialisable = true;
			break ;
		case 2 :
			_membre_.m_refMembre = mWD_nTipoProcesoID;
			_membre_.m_strNomMembre = "mWD_nTipoProcesoID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nTipoProcesoID";
			_membre_.m_bSerialisable = true;
			break ;
		case 3 :
			_membre_.m_refMembre = mWD_sDescripcionAmpliada;
			_membre_.m_strNomMembre = "mWD_sDescripcionAmpliada";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "sDescripcionAmpliada";
			_membre_.m_bSerialisable = true;
			break ;
		case 4 :
			_membre_.m_refMembre = mWD_nProyecto_OFID;
			_membre_.m_strNomMembre = "mWD_nProyecto_OFID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nProyecto_OFID";
			_membre_.m_bSerialisable = true;
			break ;
		case 5 :
			_membre_.m_refMembre = mWD_nCustomerID;
			_membre_.m_strNomMembre = "mWD_nCustomerID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nCustomerID";
			_membre_.m_bSerialisable = true;
			break ;
		case 6 :
			_membre_.m_refMembre = mWD_nEmpresaID;
			_membre_.m_strNomMembre = "mWD_nEmpresaID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nEmpresaID";
			_membre_.m_bSerialisable = true;
			break ;
		case 7 :
			_membre_.m_refMembre = mWD_nProcesoPadreID;
			_membre_.m_strNomMembre = "mWD_nProcesoPadreID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nProcesoPadreID";
			_membre_.m_bSerialisable = true;
			break ;
		case 8 :
			_membre_.m_refMembre = mWD_nNumeroOrden;
			_membre_.m_strNomMembre = "mWD_nNumeroOrden";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nNumeroOrden";
			_membre_.m_bSerialisable = true;
			break ;
		case 9 :
			_membre_.m_refMembre = mWD_nUsuarioID;
			_membre_.m_strNomMembre = "mWD_nUsuarioID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nUsuarioID";
			_membre_.m_bSerialisable = true;
			break ;
		case 10 :
			_membre_.m_refMembre = mWD_dtFechaHoraUsuario;
			_membre_.m_strNomMembre = "mWD_dtFechaHoraUsuario";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dtFechaHoraUsuario";
			_membre_.m_bSerialisable = true;
			break ;
		case 11 :
			_membre_.m_refMembre = mWD_dtFechaHoraUsuarioCierre;
			_membre_.m_strNomMembre = "mWD_dtFechaHoraUsuarioCierre";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dtFechaHoraUsuarioCierre";
			_membre_.m_bSerialisable = true;
			break ;
		case 12 :
			_membre_.m_refMembre = mWD_nUsuarioIDCierre;
			_membre_.m_strNomMembre = "mWD_nUsuarioIDCierre";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nUsuarioIDCierre";
			_membre_.m_bSerialisable = true;
			break ;
		case 13 :
			_membre_.m_refMembre = mWD_nNumeroProceso;
			_membre_.m_strNomMembre = "mWD_nNumeroProceso";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nNumeroProceso";
			_membre_.m_bSerialisable = true;
			break ;
		case 14 :
			_membre_.m_refMembre = mWD_dtFechaHoraInicio;
			_membre_.m_strNomMembre = "mWD_dtFechaHoraInicio";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dtFechaHoraInicio";
			_membre_.m_bSerialisable = true;
			break ;
		case 15 :
			_membre_.m_refMembre = mWD_dtFechaHoraFin;
			_membre_.m_strNomMembre = "mWD_dtFechaHoraFin";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "dtFechaHoraFin";
			_membre_.m_bSerialisable = true;
			break ;
		case 16 :
			_membre_.m_refMembre = mWD_sEstado;
			_membre_.m_strNomMembre = "mWD_sEstado";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "sEstado";
			_membre_.m_bSerialisable = true;
			break ;
		case 17 :
			_membre_.m_refMembre = mWD_rCantidadFabricacion;
			_membre_.m_strNomMembre = "mWD_rCantidadFabricacion";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "rCantidadFabricacion";
			_membre_.m_bSerialisable = true;
			break ;
		case 18 :
			_membre_.m_refMembre = mWD_rCantidadRechazada;
			_membre_.m_strNomMembre = "mWD_rCantidadRechazada";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "rCantidadRechazada";
			_membre_.m_bSerialisable = true;
			break ;
		case 19 :
			_membre_.m_refMembre = mWD_nMaquinaID;
			_membre_.m_strNomMembre = "mWD_nMaquinaID";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "nMaquinaID";
			_membre_.m_bSerialisable = true;
			break ;
		// Index 20 is the highest local position. Any larger value reaches the default branch.
		case 20 :
			_membre_.m_refMembre = mWD_bExterno;
			_membre_.m_strNomMembre = "mWD_bExterno";
			_membre_.m_bStatique = false;
			_membre_.m_strNomMembreWL = "bExterno";
			_membre_.m_bSerialisable = true;
			break ;
		// Indices from 21 up are passed on minus 21. Index 21 becomes the parent's member 0 and
		// index 25 its member 4, and the parent decides the return value.
		default :
			result = super.getMembreByIndex(nIndice-21,_membre_);
			break ;
	}
	return result ;
}
/**
 * Properties by position are likewise handled entirely by the parent.
 */
protected WDPropriete getProprieteByIndex(int nIndice)
{
	return super.getProprieteByIndex(nIndice) ;
}
}

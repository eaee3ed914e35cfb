/*
 * Holds one record of twenty typed values and lets the runtime reach each value either by its
 * lowercase name or by its position. getMembreByName and getMembreByIndex both hand out the same
 * field objects, so a value written through one lookup is seen through the other. Positions 0 to
 * 19 follow the field declaration order, and any name or position not matched here falls through
 * to the base structure. Adding, removing or reordering a field means changing the declarations,
 * the name chain and the switch together, and moving the base offset of 20. No properties are
 * declared, so both property lookups go straight to the base class.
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

/**
 * The lookups below return these field references themselves rather than copies, so a caller that
 * changes a returned value changes this instance.
 */
class GWDCSTTrabajo extends WDStructure
{
	/*Warning !! do not delete or modify the following code section*/
	/*<GWDCSTTrabajo>*/
	public WDObjet mWD_nTiempoTrabajoId=new WDEntier8();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	public WDObjet mWD_nEmpresaID=new WDEntier8();
	public WDObjet mWD_nProcesoID=new WDEntier8();
	public WDObjet mWD_nMailingID=new WDEntier8();
	/**
	 * dInicio and dFinal each hold a date together with a time of day.
	 */
	public WDObjet mWD_dInicio=new WDDateHeure();
	public WDObjet mWD_dFinal=new WDDateHeure();
	/**
	 * nTiempo is stored as its own integer; nothing in this structure derives it from dInicio and
	 * dFinal.
	 */
	public WDObjet mWD_nTiempo=new WDEntier8();
	public WDObjet mWD_nUsuarioID=new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();
	public WDObjet mWD_sConcepto=new WDChaineU();
	public WDObjet mWD_nEmpleadoID=new WDEntier8();
	public WDObjet mWD_bViaje=new WDBooleen();
	public WDObjet mWD_sNotas=new WDChaineU();
	public WDObjet mWD_nTrabajoID=new WDEntier8();
	public WDObjet mWD_nMotivoID=new WDEntier8();
	/**
	 * Unlike the other timestamps here, this field is a WDDate, holding a date with no time part.
	 */
	public WDObjet mWD_dFechaImputacion=new WDDate();
	public WDObjet mWD_nContactoID=new WDEntier8();
	public WDObjet mWD_dtFechaHoraNuevo=new WDDateHeure();
	public WDObjet mWD_dtFechaHoraModificado=new WDDateHeure();
	/*</GWDCSTTrabajo>*/
	/*Warning !! end of marked code section*/

	// Constructeur
	public GWDCSTTrabajo()
	{
		// super() runs first and the field initialisers run right after it, so every member is a
		// non-null object once construction finishes.
		super();
	}

	/**
	 * The name is matched with compareTo, which is case-sensitive, so only the all-lowercase
	 * spelling hits: "dinicio" returns mWD_dInicio, while "dInicio" misses every test and is
	 * passed to the base class. Tests run in declaration order, and the first equal string wins.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		/*Warning !! do not delete or modify the following code section*/
		/*<GetMembreByName>*/
		return 
		sNomMembre.compareTo("ntiempotrabajoid") == 0 ? mWD_nTiempoTrabajoId : (
		sNomMembre.compareTo("ncustomerid") == 0 ? mWD_nCustomerID : (
		sNomMembre.compareTo("nempresaid") == 0 ? mWD_nEmpresaID : (
		sNomMembre.compareTo("nprocesoid") == 0 ? mWD_nProcesoID : (
		sNomMembre.compareTo("nmailingid") == 0 ? mWD_nMailingID : (
		sNomMembre.compareTo("dinicio") == 0 ? mWD_dInicio : (
		sNomMembre.compareTo("dfinal") == 0 ? mWD_dFinal : (
		sNomMembre.compareTo("ntiempo") == 0 ? mWD_nTiempo : (
		sNomMembre.compareTo("nusuarioid") == 0 ? mWD_nUsuarioID : (
		sNomMembre.compareTo("dtfechahorausuario") == 0 ? mWD_dtFechaHoraUsuario : (
		sNomMembre.compareTo("sconcepto") == 0 ? mWD_sConcepto : (
		sNomMembre.compareTo("nempleadoid") == 0 ? mWD_nEmpleadoID : (
		sNomMembre.compareTo("bviaje") == 0 ? mWD_bViaje : (
		sNomMembre.compareTo("snotas") == 0 ? mWD_sNotas : (
		sNomMembre.compareTo("ntrabajoid") == 0 ? mWD_nTrabajoID : (
		sNomMembre.compareTo("nmotivoid") == 0 ? mWD_nMotivoID : (
		sNomMembre.compareTo("dfechaimputacion") == 0 ? mWD_dFechaImputacion : (
		sNomMembre.compareTo("ncontactoid") == 0 ? mWD_nContactoID : (
		sNomMembre.compareTo("dtfechahoranuevo") == 0 ? mWD_dtFechaHoraNuevo : (
		sNomMembre.compareTo("dtfechahoramodificado") == 0 ? mWD_dtFechaHoraModificado : (
		super.getMembreByName(sNomMembre)))))))))))))))))))));
		/*</GetMembreByName>*/
		/*Warning !! end of marked code section*/
	}

	/**
	 * Fills the descriptor supplied by the caller instead of returning one, and returns true for
	 * indices 0 to 19; the result for any other index comes from the base class.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		/*Warning !! do not delete or modify the following code section*/
		/*<GetMembreByIndex>*/
		boolean bResult=true;
		// Case numbers equal the declaration order, so the field declared k-th, counting from
		// zero, sits at index k.
		switch (nIndice)
		{
			case 0 :
				// ntiempotrabajoid
				membre.m_refMembre=mWD_nTiempoTrabajoId;
				// m_strNomMembre carries the Java field name with its mWD_ prefix, while
				// m_strNomMembreWL carries the bare name without it.
				membre.m_strNomMembre="mWD_nTiempoTrabajoId";
				// Every member here is per-instance and serialisable, so all twenty cases set
				// these same two flags.
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nTiempoTrabajoId";
				membre.m_bSerialisable=true;
				break;
			case 1 :
				// ncustomerid
				membre.m_refMembre=mWD_nCustomerID;
				membre.m_strNomMembre="mWD_nCustomerID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nCustomerID";
				membre.m_bSerialisable=true;
				break;
			case 2 :
				// nempresaid
				membre.m_refMembre=mWD_nEmpresaID;
				membre.m_strNomMembre="mWD_nEmpresaID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nEmpresaID";
				membre.m_bSerialisable=true;
				break;
			case 3 :
				// nprocesoid
				membre.m_refMembre=mWD_nProcesoID;
				membre.m_strNomMembre="mWD_nProcesoID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nProcesoID";
				membre.m_bSerialisable=true;
				break;
			case 4 :
				// nmailingid
				membre.m_refMembre=mWD_nMailingID;
				membre.m_strNomMembre="mWD_nMailingID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nMailingID";
				membre.m_bSerialisable=true;
				break;
			case 5 :
				// dinicio
				membre.m_refMembre=mWD_dInicio;
				membre.m_strNomMembre="mWD_dInicio";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="dInicio";
				membre.m_bSerialisable=true;
				break;
			case 6 :
				// dfinal
				membre.m_refMembre=mWD_dFinal;
				membre.m_strNomMembre="mWD_dFinal";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="dFinal";
				membre.m_bSerialisable=true;
				break;
			case 7 :
				// ntiempo
				membre.m_refMembre=mWD_nTiempo;
				membre.m_strNomMembre="mWD_nTiempo";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nTiempo";
				membre.m_bSerialisable=true;
				break;
			case 8 :
				// nusuarioid
				membre.m_refMembre=mWD_nUsuarioID;
				membre.m_strNomMembre="mWD_nUsuarioID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nUsuarioID";
				membre.m_bSerialisable=true;
				break;
			case 9 :
				// dtfechahorausuario
				membre.m_refMembre=mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="dtFechaHoraUsuario";
				membre.m_bSerialisable=true;
				break;
			case 10 :
				// sconcepto
				membre.m_refMembre=mWD_sConcepto;
				membre.m_strNomMembre="mWD_sConcepto";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="sConcepto";
				membre.m_bSerialisable=true;
				break;
			case 11 :
				// nempleadoid
				membre.m_refMembre=mWD_nEmpleadoID;
				membre.m_strNomMembre="mWD_nEmpleadoID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nEmpleadoID";
				membre.m_bSerialisable=true;
				break;
			case 12 :
				// bviaje
				membre.m_refMembre=mWD_bViaje;
				membre.m_strNomMembre="mWD_bViaje";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="bViaje";
				membre.m_bSerialisable=true;
				break;
			case 13 :
				// snotas
				membre.m_refMembre=mWD_sNotas;
				membre.m_strNomMembre="mWD_sNotas";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="sNotas";
				membre.m_bSerialisable=true;
				break;
			case 14 :
				// ntrabajoid
				membre.m_refMembre=mWD_nTrabajoID;
				membre.m_strNomMembre="mWD_nTrabajoID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nTrabajoID";
				membre.m_bSerialisable=true;
				break;
			case 15 :
				// nmotivoid
				membre.m_refMembre=mWD_nMotivoID;
				membre.m_strNomMembre="mWD_nMotivoID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nMotivoID";
				membre.m_bSerialisable=true;
				break;
			case 16 :
				// dfechaimputacion
				membre.m_refMembre=mWD_dFechaImputacion;
				membre.m_strNomMembre="mWD_dFechaImputacion";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="dFechaImputacion";
				membre.m_bSerialisable=true;
				break;
			case 17 :
				// ncontactoid
				membre.m_refMembre=mWD_nContactoID;
				membre.m_strNomMembre="mWD_nContactoID";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="nContactoID";
				membre.m_bSerialisable=true;
				break;
			case 18 :
				// dtfechahoranuevo
				membre.m_refMembre=mWD_dtFechaHoraNuevo;
				membre.m_strNomMembre="mWD_dtFechaHoraNuevo";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="dtFechaHoraNuevo";
				membre.m_bSerialisable=true;
				break;
			case 19 :
				// dtfechahoramodificado
				membre.m_refMembre=mWD_dtFechaHoraModificado;
				membre.m_strNomMembre="mWD_dtFechaHoraModificado";
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="dtFechaHoraModificado";
				membre.m_bSerialisable=true;
				break;
			// Indices outside 0 to 19 belong to the base structure, which numbers its own members
			// from zero.
			default :				
				// Subtracting the local member count of 20 rebases the index: index 22 reaches the
				// base class as 2, and a negative index such as -1 reaches it as -21.
				bResult=super.getMembreByIndex(nIndice-20, membre);
				break;
		}
		// Stays true for every local case; only the default branch can change it.
		return bResult;
		/*</GetMembreByIndex>*/
		/*Warning !! end of marked code section*/
	}

	/**
	 * No properties of its own are declared, so every property name is resolved by the base class.
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		/*Warning !! do not delete or modify the following code section*/
		/*<GetProprieteByName>*/
		return super.getProprieteByName(sNomPropriete);
		/*</GetProprieteByName>*/
		/*Warning !! end of marked code section*/
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// Adding zero leaves the index unchanged, so this structure claims no property positions
		// ahead of the base class's.
		nIndice+=0;
		/*Warning !! do not delete or modify the following code section*/
		/*<GetProprieteByIndex>*/
		return super.getProprieteByIndex(nIndice);
		/*</GetProprieteByIndex>*/
		/*Warning !! end of marked code section*/
	}

}

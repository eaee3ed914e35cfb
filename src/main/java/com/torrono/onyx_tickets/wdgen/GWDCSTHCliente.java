/*
 * Holds one record of 34 typed values (8-byte integers, reals and date-times) as public fields,
 * which the inherited WDStructure machinery reaches in two ways. getMembreByName maps a lowercase
 * key to the field object itself, and getMembreByIndex fills a WDClasse.Membre descriptor for
 * positions 0 to 33. Both lookups pass any name or index they don't recognise to the superclass;
 * the index lookup first subtracts 34. The field list, the name chain and the switch must
 * therefore stay in step. No properties are declared here, so both property lookups go straight to
 * the superclass.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * The index lookup reports every one of the 34 members as non-static and serialisable; a new
 * member that should differ needs its own flags in its case.
 */
class GWDCSTHCliente extends WDStructure
{
	/**
	 * Each field gets a fresh typed value from its initializer, so no member is null after
	 * construction. The lookups return these same objects, not copies, so a write through a
	 * returned reference changes this record.
	 */
	public WDObjet mWD_nHClienteID=new WDEntier8();
	public WDObjet mWD_nEmpresaID=new WDEntier8();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();
	public WDObjet mWD_nAno=new WDEntier8();
	public WDObjet mWD_nUsuarioID=new WDEntier8();
	public WDObjet mWD_nClienteID=new WDEntier8();
	/**
	 * The twelve rPts values take indexes 7 to 18, so rPtsN sits at index N+6; for example rPts5
	 * is index 11.
	 */
	public WDObjet mWD_rPts1=new WDReel();
	public WDObjet mWD_rPts2=new WDReel();
	public WDObjet mWD_rPts3=new WDReel();
	public WDObjet mWD_rPts4=new WDReel();
	public WDObjet mWD_rPts5=new WDReel();
	public WDObjet mWD_rPts6=new WDReel();
	public WDObjet mWD_rPts7=new WDReel();
	public WDObjet mWD_rPts8=new WDReel();
	public WDObjet mWD_rPts9=new WDReel();
	public WDObjet mWD_rPts10=new WDReel();
	public WDObjet mWD_rPts11=new WDReel();
	public WDObjet mWD_rPts12=new WDReel();
	/**
	 * The twelve rIva values follow at indexes 19 to 30, so rIvaN sits at index N+18; for example
	 * rIva12 is index 30.
	 */
	public WDObjet mWD_rIva1=new WDReel();
	public WDObjet mWD_rIva2=new WDReel();
	public WDObjet mWD_rIva3=new WDReel();
	public WDObjet mWD_rIva4=new WDReel();
	public WDObjet mWD_rIva5=new WDReel();
	public WDObjet mWD_rIva6=new WDReel();
	public WDObjet mWD_rIva7=new WDReel();
	public WDObjet mWD_rIva8=new WDReel();
	public WDObjet mWD_rIva9=new WDReel();
	public WDObjet mWD_rIva10=new WDReel();
	public WDObjet mWD_rIva11=new WDReel();
	public WDObjet mWD_rIva12=new WDReel();
	/**
	 * These three date-times close the list at indexes 31, 32 and 33, in this declaration order.
	 */
	public WDObjet mWD_dtFechaHoraModificado=new WDDateHeure();
	public WDObjet mWD_dtFechaHoraEliminado=new WDDateHeure();
	public WDObjet mWD_dtFechaHoraNuevo=new WDDateHeure();
	
	/**
	 * Nothing is set here because every member is created by its own field initializer.
	 */
	public GWDCSTHCliente()
	{
	}
	
	/**
	 * Permet de récupérer un membre par son nom.<br>
	 * 
	 *  - L'objet retourné ne DOIT PAS ETRE LIBERE, c'est une référence sur membre.<br>
	 * 
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys are compared with case-sensitive equals against all-lowercase strings, so the name
		// must arrive lowercased; "rPts1" misses every key and falls through to the superclass.
		// The chain is tested left to right and the first match wins, so each new field needs one
		// unique key here. A null name throws NullPointerException at the first equals call.
		return sNomMembre.equals("nhclienteid") ? mWD_nHClienteID : sNomMembre.equals("nempresaid") ? mWD_nEmpresaID : sNomMembre.equals("ncustomerid") ? mWD_nCustomerID : sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario : sNomMembre.equals("nano") ? mWD_nAno : sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID : sNomMembre.equals("nclienteid") ? mWD_nClienteID : sNomMembre.equals("rpts1") ? mWD_rPts1 : sNomMembre.equals("rpts2") ? mWD_rPts2 : sNomMembre.equals("rpts3") ? mWD_rPts3 : sNomMembre.equals("rpts4") ? mWD_rPts4 : sNomMembre.equals("rpts5") ? mWD_rPts5 : sNomMembre.equals("rpts6") ? mWD_rPts6 : sNomMembre.equals("rpts7") ? mWD_rPts7 : sNomMembre.equals("rpts8") ? mWD_rPts8 : sNomMembre.equals("rpts9") ? mWD_rPts9 : sNomMembre.equals("rpts10") ? mWD_rPts10 : sNomMembre.equals("rpts11") ? mWD_rPts11 : sNomMembre.equals("rpts12") ? mWD_rPts12 : sNomMembre.equals("riva1") ? mWD_rIva1 : sNomMembre.equals("riva2") ? mWD_rIva2 : sNomMembre.equals("riva3") ? mWD_rIva3 : sNomMembre.equals("riva4") ? mWD_rIva4 : sNomMembre.equals("riva5") ? mWD_rIva5 : sNomMembre.equals("riva6") ? mWD_rIva6 : sNomMembre.equals("riva7") ? mWD_rIva7 : sNomMembre.equals("riva8") ? mWD_rIva8 : sNomMembre.equals("riva9") ? mWD_rIva9 : sNomMembre.equals("riva10") ? mWD_rIva10 : sNomMembre.equals("riva11") ? mWD_rIva11 : sNomMembre.equals("riva12") ? mWD_rIva12 : sNomMembre.equals("dtfechahoramodificado") ? mWD_dtFechaHoraModificado : sNomMembre.equals("dtfechahoraeliminado") ? mWD_dtFechaHoraEliminado : sNomMembre.equals("dtfechahoranuevo") ? mWD_dtFechaHoraNuevo : super.getMembreByName(sNomMembre);
	}
	
	/**
	 * Permet de récupérer un membre par son index.<br>
	 *
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre infoMembre)
	{
		// Cases 0 to 33 follow the field declaration order. Each case records the field reference,
		// the Java field name and the WL name (the field name without the mWD_ prefix), and marks
		// the member non-static and serialisable.
		switch(nIndice)
		{
			case 0 :
				infoMembre.m_refMembre = mWD_nHClienteID;
				infoMembre.m_strNomMembre = "mWD_nHClienteID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nHClienteID";
				infoMembre.m_bSerialisable = true;
				break;
			case 1 :
				infoMembre.m_refMembre = mWD_nEmpresaID;
				infoMembre.m_strNomMembre = "mWD_nEmpresaID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nEmpresaID";
				infoMembre.m_bSerialisable = true;
				break;
			case 2 :
				infoMembre.m_refMembre = mWD_nCustomerID;
				infoMembre.m_strNomMembre = "mWD_nCustomerID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nCustomerID";
				infoMembre.m_bSerialisable = true;
				break;
			case 3 :
				infoMembre.m_refMembre = mWD_dtFechaHoraUsuario;
				infoMembre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "dtFechaHoraUsuario";
				infoMembre.m_bSerialisable = true;
				break;
			// The WL name here is "nAño", while the field is mWD_nAno and the name key is "nano".
			// The lowercase of the WL name, "naño", is therefore not among the keys in
			// getMembreByName.
			case 4 :
				infoMembre.m_refMembre = mWD_nAno;
				infoMembre.m_strNomMembre = "mWD_nAno";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nAño";
				infoMembre.m_bSerialisable = true;
				break;
			case 5 :
				infoMembre.m_refMembre = mWD_nUsuarioID;
				infoMembre.m_strNomMembre = "mWD_nUsuarioID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nUsuarioID";
				infoMembre.m_bSerialisable = true;
				break;
			case 6 :
				infoMembre.m_refMembre = mWD_nClienteID;
				infoMembre.m_strNomMembre = "mWD_nClienteID";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "nClienteID";
				infoMembre.m_bSerialisable = true;
				break;
			case 7 :
				infoMembre.m_refMembre = mWD_rPts1;
				infoMembre.m_strNomMembre = "mWD_rPts1";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts1";
				infoMembre.m_bSerialisable = true;
				break;
			case 8 :
				infoMembre.m_refMembre = mWD_rPts2;
				infoMembre.m_strNomMembre = "mWD_rPts2";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts2";
				infoMembre.m_bSerialisable = true;
				break;
			case 9 :
				infoMembre.m_refMembre = mWD_rPts3;
				infoMembre.m_strNomMembre = "mWD_rPts3";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts3";
				infoMembre.m_bSerialisable = true;
				break;
			case 10 :
				infoMembre.m_refMembre = mWD_rPts4;
				infoMembre.m_strNomMembre = "mWD_rPts4";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts4";
				infoMembre.m_bSerialisable = true;
				break;
			case 11 :
				infoMembre.m_refMembre = mWD_rPts5;
				infoMembre.m_strNomMembre = "mWD_rPts5";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts5";
				infoMembre.m_bSerialisable = true;
				break;
			case 12 :
				infoMembre.m_refMembre = mWD_rPts6;
				infoMembre.m_strNomMembre = "mWD_rPts6";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts6";
				infoMembre.m_bSerialisable = true;
				break;
			case 13 :
				infoMembre.m_refMembre = mWD_rPts7;
				infoMembre.m_strNomMembre = "mWD_rPts7";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts7";
				infoMembre.m_bSerialisable = true;
				break;
			case 14 :
				infoMembre.m_refMembre = mWD_rPts8;
				infoMembre.m_strNomMembre = "mWD_rPts8";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts8";
				infoMembre.m_bSerialisable = true;
				break;
			case 15 :
				infoMembre.m_refMembre = mWD_rPts9;
				infoMembre.m_strNomMembre = "mWD_rPts9";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts9";
				infoMembre.m_bSerialisable = true;
				break;
			case 16 :
				infoMembre.m_refMembre = mWD_rPts10;
				infoMembre.m_strNomMembre = "mWD_rPts10";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts10";
				infoMembre.m_bSerialisable = true;
				break;
			case 17 :
				infoMembre.m_refMembre = mWD_rPts11;
				infoMembre.m_strNomMembre = "mWD_rPts11";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts11";
				infoMembre.m_bSerialisable = true;
				break;
			case 18 :
				infoMembre.m_refMembre = mWD_rPts12;
				infoMembre.m_strNomMembre = "mWD_rPts12";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rPts12";
				infoMembre.m_bSerialisable = true;
				break;
			case 19 :
				infoMembre.m_refMembre = mWD_rIva1;
				infoMembre.m_strNomMembre = "mWD_rIva1";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva1";
				infoMembre.m_bSerialisable = true;
				break;
			case 20 :
				infoMembre.m_refMembre = mWD_rIva2;
				infoMembre.m_strNomMembre = "mWD_rIva2";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva2";
				infoMembre.m_bSerialisable = true;
				break;
			case 21 :
				infoMembre.m_refMembre = mWD_rIva3;
				infoMembre.m_strNomMembre = "mWD_rIva3";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva3";
				infoMembre.m_bSerialisable = true;
				break;
			case 22 :
				infoMembre.m_refMembre = mWD_rIva4;
				infoMembre.m_strNomMembre = "mWD_rIva4";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva4";
				infoMembre.m_bSerialisable = true;
				break;
			case 23 :
				infoMembre.m_refMembre = mWD_rIva5;
				infoMembre.m_strNomMembre = "mWD_rIva5";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva5";
				infoMembre.m_bSerialisable = true;
				break;
			case 24 :
				infoMembre.m_refMembre = mWD_rIva6;
				infoMembre.m_strNomMembre = "mWD_rIva6";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva6";
				infoMembre.m_bSerialisable = true;
				break;
			case 25 :
				infoMembre.m_refMembre = mWD_rIva7;
				infoMembre.m_strNomMembre = "mWD_rIva7";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva7";
				infoMembre.m_bSerialisable = true;
				break;
			case 26 :
				infoMembre.m_refMembre = mWD_rIva8;
				infoMembre.m_strNomMembre = "mWD_rIva8";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva8";
				infoMembre.m_bSerialisable = true;
				break;
			case 27 :
				infoMembre.m_refMembre = mWD_rIva9;
				infoMembre.m_strNomMembre = "mWD_rIva9";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva9";
				infoMembre.m_bSerialisable = true;
				break;
			case 28 :
				infoMembre.m_refMembre = mWD_rIva10;
				infoMembre.m_strNomMembre = "mWD_rIva10";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva10";
				infoMembre.m_bSerialisable = true;
				break;
			case 29 :
				infoMembre.m_refMembre = mWD_rIva11;
				infoMembre.m_strNomMembre = "mWD_rIva11";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva11";
				infoMembre.m_bSerialisable = true;
				break;
			case 30 :
				infoMembre.m_refMembre = mWD_rIva12;
				infoMembre.m_strNomMembre = "mWD_rIva12";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "rIva12";
				infoMembre.m_bSerialisable = true;
				break;
			case 31 :
				infoMembre.m_refMembre = mWD_dtFechaHoraModificado;
				infoMembre.m_strNomMembre = "mWD_dtFechaHoraModificado";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "dtFechaHoraModificado";
				infoMembre.m_bSerialisable = true;
				break;
			case 32 :
				infoMembre.m_refMembre = mWD_dtFechaHoraEliminado;
				infoMembre.m_strNomMembre = "mWD_dtFechaHoraEliminado";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "dtFechaHoraEliminado";
				infoMembre.m_bSerialisable = true;
				break;
			case 33 :
				infoMembre.m_refMembre = mWD_dtFechaHoraNuevo;
				infoMembre.m_strNomMembre = "mWD_dtFechaHoraNuevo";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "dtFechaHoraNuevo";
				infoMembre.m_bSerialisable = true;
				break;
			// Any index past the 34 own members is rebased so the superclass counts its own
			// members from 0: index 34 becomes 0 and index 40 becomes 6. A negative index also
			// lands here and drops further, so -1 becomes -35.
			default :
				// The superclass result, including false, is returned unchanged, and any filling
				// of infoMembre is left to the superclass.
				return super.getMembreByIndex(nIndice - 34, infoMembre);
		}
		// Reached only after one of cases 0 to 33 has filled infoMembre, so true here always means
		// an own member was found.
		return true;
	}
	
	/**
	 * Permet de récupérer une propriété par son nom.<br>
	 * 
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// No property is declared in this structure, so every property name is resolved by the
		// superclass.
		return super.getProprieteByName(sNomPropriete);
	}
	
	/**
	 * Permet de récupérer une propriété par son index.<br>
	 *
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because this structure adds no properties, so index 0 is the
		// superclass's first property. Declaring a property here would need its own case before
		// this call and a matching offset.
		return super.getProprieteByIndex(nIndice+0);
	}
	
}

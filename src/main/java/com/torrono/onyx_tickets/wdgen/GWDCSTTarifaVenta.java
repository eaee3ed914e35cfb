/*
 * Holds one sales-tariff record as eight typed fields: five integer identifiers, a date-time and
 * three strings. getMembreByName resolves lowercase keys to those fields, and getMembreByIndex
 * describes positions 0 to 7. Both send anything else to the superclass and return references to
 * the fields rather than copies. Property lookups forward unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTTarifaVenta extends WDStructure
{
	public WDObjet	mWD_nTarifaVentaID	= new WDEntier8();

	public WDObjet	mWD_nCustomerID	= new WDEntier8();

	public WDObjet	mWD_nEmpresaID	= new WDEntier8();

	/**
	 * The field spells "Fechahora" with a lowercase h, but its lowercase key "dtfechahorausuario"
	 * is the same as in the other records. The name stored by getMembreByIndex keeps the lowercase
	 * h: "dtFechahoraUsuario".
	 */
	public WDObjet	mWD_dtFechahoraUsuario	= new WDDateHeure();

	public WDObjet	mWD_nUsuarioID	= new WDEntier8();

	/**
	 * Positions 5 to 7 are three Unicode strings: code, name and description.
	 */
	public WDObjet	mWD_sCodigo	= new WDChaineU();

	public WDObjet	mWD_sNombre	= new WDChaineU();

	public WDObjet	mWD_sDescripcion	= new WDChaineU();

	public GWDCSTTarifaVenta()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Matching is exact and case-sensitive against lowercase keys. For example, "sdescripcion"
		// returns mWD_sDescripcion, while "sDescripcion" falls through to super.getMembreByName. A
		// null argument throws NullPointerException at the first comparison.
		return ( sNomMembre.equals("ntarifaventaid") ? mWD_nTarifaVentaID
				: ( sNomMembre.equals("ncustomerid") ? mWD_nCustomerID : ( sNomMembre.equals("nempresaid") ? mWD_nEmpresaID : ( sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechahoraUsuario : ( sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID
						: ( sNomMembre.equals("scodigo") ? mWD_sCodigo : ( sNomMembre.equals("snombre") ? mWD_sNombre : ( sNomMembre.equals("sdescripcion") ? mWD_sDescripcion
								: super.getMembreByName(sNomMembre) ) ) ) ) ) ) ) );
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Récupére les informations sur un membre à partir de son index
		switch(nIndice)
		{
			// Each case stores the live field, the Java name, the unprefixed name, instance scope
			// and serialisable status, then returns true to mark the position as found.
			case 0 :
				membre.m_refMembre = mWD_nTarifaVentaID;
				membre.m_strNomMembre = "mWD_nTarifaVentaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTarifaVentaID";
				membre.m_bSerialisable = true;
				return true;
			case 1 :
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID";
				membre.m_bSerialisable = true;
				return true;
			case 2 :
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID";
				membre.m_bSerialisable = true;
				return true;
			case 3 :
				membre.m_refMembre = mWD_dtFechahoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechahoraUsuario";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechahoraUsuario";
				membre.m_bSerialisable = true;
				return true;
			case 4 :
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre = "mWD_nUsuarioID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID";
				membre.m_bSerialisable = true;
				return true;
			case 5 :
				membre.m_refMembre = mWD_sCodigo;
				membre.m_strNomMembre = "mWD_sCodigo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCodigo";
				membre.m_bSerialisable = true;
				return true;
			case 6 :
				membre.m_refMembre = mWD_sNombre;
				membre.m_strNomMembre = "mWD_sNombre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNombre";
				membre.m_bSerialisable = true;
				return true;
			case 7 :
				membre.m_refMembre = mWD_sDescripcion;
				membre.m_strNomMembre = "mWD_sDescripcion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDescripcion";
				membre.m_bSerialisable = true;
				return true;
		}
		// Removes the eight own positions before asking the superclass. Position 8 becomes 0 and
		// position 10 becomes 2.
		return super.getMembreByIndex(nIndice - 8, membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// Adding 0 keeps the index as given, because no properties are declared here.
		return super.getProprieteByIndex(nIndice + 0);
	}

}

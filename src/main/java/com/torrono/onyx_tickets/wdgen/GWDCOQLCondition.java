/*
 * Holds one condition as four strings: field, type, value and next. fWD_setCondition assigns all
 * four at once. The three-argument overload fills next with "none", so next is never left empty by
 * that path. The members can also be reached by WL name or by index through the overridden
 * accessors.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCOQLCondition extends WDClasse {
	// propriétés de la classe
	public WDObjet mWD_field = new WDChaineU();
	public WDObjet mWD_next = new WDChaineU();
	public WDObjet mWD_type = new WDChaineU();
	public WDObjet mWD_value = new WDChaineU();
	// constructeur
	public GWDCOQLCondition() {
		initExecConstructeurClasse();
		try {
		}	finally	{
			// Closing the constructor bookkeeping in finally keeps it balanced even though the
			// body is empty.
			finExecConstructeurClasse();
		}
	}
	// accesseur pour un membre de la classe à partir de son nom
	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Lookup by WL name for the four members; unknown names go to the parent class.
		if (sNomMembre.equals("field")) {
			return mWD_field;
		}
		if (sNomMembre.equals("next")) {
			return mWD_next;
		}
		if (sNomMembre.equals("type")) {
			return mWD_type;
		}
		if (sNomMembre.equals("value")) {
			return mWD_value;
		}
		return super.getMembreByName(sNomMembre);
	}
    // accesseur pour récupérer un membre de la classe à partir de son index
	@Override
	protected boolean getMembreByIndex(int nIndice, Membre membre) {
		// Indices 0 to 3 follow declaration order: field, next, type, value.
		switch (nIndice) {
			case 0 : {
				membre.m_refMembre = mWD_field;
				membre.m_strNomMembre = "mWD_field";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "field";
				membre.m_bSerialisable = true;
				break;
			}
			case 1 : {
				membre.m_refMembre = mWD_next;
				membre.m_strNomMembre = "mWD_next";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "next";
				membre.m_bSerialisable = true;
				break;
			}
			case 2 : {
				membre.m_refMembre = mWD_type;
				membre.m_strNomMembre = "mWD_type";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "type";
				membre.m_bSerialisable = true;
				break;
			}
			case 3 : {
				membre.m_refMembre = mWD_value;
				membre.m_strNomMembre = "mWD_value";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "value";
				membre.m_bSerialisable = true;
				break;
			}
			default: {
				// Indices past the four own members shift down by 4, so index 6 reaches parent
				// index 2.
				nIndice -= 4;
				return super.getMembreByIndex(nIndice, membre);
			}
		}
		return true;
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String sNomMembre) {
		return super.getProprieteByName(sNomMembre);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice) {
		nIndice += 0;
		return super.getProprieteByIndex(nIndice);
	}
	@Override
	protected void destructeur() {

	}
	// methodes
	public void fWD_setCondition(WDObjet vWD_field, WDObjet vWD_type, WDObjet vWD_value, WDObjet vWD_next) {
		initExecMethodeClasse("setCondition");
		try {
			// Parameters are normalized by position, and positions 1 to 4 match the order of the
			// method's arguments.
			vWD_field = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_field,1,false,16);
			vWD_type = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_type,2,false,16);
			vWD_value = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_value,3,false,16);
			vWD_next = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_next,4,false,16);
			
			// The four assignments are independent, so their order does not matter; each copies
			// into the existing member object.
			mWD_field.setValeur(vWD_field);
			mWD_next.setValeur(vWD_next);
			mWD_type.setValeur(vWD_type);
			mWD_value.setValeur(vWD_value);

		}	finally	{
			finExecMethodeClasse();
		}
	}
	/**
	 * Delegates with next set to "none", which the runtime then handles like any other value.
	 */
	public void fWD_setCondition(WDObjet vWD_field, WDObjet vWD_type, WDObjet vWD_value) {
		fWD_setCondition(vWD_field,vWD_type,vWD_value,new WDChaineU("none"));
	}
}

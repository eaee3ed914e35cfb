/*
 * Holds one field of a read query as three strings, name, alias and apply, which setField fills in
 * one call. The runtime reaches them by name or by position through the two lookup methods, so
 * both lookups must list the same three members for the object to be read or serialised
 * consistently.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCOQLReadField extends WDClasse
{
	public WDObjet mWD_alias = new WDChaineU();

	public WDObjet mWD_apply = new WDChaineU();

	public WDObjet mWD_name = new WDChaineU();

	/**
	 * Only exact, case-sensitive matches on the three names are answered here; any other name goes
	 * to the superclass.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		if (sNomMembre.equals("alias"))
			return mWD_alias;
		if (sNomMembre.equals("apply"))
			return mWD_apply;
		if (sNomMembre.equals("name"))
			return mWD_name;
		return super.getMembreByName(sNomMembre);
	}

	/**
	 * Positions 0 to 2 are this class's members. Any higher position is shifted down by three
	 * before the superclass handles it, so position 4 asks the superclass for its position 1.
	 */
	protected boolean getMembreByIndex(int nIndice,
			fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		switch (nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_alias;
			membre.m_strNomMembre = "mWD_alias";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "alias";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_apply;
			membre.m_strNomMembre = "mWD_apply";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "apply";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_name;
			membre.m_strNomMembre = "mWD_name";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "name";
			membre.m_bSerialisable = true;
			break;
		default:
			return super.getMembreByIndex(nIndice - 3, membre);
		}
		return true;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}

	public GWDCOQLReadField()
	{
		// Initialisation des membres de la classe
		initExecConstructeurClasse();

		finExecConstructeurClasse();
	}

	protected void destructeur()
	{
	}

	/**
	 * The arguments come as name, alias, apply, which differs from the field declaration order, so
	 * callers must pass them in exactly this order.
	 */
	public void fWD_setField(WDObjet vWD_name, WDObjet vWD_alias,
			WDObjet vWD_apply)
	{
		// Point d'entrée de la méthode: "COQLReadField.setField"
		initExecMethodeClasse("setField");
		try
		{
			mWD_alias.setValeur(vWD_alias);

			mWD_apply.setValeur(vWD_apply);

			mWD_name.setValeur(vWD_name);

		}
		finally
		{
			// Sortie systématique de la méthode "COQLReadField.setField"
			finExecMethodeClasse();
		}
	}
}

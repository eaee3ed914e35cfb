/*
 * Holds one sort key for a query: a field name and an ascending flag, which setOrder sets
 * together. The runtime can reach both members by name or by index, and both are marked
 * serializable. The one-argument setOrder defaults the flag to true.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCOQLOrder extends WDClasse
{
	public GWDCOQLOrder()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public WDObjet mWD_bAsc = new WDBooleen();
	public WDObjet mWD_field = new WDChaineU();

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Lookup is an exact, case-sensitive Java equals on the lower-case keys "basc" and
		// "field", so "bAsc" would not match here and would fall through to the parent class.
		return 	sNomMembre.equals("basc") ?  mWD_bAsc : 
			sNomMembre.equals("field") ?  mWD_field : 
			super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice,Membre membre)
	{
		switch(nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_bAsc;
			membre.m_strNomMembre = "mWD_bAsc";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "bAsc";
			membre.m_bSerialisable = true;
			break;
			case 1:
			membre.m_refMembre = mWD_field;
			membre.m_strNomMembre = "mWD_field";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "field";
			membre.m_bSerialisable = true;
			break;
			default:
			// Indices 0 and 1 are this class's own members. Higher indices are shifted down by two
			// before being passed to the parent, so index 3 asks the parent for its index 1.
			return super.getMembreByIndex(nIndice-2,membre);
		}
		return true;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(0+nIndice);
	}

	@Override
	protected void destructeur()
	{
	}

	public void fWD_setOrder(WDObjet field,WDObjet bAsc)
	{
		initExecMethodeClasse("setOrder");
		try
		{
			field = WDParametre.traiterParametre(field,1,false,16);
			bAsc = WDParametre.traiterParametre(bAsc,2,false,1);
			// setValeur changes the values held by the existing member objects rather than
			// replacing the field references, so other holders of mWD_field or mWD_bAsc see the
			// new values.
			mWD_field.setValeur(field);
			mWD_bAsc.setValeur(bAsc);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setOrder(WDObjet field)
	{
		fWD_setOrder(
			field
,
			new WDBooleen(true)
		);
	}

}

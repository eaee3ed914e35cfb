/*
 * Turns a read query object into a JSON request string. toJson copies seven entries of the query
 * by key into a fresh variant and serialises it: fields, conditions, table, joins, order, skip and
 * take. The class keeps no state of its own, and its lookup methods only defer to the superclass.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;

class GWDCOQLReadFormatter extends WDClasse
{
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return super.getMembreByName(sNomMembre);
	}

	protected boolean getMembreByIndex(int nIndice,
			fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		return super.getMembreByIndex(nIndice + 0, membre);
	}

	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}

	public GWDCOQLReadFormatter()
	{
		// Initialisation des membres de la classe
		initExecConstructeurClasse();

		finExecConstructeurClasse();
	}

	protected void destructeur()
	{
	}

	/**
	 * The JSON string is declared before the method entry call and returned after the finally
	 * block. That block runs the exit call even when reading a key from the query fails.
	 */
	public WDObjet fWD_toJson(WDObjet vWD_query)
	{
		WDObjet vWD_json = new WDChaineU();

		// Point d'entrée de la méthode: "COQLReadFormatter.toJson"
		initExecMethodeClasse("toJson");
		try
		{
			WDObjet vWD_request = new WDVariant();

			vWD_query = WDParametre.traiterParametre(vWD_query, 1, false, 31);

			vWD_request.get("fields").setValeur(vWD_query.get("fields"));
			vWD_request.get("conditions")
					.setValeur(vWD_query.get("conditions"));
			vWD_request.get("table").setValeur(vWD_query.get("table"));
			vWD_request.get("joins").setValeur(vWD_query.get("joins"));
			vWD_request.get("order").setValeur(vWD_query.get("order"));
			vWD_request.get("skip").setValeur(vWD_query.get("skip"));
			// A take of 0 means no limit and is sent as null
			vWD_request.get("take").setValeur(
					vWD_query.get("take").opEgal(0) ? WDObjet.NULL : vWD_query
							.get("take"));

			// Serialises the assembled variant. For example, a take of 20 passes through as 20,
			// while the other six keys mirror the query's values unchanged.
			vWD_json.setValeur(WDAPIVariant.variantVersJSON(vWD_request));

		}
		finally
		{
			// Sortie systématique de la méthode "COQLReadFormatter.toJson"
			finExecMethodeClasse();
		}
		return vWD_json;
	}
}

/*
 * Builds an update request for a remote table and sends it as JSON. The constructor creates the
 * persistence object from an endpoint and two tokens. update records the table name, set appends
 * one field per call, and wheree, andd and orr append conditions, with andd and orr also rewriting
 * the previous condition's link word. toJson packs fields, conditions and table into a variant and
 * serialises it, and send passes that text to the persistence object's put and returns its result.
 * State accumulates across calls, so fields and conditions appear in the order they were added.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCOQLUpdate extends WDClasse
{
	/**
	 * Condition list, starting with no elements. Its allocator makes a GWDCOQLCondition for each
	 * new element, and the list is marked as local to this instance.
	 */
	private WDObjet mWD_conditions = new WDTableauSimple(1, new int[]{0},
			0,new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new GWDCOQLCondition();
				}
				public Class getClasseWD()
				{
					return GWDCOQLCondition.class;
				}
				public int getTypeWL()
				{
					return 37;
				}
				public boolean isDynamique()
				{
					return false;
				}
			})
			{
				public boolean isInstanceLocale()
				{
					return true;
				}
			};
	/**
	 * Field assignment list, built like the condition list but holding GWDCOQLField elements; set
	 * is the only method here that adds to it.
	 */
	private WDObjet mWD_fields = new WDTableauSimple(1, new int[]{0},
			0,new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new GWDCOQLField();
				}
				public Class getClasseWD()
				{
					return GWDCOQLField.class;
				}
				public int getTypeWL()
				{
					return 37;
				}
				public boolean isDynamique()
				{
					return false;
				}
			})
			{
				public boolean isInstanceLocale()
				{
					return true;
				}
			};
	private WDObjet mWD_table = new WDChaineU();
	/**
	 * Stays unallocated until the constructor replaces it, so send relies on the instance having
	 * been built through that constructor.
	 */
	private WDObjet mWD_persistence = WDVarNonAllouee.ref;

	protected WDObjet getMembreByName(String sNomMembre)
	{
		if (sNomMembre.equals("conditions"))
			return mWD_conditions;
		if (sNomMembre.equals("fields"))
			return mWD_fields;
		if (sNomMembre.equals("table"))
			return mWD_table;
		if (sNomMembre.equals("persistence"))
			return mWD_persistence;
		return super.getMembreByName(sNomMembre);
	}

	/**
	 * Positions 0 to 3 map to the four members in declaration order. Any higher position is
	 * shifted down by four before the superclass handles it, so position 5 becomes its position 1.
	 */
	protected boolean getMembreByIndex(int nIndice,
			fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		switch (nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_conditions;
			membre.m_strNomMembre = "mWD_conditions";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "conditions";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_fields;
			membre.m_strNomMembre = "mWD_fields";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "fields";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_table;
			membre.m_strNomMembre = "mWD_table";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "table";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_persistence;
			membre.m_strNomMembre = "mWD_persistence";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "persistence";
			membre.m_bSerialisable = true;
			break;
		default:
			return super.getMembreByIndex(nIndice - 4, membre);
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

	/**
	 * The persistence object is built from the arguments as they are received, before the
	 * parameter handling below reassigns the local parameter variables.
	 */
	public GWDCOQLUpdate(WDObjet vWD_endpoint, WDObjet vWD_token,
			WDObjet vWD_ctoken)
	{
		super();

		// Initialisation des membres de la classe
		mWD_persistence = new GWDCOQLApiPersistence(vWD_endpoint,
				vWD_token, vWD_ctoken);

		initExecConstructeurClasse();
		try
		{
			vWD_endpoint = WDParametre.traiterParametre(vWD_endpoint, 1, false,
					16);
			vWD_token = WDParametre.traiterParametre(vWD_token, 2, false, 16);
			vWD_ctoken = WDParametre.traiterParametre(vWD_ctoken, 3, false, 16);

		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	protected void destructeur()
	{
	}

	/**
	 * Only stores the table name, and nothing is sent until send is called. A second call replaces
	 * the earlier name.
	 */
	public void fWD_update(WDObjet vWD_table)
	{
		// Point d'entrée de la méthode: "COQLUpdate.update"
		initExecMethodeClasse("update");
		try
		{
			vWD_table = WDParametre.traiterParametre(vWD_table, 1, false, 16);

			mWD_table.setValeur(vWD_table);

		}
		finally
		{
			// Sortie systématique de la méthode "COQLUpdate.update"
			finExecMethodeClasse();
		}
	}

	/**
	 * Wraps each assignment in a new GWDCOQLField instance and appends it. Setting the same name
	 * twice therefore yields two entries rather than one updated entry.
	 */
	public void fWD_set(WDObjet vWD_name, WDObjet vWD_type, WDObjet vWD_value)
	{
		WDObjet vWD_field = WDVarNonAllouee.ref;

		// Point d'entrée de la méthode: "COQLUpdate.set"
		initExecMethodeClasse("set");
		try
		{
			vWD_name = WDParametre.traiterParametre(vWD_name, 1, false, 16);
			vWD_type = WDParametre.traiterParametre(vWD_type, 2, false, 16);
			vWD_value = WDParametre.traiterParametre(vWD_value, 3, false, 16);

			vWD_field = new WDInstance(new GWDCOQLField());

			vWD_field.checkType(GWDCOQLField.class).fWD_setField(vWD_name,
					vWD_type, vWD_value);

			WDAPITableau.tableauAjoute(mWD_fields, vWD_field);

		}
		finally
		{
			// Sortie systématique de la méthode "COQLUpdate.set"
			finExecMethodeClasse();
		}
	}

	/**
	 * Appends a condition exactly as given and leaves the condition before it unchanged. The link
	 * word comes only from next, which the three-argument overload sets to none.
	 */
	public void fWD_wheree(WDObjet vWD_field, WDObjet vWD_type,
			WDObjet vWD_value, WDObjet vWD_next)
	{
		WDObjet vWD_condition = WDVarNonAllouee.ref;

		// Point d'entrée de la méthode: "COQLUpdate.wheree"
		initExecMethodeClasse("wheree");
		try
		{
			vWD_field = WDParametre.traiterParametre(vWD_field, 1, false, 16);
			vWD_type = WDParametre.traiterParametre(vWD_type, 2, false, 16);
			vWD_value = WDParametre.traiterParametre(vWD_value, 3, false, 16);
			vWD_next = WDParametre.traiterParametre(vWD_next, 4, false, 16);

			vWD_condition = new WDInstance(new GWDCOQLCondition());

			vWD_condition.checkType(GWDCOQLCondition.class).fWD_setCondition(
					vWD_field, vWD_type, vWD_value, vWD_next);

			WDAPITableau.tableauAjoute(mWD_conditions, vWD_condition);

		}
		finally
		{
			// Sortie systématique de la méthode "COQLUpdate.wheree"
			finExecMethodeClasse();
		}
	}

	/**
	 * Passes none as the link word, for a condition that ends the chain.
	 */
	public void fWD_wheree(WDObjet vWD_field, WDObjet vWD_type,
			WDObjet vWD_value)
	{
		fWD_wheree(vWD_field, vWD_type, vWD_value, new WDChaineU(
				"none"));
	}

	/**
	 * Serialises only fields, conditions and table. The persistence member is not placed in this
	 * variant, so the endpoint and tokens are not part of the body built here.
	 */
	public WDObjet fWD_toJson()
	{
		WDObjet vWD_json = new WDChaineU();

		// Point d'entrée de la méthode: "COQLUpdate.toJson"
		initExecMethodeClasse("toJson");
		try
		{
			WDObjet vWD_request = new WDVariant();

			vWD_request.get("fields").setValeur(mWD_fields);
			vWD_request.get("conditions").setValeur(mWD_conditions);
			vWD_request.get("table").setValeur(mWD_table);

			vWD_json.setValeur(WDAPIVariant.variantVersJSON(vWD_request));

		}
		finally
		{
			// Sortie systématique de la méthode "COQLUpdate.toJson"
			finExecMethodeClasse();
		}
		return vWD_json;
	}

	/**
	 * Builds the JSON with toJson and returns whatever put returns. The exit call in finally still
	 * runs after that return value is computed.
	 */
	public WDObjet fWD_send()
	{
		WDObjet vWD_json = new WDChaineU();

		// Point d'entrée de la méthode: "COQLUpdate.send"
		initExecMethodeClasse("send");
		try
		{
			vWD_json.setValeur(fWD_toJson());

			return mWD_persistence.checkType(GWDCOQLApiPersistence.class)
					.fWD_put(vWD_json);

		}
		finally
		{
			// Sortie systématique de la méthode "COQLUpdate.send"
			finExecMethodeClasse();
		}
	}

	/**
	 * Adds a condition joined to the previous one by and. The new condition keeps its own next,
	 * while the last existing condition has its next overwritten with and.
	 */
	public void fWD_andd(WDObjet vWD_field, WDObjet vWD_type,
			WDObjet vWD_value, WDObjet vWD_next)
	{
		WDObjet vWD_condition = WDVarNonAllouee.ref;
		WDObjet vWD_conditionsCount = new WDEntier();

		// Point d'entrée de la méthode: "COQLUpdate.andd"
		initExecMethodeClasse("andd");
		try
		{
			vWD_field = WDParametre.traiterParametre(vWD_field, 1, false, 16);
			vWD_type = WDParametre.traiterParametre(vWD_type, 2, false, 16);
			vWD_value = WDParametre.traiterParametre(vWD_value, 3, false, 16);
			vWD_next = WDParametre.traiterParametre(vWD_next, 4, false, 16);

			vWD_condition = new WDInstance(new GWDCOQLCondition());
			vWD_condition.checkType(GWDCOQLCondition.class).fWD_setCondition(
					vWD_field, vWD_type, vWD_value, vWD_next);

			vWD_conditionsCount.setValeur(WDAPITableau
					.tableauOccurrence(mWD_conditions));

			// Link the last existing condition to the new one
			if (vWD_conditionsCount.opDiff(0))
			{
				// WLanguage arrays start at 1, so the count indexes the last condition. With two
				// conditions the count is 2, element 2 gets and, and the new condition becomes
				// element 3. On an empty list nothing is linked, and the new condition simply
				// becomes the first.
				mWD_conditions.get(vWD_conditionsCount)
						.checkType(GWDCOQLCondition.class).mWD_next
						.setValeur("and");
			}

			WDAPITableau.tableauAjoute(mWD_conditions, vWD_condition);

		}
		finally
		{
			// Sortie systématique de la méthode "COQLUpdate.andd"
			finExecMethodeClasse();
		}
	}

	/**
	 * Three-argument form. The new condition's own next defaults to none, so it ends the chain
	 * until another andd or orr call relinks it.
	 */
	public void fWD_andd(WDObjet vWD_field, WDObjet vWD_type, WDObjet vWD_value)
	{
		fWD_andd(vWD_field, vWD_type, vWD_value, new WDChaineU(
				"none"));
	}

	/**
	 * Follows the same steps as andd, but the previous condition is relinked with or.
	 */
	public void fWD_orr(WDObjet vWD_field, WDObjet vWD_type, WDObjet vWD_value,
			WDObjet vWD_next)
	{
		WDObjet vWD_condition = WDVarNonAllouee.ref;
		WDObjet vWD_conditionsCount = new WDEntier();

		// Point d'entrée de la méthode: "COQLUpdate.orr"
		initExecMethodeClasse("orr");
		try
		{
			vWD_field = WDParametre.traiterParametre(vWD_field, 1, false, 16);
			vWD_type = WDParametre.traiterParametre(vWD_type, 2, false, 16);
			vWD_value = WDParametre.traiterParametre(vWD_value, 3, false, 16);
			vWD_next = WDParametre.traiterParametre(vWD_next, 4, false, 16);

			vWD_condition = new WDInstance(new GWDCOQLCondition());

			vWD_condition.checkType(GWDCOQLCondition.class).fWD_setCondition(
					vWD_field, vWD_type, vWD_value, vWD_next);

			vWD_conditionsCount.setValeur(WDAPITableau
					.tableauOccurrence(mWD_conditions));

			// Link the last existing condition to the new one
			if (vWD_conditionsCount.opDiff(0))
			{
				// With no conditions yet the count is 0 and this step is skipped, so an orr call
				// on an empty list only appends.
				mWD_conditions.get(vWD_conditionsCount)
						.checkType(GWDCOQLCondition.class).mWD_next
						.setValeur("or");
			}

			WDAPITableau.tableauAjoute(mWD_conditions, vWD_condition);

		}
		finally
		{
			// Sortie systématique de la méthode "COQLUpdate.orr"
			finExecMethodeClasse();
		}
	}

	/**
	 * Defaults next to none, as the andd overload does.
	 */
	public void fWD_orr(WDObjet vWD_field, WDObjet vWD_type, WDObjet vWD_value)
	{
		fWD_orr(vWD_field, vWD_type, vWD_value, new WDChaineU("none"));
	}
}

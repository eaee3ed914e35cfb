/*
 * Builds a query request step by step and sends it as JSON through a GWDCOQLApiPersistence object
 * built from the endpoint and the two tokens. select, from, join, wheree, andd, orr, onn, orderBy,
 * offset, limit and union each record one part of the request in member arrays or values. andd and
 * orr also rewrite the "next" link of the previous condition, and onn attaches its condition to
 * the most recently added join, so onn has to follow the join it belongs to. toJson gathers every
 * part except persistence into a variant and serializes it; send posts that text and returns the
 * reply re-encoded as JSON.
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCOQLRead extends WDClasse
{
	public GWDCOQLRead(WDObjet endpoint,WDObjet token,WDObjet ctoken)
	{
		// Java runs field initializers before this body, so these two assignments replace the
		// WDVarNonAllouee placeholders declared below. orderBy and send depend on both objects
		// existing. The persistence object receives the arguments as they were passed in, before
		// the parameter processing further down.
		mWD_persistence = new GWDCOQLApiPersistence(endpoint,token,ctoken);
		mWD_order = new WDInstance(new GWDCOQLOrder());
		initExecConstructeurClasse();
		try
		{
			endpoint = WDParametre.traiterParametre(endpoint,1,false,16);
			token = WDParametre.traiterParametre(token,2,false,16);
			ctoken = WDParametre.traiterParametre(ctoken,3,false,16);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	/**
	 * Selected fields, one GWDCOQLReadField per select call, kept in call order. The allocator's
	 * creerInstance returns a new GWDCOQLReadField whenever the runtime needs an element of this
	 * array.
	 */
	private WDObjet mWD_fields = new WDTableauSimple(
			   1
,

			new int[]
			{
				0
			}

,0				,
					new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCOQLReadField();
					}
					public Class getClasseWD()
					{
						return GWDCOQLReadField.class;
					}
					public int getTypeWL()
					{
						return 37;
					}
					public boolean isDynamique()
					{
						return false;
					}
				}

		) {
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	/**
	 * Top-level conditions in call order. Each element's next value links it to the condition that
	 * follows it, and andd and orr overwrite that value on the last element.
	 */
	private WDObjet mWD_conditions = new WDTableauSimple(
			   1
,

			new int[]
			{
				0
			}

,0				,
					new IWDAllocateur()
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
				}

		) {
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	private WDObjet mWD_table = new WDChaineU();
	/**
	 * Joins in call order. onn only ever adds conditions to the last element of this array.
	 */
	private WDObjet mWD_joins = new WDTableauSimple(
			   1
,

			new int[]
			{
				0
			}

,0				,
					new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCOQLJoin();
					}
					public Class getClasseWD()
					{
						return GWDCOQLJoin.class;
					}
					public int getTypeWL()
					{
						return 37;
					}
					public boolean isDynamique()
					{
						return false;
					}
				}

		) {
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	/**
	 * The constructor replaces this with a GWDCOQLOrder instance, so there is exactly one sort
	 * key. Each orderBy call overwrites that key.
	 */
	private WDObjet mWD_order = WDVarNonAllouee.ref;
	private WDObjet mWD_skip = new WDEntier(0);
	private WDObjet mWD_take = new WDEntier(0);
	/**
	 * One variant per union call, each holding a "type" and a nested "query" entry.
	 */
	private WDObjet mWD_unions = new WDTableauSimple(
			   1
,

			new int[]
			{
				0
			}

,0				, 31		) {
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	/**
	 * The constructor replaces this with the object that send posts through. toJson leaves it out
	 * of the request.
	 */
	private WDObjet mWD_persistence = WDVarNonAllouee.ref;

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Lookup is an exact, case-sensitive match on these lower-case keys. Any other name goes
		// to the parent class.
		return 	sNomMembre.equals("fields") ?  mWD_fields : 
			sNomMembre.equals("conditions") ?  mWD_conditions : 
			sNomMembre.equals("table") ?  mWD_table : 
			sNomMembre.equals("joins") ?  mWD_joins : 
			sNomMembre.equals("order") ?  mWD_order : 
			sNomMembre.equals("skip") ?  mWD_skip : 
			sNomMembre.equals("take") ?  mWD_take : 
			sNomMembre.equals("unions") ?  mWD_unions : 
			sNomMembre.equals("persistence") ?  mWD_persistence : 
			super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice,Membre membre)
	{
		switch(nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_fields;
			membre.m_strNomMembre = "mWD_fields";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "fields";
			membre.m_bSerialisable = true;
			break;
			case 1:
			membre.m_refMembre = mWD_conditions;
			membre.m_strNomMembre = "mWD_conditions";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "conditions";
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
			membre.m_refMembre = mWD_joins;
			membre.m_strNomMembre = "mWD_joins";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "joins";
			membre.m_bSerialisable = true;
			break;
			case 4:
			membre.m_refMembre = mWD_order;
			membre.m_strNomMembre = "mWD_order";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "order";
			membre.m_bSerialisable = true;
			break;
			case 5:
			membre.m_refMembre = mWD_skip;
			membre.m_strNomMembre = "mWD_skip";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "skip";
			membre.m_bSerialisable = true;
			break;
			case 6:
			membre.m_refMembre = mWD_take;
			membre.m_strNomMembre = "mWD_take";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "take";
			membre.m_bSerialisable = true;
			break;
			case 7:
			membre.m_refMembre = mWD_unions;
			membre.m_strNomMembre = "mWD_unions";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "unions";
			membre.m_bSerialisable = true;
			break;
			case 8:
			membre.m_refMembre = mWD_persistence;
			membre.m_strNomMembre = "mWD_persistence";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "persistence";
			membre.m_bSerialisable = true;
			break;
			default:
			// Indices 0 to 8 map to the nine members listed above. Beyond that the index is
			// shifted down by nine, so index 10 asks the parent for its index 1.
			return super.getMembreByIndex(nIndice-9,membre);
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

	public void fWD_select(WDObjet name,WDObjet alias,WDObjet apply)
	{
		initExecMethodeClasse("select");
		try
		{
			name = WDParametre.traiterParametre(name,1,false,16);
			alias = WDParametre.traiterParametre(alias,2,false,16);
			apply = WDParametre.traiterParametre(apply,3,false,16);
			// A new GWDCOQLReadField is created and appended on every call. Calling select twice
			// with the same name adds two entries, because nothing is deduplicated.
			WDObjet field = new WDInstance(new GWDCOQLReadField());
			field.checkType(GWDCOQLReadField.class).fWD_setField(name,alias,apply);
			WDAPITableau.tableauAjoute(mWD_fields,field);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * alias and apply both default to empty strings.
	 */
	public void fWD_select(WDObjet name)
	{
		fWD_select(
			name
,
			new WDChaineU("")
,
			new WDChaineU("")
		);
	}

	/**
	 * apply defaults to an empty string.
	 */
	public void fWD_select(WDObjet name,WDObjet alias)
	{
		fWD_select(
			name,alias
,
			new WDChaineU("")
		);
	}

	public void fWD_from(WDObjet table)
	{
		initExecMethodeClasse("from");
		try
		{
			table = WDParametre.traiterParametre(table,1,false,16);
			// Each call overwrites the table, so only the last from call is sent.
			mWD_table.setValeur(table);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_join(WDObjet table,WDObjet type,WDObjet on1,WDObjet on2)
	{
		initExecMethodeClasse("join");
		try
		{
			table = WDParametre.traiterParametre(table,1,false,16);
			type = WDParametre.traiterParametre(type,2,false,16);
			on1 = WDParametre.traiterParametre(on1,3,false,16);
			on2 = WDParametre.traiterParametre(on2,4,false,16);
			// Appends a new GWDCOQLJoin. Conditions for it are added afterwards with onn, which
			// targets whichever join is last at that moment.
			WDObjet cjoin = new WDInstance(new GWDCOQLJoin());
			cjoin.checkType(GWDCOQLJoin.class).fWD_setJoin(table,type,on1,on2);
			WDAPITableau.tableauAjoute(mWD_joins,cjoin);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * on1 and on2 default to empty strings.
	 */
	public void fWD_join(WDObjet table,WDObjet type)
	{
		fWD_join(
			table,type
,
			new WDChaineU("")
,
			new WDChaineU("")
		);
	}

	public void fWD_join(WDObjet table,WDObjet type,WDObjet on1)
	{
		fWD_join(
			table,type,on1
,
			new WDChaineU("")
		);
	}

	public void fWD_orderBy(WDObjet field,WDObjet bAsc)
	{
		initExecMethodeClasse("orderBy");
		try
		{
			field = WDParametre.traiterParametre(field,1,false,16);
			bAsc = WDParametre.traiterParametre(bAsc,2,false,1);
			// Updates the single GWDCOQLOrder rather than adding a key, so a second orderBy
			// replaces the first.
			mWD_order.checkType(GWDCOQLOrder.class).fWD_setOrder(field,bAsc);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_orderBy(WDObjet field)
	{
		// The one-argument form sorts ascending.
		fWD_orderBy(
			field
,
			new WDBooleen(true)
		);
	}

	public void fWD_wheree(WDObjet field,WDObjet type,WDObjet value,WDObjet next)
	{
		initExecMethodeClasse("wheree");
		try
		{
			field = WDParametre.traiterParametre(field,1,false,16);
			type = WDParametre.traiterParametre(type,2,false,16);
			value = WDParametre.traiterParametre(value,3,false,16);
			next = WDParametre.traiterParametre(next,4,false,16);
			// Appends the condition without touching earlier ones. Its link to the previous
			// condition is whatever that condition's next already held, and the three-argument
			// form passes "none".
			WDObjet condition = new WDInstance(new GWDCOQLCondition());
			condition.checkType(GWDCOQLCondition.class).fWD_setCondition(field,type,value,next);
			WDAPITableau.tableauAjoute(mWD_conditions,condition);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_wheree(WDObjet field,WDObjet type,WDObjet value)
	{
		fWD_wheree(
			field,type,value
,
			new WDChaineU("none")
		);
	}

	public void fWD_andd(WDObjet field,WDObjet type,WDObjet value,WDObjet next)
	{
		initExecMethodeClasse("andd");
		try
		{
			WDObjet conditionsCount = new WDEntier();
			field = WDParametre.traiterParametre(field,1,false,16);
			type = WDParametre.traiterParametre(type,2,false,16);
			value = WDParametre.traiterParametre(value,3,false,16);
			next = WDParametre.traiterParametre(next,4,false,16);
			WDObjet condition = new WDInstance(new GWDCOQLCondition());
			condition.checkType(GWDCOQLCondition.class).fWD_setCondition(field,type,value,next);
			// The count also serves as the position of the last stored condition, which is why
			// get(conditionsCount) reaches the previous one. Example: with two conditions stored,
			// the count is 2, so element 2 gets next "and" and the new condition is appended third
			// with its own next, "none" by default. With no conditions stored, the new one is
			// simply appended.
			conditionsCount.setValeur(WDAPITableau.tableauOccurrence(mWD_conditions));
			// Link the previous condition to the new one with AND
			if(conditionsCount.opDiff(0))
			{
				mWD_conditions.get(conditionsCount).checkType(GWDCOQLCondition.class).mWD_next.setValeur("and");
			}
			WDAPITableau.tableauAjoute(mWD_conditions,condition);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_andd(WDObjet field,WDObjet type,WDObjet value)
	{
		// next defaults to "none" until a later andd or orr overwrites it.
		fWD_andd(
			field,type,value
,
			new WDChaineU("none")
		);
	}

	public void fWD_orr(WDObjet field,WDObjet type,WDObjet value,WDObjet next)
	{
		initExecMethodeClasse("orr");
		try
		{
			WDObjet conditionsCount = new WDEntier();
			field = WDParametre.traiterParametre(field,1,false,16);
			type = WDParametre.traiterParametre(type,2,false,16);
			value = WDParametre.traiterParametre(value,3,false,16);
			next = WDParametre.traiterParametre(next,4,false,16);
			WDObjet condition = new WDInstance(new GWDCOQLCondition());
			condition.checkType(GWDCOQLCondition.class).fWD_setCondition(field,type,value,next);
			// This works like andd, but the previous condition's next becomes "or". The new
			// condition keeps the next it was given until a later andd or orr overwrites it.
			conditionsCount.setValeur(WDAPITableau.tableauOccurrence(mWD_conditions));
			// Link the previous condition to the new one with OR
			if(conditionsCount.opDiff(0))
			{
				mWD_conditions.get(conditionsCount).checkType(GWDCOQLCondition.class).mWD_next.setValeur("or");
			}
			WDAPITableau.tableauAjoute(mWD_conditions,condition);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_orr(WDObjet field,WDObjet type,WDObjet value)
	{
		fWD_orr(
			field,type,value
,
			new WDChaineU("none")
		);
	}

	public void fWD_offset(WDObjet skip)
	{
		initExecMethodeClasse("offset");
		try
		{
			skip = WDParametre.traiterParametre(skip,1,false,8);
			// Stored in the integer member, and each call overwrites it. toJson sends the value as
			// it is, including 0.
			mWD_skip.setValeur(skip);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_limit(WDObjet take)
	{
		initExecMethodeClasse("limit");
		try
		{
			take = WDParametre.traiterParametre(take,1,false,8);
			// Stored in the integer member, and each call overwrites it. A value of 0 is sent as
			// null by toJson.
			mWD_take.setValeur(take);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_send()
	{
		initExecMethodeClasse("send");
		try
		{
			WDObjet json = new WDChaineU();
			WDObjet jsonResponse = new WDChaineA();
			WDObjet response = new WDVariant();
			json.setValeur(fWD_toJson());
			// The request text is posted through the persistence object. The reply is then parsed
			// into a variant and serialized again, so the caller receives re-encoded JSON rather
			// than the raw response text.
			jsonResponse.setValeur(mWD_persistence.checkType(GWDCOQLApiPersistence.class).fWD_post(json));
			response.setValeur(WDAPIVariant.jsonVersVariant(jsonResponse));
			return WDAPIVariant.variantVersJSON(response);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_toJson()
	{
		initExecMethodeClasse("toJson");
		try
		{
			WDObjet request = new WDVariant();
			WDObjet json = new WDChaineU();
			// The keys mirror the lower-case names used by getMembreByName, except persistence,
			// which is never put into the request.
			request.get("fields").setValeur(mWD_fields);
			request.get("conditions").setValeur(mWD_conditions);
			request.get("table").setValeur(mWD_table);
			request.get("joins").setValeur(mWD_joins);
			request.get("order").setValeur(mWD_order);
			request.get("skip").setValeur(mWD_skip);
			// A take of 0 means no limit
			request.get("take").setValeur(mWD_take.opEgal(0) ? WDObjet.NULL : mWD_take);
			request.get("unions").setValeur(mWD_unions);
			json.setValeur(WDAPIVariant.variantVersJSON(request));
			return json;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_union(WDObjet unionQuery,WDObjet unionAll)
	{
		initExecMethodeClasse("union");
		try
		{
			WDObjet unionAuxJson = new WDChaineA();
			WDObjet unionAux = new WDVariant();
			WDObjet unionVariant = new WDVariant();
			unionAll = WDParametre.traiterParametre(unionAll,2,false,1);
			// unionQuery is not passed through traiterParametre. Its fWD_toJson is called by name
			// through invoquerMethode, and the text is parsed back into a variant so the nested
			// query is stored as a structure, not as a string. Because the JSON is captured now,
			// later changes to unionQuery are not reflected.
			unionAuxJson.setValeur(unionQuery.invoquerMethode("fWD_toJson",null));
			unionAux.setValeur(WDAPIVariant.jsonVersVariant(unionAuxJson));
			// type is "all" when unionAll is true and an empty string otherwise. The one-argument
			// overload passes false.
			unionVariant.get("type").setValeur(unionAll.getBoolean() ? new WDChaineU("all") : new WDChaineU(""));
			unionVariant.get("query").setValeur(unionAux);
			WDAPITableau.tableauAjoute(mWD_unions,unionVariant);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_union(WDObjet unionQuery)
	{
		fWD_union(
			unionQuery
,
			new WDBooleen(false)
		);
	}

	public void fWD_onn(WDObjet field,WDObjet type,WDObjet value,WDObjet next)
	{
		initExecMethodeClasse("onn");
		try
		{
			WDObjet joinsCount = new WDEntier();
			field = WDParametre.traiterParametre(field,1,false,16);
			type = WDParametre.traiterParametre(type,2,false,16);
			value = WDParametre.traiterParametre(value,3,false,16);
			next = WDParametre.traiterParametre(next,4,false,16);
			joinsCount.setValeur(WDAPITableau.tableauOccurrence(mWD_joins));
			// With no join yet, the call returns early and the condition is silently dropped.
			if(joinsCount.opEgal(0))
			{
				return;
			}
			// The condition is added to the last join
			WDObjet condition = new WDInstance(new GWDCOQLCondition());
			condition.checkType(GWDCOQLCondition.class).fWD_setCondition(field,type,value,next);
			// joinsCount is the position of the last join, so the condition goes into that join's
			// own mWD_conditions rather than into the top-level list. Unlike andd and orr, this
			// step sets no next link on earlier join conditions.
			WDAPITableau.tableauAjoute(mWD_joins.get(joinsCount).checkType(GWDCOQLJoin.class).mWD_conditions,condition);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_onn(WDObjet field,WDObjet type,WDObjet value)
	{
		// next defaults to "none".
		fWD_onn(
			field,type,value
,
			new WDChaineU("none")
		);
	}

}

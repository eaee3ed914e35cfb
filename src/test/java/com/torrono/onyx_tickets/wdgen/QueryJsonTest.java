/*
 * Unit tests for the JSON that the REST query builders produce. GWDCOQLRead, Update, Delete and
 * Create are built with a base URL and two tokens. Each builder gathers clauses through its fWD_
 * calls, and toJson serialises them. The expected strings fix the key order, the defaults of an
 * empty query, and how each condition's "next" is chosen. Create's toJson is expected to fail with
 * a WDException.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The REST query classes build the JSON the endpoint receives. */
@RunWith(RobolectricTestRunner.class)
public class QueryJsonTest
{
	private static WDChaineU s(String texte)
	{
		return new WDChaineU(texte);
	}

	/**
	 * Builds a read query from an address, a token and a ctoken; the union test needs two such
	 * queries.
	 */
	private static GWDCOQLRead lecture()
	{
		return new GWDCOQLRead(s("http://203.0.113.10/api/"), s("tok"), s("ctok"));
	}

	@Test
	public void readBuildsEveryClause()
	{
		GWDCOQLRead q = lecture();
		q.fWD_select(s("Titulo"));
		// The second and third arguments become "alias" and "apply". The one-argument form leaves
		// both as "".
		q.fWD_select(s("Numero"), s("n"), s("max"));
		q.fWD_from(s("AvisoTicket"));
		q.fWD_join(s("Usuario"), s("left"), s("Usuario.UsuarioID"), s("AvisoTicket.UsuarioID"));
		// onn adds its condition to the last join, after the join's own equality condition. Both
		// of these conditions keep "next" as "none".
		q.fWD_onn(s("Usuario.Activo"), s("fieldEqual"), s("1"));
		q.fWD_wheree(s("Estado"), s("fieldEqual"), s("AB"));
		q.fWD_andd(s("CustomerID"), s("fieldEqual"), s("1"));
		// Each condition's "next" is set by the call that follows it. wheree then andd gives
		// "and", andd then orr gives "or", and the last condition stays "none".
		q.fWD_orr(s("Estado"), s("fieldEqual"), s("PE"));
		q.fWD_orderBy(s("Numero"), new WDBooleen(false));
		q.fWD_offset(new WDEntier(10));
		q.fWD_limit(new WDEntier(5));
		GWDCOQLRead autre = lecture();
		autre.fWD_from(s("AvisoTicketHistorico"));
		// true makes the union type "all". The inner query shows the defaults of an empty read:
		// skip 0, take null, an empty order field and bAsc false.
		q.fWD_union(new WDInstance(autre), new WDBooleen(true));
		assertEquals("{\"fields\":[{\"alias\":\"\",\"apply\":\"\",\"name\":\"Titulo\"},{\"alias\":\"n\",\"apply\":\"max\",\"name\":\"Numero\"}],"
			+ "\"conditions\":[{\"field\":\"Estado\",\"next\":\"and\",\"type\":\"fieldEqual\",\"value\":\"AB\"},"
			+ "{\"field\":\"CustomerID\",\"next\":\"or\",\"type\":\"fieldEqual\",\"value\":\"1\"},"
			+ "{\"field\":\"Estado\",\"next\":\"none\",\"type\":\"fieldEqual\",\"value\":\"PE\"}],"
			+ "\"table\":\"AvisoTicket\",\"joins\":[{\"type\":\"left\",\"table\":\"Usuario\",\"conditions\":["
			+ "{\"field\":\"Usuario.UsuarioID\",\"next\":\"none\",\"type\":\"fieldEqual\",\"value\":\"AvisoTicket.UsuarioID\"},"
			+ "{\"field\":\"Usuario.Activo\",\"next\":\"none\",\"type\":\"fieldEqual\",\"value\":\"1\"}]}],"
			+ "\"order\":{\"bAsc\":false,\"field\":\"Numero\"},\"skip\":10,\"take\":5,"
			+ "\"unions\":[{\"type\":\"all\",\"query\":{\"fields\":[],\"conditions\":[],\"table\":\"AvisoTicketHistorico\",\"joins\":[],"
			+ "\"order\":{\"bAsc\":false,\"field\":\"\"},\"skip\":0,\"take\":null,\"unions\":[]}}]}", q.fWD_toJson().getString());
	}

	@Test
	public void updateAndDeleteBuildTheirJsonAndCreateRaisesItsGenerationError()
	{
		GWDCOQLUpdate u = new GWDCOQLUpdate(s("http://203.0.113.10/api/"), s("tok"), s("ctok"));
		u.fWD_update(s("AvisoTicket"));
		u.fWD_set(s("Estado"), s("text"), s("CE"));
		u.fWD_wheree(s("AvisoTicketID"), s("fieldEqual"), s("3"));
		u.fWD_andd(s("CustomerID"), s("fieldEqual"), s("1"));
		// An update serialises each set field with its name, type and value, followed by its
		// conditions and table. It has no joins, order or paging keys.
		assertEquals("{\"fields\":[{\"name\":\"Estado\",\"type\":\"text\",\"value\":\"CE\"}],"
			+ "\"conditions\":[{\"field\":\"AvisoTicketID\",\"next\":\"and\",\"type\":\"fieldEqual\",\"value\":\"3\"},"
			+ "{\"field\":\"CustomerID\",\"next\":\"none\",\"type\":\"fieldEqual\",\"value\":\"1\"}],\"table\":\"AvisoTicket\"}",
			u.fWD_toJson().getString());
		GWDCOQLDelete d = new GWDCOQLDelete(s("http://203.0.113.10/api/"), s("tok"), s("ctok"));
		d.fWD_deleteFrom(s("AvisoTicket"));
		d.fWD_wheree(s("AvisoTicketID"), s("fieldEqual"), s("3"));
		d.fWD_orr(s("AvisoTicketID"), s("fieldEqual"), s("4"));
		assertEquals("{\"conditions\":[{\"field\":\"AvisoTicketID\",\"next\":\"or\",\"type\":\"fieldEqual\",\"value\":\"3\"},"
			+ "{\"field\":\"AvisoTicketID\",\"next\":\"none\",\"type\":\"fieldEqual\",\"value\":\"4\"}],\"table\":\"AvisoTicket\"}",
			d.fWD_toJson().getString());
		GWDCOQLCreate c = new GWDCOQLCreate(s("http://203.0.113.10/api/"), s("tok"), s("ctok"));
		c.fWD_insertInto(s("AvisoTicket"));
		c.fWD_field(s("Titulo"));
		try
		{
			// Only a WDException with this message passes. If toJson returns normally, the
			// AssertionError fails the test.
			c.fWD_toJson();
			throw new AssertionError("toJson of OQLCreate raises its generation error");
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage().contains("The <array of array> variables are not yet available in Android."));
		}
	}
}

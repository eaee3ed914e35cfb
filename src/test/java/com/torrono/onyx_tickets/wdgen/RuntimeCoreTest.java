/*
 * Tests the runtime's value rules directly, without launching the app or a server: JSON and XML
 * serialisation of structures and structure arrays, encryption with a key, JSON read into and
 * written from a variant, string extraction and case, and array insert, remove and bounds. The
 * arrays are 1-based throughout, and several checks pin down what happens past the end or with a
 * wrong key.
 */
package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The value rules that the generated procedures rest on. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeCoreTest
{
	/**
	 * Builds an empty one-dimension array whose allocator creates a GWDCSTUsuario for each new
	 * element; the type code 36 is passed as it stands.
	 */
	private static WDObjet tableauUsuarios()
	{
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new GWDCSTUsuario(); }
			public Class getClasseWD() { return GWDCSTUsuario.class; }
			public int getTypeWL() { return 36; }
			public boolean isDynamique() { return false; }
		});
	}

	@Test
	public void structuresAndArraysSerialiseAndReadBackInBothFormats()
	{
		// The same round trip runs once per format, so both JSON and XML must read back identical
		// values.
		for (int nFormat : new int[] {WDAPISerialise.JSON, WDAPISerialise.XML})
		{
			GWDCSTLogin login = new GWDCSTLogin();
			// The characters <, & and > must survive escaping in both formats.
			login.mWD_nNombreAcceso.setValeur("ana <&>");
			login.mWD_nCustomerID.setValeur(12);
			login.mWD_bAdmin.setValeur(true);
			WDObjet buf = new WDBuffer();
			WDAPISerialise.serialise(login, buf, nFormat);
			GWDCSTLogin lu = new GWDCSTLogin();
			WDAPISerialise.deserialise(lu, buf, nFormat);
			assertEquals("ana <&>", lu.mWD_nNombreAcceso.getString());
			assertEquals(12, lu.mWD_nCustomerID.getLong());
			assertTrue(lu.mWD_bAdmin.getBoolean());

			WDObjet arr = tableauUsuarios();
			for (String nom : new String[] {"luis", "eva"})
			{
				GWDCSTUsuario u = new GWDCSTUsuario();
				u.mWD_sUsuarios.setValeur(nom);
				// A 14-digit date-time string must come back unchanged after the round trip.
				u.mWD_dtFechaHoraUsuario.setValeur("20240131235959");
				WDAPITableau.tableauAjoute(arr, u);
			}
			WDAPISerialise.serialise(arr, buf, nFormat);
			WDObjet arrLu = tableauUsuarios();
			WDAPISerialise.deserialise(arrLu, buf, nFormat);
			// Elements are 1-based: get(1) is "luis", the first one added, and get(2) is "eva".
			assertEquals(2, WDAPITableau.tableauOccurrence(arrLu).getInt());
			assertEquals("eva", arrLu.get(2).checkType(GWDCSTUsuario.class).mWD_sUsuarios.getString());
			assertEquals("20240131235959", arrLu.get(1).checkType(GWDCSTUsuario.class).mWD_dtFechaHoraUsuario.getString());
		}
	}

	@Test
	public void cryptGivesBackTheTextOnlyWithItsKey()
	{
		WDObjet crypte = WDAPICrypt.crypte(new WDChaineU("secreto ñ"), "clave", 2);
		assertNotEquals("secreto ñ", crypte.getString());
		assertEquals("secreto ñ", WDAPICrypt.decrypte(crypte, "clave", 2).getString());
		// A wrong key yields an empty string rather than an exception.
		assertEquals("", WDAPICrypt.decrypte(crypte, "otra", 2).getString());
	}

	@Test
	public void jsonLoginAnswerIsReadThroughAVariant()
	{
		WDObjet response = new WDVariant();
		// The JSON holds escaped quotes, a zero and a nested array, so reading and writing both
		// get exercised.
		response.setValeur(WDAPIVariant.jsonVersVariant(new WDChaineU(
			"{\"success\":true,\"token\":\"t-1\",\"data\":{\"CustomerID\":12,\"UID\":0,\"Nombre\":\"Ana \\\"A\\\"\",\"Roles\":[1,2]}}")));
		assertTrue(response.get("success").getBoolean());
		assertEquals("t-1", response.get("token").getString());
		WDObjet data = response.get("data");
		// Member lookup ignores case: "customerid" finds CustomerID.
		assertEquals(12, data.get("customerid").getInt());
		assertTrue(data.get("UID").opEgal(0));
		assertEquals("Ana \"A\"", data.get("Nombre").getString());
		// Roles is [1,2]; index 2 is the second element, so the value is 2.
		assertEquals(2, data.get("Roles").get(2).getInt());
		// Writing the variant back keeps member order and the escaped quotes exactly as they were
		// read.
		assertEquals("{\"CustomerID\":12,\"UID\":0,\"Nombre\":\"Ana \\\"A\\\"\",\"Roles\":[1,2]}", WDAPIVariant.variantVersJSON(data).getString());
	}

	@Test
	public void stringFunctions()
	{
		WDObjet s = new WDChaineU("id=7;nombre=Ana");
		// The index is 1-based: piece 2 of "id=7;nombre=Ana" split on ";" is "nombre=Ana"; piece 3
		// does not exist and gives "".
		assertEquals("nombre=Ana", WDAPIChaine.extraitChaine(s, 2, new WDChaineU(";")).getString());
		// Nested: piece 1 is "id=7", and piece 2 of that split on "=" is "7".
		assertEquals("7", WDAPIChaine.extraitChaine(WDAPIChaine.extraitChaine(s, 1, new WDChaineU(";")), 2, new WDChaineU("=")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(s, 3, new WDChaineU(";")).getString());
		// Spaces and the tab are trimmed at both ends; the inner space stays.
		assertEquals("a b", WDAPIChaine.sansEspace(new WDChaineU("  a b \t")).getString());
		assertEquals("ÑANDÚ 1", WDAPIChaine.majuscule(new WDChaineU("ñandú 1")).getString());
		// Start 0 with length 3 gives the first three characters, dropping the trailing comma.
		assertEquals("1,2", WDAPIChaine.milieu(new WDChaineU("1,2,"), 0, 3).getString());
	}

	@Test
	public void arraysGrowShrinkAndCount()
	{
		// A plain one-dimension array, starting empty; 16 is passed as it stands.
		WDObjet arr = new WDTableauSimple(1, new int[] {0}, 0, 16);
		WDAPITableau.tableauAjoute(arr, new WDChaineU("b"));
		WDAPITableau.tableauAjoute(arr, new WDChaineU("c"));
		// Inserting at 1 puts "a" before "b", giving a, b, c.
		WDAPITableau.tableauInsere(arr, new WDEntier(1), new WDChaineU("a"));
		assertEquals(3, WDAPITableau.tableauOccurrence(arr).getInt());
		assertEquals("a", arr.get(1).getString());
		// Removing index 2 drops "b", so "c" moves up to index 2 and the count falls to 2.
		WDAPITableau.tableauSupprime(arr, new WDEntier(2));
		assertEquals("c", arr.get(2).getString());
		assertFalse(new WDEntier(3).opInfEgal(WDAPITableau.tableauOccurrence(arr)));
		try
		{
			// Index 3 is now past the end and raises WDException; reaching the next line fails the
			// test.
			arr.get(3);
			throw new AssertionError("index past the end");
		}
		catch (WDException e)
		{
			// expected: the 4GL raises an error past the last element
		}

		WDObjet display = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new GWDCSTDisplay(); }
			public Class getClasseWD() { return GWDCSTDisplay.class; }
			public int getTypeWL() { return 36; }
			public boolean isDynamique() { return false; }
		});
		// A series inserted into a structure array fills the new element, and its first value
		// lands in mWD_sMensaje.
		WDAPITableau.tableauInsere(display, new WDEntier(1), new WDSerie(new WDObjet[] {new WDChaineU("Inicio"), new WDChaineU("20240101")}));
		assertEquals("Inicio", display.get(1).checkType(GWDCSTDisplay.class).mWD_sMensaje.getString());
	}
}

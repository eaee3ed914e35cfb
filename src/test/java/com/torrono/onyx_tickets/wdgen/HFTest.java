package com.torrono.onyx_tickets.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local database: a query class run on added rows, and an add / search / modify round trip. */
@RunWith(RobolectricTestRunner.class)
public class HFTest
{
	@Before
	public void analyse()
	{
		WDHF_Manager.setNomAnalyse("onyx_comercial");
		WDHF_Manager.setCreationAutomatique(true);
		WDHF_Manager.ajouterRequete(new GWDRQRY_ConsultaAvisoTickets());
	}

	private static WDObjet item(String fichier, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	private static void aviso(int mailing, String estado, int numero)
	{
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));
		item("avisoticket_mov", "mailingid").setValeur(mailing);
		item("avisoticket_mov", "estado").setValeur(estado);
		item("avisoticket_mov", "numero").setValeur(numero);
		item("avisoticket_mov", "fechahoracierre").setValeur("20240102030405");
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov")).getBoolean());
	}

	@Test
	public void consultaAvisoTicketsNewestFirst()
	{
		aviso(7, "AB", 1);
		aviso(7, "EN", 3);
		aviso(7, "CE", 5);
		aviso(8, "AB", 9);
		item("qry_consultaavisotickets", "nParMailingID").setValeur(7);
		item("qry_consultaavisotickets", "sParEstado1").setValeur("AB");
		item("qry_consultaavisotickets", "sParEstado2").setValeur("EN");
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultaavisotickets")).getBoolean());
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultaavisotickets")).getInt());

		List<Long> numeros = new ArrayList<>();
		IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultaavisotickets"), null, true);
		while (p.testParcours())
		{
			numeros.add(item("qry_consultaavisotickets", "numero").getLong());
			assertTrue(item("qry_consultaavisotickets", "fechahoracierre").getValeur() instanceof WDDateHeure);
			assertEquals("20240102030405", item("qry_consultaavisotickets", "fechahoracierre").getString());
		}
		p.finParcours();
		assertEquals(Arrays.asList(3L, 1L), numeros);
	}

	@Test
	public void addSearchModify()
	{
		WDObjet fichier = WDAPIHF.getFichierSansCasseNiAccent("parametrizacion");
		WDAPIHF.hRaz(fichier);
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("parametrizacion").getNouvelEnregistrement().getBoolean());
		item("parametrizacion", "name").setValeur("User");
		item("parametrizacion", "value").setValeur("ana");
		item("parametrizacion", "bprivate").setValeur(true);
		assertTrue(WDAPIHF.hAjoute(fichier).getBoolean());
		long id = item("parametrizacion", "parametrizacionid").getLong();
		assertTrue(id > 0);

		WDAPIHF.hRaz(fichier);
		assertTrue(WDAPIHF.hLitRecherche(fichier, WDAPIHF.getRubriqueSansCasseNiAccent("name"), new WDChaineU("user")).getBoolean());
		assertEquals("ana", item("parametrizacion", "value").getString());
		assertTrue(item("parametrizacion", "bprivate").opEgal(true));
		assertTrue(item("parametrizacion", "sregexp").isNull());
		item("parametrizacion", "value").setValeur("eva");
		assertTrue(WDAPIHF.hModifie(fichier).getBoolean());

		WDAPIHF.hRaz(fichier);
		assertTrue(WDAPIHF.hLitRecherchePremier(new WDChaineU("Parametrizacion"), new WDChaineU("ParametrizacionID"), new WDChaineU(String.valueOf(id))).getBoolean());
		assertEquals("eva", item("parametrizacion", "value").getString());
		assertEquals(1, WDAPIHF.hNbEnr(fichier).getInt());
		assertFalse(WDAPIHF.hLitSuivant(fichier).getBoolean());

		WDObjet fecha = new WDDate();
		fecha.setValeur("20240229");
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));
		item("avisoticket_mov", "fechanuevaversion").setValeur(fecha);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"));
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("avisoticket_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("fechanuevaversion"), fecha);
		assertTrue(item("avisoticket_mov", "fechanuevaversion").getValeur() instanceof WDDate);
		assertEquals("20240229", item("avisoticket_mov", "fechanuevaversion").getString());
	}
}

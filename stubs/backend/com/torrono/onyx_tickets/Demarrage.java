// Start command: stands in for the device starting the app. Runs the manifest's launcher under Robolectric,
// launches each window activity the app starts, and prints each window that opens (title, controls and
// values), each dialog and each toast. Run: mvn -B -q test -Dtest=Demarrage -Dsurefire.failIfNoSpecifiedTests=false
package com.torrono.onyx_tickets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.torrono.backend.BackendServer;
import com.torrono.onyx_tickets.wdgen.GWDPOnyx_Tickets;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	/** How long the app may stay quiet (no window, dialog, toast) before the run ends; tests wait less. */
	private final long m_nCalmeMs;
	private static final long DUREE_MAX_MS = 120000;
	private static final long PAS_MS = 50;

	private final boolean m_bAfficher;
	private final List<ActivityController<? extends Activity>> m_activites = new ArrayList<>();
	private final Set<Dialog> m_dialogues = Collections.newSetFromMap(new IdentityHashMap<>());
	/** The Intents started for other applications (the browser, the store), which it does not launch. */
	private final List<Intent> m_intentsExternes = new ArrayList<>();
	private int m_nToasts;

	public Demarrage()
	{
		this(true);
	}

	/** A quiet driver of the app's activities, for tests. */
	public static Demarrage pilote()
	{
		return new Demarrage(false);
	}

	private Demarrage(boolean bAfficher)
	{
		m_bAfficher = bAfficher;
		m_nCalmeMs = bAfficher ? 1500 : 500;
	}

	@Test
	public void demarrer() throws Exception
	{
		BackendServer serveur = BackendServer.start();
		System.out.println("== Servidor de pruebas en 127.0.0.1:" + serveur.getPort());
		lancerAppli();
		Activity a = WDActivite.getActiviteEnCours();
		System.out.println(a instanceof WDActivite ? "== En pantalla al final" : "== Ninguna ventana en pantalla al final");
		if (a instanceof WDActivite) afficher(((WDActivite) a).getFenetreActivite());
		serveur.stop();
	}

	/** Runs the manifest's launcher and what it starts, until the app stays quiet. */
	public void lancerAppli() throws Exception
	{
		lancer(GWDPOnyx_Tickets.WDLanceur.class, null);
		executer();
	}

	/** The window on screen, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		Activity a = WDActivite.getActiviteEnCours();
		return a instanceof WDActivite ? ((WDActivite) a).getFenetreActivite() : null;
	}

	/** The Intents the app started for other applications (the browser, the store), oldest first. */
	public List<Intent> getIntentsExternes()
	{
		return m_intentsExternes;
	}

	/** Runs the app (main looper, its threads, the activities it starts) until it stays quiet. */
	public void executer() throws Exception
	{
		long nDebut = System.currentTimeMillis();
		long nDernier = nDebut;
		while (System.currentTimeMillis() - nDernier < m_nCalmeMs && System.currentTimeMillis() - nDebut < DUREE_MAX_MS)
		{
			if (etape()) nDernier = System.currentTimeMillis();
			else Thread.sleep(PAS_MS);
		}
	}

	/** One step: runs what is posted (the main looper's clock follows this step's time), ends finished activities, prints dialogs and toasts, launches one started activity (keeps one started for another app). */
	private boolean etape() throws Exception
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PAS_MS));
		boolean bActivite = false;
		for (ActivityController<? extends Activity> c : new ArrayList<>(m_activites))
		{
			if (c.get().isFinishing())
			{
				m_activites.remove(c);
				c.pause().stop().destroy();
				bActivite = true;
			}
		}
		boolean bMessage = afficherMessages();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null) return bActivite || bMessage;
		if (intent.getComponent() == null)
		{
			m_intentsExternes.add(intent);
			if (m_bAfficher) System.out.println("== Se abre fuera de la app: " + intent.getAction() + " " + intent.getDataString());
			return true;
		}
		lancer(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		return true;
	}

	private void lancer(Class<? extends Activity> classe, Intent intent)
	{
		ActivityController<? extends Activity> c = intent != null ? Robolectric.buildActivity(classe, intent) : Robolectric.buildActivity(classe);
		m_activites.add(c);
		c.setup();
		if (m_bAfficher && c.get() instanceof WDActivite)
		{
			System.out.println("== Se abre la ventana");
			afficher(((WDActivite) c.get()).getFenetreActivite());
		}
	}

	private boolean afficherMessages()
	{
		boolean bNouveau = false;
		if (!m_bAfficher) return false;
		for (Dialog d : ShadowDialog.getShownDialogs())
		{
			if (!m_dialogues.add(d)) continue;
			bNouveau = true;
			if (d instanceof AlertDialog)
				System.out.println("== Diálogo «" + shadowOf((AlertDialog) d).getTitle() + "»: " + shadowOf((AlertDialog) d).getMessage());
			else System.out.println("== Diálogo " + d.getClass().getSimpleName());
		}
		if (ShadowToast.shownToastCount() > m_nToasts)
		{
			m_nToasts = ShadowToast.shownToastCount();
			System.out.println("== Toast: " + ShadowToast.getTextOfLatestToast());
			bNouveau = true;
		}
		return bNouveau;
	}

	private static void afficher(WDFenetre fenetre)
	{
		System.out.println(fenetre.getNom() + " «" + fenetre.getTitre() + "»");
		afficherChamps(fenetre, "  ");
	}

	private static void afficherChamps(WDFenetre fenetre, String strRetrait)
	{
		for (WDChamp c : fenetre.getChamps())
		{
			System.out.println(strRetrait + c.getNom() + " [" + type(c) + "]" + (c.isVisible() ? "" : " (oculto)") + valeur(c));
			if (c instanceof WDChampFenetreInterne && ((WDChampFenetreInterne) c).getFenetreInterne() != null)
				afficherChamps(((WDChampFenetreInterne) c).getFenetreInterne(), strRetrait + "  ");
			if (c instanceof WDZoneRepetee)
			{
				WDZoneRepetee zr = (WDZoneRepetee) c;
				for (int i = 1; i <= zr.getOccurrence().getInt(); i++)
				{
					StringBuilder sb = new StringBuilder(strRetrait + "  fila " + i + ":");
					for (WDAttributZR a : zr.getAttributs()) sb.append(" ").append(a.getNom()).append("=«").append(zr.getValeurCellule(i, a).getString()).append("»");
					System.out.println(sb);
				}
			}
		}
	}

	private static String valeur(WDChamp c)
	{
		if (c instanceof WDZoneRepetee) return " " + ((WDZoneRepetee) c).getOccurrence().getInt() + " filas";
		if (c instanceof WDChampFenetreInterne) return "";
		String s = c.getString();
		String strLibelle = c.getProp(EWDPropriete.PROP_LIBELLE).getString();
		return (strLibelle.isEmpty() || strLibelle.equals(s) ? "" : " «" + strLibelle + "»") + (s.isEmpty() ? "" : " = «" + s + "»");
	}

	/** The runtime's control type the generated control extends. */
	private static String type(WDChamp c)
	{
		Class<?> k = c.getClass();
		while (!k.getName().startsWith("fr.pcsoft.")) k = k.getSuperclass();
		return k.getSimpleName();
	}
}

// Stand-in for the 4GL runtime's dialog functions: Info as an AlertDialog, OuiNon as a confirmation answered synchronously.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.thread.HandlerProvider;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class WDAPIDialogue
{
	/** The title queued by TitreSuivant for the next dialog (the hourglass shows it too). */
	private static volatile String ms_strTitreSuivant = "";

	/** TitreSuivant(title): WDAPIFenetre.titreSuivant hands the title of the next dialog here. */
	public static void setTitreSuivant(String titre)
	{
		ms_strTitreSuivant = titre == null ? "" : titre;
	}

	static String getTitreSuivant()
	{
		return ms_strTitreSuivant;
	}

	/** The next dialog takes the queued title. */
	private static String prendreTitreSuivant()
	{
		String titre = ms_strTitreSuivant;
		ms_strTitreSuivant = "";
		return titre;
	}

	/** Where dialogs show: the window in front, else the application. */
	static Context getContexteAffichage()
	{
		Context activite = WDActivite.getActiviteEnCours();
		return activite != null ? activite : WDProjet.getContexte();
	}

	static boolean isThreadPrincipal()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/** Runs on the main thread: at once there, else posted to it. */
	static void executerThreadPrincipal(Runnable r)
	{
		if (isThreadPrincipal()) r.run();
		else HandlerProvider.getHandler().post(r);
	}

	public static void info(String message)
	{
		info(message, new String[0]);
	}

	/** Info(message, more lines...): one line each; the code goes on while the dialog shows. */
	public static void info(String message, String[] lignes)
	{
		StringBuilder texte = new StringBuilder(message);
		for (String ligne : lignes) texte.append('\n').append(ligne);
		String titre = prendreTitreSuivant();
		executerThreadPrincipal(() ->
		{
			AlertDialog.Builder b = new AlertDialog.Builder(getContexteAffichage()).setMessage(texte.toString()).setPositiveButton("Aceptar", null);
			if (!titre.isEmpty()) b.setTitle(titre);
			b.show();
		});
	}

	/**
	 * OuiNon(question): true when the user answers Sí. The caller waits for the answer: a worker
	 * thread blocks until it is given; the main thread goes on dispatching its messages (a nested
	 * message loop) until the dialog is closed.
	 */
	public static WDObjet ouiNon(String question)
	{
		String titre = prendreTitreSuivant();
		boolean[] reponse = new boolean[1];
		CountDownLatch fin = new CountDownLatch(1);
		Runnable affichage = () ->
		{
			AlertDialog.Builder b = new AlertDialog.Builder(getContexteAffichage()).setMessage(question)
				.setPositiveButton("Sí", (d, w) -> reponse[0] = true)
				.setNegativeButton("No", null)
				.setOnDismissListener(d -> fin.countDown());
			if (!titre.isEmpty()) b.setTitle(titre);
			b.show();
		};
		if (isThreadPrincipal())
		{
			affichage.run();
			boucleMessages(fin);
		}
		else
		{
			HandlerProvider.getHandler().post(affichage);
			attendre(fin);
		}
		return new WDBooleen(reponse[0]);
	}

	private static void attendre(CountDownLatch fin)
	{
		boolean bInterrompu = false;
		while (fin.getCount() > 0)
		{
			try
			{
				fin.await();
			}
			catch (InterruptedException e)
			{
				bInterrompu = true;
			}
		}
		if (bInterrompu) Thread.currentThread().interrupt();
	}

	/** Dispatches the main thread's messages (the user's clicks among them) until the dialog is closed. */
	private static void boucleMessages(CountDownLatch fin)
	{
		MessageQueue file = Looper.myQueue();
		try
		{
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (fin.getCount() > 0)
			{
				Message msg = (Message) suivant.invoke(file);
				if (msg == null) return;
				msg.getTarget().dispatchMessage(msg);
			}
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new WDException(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException(e);
		}
	}
}

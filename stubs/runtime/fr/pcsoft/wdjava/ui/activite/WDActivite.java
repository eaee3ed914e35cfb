// Stand-in for the 4GL runtime's window activity: the Android Activity that shows one window (each generated
// window's nested WDActiviteFenetre names it), and the activity on screen for dialogs and toasts.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayList;
import java.util.List;

public abstract class WDActivite extends Activity
{
	/** The window activities alive, oldest first. */
	private static final List<WDActivite> ms_activites = new ArrayList<>();

	private WDFenetre m_fenetre;

	/** The window this activity shows (the generated WDActiviteFenetre gives the project's instance). */
	protected abstract WDFenetre getFenetre();

	/** The window activity on screen (the newest one of this application not finishing), or null. */
	public static Activity getActiviteEnCours()
	{
		synchronized (ms_activites)
		{
			for (int i = ms_activites.size() - 1; i >= 0; i--)
			{
				WDActivite a = ms_activites.get(i);
				if (!a.isFinishing() && a.getApplication() == WDProjet.getContexte()) return a;
			}
		}
		return null;
	}

	/** Ends every window activity (the application quits). */
	public static void fermerTout()
	{
		List<WDActivite> activites;
		synchronized (ms_activites)
		{
			activites = new ArrayList<>(ms_activites);
		}
		for (int i = activites.size() - 1; i >= 0; i--)
		{
			WDActivite a = activites.get(i);
			if (a.m_fenetre != null) a.m_fenetre.fermerSansEvenement();
			else a.finish();
		}
	}

	public WDFenetre getFenetreActivite()
	{
		return m_fenetre;
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		synchronized (ms_activites)
		{
			ms_activites.add(this);
		}
		m_fenetre = getFenetre();
		try
		{
			m_fenetre.ouvrirDans(this);
		}
		catch (RuntimeException e)
		{
			synchronized (ms_activites)
			{
				ms_activites.remove(this);
			}
			throw e;
		}
	}

	@Override
	public void onBackPressed()
	{
		m_fenetre.fermer();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
		m_fenetre.clicBoutonGaucheActionBar();
		return true;
	}

	@Override
	public void finish()
	{
		super.finish();
		synchronized (ms_activites)
		{
			ms_activites.remove(this);
		}
	}

	@Override
	protected void onDestroy()
	{
		synchronized (ms_activites)
		{
			ms_activites.remove(this);
		}
		if (m_fenetre != null) m_fenetre.finActivite(this);
		super.onDestroy();
	}
}

// Stand-in for the 4GL runtime's miscellaneous functions: the hourglass, the browser, the store page, the focus.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDAPIDivers
{
	/** The hourglass on show and its text, or null. */
	private static Dialog ms_sablier;
	private static TextView ms_texteSablier;

	/** Sablier(on/off): a progress indicator showing the queued title (TitreSuivant), or none. */
	public static void sablier(boolean bAffiche)
	{
		String titre = WDAPIDialogue.getTitreSuivant();
		WDAPIDialogue.executerThreadPrincipal(() ->
		{
			if (!bAffiche)
			{
				if (ms_sablier != null) ms_sablier.dismiss();
				ms_sablier = null;
				ms_texteSablier = null;
				return;
			}
			if (ms_sablier == null)
			{
				Context contexte = WDAPIDialogue.getContexteAffichage();
				LinearLayout vue = new LinearLayout(contexte);
				vue.setPadding(48, 48, 48, 48);
				vue.addView(new ProgressBar(contexte));
				ms_texteSablier = new TextView(contexte);
				ms_texteSablier.setPadding(48, 0, 0, 0);
				vue.addView(ms_texteSablier);
				ms_sablier = new Dialog(contexte);
				ms_sablier.setContentView(vue);
				ms_sablier.setCancelable(false);
				ms_sablier.show();
			}
			ms_texteSablier.setText(titre);
		});
	}

	/** NavigateurLanceAppli(url): the browser on the address (http:// when it names no scheme). */
	public static void navigateurLanceAppli(String url)
	{
		url = url.trim();
		if (Uri.parse(url).getScheme() == null) url = "http://" + url;
		ouvrir(Uri.parse(url));
	}

	/** AppliOuvreFiche(package): the application's page in the store. */
	public static void appliOuvreFiche(String strPackage)
	{
		ouvrir(Uri.parse("market://details?id=" + strPackage));
	}

	private static void ouvrir(Uri adresse)
	{
		Context contexte = WDAPIDialogue.getContexteAffichage();
		Intent intent = new Intent(Intent.ACTION_VIEW, adresse);
		if (!(contexte instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			contexte.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			throw new WDException("Ninguna aplicación puede abrir " + adresse);
		}
	}

	/** DonneFocus(control): the focus goes to the control's view (when its window shows it). */
	public static void donneFocus(WDObjet champ)
	{
		WDChamp c = champ.checkType(WDChamp.class);
		WDAPIDialogue.executerThreadPrincipal(() ->
		{
			View vue = c.getVue();
			if (vue != null) vue.requestFocus();
		});
	}
}

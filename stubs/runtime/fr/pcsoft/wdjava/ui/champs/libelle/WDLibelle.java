// Stand-in for the 4GL runtime's static-text control: a TextView; its caption is its value.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;

public abstract class WDLibelle extends WDChamp
{
	private WDGroupe m_groupe;

	@Override
	public View creerVue(Context contexte)
	{
		return new TextView(contexte);
	}

	/** Caption and value are the same text. */
	@Override
	public void setLibelle(String strLibelle)
	{
		m_strValeur = strLibelle;
		super.setLibelle(strLibelle);
	}

	@Override
	protected void afficherValeur(View vue, String strValeur)
	{
		((TextView) vue).setText(strValeur);
	}

	@Override
	protected void afficherLibelle(View vue, String strLibelle)
	{
		((TextView) vue).setText(strLibelle);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_strLibelle = valeur.getValeur().getString();
		super.setValeur(valeur);
	}

	public void setGroupe(WDGroupe groupe)
	{
		m_groupe = groupe;
	}

	public void setFormatMemorise(String strFormat)
	{
	}
}

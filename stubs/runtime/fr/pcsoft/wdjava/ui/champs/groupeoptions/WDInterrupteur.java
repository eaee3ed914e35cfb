// Stand-in for the 4GL runtime's check-box control: its options (WDCaseACocherNatif) one under the other;
// its value has bit n-1 set when option n is checked.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public abstract class WDInterrupteur extends WDChamp
{
	private final List<WDCaseACocherNatif> m_options = new ArrayList<>();
	private long m_nCoches;

	public void initialiserSousObjets()
	{
	}

	public void ajouterOption(WDCaseACocherNatif option)
	{
		option.initialiserObjet();
		m_options.add(option);
	}

	public void positionnerOptions()
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout colonne = new LinearLayout(contexte);
		colonne.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < m_options.size(); i++)
		{
			WDCaseACocherNatif option = m_options.get(i);
			CheckBox coche = (CheckBox) option.creerVue(contexte);
			option.majVue(coche);
			long nBit = 1L << i;
			coche.setOnCheckedChangeListener((v, bCoche) ->
			{
				if (!m_bMajVue) m_nCoches = bCoche ? m_nCoches | nBit : m_nCoches & ~nBit;
			});
			colonne.addView(coche);
		}
		return colonne;
	}

	@Override
	protected void afficherValeur(View vue, String strValeur)
	{
		LinearLayout colonne = (LinearLayout) vue;
		for (int i = 0; i < colonne.getChildCount(); i++) ((CheckBox) colonne.getChildAt(i)).setChecked((m_nCoches >> i & 1) != 0);
	}

	@Override
	public String getString()
	{
		return String.valueOf(m_nCoches);
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier8(m_nCoches);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		m_nCoches = v.getLong();
		rafraichir();
	}

	public void setImageCoche(String strImage, int nMode)
	{
	}

	public void setParamOptions(boolean b1, int n2, boolean b3, boolean b4, boolean b5)
	{
	}
}

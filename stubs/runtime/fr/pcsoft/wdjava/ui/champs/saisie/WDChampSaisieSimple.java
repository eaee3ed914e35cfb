// Stand-in for the 4GL runtime's edit control: an EditText whose text is the control's value.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDChampSaisieSimple extends WDChamp
{
	private String m_strIndication = "";
	private boolean m_bMotDePasse;
	private boolean m_bEcouteModification;
	private boolean m_bEcouteFocus;

	@Override
	public View creerVue(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.setSingleLine(true);
		return saisie;
	}

	@Override
	public void brancher(View vue)
	{
		EditText saisie = (EditText) vue;
		saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nb)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (m_bMajVue) return;
				if (m_zr != null) m_zr.saisie(saisie, WDChampSaisieSimple.this, s.toString());
				else m_strValeur = s.toString();
				if (m_bEcouteModification) evenement(saisie, WDChampSaisieSimple.this::modification);
			}
		});
		saisie.setOnFocusChangeListener((v, bFocus) ->
		{
			if (!bFocus && m_bEcouteFocus) evenement(v, this::sortieChamp);
		});
		saisie.setOnEditorActionListener((v, nAction, e) ->
		{
			evenement(v, this::clicBtnActionClavier);
			return true;
		});
	}

	@Override
	public void majVue(View vue)
	{
		EditText saisie = (EditText) vue;
		saisie.setHint(m_strIndication);
		saisie.setInputType(m_bMotDePasse ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
		super.majVue(vue);
	}

	@Override
	protected void afficherValeur(View vue, String strValeur)
	{
		EditText saisie = (EditText) vue;
		if (!saisie.getText().toString().equals(strValeur)) saisie.setText(strValeur);
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(getString());
	}

	// ---- events -------------------------------------------------------------------------------

	public void activerEcouteurModification()
	{
		m_bEcouteModification = true;
	}

	public void activerEcouteurFocus()
	{
		m_bEcouteFocus = true;
	}

	/** The text changed (each keystroke). */
	public void modification()
	{
	}

	/** Leaving the field. */
	public void sortieChamp()
	{
	}

	/** The keyboard's action button. */
	public WDObjet clicBtnActionClavier()
	{
		return new WDVoid("clicBtnActionClavier");
	}

	// ---- design settings ----------------------------------------------------------------------

	public void setIndication(String strIndication)
	{
		m_strIndication = strIndication;
		rafraichir();
	}

	public void setMotDePasse(boolean bMotDePasse)
	{
		m_bMotDePasse = bMotDePasse;
		rafraichir();
	}

	/** The style of the typed text: its first value is the text colour. */
	public void setStyleSaisie(int nCouleur, Police police)
	{
		setCouleurTexte(nCouleur);
	}

	public void setStyleTexteIndication(int nCouleur, Police police, int nOption)
	{
	}

	public void setBoutonSuppression(int nMode)
	{
	}

	public void setClavierEnSaisie(boolean bClavier)
	{
	}

	public void setEffacementAutomatique(boolean bEffacement)
	{
	}

	public void setFinSaisieAutomatique(boolean bFin)
	{
	}

	public void setMasqueAffichage(WDChaineU masque)
	{
	}

	public void setMiseABlancSiZero(boolean bBlanc)
	{
	}

	public void setParamBtnActionClavier(int nAction, String strLibelle)
	{
	}

	public void setRectLibelle(int nX, int nY, int nLargeur, int nHauteur)
	{
	}

	public void setRetraitGauche(int nRetrait)
	{
	}

	public void setSelectionEnAffichage(boolean bSelection)
	{
	}

	public void setTaille(int nTaille)
	{
	}

	public void setVerifieOrthographe(boolean bVerifie)
	{
	}
}

// Stand-in for the 4GL runtime's button: a Button showing the caption; a click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDBouton extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		return new Button(contexte);
	}

	@Override
	public void brancher(View vue)
	{
		brancherClic(vue);
	}

	@Override
	protected void afficherLibelle(View vue, String strLibelle)
	{
		((Button) vue).setText(strLibelle);
	}

	/** The caption style at rest: its first value is the text colour. */
	public void setStyleLibelleRepos(int nCouleur, Police police, int nOption, int nCouleurOmbre)
	{
		setCouleurTexte(nCouleur);
	}

	/**
	 * Hover and pressed caption styles are dropped in this stub, so the caption keeps its rest
	 * colour when pressed, unlike the 4GL's button.
	 */
	public void setStyleLibelleSurvol(int nCouleur, Police police, int nOption, int nCouleurOmbre)
	{
	}

	public void setStyleLibelleEnfonce(int nCouleur, Police police, int nOption, int nCouleurOmbre)
	{
	}

	public void setCadreRepos(WDCadreFactory.Cadre cadre)
	{
	}

	public void setCadreSurvol(WDCadreFactory.Cadre cadre)
	{
	}

	public void setCadreEnfonce(WDCadreFactory.Cadre cadre)
	{
	}

	public void setBoutonOnOff(boolean bOnOff)
	{
	}

	public void setImage(String strImage, int n1, int n2, int n3, Object o1, Object o2, Object o3)
	{
	}

	public void setImageEtat(int nEtat)
	{
	}

	public void setImageFondEtat(int nEtat)
	{
	}

	public void setImageFond9Images(int[] tabImages, int nGauche, int nHaut, int nDroite, int nBas)
	{
	}

	public void setLibelleHAlign(int nCadrage)
	{
	}

	public void setLibelleVAlign(int nCadrage)
	{
	}

	public void setTypeActionPredefinie(int nAction)
	{
	}

	public void setTypeBouton(int nType)
	{
	}
}

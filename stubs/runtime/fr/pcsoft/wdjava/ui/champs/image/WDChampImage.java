// Stand-in for the 4GL runtime's image control: an ImageView; its value is the image's name, shown from the
// drawable that the project's associated files (ajouterFichierAssocie) give for that name.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDChampImage extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		return new ImageView(contexte);
	}

	@Override
	public void brancher(View vue)
	{
		brancherClic(vue);
	}

	@Override
	protected void afficherValeur(View vue, String strValeur)
	{
		int nId = WDProjet.getIdRessource(strValeur);
		if (nId != 0) ((ImageView) vue).setImageResource(nId);
		else ((ImageView) vue).setImageDrawable(null);
	}

	public void setAnimationInitiale(boolean bAnimation)
	{
	}

	public void setChargementEnTacheDeFond(boolean bTacheDeFond)
	{
	}

	public void setOrientationExif(boolean bExif)
	{
	}

	public void setParamAnimation(int n1, int n2, boolean b1, int nDuree, boolean b2, boolean b3)
	{
	}

	public void setParamImage(int nMode, int n2, boolean b, int n4)
	{
	}

	public void setPCodeMultitouch(boolean bMultitouch)
	{
	}

	public void setSymetrie(int nSymetrie)
	{
	}

	public void setTransparence(int nTransparence)
	{
	}

	public void setZoneClicage(boolean bZone)
	{
	}
}

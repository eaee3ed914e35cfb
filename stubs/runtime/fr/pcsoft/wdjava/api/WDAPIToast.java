// Stand-in for the 4GL runtime's ToastAffiche: an Android Toast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;
import fr.pcsoft.wdjava.core.application.WDProjet;

public final class WDAPIToast
{
	public static void toastAffiche(String message)
	{
		toastAffiche(message, 0, 0, 0);
	}

	/**
	 * ToastAffiche(message, duration, vertical, horizontal): duration 0 is the short one. Android
	 * places text toasts itself (it ignores a position for them), so the alignment is not used.
	 */
	public static void toastAffiche(String message, int nDuree, int nAlignementVertical, int nAlignementHorizontal)
	{
		int duree = nDuree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
		WDAPIDialogue.executerThreadPrincipal(() -> Toast.makeText(WDProjet.getContexte(), message, duree).show());
	}
}

// Stand-in for the 4GL runtime's FOR EACH sub-string of a text cut by a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.regex.Pattern;

public final class WDParcoursSousChaine
{
	public static IWDParcours pourTout(WDObjet variable, Object p2, Object p3, WDObjet chaine, String separateur, int nOptions)
	{
		final String[] morceaux = chaine.getString().split(Pattern.quote(separateur), -1);
		return new IWDParcours()
		{
			private int m_nIndice = -1;

			public boolean testParcours()
			{
				return ++m_nIndice < morceaux.length;
			}

			public WDObjet getVariableParcours()
			{
				return new WDChaineU(morceaux[m_nIndice]);
			}

			public void finParcours()
			{
			}
		};
	}
}

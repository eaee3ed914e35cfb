// Stand-in for the 4GL runtime's FOR EACH over an array.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

public final class WDParcoursFactory
{
	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		return new WDVariant();
	}

	/** Walks the elements of an array in order; the element itself is the loop variable. */
	public static IWDParcours pourTout(final WDObjet collection, WDObjet variable, Object cle, Object p4, Object p5, int nOptions, int nSens)
	{
		return new IWDParcours()
		{
			private int m_nIndice = 0;

			public boolean testParcours()
			{
				return ++m_nIndice <= collection.getOccurrence().getInt();
			}

			public WDObjet getVariableParcours()
			{
				return collection.get(m_nIndice);
			}

			public void finParcours()
			{
			}
		};
	}
}

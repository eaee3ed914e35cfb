// Stand-in for the 4GL runtime's FOR EACH over a data file, a query result or a data source.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

public final class WDParcoursFichier
{
	/** Reads the records from the first one; each turn of the loop leaves the next one in the buffer. */
	public static IWDParcours pourTout(WDObjet source, WDObjet cle, boolean bOption)
	{
		final WDSourceHF s = WDAPIHF.source(source);
		return new IWDParcours()
		{
			private boolean m_bDebut = true;

			public boolean testParcours()
			{
				// cle and bOption are ignored, so the records come in litPremier/litSuivant order,
				// while a 4GL FOR EACH over a key item walks them in that key's order.
				boolean b = m_bDebut ? s.litPremier() : s.litSuivant();
				m_bDebut = false;
				return b;
			}

			public WDObjet getVariableParcours()
			{
				return s;
			}

			public void finParcours()
			{
			}
		};
	}
}

// Stand-in for the 4GL runtime's httpRéponse: status code and content of the answer to a request.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDHTTPReponse extends WDObjet
{
	private int m_nCodeEtat;
	private byte[] m_contenu = new byte[0];

	public WDHTTPReponse()
	{
	}

	WDHTTPReponse(int codeEtat, byte[] contenu)
	{
		m_nCodeEtat = codeEtat;
		m_contenu = contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_CODEETAT:
				return new WDEntier(m_nCodeEtat);
			case PROP_CONTENU:
				return new WDBuffer(m_contenu);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public String getString()
	{
		return "";
	}

	/** Assigning another answer copies it. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDHTTPReponse)) throw new WDException("No se puede asignar " + v.getClass().getSimpleName() + " a una httpRéponse");
		m_nCodeEtat = ((WDHTTPReponse) v).m_nCodeEtat;
		m_contenu = ((WDHTTPReponse) v).m_contenu;
	}
}

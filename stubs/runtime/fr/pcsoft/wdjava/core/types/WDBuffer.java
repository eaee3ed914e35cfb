// Stand-in for the 4GL runtime's binary buffer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet
{
	private byte[] m_tabValeur = new byte[0];

	public WDBuffer()
	{
	}

	public WDBuffer(byte[] valeur)
	{
		m_tabValeur = valeur == null ? new byte[0] : valeur;
	}

	@Override
	public byte[] getBytes()
	{
		return m_tabValeur;
	}

	@Override
	public String getString()
	{
		return new String(m_tabValeur, StandardCharsets.UTF_8);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_tabValeur = valeur.getValeur().getBytes().clone();
	}
}

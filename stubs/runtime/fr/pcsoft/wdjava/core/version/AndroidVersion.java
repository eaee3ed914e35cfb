// Stand-in for the 4GL runtime's Android versions that a feature needs, by API level.
package fr.pcsoft.wdjava.core.version;

import android.os.Build;

public enum AndroidVersion
{
	FROYO(Build.VERSION_CODES.FROYO);

	private final int m_nNumero;

	AndroidVersion(int nNumero)
	{
		m_nNumero = nNumero;
	}

	/** The API level. */
	public int getNumero()
	{
		return m_nNumero;
	}
}

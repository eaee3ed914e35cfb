// Stand-in for the 4GL runtime's Android versions, by API level.
package fr.pcsoft.wdjava.core.os;

import android.os.Build;

public enum EAndroidVersion
{
	GINGERBREAD(Build.VERSION_CODES.GINGERBREAD);

	private final int m_nNumero;

	EAndroidVersion(int nNumero)
	{
		m_nNumero = nNumero;
	}

	/** The API level. */
	public int getNumero()
	{
		return m_nNumero;
	}
}

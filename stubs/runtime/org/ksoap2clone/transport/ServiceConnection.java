// Stand-in for the runtime's ksoap2-style service connection: opens each exchange's connection through HttpHelper.
package org.ksoap2clone.transport;

import fr.pcsoft.wdjava.net.http.HttpHelper;
import java.io.IOException;
import java.net.HttpURLConnection;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class ServiceConnection
{
	private final String m_strURL;
	private final int m_nTimeout;
	private HostnameVerifier m_verificateur;
	private SSLSocketFactory m_fabrique;

	public ServiceConnection(String url, int timeout)
	{
		m_strURL = url;
		m_nTimeout = timeout;
	}

	public void setHostnameVerifier(HostnameVerifier verificateur)
	{
		m_verificateur = verificateur;
	}

	public void setSSLSocketFactory(SSLSocketFactory fabrique)
	{
		m_fabrique = fabrique;
	}

	/** A new connection for one exchange. */
	public HttpURLConnection ouvrir() throws IOException
	{
		HttpURLConnection connexion = HttpHelper.ouvrirConnexion(m_strURL, m_nTimeout);
		if (connexion instanceof HttpsURLConnection)
		{
			if (m_verificateur != null) ((HttpsURLConnection) connexion).setHostnameVerifier(m_verificateur);
			if (m_fabrique != null) ((HttpsURLConnection) connexion).setSSLSocketFactory(m_fabrique);
		}
		return connexion;
	}
}

// Stand-in for the 4GL runtime's HTTP helper: opens every request's connection, its host mapped through wdjava.hosts.
package fr.pcsoft.wdjava.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpHelper
{
	/** "host=address:port,host2=address:port"; a "*" entry maps every host that has no entry of its own. */
	public static final String PROPRIETE_HOTES = "wdjava.hosts";

	/** Connection and read timeout of a request, in milliseconds. */
	public static int getDefaultTimeout()
	{
		return 30000;
	}

	/** The JDK's default verifier: no security mode of the runtime loosens it. */
	public static HostnameVerifier getHostnameVerifier()
	{
		return HttpsURLConnection.getDefaultHostnameVerifier();
	}

	/** The JDK's default factory, whatever the mode. */
	public static SSLSocketFactory getSslSocketFactory(int mode)
	{
		return HttpsURLConnection.getDefaultSSLSocketFactory();
	}

	/**
	 * The URL a request really goes to: its host (and port) replaced as wdjava.hosts says; a host
	 * the setting does not name goes to 127.0.0.1, so no request ever leaves this machine.
	 */
	private static URL getUrl(String url) throws IOException
	{
		URL u = new URL(url);
		String adresse = null, defaut = null;
		String hotes = System.getProperty(PROPRIETE_HOTES, "");
		for (String entree : hotes.split(","))
		{
			int i = entree.indexOf('=');
			if (i < 0) continue;
			String hote = entree.substring(0, i).trim();
			if (hote.equalsIgnoreCase(u.getHost())) adresse = entree.substring(i + 1).trim();
			else if (hote.equals("*")) defaut = entree.substring(i + 1).trim();
		}
		if (adresse == null) adresse = defaut != null ? defaut : "127.0.0.1";
		int i = adresse.lastIndexOf(':');
		String hote = i < 0 ? adresse : adresse.substring(0, i);
		int port = i < 0 ? -1 : Integer.parseInt(adresse.substring(i + 1));
		return new URL(u.getProtocol(), hote, port, u.getFile());
	}

	/** Opens the connection of a request to the given URL. */
	public static HttpURLConnection ouvrirConnexion(String url, int timeout) throws IOException
	{
		HttpURLConnection connexion = (HttpURLConnection) getUrl(url).openConnection();
		connexion.setConnectTimeout(timeout);
		connexion.setReadTimeout(timeout);
		connexion.setUseCaches(false);
		return connexion;
	}

	/** All the bytes of an answer's stream (none when there is no stream), closing it. */
	public static byte[] lire(InputStream is) throws IOException
	{
		if (is == null) return new byte[0];
		try (InputStream in = is)
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			byte[] tampon = new byte[8192];
			for (int n; (n = in.read(tampon)) > 0; ) os.write(tampon, 0, n);
			return os.toByteArray();
		}
	}
}

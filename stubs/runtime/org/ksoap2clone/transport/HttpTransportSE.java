// Stand-in for the runtime's ksoap2-style HTTP transport: posts an envelope and reads the answer into it.
package org.ksoap2clone.transport;

import fr.pcsoft.wdjava.net.http.HttpHelper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.ksoap2clone.HeaderProperty;
import org.ksoap2clone.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransportSE
{
	/** True: the request sent is kept in requestDump. */
	public boolean debug;
	public String requestDump;
	private final String m_strURL;
	private final int m_nTimeout;
	private String m_strUserAgent;
	/** Written before the envelope (an XML declaration, or nothing). */
	private String m_strXmlVersionTag = "";

	public HttpTransportSE(String url, int timeout)
	{
		m_strURL = url;
		m_nTimeout = timeout;
	}

	public String getPath()
	{
		try
		{
			return new URL(m_strURL).getPath();
		}
		catch (MalformedURLException e)
		{
			return null;
		}
	}

	public void setUserAgent(String userAgent)
	{
		m_strUserAgent = userAgent;
	}

	public void setXmlVersionTag(String tag)
	{
		m_strXmlVersionTag = tag == null ? "" : tag;
	}

	protected ServiceConnection getServiceConnection() throws IOException
	{
		return new ServiceConnection(m_strURL, m_nTimeout);
	}

	/** Posts the envelope's body out and reads the answer's body into bodyIn; returns the answer's headers. */
	public List<HeaderProperty> call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers) throws IOException, XmlPullParserException
	{
		ByteArrayOutputStream requete = new ByteArrayOutputStream();
		requete.write(m_strXmlVersionTag.getBytes(StandardCharsets.UTF_8));
		XmlSerializer writer = android.util.Xml.newSerializer();
		writer.setOutput(requete, "UTF-8");
		envelope.write(writer);
		writer.flush();
		if (debug) requestDump = requete.toString("UTF-8");

		HttpURLConnection connexion = getServiceConnection().ouvrir();
		try
		{
			connexion.setRequestMethod("POST");
			connexion.setDoOutput(true);
			if (m_strUserAgent != null) connexion.setRequestProperty("User-Agent", m_strUserAgent);
			if (envelope.version == SoapEnvelope.VER12)
				connexion.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8" + (soapAction == null ? "" : ";action=\"" + soapAction + "\""));
			else
			{
				connexion.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
				connexion.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
			}
			if (headers != null) for (HeaderProperty h : headers) connexion.setRequestProperty(h.getKey(), h.getValue());
			try (OutputStream os = connexion.getOutputStream())
			{
				requete.writeTo(os);
			}
			int code = connexion.getResponseCode();
			List<HeaderProperty> retour = new ArrayList<>();
			for (Map.Entry<String, List<String>> e : connexion.getHeaderFields().entrySet())
				if (e.getKey() != null) for (String v : e.getValue()) retour.add(new HeaderProperty(e.getKey(), v));
			byte[] reponse = HttpHelper.lire(code >= 400 ? connexion.getErrorStream() : connexion.getInputStream());
			if (code != 200)
			{
				// A fault comes with an error status: it is thrown as such; any other answer as the status.
				try
				{
					parse(envelope, reponse);
				}
				catch (XmlPullParserException e)
				{
				}
				throw new IOException("HTTP " + code + " " + connexion.getResponseMessage());
			}
			parse(envelope, reponse);
			return retour;
		}
		finally
		{
			connexion.disconnect();
		}
	}

	private static void parse(SoapEnvelope envelope, byte[] reponse) throws IOException, XmlPullParserException
	{
		XmlPullParser parser = android.util.Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(new ByteArrayInputStream(reponse), null);
		envelope.parse(parser);
	}
}

package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugSettings;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.net.http.HttpHelper;
import fr.pcsoft.wdjava.ws.SoapException;

import java.io.IOException;
import java.util.List;

import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.transport.HttpTransportSE;
import org.ksoap2clone.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

public class SoapTransport extends HttpTransportSE
{
	private static final String MSG_CALL_ERROR;
	private static final String MSG_PARSE_ERROR;
    private static final String MSG_PATH_ERROR;
    private static final String XML_VERSION_TAG_PARAM;
    private static final String XML_VERSION_TAG_FORMAT;

    static
    {
    	final String[] texts=new String[]
		{
    		"",
    		"",
    		"",
    		"",
    		"",
		};

		MSG_CALL_ERROR=decode(toCharArray(texts[0]));
		MSG_PARSE_ERROR=decode(toCharArray(texts[1]));
		MSG_PATH_ERROR=decode(toCharArray(texts[2]));
		XML_VERSION_TAG_PARAM=decode(toCharArray(texts[3]));
		XML_VERSION_TAG_FORMAT=decode(toCharArray(texts[4]));
    }


    private ServiceConnection connection=null;

	private int sslMode=0;


	/**
	 * Construit un transport de données SOAP.
	 * <br>
	 *
	 * @param url est l'adresse du service.
	 */
	public SoapTransport(String url)
	{
		super(url,HttpHelper.getDefaultTimeout());
		setUserAgent(WDProjet.getInstance().getNomApplication());
	}



	/**
	 * Décode une chaîne de charactères encodée avec ^.
	 *
	 * @param s est la chaîne à décoder.
	 *
	 * @return la chaîne décodée.
	 */
	private static String decode(char[] s)
	{
		int i;
		final int nb=s.length;
		int n=0;

		for (i=0;nb>i;i++)
		{
			switch (i % 5)
			{
				case 0:
					n='s';
					break;
				case 1:
					n='5';
					break;
				case 2:
					n='<';
					break;
				case 3:
					n='V';
					break;
				default:
					n=')';
			}
			s[i]=(char)(s[i]^n);
		}
		return new String(s).intern();
	}

	/**
	 * Convertit une chaîne en tableau de charactères, le premier charactère
	 * d'une chaîne courte étant masqué.
	 *
	 * @param s le texte à convertir.
	 *
	 * @return le tableau de charactères.
	 */
	private static char[] toCharArray(String s)
	{
		final char[] ret=s.toCharArray();
		if (ret.length<2)
			ret[0]=(char)(ret[0]^')');
		return ret;
	}

	public final ServiceConnection getConnection()
	{
		return connection;
	}

	/**
	 * Définit le mode de sécurité SSL (masque de bits).
	 *
	 * @param security est le mode de sécurité.
	 */
	public final void setSslMode(int security)
	{
		sslMode=security;
	}

	/**
	 * Lance l'exécution de la requęte SOAP stockée dans un objet SoapRequest
	 *
	 * @param request La requęte à envoyer.
	 * @throws SoapException
	 * En cas d'erreur lors de l'appel.
	 */
	public void execute(SoapRequest request) throws SoapException
	{
		try
		{
			debug=DebugSettings.isEnabled();
			call(request.getSoapAction(),request.getEnvelope(),request.getHeaders());
		}
		catch (XmlPullParserException e)
		{
			WDErreurManager.raiseErrorWithDetails(e.getMessage(),new String[] { Messages.getMessage(MSG_PARSE_ERROR) });
		}
		catch (IOException e)
		{
			throw new SoapException(Messages.formatMessage(MSG_CALL_ERROR, e.getMessage()));
		}
		finally
		{
			if (debug)
				System.out.println(requestDump);
		}
	}

	@Override
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
	{
		try
		{
			setXmlVersionTag(StringUtils.format(XML_VERSION_TAG_FORMAT,new String[] { XML_VERSION_TAG_PARAM }));
			return super.call(StringUtils.isEmpty(soapAction) ? null : soapAction, envelope, headers);
		}
		catch (NullPointerException e)
		{
			// Une NullPointerException est convertie en IOException
			throw new IOException(Messages.formatMessage(MSG_PATH_ERROR,getPath()));
		}
	}

	@Override
	protected ServiceConnection getServiceConnection() throws IOException
	{
		if (connection==null)
		{
			connection = super.getServiceConnection();
			if (sslMode>0)
			{
				// Gestion des différents mode de sécurité SSL.
				if ((sslMode & 2)>0)
					connection.setHostnameVerifier(HttpHelper.getHostnameVerifier());
				if (sslMode!=2)
					connection.setSSLSocketFactory(HttpHelper.getSslSocketFactory(sslMode));
			}
		}
		return connection;
	}
}

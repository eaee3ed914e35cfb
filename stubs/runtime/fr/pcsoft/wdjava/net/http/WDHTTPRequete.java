// Stand-in for the 4GL runtime's httpRequête: URL, method, headers, content type and content; sends itself.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVariant;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public class WDHTTPRequete extends WDObjet
{
	private String m_strURL = "";
	/** ..Méthode: 1 GET, 2 POST, 3 PUT. */
	private int m_nMethode = 1;
	private String m_strContentType = "";
	private byte[] m_contenu = new byte[0];
	/** ..Entête: one member per header. */
	private WDVariant m_entete = new WDVariant();

	public WDHTTPRequete()
	{
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_ENTETE) return m_entete;
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		switch (propriete)
		{
			case PROP_URL:
				m_strURL = v.getString();
				break;
			case PROP_METHODE:
				m_nMethode = v.getInt();
				break;
			case PROP_CONTENTTYPE:
				m_strContentType = v.getString();
				break;
			case PROP_CONTENU:
				m_contenu = v.getBytes();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	/**
	 * Only GET, POST and PUT are mapped in this stub, and any other ..Méthode value throws when
	 * envoyer is called; the 4GL's httpRequête also accepts other methods, such as DELETE.
	 */
	private String getNomMethode()
	{
		switch (m_nMethode)
		{
			case 1:
				return "GET";
			case 2:
				return "POST";
			case 3:
				return "PUT";
			default:
				throw new WDException("Método HTTP no soportado: " + m_nMethode);
		}
	}

	/** Sends the request and waits for the answer. */
	public WDHTTPReponse envoyer()
	{
		String methode = getNomMethode();
		HttpURLConnection connexion = null;
		try
		{
			connexion = HttpHelper.ouvrirConnexion(m_strURL, HttpHelper.getDefaultTimeout());
			connexion.setRequestMethod(methode);
			if (m_entete.getMembres() != null)
				for (Map.Entry<String, WDObjet> e : m_entete.getMembres().entrySet()) connexion.setRequestProperty(e.getKey(), e.getValue().getString());
			if (!m_strContentType.isEmpty()) connexion.setRequestProperty("Content-Type", m_strContentType);
			if (!methode.equals("GET"))
			{
				connexion.setDoOutput(true);
				try (OutputStream os = connexion.getOutputStream())
				{
					os.write(m_contenu);
				}
			}
			int code = connexion.getResponseCode();
			InputStream is = code >= 400 ? connexion.getErrorStream() : connexion.getInputStream();
			return new WDHTTPReponse(code, HttpHelper.lire(is));
		}
		catch (IOException e)
		{
			throw new WDException("Error en la petición HTTP a " + m_strURL + ": " + e.getMessage());
		}
		finally
		{
			if (connexion != null) connexion.disconnect();
		}
	}

	@Override
	public String getString()
	{
		return "";
	}

	/** Assigning another request copies it. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDHTTPRequete)) throw new WDException("No se puede asignar " + v.getClass().getSimpleName() + " a una httpRequête");
		WDHTTPRequete r = (WDHTTPRequete) v;
		m_strURL = r.m_strURL;
		m_nMethode = r.m_nMethode;
		m_strContentType = r.m_strContentType;
		m_contenu = r.m_contenu;
		m_entete = (WDVariant) r.m_entete.getClone();
	}
}

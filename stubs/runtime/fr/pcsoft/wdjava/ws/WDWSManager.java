// Stand-in for the 4GL runtime's web-service manager: declared services (WSDL from raw resources) and SOAP clients.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.net.Credentials;
import fr.pcsoft.wdjava.net.http.HttpHelper;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.ksoap2clone.HeaderProperty;
import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.SoapFault;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.ksoap2clone.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public final class WDWSManager
{
	/** HTTP Basic authentication (RFC 7617). */
	private static final String ENTETE_AUTORISATION = "Authorization";

	private static final Map<String, String> ms_wsdl = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private static final Map<String, WDDescriptionWS> ms_descriptions = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private static final Map<String, ClientWS> ms_clients = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	/** Declares a web service by its name and the URL of its WSDL (read on first use). */
	public static synchronized void declarerWebService(String nom, String urlWsdl)
	{
		ms_wsdl.put(nom, urlWsdl);
		ms_descriptions.remove(nom);
	}

	/** The client of a service's port (or service of its WSDL); the same one at each call. */
	public static synchronized WDObjet getClientWS(String service, String port)
	{
		if (!ms_wsdl.containsKey(service)) throw new WDException("Servicio web no declarado: " + service);
		return ms_clients.computeIfAbsent(service + "/" + port, k -> new ClientWS(service, port));
	}

	/** The WSDL of a declared service, from the raw resource mapped to its URL. */
	static synchronized WDDescriptionWS getDescription(String service)
	{
		WDDescriptionWS description = ms_descriptions.get(service);
		if (description != null) return description;
		String url = ms_wsdl.get(service);
		if (url == null) throw new WDException("Servicio web no declarado: " + service);
		int id = WDProjet.getIdRessource(url);
		if (id <= 0) throw new WDException("No se encuentra el WSDL del servicio web " + service + ": " + url);
		try (InputStream is = WDProjet.getContexte().getResources().openRawResource(id))
		{
			description = new WDDescriptionWS(is);
		}
		catch (Exception e)
		{
			throw new WDException("WSDL no válido del servicio web " + service + ": " + e.getMessage());
		}
		ms_descriptions.put(service, description);
		return description;
	}

	/** A client: address, user and password set on it, operations called by name. */
	private static final class ClientWS extends WDObjet
	{
		private final String m_strService;
		private final String m_strPort;
		/** Set by ..Adresse; null: the WSDL's address. */
		private volatile String m_strAdresse;
		private volatile String m_strUtilisateur = "";
		private volatile String m_strMotDePasse = "";

		ClientWS(String service, String port)
		{
			m_strService = service;
			m_strPort = port;
		}

		@Override
		public void setProp(EWDPropriete propriete, WDObjet valeur)
		{
			switch (propriete)
			{
				case PROP_ADRESSE:
					m_strAdresse = valeur.getString();
					break;
				case PROP_UTILISATEUR:
					m_strUtilisateur = valeur.getString();
					break;
				case PROP_MOTDEPASSE:
					m_strMotDePasse = valeur.getString();
					break;
				default:
					super.setProp(propriete, valeur);
			}
		}

		/** Calls an operation with the arguments in order (none, values, or one array of them). */
		@Override
		public WDObjet invoquerMethode(String nom, WDObjet... parametres)
		{
			return appeler(nom, parametres == null ? new WDObjet[0] : parametres);
		}

		/** A member of a client is an operation called without arguments. */
		@Override
		public WDObjet get(String nom)
		{
			WDDescriptionWS description = getDescription(m_strService);
			if (!description.getPort(m_strPort).m_operations.containsKey(nom)) return super.get(nom);
			return appeler(nom, new WDObjet[0]);
		}

		private WDObjet appeler(String nom, WDObjet[] parametres)
		{
			WDDescriptionWS description = getDescription(m_strService);
			WDDescriptionWS.Port port = description.getPort(m_strPort);
			WDDescriptionWS.Operation operation = port.m_operations.get(nom);
			if (operation == null) throw new WDException("Operación desconocida del servicio web " + m_strService + ": " + nom);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// document/literal: the arguments are elements of the service's namespace, without xsi:type
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.setOutputSoapObject(description.creerRequete(operation, nom, parametres));
			List<HeaderProperty> entetes = new ArrayList<>();
			if (!m_strUtilisateur.isEmpty() || !m_strMotDePasse.isEmpty())
				entetes.add(new HeaderProperty(ENTETE_AUTORISATION, Credentials.toHeaderValue(m_strUtilisateur, m_strMotDePasse)));
			HttpTransportSE transport = new HttpTransportSE(m_strAdresse != null ? m_strAdresse : port.m_strAdresse, HttpHelper.getDefaultTimeout());
			try
			{
				transport.call(operation.m_strSoapAction, envelope, entetes);
			}
			catch (SoapFault e)
			{
				throw new WDException("Error del servicio web " + m_strService + " en " + nom + ": " + e.faultstring);
			}
			catch (IOException | XmlPullParserException e)
			{
				throw new WDException("Error al llamar al servicio web " + m_strService + " (" + nom + "): " + e.getMessage());
			}
			return description.lireResultat(operation, (SoapObject) envelope.bodyIn);
		}

		@Override
		public String getString()
		{
			return "";
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
			throw new WDException("No se puede asignar un valor al servicio web " + m_strService);
		}
	}
}

package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.net.Credentials;
import fr.pcsoft.wdjava.ws.soap.marshal.BinaryMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.StringMarshal;
import fr.pcsoft.wdjava.ws.wsdl.SoapStyle;
import fr.pcsoft.wdjava.ws.wsdl.WsDefinition;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2clone.HeaderProperty;
import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;

public class SoapRequest
{
	/**
	 * Nom de l'entête HTTP portant les identifiants.
	 */
	private static final String CREDENTIALS_HEADER;
	/**
	 * Marqueur recherché pour activer le mode .NET de l'enveloppe.
	 */
	private static final String DOT_NET_MARKER;
	/**
	 * Clé du message d'erreur si la version n'est pas compatible.
	 */
	private static final String ERR_VERSION_NOT_COMPATIBLE;

	static 
	{
		final String[] texts=new String[] 
		{ 
			"",
			"",
			"",
		};
		CREDENTIALS_HEADER=decode(toCharArray(texts[0]));
		ERR_VERSION_NOT_COMPATIBLE=decode(toCharArray(texts[1]));
		DOT_NET_MARKER=decode(toCharArray(texts[2]));
	}
	private static final DateMarshal dateMarshal;
	private static final BinaryMarshal binaryMarshal;
	private static final StringMarshal stringMarshal;
	static
	{
		dateMarshal=new DateMarshal();
		binaryMarshal=new BinaryMarshal();
		stringMarshal=new StringMarshal();
	}
	
    /**
     * SoapAction
     */
    private String soapAction;
    /**
     * Namespace WS
     */
    private String namespace;

    /** Envelope SOAP */
    private SoapSerializationEnvelope envelope;
    /** Utilisateur */
    private String user=null;
    /** Password */
    private String password=null;

    public SoapRequest(WsDefinition wsDefinition, String utilisateur, String motDePasse)
    {
    	configure(wsDefinition);
    	user=utilisateur;
    	password=motDePasse;
    }

    /**
     * Configure la requęte SOAP.
     * <br>
     *
     * @param wsDefinition est la définition du web service.
     */
    @SuppressWarnings("deprecation")
	private final void configure(WsDefinition wsDefinition)
    {
    	// Erreur si la version d'Android ne le permet pas.
		if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
			WDErreurManager.raiseError(Messages.getMessage(ERR_VERSION_NOT_COMPATIBLE));

		// Récupère le namespace du WS
    	namespace=wsDefinition.getPortType().getService().getDefinitions().getTargetNamespace();
        // Définit le soapAction
        soapAction = wsDefinition.getSoapAction();
        if (soapAction == null)
        	soapAction=namespace + (namespace.endsWith("") ? "" : "") + wsDefinition.getName();

    	// Créé l'enveloppe SOAP
        final int version=wsDefinition.getBinding().getSoapVersion() == SoapVersion.VERSION_12 ? SoapEnvelope.VER12 : SoapEnvelope.VER11;
      	if (wsDefinition.getStyle() == SoapStyle.DOCUMENT)
      		envelope=new DocumentSoapEnvelope(this,version);
      	else 
      		envelope=new SoapSerializationEnvelope(version);
      	
      	// On enregistre les gestionnaires spéciaux de marshalling pour le sérialize / désérialize
      	dateMarshal.register(envelope);
      	binaryMarshal.register(envelope);
      	stringMarshal.register(envelope);
        
        final SoapObject soapObject=new SoapObject(namespace, wsDefinition.getName());
        envelope.setOutputSoapObject(soapObject);

        // Traitements spéciaux pour le .NET
        if (wsDefinition.getDocument().getDescription().indexOf(DOT_NET_MARKER)>0)
        	envelope.dotNet=true;
        
        envelope.implicitTypes = true;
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
					n='+';
					break;
				case 1:
					n='S';
					break;
				case 2:
					n='{';
					break;
				case 3:
					n='0';
					break;
				default:
					n=' ';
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
			ret[0]=(char)(ret[0]^0x20);
		return ret;
	}
	
	
    public final List<HeaderProperty> getHeaders() // pour ksoap2
    {
    	List<HeaderProperty> ret=null;
        if ((user != null && !user.equals("")) || (password != null && !password.equals("")))
        {
        	ret=new ArrayList<HeaderProperty>(1);
            ret.add(new HeaderProperty(CREDENTIALS_HEADER, Credentials.toHeaderValue(user, password)));
        }
        return ret;
    }

    public final SoapObject getBody()
    {
    	return (SoapObject)envelope.bodyOut;
    }

    public final SoapSerializationEnvelope getEnvelope()
	{
		return envelope;
	}

    public final String getSoapAction()
	{
		return soapAction;
	}

}

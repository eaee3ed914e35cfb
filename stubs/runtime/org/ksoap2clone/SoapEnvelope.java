// Stand-in for the runtime's ksoap2-style SOAP envelope: writes the Envelope/Body frame, reads an answer's body or fault.
package org.ksoap2clone;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class SoapEnvelope
{
	public static final int VER11 = 110;
	public static final int VER12 = 120;

	public final int version;
	/** Envelope namespace of the version. */
	public final String env;
	/** XML Schema namespace, in which marshals map their types. */
	public final String xsd = "http://www.w3.org/2001/XMLSchema";
	/** The body to send. */
	public Object bodyOut;
	/** The body of the answer. */
	public Object bodyIn;

	public SoapEnvelope(int version)
	{
		this.version = version;
		env = version == VER12 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
	}

	public void write(XmlSerializer writer) throws IOException
	{
		writer.setPrefix("soap", env);
		writer.startTag(env, "Envelope");
		writer.startTag(env, "Body");
		writeBody(writer);
		writer.endTag(env, "Body");
		writer.endTag(env, "Envelope");
	}

	protected abstract void writeBody(XmlSerializer writer) throws IOException;

	/** Reads an answer: its Header is skipped, its Body's first element goes to bodyIn. */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, env, "Envelope");
		parser.nextTag();
		if (parser.getName().equals("Header") && env.equals(parser.getNamespace()))
		{
			passer(parser);
			parser.nextTag();
		}
		parser.require(XmlPullParser.START_TAG, env, "Body");
		bodyIn = null;
		if (parser.nextTag() != XmlPullParser.START_TAG) return;
		if (parser.getName().equals("Fault") && env.equals(parser.getNamespace()))
		{
			Map<String, String> textes = new HashMap<>();
			lireTextes(parser, textes);
			// SOAP 1.1: faultstring; SOAP 1.2: Reason/Text.
			throw new SoapFault(textes.containsKey("faultstring") ? textes.get("faultstring") : textes.get("Text"));
		}
		bodyIn = parseBody(parser);
	}

	/** Reads the element the parser is on, up to its end tag. */
	protected abstract Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;

	private static void passer(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		for (int profondeur = 1; profondeur > 0; )
		{
			int evenement = parser.next();
			if (evenement == XmlPullParser.START_TAG) profondeur++;
			else if (evenement == XmlPullParser.END_TAG) profondeur--;
		}
	}

	/** The text of each element without child elements, by local name (the first one wins). */
	private static void lireTextes(XmlPullParser parser, Map<String, String> textes) throws IOException, XmlPullParserException
	{
		String nom = parser.getName();
		StringBuilder texte = new StringBuilder();
		boolean feuille = true;
		for (int evenement = parser.next(); evenement != XmlPullParser.END_TAG; evenement = parser.next())
		{
			if (evenement == XmlPullParser.START_TAG)
			{
				feuille = false;
				lireTextes(parser, textes);
			}
			else if (evenement == XmlPullParser.TEXT) texte.append(parser.getText());
		}
		if (feuille) textes.putIfAbsent(nom, texte.toString());
	}
}

package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.XmlStringValue;

import java.io.IOException;

import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Classe STringMarshall
 */
public class StringMarshal implements Marshal
{
	private static final String typeName;

	static
	{
		final String[] texts=new String[]
		{
			"",
		};
		typeName=decode(toCharArray(texts[0]));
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
					n='!';
					break;
				case 1:
					n='y';
					break;
				case 2:
					n='G';
					break;
				case 3:
					n='\u001a';
					break;
				default:
					n='\u0015';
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
			ret[0]=(char)(ret[0]^0x15);
		return ret;
	}

	public StringMarshal()
	{
		super();
	}

	@Override
	public Object readInstance(org.xmlpull.v1.XmlPullParser parser, String namespace, String name, PropertyInfo expected)
	throws IOException, XmlPullParserException
	{
		return parser.nextText();
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		// Enregistre la classe de convertion pour les valeurs XmlStringValue
		envelope.addMapping(envelope.xsd, typeName, XmlStringValue.class, this);
	}

	@Override
	public void writeInstance(XmlSerializer serializer, Object instance) throws IOException
	{
		serializer.text(instance.toString());
	}
}

package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.core.ByteConversion;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;

import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Classe de Marshal pour les données binaires
 */
public class BinaryMarshal implements Marshal
{
	private static final String[] typeNames;

	static
	{
		final String[] texts=new String[] 
		{ 
			"",
			"",
		};
		typeNames= new String[] { decode(toCharArray(texts[0])), decode(toCharArray(texts[1])) };
	}

	/**
	 * Type des données binaires
	 */
	public static Class byteArrayType=byte[].class;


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
					n='[';
					break;
				case 1:
					n='>';
					break;
				case 2:
					n='m';
					break;
				case 3:
					n='O';
					break;
				default:
					n='\n';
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
			ret[0]=(char)(ret[0]^'\n');
		return ret;
	}

	public BinaryMarshal()
	{
		super();
	}

	@Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
	throws IOException, XmlPullParserException
	{
		return StringUtils.decodeBinary(ByteConversion.stringToBytes(parser.nextText()));
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		// Enregistre la classe de convertion pour les valeur binaires
		envelope.addMapping(envelope.xsd, typeNames[1], byteArrayType, this);
		envelope.addMapping(envelope.xsd, typeNames[0], byteArrayType, this);
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException
	{
		writer.text(ByteConversion.bytesToString(StringUtils.encodeBinary((byte[])instance)));
	}
}

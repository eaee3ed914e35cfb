package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.DateTimeValue;
import fr.pcsoft.wdjava.ws.soap.DateValue;
import fr.pcsoft.wdjava.ws.soap.TimeValue;

import java.io.IOException;

import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal implements Marshal
{
	private static final String[] typeNames;

	static
	{ 
		final String[] texts=new String[] 
		{ 
			"",
			"",
			"",
		};
		typeNames= new String[] { decode(toCharArray(texts[2])), decode(toCharArray(texts[1])), decode(toCharArray(texts[0])) };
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
					n='\u0004';
					break;
				case 1:
					n='B';
					break;
				case 2:
					n='7';
					break;
				case 3:
					n='(';
					break;
				default:
					n='5';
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
			ret[0]=(char)(ret[0]^0x35);
		return ret;
	}
	
	public DateMarshal()
	{
		super();
	}

	@Override
	public Object readInstance(org.xmlpull.v1.XmlPullParser parser, String namespace, String name, PropertyInfo expected) 
	throws IOException, XmlPullParserException
	{
		// Chaque type XML donne la classe de valeur enregistrée pour lui
		final String texte=parser.nextText();
		if (name.equals(typeNames[2]))
			return new DateValue(texte);
		if (name.equals(typeNames[1]))
			return new TimeValue(texte);
		return new DateTimeValue(texte);
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		// Enregistre la classe de convertion pour les valeurs de date et d'heure
		envelope.addMapping(envelope.xsd, typeNames[2], DateValue.class, this);
		envelope.addMapping(envelope.xsd, typeNames[1], TimeValue.class, this);
		envelope.addMapping(envelope.xsd, typeNames[0], DateTimeValue.class, this);
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException
	{
		writer.text(instance.toString());
	}
}

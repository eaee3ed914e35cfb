// Stand-in for the runtime's ksoap2-style serialization envelope: SoapObject trees to literal XML and back.
package org.ksoap2clone.serialization;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import org.ksoap2clone.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope
{
	/** True: child elements take their parent object's namespace; false: they are unqualified. */
	public boolean dotNet;
	/** Values are written without xsi:type (the only form written here; every caller sets it). */
	public boolean implicitTypes;
	private final Map<Class<?>, Marshal> m_marshals = new HashMap<>();

	public SoapSerializationEnvelope(int version)
	{
		super(version);
	}

	/** Values of the class are written by the marshal. */
	public void addMapping(String namespace, String name, Class<?> classe, Marshal marshal)
	{
		m_marshals.put(classe, marshal);
	}

	public void setOutputSoapObject(SoapObject objet)
	{
		bodyOut = objet;
	}

	@Override
	protected void writeBody(XmlSerializer writer) throws IOException
	{
		SoapObject objet = (SoapObject) bodyOut;
		if (objet == null) return;
		// Unqualified children need the body's namespace on a prefix rather than as the default one.
		writer.setPrefix(dotNet ? "" : "n0", objet.getNamespace());
		writer.startTag(objet.getNamespace(), objet.getName());
		writeObjectBody(writer, objet);
		writer.endTag(objet.getNamespace(), objet.getName());
	}

	private void writeObjectBody(XmlSerializer writer, SoapObject objet) throws IOException
	{
		for (int i = 0; i < objet.getPropertyCount(); i++)
		{
			PropertyInfo p = objet.getPropertyInfo(i);
			String namespace = p.namespace != null ? p.namespace : dotNet ? objet.getNamespace() : "";
			writer.startTag(namespace, p.name);
			Marshal marshal = p.value == null ? null : m_marshals.get(p.value.getClass());
			if (marshal != null) marshal.writeInstance(writer, p.value);
			else if (p.value instanceof SoapObject) writeObjectBody(writer, (SoapObject) p.value);
			else if (p.value instanceof byte[]) writer.text(Base64.getEncoder().encodeToString((byte[]) p.value));
			else if (p.value != null) writer.text(p.value.toString());
			writer.endTag(namespace, p.name);
		}
	}

	/** The element as a SoapObject: a child with children of its own is a SoapObject, any other its text. */
	@Override
	protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		Object corps = lire(parser);
		return corps instanceof SoapObject ? corps : new SoapObject(parser.getNamespace(), parser.getName());
	}

	private static Object lire(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		SoapObject objet = null;
		StringBuilder texte = new StringBuilder();
		String namespace = parser.getNamespace(), nom = parser.getName();
		for (int evenement = parser.next(); evenement != XmlPullParser.END_TAG; evenement = parser.next())
		{
			if (evenement == XmlPullParser.START_TAG)
			{
				if (objet == null) objet = new SoapObject(namespace, nom);
				String ns = parser.getNamespace(), n = parser.getName();
				objet.addProperty(new PropertyInfo(ns, n, lire(parser)));
			}
			else if (evenement == XmlPullParser.TEXT) texte.append(parser.getText());
		}
		return objet != null ? objet : texte.toString();
	}
}

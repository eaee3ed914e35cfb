// Stand-in for the 4GL runtime's envelope of a document-style SOAP operation: its parts are literal
// elements, written without type attributes.
package fr.pcsoft.wdjava.ws.soap;

import org.ksoap2clone.serialization.SoapSerializationEnvelope;

public class DocumentSoapEnvelope extends SoapSerializationEnvelope
{
	public DocumentSoapEnvelope(SoapRequest requete, int version)
	{
		super(version);
		implicitTypes = true;
	}
}

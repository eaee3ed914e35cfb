// Stand-in for the 4GL runtime's SOAP styles of a WSDL operation.
package fr.pcsoft.wdjava.ws.wsdl;

public enum SoapStyle
{
	DOCUMENT, RPC
}

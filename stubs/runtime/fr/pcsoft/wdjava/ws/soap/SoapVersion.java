// Stand-in for the 4GL runtime's SOAP versions of a WSDL binding.
package fr.pcsoft.wdjava.ws.soap;

public enum SoapVersion
{
	VERSION_11, VERSION_12
}

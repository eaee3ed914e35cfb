// Stand-in for the 4GL runtime's message exchange patterns of a WSDL operation (from its input and output order).
package fr.pcsoft.wdjava.ws.wsdl;

public enum MessageExchangePattern
{
	NONE, ONE_WAY, REQUEST_RESPONSE, NOTIFICATION, SOLICIT_RESPONSE
}

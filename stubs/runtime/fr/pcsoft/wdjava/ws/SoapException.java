// Stand-in for the 4GL runtime's SOAP exception: a failed SOAP call or WSDL reading, with an optional detail.
package fr.pcsoft.wdjava.ws;

public class SoapException extends Exception
{
	public SoapException(String message)
	{
		super(message);
	}

	/** The detail follows the message on its own line. */
	public SoapException(String message, String detail)
	{
		super(detail == null || detail.isEmpty() ? message : message + "\n" + detail);
	}
}

// Stand-in for the runtime's ksoap2-style SOAP fault: the fault an answer's body holds, thrown by the transport.
package org.ksoap2clone;

import java.io.IOException;

public class SoapFault extends IOException
{
	public final String faultstring;

	public SoapFault(String faultstring)
	{
		super(faultstring);
		this.faultstring = faultstring;
	}
}

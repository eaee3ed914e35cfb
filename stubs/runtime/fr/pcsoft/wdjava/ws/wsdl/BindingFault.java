// Stand-in for the 4GL runtime's fault of a WSDL binding operation.
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingFault extends BindingMessage
{
}

// Stand-in for the 4GL runtime's output of a WSDL binding operation.
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingOutput extends BindingMessage
{
}

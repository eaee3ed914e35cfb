// Stand-in for the 4GL runtime's input of a WSDL binding operation.
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingInput extends BindingMessage
{
}

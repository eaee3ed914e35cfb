// Stand-in for the 4GL runtime's fault of a WSDL operation.
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationFault extends OperationMessage
{
}

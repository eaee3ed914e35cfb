// Stand-in for the 4GL runtime's input of a WSDL operation.
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationInput extends OperationMessage
{
	public OperationInput()
	{
	}

	public OperationInput(String nom)
	{
		setName(nom);
	}
}

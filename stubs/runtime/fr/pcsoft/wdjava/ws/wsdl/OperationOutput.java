// Stand-in for the 4GL runtime's output of a WSDL operation.
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationOutput extends OperationMessage
{
	public OperationOutput()
	{
	}

	public OperationOutput(String nom)
	{
		setName(nom);
	}
}

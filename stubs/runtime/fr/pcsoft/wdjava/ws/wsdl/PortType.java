// Stand-in for the 4GL runtime's WSDL port type: its operations.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;
import java.util.ArrayList;
import java.util.List;

public class PortType
{
	private final WsdlDefinitions m_definitions;
	private final QName m_nom;
	private final List<Operation> m_operations = new ArrayList<>();
	private boolean m_bIndefini;

	PortType(WsdlDefinitions definitions, QName nom)
	{
		m_definitions = definitions;
		m_nom = nom;
	}

	public WsdlDefinitions getDefinitions()
	{
		return m_definitions;
	}

	public Operation addOperation(String nom)
	{
		Operation operation = new Operation(nom);
		m_operations.add(operation);
		return operation;
	}

	/**
	 * The operation of that name whose input and output have the names of those given (an overloaded
	 * operation is told apart by them); a null input or output matches any.
	 */
	public Operation findOperation(String nom, OperationMessage input, OperationMessage output)
	{
		for (Operation operation : m_operations)
		{
			if (!operation.m_sNom.equals(nom)) continue;
			if (input != null && (operation.m_input == null || !operation.m_input.getName().equals(input.getName()))) continue;
			if (output != null && (operation.m_output == null || !operation.m_output.getName().equals(output.getName()))) continue;
			return operation;
		}
		return null;
	}

	/** True while the port type is only referred to, not yet read. */
	public void setUndefined(boolean bIndefini)
	{
		m_bIndefini = bIndefini;
	}
}

// Stand-in for the 4GL runtime's WSDL definitions: the messages, port types, bindings, services and types
// of a document (with those of the documents it imports). A reference names an item not yet read.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

public class WsdlDefinitions
{
	private final WsdlDocument m_document;
	private String m_sTargetNamespace;
	private WsdlTypes m_types;
	final NamedItems<WsdlMessage> m_messages = new NamedItems<>();
	final NamedItems<PortType> m_portTypes = new NamedItems<>();
	final NamedItems<WsdlBinding> m_bindings = new NamedItems<>();
	final NamedItems<WsdlService> m_services = new NamedItems<>();

	WsdlDefinitions(WsdlDocument document)
	{
		m_document = document;
	}

	public WsdlDocument getDocument()
	{
		return m_document;
	}

	public String getTargetNamespace()
	{
		return m_sTargetNamespace;
	}

	public void setTargetNamespace(String targetNamespace)
	{
		m_sTargetNamespace = targetNamespace;
	}

	public WsdlTypes getTypes()
	{
		if (m_types == null) m_types = new WsdlTypes(this);
		return m_types;
	}

	private QName nom(String nom)
	{
		return new QName(m_sTargetNamespace, nom);
	}

	public WsdlMessage addMessage(String nom)
	{
		return addMessageReference(nom(nom));
	}

	public WsdlMessage addMessageReference(QName nom)
	{
		return m_messages.ajouter(nom, new WsdlMessage(nom));
	}

	public PortType addPortType(String nom)
	{
		return addPortTypeReference(nom(nom));
	}

	public PortType addPortTypeReference(QName nom)
	{
		return m_portTypes.ajouter(nom, new PortType(this, nom));
	}

	public WsdlBinding addBinding(String nom)
	{
		return addBindingReference(nom(nom));
	}

	public WsdlBinding addBindingReference(QName nom)
	{
		return m_bindings.ajouter(nom, new WsdlBinding(this, nom));
	}

	public WsdlService addService(String nom)
	{
		return m_services.ajouter(nom(nom), new WsdlService(this, nom));
	}
}

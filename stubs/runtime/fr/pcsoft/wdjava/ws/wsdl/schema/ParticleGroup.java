// Stand-in for the 4GL runtime's XML schema particle group: a sequence of elements.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public interface ParticleGroup
{
	void addElement(SchemaElement element);
}

// Stand-in for the 4GL runtime's deferred WSDL work: done once the whole document has been read.
package fr.pcsoft.wdjava.ws.wsdl;

public interface PendingTask
{
	void resolve();
}

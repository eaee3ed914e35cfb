// Stand-in for the 4GL runtime's connection to its native data engine, as the first-commit paging files use it.
package fr.pcsoft.wdjava.database.hf;

public interface HFConnection
{
	long countRecords(Object handle);

	long loadRecords(Object handle, Object descriptor, long count, int options);
}

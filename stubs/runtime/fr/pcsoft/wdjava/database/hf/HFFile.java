// Stand-in for the 4GL runtime's native data file, as the first-commit paging files use it.
package fr.pcsoft.wdjava.database.hf;

public interface HFFile
{
	Object getCurrentRecord();

	Object getDescriptor();
}

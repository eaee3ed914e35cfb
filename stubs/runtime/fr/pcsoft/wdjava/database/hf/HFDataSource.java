// Stand-in for the 4GL runtime's data source of a list (native engine), as the first-commit paging files use it.
package fr.pcsoft.wdjava.database.hf;

public interface HFDataSource
{
	HFConnection getConnection();

	Object getHandle();

	boolean isOut();

	boolean readRecord(HFFile file, boolean forward, boolean lock, int options);

	boolean readRecords(HFFile file, boolean forward, boolean lock, long count, int options);

	long seek(int mode, String key, Object value, boolean exact);
}

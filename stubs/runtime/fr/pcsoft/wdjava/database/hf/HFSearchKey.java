// Stand-in for the 4GL runtime's search key of a native data file (only named by the first-commit paging files).
package fr.pcsoft.wdjava.database.hf;

public interface HFSearchKey
{
}

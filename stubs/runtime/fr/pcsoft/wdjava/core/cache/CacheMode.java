// Stand-in for the 4GL runtime's cache modes of a list's rows.
package fr.pcsoft.wdjava.core.cache;

public enum CacheMode
{
	/** The rows are kept in memory. */
	MEMORY
}

// Stand-in for the 4GL runtime's data-engine error, as the first-commit paging files catch it.
package fr.pcsoft.wdjava.database.hf.exceptions;

public class HFException extends RuntimeException
{
	public HFException(String message)
	{
		super(message);
	}
}

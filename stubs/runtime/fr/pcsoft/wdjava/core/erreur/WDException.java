// Stand-in for the 4GL runtime's exception (unchecked: generated code calls raising code outside try).
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	private static String ms_strDerniere = "";

	public WDException(String message)
	{
		super(message);
		ms_strDerniere = message;
	}

	public WDException(Throwable cause)
	{
		super(cause.getMessage(), cause);
		ms_strDerniere = String.valueOf(cause.getMessage());
	}

	/** ExceptionInfo(): the message of the last exception. */
	public static String getDerniereErreur()
	{
		return ms_strDerniere;
	}

	public static void reset()
	{
		ms_strDerniere = "";
	}
}

// Stand-in for the 4GL runtime's error reporting: every error is raised as a WDException.
package fr.pcsoft.wdjava.core.erreur;

public final class WDErreurManager
{
	public static void erreurGeneration(String message)
	{
		throw new WDException(message);
	}

	public static void raiseError(String message)
	{
		throw new WDException(message);
	}

	public static void raiseErrorWithDetails(String message, String[] details)
	{
		throw new WDException(message + (details.length > 0 ? "\n" + String.join("\n", details) : ""));
	}

	public static void signalError(String message)
	{
		throw new WDException(message);
	}

	public static void signalException(Throwable e)
	{
		throw new WDException(e);
	}
}

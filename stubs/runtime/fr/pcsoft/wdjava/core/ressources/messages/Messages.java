// Stand-in for the 4GL runtime's messages of its web-service layer: read from the message catalogue.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class Messages
{
	private Messages()
	{
	}

	public static String getMessage(String cle)
	{
		return MessageResources.getMessage(cle);
	}

	public static String formatMessage(String cle, String... arguments)
	{
		return MessageResources.formatMessage(cle, arguments);
	}
}

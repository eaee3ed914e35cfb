// Stand-in for the 4GL runtime's message catalogue. It holds no texts, so a message reads as its key;
// %1, %2... take the arguments, and arguments with no place in the text follow it.
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.utils.StringUtils;

public final class MessageResources
{
	private MessageResources()
	{
	}

	public static String getMessage(String cle)
	{
		return cle;
	}

	public static String formatMessage(String cle, String... arguments)
	{
		String texte = getMessage(cle);
		StringBuilder sansPlace = new StringBuilder();
		for (int i = 1; i <= arguments.length; i++)
			if (!texte.contains("%" + i)) sansPlace.append(sansPlace.length() == 0 ? "" : ", ").append(arguments[i - 1]);
		texte = StringUtils.format(texte, arguments);
		return sansPlace.length() == 0 ? texte : texte + " (" + sansPlace + ")";
	}

	/** The first line of the formatted message. */
	public static String formatShortMessage(String cle, String... arguments)
	{
		String texte = formatMessage(cle, arguments);
		int fin = texte.indexOf('\n');
		return fin < 0 ? texte : texte.substring(0, fin);
	}
}

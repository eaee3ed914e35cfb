// Stand-in for the 4GL runtime's file helpers: the parts of a path or URL.
package fr.pcsoft.wdjava.file;

public final class FileUtils
{
	private static final int DISQUE = 1;
	private static final int REPERTOIRE = 2;
	private static final int NOM = 4;
	private static final int EXTENSION = 8;

	private FileUtils()
	{
	}

	/**
	 * The parts of a path, to be added together: 1 the drive ("C:" or "scheme://host"), 2 the directory
	 * (with its last separator), 4 the name, 8 the extension; so 3 is the folder.
	 */
	public static String getPathPart(String chemin, int parties)
	{
		int debutRepertoire = 0;
		int schema = chemin.indexOf("://");
		if (schema > 0)
		{
			int slash = chemin.indexOf('/', schema + 3);
			debutRepertoire = slash < 0 ? chemin.length() : slash;
		}
		else if (chemin.length() >= 2 && chemin.charAt(1) == ':')
			debutRepertoire = 2;
		int finRepertoire = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1;
		if (finRepertoire < debutRepertoire) finRepertoire = debutRepertoire;
		int point = chemin.lastIndexOf('.');
		int debutExtension = point >= finRepertoire ? point : chemin.length();

		StringBuilder resultat = new StringBuilder();
		if ((parties & DISQUE) != 0) resultat.append(chemin, 0, debutRepertoire);
		if ((parties & REPERTOIRE) != 0) resultat.append(chemin, debutRepertoire, finRepertoire);
		if ((parties & NOM) != 0) resultat.append(chemin, finRepertoire, debutExtension);
		if ((parties & EXTENSION) != 0) resultat.append(chemin, debutExtension, chemin.length());
		return resultat.toString();
	}
}

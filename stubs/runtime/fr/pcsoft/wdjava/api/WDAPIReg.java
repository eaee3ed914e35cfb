// Stand-in for the 4GL runtime's INI file functions (INILit / INIEcrit) over real text files:
// "[section]" lines and "key=value" lines, sections and keys found without case.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class WDAPIReg
{
	private static List<String> lire(File f)
	{
		try
		{
			return f.exists() ? new ArrayList<>(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) : new ArrayList<>();
		}
		catch (IOException e)
		{
			throw new WDException("No se puede leer " + f + ": " + e.getMessage());
		}
	}

	private static String section(String ligne)
	{
		String l = ligne.trim();
		return l.startsWith("[") && l.endsWith("]") ? l.substring(1, l.length() - 1).trim() : null;
	}

	private static String cle(String ligne)
	{
		int egal = ligne.indexOf('=');
		return egal < 0 ? null : ligne.substring(0, egal).trim();
	}

	/** The value of a key of a section, or the default when the file, the section or the key is missing. */
	public static WDObjet iniLit(String section, String cle, String defaut, String fichier)
	{
		String courante = null;
		for (String ligne : lire(new File(fichier)))
		{
			String s = section(ligne);
			if (s != null) courante = s;
			else if (section.equalsIgnoreCase(courante) && cle.equalsIgnoreCase(cle(ligne))) return new WDChaineU(ligne.substring(ligne.indexOf('=') + 1));
		}
		return new WDChaineU(defaut);
	}

	/** Writes a key of a section, creating the file, the section or the key when missing. */
	public static void iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier)
	{
		File f = new File(fichier);
		List<String> lignes = lire(f);
		String nom = cle.getString(), texte = nom + "=" + valeur.getString();
		String courante = null;
		int fin = -1;
		boolean ecrit = false;
		for (int i = 0; i < lignes.size() && !ecrit; i++)
		{
			String s = section(lignes.get(i));
			if (s != null)
			{
				courante = s;
				if (section.equalsIgnoreCase(s)) fin = i + 1;
			}
			else if (section.equalsIgnoreCase(courante))
			{
				if (nom.equalsIgnoreCase(cle(lignes.get(i))))
				{
					lignes.set(i, texte);
					ecrit = true;
				}
				else if (!lignes.get(i).trim().isEmpty())
				{
					fin = i + 1;
				}
			}
		}
		if (!ecrit)
		{
			if (fin >= 0)
			{
				lignes.add(fin, texte);
			}
			else
			{
				lignes.add("[" + section + "]");
				lignes.add(texte);
			}
		}
		try
		{
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			Files.write(f.toPath(), lignes, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new WDException("No se puede escribir " + f + ": " + e.getMessage());
		}
	}
}

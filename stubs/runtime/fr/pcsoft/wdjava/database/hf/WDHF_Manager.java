// Stand-in for the 4GL runtime's local database manager: one SQLite database named after the project's
// analysis, files and queries found by name without case or accent, structure updates, transactions
// and the last error.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.jni.WDJNIException;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class WDHF_Manager
{
	// hErreur() codes
	public static final int ERREUR_FICHIER_INCONNU = 1;
	public static final int ERREUR_RUBRIQUE_INCONNUE = 2;
	public static final int ERREUR_PAS_ENREGISTREMENT = 3;
	public static final int ERREUR_BASE = 4;
	public static final int ERREUR_FICHIER_ABSENT = 5;

	private static String ms_strAnalyse;
	private static boolean ms_bCreationAutomatique;
	/** Query descriptions registered by the project, by logical name. */
	private static final Map<String, WDDescRequeteWDR> ms_descRequetes = new HashMap<>();

	private static Context ms_contexte;
	private static SQLiteDatabase ms_base;
	private static Map<String, WDDescFichierHF> ms_descFichiers;
	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<>();
	private static final Map<String, WDRequeteHF> ms_requetes = new HashMap<>();
	private static final Set<String> ms_tablesVerifiees = new HashSet<>();
	private static boolean ms_bTransaction;

	private static int ms_nErreur;
	private static String ms_strErreur = "";

	static
	{
		// "File.Item" by name, for indirections.
		WDIndirection.ajouterResolveur(WDHF_Manager::resoudre);
	}

	/** Name without case or accent. */
	public static String normaliser(String nom)
	{
		String s = Normalizer.normalize(nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return s.toLowerCase(Locale.ROOT);
	}

	// ---- project settings --------------------------------------------------------------------
	/** The analysis: the asset "<name>.sql" describes the data files; the database is "<name>.db". */
	public static synchronized void setNomAnalyse(String nom)
	{
		ms_strAnalyse = nom;
		fermer();
	}

	/** Data files that do not exist yet are created on first use. */
	public static void setCreationAutomatique(boolean bCreation)
	{
		ms_bCreationAutomatique = bCreation;
	}

	public static synchronized void ajouterRequete(WDDescRequeteWDR requete)
	{
		ms_descRequetes.put(normaliser(requete.getNomLogique()), requete);
		ms_requetes.remove(normaliser(requete.getNomLogique()));
	}

	// ---- database ----------------------------------------------------------------------------
	/** Opens the analysis' database in the application (again when the application changed). */
	public static synchronized SQLiteDatabase ouvrir()
	{
		Context contexte = WDProjet.getContexte();
		if (ms_base != null && contexte == ms_contexte) return ms_base;
		fermer();
		if (ms_strAnalyse == null) throw new WDException("El proyecto no tiene análisis");
		try (InputStream in = contexte.getAssets().open(ms_strAnalyse + ".sql"))
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] tampon = new byte[8192];
			for (int n; (n = in.read(tampon)) > 0; ) out.write(tampon, 0, n);
			ms_descFichiers = WDDescFichierHF.lireAnalyse(new String(out.toByteArray(), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new WDException("No se puede leer el análisis " + ms_strAnalyse + ": " + e.getMessage());
		}
		ms_base = contexte.openOrCreateDatabase(ms_strAnalyse + ".db", Context.MODE_PRIVATE, null);
		ms_contexte = contexte;
		return ms_base;
	}

	private static void fermer()
	{
		if (ms_base != null) ms_base.close();
		ms_base = null;
		ms_contexte = null;
		ms_descFichiers = null;
		ms_fichiers.clear();
		ms_requetes.clear();
		ms_tablesVerifiees.clear();
		ms_bTransaction = false;
	}

	static WDDescFichierHF getDescFichier(String nom)
	{
		ouvrir();
		return ms_descFichiers.get(normaliser(nom));
	}

	/** A data file's handle, or null when the analysis does not describe it. */
	public static synchronized WDFichierHF getFichier(String nom)
	{
		ouvrir();
		String cle = normaliser(nom);
		WDFichierHF f = ms_fichiers.get(cle);
		if (f == null)
		{
			WDDescFichierHF desc = ms_descFichiers.get(cle);
			if (desc == null) return null;
			f = new WDFichierHF(desc);
			ms_fichiers.put(cle, f);
		}
		return f;
	}

	/** A query's handle, or null when the project registered no query of that name. */
	public static synchronized WDRequeteHF getRequete(String nom)
	{
		ouvrir();
		String cle = normaliser(nom);
		WDRequeteHF r = ms_requetes.get(cle);
		if (r == null)
		{
			WDDescRequeteWDR desc = ms_descRequetes.get(cle);
			if (desc == null) return null;
			r = new WDRequeteHF(desc);
			ms_requetes.put(cle, r);
		}
		return r;
	}

	/** A data file or a query by name; raises when neither exists. */
	public static WDSourceHF getSource(String nom)
	{
		WDSourceHF s = getFichier(nom);
		if (s == null) s = getRequete(nom);
		if (s == null) throw erreur(ERREUR_FICHIER_INCONNU, "Fichero de datos desconocido: " + nom);
		return s;
	}

	/** Creates a data file's table on first use when the project creates files automatically. */
	static synchronized void verifierFichier(WDDescFichierHF desc)
	{
		SQLiteDatabase base = ouvrir();
		String cle = normaliser(desc.getNom());
		if (ms_tablesVerifiees.contains(cle)) return;
		if (!existe(base, "table", desc.getNom()))
		{
			if (!ms_bCreationAutomatique) throw erreur(ERREUR_FICHIER_ABSENT, "El fichero de datos no existe: " + desc.getNom());
			try
			{
				creer(base, desc);
			}
			catch (SQLException e)
			{
				throw erreur(ERREUR_BASE, "No se pudo crear el fichero " + desc.getNom() + ": " + e.getMessage());
			}
		}
		ms_tablesVerifiees.add(cle);
	}

	private static boolean existe(SQLiteDatabase base, String type, String nom)
	{
		try (Cursor c = base.rawQuery("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ? COLLATE NOCASE", new String[] { type, nom }))
		{
			return c.moveToFirst();
		}
	}

	private static void creer(SQLiteDatabase base, WDDescFichierHF desc)
	{
		base.execSQL(desc.getCreation());
		for (String index : desc.getIndex().values()) base.execSQL(index);
	}

	/** hModifieStructure: brings one data file, or every one ("*"), up to the analysis. */
	public static synchronized void modifierStructure(String nom)
	{
		SQLiteDatabase base = ouvrir();
		razErreur();
		Iterable<WDDescFichierHF> fichiers;
		if (nom.trim().equals("*"))
		{
			fichiers = ms_descFichiers.values();
		}
		else
		{
			WDDescFichierHF desc = ms_descFichiers.get(normaliser(nom));
			if (desc == null) throw erreur(ERREUR_FICHIER_INCONNU, "Fichero de datos desconocido: " + nom);
			fichiers = java.util.Collections.singletonList(desc);
		}
		for (WDDescFichierHF desc : fichiers)
		{
			try
			{
				mettreAJour(base, desc);
			}
			catch (SQLException e)
			{
				throw erreur(ERREUR_BASE, "No se pudo modificar la estructura de " + desc.getNom() + ": " + e.getMessage());
			}
			ms_tablesVerifiees.add(normaliser(desc.getNom()));
		}
	}

	private static void mettreAJour(SQLiteDatabase base, WDDescFichierHF desc)
	{
		if (!existe(base, "table", desc.getNom()))
		{
			creer(base, desc);
			return;
		}
		Set<String> presentes = new HashSet<>();
		try (Cursor c = base.rawQuery("PRAGMA table_info(" + desc.getNom() + ")", null))
		{
			while (c.moveToNext()) presentes.add(normaliser(c.getString(c.getColumnIndexOrThrow("name"))));
		}
		for (String[] col : desc.getColonnes())
		{
			// An added item cannot become the table's key: it is added as a plain column of its type.
			if (!presentes.contains(normaliser(col[0]))) base.execSQL("ALTER TABLE " + desc.getNom() + " ADD COLUMN " + col[0] + " " + col[1]);
		}
		for (Map.Entry<String, String> index : desc.getIndex().entrySet())
		{
			if (!existe(base, "index", index.getKey())) base.execSQL(index.getValue());
		}
	}

	/** Runs a SELECT with its values bound as they are typed (Long, Double, String, byte[] or null). */
	static Cursor interroger(String sql, final Object[] valeurs)
	{
		return ouvrir().rawQueryWithFactory((base, pilote, table, requete) ->
		{
			for (int i = 0; i < valeurs.length; i++) WDRubriqueHF.lier(requete, i + 1, valeurs[i]);
			return new SQLiteCursor(pilote, table, requete);
		}, sql, null, null);
	}

	// ---- transactions ------------------------------------------------------------------------
	public static synchronized boolean transactionDebut()
	{
		razErreur();
		if (ms_bTransaction) return false;
		ouvrir().beginTransaction();
		ms_bTransaction = true;
		return true;
	}

	public static synchronized boolean transactionFin(boolean bValider)
	{
		razErreur();
		if (!ms_bTransaction) return false;
		if (bValider) ms_base.setTransactionSuccessful();
		ms_base.endTransaction();
		ms_bTransaction = false;
		// A file created inside a cancelled transaction is gone again.
		if (!bValider) ms_tablesVerifiees.clear();
		return true;
	}

	// ---- errors ------------------------------------------------------------------------------
	public static void razErreur()
	{
		ms_nErreur = 0;
		ms_strErreur = "";
	}

	/** Records the error of the current function and gives the exception that raises it. */
	static WDException erreur(int nCode, String texte)
	{
		ms_nErreur = nCode;
		ms_strErreur = texte;
		return new WDException(texte);
	}

	/** Records the error of a function that reports failure by its result. */
	static boolean echec(int nCode, String texte)
	{
		ms_nErreur = nCode;
		ms_strErreur = texte;
		return false;
	}

	public static int getErreur()
	{
		return ms_nErreur;
	}

	public static String getErreurInfo()
	{
		return ms_strErreur;
	}

	// ---- indirection -------------------------------------------------------------------------
	private static WDObjet resoudre(String nom, Integer nType)
	{
		int point = nom.indexOf('.');
		if (point <= 0 || ms_strAnalyse == null) return null;
		WDSourceHF source = getFichier(nom.substring(0, point));
		if (source == null) source = getRequete(nom.substring(0, point));
		return source == null ? null : source.chercherRubrique(nom.substring(point + 1));
	}

	/** An error of the native engine, as the first-commit paging tasks report it: raised as a 4GL error. */
	public static void handleJNIException(WDJNIException e, HFConnection connexion)
	{
		throw new WDException(e.getMessage());
	}
}

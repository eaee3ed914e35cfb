// Stand-in for the 4GL runtime's project: the base of the generated project class; its windows, internal
// windows, associated files (design-time names to resources), queries, settings and start.
package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Build;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public abstract class WDProjet
{
	private static WDProjet ms_instance;

	private final Map<String, WDFenetre> m_fenetres = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Set<String> m_fenetresInternes = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, Integer> m_fichiersAssocies = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private String m_strNomProjet = "";
	private String[] m_tabCollections = new String[0];

	protected WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	/** The Android application the runtime works in. */
	public static Context getContexte()
	{
		return ActivityThread.currentApplication();
	}

	// ---- start --------------------------------------------------------------------------------

	/** The launcher's init: the project's name, its resources, its procedure collections, then its own init code. */
	public void initialiserProjet(String strNom, String strDescription, String[] tabArguments)
	{
		m_strNomProjet = strNom;
		declarerRessources();
		WDCollProcAndroid.setCollections(getPackageRacine() + ".wdgen", m_tabCollections);
		initCollections();
		initProjet();
	}

	/** The launcher's run: opens the first window. */
	public void lancerProjet()
	{
		// The code names no first window: the licence window is it (README).
		WDFenetre.ouvrir("WIN_LicenseV1", null, false);
	}

	/** ProjetInfo(0). */
	public String getNomProjet()
	{
		return m_strNomProjet;
	}

	public String getNomApplication()
	{
		return getContexte().getString(getIdNomApplication());
	}

	public boolean isVersionCompatible(int nVersionAndroid)
	{
		return Build.VERSION.SDK_INT >= nVersionAndroid;
	}

	// ---- registrations ------------------------------------------------------------------------

	public void ajouterFenetre(String strNom, WDFenetre fenetre)
	{
		m_fenetres.put(strNom, fenetre);
		fenetre.setNom(strNom);
	}

	/**
	 * A window by name: a registered one, else the project's class of that name (GWDF + name, like the
	 * registered ones), which is then registered; null when there is none.
	 */
	public WDFenetre getFenetre(String strNom)
	{
		WDFenetre f = m_fenetres.get(strNom);
		if (f != null || !strNom.matches("\\w+")) return f;
		try
		{
			Class<?> c = Class.forName(getPackageRacine() + ".wdgen.GWDF" + strNom);
			if (!WDFenetre.class.isAssignableFrom(c) || WDFenetreInterne.class.isAssignableFrom(c)) return null;
			f = (WDFenetre) c.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
		ajouterFenetre(strNom, f);
		return f;
	}

	public void ajouterFenetreInterne(String strNom)
	{
		m_fenetresInternes.add(strNom);
	}

	/** A new instance of a registered internal window (its class is GWDFI + name, like the windows). */
	public WDFenetreInterne creerFenetreInterne(String strNom)
	{
		if (!m_fenetresInternes.contains(strNom)) throw new WDException("Ventana interna desconocida: " + strNom);
		try
		{
			WDFenetreInterne fi = (WDFenetreInterne) Class.forName(getPackageRacine() + ".wdgen.GWDFI" + strNom).getDeclaredConstructor().newInstance();
			fi.setNom(strNom);
			return fi;
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Ventana interna sin clase: " + strNom);
		}
	}

	/** A design-time file name (image, WSDL URL) and the resource it became. */
	protected void ajouterFichierAssocie(String strChemin, int nIdRessource, String strOption)
	{
		m_fichiersAssocies.put(strChemin, nIdRessource);
	}

	/**
	 * The resource of a design-time file name, without case; a name with a density suffix
	 * ("name@dpi1x.png") is the file without it. 0 when unknown.
	 */
	public static int getIdRessource(String strChemin)
	{
		if (ms_instance == null || strChemin == null) return 0;
		Integer id = ms_instance.m_fichiersAssocies.get(strChemin);
		if (id == null) id = ms_instance.m_fichiersAssocies.get(strChemin.replaceFirst("@dpi\\w+(\\.\\w+)", "$1"));
		return id != null ? id : 0;
	}

	/** A query description: the data-files layer runs it. */
	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		WDHF_Manager.ajouterRequete(requete);
	}

	public void ajouterVariableGlobale(String strNom, WDObjet valeur)
	{
		WDIndirection.declarerGlobale(strNom, valeur);
	}

	// ---- settings -----------------------------------------------------------------------------

	public void setLangueProjet(int[] tabLangues, int[] tabAutres, int nLangue, boolean bOption)
	{
	}

	public void setNomAnalyseProjet(String strNom)
	{
		WDHF_Manager.setNomAnalyse(strNom);
	}

	public void setModeGestionFichier(boolean bMode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean bCreation)
	{
		WDHF_Manager.setCreationAutomatique(bCreation);
	}

	public void setNomCollectionProcedure(String[] tabNoms)
	{
		m_tabCollections = tabNoms;
	}

	// ---- hooks the generated project overrides ------------------------------------------------

	protected void declarerRessources()
	{
	}

	public void initCollections()
	{
	}

	public void initProjet()
	{
	}

	public String getPackageRacine()
	{
		return getContexte().getPackageName();
	}

	public String getVersionApplication()
	{
		return "";
	}

	public String getNomSociete()
	{
		return "";
	}

	public String getNomAPK()
	{
		return "";
	}

	public String getAdresseEmail()
	{
		return "";
	}

	public int getIdNomApplication()
	{
		return 0;
	}

	public int getIdIconeApplication()
	{
		return 0;
	}

	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		return 0;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		return false;
	}

	public boolean isAssistanceAutoHFActive()
	{
		return false;
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}

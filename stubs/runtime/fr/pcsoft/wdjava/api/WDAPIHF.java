// Stand-in for the 4GL runtime's local database functions (hAjoute, hLitRecherche, hExecuteRequete...)
// over the SQLite database of the project's analysis.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

public final class WDAPIHF
{
	// ---- names -------------------------------------------------------------------------------
	/** A data file or a query by name, without case or accent. */
	public static WDSourceHF getFichierSansCasseNiAccent(String nom)
	{
		return WDHF_Manager.getSource(nom);
	}

	public static WDRequeteHF getRequeteSansCasseNiAccent(String nom)
	{
		WDRequeteHF r = WDHF_Manager.getRequete(nom);
		if (r == null) throw new WDException("Consulta desconocida: " + nom);
		return r;
	}

	/** An item named as a search key: the item's name (the file it belongs to comes with the search). */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	/** The data source a value stands for: the source itself, or a file or query by its name. */
	public static WDSourceHF source(WDObjet valeur)
	{
		if (valeur instanceof WDSourceHF) return (WDSourceHF) valeur;
		WDObjet v = valeur.getValeur();
		if (v instanceof WDSourceHF) return (WDSourceHF) v;
		return WDHF_Manager.getSource(v.getString());
	}

	private static WDFichierHF fichier(WDObjet valeur)
	{
		WDSourceHF s = source(valeur);
		if (!(s instanceof WDFichierHF)) throw new WDException("No es un fichero de datos: " + s.getNom());
		return (WDFichierHF) s;
	}

	// ---- records -----------------------------------------------------------------------------
	public static void hRaz(WDObjet fichier)
	{
		WDHF_Manager.razErreur();
		fichier(fichier).raz();
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		WDHF_Manager.razErreur();
		return new WDBooleen(fichier(fichier).ajoute());
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		WDHF_Manager.razErreur();
		return new WDBooleen(fichier(fichier).modifie());
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		WDHF_Manager.razErreur();
		return new WDBooleen(fichier(fichier).supprime());
	}

	// ---- reads and searches ------------------------------------------------------------------
	/** Reads the first record whose key equals the value; the search goes on with hLitSuivant. */
	public static WDObjet hLitRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		WDHF_Manager.razErreur();
		return new WDBooleen(fichier(fichier).litRecherche(cle.getString(), valeur));
	}

	/** The mode does not change an exact search. */
	public static WDObjet hLitRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur, long nMode)
	{
		return hLitRecherche(fichier, cle, valeur);
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		return hLitRecherche(fichier, cle, valeur);
	}

	/** Whether a record has that key value; the buffer is left as it is. */
	public static WDObjet hRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		WDHF_Manager.razErreur();
		return new WDBooleen(fichier(fichier).recherche(cle.getString(), valeur));
	}

	public static WDObjet hRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur, long nMode)
	{
		return hRecherche(fichier, cle, valeur);
	}

	public static WDObjet hLitPremier(WDObjet source)
	{
		WDHF_Manager.razErreur();
		return new WDBooleen(source(source).litPremier());
	}

	public static WDObjet hLitSuivant(WDObjet source)
	{
		WDHF_Manager.razErreur();
		return new WDBooleen(source(source).litSuivant());
	}

	/** Whether the last read or search found a record. */
	public static WDObjet hTrouve(WDObjet source)
	{
		return new WDBooleen(source(source).isTrouve());
	}

	public static WDObjet hNbEnr(WDObjet source)
	{
		WDHF_Manager.razErreur();
		return new WDEntier8(source(source).nbEnr());
	}

	// ---- queries -----------------------------------------------------------------------------
	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		WDHF_Manager.razErreur();
		WDSourceHF s = source(requete);
		if (!(s instanceof WDRequeteHF)) throw new WDException("No es una consulta: " + s.getNom());
		return new WDBooleen(((WDRequeteHF) s).executer());
	}

	/** The mode (0: the query as described) does not change how it runs. */
	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet nMode)
	{
		return hExecuteRequete(requete);
	}

	/** Runs an SQL text as it is written into a data-source variable. */
	public static WDObjet hExecuteRequeteSQL(WDObjet source, String sql)
	{
		WDHF_Manager.razErreur();
		WDObjet v = source.getValeur();
		if (!(v instanceof WDSourceDonnees)) throw new WDException("No es una fuente de datos: " + v.getString());
		return new WDBooleen(((WDSourceDonnees) v).executer(sql));
	}

	// ---- structure, transactions, errors -----------------------------------------------------
	/** Brings a data file, or every one ("*"), up to the analysis. */
	public static void hModifieStructure(WDObjet fichier)
	{
		WDHF_Manager.modifierStructure(fichier.getString());
	}

	public static WDObjet hTransactionDebut()
	{
		return new WDBooleen(WDHF_Manager.transactionDebut());
	}

	public static WDObjet hTransactionFin()
	{
		return new WDBooleen(WDHF_Manager.transactionFin(true));
	}

	public static WDObjet hTransactionAnnule()
	{
		return new WDBooleen(WDHF_Manager.transactionFin(false));
	}

	/** The number of the last function's error (WDHF_Manager.ERREUR_...), 0 when it succeeded. */
	public static WDObjet hErreur()
	{
		return new WDEntier8(WDHF_Manager.getErreur());
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(WDHF_Manager.getErreurInfo());
	}
}

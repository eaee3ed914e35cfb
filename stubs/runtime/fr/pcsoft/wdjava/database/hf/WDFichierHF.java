// Stand-in for the 4GL runtime's data file: a table of the local database, with its record buffer,
// its current record and its current search (hLitRecherche, hLitSuivant, hAjoute, hModifie...).
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.util.ArrayList;
import java.util.List;

public class WDFichierHF extends WDSourceHF
{
	private final WDDescFichierHF m_desc;
	/** rowid of the current record, or -1. */
	private long m_lEnrCourant = -1;
	/** The buffer holds no record read from the file (after hRaz). */
	private boolean m_bNouvel = true;
	/** Condition and value of the current search (hLitRecherche), or null for a read of the whole file. */
	private String m_strCondition;
	private Object m_valeurCondition;

	WDFichierHF(WDDescFichierHF desc)
	{
		super(desc.getNom());
		m_desc = desc;
		for (String[] col : desc.getColonnes()) m_rubriques.put(WDHF_Manager.normaliser(col[0]), new WDRubriqueHF(col[0], col[1]));
	}

	private void verifier()
	{
		WDHF_Manager.verifierFichier(m_desc);
	}

	@Override
	public WDObjet getNouvelEnregistrement()
	{
		return new WDBooleen(m_bNouvel);
	}

	/** hRaz: every item back to Null. */
	public void raz()
	{
		for (WDRubriqueHF r : m_rubriques.values()) r.raz();
		m_bNouvel = true;
	}

	/** hAjoute: inserts the buffer as a new record; the automatic identifier comes back into the buffer. */
	public boolean ajoute()
	{
		verifier();
		String autoId = m_desc.getAutoId();
		StringBuilder noms = new StringBuilder(), marques = new StringBuilder();
		List<Object> valeurs = new ArrayList<>();
		for (WDRubriqueHF r : m_rubriques.values())
		{
			if (r.getNom().equals(autoId)) continue;
			if (valeurs.size() > 0)
			{
				noms.append(", ");
				marques.append(", ");
			}
			noms.append(r.getNom());
			marques.append('?');
			valeurs.add(r.versSQL());
		}
		try (SQLiteStatement st = WDHF_Manager.ouvrir().compileStatement("INSERT INTO " + m_strNom + " (" + noms + ") VALUES (" + marques + ")"))
		{
			for (int i = 0; i < valeurs.size(); i++) WDRubriqueHF.lier(st, i + 1, valeurs.get(i));
			long id = st.executeInsert();
			if (id < 0) return WDHF_Manager.echec(WDHF_Manager.ERREUR_BASE, "No se pudo añadir el registro en " + m_strNom);
			if (autoId != null) chercherRubrique(autoId).chargerSQL(id);
			m_lEnrCourant = id;
			m_bNouvel = false;
			return true;
		}
		catch (SQLException e)
		{
			return WDHF_Manager.echec(WDHF_Manager.ERREUR_BASE, "Error al añadir en " + m_strNom + ": " + e.getMessage());
		}
	}

	/** hModifie: writes the buffer over the current record. */
	public boolean modifie()
	{
		verifier();
		if (m_lEnrCourant < 0) return WDHF_Manager.echec(WDHF_Manager.ERREUR_PAS_ENREGISTREMENT, "No hay registro actual en " + m_strNom);
		String autoId = m_desc.getAutoId();
		StringBuilder sets = new StringBuilder();
		List<Object> valeurs = new ArrayList<>();
		for (WDRubriqueHF r : m_rubriques.values())
		{
			if (r.getNom().equals(autoId)) continue;
			if (valeurs.size() > 0) sets.append(", ");
			sets.append(r.getNom()).append(" = ?");
			valeurs.add(r.versSQL());
		}
		valeurs.add(m_lEnrCourant);
		try (SQLiteStatement st = WDHF_Manager.ouvrir().compileStatement("UPDATE " + m_strNom + " SET " + sets + " WHERE rowid = ?"))
		{
			for (int i = 0; i < valeurs.size(); i++) WDRubriqueHF.lier(st, i + 1, valeurs.get(i));
			if (st.executeUpdateDelete() == 0) return WDHF_Manager.echec(WDHF_Manager.ERREUR_PAS_ENREGISTREMENT, "El registro actual de " + m_strNom + " ya no existe");
			return true;
		}
		catch (SQLException e)
		{
			return WDHF_Manager.echec(WDHF_Manager.ERREUR_BASE, "Error al modificar en " + m_strNom + ": " + e.getMessage());
		}
	}

	/** hSupprime: deletes the current record. */
	public boolean supprime()
	{
		verifier();
		if (m_lEnrCourant < 0) return WDHF_Manager.echec(WDHF_Manager.ERREUR_PAS_ENREGISTREMENT, "No hay registro actual en " + m_strNom);
		try (SQLiteStatement st = WDHF_Manager.ouvrir().compileStatement("DELETE FROM " + m_strNom + " WHERE rowid = ?"))
		{
			st.bindLong(1, m_lEnrCourant);
			st.executeUpdateDelete();
			m_lEnrCourant = -1;
			return true;
		}
		catch (SQLException e)
		{
			return WDHF_Manager.echec(WDHF_Manager.ERREUR_BASE, "Error al borrar en " + m_strNom + ": " + e.getMessage());
		}
	}

	/** The condition "key = value" of a search, with the value converted to the key's type. */
	private Object[] condition(String cle, WDObjet valeur)
	{
		String[] col = m_desc.getColonne(cle);
		if (col == null) throw WDHF_Manager.erreur(WDHF_Manager.ERREUR_RUBRIQUE_INCONNUE, "Rubro desconocido: " + m_strNom + "." + cle);
		WDRubriqueHF v = new WDRubriqueHF(col[0], col[1]);
		v.setValeur(valeur);
		// Text keys are compared without case.
		return new Object[] { col[0] + " = ?" + ("TEXT".equals(col[1]) ? " COLLATE NOCASE" : ""), v.versSQL() };
	}

	/** hLitRecherche / hLitRecherchePremier: reads the first record whose key equals the value. */
	public boolean litRecherche(String cle, WDObjet valeur)
	{
		verifier();
		Object[] c = condition(cle, valeur);
		m_strCondition = (String) c[0];
		m_valeurCondition = c[1];
		return lire(m_strCondition, new Object[] { m_valeurCondition });
	}

	/** hRecherche: whether a record has that key value; the buffer and the current record stay. */
	public boolean recherche(String cle, WDObjet valeur)
	{
		verifier();
		Object[] c = condition(cle, valeur);
		try (Cursor cur = WDHF_Manager.interroger("SELECT 1 FROM " + m_strNom + " WHERE " + c[0] + " LIMIT 1", new Object[] { c[1] }))
		{
			m_bTrouve = cur.moveToFirst();
		}
		catch (SQLException e)
		{
			throw WDHF_Manager.erreur(WDHF_Manager.ERREUR_BASE, "Error al buscar en " + m_strNom + ": " + e.getMessage());
		}
		return m_bTrouve;
	}

	@Override
	public boolean litPremier()
	{
		verifier();
		m_strCondition = null;
		return lire("1", new Object[0]);
	}

	@Override
	public boolean litSuivant()
	{
		verifier();
		if (m_strCondition == null) return lire("rowid > ?", new Object[] { m_lEnrCourant });
		return lire("(" + m_strCondition + ") AND rowid > ?", new Object[] { m_valeurCondition, m_lEnrCourant });
	}

	/** Reads the first record (in record order) that meets the condition into the buffer. */
	private boolean lire(String condition, Object[] valeurs)
	{
		try (Cursor c = WDHF_Manager.interroger("SELECT rowid, * FROM " + m_strNom + " WHERE " + condition + " ORDER BY rowid LIMIT 1", valeurs))
		{
			m_bTrouve = c.moveToFirst();
			if (!m_bTrouve) return false;
			for (WDRubriqueHF r : m_rubriques.values()) r.raz();
			for (int i = 1; i < c.getColumnCount(); i++)
			{
				WDRubriqueHF r = chercherRubrique(c.getColumnName(i));
				if (r != null) r.chargerSQL(WDRubriqueHF.lireSQL(c, i));
			}
			m_lEnrCourant = c.getLong(0);
			m_bNouvel = false;
			return true;
		}
		catch (SQLException e)
		{
			throw WDHF_Manager.erreur(WDHF_Manager.ERREUR_BASE, "Error al leer " + m_strNom + ": " + e.getMessage());
		}
	}

	@Override
	public long nbEnr()
	{
		verifier();
		try (Cursor c = WDHF_Manager.interroger("SELECT COUNT(*) FROM " + m_strNom, new Object[0]))
		{
			c.moveToFirst();
			return c.getLong(0);
		}
		catch (SQLException e)
		{
			throw WDHF_Manager.erreur(WDHF_Manager.ERREUR_BASE, "Error al contar " + m_strNom + ": " + e.getMessage());
		}
	}
}

// Stand-in for the 4GL runtime's data-file item: a value of the item's declared type that can be Null,
// also used for query columns and query parameters (which take the type of what is assigned).
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDRubriqueHF extends WDObjet
{
	private final String m_strNom;
	/** Declared type of the analysis (TEXT, BIGINT, INTEGER, BOOLEAN, REAL, CURRENCY, DATE, TIME, DATETIME, BLOB), or null: the type of the value assigned. */
	private final String m_strType;
	private WDObjet m_valeur;
	private boolean m_bNull = true;
	/** Assigned since it was created (a query parameter that was never assigned drops its condition). */
	private boolean m_bAffecte = false;

	public WDRubriqueHF(String nom, String type)
	{
		m_strNom = nom;
		m_strType = type;
		m_valeur = creerValeur(type);
	}

	public String getNom()
	{
		return m_strNom;
	}

	public String getType()
	{
		return m_strType;
	}

	/** A new empty value of a declared type. */
	static WDObjet creerValeur(String type)
	{
		if (type == null) return new WDChaineU();
		switch (type)
		{
			case "BIGINT": return new WDEntier8();
			case "INTEGER": return new WDEntier();
			case "BOOLEAN": return new WDBooleen();
			case "REAL": return new WDReel();
			case "CURRENCY": return new WDMonetaire();
			case "DATE": return new WDDate();
			case "TIME": return new WDHeure();
			case "DATETIME": return new WDDateHeure();
			case "BLOB": return new WDBuffer();
			default: return new WDChaineU();
		}
	}

	// ---- value -------------------------------------------------------------------------------
	/** The typed value; a Null item gives its type's empty value (0, "", False), so it compares equal to them. */
	@Override
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur.getString();
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur.getBoolean();
	}

	@Override
	public long getLong()
	{
		return m_valeur.getLong();
	}

	@Override
	public double getDouble()
	{
		return m_valeur.getDouble();
	}

	@Override
	public byte[] getBytes()
	{
		return m_valeur.getBytes();
	}

	@Override
	public boolean isNumerique()
	{
		return m_valeur.isNumerique();
	}

	@Override
	public boolean isEntier()
	{
		return m_valeur.isEntier();
	}

	@Override
	public WDObjet getClone()
	{
		return m_valeur.getClone();
	}

	@Override
	public boolean isNull()
	{
		return m_bNull;
	}

	@Override
	public void setNull(boolean bNull)
	{
		m_bAffecte = true;
		m_bNull = bNull;
		if (bNull) m_valeur = creerValeur(m_strType);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Another item that is Null, or the Null value, makes this item Null.
		if (valeur.isNull() || valeur.getValeur().isNull())
		{
			setNull(true);
			return;
		}
		m_bAffecte = true;
		m_bNull = false;
		if (m_strType == null)
		{
			m_valeur = valeur.getValeur().getClone();
		}
		else
		{
			m_valeur.setValeur(valeur);
		}
	}

	boolean isAffecte()
	{
		return m_bAffecte;
	}

	/** hRaz: back to Null. */
	void raz()
	{
		m_bNull = true;
		m_valeur = creerValeur(m_strType);
	}

	// ---- database values ---------------------------------------------------------------------
	/** The value as SQLite stores it: Long, Double, String, byte[] or null. */
	Object versSQL()
	{
		if (m_bNull) return null;
		return versSQL(m_valeur, m_strType);
	}

	static Object versSQL(WDObjet v, String type)
	{
		if (type == null)
		{
			// An untyped value (a query parameter) binds as what it holds.
			if (v instanceof WDBooleen || v.isEntier()) return v.getLong();
			if (v.isNumerique()) return v.getDouble();
			if (v instanceof WDDateHeure) type = "DATETIME";
			else if (v instanceof WDBuffer) return v.getBytes();
			else return v.getString();
		}
		switch (type)
		{
			case "BIGINT":
			case "INTEGER":
				return v.getLong();
			case "BOOLEAN":
				return v.getBoolean() ? 1L : 0L;
			case "REAL":
			case "CURRENCY":
				return v.getDouble();
			case "DATE":
			case "TIME":
			case "DATETIME":
				// Digits yyyyMMdd, HHmmss or yyyyMMddHHmmss; an empty date is no date.
				String s = v.getString();
				return s.isEmpty() ? null : s;
			case "BLOB":
				return v.getBytes();
			default:
				return v.getString();
		}
	}

	/** Loads a value read from SQLite (see lireSQL). */
	void chargerSQL(Object brut)
	{
		m_bAffecte = true;
		if (brut == null)
		{
			raz();
			return;
		}
		m_bNull = false;
		m_valeur = creerValeur(m_strType != null ? m_strType : typeSQL(brut));
		if (brut instanceof byte[])
		{
			m_valeur.setValeur(new WDBuffer((byte[]) brut));
		}
		else if (m_valeur instanceof WDDateHeure && brut instanceof Long)
		{
			// Date digits stored as a number lose their leading zeros (a time 093000 is 93000).
			int n = m_valeur instanceof WDHeure ? 6 : m_valeur instanceof WDDate ? 8 : 14;
			m_valeur.setValeur(String.format("%0" + n + "d", (Long) brut));
		}
		else if (brut instanceof Long)
		{
			m_valeur.setValeur(((Long) brut).longValue());
		}
		else if (brut instanceof Double)
		{
			m_valeur.setValeur(((Double) brut).doubleValue());
		}
		else
		{
			m_valeur.setValeur((String) brut);
		}
	}

	/** The declared type that fits a value of an untyped column. */
	static String typeSQL(Object brut)
	{
		if (brut instanceof Long) return "BIGINT";
		if (brut instanceof Double) return "REAL";
		if (brut instanceof byte[]) return "BLOB";
		return "TEXT";
	}

	static Object lireSQL(Cursor c, int i)
	{
		switch (c.getType(i))
		{
			case Cursor.FIELD_TYPE_NULL: return null;
			case Cursor.FIELD_TYPE_INTEGER: return c.getLong(i);
			case Cursor.FIELD_TYPE_FLOAT: return c.getDouble(i);
			case Cursor.FIELD_TYPE_BLOB: return c.getBlob(i);
			default: return c.getString(i);
		}
	}

	static void lier(SQLiteProgram p, int index, Object brut)
	{
		if (brut == null) p.bindNull(index);
		else if (brut instanceof Long) p.bindLong(index, (Long) brut);
		else if (brut instanceof Double) p.bindDouble(index, (Double) brut);
		else if (brut instanceof byte[]) p.bindBlob(index, (byte[]) brut);
		else p.bindString(index, brut.toString());
	}
}

/*
 * Adds an integer type and a text label to a contact data row. Both are read from the cursor on
 * load, added to insert and update operations, and exposed as PROP_TYPE and PROP_ETIQUETTE. The
 * setters flag the row as modified only on a real change to a row that has a stored id. Subclasses
 * supply normalizeType.
 */
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

public abstract class TypedLabelRow extends ContactDataRow {
	private final static String[] strings = new String[] { decode(toCharBuffer("")), decode(toCharBuffer("")) };
	protected int type;
	protected String label;

	{
		// razVariable restores these same defaults.
		type = 0;
		label = "";

	}

	public TypedLabelRow() {
		super();
	}

	public TypedLabelRow(Cursor cursor) {
		super(cursor);
		// The raw type from the cursor goes through the subclass's normalizeType; the label is
		// stored as read.
		type = normalizeType(fr.pcsoft.wdjava.database.cursor.CursorReader.getInt(cursor, strings[0]));
		label = fr.pcsoft.wdjava.database.cursor.CursorReader.getString(cursor, strings[1]);
	}

	/**
	 * Used on cursor load and in copyFrom, but setType stores its value without it.
	 */
	protected abstract int normalizeType(int newtype);

	@Override
	public ContentProviderOperation.Builder buildInsert(long id_Thread) {
		// Adds type and label to the base insert, which already carries the parent id and
		// getValue().
		return super.buildInsert(id_Thread).withValue(strings[0], type).withValue(strings[1], label);
	}

	protected void copyFrom(TypedLabelRow src) {
		super.copyFrom(src);
		type = normalizeType(src.type);
		label = src.label;
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate() {
		// Call only for a stored row: the base returns null when rowId is negative.
		return super.buildUpdate().withValue(strings[0], type).withValue(strings[1], label);
	}

	/**
	 * Permet d'associer un libellé à cette donnée
	 * 
	 * @param pLabel
	 *            Le libellé à affecter à cette donnée
	 */
	private final void setLabel(String pLabel) {
		if (!label.equals(pLabel)) {
			label = pLabel;
			// A row not yet stored (rowId < 0) gets modified set to false here.
			modified = rowId >= 0;
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete pPropriete) {
		switch (pPropriete) {
		case PROP_ETIQUETTE:
			return new WDChaine(getLabel());
		case PROP_TYPE:
			return new WDChaine(getType());
		}
		// Other properties fall through to the parent.
		return super.getProp(pPropriete);
	}

	private final String getLabel() {
		return label;
	}

	@Override
	public WDObjet getType() {
		return new WDEntier(type);
	}

	@Override
	public void razVariable() {
		super.razVariable();
		type = 0;
		label = "";
	}

	@Override
	public void release() {
		label = null;
	}

	@Override
	public void setProp(EWDPropriete pPropriete, int pValeur) {
		switch (pPropriete) {
		case PROP_TYPE:
			// Goes through setType, so change tracking applies.
			setType(pValeur);
			break;
		default:
			super.setProp(pPropriete, pValeur);
			break;
		}
	}

	//-----------------------------------------------------------------------------------//
	@Override
	public void setProp(EWDPropriete pPropriete, WDObjet pValeur) {
		switch (pPropriete) {
		case PROP_ETIQUETTE:
			// WDObjet values are converted with getString or getInt before reaching the shared
			// setters.
			setLabel(pValeur.getString());
			break;
		case PROP_TYPE:
			setType(pValeur.getInt());
			break;
		default:
			super.setProp(pPropriete, pValeur);
		}
	}

	@Override
	public void setProp(EWDPropriete pPropriete, String pValeur) {
		switch (pPropriete) {
		case PROP_ETIQUETTE:
			setLabel(pValeur);
			break;
		// A string PROP_TYPE is not handled here and goes to the parent.
		default:
			super.setProp(pPropriete, pValeur);
			break;
		}
	}

	@Override
	public void setType(int pType) {
		// Example: a row with rowId 5 and type 2, set to 3, becomes modified; setting 3 again
		// changes nothing.
		if (type != pType) {
			type = pType;
			modified = rowId >= 0;
		}
	}

	/**
	 * Décode une chaîne masquée par un XOR cyclique sur cinq clés
	 * 
	 * @param b
	 *            le tampon contenant la chaîne encodée
	 * @return la chaîne décodée
	 */
	private static String decode(char[] b) {
		int length = b.length;
		int key;
		// The key depends on the index modulo 5, so positions 0 and 5 share key 82; the result is
		// interned.
		for (int i = 0; length > i; i++) {
			switch (i % 5) {
			case 0:
				key = 82;
				break;

			case 1:
				key = 100;
				break;

			case 2:
				key = 85;
				break;

			case 3:
				key = 35;
				break;

			default:
				key = 70;
				break;

			}
			b[i] = (char) (b[i] ^ key);
		}
		return new String(b).intern();
	}

	/**
	 * Convertit une chaîne en tableau de caractères ; le premier caractère
	 * d'une chaîne de moins de deux caractères est aussi masqué
	 * 
	 * @param str
	 *            La chaîne à convertir
	 * @return Le tableau de caractères résultant
	 */
	private static char[] toCharBuffer(String str) {
		char[] r = str.toCharArray();
		// A one-character string has its first char XORed with 70 here, and decode then XORs it
		// with 82.
		if (r.length < 2) {
			r[0] ^= 70;
		}
		return r;
	}
}

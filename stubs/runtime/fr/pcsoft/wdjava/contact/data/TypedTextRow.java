// Stand-in for the 4GL runtime's contact data: a typed and labelled row of a contact whose value is one
// text (the data1 column: an address, a number...).
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.cursor.CursorReader;

abstract class TypedTextRow extends TypedLabelRow
{
	private String m_sValeur = "";

	TypedTextRow()
	{
		super();
	}

	TypedTextRow(Cursor cursor)
	{
		super(cursor);
		String valeur = CursorReader.getString(cursor, ContactsContract.Data.DATA1);
		m_sValeur = valeur == null ? "" : valeur;
	}

	/** A type that the kind does not define becomes 0 (custom: the label names it). */
	static int typeConnu(int type, int typeMax)
	{
		return type >= 1 && type <= typeMax ? type : 0;
	}

	@Override
	protected String getValue()
	{
		return m_sValeur;
	}

	@Override
	public String getString()
	{
		return m_sValeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		String texte = valeur.getString();
		if (!m_sValeur.equals(texte))
		{
			m_sValeur = texte;
			modified = rowId >= 0;
		}
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate()
	{
		return super.buildUpdate().withValue(ContactsContract.Data.DATA1, m_sValeur);
	}

	@Override
	public void razVariable()
	{
		super.razVariable();
		m_sValeur = "";
	}
}

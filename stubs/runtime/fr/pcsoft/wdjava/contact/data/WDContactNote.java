// Stand-in for the 4GL runtime's contact note: a row of a contact's data whose value is the note's text.
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Note;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.cursor.CursorReader;

public class WDContactNote extends ContactDataRow
{
	private String m_sNote = "";

	public WDContactNote()
	{
		super();
	}

	public WDContactNote(Cursor cursor)
	{
		super(cursor);
		String note = CursorReader.getString(cursor, Note.NOTE);
		m_sNote = note == null ? "" : note;
	}

	@Override
	protected String getValue()
	{
		return m_sNote;
	}

	@Override
	public String getString()
	{
		return m_sNote;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		String texte = valeur.getString();
		if (!m_sNote.equals(texte))
		{
			m_sNote = texte;
			modified = rowId >= 0;
		}
	}

	/** Null for a note not stored. */
	@Override
	public ContentProviderOperation.Builder buildUpdate()
	{
		ContentProviderOperation.Builder operation = super.buildUpdate();
		return operation == null ? null : operation.withValue(Note.NOTE, m_sNote);
	}

	@Override
	public void razVariable()
	{
		super.razVariable();
		m_sNote = "";
	}
}

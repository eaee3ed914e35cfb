// Stand-in for the 4GL runtime's child row of a parent object (a row of a contact's data): its row id,
// whether it changed, and the operations that insert, update or delete it.
package fr.pcsoft.wdjava.core.poo.child;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.BaseColumns;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class ChildObject<P> extends WDObjet
{
	/** The stored row's id; -1 for a row not stored yet. */
	protected long rowId = -1;
	/** True when a stored row has changed. */
	protected boolean modified = false;

	protected ChildObject()
	{
	}

	/** The row the cursor is on. */
	protected ChildObject(Cursor cursor)
	{
		rowId = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
	}

	/** Takes the content of another row (the row keeps its own id). */
	protected void copyFrom(ChildObject<P> source)
	{
	}

	/** Clears the content; kinds with content clear theirs. */
	public void razVariable()
	{
	}

	/** Frees what the row holds. */
	public void release()
	{
	}

	/** ..Type: only the kinds of rows that have a type have it. */
	public WDObjet getType()
	{
		throw new WDException("Propiedad no disponible: " + EWDPropriete.PROP_TYPE);
	}

	public void setType(int type)
	{
		throw new WDException("Propiedad no disponible: " + EWDPropriete.PROP_TYPE);
	}

	/** The insertion of the row under the parent of that id. */
	public abstract ContentProviderOperation.Builder buildInsert(long idParent);

	/** The update of the stored row, or null for a row not stored. */
	public abstract ContentProviderOperation.Builder buildUpdate();

	/** The deletion of the stored row, or null for a row not stored. */
	public abstract ContentProviderOperation.Builder buildDelete();
}

// Stand-in for the 4GL runtime's contact instant messaging address: a typed and labelled row of a contact's data.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Im;

public class WDContactMessagerieInstantanee extends TypedTextRow
{
	public WDContactMessagerieInstantanee()
	{
		super();
	}

	public WDContactMessagerieInstantanee(Cursor cursor)
	{
		super(cursor);
	}

	@Override
	protected int normalizeType(int type)
	{
		return typeConnu(type, Im.TYPE_OTHER);
	}
}

// Stand-in for the 4GL runtime's contact event (its date): a typed and labelled row of a contact's data.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Event;

public class WDContactEvenement extends TypedTextRow
{
	public WDContactEvenement()
	{
		super();
	}

	public WDContactEvenement(Cursor cursor)
	{
		super(cursor);
	}

	@Override
	protected int normalizeType(int type)
	{
		return typeConnu(type, Event.TYPE_BIRTHDAY);
	}
}

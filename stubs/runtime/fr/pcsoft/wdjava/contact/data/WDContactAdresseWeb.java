// Stand-in for the 4GL runtime's contact web address: a typed and labelled row of a contact's data.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Website;

public class WDContactAdresseWeb extends TypedTextRow
{
	public WDContactAdresseWeb()
	{
		super();
	}

	public WDContactAdresseWeb(Cursor cursor)
	{
		super(cursor);
	}

	@Override
	protected int normalizeType(int type)
	{
		return typeConnu(type, Website.TYPE_OTHER);
	}
}

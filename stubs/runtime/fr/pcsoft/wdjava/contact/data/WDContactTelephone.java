// Stand-in for the 4GL runtime's contact phone number: a typed and labelled row of a contact's data.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

public class WDContactTelephone extends TypedTextRow
{
	public WDContactTelephone()
	{
		super();
	}

	public WDContactTelephone(Cursor cursor)
	{
		super(cursor);
	}

	@Override
	protected int normalizeType(int type)
	{
		return typeConnu(type, Phone.TYPE_MMS);
	}
}

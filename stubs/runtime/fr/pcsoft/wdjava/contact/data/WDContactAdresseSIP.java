// Stand-in for the 4GL runtime's contact SIP address: a typed and labelled row of a contact's data.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.SipAddress;

public class WDContactAdresseSIP extends TypedTextRow
{
	public WDContactAdresseSIP()
	{
		super();
	}

	public WDContactAdresseSIP(Cursor cursor)
	{
		super(cursor);
	}

	@Override
	protected int normalizeType(int type)
	{
		return typeConnu(type, SipAddress.TYPE_OTHER);
	}
}

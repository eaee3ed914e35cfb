// Stand-in for the 4GL runtime's contact e-mail address: a typed and labelled row of a contact's data.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;

public class WDContactAdresseEmail extends TypedTextRow
{
	public WDContactAdresseEmail()
	{
		super();
	}

	public WDContactAdresseEmail(Cursor cursor)
	{
		super(cursor);
	}

	@Override
	protected int normalizeType(int type)
	{
		return typeConnu(type, Email.TYPE_MOBILE);
	}
}

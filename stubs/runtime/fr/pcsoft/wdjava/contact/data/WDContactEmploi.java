// Stand-in for the 4GL runtime's contact job (its company): a typed and labelled row of a contact's data.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Organization;

public class WDContactEmploi extends TypedTextRow
{
	public WDContactEmploi()
	{
		super();
	}

	public WDContactEmploi(Cursor cursor)
	{
		super(cursor);
	}

	@Override
	protected int normalizeType(int type)
	{
		return typeConnu(type, Organization.TYPE_OTHER);
	}
}

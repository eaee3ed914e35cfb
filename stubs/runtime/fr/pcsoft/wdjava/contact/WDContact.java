// Stand-in for the 4GL runtime's contact: a contact of the device's address book, by its id, whose data
// rows are read from Android's contacts provider.
package fr.pcsoft.wdjava.contact;

import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDContact
{
	private final long m_nId;

	public WDContact(long nId)
	{
		m_nId = nId;
	}

	/** The rows of one kind of the contact's entities (phone numbers, notes...): see queryData. */
	public static Cursor query(WDContact contact, String mimeType, String... colonnes)
	{
		return queryData(contact, mimeType, colonnes);
	}

	/** The contact's data rows of one kind (a MIME type of ContactsContract.Data), with these columns. */
	public static Cursor queryData(WDContact contact, String mimeType, String... colonnes)
	{
		return WDProjet.getContexte().getContentResolver().query(ContactsContract.Data.CONTENT_URI, colonnes,
			ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
			new String[] { String.valueOf(contact.m_nId), mimeType }, null);
	}
}

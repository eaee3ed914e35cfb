/*
 * Cursor-backed collection of a contact's WDContactMessagerieInstantanee entries. createEntity
 * obtains the Cursor from WDContact.query using decoded string arguments. queryCursor wraps a
 * cursor as one entry, and createItem builds an empty entry. getEntityClass and getTypeId identify
 * the element type to the inherited CursorEntityCollection.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.collection.CursorEntityCollection;

public class ContactMessagerieData extends CursorEntityCollection<WDContact, WDContactMessagerieInstantanee> {

	/**
	 * Query arguments are decoded and interned once, when the class loads. createEntity does not
	 * pass them in array order.
	 */
	private static final String[] strings = {decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),

            decode(toCharArray("")),
            decode(toCharArray(""))};

    /**
     * Decodes in place by XORing each char with one of five constants chosen by its index mod 5,
     * so the key repeats every five characters. The result is interned, so equal strings share one
     * instance.
     */
    private static String decode(char[] array)
    {
        int size = array.length;
        for (int i = 0; size > i; i++)
        {
            char c = array[i];
            int i1 = 0;
            switch (i % 5)
            {
                case 0:
                    i1 = 0x35;
                    break;
                case 1:
                    i1 = 0x65;
                    break;
                case 2:
                    i1 = 0x74;
                    break;
                case 3:
                    i1 = 0x78;
                    break;
                default:
                    i1 = 0x69;
                    break;
            }
            array[i] = (char)(i1 ^ c);
        }
        return new String(array).intern();
    }

    /**
     * For input shorter than two chars, the first char gets an extra XOR with the constant used by
     * the decode default case.
     */
    private static char[] toCharArray(String string)
    {
        char[] array = string.toCharArray();
        if (array.length < 2)
            array[0] ^= 0x69;
        return array;
    }

	public ContactMessagerieData( WDContact owner ) {
		super( owner );
	}

	@Override
	protected Cursor createEntity( WDContact owner ) {
		// Argument order matters: the entries go to the query as indices 3, 1, 5, 4, 0, 2.
		return WDContact.query( owner, strings[3], strings[1], strings[5], strings[4], strings[0], strings[2] );
	}

	@Override
	protected WDContactMessagerieInstantanee queryCursor( Cursor curseur ) {
		return new WDContactMessagerieInstantanee( curseur );
	}

	@Override
	public WDObjet createItem() {
		return new WDContactMessagerieInstantanee();
	}

	@Override
	public Class<WDContactMessagerieInstantanee> getEntityClass() {
		return WDContactMessagerieInstantanee.class;
	}

	@Override
	public int getTypeId() {
		// Evaluates to 2018.
		return 2011 + 7;
	}
}

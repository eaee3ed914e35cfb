/*
 * Cursor-backed collection of a contact's WDContactTelephone entries. createEntity runs
 * WDContact.query with five decoded strings, and queryCursor wraps the resulting cursor as one
 * telephone entry. createItem supplies empty entries. getEntityClass and getTypeId tell the
 * inherited CursorEntityCollection which element type it holds.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.collection.CursorEntityCollection;

public class ContactTelephoneData extends CursorEntityCollection<WDContact, WDContactTelephone> {

	/**
	 * The five query arguments are decoded and interned once, during class initialization.
	 */
	private static final String[] strings = {decode(toCharArray(""))
			
			,decode(toCharArray(""))
			
			,decode(toCharArray(""))
			
			,decode(toCharArray(""))
			
			,decode(toCharArray(""))};

    /**
     * Applies an in-place XOR with five constants picked by index mod 5, so the key repeats every
     * five characters. It then interns the string.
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
                    i1 = 0x17;
                    break;
                case 1:
                    i1 = 0x61;
                    break;
                case 2:
                    i1 = 0x58;
                    break;
                case 3:
                    i1 = 0x6b;
                    break;
                default:
                    i1 = 0x7e;
                    break;
            }
            array[i] = (char)(i1 ^ c);
        }
        return new String(array).intern();
    }

    /**
     * When the input is shorter than two chars, the first char gets an extra XOR with the
     * default-case constant.
     */
    private static char[] toCharArray(String string)
    {
        char[] array = string.toCharArray();
        if (array.length < 2)
            array[0] ^= 0x7e;
        return array;
    }

	public ContactTelephoneData( WDContact owner ) {
		super( owner );
	}

	@Override
	protected Cursor createEntity( WDContact owner ) {
		// The entries are passed in the order 0, 4, 2, 1, 3, which the query's argument positions
		// depend on.
		return WDContact.query( owner, strings[0], strings[4], strings[2], strings[1], strings[3] );
	}

	@Override
	protected WDContactTelephone queryCursor( Cursor curseur ) {
		return new WDContactTelephone( curseur );
	}

	@Override
	public WDObjet createItem() {
		return new WDContactTelephone();
	}

	@Override
	public Class<WDContactTelephone> getEntityClass() {
		return WDContactTelephone.class;
	}

	@Override
	public int getTypeId() {
		// Evaluates to 2014, on a 2000 base, unlike the 2011 base used by the note and messaging
		// collections.
		return 2000 + 14;
	}

}

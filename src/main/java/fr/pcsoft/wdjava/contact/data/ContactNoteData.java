/*
 * Cursor-backed collection of a contact's notes. createEntity obtains the cursor from
 * WDContact.query with three decoded strings. queryCursor turns a cursor into a WDContactNote.
 * storeValue wraps each incoming value in a new WDContactNote before handing it to the inherited
 * CursorEntityCollection. Traversal uses a plain CollectionTraversal over this collection.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.poo.collection.CursorEntityCollection;

public class ContactNoteData extends CursorEntityCollection<WDContact, WDContactNote> {

	/**
	 * These three decoded query arguments are built once at class load. createEntity passes them
	 * in reverse order.
	 */
	private static final String[] strings = {decode(toCharArray(""))

	,decode(toCharArray(""))

	,decode(toCharArray(""))};

    /**
     * Uses the same in-place XOR scheme as the other contact collections, with its own five
     * constants cycling on index mod 5. The decoded string is interned.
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
                    i1 = 0x54;
                    break;
                case 1:
                    i1 = 0x23;
                    break;
                case 2:
                    i1 = 0x5a;
                    break;
                case 3:
                    i1 = 0x1c;
                    break;
                default:
                    i1 = 0x37;
                    break;
            }
            array[i] = (char)(i1 ^ c);
        }
        return new String(array).intern();
    }

    /**
     * A one-char input gets an extra XOR on its first char with the default-case constant before
     * decoding.
     */
    private static char[] toCharArray(String string)
    {
        char[] array = string.toCharArray();
        if (array.length < 2)
            array[0] ^= 0x37;
        return array;
    }

	public ContactNoteData( WDContact owner ) {
		super( owner );
	}

	@Override
	protected Cursor createEntity( WDContact owner ) {
		// The arguments go to the query as indices 2, 1, 0.
		return WDContact.query( owner, strings[2]
		                                             , strings[1]
		                                             , strings[0] );
	}

	// The scope argument is not passed on to the traversal
	@Override
	public IWDParcours createTraversal( WDObjet desde, WDObjet jusqua, WDObjet pas, WDObjet portee,
	                                    boolean ecritureEnCours, boolean vueHierarchiquePortee ) {
		// Returns a fresh traversal on each call, bound to this collection and to the given
		// bounds, step and flags.
		return new CollectionTraversal( this, desde, jusqua, pas, ecritureEnCours, vueHierarchiquePortee );
	}

	@Override
	public void storeValue( WDObjet valeur, WDObjet maRef ) {
		// A raw value is never stored as is: it becomes the value of a new note, so what reaches
		// super.storeValue is always a WDContactNote.
		WDContactNote element = new WDContactNote();
		element.setValeur( valeur );
		super.storeValue( element, maRef );
	}

	@Override
	protected WDContactNote queryCursor( Cursor curseur ) {
		return new WDContactNote( curseur );
	}

	@Override
	public WDObjet createItem() {
		return new WDContactNote();
	}

	@Override
	public Class<WDContactNote> getEntityClass() {
		return WDContactNote.class;
	}

	@Override
	public int getTypeId() {
		// Evaluates to 2021.
		return 2011 + 10;
	}
}

// Stand-in for the 4GL runtime's cursor reader: a column of the current row of an Android cursor by name.
package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;

public final class CursorReader
{
	public static int getInt(Cursor cursor, String colonne)
	{
		return cursor.getInt(cursor.getColumnIndexOrThrow(colonne));
	}

	public static String getString(Cursor cursor, String colonne)
	{
		return cursor.getString(cursor.getColumnIndexOrThrow(colonne));
	}
}

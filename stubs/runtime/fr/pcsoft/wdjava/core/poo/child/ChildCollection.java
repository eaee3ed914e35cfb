// Stand-in for the 4GL runtime's collection of the child rows of a parent object (a contact's addresses,
// jobs, events...): an array, 1-based, read from the parent's rows when first used.
package fr.pcsoft.wdjava.core.poo.child;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.util.ArrayList;
import java.util.List;

public abstract class ChildCollection<P, E extends WDObjet> extends WDObjet
{
	private final P m_parent;
	private List<WDObjet> m_elements;

	protected ChildCollection(P parent)
	{
		m_parent = parent;
	}

	/** The parent's rows of this kind, or null when there are none to read. */
	protected abstract Cursor queryCursor(P parent);

	/** The element of the row the cursor is on. */
	protected abstract E createElement(Cursor cursor);

	/** A new, empty element. */
	public abstract WDObjet newElement();

	public abstract Class<E> getElementClass();

	/** The type id of the elements. */
	public abstract int getElementType();

	private List<WDObjet> elements()
	{
		if (m_elements == null)
		{
			m_elements = new ArrayList<>();
			Cursor cursor = queryCursor(m_parent);
			if (cursor != null)
			{
				try
				{
					while (cursor.moveToNext()) m_elements.add(createElement(cursor));
				}
				finally
				{
					cursor.close();
				}
			}
		}
		return m_elements;
	}

	@Override
	public WDObjet get(int indice)
	{
		List<WDObjet> elements = elements();
		if (indice < 1 || indice > elements.size())
			throw new WDException("Índice " + indice + " fuera de la colección (" + elements.size() + " elementos)");
		return elements.get(indice - 1);
	}

	/** Puts a value at a 1-based position (one past the end adds it); a value of another kind is converted. */
	public void putElement(WDObjet contenu, WDObjet position)
	{
		List<WDObjet> elements = elements();
		int indice = position.getInt();
		if (indice < 1 || indice > elements.size() + 1)
			throw new WDException("Índice " + indice + " fuera de la colección (" + elements.size() + " elementos)");
		WDObjet element = contenu;
		if (!getElementClass().isInstance(contenu))
		{
			element = newElement();
			element.setValeur(contenu);
		}
		if (indice > elements.size()) elements.add(element);
		else elements.set(indice - 1, element);
	}

	/** The number of elements. */
	@Override
	public WDObjet getOccurrence()
	{
		return new WDEntier8(elements().size());
	}

	@Override
	public String getString()
	{
		throw new WDException("Una colección no se puede convertir en texto");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new WDException("No se puede asignar un valor a una colección");
	}
}

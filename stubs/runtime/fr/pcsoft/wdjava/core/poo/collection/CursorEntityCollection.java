// Stand-in for the 4GL runtime's collection of entities read from an Android cursor (a contact's phone
// numbers, notes...): an array, 1-based, read when first used, that FOR EACH walks.
package fr.pcsoft.wdjava.core.poo.collection;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.util.ArrayList;
import java.util.List;

public abstract class CursorEntityCollection<P, E extends WDObjet> extends WDObjet
{
	private final P m_owner;
	private List<WDObjet> m_entites;

	protected CursorEntityCollection(P owner)
	{
		m_owner = owner;
	}

	/** The owner's rows of this kind, or null when there are none to read. */
	protected abstract Cursor createEntity(P owner);

	/** The entity of the row the cursor is on. */
	protected abstract E queryCursor(Cursor cursor);

	/** A new, empty entity. */
	public abstract WDObjet createItem();

	public abstract Class<E> getEntityClass();

	/** The type id of the entities. */
	public abstract int getTypeId();

	private List<WDObjet> entites()
	{
		if (m_entites == null)
		{
			m_entites = new ArrayList<>();
			Cursor cursor = createEntity(m_owner);
			if (cursor != null)
			{
				try
				{
					while (cursor.moveToNext()) m_entites.add(queryCursor(cursor));
				}
				finally
				{
					cursor.close();
				}
			}
		}
		return m_entites;
	}

	/**
	 * Stores a value at the 1-based position that maRef gives (one past the end, or no position, adds it);
	 * a value of another kind is converted into a new entity.
	 */
	public void storeValue(WDObjet valeur, WDObjet maRef)
	{
		List<WDObjet> entites = entites();
		int indice = maRef == null ? entites.size() + 1 : maRef.getInt();
		if (indice < 1 || indice > entites.size() + 1)
			throw new WDException("Índice " + indice + " fuera de la colección (" + entites.size() + " elementos)");
		WDObjet entite = valeur;
		if (!getEntityClass().isInstance(valeur))
		{
			entite = createItem();
			entite.setValeur(valeur);
		}
		if (indice > entites.size()) entites.add(entite);
		else entites.set(indice - 1, entite);
	}

	/** FOR EACH over the entities, from desde to jusqua by pas (all of them when not given). */
	public IWDParcours createTraversal(WDObjet desde, WDObjet jusqua, WDObjet pas, WDObjet portee,
		boolean ecritureEnCours, boolean vueHierarchiquePortee)
	{
		return new CollectionTraversal(this, desde, jusqua, pas, ecritureEnCours, vueHierarchiquePortee);
	}

	@Override
	public WDObjet get(int indice)
	{
		List<WDObjet> entites = entites();
		if (indice < 1 || indice > entites.size())
			throw new WDException("Índice " + indice + " fuera de la colección (" + entites.size() + " elementos)");
		return entites.get(indice - 1);
	}

	/** The number of entities. */
	@Override
	public WDObjet getOccurrence()
	{
		return new WDEntier8(entites().size());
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

// Stand-in for the 4GL runtime's base of list data sources, the base of the first-commit paging lists.
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.cache.CacheMode;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.database.hf.HFFile;
import fr.pcsoft.wdjava.database.hf.HFSearchKey;
import fr.pcsoft.wdjava.ui.champs.ListControl;

/**
 * Tracks only a count of loaded rows and a current position (-1 for none); the cursor from
 * getCursor moves that position within 0..loadedCount-1 and refuses any other position, and
 * clearRows, called by onFilterChanged and release, resets both.
 */
public abstract class ListSourceBase
{
	/** Moves through the records of the source. */
	public interface RecordCursor
	{
		int getPosition(HFFile file);

		boolean moveTo(int position, int mode);
	}

	protected HFFile dataFile;
	protected HFDataSource dataSource;
	protected ListControl listField;
	protected int loadedCount;
	protected boolean readForward = true;
	private int m_nPosition = -1;

	public ListSourceBase(ListControl list)
	{
		listField = list;
	}

	public boolean canNavigateTo(String strType) throws WDException
	{
		return true;
	}

	public boolean canSelectTo(String strOperateur)
	{
		return true;
	}

	public void onFilterChanged(String strFiltre)
	{
		clearRows();
	}

	public void release()
	{
		clearRows();
		dataSource = null;
	}

	public void clearRows()
	{
		loadedCount = 0;
		m_nPosition = -1;
	}

	public int findPosition(boolean bSelection)
	{
		return m_nPosition;
	}

	public int getCurrentPosition()
	{
		return m_nPosition;
	}

	public int getDisplayPosition()
	{
		return m_nPosition;
	}

	public int getRecordIndex(int nLigne)
	{
		return nLigne < loadedCount ? nLigne : -1;
	}

	public int getVisibleRowCount()
	{
		return listField.getRowCount();
	}

	public void insertRow(int nLigne, int nIndice)
	{
		loadedCount++;
	}

	public void updateRows(int nPremiere, boolean bTout)
	{
		listField.invalidateDrawCache();
	}

	public boolean isActive()
	{
		return dataSource != null;
	}

	/** A cursor over the loaded rows: its position is the source's current position. */
	public RecordCursor getCursor()
	{
		return new RecordCursor()
		{
			public int getPosition(HFFile file)
			{
				return m_nPosition;
			}

			public boolean moveTo(int position, int mode)
			{
				if (position < 0 || position >= loadedCount) return false;
				m_nPosition = position;
				return true;
			}
		};
	}

	protected abstract void fillVisibleRows(boolean bAvant, boolean bTout);

	public abstract void onPositionChanged(int position);

	public abstract int refreshItems(boolean bGarderPosition, boolean bTout);

	public abstract void resetPolling();

	public abstract void awaitPolling();

	public abstract boolean canHandle(WDObjet valeur);

	public abstract int findRowIndex(HFSearchKey cle, String strValeur, int nDebut, int nOptions);

	public abstract CacheMode getCacheMode();

	public abstract Object getRowAt(int position);

	public abstract void onDataChanged();

	public abstract void onInvalidated();

	public abstract void onRangeChanged(int nDebut, boolean bAvant, boolean bTout);

	protected abstract void onReset();

	public abstract void onRowsMoved(int nDe, int nVers);

	public abstract boolean supportsPaging();
}

/*
 * Base for list sources that fill a list control bit by bit from an HF data file. A
 * subclass-supplied poller repeatedly calls refreshPage, which resumes reading after the last
 * reachable displayed row and calls fillVisibleRows to append rows in batches. Polling stops once
 * the data source reports it is out. Position changes stop polling, clear the rows, rebuild around
 * the new position and restart polling. Many list-source callbacks are no-ops, and indexed row
 * access checks bounds and reports errors through the error manager.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.CoreUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.cache.CacheMode;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.database.hf.HFFile;
import fr.pcsoft.wdjava.database.hf.HFSearchKey;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListField;
import fr.pcsoft.wdjava.ui.champs.ListItem;

public abstract class LazyListBase extends ListSourceBase {
	protected static final boolean DEBUG = false;

	private static String decode(char[] chars) {
		int n = chars.length;
		char ch;
		int c;
        for (int i = 0; n > i; i++) {
			ch = chars[i];
			switch (i % 5) {
				case 0:
					c = 90;
					break;
				case 1:
					c = 43;
					break;
				case 2:
					c = 78;
					break;
				case 3:
					c = 3;
					break;
				default:
					c = 79;
			}
			chars[i] = ((char) (c ^ ch));
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String str) {
		char[] chars = str.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) (79 ^ chars[0]);
		}
		return chars;
	}

	/**
	 * Four message keys built at class load, read only by getRowAt for its out-of-range error
	 * texts.
	 */
	private static final String[] MESSAGE_KEYS;

	static {
		String[] strs = new String[4];
		String str = "";
		char[] chars = toChars(str);
		strs[0] = (decode(chars));
		String str2 = "";
		char[] chars2 = toChars(str2);
		strs[1] = (decode(chars2));
		String str3 = "";
		char[] chars3 = toChars(str3);
		strs[2] = (decode(chars3));
		String str4 = "";
		char[] chars4 = toChars(str4);
		strs[3] = (decode(chars4));
		MESSAGE_KEYS = strs;
	}

	/**
	 * Polling period in milliseconds. PollTask reschedules itself with it, and fillVisibleRows
	 * compares each batch's duration with half of it.
	 */
	protected int intervalMs = 50;

	/**
	 * The fill loop runs batchSize + 1 times per call, or until the source is out when batchSize
	 * is -1. PollingLazyList sets it to at least 20 on each start.
	 */
	protected int batchSize = 0;

	public LazyListBase(ListControl list) {
		super(list);
	}

	@Override
	public boolean supportsPaging() {
		return true;
	}

	protected abstract void startPolling();

	protected abstract void createPoller();

	/**
	 * A fresh poller is created before every start, so each reset replaces the previous PollTask.
	 */
	@Override
	public void resetPolling() {
		this.createPoller();
		this.startPolling();
	}

	protected abstract void stopPolling();

	/**
	 * Continues filling after the last displayed row whose record the cursor can still reach, then
	 * restores the cursor's earlier position so the refresh does not move the selection. Does
	 * nothing when the source is inactive.
	 */
	protected void refreshPage() {
		if (this.isActive()) {
			HFFile recordSource = this.dataFile;
			boolean wasEmpty = recordSource.getCurrentRecord() == null;
			// A null current record means nothing has been read yet, so one record is read first
			// to give the source a position.
			if (wasEmpty) {
				this.dataSource.readRecord(recordSource, readForward, true, 16384);
			}
			int preservedPosition = this.getCursor().getPosition(recordSource);
            int i;

            // Walk back from the last item to the newest one whose record index is valid and can
            // still be moved to.
            for (i = listField.getItemCount() - 1; i >= 0; i--) {
                int recordIndex = getRecordIndex(i);
                if (recordIndex >= 0 && getCursor().moveTo(recordIndex, 2)) break;
            }

			// When no row is reachable, a fresh record is read, unless one was already read above
			// because the source was empty.
			if (i < 0) {
                if (!wasEmpty) {
                    this.dataSource.readRecord(recordSource, readForward, true, 16384);
                }
			} else {
                // Otherwise advance one record past the found row so new rows follow it.
                this.dataSource.readRecords(recordSource, readForward, true, 1, 0);
			}
			this.fillVisibleRows(true, true);
			// A negative saved position means there is nothing to restore.
			if (preservedPosition >= 0) {
				this.getCursor().moveTo(preservedPosition, 0);
			}
		}
	}

	protected void onFillCompleted() {
	}

	@Override
	protected void onReset() {
	}

	@Override
	public void onInvalidated() {
		// Invalidation stops the poller and resets the loaded count to zero.
		this.stopPolling();
        this.loadedCount = 0;
	}

	@Override
	protected void fillVisibleRows(boolean forceAll, boolean updateRecord) {
        boolean finished = false;
		if (!this.dataSource.isOut()) {
			long startTime = System.currentTimeMillis();
			int iteration = 0;
			// For example, batchSize 20 inserts up to 21 rows per call, stopping early once the
			// source is out.
			while (iteration <= this.batchSize || this.batchSize == -1)
            {
				if (this.dataSource.isOut())
                {
					finished = true;
					break;
				}
                else
                {
                    int lastPosition = this.getCurrentPosition();
                    // Append a row for the current record first, then advance, so the next pass
                    // sees the following record.
                    this.insertRow(this.listField.getItemCount(), lastPosition);
                    this.dataSource.readRecords(this.dataFile, readForward, true, 1, 0);

                    iteration++;
                }
			}
			long elapsed = System.currentTimeMillis() - startTime;
			// Quick batches grow the next one. With intervalMs 50, a batch under 25 ms doubles
			// batchSize, for example from 20 to 40.
			if (elapsed < this.intervalMs / 2)
            {
				this.batchSize *= 2;
			}
		} else {
			finished = true;
		}
		// An exhausted source ends polling and lets subclasses react through onFillCompleted.
		if (finished) {
			this.stopPolling();
			this.onFillCompleted();
		}
	}

	/**
	 * Rebuilds rows from scratch at position; a negative position only clears them. Polling stops
	 * before clearing because the poller appends to the same list, and restarts once rows are
	 * rebuilt.
	 */
	@Override
	public void onPositionChanged(int position) {
		if (this.dataSource != null && this.dataFile != null) {
			this.listField.invalidateDrawCache();
			this.stopPolling();
			this.clearRows();
			if (position >= 0) {
				this.updateRows(this.listField.getItemCount() - position, false);
				this.resetPolling();
				// getPosition receives one past position, so position 3 passes 4.
				int adjusted = position + 1;
				((ListField) this.listField).getPosition(adjusted);
			}
		}
	}

	@Override
	public void onDataChanged() {
	}

	@Override
	public void onRangeChanged(int start, boolean repaint, boolean fullReload) {
	}

	@Override
	public void onRowsMoved(int fromIndex, int toIndex) {
	}

	@Override
	public int refreshItems(boolean force, boolean checkVisibility) {
		this.listField.invalidateDrawCache();
        // A negative index from findPosition makes the list call listeAffiche with 1; otherwise
        // rows are rebuilt at that index.
        int index = findPosition(force);
		if (index < 0) {
			((ListField) this.listField).listeAffiche(1);
		}
        else {
			this.onPositionChanged(index);
		}
		return index;
	}

	@Override
	public boolean canHandle(WDObjet value) {
		return false;
	}

	@Override
	public int findRowIndex(HFSearchKey searchObjet, String selectOperator, int columnIndex, int operatorCode) {
		return 0;
	}

	@Override
	public boolean canSelectTo(String selectOperator) {
		// When the base class refuses, the current items are refreshed before false is returned.
		if (!super.canSelectTo(selectOperator)) {
			this.updateRows(this.listField.getItemCount(), true);
			return false;
		}
        return true;
	}

	@Override
	public boolean canNavigateTo(String selectType) throws WDException {
		if (!super.canNavigateTo(selectType)) {
			this.updateRows(this.listField.getItemCount(), true);
			return false;
		}
        return true;
	}

	@Override
	public Object getRowAt(int position) {
		int total = this.listField.getItemCount();

		ListItem row = null;
		// An out-of-range index goes to the error manager instead of the list, and null is
		// returned. An empty list has its own message signalled ahead of the range message.
		if (position < 0 || position >= total) {
			if (this.listField.getItemCount() == 0) {
				WDErreurManager.signalError(MessageResources.getMessage(MESSAGE_KEYS[1]) + "\n"
                        + MessageResources.formatMessage(MESSAGE_KEYS[0],
                                this.listField.getName(),
                                String.valueOf(CoreUtils.toDisplayIndex(position))));
			}
			// The position is reported through CoreUtils.toDisplayIndex, together with the list
			// name and the item count.
			WDErreurManager.signalError(MessageResources.formatShortMessage(MESSAGE_KEYS[2], this.listField.getName()) + "\n"
                    + MessageResources.formatMessage(MESSAGE_KEYS[3], CoreUtils.toDisplayIndex(position) + "", this.listField.getName(), "",
							String.valueOf(total)));
        }
		else {
			row = this.listField.getItemAt(position);
		}
		return row;
	}

	@Override
	public void onFilterChanged(String filterPattern) {
		// An empty pattern drops filtering by rebuilding rows at the display position instead of
		// delegating to the base class.
		if (filterPattern.equalsIgnoreCase("")) {
			this.onPositionChanged(this.getDisplayPosition());
			return;
		}
		if (filterPattern.equalsIgnoreCase("")) {
			this.refreshItems(true, true);
			return;
		}
		super.onFilterChanged(filterPattern);
	}

	@Override
	public CacheMode getCacheMode() {
		return CacheMode.MEMORY;
	}
}

/*
 * Background task that loads the next batch of records for an AsyncLazyList through the connection
 * and adds the number read to the owner's loaded count. Batches grow with the data: each asks for
 * 1.5 times the larger of 1000 and the current loaded count. A batch returning fewer rows than
 * asked marks the owner fully loaded. The list is then redrawn from the display position when it
 * lags behind the loaded rows.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.tasks.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.exceptions.HFException;
import fr.pcsoft.wdjava.jni.WDJNIException;

class FetchRowsTask extends BackgroundTask {
    final AsyncLazyList owner;

    public FetchRowsTask(final AsyncLazyList owner, int priority) {
        super(priority);
        this.owner = owner;
    }
    @Override
    public void execute() {
        try {
            // For example, 0 loaded requests 1500 records, and 4000 loaded requests 6000.
            int targetLoadCount = Math.max(1000, owner.loadedCount);
            long requestedCount = (long) (targetLoadCount * 1.5);

            long loaded = owner.dataSource.getConnection().loadRecords(owner.dataSource.getHandle(), owner.dataFile.getDescriptor(), requestedCount, 0);

            // A short batch means the source has no more records to give.
            if (loaded < requestedCount) {
                owner.setFullyLoaded();
            }

            owner.loadedCount += loaded;
            owner.setTotalCount(owner.computeTotalCount());


            if ((owner.loadedCount > owner.listField.getRowCount()) && owner.listField.getItemCount() < owner.getMaxItemCount(false)) {
                owner.onPositionChanged(owner.getDisplayPosition());
            }
        }
        catch (HFException e) {
            WDErreurManager.signalException(e);
        }
        catch(WDJNIException e) {
            WDHF_Manager.handleJNIException(e, owner.dataSource.getConnection());
        }
    }
}

/*
 * Background task that fetches a record count for an AsyncLazyList and publishes it. A
 * non-negative countRecords result is replaced by the result of seek, and the owner is marked
 * fully loaded. The loaded count and total are then updated, and the list is redrawn if it now
 * shows fewer rows than are known. HF and JNI errors go to their error handlers.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.tasks.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.exceptions.HFException;
import fr.pcsoft.wdjava.jni.WDJNIException;

class CountRowsTask extends BackgroundTask {
    final AsyncLazyList owner;
    public CountRowsTask(final AsyncLazyList owner, int priority) {
        super(priority);
        this.owner = owner;
    }

    @Override
    public void execute() {

        try {

            long countResult = owner.dataSource.getConnection().countRecords(owner.dataSource.getHandle());
            if (countResult >= 0) {
                countResult = owner.dataSource.seek(1, "", null, true);
                owner.setFullyLoaded();
            }

            // abs keeps a negative result usable as a count: -250 becomes a loaded count of 250.
            owner.loadedCount = Math.abs((int) countResult);
            owner.setTotalCount(owner.computeTotalCount());

            // Redraw only when known rows exceed the shown items and the list is still under its
            // item cap. For example, 500 loaded with 40 shown under a cap of 100 re-renders from
            // the display position.
            if ((owner.loadedCount > owner.listField.getItemCount()) && owner.listField.getItemCount() < owner.getMaxItemCount(false)) {
                owner.onPositionChanged(owner.getDisplayPosition());
            }
        }
        catch (HFException e) {
            WDErreurManager.signalException(e);
        }
        catch (WDJNIException e) {
            WDHF_Manager.handleJNIException(e, owner.dataSource.getConnection());
        }
    }
}

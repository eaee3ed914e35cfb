/*
 * Background task that reads an AsyncLazyList's data file in growing batches and keeps the
 * position where each batch ended in pendingIndex, so the next run continues from there. Later
 * runs read 1.5 times the larger of 1000 and the loaded count. A batch that reaches the end is
 * recounted from its start, and the owner is marked fully loaded. The owner's starting position is
 * restored on exit, and cancelling releases the kept position.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.tasks.BackgroundTask;

class ProgressiveFetchTask extends BackgroundTask {
    final AsyncLazyList owner;
    int pendingIndex = -1; // Index en attente de lecture, sinon -1

    public ProgressiveFetchTask(final AsyncLazyList owner, int priority) {
        super(priority);
        this.owner = owner;
    }


    @Override
    public void execute() {
        int previouslySelectedItem = owner.getCurrentPosition();
    	try {

            long readCount;

            int position;
            // Premier passage : lecture d'un enregistrement, puis d'un lot de 1000 enregistrements
            if (pendingIndex == -1) {
                // An empty source ends here with a total of 0 and the list marked fully loaded;
                // the finally block still restores the position.
                if (!owner.dataSource.readRecord(owner.dataFile, true, false, 16384)) {
                    owner.loadedCount = 0;
                    owner.setFullyLoaded();
                    owner.setTotalCount(0);
                    return;
                }
                // The first record is counted now; the batch is added only once it is known
                // whether the source ran out.
                owner.loadedCount = 1;
                position = owner.getCurrentPosition();
                readCount = 1000;
                owner.dataSource.readRecords(owner.dataFile, true, false, 1000, 0);
            }
            else {
                owner.positionOn(pendingIndex, true);
                position = pendingIndex;
                // For example, 2000 loaded gives a read of 3000 records.
                int targetLoadCount = Math.max(1000, owner.loadedCount);
                readCount = (long) (targetLoadCount * 1.5);
                owner.dataSource.readRecords(owner.dataFile, true, false, readCount, 0);
            }
            // After running out, the batch's real size is unknown, so internalCount counts only
            // the reads that succeed after returning to the batch start.
            if (owner.dataSource.isOut()) {
                // Repositionnement puis lecture des enregistrements restants un par un
                owner.positionOn(position, false);
                int internalCount = 0;
                do {
                    if (owner.dataSource.readRecords(owner.dataFile, true, false, 1, 0)) {
                        internalCount++;
                    }
                } while (!owner.dataSource.isOut());
                owner.setFullyLoaded();

                owner.loadedCount += internalCount;
            }
            else {
                // A full batch adds the requested count. The previously kept position is released
                // and the current one kept as the next run's start.
                owner.loadedCount += readCount;

                owner.releasePosition(pendingIndex);
                pendingIndex = owner.getCurrentPosition();
            }


            owner.setTotalCount(owner.computeTotalCount());


    	} finally {
            // Se repositionner sur la ligne courante de départ
            if (previouslySelectedItem != -1) {
                owner.positionOn(previouslySelectedItem, false);
            }
        }

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        try {
            // Only a kept position, 0 or more, needs releasing. A WDException from the release is
            // swallowed so cancellation still completes.
            if (pendingIndex >= 0) {
                owner.releasePosition(pendingIndex);
            }
        }
        catch (WDException e) {
            // Ignore
        }
    }
}

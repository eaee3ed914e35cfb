/*
 * Lazy list source whose filling is driven by a PollTask posted on the UI handler. startPolling
 * does nothing until createPoller has run; the base class resetPolling calls both in that order.
 * Each start stops a running poller and sets batchSize to 20 or the visible row count, whichever
 * is larger. release stops the poller and drops it.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.utils.EventLoop;

public class PollingLazyList extends LazyListBase {

    private PollTask poller = null;


    public PollingLazyList(ListControl list)
    {
        super(list);
    }


    @Override
    protected void startPolling() {
        if (poller != null) {

            if (poller.isRunning()) {
                poller.stop();
            }

            batchSize = Math.max(20, getVisibleRowCount());


            poller.start();
        }
    }

    @Override
    protected void createPoller() {
        poller = new PollTask(this);
    }

    /**
     * Blocks by pumping the event loop until the poller stops. It returns early, with the poller
     * possibly still running, if event processing throws.
     */
    @Override
    public void awaitPolling() {
        if (poller == null) {
            return;
        }
        while (poller.isRunning()) {
            try {
                EventLoop.processEvents();
            } catch (Exception e) {
                return;
            }
        }
    }


    @Override
    protected void stopPolling() {
        if (poller != null && poller.isRunning()) {
            poller.stop();
        }
    }

    @Override
    public void onPositionChanged(int position) {
        super.onPositionChanged(position);
        listField.onValueChanged();
    }

    @Override
    public void release() {
        super.release();
        stopPolling();
        poller = null;
    }
}

/*
 * Runnable that calls refreshPage on its PollingLazyList and, while running, posts itself again
 * after intervalMs. stop only clears the flag, so an already-posted run still refreshes once but
 * does not repost.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.thread.HandlerProvider;

class PollTask implements Runnable {
    final PollingLazyList owner;

    protected boolean running;
    PollTask(final PollingLazyList owner) {
        this.owner = owner;
        this.running = false;
    }

    /**
     * The first refresh runs right away on the calling thread, not through the handler.
     */
    public void start()
    {
        running = true;
        run();
    }

    public void stop()
    {
        running = false;
    }
    public final boolean isRunning() {
        return running;
    }

    @Override
    public void run()
    {
        owner.refreshPage();
        if (running) {
            HandlerProvider.getHandler().postDelayed(this, owner.intervalMs);
        }
    }
}

// Stand-in for the 4GL runtime's background task: the base of the paging tasks (work in execute, clean-up in onCancelled).
package fr.pcsoft.wdjava.core.tasks;

public abstract class BackgroundTask
{
	/** nPriorite: the priority its owner gives it (the paging lists that would schedule these tasks are not in the tree). */
	protected BackgroundTask(int nPriorite)
	{
	}

	/** The work, run off the main thread. */
	public abstract void execute();

	/** Called when the task is cancelled; subclasses release what they hold. */
	protected void onCancelled()
	{
	}
}

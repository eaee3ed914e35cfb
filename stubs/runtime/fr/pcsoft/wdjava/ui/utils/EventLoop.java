// Stand-in for the 4GL runtime's event loop helper. The stand-in's windows handle their events on the
// main Looper, so nothing waits here to be handled.
package fr.pcsoft.wdjava.ui.utils;

public final class EventLoop
{
	public static void processEvents()
	{
	}
}

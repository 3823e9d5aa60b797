package org.eclipse.swt.widgets;

/**
 * An untyped listener, added to a widget for one event type with Widget.addListener.
 */
public interface Listener {

	/**
	 * Called with each event of the type this listener was added for.
	 */
	void handleEvent(Event event);
}

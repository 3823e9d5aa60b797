package org.eclipse.swt.custom;

import java.util.EventListener;

/**
 * Told of the actions on a CTabFolder's tabs and buttons; close is called when the user taps the
 * close button of a tab, which is then closed unless the listener sets the event's doit to false.
 */
public interface CTabFolder2Listener extends EventListener {

	/**
	 * The event is built from the untyped Event, so doit starts as that Event's doit.
	 */
	void close(CTabFolderEvent event);

	void minimize(CTabFolderEvent event);

	void maximize(CTabFolderEvent event);

	void restore(CTabFolderEvent event);

	void showList(CTabFolderEvent event);
}

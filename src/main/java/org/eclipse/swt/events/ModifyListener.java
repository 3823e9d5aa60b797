package org.eclipse.swt.events;

import java.util.EventListener;

/**
 * Told of SWT.Modify: the text of a widget changed.
 */
public interface ModifyListener extends EventListener {

	/**
	 * The event's widget is the widget whose text changed.
	 */
	void modifyText(ModifyEvent e);
}

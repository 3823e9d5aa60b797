package org.eclipse.swt.events;

import java.util.EventListener;

/**
 * Told of SWT.Selection (widgetSelected) and SWT.DefaultSelection (widgetDefaultSelected, such
 * as Enter or a double click).
 */
public interface SelectionListener extends EventListener {

	/**
	 * Called for SWT.Selection; a Sash sends it both while dragging and on release.
	 */
	void widgetSelected(SelectionEvent e);

	void widgetDefaultSelected(SelectionEvent e);
}

package org.eclipse.swt.custom;

import org.eclipse.swt.events.TypedEvent;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Widget;

/**
 * An action on a CTabFolder's tab, given to its CTabFolder2Listeners: item is the tab; a close
 * listener setting doit to false keeps the tab open.
 */
public class CTabFolderEvent extends TypedEvent {

	public Widget item;

	public boolean doit;

	public int x;

	public int y;

	public int width;

	public int height;

	public CTabFolderEvent(Event e) {
		// TypedEvent copies the widget, display, time and data; only the tab's own fields are
		// copied here.
		super(e);
		item = e.item;
		doit = e.doit;
		x = e.x;
		y = e.y;
		width = e.width;
		height = e.height;
	}
}

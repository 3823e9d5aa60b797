package org.eclipse.swt.events;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Widget;

/**
 * A selection in a widget: the item selected (for widgets with items) and the event's details;
 * a listener setting doit to false vetoes the selection where the widget allows it.
 */
public class SelectionEvent extends TypedEvent {

	public Widget item;

	/**
	 * Copied from the Event; a dragging Sash sends SWT.DRAG here.
	 */
	public int detail;

	public int x;

	public int y;

	public int width;

	public int height;

	public int stateMask;

	public String text;

	/**
	 * Starts as the sent Event's doit; setting it to false vetoes only where the widget checks it.
	 */
	public boolean doit;

	public SelectionEvent(Event e) {
		super(e);
		item = e.item;
		detail = e.detail;
		x = e.x;
		y = e.y;
		width = e.width;
		height = e.height;
		stateMask = e.stateMask;
		text = e.text;
		doit = e.doit;
	}
}

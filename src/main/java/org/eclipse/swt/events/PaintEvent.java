package org.eclipse.swt.events;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Event;

/**
 * A paint of a canvas: the gc to draw with, valid only during the call, and the area to paint.
 */
public class PaintEvent extends TypedEvent {

	public GC gc;

	public int x;

	public int y;

	public int width;

	public int height;

	public int count;

	/**
	 * x, y, width and height give the area to repaint, copied unchanged from the sent Event.
	 */
	public PaintEvent(Event e) {
		super(e);
		gc = e.gc;
		x = e.x;
		y = e.y;
		width = e.width;
		height = e.height;
		count = e.count;
	}
}

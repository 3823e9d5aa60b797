package org.eclipse.swt.events;

import java.util.EventListener;

/**
 * Told when a canvas paints: draw with the event's gc.
 */
public interface PaintListener extends EventListener {

	/**
	 * Draw only through e.gc, within e.x, e.y, e.width and e.height.
	 */
	public void paintControl(PaintEvent e);
}

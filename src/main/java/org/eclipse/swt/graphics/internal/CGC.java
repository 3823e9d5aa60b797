package org.eclipse.swt.graphics.internal;

import org.eltevik.awt.Point;
import org.eltevik.gef.ui.graph.GGraphics;

/**
 * What a GC draws on: the graphics of a canvas, and the size of the device behind it.
 */
public interface CGC {

	/**
	 * The graphics that the GC's drawing calls go to.
	 */
	public GGraphics getGraphics();

	/**
	 * Ends XOR drawing: later drawing paints over what is there.
	 */
	public void setPaintMode();

	/**
	 * The drawable's size in pixels (x the width, y the height).
	 */
	public Point getDeviceSize();

	/**
	 * A CGC over a GGraphics; a subclass gives getGraphics. The paint mode and the device size come
	 * from that graphics unless overridden.
	 */
	public static abstract class CGCGraphics2D implements CGC {

		public void setPaintMode() {
			// This turns off XOR mode on the same graphics that getGraphics returns.
			getGraphics().setXORMode(false);
		}

		public Point getDeviceSize() {
			// The size is read from the graphics on every call. This is org.eltevik.awt.Point, not
			// the SWT graphics Point.
			return new Point(getGraphics().getWidth(), getGraphics().getHeight());
		}
	}
}

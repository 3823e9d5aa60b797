package org.eclipse.swt.widgets;

import org.eclipse.swt.graphics.Point;

/**
 * Places the children of a Composite: layout sets their bounds inside the composite's client area,
 * computeSize gives the client size the children need.
 */
public abstract class Layout {

	/**
	 * The size of the client area the children need; a hint other than SWT.DEFAULT fixes that
	 * dimension, and the other is computed for it.
	 */
	protected abstract Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache);

	/**
	 * flushCache true asks to drop cached sizes; Composite passes false when only its size
	 * changed.
	 */
	protected abstract void layout(Composite composite, boolean flushCache);
}

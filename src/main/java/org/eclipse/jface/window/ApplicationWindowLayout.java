/*
 * Lays out an ApplicationWindow's shell: the window's top trim control takes a strip at its
 * preferred height, and every other child fills the area below it.
 */
package org.eclipse.jface.window;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * The shell layout of an ApplicationWindow: its cool bar or tool bar across the top at its
 * preferred height, each other child in the rest of the client area below it.
 */
class ApplicationWindowLayout extends Layout {

	private final ApplicationWindow window;

	ApplicationWindowLayout(ApplicationWindow window) {
		this.window = window;
	}

	/**
	 * The trim counts only while it is undisposed and a direct child of this composite; otherwise
	 * this gives null, and all children are treated as content.
	 */
	private Control trim(Composite composite) {
		Control trim = window.getTopTrim();
		return trim != null && !trim.isDisposed() && trim.getParent() == composite ? trim : null;
	}

	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		Control trim = trim(composite);
		int width = 0, top = 0, rest = 0;
		for (Control child : composite.getChildren()) {
			Point size = child.computeSize(wHint, SWT.DEFAULT, flushCache);
			width = Math.max(width, size.x);
			if (child == trim) {
				top = size.y;
			} else {
				rest = Math.max(rest, size.y);
			}
		}
		// Content children overlap, so only the tallest counts: a 30-high tool bar over children
		// 200 and 150 high gives 230.
		int height = top + rest;
		return new Point(wHint != SWT.DEFAULT ? wHint : width, hHint != SWT.DEFAULT ? hHint : height);
	}

	@Override
	protected void layout(Composite composite, boolean flushCache) {
		Rectangle area = composite.getClientArea();
		Control trim = trim(composite);
		int top = 0;
		if (trim != null) {
			// Clamped to the area height so the content's height never goes negative.
			top = Math.min(area.height, trim.computeSize(area.width, SWT.DEFAULT, flushCache).y);
			trim.setBounds(area.x, area.y, area.width, top);
		}
		for (Control child : composite.getChildren()) {
			if (child != trim) {
				child.setBounds(area.x, area.y + top, area.width, area.height - top);
			}
		}
	}
}

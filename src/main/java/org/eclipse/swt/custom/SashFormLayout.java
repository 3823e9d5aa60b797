/*
 * Computes a SashForm's size and places its visible children, reading weights through
 * SashForm.data and asking the form for its sashes. layout walks one position from the client
 * area's start, placing a child and then its sash.
 */
package org.eclipse.swt.custom;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Sash;

/**
 * The layout of a SashForm: the visible children in a row or column, each taking its weight's
 * share of the room left by the sashes, and a sash between each two; the last child takes what
 * rounding leaves.
 */
class SashFormLayout extends Layout {

	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		SashForm form = (SashForm) composite;
		Control[] controls = form.getControls(true);
		boolean horizontal = form.getOrientation() == SWT.HORIZONTAL;
		int along = 0, across = 0;
		for (Control control : controls) {
			Point size = control.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
			along += horizontal ? size.x : size.y;
			across = Math.max(across, horizontal ? size.y : size.x);
		}
		// n visible children need n - 1 sashes; e.g. three children 50 pixels long give 150 + 2 *
		// SASH_WIDTH = 156.
		if (controls.length > 1) {
			along += (controls.length - 1) * form.SASH_WIDTH;
		}
		int width = horizontal ? along : across, height = horizontal ? across : along;
		return new Point(wHint != SWT.DEFAULT ? wHint : width, hHint != SWT.DEFAULT ? hHint : height);
	}

	@Override
	protected void layout(Composite composite, boolean flushCache) {
		SashForm form = (SashForm) composite;
		Control[] controls = form.getControls(true);
		// Runs before the empty check so that, with no visible children, every sash is disposed.
		Sash[] sashes = form.sashes(Math.max(0, controls.length - 1));
		if (controls.length == 0) {
			return;
		}
		Rectangle area = form.getClientArea();
		boolean horizontal = form.getOrientation() == SWT.HORIZONTAL;
		// Clamped at 0, so a form smaller than its sashes gives no negative sizes.
		int room = Math.max(0, (horizontal ? area.width : area.height) - sashes.length * form.SASH_WIDTH);
		long total = 0;
		for (Control control : controls) {
			total += SashForm.data(control).weight;
		}
		int position = horizontal ? area.x : area.y;
		int end = position + room + sashes.length * form.SASH_WIDTH;
		for (int i = 0; i < controls.length; i++) {
			// Sizes round down and the last child takes end - position; e.g. room 100, weights
			// 1:2, sash 3: the first gets 33, the sash sits at 33, and the last gets 103 - 36 =
			// 67.
			int size = i == controls.length - 1 ? end - position
					: (int) (total == 0 ? room / controls.length : SashForm.data(controls[i]).weight * room / total);
			if (horizontal) {
				controls[i].setBounds(position, area.y, size, area.height);
			} else {
				controls[i].setBounds(area.x, position, area.width, size);
			}
			position += size;
			if (i < sashes.length) {
				if (horizontal) {
					sashes[i].setBounds(position, area.y, form.SASH_WIDTH, area.height);
				} else {
					sashes[i].setBounds(area.x, position, area.width, form.SASH_WIDTH);
				}
				position += form.SASH_WIDTH;
			}
		}
	}
}

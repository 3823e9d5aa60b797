package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.adpater.IProgressBarAdapter;

/**
 * A bar showing how far a task has come: the selection, between the minimum and the maximum (0 to
 * 100 at first). The native bar, which starts at 0, is given the selection and the maximum less
 * the minimum.
 */
public class ProgressBar extends Control {

	int minimum = 0, maximum = 100, selection = 0;

	public ProgressBar(Composite parent, int style) {
		super(parent, checkStyle(style));
		// Gives the native bar the starting range of 0 to 100 and the selection.
		showSelection();
	}

	static int checkStyle(int style) {
		if ((style & SWT.VERTICAL) != 0) {
			return style & ~SWT.HORIZONTAL;
		}
		return style | SWT.HORIZONTAL;
	}

	@Override
	public IProgressBarAdapter getAdapter() {
		return (IProgressBarAdapter) super.getAdapter();
	}

	/**
	 * The selection, moved within the minimum and the maximum.
	 */
	public void setSelection(int value) {
		// With the range 0 to 100, 150 becomes 100 and -5 becomes 0.
		selection = Math.max(minimum, Math.min(value, maximum));
		showSelection();
	}

	public int getSelection() {
		return selection;
	}

	/**
	 * Ignored when negative or not below the maximum; the selection is moved into the range.
	 */
	public void setMinimum(int value) {
		if (value < 0 || value >= maximum) {
			return;
		}
		minimum = value;
		// Clamps the selection again against the new bounds and resends both values.
		setSelection(selection);
	}

	public int getMinimum() {
		return minimum;
	}

	/**
	 * Ignored when not above the minimum; the selection is moved into the range.
	 */
	public void setMaximum(int value) {
		if (value <= minimum) {
			return;
		}
		maximum = value;
		setSelection(selection);
	}

	public int getMaximum() {
		return maximum;
	}

	private void showSelection() {
		// The native bar starts at 0. With the range 20 to 120 and a selection of 70, it gets a
		// maximum of 100 and a selection of 50.
		getAdapter().setMaximum(maximum - minimum);
		getAdapter().setSelection(selection - minimum);
	}
}

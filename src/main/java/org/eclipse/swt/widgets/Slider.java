package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.ISliderAdapter;

/**
 * A bar with a thumb the user drags (SWT.HORIZONTAL or SWT.VERTICAL, the default). The selection
 * is the thumb's position, between the minimum and the maximum less the thumb (0 to 100 with a
 * thumb of 10 at first). A move by the user sends SWT.Selection.
 */
public class Slider extends Control {

	int minimum = 0, maximum = 100, thumb = 10, selection = 0, increment = 1, pageIncrement = 10;

	public Slider(Composite parent, int style) {
		super(parent, checkStyle(style));
		// Gives the native slider the starting maximum and thumb.
		getAdapter().setMaximum(maximum);
		getAdapter().setThumb(thumb);
	}

	static int checkStyle(int style) {
		// SWT.HORIZONTAL wins and clears SWT.VERTICAL. Otherwise SWT.VERTICAL is added.
		if ((style & SWT.HORIZONTAL) != 0) {
			return style & ~SWT.VERTICAL;
		}
		return style | SWT.VERTICAL;
	}

	@Override
	public ISliderAdapter getAdapter() {
		return (ISliderAdapter) super.getAdapter();
	}

	public void addSelectionListener(SelectionListener listener) {
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * The selection, moved within the minimum and the maximum less the thumb.
	 */
	public void setSelection(int value) {
		// With a maximum of 100 and a thumb of 10, 95 becomes 90. A negative value becomes the
		// minimum.
		selection = Math.max(minimum, Math.min(value, maximum - thumb));
		getAdapter().setSelection(selection);
	}

	public int getSelection() {
		return selection;
	}

	/**
	 * Ignored when negative or not below the maximum; the thumb and the selection are fitted in.
	 */
	public void setMinimum(int value) {
		if (value < 0 || value >= maximum) {
			return;
		}
		minimum = value;
		// The native slider gets the new minimum before the thumb and selection are fitted to it.
		getAdapter().setMinimum(value);
		fit();
	}

	public int getMinimum() {
		return minimum;
	}

	/**
	 * Ignored when not above the minimum; the thumb and the selection are fitted in.
	 */
	public void setMaximum(int value) {
		if (value <= minimum) {
			return;
		}
		maximum = value;
		getAdapter().setMaximum(value);
		fit();
	}

	public int getMaximum() {
		return maximum;
	}

	/**
	 * The size of the thumb, at least 1 and at most the range; below 1 is ignored.
	 */
	public void setThumb(int value) {
		if (value < 1) {
			return;
		}
		// The thumb is capped at the range. With the range 0 to 100, a value of 150 gives 100 and
		// the selection then becomes 0.
		thumb = Math.min(value, maximum - minimum);
		getAdapter().setThumb(thumb);
		setSelection(selection);
	}

	public int getThumb() {
		return thumb;
	}

	public void setIncrement(int value) {
		if (value >= 1) {
			increment = value;
			getAdapter().setIncrement(value);
		}
	}

	public int getIncrement() {
		return increment;
	}

	public void setPageIncrement(int value) {
		if (value >= 1) {
			pageIncrement = value;
			getAdapter().setPageIncrement(value);
		}
	}

	public int getPageIncrement() {
		return pageIncrement;
	}

	/**
	 * Shrinks the thumb to the range and moves the selection into it.
	 */
	private void fit() {
		// With the range 0 to 5 and a thumb of 10, the thumb becomes 5 and the selection becomes
		// 0.
		if (thumb > maximum - minimum) {
			thumb = maximum - minimum;
			getAdapter().setThumb(thumb);
		}
		setSelection(selection);
	}
}

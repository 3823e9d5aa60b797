package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.IScrollBarAdapter;

/**
 * The horizontal or vertical scroll bar of a Scrollable made with SWT.H_SCROLL or SWT.V_SCROLL.
 * Its selection lies between the minimum and the maximum less the thumb (0 to 100 with a thumb of
 * 10 at first); a move by the user sends SWT.Selection.
 */
public class ScrollBar extends Widget {

	Scrollable parent;

	int minimum = 0, maximum = 100, thumb = 10, selection = 0, increment = 1, pageIncrement = 10;

	boolean visible = true;

	/** The selection before the last setSelection. */
	int previous;

	/**
	 * Only Scrollable makes scroll bars, one for each scroll style.
	 */
	ScrollBar(Scrollable parent, int style) {
		super(parent, style);
		this.parent = parent;
		createWidget();
	}

	@Override
	public IScrollBarAdapter getAdapter() {
		return (IScrollBarAdapter) super.getAdapter();
	}

	public Scrollable getParent() {
		return parent;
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
	 * Sends SWT.Selection if the selection changed; the parent's adapter calls it when the native
	 * bar scrolled, after setSelection with the bar's position. The scrolls setSelection itself
	 * causes change nothing and send nothing.
	 */
	public void _scrollHandler() {
		// The parent's adapter first calls setSelection with the native position, which leaves the
		// old value in previous. A move by the user therefore differs from previous. A scroll
		// caused by the program's own setSelection repeats the same value and sends nothing.
		if (selection != previous) {
			sendEvent(SWT.Selection);
		}
	}

	/**
	 * The selection, moved within the minimum and the maximum less the thumb.
	 */
	public void setSelection(int value) {
		int old = selection;
		// With a maximum of 100 and a thumb of 10, the selection is at most 90, so 95 becomes 90.
		selection = Math.max(minimum, Math.min(value, maximum - thumb));
		getAdapter().setSelection(selection);
		// Set after the native bar has the new value; _scrollHandler compares against it.
		previous = old;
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
		// The thumb is capped at the range. With the range 0 to 100, a value of 150 gives 100, and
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

	public void setVisible(boolean visible) {
		this.visible = visible;
		getAdapter().setVisible(visible);
	}

	public boolean getVisible() {
		return visible;
	}

	private void fit() {
		// Shrinks the thumb when the range got smaller. With the range 0 to 5 and a thumb of 10,
		// the thumb becomes 5 and the selection is clamped to 0.
		if (thumb > maximum - minimum) {
			thumb = maximum - minimum;
			getAdapter().setThumb(thumb);
		}
		setSelection(selection);
	}
}

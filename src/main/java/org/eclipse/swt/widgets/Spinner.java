package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.ISpinnerAdapter;

/**
 * A number field with up and down arrows, whose value (the selection) stays within the minimum
 * and the maximum (0 to 100 at first). A change of the value by the user sends SWT.Selection.
 */
public class Spinner extends Composite {

	/** Above 0 while the program changes the selection. */
	int silent;

	public Spinner(Composite parent, int style) {
		// A spinner never has scroll bars.
		super(parent, style & ~(SWT.H_SCROLL | SWT.V_SCROLL));
	}

	@Override
	public ISpinnerAdapter getAdapter() {
		return (ISpinnerAdapter) super.getAdapter();
	}

	/**
	 * Drops SWT.Selection while the program changes the selection (silent above 0): only the
	 * user's changes are told, as in SWT.
	 */
	@Override
	public void sendEvent(int eventType, Event event) {
		// A counter rather than a flag, so nested program changes stay silent until the outermost
		// one ends.
		if (silent > 0 && eventType == SWT.Selection) {
			return;
		}
		super.sendEvent(eventType, event);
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
	 * The value, moved within the minimum and the maximum.
	 */
	public void setSelection(int value) {
		// The bounds are read back from the adapter. With 0 to 100, 150 becomes 100.
		value = Math.min(Math.max(value, getMinimum()), getMaximum());
		silent++;
		try {
			// Any SWT.Selection sent during this call is dropped.
			getAdapter().setSelection(value);
		} finally {
			// In finally, so an exception still lets later user changes through.
			silent--;
		}
	}

	public int getSelection() {
		return getAdapter().getSelection();
	}

	/**
	 * A minimum above the maximum is ignored; a value below the new minimum is raised to it.
	 */
	public void setMinimum(int value) {
		// A minimum equal to the maximum is allowed.
		if (value > getMaximum()) {
			return;
		}
		silent++;
		try {
			getAdapter().setMinimum(value);
			// The value is read from the adapter after the new minimum is set.
			if (getSelection() < value) {
				getAdapter().setSelection(value);
			}
		} finally {
			silent--;
		}
	}

	public int getMinimum() {
		return getAdapter().getMinimum();
	}

	/**
	 * A maximum below the minimum is ignored; a value above the new maximum is lowered to it.
	 */
	public void setMaximum(int value) {
		if (value < getMinimum()) {
			return;
		}
		silent++;
		try {
			getAdapter().setMaximum(value);
			if (getSelection() > value) {
				getAdapter().setSelection(value);
			}
		} finally {
			silent--;
		}
	}

	public int getMaximum() {
		return getAdapter().getMaximum();
	}

	/**
	 * The step of the arrows and arrow keys; below 1 is ignored.
	 */
	public void setIncrement(int value) {
		if (value >= 1) {
			getAdapter().setIncrement(value);
		}
	}

	public int getIncrement() {
		return getAdapter().getIncrement();
	}

	/**
	 * The step of the page keys; below 1 is ignored.
	 */
	public void setPageIncrement(int value) {
		if (value >= 1) {
			getAdapter().setPageIncrement(value);
		}
	}

	public int getPageIncrement() {
		return getAdapter().getPageIncrement();
	}

	/**
	 * The number of decimal places shown; negative is an error.
	 */
	public void setDigits(int value) {
		if (value < 0) {
			// SWT.error throws here, so a negative value never reaches the adapter.
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}
		// A change of digits counts as a program change too, and sends no SWT.Selection.
		silent++;
		try {
			getAdapter().setDigits(value);
		} finally {
			silent--;
		}
	}

	public int getDigits() {
		return getAdapter().getDigits();
	}
}

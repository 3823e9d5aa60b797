package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.IListAdapter;

/**
 * A scrolling list of strings the user selects from. A change of the selection by the user sends
 * SWT.Selection, a double click SWT.DefaultSelection.
 */
public class List extends Scrollable {

	/** Above 0 while the program changes the selection. */
	int silent;

	public List(Composite parent, int style) {
		// The style is fixed before the handle is made, so exactly one of SINGLE and MULTI is set.
		super(parent, checkStyle(style));
	}

	/**
	 * SINGLE unless MULTI is given.
	 */
	static int checkStyle(int style) {
		if ((style & SWT.MULTI) != 0) {
			// MULTI wins when both are given.
			return style & ~SWT.SINGLE;
		}
		return style | SWT.SINGLE;
	}

	@Override
	public IListAdapter getAdapter() {
		return (IListAdapter) super.getAdapter();
	}

	/**
	 * Drops SWT.Selection while the program changes the selection (silent above 0): only the
	 * user's changes are told, as in SWT.
	 */
	@Override
	public void sendEvent(int eventType, Event event) {
		// A counter, not a flag, so silent sections may nest; SWT.DefaultSelection still passes.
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

	public void add(String string) {
		checkNull(string);
		getAdapter().add(string);
	}

	/**
	 * Inserts the item at index, 0 to getItemCount().
	 */
	public void add(String string, int index) {
		checkNull(string);
		// An index equal to the count appends.
		if (index < 0 || index > getItemCount()) {
			SWT.error(SWT.ERROR_INVALID_RANGE);
		}
		getAdapter().add(string, index);
	}

	public void remove(int index) {
		checkIndex(index);
		// Any SWT.Selection the adapter sends while removing is dropped.
		silent++;
		try {
			getAdapter().remove(index);
		} finally {
			silent--;
		}
	}

	/**
	 * Removes the first item equal to string; an error if there is none.
	 */
	public void remove(String string) {
		checkNull(string);
		// Searched first, so the error leaves the list unchanged.
		if (indexOf(string) == -1) {
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}
		silent++;
		try {
			getAdapter().remove(string);
		} finally {
			silent--;
		}
	}

	public void removeAll() {
		silent++;
		try {
			getAdapter().removeAll();
		} finally {
			silent--;
		}
	}

	public String getItem(int index) {
		checkIndex(index);
		return getAdapter().getItem(index);
	}

	public int getItemCount() {
		return getAdapter().getItemCount();
	}

	public String[] getItems() {
		return getAdapter().getItems();
	}

	public void setItem(int index, String string) {
		checkNull(string);
		checkIndex(index);
		getAdapter().setItem(index, string);
	}

	public int indexOf(String string) {
		checkNull(string);
		return getAdapter().indexOf(string);
	}

	/**
	 * Selects the item at index and no other; an index out of range is ignored.
	 */
	public void select(int index) {
		// Unlike remove and getItem, a bad index here raises no error.
		if (index >= 0 && index < getItemCount()) {
			silent++;
			try {
				getAdapter().select(index);
			} finally {
				silent--;
			}
		}
	}

	public void deselectAll() {
		silent++;
		try {
			getAdapter().deselectAll();
		} finally {
			silent--;
		}
	}

	public boolean isSelected(int index) {
		// There is no range check here: the index goes straight to the adapter.
		return getAdapter().isSelected(index);
	}

	/**
	 * The index of the first selected item, -1 when none is selected.
	 */
	public int getSelectionIndex() {
		return getAdapter().getSelectionIndex();
	}

	public int[] getSelectionIndices() {
		return getAdapter().getSelectionIndices();
	}

	public String[] getSelection() {
		return getAdapter().getSelection();
	}

	private void checkNull(String string) {
		if (string == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
	}

	private void checkIndex(int index) {
		// getItemCount asks the adapter each time; the list keeps no count of its own.
		if (index < 0 || index >= getItemCount()) {
			SWT.error(SWT.ERROR_INVALID_RANGE);
		}
	}
}

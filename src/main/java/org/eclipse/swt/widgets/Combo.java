package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.IComboAdapter;

/**
 * A text field with a drop-down list of items. With SWT.READ_ONLY the text can only be one of the
 * items. The user picking an item (or typing) sends SWT.Selection, Enter SWT.DefaultSelection.
 */
public class Combo extends Composite {

	/** Above 0 while the program changes the selection. */
	int silent;

	public Combo(Composite parent, int style) {
		super(parent, checkStyle(style));
		if ((this.style & SWT.READ_ONLY) != 0) {
			getAdapter().setEditable(false);
		}
	}

	/**
	 * DROP_DOWN unless SIMPLE is given; no scroll bars.
	 */
	static int checkStyle(int style) {
		// Scroll bars are always dropped.
		style &= ~(SWT.H_SCROLL | SWT.V_SCROLL);
		if ((style & SWT.SIMPLE) != 0) {
			// SIMPLE wins when both SIMPLE and DROP_DOWN are given.
			return style & ~SWT.DROP_DOWN;
		}
		return style | SWT.DROP_DOWN;
	}

	@Override
	public IComboAdapter getAdapter() {
		return (IComboAdapter) super.getAdapter();
	}

	/**
	 * Drops SWT.Selection while the program changes the selection (silent above 0): only the
	 * user's changes are told, as in SWT.
	 */
	@Override
	public void sendEvent(int eventType, Event event) {
		// Only Selection is dropped. DefaultSelection still goes out while silent.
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
		// An index equal to getItemCount() appends the item.
		if (index < 0 || index > getItemCount()) {
			SWT.error(SWT.ERROR_INVALID_RANGE);
		}
		getAdapter().add(string, index);
	}

	public void remove(int index) {
		checkIndex(index);
		getAdapter().remove(index);
	}

	/**
	 * Removes the first item equal to string; an error if there is none.
	 */
	public void remove(String string) {
		checkNull(string);
		// When the string is not an item, this raises the SWT error before reaching the adapter.
		if (indexOf(string) == -1) {
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}
		getAdapter().remove(string);
	}

	public void removeAll() {
		getAdapter().removeAll();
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
	 * Selects the item at index; an index out of range is ignored.
	 */
	public void select(int index) {
		// Unlike getItem or remove, an index out of range raises no error here.
		if (index >= 0 && index < getItemCount()) {
			// silent is a counter, so nested changes stay silent until the outermost one ends.
			// finally restores it even when the adapter throws.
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

	/**
	 * The index of the item the text shows, -1 when it shows none.
	 */
	public int getSelectionIndex() {
		return getAdapter().getSelectionIndex();
	}

	public String getText() {
		return getAdapter().getText();
	}

	private void checkNull(String string) {
		if (string == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
	}

	private void checkIndex(int index) {
		// Valid indexes run from 0 to getItemCount() - 1.
		if (index < 0 || index >= getItemCount()) {
			SWT.error(SWT.ERROR_INVALID_RANGE);
		}
	}
}

package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.ITabFolderAdapter;

/**
 * A folder of TabItems, of which the selected one shows its control; the items are kept here in
 * order and handed to the ITabFolderAdapter (a qooxdoo tab view, one page for each item). The
 * first item is selected when it is made. The adapter sends no SWT.Selection when the user selects
 * a tab; getSelection reads the native selection.
 */
public class TabFolder extends Composite {

	List<TabItem> items = new ArrayList<TabItem>();

	public TabFolder(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ITabFolderAdapter getAdapter() {
		return (ITabFolderAdapter) super.getAdapter();
	}

	void createItem(TabItem item) {
		// Items are always appended, so the adapter's page indices match the positions in items.
		items.add(item);
		getAdapter().createItem(item);
	}

	void destroyItem(TabItem item) {
		if (items.remove(item)) {
			getAdapter().remove(item);
		}
	}

	public TabItem getItem(int index) {
		return items.get(index);
	}

	public int getItemCount() {
		return items.size();
	}

	public TabItem[] getItems() {
		return items.toArray(new TabItem[items.size()]);
	}

	/**
	 * -1 when the item is not in this folder.
	 */
	public int indexOf(TabItem item) {
		return items.indexOf(item);
	}

	/**
	 * The selected item in an array, empty when none is.
	 */
	public TabItem[] getSelection() {
		int index = getSelectionIndex();
		// The adapter's index is used directly into items, which relies on both keeping the same
		// order.
		return index == -1 ? new TabItem[0] : new TabItem[] { items.get(index) };
	}

	/**
	 * -1 when no item is selected.
	 */
	public int getSelectionIndex() {
		// An empty folder gives -1 without asking the adapter.
		return items.isEmpty() ? -1 : getAdapter().getSelection();
	}

	/**
	 * Selects the item at index, showing its control; an index out of range is ignored.
	 */
	public void setSelection(int index) {
		// This also ignores the -1 that setSelection(TabItem) passes for an item not in this
		// folder.
		if (index >= 0 && index < items.size()) {
			getAdapter().setSelection(index);
		}
	}

	public void setSelection(TabItem item) {
		setSelection(indexOf(item));
	}

	public void setSelection(TabItem[] items) {
		if (items.length > 0) {
			// Only the first item counts; an empty array changes nothing.
			setSelection(items[0]);
		}
	}

	public void addSelectionListener(SelectionListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener is null");
		}
		TypedListener typed = new TypedListener(listener);
		addListener(SWT.Selection, typed);
		addListener(SWT.DefaultSelection, typed);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * The area of a page: below the tabs and inside the frame.
	 */
	@Override
	public Rectangle getClientArea() {
		int border = getAdapter().getFrameBorderWidth();
		int caption = getAdapter().getCaptionHeight();
		// With a width of 200, a height of 150, a border of 2 and a caption of 24, the page is at
		// (2, 26) and measures 196 by 122.
		return new Rectangle(border, caption + border, Math.max(0, width - 2 * border),
				Math.max(0, height - caption - 2 * border));
	}

	/**
	 * Disposes the items first.
	 */
	@Override
	protected void releaseWidget() {
		// Iterates a copy so items can change while each item is disposed; the items go before the
		// folder's own release.
		for (TabItem item : getItems()) {
			item.dispose();
		}
		super.releaseWidget();
	}
}

package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.ITableAdapter;

/**
 * A list of rows (TableItems) under optional columns (TableColumns). The ITableAdapter builds its
 * view when the first item is made, with the columns made by then: make the columns first. A click
 * on a row sends SWT.Selection and a double click SWT.DefaultSelection, each with the row's item as
 * event.item; setSelection sends nothing.
 */
public class Table extends Composite {

	List<TableColumn> columns = new ArrayList<TableColumn>();

	List<TableItem> items = new ArrayList<TableItem>();

	boolean headerVisible, linesVisible;

	public Table(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ITableAdapter getAdapter() {
		return (ITableAdapter) super.getAdapter();
	}

	/**
	 * The adapter inserts the item at the index, or appends it for -1.
	 */
	void createItem(TableItem item, int index) {
		// -1 skips the check; any other index must lie in 0..item count, and the count itself
		// appends. With 3 items, 3 is accepted and 4 throws.
		if (index != -1) {
			checkIndex(index, items.size());
		}
		getAdapter().createItem(item, index, items);
	}

	void createColumn(TableColumn column, int index) {
		if (index != -1) {
			checkIndex(index, columns.size());
		}
		getAdapter().createColumn(column, index, columns);
	}

	/**
	 * Called by a disposed item: it leaves the list, and the view when it was still in the list.
	 */
	void destroyItem(TableItem item) {
		// remove is false when removeAll or releaseWidget cleared the list first, so the view is
		// not asked again for rows it has already dropped.
		if (items.remove(item)) {
			getAdapter().removeItem(item);
		}
	}

	void destroyColumn(TableColumn column) {
		columns.remove(column);
	}

	/**
	 * Throws IllegalArgumentException unless 0 <= index <= last.
	 */
	static void checkIndex(int index, int last) {
		// Callers pass size for an insertion, where size is allowed, and size - 1 for a lookup; on
		// an empty list a lookup gets -1, so every index throws.
		if (index < 0 || index > last) {
			throw new IllegalArgumentException("index out of range: " + index);
		}
	}

	public void addSelectionListener(SelectionListener listener) {
		// One TypedListener under both types, so removeSelectionListener finds both by the wrapped
		// listener.
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	public TableColumn[] getColumns() {
		return columns.toArray(new TableColumn[columns.size()]);
	}

	public int getColumnCount() {
		return columns.size();
	}

	public TableColumn getColumn(int index) {
		checkIndex(index, columns.size() - 1);
		return columns.get(index);
	}

	public int indexOf(TableColumn column) {
		return columns.indexOf(column);
	}

	public TableItem[] getItems() {
		return items.toArray(new TableItem[items.size()]);
	}

	public int getItemCount() {
		return items.size();
	}

	public TableItem getItem(int index) {
		checkIndex(index, items.size() - 1);
		return items.get(index);
	}

	public int indexOf(TableItem item) {
		return items.indexOf(item);
	}

	/**
	 * The selected items, as the view has them.
	 */
	public TableItem[] getSelection() {
		return getAdapter().getSelection();
	}

	public int getSelectionCount() {
		return getSelection().length;
	}

	/**
	 * The index of the first selected item; -1 when none is selected.
	 */
	public int getSelectionIndex() {
		TableItem[] selection = getSelection();
		return selection.length == 0 ? -1 : indexOf(selection[0]);
	}

	/**
	 * Selects the items given and deselects the others, without sending SWT.Selection.
	 */
	public void setSelection(TableItem[] items) {
		getAdapter().setSelection(items);
	}

	public void setSelection(TableItem item) {
		setSelection(new TableItem[] { item });
	}

	public void setSelection(int index) {
		setSelection(getItem(index));
	}

	public void deselectAll() {
		setSelection(new TableItem[0]);
	}

	/**
	 * Disposes the item at the index.
	 */
	public void remove(int index) {
		getItem(index).dispose();
	}

	/**
	 * Disposes the items from start to end, both included.
	 */
	public void remove(int start, int end) {
		// Runs from end down so the indices still to remove are not shifted by each removal;
		// remove(1, 3) disposes 3, then 2, then 1.
		for (int i = end; i >= start; i--) {
			remove(i);
		}
	}

	/**
	 * Disposes every item at once.
	 */
	public void removeAll() {
		TableItem[] all = getItems();
		// Clearing first makes each item's destroyItem find nothing and skip removeItem; the
		// adapter then drops all rows in one call.
		items.clear();
		getAdapter().removeAll();
		for (TableItem item : all) {
			item.dispose();
		}
	}

	public void setHeaderVisible(boolean show) {
		headerVisible = show;
		getAdapter().setHeaderVisible(show);
	}

	public boolean getHeaderVisible() {
		return headerVisible;
	}

	public void setLinesVisible(boolean show) {
		linesVisible = show;
		getAdapter().setLinesVisible(show);
	}

	public boolean getLinesVisible() {
		return linesVisible;
	}

	/**
	 * Disposes the items and columns without taking them out of the view one by one.
	 */
	@Override
	protected void releaseWidget() {
		TableItem[] all = getItems();
		// Same order as removeAll: the items leave the list before they are disposed, so none of
		// them touches the view.
		items.clear();
		for (TableItem item : all) {
			item.dispose();
		}
		// getColumns is a copy, so destroyColumn can remove from the list during the loop.
		for (TableColumn column : getColumns()) {
			column.dispose();
		}
		super.releaseWidget();
	}
}

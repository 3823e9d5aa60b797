package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.ITreeAdapter;

/**
 * A tree of TreeItems, with optional columns (TreeColumns). The ITreeAdapter builds its view when
 * the first item is made: a tree with columns when columns were made by then, else a plain one, so
 * make the columns first. The user's click on an item sends SWT.Selection, a double click
 * SWT.DefaultSelection, and opening or closing an item SWT.Expand or SWT.Collapse, each with the
 * item as event.item; setSelection and setExpanded send nothing.
 */
public class Tree extends Composite {

	List<TreeColumn> columns = new ArrayList<TreeColumn>();

	/** The top-level items. */
	List<TreeItem> items = new ArrayList<TreeItem>();

	boolean headerVisible, linesVisible;

	public Tree(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ITreeAdapter getAdapter() {
		return (ITreeAdapter) super.getAdapter();
	}

	/**
	 * Puts the item into list (its parent item's or the tree's), at the index (-1: at the end).
	 */
	void createItem(TreeItem item, TreeItem parentItem, int index, List<TreeItem> list) {
		if (index != -1) {
			// The index is checked against the list it goes into, the parent item's children or
			// the top level, with the count included.
			Table.checkIndex(index, list.size());
		}
		// An index equal to the count is passed as -1, so the adapter appends; 2 with 2 siblings
		// becomes -1.
		getAdapter().createItem(item, parentItem, index == list.size() ? -1 : index, list);
	}

	void createColumn(TreeColumn column, int index) {
		if (index != -1) {
			// Any index other than -1 must lie in 0..column count.
			Table.checkIndex(index, columns.size());
		}
		getAdapter().createColumn(column, index, columns);
	}

	void destroyColumn(TreeColumn column) {
		columns.remove(column);
	}

	public void addSelectionListener(SelectionListener listener) {
		TypedListener typedListener = new TypedListener(listener);
		// One TypedListener under both types, so removeSelectionListener finds both by the wrapped
		// listener.
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	public TreeColumn[] getColumns() {
		return columns.toArray(new TreeColumn[columns.size()]);
	}

	public int getColumnCount() {
		return columns.size();
	}

	public TreeColumn getColumn(int index) {
		// A lookup takes 0..count - 1; with no columns every index throws.
		Table.checkIndex(index, columns.size() - 1);
		return columns.get(index);
	}

	public int indexOf(TreeColumn column) {
		return columns.indexOf(column);
	}

	/**
	 * The top-level items.
	 */
	public TreeItem[] getItems() {
		return items.toArray(new TreeItem[items.size()]);
	}

	public int getItemCount() {
		return items.size();
	}

	public TreeItem getItem(int index) {
		Table.checkIndex(index, items.size() - 1);
		return items.get(index);
	}

	public int indexOf(TreeItem item) {
		return items.indexOf(item);
	}

	/**
	 * The selected items, as the view has them.
	 */
	public TreeItem[] getSelection() {
		return getAdapter().getSelection();
	}

	public int getSelectionCount() {
		return getSelection().length;
	}

	/**
	 * Selects the items given and deselects the others, without sending SWT.Selection.
	 */
	public void setSelection(TreeItem[] items) {
		getAdapter().setSelection(items);
	}

	public void setSelection(TreeItem item) {
		setSelection(new TreeItem[] { item });
	}

	public void deselectAll() {
		setSelection(new TreeItem[0]);
	}

	/**
	 * Disposes every item at once.
	 */
	public void removeAll() {
		TreeItem[] all = getItems();
		// Clearing first means each top-level item no longer finds itself in the list and does not
		// call removeItem; the adapter drops everything in one call.
		items.clear();
		getAdapter().removeAll();
		for (TreeItem item : all) {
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
		TreeItem[] all = getItems();
		// Same order without the adapter call: the items leave the list before they are disposed.
		items.clear();
		for (TreeItem item : all) {
			item.dispose();
		}
		// getColumns is a copy, so destroyColumn can remove from the list during the loop.
		for (TreeColumn column : getColumns()) {
			column.dispose();
		}
		super.releaseWidget();
	}
}

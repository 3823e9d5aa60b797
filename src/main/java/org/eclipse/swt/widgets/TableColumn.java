package org.eclipse.swt.widgets;

import org.eclipse.swt.widgets.adpater.ITableColumnAdapter;

/**
 * A column of a Table: its header text and width. The view takes the header texts when the table's
 * first item is made; a width is shown from then on.
 */
public class TableColumn extends Column {

	Table parent;

	public TableColumn(Table parent, int style) {
		this(parent, style, -1);
	}

	/**
	 * The column is put at the index (-1: at the end); the adapter always appends it.
	 */
	public TableColumn(Table parent, int style, int index) {
		super(parent, style);
		this.parent = parent;
		createWidget();
		// Any index other than -1 must lie in 0..column count; an accepted index still puts the
		// column last.
		parent.createColumn(this, index);
	}

	@Override
	public ITableColumnAdapter getAdapter() {
		return (ITableColumnAdapter) super.getAdapter();
	}

	public Table getParent() {
		return parent;
	}

	@Override
	void invalidate() {
		// Header text and width changes reach the view only through the table's adapter.
		parent.getAdapter().invalidateColumn(this);
	}

	@Override
	void destroy() {
		parent.destroyColumn(this);
	}
}

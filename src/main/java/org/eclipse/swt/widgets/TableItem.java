package org.eclipse.swt.widgets;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.ITableItemAdapter;

/**
 * A row of a Table: a text per column (getText() is column 0's) and an image shown in column 0.
 * Each change is handed to the table's adapter (invalidateItem), which shows it shortly after.
 */
public class TableItem extends ColumnItem {

	Table parent;

	public TableItem(Table parent, int style) {
		this(parent, style, -1);
	}

	/**
	 * The item is put at the index (-1: at the end), in the list and in the view.
	 */
	public TableItem(Table parent, int style, int index) {
		super(parent, style);
		this.parent = parent;
		createWidget();
		// Throws IllegalArgumentException for an index outside 0..item count; the item's own
		// adapter already exists by then.
		parent.createItem(this, index);
	}

	@Override
	public ITableItemAdapter getAdapter() {
		return (ITableItemAdapter) super.getAdapter();
	}

	public Table getParent() {
		return parent;
	}

	@Override
	void invalidate(int column) {
		parent.getAdapter().invalidateItem(this, column);
	}

	/**
	 * The bounds of the row, relative to the table, as the adapter knows them.
	 */
	public Rectangle getBounds() {
		return getAdapter().getBounds();
	}

	public Rectangle getBounds(int index) {
		return getAdapter().getBounds(index);
	}

	/**
	 * Leaves the table, and its view.
	 */
	@Override
	protected void releaseWidget() {
		// Does nothing to the view when the table cleared its list first, as removeAll and the
		// table's own release do.
		parent.destroyItem(this);
		super.releaseWidget();
	}
}

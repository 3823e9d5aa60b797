package org.eclipse.swt.widgets;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.ITableItemAdapter;

/**
 * A row of a Table: a text per column (getText() is column 0's) and an image shown in column 0.
 * Each change is handed to the table's adapter (invalidateItem), which shows it shortly after.
 */
public class TableItem extends Item {

	Table parent;

	/** The texts of the columns after the first; index 0 is unused (Item.text is column 0's). */
	String[] texts = new String[0];

	public TableItem(Table parent, int style) {
		this(parent, style, -1);
	}

	/**
	 * The item is put at the index (-1: at the end); the view always appends it.
	 */
	public TableItem(Table parent, int style, int index) {
		super(parent, style);
		this.parent = parent;
		createWidget();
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
	public void setText(String string) {
		super.setText(string);
		parent.getAdapter().invalidateItem(this, 0);
	}

	/**
	 * The text of the column at the index; "" when none was set.
	 */
	public String getText(int index) {
		if (index == 0) {
			return getText();
		}
		return index > 0 && index < texts.length && texts[index] != null ? texts[index] : "";
	}

	public void setText(int index, String string) {
		if (index == 0) {
			setText(string);
			return;
		}
		if (index < 0) {
			return;
		}
		if (index >= texts.length) {
			String[] grown = new String[index + 1];
			System.arraycopy(texts, 0, grown, 0, texts.length);
			texts = grown;
		}
		texts[index] = string == null ? "" : string;
		parent.getAdapter().invalidateItem(this, index);
	}

	/**
	 * The texts of the columns from the first on.
	 */
	public void setText(String[] strings) {
		for (int i = 0; i < strings.length; i++) {
			setText(i, strings[i]);
		}
	}

	@Override
	public void setImage(Image image) {
		super.setImage(image);
		parent.getAdapter().invalidateItem(this, 0);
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
		parent.destroyItem(this);
		super.releaseWidget();
	}
}

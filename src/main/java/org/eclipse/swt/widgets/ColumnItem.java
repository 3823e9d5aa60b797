package org.eclipse.swt.widgets;

import org.eclipse.swt.graphics.Image;

/**
 * Base of TableItem and TreeItem: a text per column (getText() is column 0's) and an image shown in
 * column 0. Each change is passed to invalidate, which hands it to the parent's adapter.
 */
abstract class ColumnItem extends Item {

	/** The texts of the columns after the first; index 0 is unused (Item.text is column 0's). */
	String[] texts = new String[0];

	ColumnItem(Widget parent, int style) {
		super(parent, style);
	}

	/**
	 * Hands the change of the column to the parent's adapter (invalidateItem).
	 */
	abstract void invalidate(int column);

	@Override
	public void setText(String string) {
		super.setText(string);
		invalidate(0);
	}

	/**
	 * The text of the column at the index; "" when none was set.
	 */
	public String getText(int index) {
		if (index == 0) {
			return getText();
		}
		// A negative index, an index beyond texts, or an unset text all give "".
		return index > 0 && index < texts.length && texts[index] != null ? texts[index] : "";
	}

	public void setText(int index, String string) {
		if (index == 0) {
			setText(string);
			return;
		}
		// A negative index is ignored.
		if (index < 0) {
			return;
		}
		if (index >= texts.length) {
			// The array grows to exactly index + 1. Slot 0 stays unused.
			String[] grown = new String[index + 1];
			System.arraycopy(texts, 0, grown, 0, texts.length);
			texts = grown;
		}
		// null is stored as "".
		texts[index] = string == null ? "" : string;
		invalidate(index);
	}

	/**
	 * The texts of the columns from the first on.
	 */
	public void setText(String[] strings) {
		// strings[0] becomes the item's own text. A null array throws NullPointerException.
		for (int i = 0; i < strings.length; i++) {
			setText(i, strings[i]);
		}
	}

	@Override
	public void setImage(Image image) {
		super.setImage(image);
		invalidate(0);
	}
}

package org.eclipse.swt.widgets;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.adpater.IItemAdapter;

/**
 * Base of the items of a widget (menu items, tab items, table and tree items...): a text and an
 * image, pushed to the IItemAdapter. The constructor does not create the handle: the subclass sets
 * its parent, calls createWidget() and lets the parent's adapter create the item.
 */
public abstract class Item extends Widget {

	String text = "";

	Image image;

	public Item(Widget parent, int style) {
		super(parent, style);
	}

	@Override
	public IItemAdapter getAdapter() {
		return (IItemAdapter) super.getAdapter();
	}

	public String getText() {
		return text;
	}

	/**
	 * null is taken as "".
	 */
	public void setText(String string) {
		// The adapter gets "" too, never null.
		text = string == null ? "" : string;
		getAdapter().setText(text);
	}

	public Image getImage() {
		return image;
	}

	/**
	 * A null image is only kept: the adapters can not take an image away.
	 */
	public void setImage(Image image) {
		// After null, getImage gives null, but the adapter is not told.
		this.image = image;
		if (image != null) {
			getAdapter().setImage(image);
		}
	}
}

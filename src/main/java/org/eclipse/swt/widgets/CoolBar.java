package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.adpater.ICoolBarAdapter;

/**
 * A bar of CoolItems, each showing a control of the bar (usually a ToolBar), kept here in order
 * and handed to the ICoolBarAdapter. Its preferred size is the native bar's.
 */
public class CoolBar extends Composite {

	List<CoolItem> items = new ArrayList<CoolItem>();

	public CoolBar(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ICoolBarAdapter getAdapter() {
		return (ICoolBarAdapter) super.getAdapter();
	}

	/**
	 * Puts the item at index, 0 to getItemCount() (checked by the item).
	 */
	void createItem(CoolItem item, int index) {
		// The list is updated first, so the adapter gets it with the new item already in place.
		items.add(index, item);
		getAdapter().createItem(item, index, items);
	}

	void destroyItem(CoolItem item) {
		// An item not on this bar, or already removed, is ignored.
		if (items.contains(item)) {
			// The adapter gets the list while it still holds the item; it leaves the list only
			// afterwards.
			getAdapter().remove(item, items);
			items.remove(item);
		}
	}

	public CoolItem getItem(int index) {
		return items.get(index);
	}

	public int getItemCount() {
		return items.size();
	}

	public CoolItem[] getItems() {
		return items.toArray(new CoolItem[items.size()]);
	}

	/**
	 * -1 when the item is not on this bar.
	 */
	public int indexOf(CoolItem item) {
		return items.indexOf(item);
	}

	/**
	 * The native bar's preferred size, or the hints given.
	 */
	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point hint = getAdapter().getSizeHint();
		// Unlike Control.computeSize, no border or trim is added.
		return new Point(wHint == SWT.DEFAULT ? hint.x : wHint, hHint == SWT.DEFAULT ? hint.y : hHint);
	}

	/**
	 * Disposes the items first.
	 */
	@Override
	protected void releaseWidget() {
		// A copy, since each item's dispose calls destroyItem and shrinks items.
		for (CoolItem item : getItems()) {
			item.dispose();
		}
		super.releaseWidget();
	}
}

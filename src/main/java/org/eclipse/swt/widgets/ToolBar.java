package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.adpater.IToolBarAdapter;

/**
 * A bar of ToolItems in a row, kept here in order and handed to the IToolBarAdapter. Its
 * preferred size is the native bar's.
 */
public class ToolBar extends Composite {

	List<ToolItem> items = new ArrayList<ToolItem>();

	public ToolBar(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public IToolBarAdapter getAdapter() {
		return (IToolBarAdapter) super.getAdapter();
	}

	/**
	 * Puts the item at index (0 to getItemCount(), checked by the item) and its native widget into
	 * the bar.
	 */
	void createItem(ToolItem item, int index) {
		// The item is in the list before the adapter runs, so the adapter sees it at index; an
		// index outside 0..size throws IndexOutOfBoundsException from List.add.
		items.add(index, item);
		getAdapter().createItem(item, index, items);
	}

	void destroyItem(ToolItem item) {
		if (items.contains(item)) {
			// The adapter gets the list while it still holds the item; the item leaves the list
			// afterwards.
			getAdapter().remove(item, items);
			items.remove(item);
		}
	}

	public ToolItem getItem(int index) {
		return items.get(index);
	}

	public int getItemCount() {
		return items.size();
	}

	public ToolItem[] getItems() {
		return items.toArray(new ToolItem[items.size()]);
	}

	/**
	 * -1 when the item is not on this bar.
	 */
	public int indexOf(ToolItem item) {
		return items.indexOf(item);
	}

	/**
	 * The native bar's preferred size, or the hints given.
	 */
	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point hint = getAdapter().getSizeHint();
		// Each hint replaces only its own axis: a native size of (120, 24) with wHint 200 and
		// hHint SWT.DEFAULT gives (200, 24).
		return new Point(wHint == SWT.DEFAULT ? hint.x : wHint, hHint == SWT.DEFAULT ? hint.y : hHint);
	}

	/**
	 * Disposes the items first.
	 */
	@Override
	protected void releaseWidget() {
		// getItems is a copy, and each dispose removes its item from the list.
		for (ToolItem item : getItems()) {
			item.dispose();
		}
		super.releaseWidget();
	}
}

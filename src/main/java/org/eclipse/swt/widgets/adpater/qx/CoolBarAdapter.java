/*
 * Maps a cool bar onto a QxToolBar created in createHandle. Children and items are attached to or
 * detached from that toolbar by their adapters' native objects, so createHandle must run before
 * any other method here.
 */
package org.eclipse.swt.widgets.adpater.qx;

import java.util.List;

import org.eclipse.swt.widgets.CoolItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.ICoolBarAdapter;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class CoolBarAdapter extends CompositeAdapter implements ICoolBarAdapter {
	QxToolBar toolbar;

	@Override
	public void createHandle() {
		toolbar = new QxToolBar();
		nativeObject = toolbar;
	}

	@Override
	public void addChild(Widget child, int index) {
		// An index of -1 appends; any other index inserts at that position.
		if (index == -1) {
			toolbar.add((QxLayoutItem) child.getAdapter().getNativeObject());
		} else {
			toolbar.addAt((QxLayoutItem) child.getAdapter().getNativeObject(), index);
		}
	}

	@Override
	public void removeChild(Widget child) {
		QxLayoutItem item = (QxLayoutItem) child.getAdapter().getNativeObject();
		QxArray<QxLayoutItem> items = toolbar.getChildren();
		// Removes the first child equal to the item's native object; a child that is absent is
		// ignored.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).equals(item)) {
				toolbar.remove(items.get(i));
				break;
			}
		}
	}

	@Override
	public void remove(CoolItem item, List<CoolItem> items) {
		// The item is always dropped from the list; the toolbar is touched only when the item has
		// a native widget.
		items.remove(item);
		QxWidget w = (QxWidget) item.getAdapter().getNativeObject();
		if (w != null)
			toolbar.remove(w);
	}

	@Override
	public void createItem(CoolItem item, int index, List<CoolItem> items) {
	}

}

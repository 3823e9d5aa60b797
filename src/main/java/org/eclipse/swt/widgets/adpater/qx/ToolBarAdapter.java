package org.eclipse.swt.widgets.adpater.qx;

import java.util.List;

import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.IToolBarAdapter;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar;

/**
 * Maps a ToolBar onto a qooxdoo toolbar: the items' widgets sit in it in the items' order, and
 * the bar's child controls are added to it directly, until a separator item takes one.
 */
public class ToolBarAdapter extends CompositeAdapter implements IToolBarAdapter {
	QxToolBar toolbar;

	@Override
	public void createHandle() {
		toolbar = new QxToolBar();
		nativeObject = toolbar;
	}

	@Override
	public void addChild(Widget child, int index) {
		// The index is not used: a control always goes to the end of the bar.
		toolbar.add((QxLayoutItem) child.getAdapter().getNativeObject());
	}

	@Override
	public void removeChild(Widget child) {
		QxWidget w = (QxWidget) child.getAdapter().getNativeObject();
		// The widget is removed only while the bar still holds it, so a second removal does
		// nothing.
		if (toolbar.indexOf(w) >= 0) {
			toolbar.remove(w);
		}
	}

	/**
	 * The item is already in toolItems at index: its widget goes before the widget of the next
	 * item, or at the end.
	 */
	@Override
	public void createItem(ToolItem item, int index, List<ToolItem> toolItems) {
		QxWidget w = (QxWidget) item.getAdapter().getNativeObject();
		// With three items and index 1, the widget goes before item 2's widget; with index 2 it is
		// appended.
		if (index + 1 < toolItems.size()) {
			toolbar.addBefore(w, (QxWidget) toolItems.get(index + 1).getAdapter().getNativeObject());
		} else {
			toolbar.add(w);
		}
	}

	/**
	 * Takes the item from toolItems and its widget from the bar.
	 */
	@Override
	public void remove(ToolItem item, List<ToolItem> toolItems) {
		// The caller's list is changed here as well as the bar.
		toolItems.remove(item);
		QxWidget w = (QxWidget) item.getAdapter().getNativeObject();
		if (toolbar.indexOf(w) >= 0) {
			toolbar.remove(w);
		}
	}
}

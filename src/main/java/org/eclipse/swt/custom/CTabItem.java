package org.eclipse.swt.custom;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.adpater.ITabItemAdapter;

/**
 * A tab of a CTabFolder, added at its end: a text, an image and the control (a child of the
 * folder) shown when the tab is selected. With SWT.CLOSE, or in a folder with SWT.CLOSE, the tab
 * has a close button. Disposing the item takes its tab away.
 */
public class CTabItem extends Item {

	CTabFolder parent;

	Control control;

	public CTabItem(CTabFolder parent, int style) {
		super(parent, style);
		this.parent = parent;
		// The widget is made first, so the folder is handed an item that already has one.
		createWidget();
		parent.createItem(this);
	}

	@Override
	public ITabItemAdapter getAdapter() {
		// Throws ClassCastException if the base adapter is not an ITabItemAdapter.
		return (ITabItemAdapter) super.getAdapter();
	}

	public CTabFolder getParent() {
		return parent;
	}

	/**
	 * Whether the tab has a close button.
	 */
	public boolean getShowClose() {
		// Either the item's style or the folder's style gives the button: an item without
		// SWT.CLOSE in a folder with it still has one.
		return ((getStyle() | parent.getStyle()) & SWT.CLOSE) != 0;
	}

	/**
	 * The control shown by the tab, a child of the folder; it fills the page. null only forgets
	 * the control.
	 */
	public void setControl(Control control) {
		// A control of another parent is refused before anything changes, so the item keeps its
		// old control.
		if (control != null && control.getParent() != parent) {
			throw new IllegalArgumentException("the control's parent is not the item's folder");
		}
		this.control = control;
		if (control != null) {
			getAdapter().setControl(control);
		}
	}

	public Control getControl() {
		return control;
	}

	/**
	 * Takes the item from the folder; its adapter then takes the tab away.
	 */
	@Override
	protected void releaseWidget() {
		// The folder forgets the item before the base release runs.
		parent.destroyItem(this);
		super.releaseWidget();
	}
}

package org.eclipse.swt.widgets;

import org.eclipse.swt.widgets.adpater.ITabItemAdapter;

/**
 * A tab of a TabFolder: a text, an image and the control (a child of the folder) that shows when
 * the tab is selected. Items are added at the end of the folder.
 */
public class TabItem extends Item {

	TabFolder parent;

	Control control;

	public TabItem(TabFolder parent, int style) {
		super(parent, style);
		this.parent = parent;
		createWidget();
		parent.createItem(this);
	}

	@Override
	public ITabItemAdapter getAdapter() {
		return (ITabItemAdapter) super.getAdapter();
	}

	public TabFolder getParent() {
		return parent;
	}

	/**
	 * The control shown by the tab, a child of the folder; it fills the page. null only forgets
	 * the control.
	 */
	public void setControl(Control control) {
		// The control must be a direct child of the folder; a control of any other composite
		// throws instead of being shown.
		if (control != null && control.getParent() != parent) {
			throw new IllegalArgumentException("the control's parent is not the item's folder");
		}
		this.control = control;
		// With null only the field is cleared; the adapter is not told.
		if (control != null) {
			getAdapter().setControl(control);
		}
	}

	public Control getControl() {
		return control;
	}

	/**
	 * Takes the item's page from the folder.
	 */
	@Override
	protected void releaseWidget() {
		// The folder drops the page before the base release runs, while the item is still set up.
		parent.destroyItem(this);
		super.releaseWidget();
	}
}

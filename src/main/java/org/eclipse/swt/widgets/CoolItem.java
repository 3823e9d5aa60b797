package org.eclipse.swt.widgets;

import org.eclipse.swt.widgets.adpater.ICoolItemAdapter;

/**
 * An item of a CoolBar that shows one control of the bar, usually a ToolBar; the item has no
 * widget of its own.
 */
public class CoolItem extends Item {

	CoolBar parent;

	Control control;

	public CoolItem(CoolBar parent, int style) {
		// Without an index the item goes after the last one.
		this(parent, style, parent.getItemCount());
	}

	/**
	 * The item is put at index, 0 to parent.getItemCount().
	 */
	public CoolItem(CoolBar parent, int style, int index) {
		super(parent, style);
		this.parent = parent;
		// Checked before createWidget, so a bad index leaves no native item and the bar unchanged.
		if (index < 0 || index > parent.getItemCount()) {
			throw new IllegalArgumentException("index out of range: " + index);
		}
		createWidget();
		parent.createItem(this, index);
	}

	@Override
	public ICoolItemAdapter getAdapter() {
		return (ICoolItemAdapter) super.getAdapter();
	}

	public CoolBar getParent() {
		return parent;
	}

	/**
	 * Shows the control, whose parent must be the bar, in the item; null only forgets the control.
	 */
	public void setControl(Control control) {
		// The parent is compared by identity, so a control of another composite is refused.
		if (control != null && control.getParent() != parent) {
			throw new IllegalArgumentException("the control's parent is not the item's bar");
		}
		this.control = control;
		// null is not passed to the adapter.
		if (control != null) {
			getAdapter().setControl(control);
		}
	}

	public Control getControl() {
		return control;
	}

	/**
	 * Takes the item from its bar; the control stays.
	 */
	@Override
	protected void releaseWidget() {
		// destroyItem ignores an item no longer on the bar, so a second release changes nothing
		// there.
		parent.destroyItem(this);
		super.releaseWidget();
	}
}

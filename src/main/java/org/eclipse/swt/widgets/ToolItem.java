package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.IToolItemAdapter;

/**
 * An item of a ToolBar: a push, check, radio, drop-down or separator item (SWT.PUSH, SWT.CHECK,
 * SWT.RADIO, SWT.DROP_DOWN, SWT.SEPARATOR). Pressing it sends SWT.Selection; a radio item is then
 * selected and the other radio items next to it (its group) deselected, each sending
 * SWT.Selection. The arrow of a drop-down item sends SWT.Selection with detail SWT.ARROW and the
 * point below the item, in the bar's coordinates, where a menu is to open. A separator can hold a
 * control of the bar instead.
 */
public class ToolItem extends Item {

	ToolBar parent;

	Control control;

	String toolTipText;

	boolean enabled = true;

	public ToolItem(ToolBar parent, int style) {
		// The default index is the current count, which appends.
		this(parent, style, parent.getItemCount());
	}

	/**
	 * The item is put at index, 0 to parent.getItemCount().
	 */
	public ToolItem(ToolBar parent, int style, int index) {
		super(parent, checkStyle(style));
		this.parent = parent;
		// Checked before createWidget, so no native item is made for an index out of range.
		if (index < 0 || index > parent.getItemCount()) {
			throw new IllegalArgumentException("index out of range: " + index);
		}
		createWidget();
		parent.createItem(this, index);
	}

	static int checkStyle(int style) {
		// Only one kind is kept, the first in this order: CHECK | RADIO gives CHECK, and a style
		// with no kind gives PUSH.
		int[] kinds = { SWT.PUSH, SWT.CHECK, SWT.RADIO, SWT.SEPARATOR, SWT.DROP_DOWN };
		int all = SWT.PUSH | SWT.CHECK | SWT.RADIO | SWT.SEPARATOR | SWT.DROP_DOWN;
		for (int kind : kinds) {
			if ((style & kind) != 0) {
				return (style & ~all) | kind;
			}
		}
		return style | SWT.PUSH;
	}

	@Override
	public IToolItemAdapter getAdapter() {
		return (IToolItemAdapter) super.getAdapter();
	}

	public ToolBar getParent() {
		return parent;
	}

	/**
	 * Checks a check or radio item; other items ignore this.
	 */
	public void setSelection(boolean selected) {
		// Other kinds never reach the adapter, and getSelection reports false for them.
		if ((style & (SWT.CHECK | SWT.RADIO)) != 0) {
			getAdapter().setSelection(selected);
		}
	}

	public boolean getSelection() {
		return (style & (SWT.CHECK | SWT.RADIO)) != 0 && getAdapter().getSelection();
	}

	public void setToolTipText(String string) {
		toolTipText = string;
		getAdapter().setToolTipText(string);
	}

	public String getToolTipText() {
		return toolTipText;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		getAdapter().setEnabled(enabled);
	}

	public boolean getEnabled() {
		return enabled;
	}

	/**
	 * Shows a control of the bar in place of a separator; null shows the separator again. Other
	 * items ignore this.
	 */
	public void setControl(Control control) {
		// Only separators hold a control; other kinds return without checking the argument.
		if ((style & SWT.SEPARATOR) == 0) {
			return;
		}
		if (control != null && control.getParent() != parent) {
			throw new IllegalArgumentException("the control's parent is not the item's bar");
		}
		this.control = control;
		getAdapter().setControl(control);
	}

	public Control getControl() {
		return control;
	}

	public void addSelectionListener(SelectionListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener is null");
		}
		TypedListener typed = new TypedListener(listener);
		addListener(SWT.Selection, typed);
		addListener(SWT.DefaultSelection, typed);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * The adapter calls this when the user presses the item: a radio item's group is updated, then
	 * SWT.Selection is sent.
	 */
	@Override
	public void sendEvent(int eventType) {
		// Only this one-argument form updates the group; selectRadio notifies through the
		// two-argument form, so a deselected item does not start a group update of its own.
		if (eventType == SWT.Selection && (style & SWT.RADIO) != 0) {
			selectRadio();
		}
		super.sendEvent(eventType);
	}

	/**
	 * Deselects the selected radio items of the group (the radio items next to this one), each
	 * sending SWT.Selection, and selects this one.
	 */
	void selectRadio() {
		int index = parent.indexOf(this);
		int first = index, last = index;
		// The group is the run of adjacent radio items around this one; with push, radio, radio,
		// radio, separator and this item at 2, first is 1 and last is 3.
		while (first > 0 && (parent.getItem(first - 1).style & SWT.RADIO) != 0) {
			first--;
		}
		while (last < parent.getItemCount() - 1 && (parent.getItem(last + 1).style & SWT.RADIO) != 0) {
			last++;
		}
		for (int i = first; i <= last; i++) {
			ToolItem item = parent.getItem(i);
			// Only items that were selected are deselected and notified.
			if (item != this && item.getSelection()) {
				item.setSelection(false);
				item.sendEvent(SWT.Selection, new Event());
			}
		}
		// Set after the group is cleared and before this item's own SWT.Selection goes out.
		setSelection(true);
	}

	/**
	 * Takes the item from its bar.
	 */
	@Override
	protected void releaseWidget() {
		parent.destroyItem(this);
		super.releaseWidget();
	}
}

package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.IMenuItemAdapter;

/**
 * An item of a Menu: a push, check, radio, cascade or separator item (SWT.PUSH, SWT.CHECK,
 * SWT.RADIO, SWT.CASCADE, SWT.SEPARATOR). Choosing it sends SWT.Selection; a check item then
 * toggles, and a radio item is selected and the other selected radio items next to it (its group)
 * are deselected, each sending SWT.Selection. A cascade item opens the menu set with setMenu.
 */
public class MenuItem extends Item {

	Menu parent;

	Menu menu;

	boolean selection;

	boolean enabled = true;

	int accelerator;

	public MenuItem(Menu parent, int style) {
		this(parent, style, parent.getItemCount());
	}

	/**
	 * The item is put at index, 0 to parent.getItemCount().
	 */
	public MenuItem(Menu parent, int style, int index) {
		super(parent, checkStyle(style));
		this.parent = parent;
		// This check comes before createWidget and createItem, so a bad index makes no native item
		// and leaves the menu's list unchanged.
		if (index < 0 || index > parent.getItemCount()) {
			throw new IllegalArgumentException("index out of range: " + index);
		}
		createWidget();
		parent.createItem(this, index);
	}

	/**
	 * The first kind set, in the order PUSH, CHECK, RADIO, CASCADE, SEPARATOR, wins and the other
	 * kind bits are cleared. For example, SWT.CHECK | SWT.RADIO gives SWT.CHECK.
	 */
	static int checkStyle(int style) {
		int[] kinds = { SWT.PUSH, SWT.CHECK, SWT.RADIO, SWT.CASCADE, SWT.SEPARATOR };
		int all = SWT.PUSH | SWT.CHECK | SWT.RADIO | SWT.CASCADE | SWT.SEPARATOR;
		for (int kind : kinds) {
			if ((style & kind) != 0) {
				return (style & ~all) | kind;
			}
		}
		return style | SWT.PUSH;
	}

	@Override
	public IMenuItemAdapter getAdapter() {
		return (IMenuItemAdapter) super.getAdapter();
	}

	public Menu getParent() {
		return parent;
	}

	/**
	 * The text; an '&amp;' marks the mnemonic and a tab starts the accelerator's text, neither of
	 * which is shown.
	 */
	@Override
	public void setText(String string) {
		text = string == null ? "" : string;
		String label = text;
		int tab = label.indexOf('\t');
		if (tab >= 0) {
			label = label.substring(0, tab);
		}
		// Each '&' is replaced by the character after it, so "&&" shows one '&'. "&Open\tCtrl+O"
		// shows "Open".
		getAdapter().setText(label.replaceAll("&(.)", "$1"));
	}

	/**
	 * The drop-down menu a cascade item opens; null takes none.
	 */
	public void setMenu(Menu menu) {
		// The old menu is unlinked only if it still points back at this item.
		if (this.menu != null && this.menu.cascade == this) {
			this.menu.cascade = null;
		}
		this.menu = menu;
		if (menu != null) {
			menu.cascade = this;
			getAdapter().setMenu(menu);
		}
	}

	public Menu getMenu() {
		return menu;
	}

	/**
	 * Checks a check or radio item; other items ignore this.
	 */
	public void setSelection(boolean selected) {
		if ((style & (SWT.CHECK | SWT.RADIO)) == 0) {
			return;
		}
		selection = selected;
		getAdapter().setSelection(selected);
	}

	public boolean getSelection() {
		return selection;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		getAdapter().setEnabled(enabled);
	}

	public boolean getEnabled() {
		return enabled;
	}

	/**
	 * Whether the item and its menus are enabled.
	 */
	public boolean isEnabled() {
		// Walks up through the cascade items, so an item in a submenu counts as disabled when any
		// cascade item above it is disabled.
		return enabled && (parent.cascade == null || parent.cascade.isEnabled());
	}

	/**
	 * The key (a character or key code with modifiers such as SWT.CTRL) that chooses the item.
	 */
	public void setAccelerator(int accelerator) {
		this.accelerator = accelerator;
		getAdapter().setAccelerator(accelerator);
	}

	public int getAccelerator() {
		return accelerator;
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
	 * The adapter calls this when the user chooses the item: the check state changes (the radio
	 * group's first), then SWT.Selection is sent.
	 */
	@Override
	public void sendEvent(int eventType) {
		// The check state changes before the listeners run, so getSelection inside them returns
		// the new value.
		if (eventType == SWT.Selection) {
			if ((style & SWT.CHECK) != 0) {
				selection = !selection;
			} else if ((style & SWT.RADIO) != 0) {
				selectRadio();
			}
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
		// The group is the unbroken run of radio items around this one. Any other item, such as a
		// separator, ends it.
		while (first > 0 && (parent.getItem(first - 1).style & SWT.RADIO) != 0) {
			first--;
		}
		while (last < parent.getItemCount() - 1 && (parent.getItem(last + 1).style & SWT.RADIO) != 0) {
			last++;
		}
		for (int i = first; i <= last; i++) {
			MenuItem item = parent.getItem(i);
			if (item != this && item.selection) {
				item.setSelection(false);
				// MenuItem does not override the two-argument sendEvent, so the deselected item is
				// not toggled or made the radio selection again.
				item.sendEvent(SWT.Selection, new Event());
			}
		}
		setSelection(true);
	}

	/**
	 * Disposes the item's menu and takes the item from its menu.
	 */
	@Override
	protected void releaseWidget() {
		// Skipped when the menu was already disposed on its own.
		if (menu != null && !menu.isDisposed()) {
			menu.dispose();
		}
		parent.destroyItem(this);
		super.releaseWidget();
	}
}

package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.adpater.IMenuAdapter;

/**
 * A menu: a menu bar (SWT.BAR, set on a shell with setMenuBar), a drop-down menu (SWT.DROP_DOWN,
 * the menu of a cascade item) or a pop-up menu (SWT.POP_UP, set on a control with setMenu or shown
 * with setVisible). Its items are kept here in order and handed to the IMenuAdapter. The adapter
 * reports SWT.Show and SWT.Hide when a drop-down or pop-up menu opens or closes.
 */
public class Menu extends Widget {

	Decorations parent;

	MenuItem cascade;

	List<MenuItem> items = new ArrayList<MenuItem>();

	int x, y;

	boolean visible;

	/**
	 * A pop-up menu of the control's shell.
	 */
	public Menu(Control parent) {
		// A pop-up menu hangs on the control's shell, not on the control itself.
		this(parent.getShell(), SWT.POP_UP);
	}

	/**
	 * style is one of SWT.BAR, SWT.DROP_DOWN and SWT.POP_UP (the first of SWT.POP_UP, SWT.BAR,
	 * SWT.DROP_DOWN that is set wins; none gives SWT.POP_UP).
	 */
	public Menu(Decorations parent, int style) {
		super(parent, checkStyle(style));
		this.parent = parent;
		createWidget();
	}

	/**
	 * A drop-down menu, to be set on an item of parentMenu.
	 */
	public Menu(Menu parentMenu) {
		this(parentMenu.parent, SWT.DROP_DOWN);
	}

	/**
	 * A drop-down menu, to be set on parentItem.
	 */
	public Menu(MenuItem parentItem) {
		// parentItem.getParent() is the menu that holds the item, so the new menu shares its
		// shell.
		this(parentItem.getParent());
	}

	/**
	 * SWT.POP_UP beats SWT.BAR, and both clear the other kind bits. SWT.DROP_DOWN is kept as
	 * given. With no kind bit, SWT.POP_UP is added.
	 */
	static int checkStyle(int style) {
		int kind = SWT.POP_UP | SWT.BAR | SWT.DROP_DOWN;
		if ((style & SWT.POP_UP) != 0) {
			return (style & ~kind) | SWT.POP_UP;
		}
		if ((style & SWT.BAR) != 0) {
			return (style & ~kind) | SWT.BAR;
		}
		if ((style & SWT.DROP_DOWN) != 0) {
			return style;
		}
		return style | SWT.POP_UP;
	}

	@Override
	public IMenuAdapter getAdapter() {
		return (IMenuAdapter) super.getAdapter();
	}

	/**
	 * Puts the item at index (0 to getItemCount(), checked by the item) and its native widget into
	 * the native menu.
	 */
	void createItem(MenuItem item, int index) {
		items.add(index, item);
		// The adapter gets -1 when the item went to the end. With 3 items, inserting at 3 passes
		// -1, while inserting at 1 passes 1.
		getAdapter().insertItem(item, index == items.size() - 1 ? -1 : index);
	}

	void destroyItem(MenuItem item) {
		if (items.remove(item)) {
			getAdapter().remove(item);
		}
	}

	public MenuItem getItem(int index) {
		return items.get(index);
	}

	public int getItemCount() {
		return items.size();
	}

	public MenuItem[] getItems() {
		return items.toArray(new MenuItem[items.size()]);
	}

	/**
	 * -1 when the item is not in this menu.
	 */
	public int indexOf(MenuItem item) {
		return items.indexOf(item);
	}

	public Decorations getParent() {
		return parent;
	}

	/**
	 * The cascade item whose menu this is, or null.
	 */
	public MenuItem getParentItem() {
		return cascade;
	}

	/**
	 * The menu of the cascade item whose menu this is, or null.
	 */
	public Menu getParentMenu() {
		return cascade == null ? null : cascade.getParent();
	}

	public Shell getShell() {
		return parent.getShell();
	}

	/**
	 * Where a pop-up menu opens, in page coordinates.
	 */
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setLocation(Point location) {
		setLocation(location.x, location.y);
	}

	/**
	 * Opens a pop-up menu at its location, or hides the menu; only pop-up menus open this way.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			// Showing always goes to the adapter, at the location from setLocation (0, 0 if it was
			// never set).
			getAdapter().setVisible(true, x, y);
		} else if (this.visible) {
			getAdapter().setVisible(false);
		}
	}

	/**
	 * Whether the menu is open (a menu bar: whether it is set on its shell).
	 */
	public boolean getVisible() {
		if ((style & SWT.BAR) != 0) {
			// A menu bar gets no SWT.Show; it counts as visible while its shell holds it.
			return parent.getMenuBar() == this;
		}
		return visible;
	}

	public boolean isVisible() {
		return getVisible();
	}

	public void setEnabled(boolean enabled) {
		getAdapter().setEnabled(enabled);
	}

	/**
	 * Keeps track of the menu being open from the SWT.Show and SWT.Hide the adapter sends.
	 */
	@Override
	public void sendEvent(int eventType, Event event) {
		if (eventType == SWT.Show) {
			// Set before the listeners run, so getVisible inside a Show or Hide listener already
			// reports the new state.
			visible = true;
		} else if (eventType == SWT.Hide) {
			visible = false;
		}
		super.sendEvent(eventType, event);
	}

	/**
	 * Disposes the items, and takes the menu from its cascade item or shell.
	 */
	@Override
	protected void releaseWidget() {
		// Iterates a copy, because each item's release takes it out of items.
		for (MenuItem item : getItems()) {
			item.dispose();
		}
		// The cascade item may hold another menu by now; only a link back to this menu is cleared.
		if (cascade != null && cascade.menu == this) {
			cascade.menu = null;
		}
		if (parent != null && parent.getMenuBar() == this) {
			parent.setMenuBar(null);
		}
		super.releaseWidget();
	}
}

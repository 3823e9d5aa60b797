package org.eclipse.jface.action;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;

/**
 * Shows its items in a menu: a shell's menu bar (createMenuBar), or the drop-down menu of a
 * cascade item with its text when it is an item of another menu manager. An update that finds the
 * manager dirty makes the menu's items again from the items; adding to a sub-menu also marks the
 * menus above it dirty, so that updating the menu bar shows it.
 */
public class MenuManager extends ContributionManager implements IMenuManager {

	private String text;
	private String id;
	private IContributionManager parent;
	private Menu menu;

	public MenuManager() {
	}

	public MenuManager(String text) {
		this.text = text;
	}

	public MenuManager(String text, String id) {
		this.text = text;
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setParent(IContributionManager parent) {
		this.parent = parent;
	}

	/**
	 * The menu bar of the shell, made with the items on the first call; later calls return the same
	 * menu while it is not disposed.
	 */
	public Menu createMenuBar(Decorations parent) {
		if (menu == null || menu.isDisposed()) {
			menu = new Menu(parent, SWT.BAR);
			// Forced, because the new bar is empty however dirty the manager is.
			update(true);
		}
		return menu;
	}

	/**
	 * A cascade item with the text, opening a new drop-down menu with the items.
	 */
	public void fill(Menu parent, int index) {
		// -1 appends; the index constructor takes only a position within the parent's items.
		MenuItem item = index < 0 ? new MenuItem(parent, SWT.CASCADE) : new MenuItem(parent, SWT.CASCADE, index);
		item.setText(text);
		// A new drop-down on each fill: a parent's refill disposes the old cascade item together
		// with its menu.
		menu = new Menu(parent);
		item.setMenu(menu);
		// Forced, since the new drop-down is empty whether or not the manager is dirty.
		update(true);
	}

	/**
	 * A menu manager shows nothing in a tool bar.
	 */
	public void fill(ToolBar parent, int index) {
	}

	/**
	 * A menu manager shows nothing in a cool bar.
	 */
	public void fill(CoolBar parent, int index) {
	}

	@Override
	public void markDirty() {
		super.markDirty();
		// Passing dirty upward lets one update of the menu bar refill down to this sub-menu.
		if (parent != null) {
			parent.markDirty();
		}
	}

	public void update() {
		update(false);
	}

	/**
	 * Disposes the menu's items (with their sub-menus) and fills it from the items again.
	 */
	public void update(boolean force) {
		// Without a live menu the items are only kept; createMenuBar or fill shows them later.
		if (menu == null || menu.isDisposed() || !(force || dirty)) {
			return;
		}
		for (MenuItem item : menu.getItems()) {
			item.dispose();
		}
		dirty = false;
		for (IContributionItem item : items) {
			// -1 appends, so the menu shows the items in list order.
			item.fill(menu, -1);
		}
	}

	/**
	 * update(force) reaches the sub-menus too: a sub-menu's change marks this menu dirty, and a
	 * refill fills each sub-menu anew.
	 */
	public void updateAll(boolean force) {
		update(force);
	}
}

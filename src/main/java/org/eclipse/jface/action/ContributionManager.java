/*
 * Keeps items in the order they were added and marks the manager dirty on every add, remove or
 * clear, so a subclass's next update, as in CoolBarManager, rebuilds its widget instead of only
 * updating the items.
 */
package org.eclipse.jface.action;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items and the dirty flag; subclasses show the items in their widget in update.
 */
public abstract class ContributionManager implements IContributionManager {

	protected final List<IContributionItem> items = new ArrayList<IContributionItem>();
	protected boolean dirty;

	public void add(IAction action) {
		add(new ActionContributionItem(action));
	}

	public void add(IContributionItem item) {
		items.add(item);
		item.setParent(this);
		markDirty();
	}

	public void remove(IContributionItem item) {
		if (items.remove(item)) {
			item.setParent(null);
			markDirty();
		}
	}

	public void removeAll() {
		for (IContributionItem item : items) {
			item.setParent(null);
		}
		items.clear();
		markDirty();
	}

	/**
	 * Returns a new array, so changing it leaves the list untouched.
	 */
	public IContributionItem[] getItems() {
		return items.toArray(new IContributionItem[items.size()]);
	}

	public void markDirty() {
		dirty = true;
	}
}

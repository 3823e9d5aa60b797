package org.eclipse.jface.action;

/**
 * An ordered list of contribution items shown in a menu, tool bar or cool bar. Adding or removing
 * items marks the manager dirty; update then rebuilds its widgets.
 */
public interface IContributionManager {

	/**
	 * Adds the action as an ActionContributionItem.
	 */
	public void add(IAction action);

	/**
	 * Marks the manager dirty; the item appears only once update rebuilds the widgets.
	 */
	public void add(IContributionItem item);

	/**
	 * Also marks the manager dirty; the item's widgets go at the next update.
	 */
	public void remove(IContributionItem item);

	public void removeAll();

	public IContributionItem[] getItems();

	/**
	 * Makes the next update rebuild the widgets.
	 */
	public void markDirty();

	/**
	 * Rebuilds the widgets from the items when the manager is dirty or force is true; does nothing
	 * while the manager has no widget to show them in.
	 */
	public void update(boolean force);
}

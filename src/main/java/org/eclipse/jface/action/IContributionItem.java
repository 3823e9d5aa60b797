package org.eclipse.jface.action;

import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;

/**
 * An entry of a contribution manager; the manager asks it to make its widgets in the menu, tool
 * bar or cool bar it shows.
 */
public interface IContributionItem {

	/**
	 * Null when the item has no id.
	 */
	public String getId();

	/**
	 * Makes the item's widgets in the menu at the index, or at its end for -1.
	 */
	public void fill(Menu parent, int index);

	/**
	 * Makes the item's widgets in the tool bar at the index, or at its end for -1.
	 */
	public void fill(ToolBar parent, int index);

	/**
	 * Makes the item's widgets in the cool bar at the index, or at its end for -1.
	 */
	public void fill(CoolBar parent, int index);

	/**
	 * Brings the widgets made by fill up to date with what the item holds.
	 */
	public void update();

	/**
	 * Called by the manager the item is added to.
	 */
	public void setParent(IContributionManager parent);
}

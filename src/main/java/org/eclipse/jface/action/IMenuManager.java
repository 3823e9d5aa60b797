package org.eclipse.jface.action;

/**
 * A contribution manager shown as a menu; added to another menu manager it is a sub-menu.
 */
public interface IMenuManager extends IContributionManager, IContributionItem {

	/**
	 * Updates this menu and then each sub-menu, all the way down.
	 */
	public void updateAll(boolean force);
}

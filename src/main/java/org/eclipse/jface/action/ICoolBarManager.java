package org.eclipse.jface.action;

/**
 * A contribution manager shown as a cool bar; its items are tool bars (ToolBarContributionItem).
 */
public interface ICoolBarManager extends IContributionManager {

	/**
	 * Adds the tool bar as a ToolBarContributionItem without id.
	 */
	public void add(IToolBarManager toolBarManager);
}

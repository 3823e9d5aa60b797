package org.eclipse.ui.internal.provisional.presentations;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;

/**
 * Makes the tool bars that action bars put into the window's cool bar.
 */
public interface IActionBarPresentationFactory {

	/**
	 * The manager's tool bar shows only once its contribution item is in the cool bar.
	 */
	public IToolBarManager createToolBarManager();

	/**
	 * The cool bar item showing toolBarManager's tool bar.
	 */
	public IContributionItem createToolBarContributionItem(IToolBarManager toolBarManager, String id);
}

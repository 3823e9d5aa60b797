package org.eclipse.ui.internal;

import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * The window's own action bars: its menu bar manager, and a tool bar of its own in the window's
 * cool bar.
 */
public class WWinActionBars implements IActionBars {

	private IWorkbenchWindow window;

	private IToolBarManager toolBarManager;

	public WWinActionBars(IWorkbenchWindow window) {
		this.window = window;
	}

	/**
	 * Null when the window has no menu bar.
	 */
	public IMenuManager getMenuManager() {
		return window.getMenuManager();
	}

	/**
	 * Made and put into the cool bar on the first call.
	 */
	public IToolBarManager getToolBarManager() {
		ICoolBarManager coolBar = window.getCoolBarManager2();
		if (toolBarManager == null && coolBar != null) {
			toolBarManager = window.getActionBarPresentationFactory().createToolBarManager();
			// The item has a null id, unlike an editor's tool bar, which takes the editor's id. It
			// goes in at once, even while empty.
			coolBar.add(window.getActionBarPresentationFactory().createToolBarContributionItem(
					toolBarManager, null));
		}
		return toolBarManager;
	}

	/**
	 * Shows the changes of the window's menu bar and cool bar.
	 */
	public void updateActionBars() {
		if (window.getMenuManager() != null) {
			// false updates only what changed; true would rebuild every item.
			window.getMenuManager().updateAll(false);
		}
		if (window.getCoolBarManager2() != null) {
			// A window without a cool bar skips this step.
			window.getCoolBarManager2().update(false);
		}
	}
}

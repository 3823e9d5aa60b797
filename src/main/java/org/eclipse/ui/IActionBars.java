package org.eclipse.ui;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;

/**
 * The menu bar and tool bar a part or the window adds its actions to; updateActionBars shows
 * what was added.
 */
public interface IActionBars {

	public IMenuManager getMenuManager();

	/**
	 * Null when the window has no cool bar to show it in.
	 */
	public IToolBarManager getToolBarManager();

	/**
	 * Call this after adding contributions so that the bars show them.
	 */
	public void updateActionBars();
}

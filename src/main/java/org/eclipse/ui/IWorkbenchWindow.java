package org.eclipse.ui;

import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.internal.provisional.presentations.IActionBarPresentationFactory;

/**
 * The workbench's window: a shell holding one page, with the menu bar and cool bar that action
 * bars add to.
 */
public interface IWorkbenchWindow {

	/**
	 * The window's one page; the part service and selection service are this same page.
	 */
	public IWorkbenchPage getActivePage();

	/**
	 * The page, as the service that tells of its parts.
	 */
	public IPartService getPartService();

	/**
	 * The page, as the service that tells of its selections.
	 */
	public ISelectionService getSelectionService();

	/**
	 * The shell that holds the page, the menu bar and the cool bar.
	 */
	public Shell getShell();

	public IWorkbench getWorkbench();

	/**
	 * The menu bar's manager, or null without a menu bar.
	 */
	public MenuManager getMenuManager();

	/**
	 * The cool bar's manager, or null without a cool bar.
	 */
	public ICoolBarManager getCoolBarManager2();

	/**
	 * Makes the tool bars of action bars.
	 */
	public IActionBarPresentationFactory getActionBarPresentationFactory();

	/**
	 * Shows what action bars added to or removed from the menu bar and cool bar since the last
	 * update.
	 */
	public void updateActionBars();
}

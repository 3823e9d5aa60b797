/*
 * Extends the workbench site with a page's action bars and the registration of a context menu
 * under an id, together with the provider of its selection.
 */
package org.eclipse.ui.part;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;

/**
 * The site of a page inside a part.
 */
public interface IPageSite extends IWorkbenchSite {

	public IActionBars getActionBars();

	public void registerContextMenu(String menuId, MenuManager menuManager,
			ISelectionProvider selectionProvider);
}

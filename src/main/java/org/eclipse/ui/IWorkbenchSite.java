package org.eclipse.ui;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Shell;

/**
 * What a part or a page reaches of the workbench: its page, window and shell, and the selection
 * provider whose selections go to the page's selection listeners.
 */
public interface IWorkbenchSite {

	/**
	 * The page that holds the part.
	 */
	public IWorkbenchPage getPage();

	public ISelectionProvider getSelectionProvider();

	public Shell getShell();

	public IWorkbenchWindow getWorkbenchWindow();

	/**
	 * From then on, the provider's selections go to the page's selection listeners.
	 */
	public void setSelectionProvider(ISelectionProvider provider);
}

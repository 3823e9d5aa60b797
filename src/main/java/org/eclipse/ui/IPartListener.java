package org.eclipse.ui;

/**
 * Hears the parts of a page open, come to the top, become active and close.
 */
public interface IPartListener {

	public void partActivated(IWorkbenchPart part);

	/**
	 * The part came to the top of its stack, which does not make it active.
	 */
	public void partBroughtToTop(IWorkbenchPart part);

	public void partClosed(IWorkbenchPart part);

	public void partDeactivated(IWorkbenchPart part);

	public void partOpened(IWorkbenchPart part);
}

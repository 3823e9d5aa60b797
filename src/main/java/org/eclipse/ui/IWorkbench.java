package org.eclipse.ui;

/**
 * The workbench, got from PlatformUI.getWorkbench(): it has one window.
 */
public interface IWorkbench {

	/**
	 * The one window the workbench has, so callers never choose between windows.
	 */
	public IWorkbenchWindow getActiveWorkbenchWindow();

	/**
	 * The images that all parts share, looked up by symbolic name.
	 */
	public ISharedImages getSharedImages();
}

package org.eclipse.ui;

/**
 * Fills an editor's action bars (the class named by the editor's contributorClass). The page
 * makes one each time the editor becomes active, and disposes it with the editor's bars.
 */
public interface IEditorActionBarContributor {

	/**
	 * Adds the contributions to bars.
	 */
	public void init(IActionBars bars, IWorkbenchPage page);

	/**
	 * Tells the contributor which editor its actions now apply to.
	 */
	public void setActiveEditor(IEditorPart targetEditor);

	public void dispose();
}

package org.eclipse.ui;

/**
 * The site of a view.
 */
public interface IViewSite extends IWorkbenchPartSite {

	/**
	 * The bars that the view's actions are added to.
	 */
	public IActionBars getActionBars();

	/**
	 * Always null: a view is shown once per id.
	 */
	public String getSecondaryId();
}

package org.eclipse.ui;

/**
 * A part shown in a view folder of the perspective.
 */
public interface IViewPart extends IWorkbenchPart {

	/**
	 * The part's site as a view site; ViewPart gives getSite() cast to IViewSite.
	 */
	public IViewSite getViewSite();
}

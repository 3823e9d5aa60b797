package org.eclipse.ui.part;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;

/**
 * Base of an application's views: the page gives it its site, then calls createPartControl.
 */
public abstract class ViewPart extends WorkbenchPart implements IViewPart {

	public IViewSite getViewSite() {
		return (IViewSite) getSite();
	}

	/**
	 * The page calls this before createPartControl; getViewSite casts what is set here.
	 */
	public void setViewSite(IViewSite site) {
		setSite(site);
	}
}

package org.eclipse.ui;

import org.eclipse.swt.widgets.Composite;

/**
 * A view or an editor, shown in a tab of the page: the page gives it a site, then lets it build
 * its controls in the tab's composite.
 */
public interface IWorkbenchPart {

	/**
	 * The listener hears the part's property changes, such as PROP_DIRTY from an editor.
	 */
	public void addPropertyListener(IPropertyListener listener);

	/**
	 * Builds the part's controls in parent.
	 */
	public void createPartControl(Composite parent);

	/**
	 * Called when the part's tab is closed.
	 */
	public void dispose();

	/**
	 * The site the page gave the part before it called createPartControl.
	 */
	public IWorkbenchPartSite getSite();

	public void removePropertyListener(IPropertyListener listener);
}

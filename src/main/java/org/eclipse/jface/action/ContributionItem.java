package org.eclipse.jface.action;

import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;

/**
 * Base of contribution items: an id; each fill makes nothing and update does nothing, for
 * subclasses to override what they show.
 */
public abstract class ContributionItem implements IContributionItem {

	private String id;

	protected ContributionItem() {
	}

	/**
	 * The id is fixed at construction; there is no setter.
	 */
	protected ContributionItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * These items do not need their manager.
	 */
	public void setParent(IContributionManager parent) {
	}

	/**
	 * Makes nothing; subclasses override the fill for the widgets they can show in.
	 */
	public void fill(Menu parent, int index) {
	}

	public void fill(ToolBar parent, int index) {
	}

	public void fill(CoolBar parent, int index) {
	}

	/**
	 * CoolBarManager calls this on an update that neither rebuilds nor is forced.
	 */
	public void update() {
	}
}

package org.eclipse.jface.action;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.CoolItem;

/**
 * Shows a tool bar manager's tool bar in a cool item of a cool bar.
 */
public class ToolBarContributionItem extends ContributionItem {

	private final ToolBarManager toolBarManager;

	/**
	 * toolBarManager is a ToolBarManager.
	 */
	public ToolBarContributionItem(IToolBarManager toolBarManager, String id) {
		super(id);
		// Any other IToolBarManager throws ClassCastException here.
		this.toolBarManager = (ToolBarManager) toolBarManager;
	}

	/**
	 * A cool item holding the tool bar, which the manager makes in the cool bar.
	 */
	@Override
	public void fill(CoolBar parent, int index) {
		CoolItem item = index < 0 ? new CoolItem(parent, SWT.NONE) : new CoolItem(parent, SWT.NONE, index);
		// The tool bar is made as a child of the cool bar; later fills reuse it while it is not
		// disposed.
		item.setControl(toolBarManager.createControl(parent));
	}

	/**
	 * Updates the tool bar's items if its manager is dirty.
	 */
	@Override
	public void update() {
		toolBarManager.update(false);
	}
}

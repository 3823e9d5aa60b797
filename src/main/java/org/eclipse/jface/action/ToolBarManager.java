package org.eclipse.jface.action;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Shows its items in a tool bar; an update that finds the manager dirty makes the bar's items
 * again from the items.
 */
public class ToolBarManager extends ContributionManager implements IToolBarManager {

	private final int style;
	private ToolBar toolBar;

	/**
	 * style is the tool bar's (SWT.FLAT...).
	 */
	public ToolBarManager(int style) {
		this.style = style;
	}

	/**
	 * The tool bar in the parent, made with the items on the first call, and again once it is
	 * disposed.
	 */
	public ToolBar createControl(Composite parent) {
		if (toolBar == null || toolBar.isDisposed()) {
			toolBar = new ToolBar(parent, style);
			// Forced, since the new bar is empty however dirty the manager is.
			update(true);
		}
		return toolBar;
	}

	/**
	 * The tool bar, or null before it is made.
	 */
	public ToolBar getControl() {
		return toolBar;
	}

	public void update(boolean force) {
		// Before createControl there is no bar: the items are only kept until it is made.
		if (toolBar == null || toolBar.isDisposed() || !(force || dirty)) {
			return;
		}
		for (ToolItem item : toolBar.getItems()) {
			item.dispose();
		}
		dirty = false;
		for (IContributionItem item : items) {
			// -1 appends, so the tool items follow the list order.
			item.fill(toolBar, -1);
		}
	}
}

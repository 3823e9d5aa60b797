package org.eclipse.jface.action;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.CoolItem;

/**
 * Shows its items, tool bars, in a cool bar. An update that finds the manager dirty makes the cool
 * items (and their tool bars) again; otherwise it updates each tool bar.
 */
public class CoolBarManager extends ContributionManager implements ICoolBarManager {

	private final int style;
	private CoolBar coolBar;

	/**
	 * style is the cool bar's (SWT.FLAT...).
	 */
	public CoolBarManager(int style) {
		this.style = style;
	}

	public void add(IToolBarManager toolBarManager) {
		add(new ToolBarContributionItem(toolBarManager, null));
	}

	/**
	 * The cool bar in the parent, made with the items on the first call, and again once it is
	 * disposed.
	 */
	public CoolBar createControl(Composite parent) {
		if (coolBar == null || coolBar.isDisposed()) {
			coolBar = new CoolBar(parent, style);
			// Forced, so a new cool bar gets its items even when the manager is not dirty.
			update(true);
		}
		return coolBar;
	}

	/**
	 * The cool bar, or null before it is made.
	 */
	public CoolBar getControl() {
		return coolBar;
	}

	public void update(boolean force) {
		// Changes made before the cool bar exists keep the manager dirty; createControl shows
		// them.
		if (coolBar == null || coolBar.isDisposed()) {
			return;
		}
		// Neither forced nor dirty: the cool items stay, and each item only refreshes.
		if (!(force || dirty)) {
			for (IContributionItem item : items) {
				item.update();
			}
			return;
		}
		// Each control is disposed as well, since disposing a cool item leaves its control alive.
		for (CoolItem item : coolBar.getItems()) {
			Control control = item.getControl();
			item.dispose();
			if (control != null) {
				control.dispose();
			}
		}
		dirty = false;
		for (IContributionItem item : items) {
			// -1 appends each item in list order.
			item.fill(coolBar, -1);
		}
	}
}

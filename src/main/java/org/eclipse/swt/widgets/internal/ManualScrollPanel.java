/*
 * A ManualModeScrollPanel that each of its three constructors switches into manual mode through
 * init, right after the superclass constructor runs.
 */
package org.eclipse.swt.widgets.internal;

import com.google.gwt.user.client.ui.CustomScrollPanel;
import com.google.gwt.user.client.ui.ManualModeScrollPanel;
import com.google.gwt.user.client.ui.Widget;

public class ManualScrollPanel extends ManualModeScrollPanel{
	
	public ManualScrollPanel() {
		super();
		init();
	}

	public ManualScrollPanel(CustomScrollPanel.Resources resources) {
		super(resources);
		init();
	}

	public ManualScrollPanel(Widget child) {
		super(child);
		init();
	}

	private void init() {
		setManual(true);
	}
}

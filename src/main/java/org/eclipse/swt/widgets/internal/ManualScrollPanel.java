package org.eclipse.swt.widgets.internal;

import com.google.gwt.user.client.ui.CustomScrollPanel;
import com.google.gwt.user.client.ui.CustomScrollPanel1;
import com.google.gwt.user.client.ui.Widget;

/**
 * Scroll panel that is always in manual mode, whatever constructor is used.
 */
public class ManualScrollPanel extends CustomScrollPanel1{
	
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

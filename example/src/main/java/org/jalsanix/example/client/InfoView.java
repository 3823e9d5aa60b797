package org.jalsanix.example.client;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.part.ViewPart;

/**
 * Says how to use the example, in the words of the default preferences.
 */
public class InfoView extends ViewPart {

	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		Label label = new Label(parent, SWT.WRAP);
		// Shows the "greeting" preference; SWT.WRAP breaks it to the width of the view.
		label.setText(AbstractUIPlugin.getPreferenceStore2().getString("greeting"));
	}
}

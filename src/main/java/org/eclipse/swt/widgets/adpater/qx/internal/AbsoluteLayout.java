/*
 * A canvas layout whose renderLayout override only delegates to QxCanvasLayout, adding no
 * behaviour.
 */
package org.eclipse.swt.widgets.adpater.qx.internal;

import org.jalsanix.qx.wrapper.ui.layout.QxCanvasLayout;

public class AbsoluteLayout extends QxCanvasLayout{

	@Override
	public void renderLayout(int availWidth, int availHeight) {
		super.renderLayout(availWidth, availHeight);
	}

}

package org.eclipse.swt.widgets.internal;

import com.google.gwt.user.client.ui.Widget;

import org.eclipse.swt.widgets.Control;

/**
 * Helpers for the GWT widgets that hold SWT controls.
 */
public class WidgetUtils {

	/**
	 * Gives the GWT widget the pixel size (a popup gives it to its child), and the control, when not
	 * null, the same size; negative values are taken as 0.
	 */
	public static void setSize(Control control, Widget widget, int width, int height) {
		// Clamped before use, so -5 by 20 becomes 0 by 20.
		width = Math.max(0, width);
		height = Math.max(0, height);
		widget.setPixelSize(width, height);
		// A disposed control is skipped, but the widget is still sized.
		if (control != null && !control.isDisposed()) {
			control.setSize(width, height);
		}
	}
}

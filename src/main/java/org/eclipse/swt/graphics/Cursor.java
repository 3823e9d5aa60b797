package org.eclipse.swt.graphics;

import org.eclipse.swt.SWT;

/**
 * A mouse cursor; its handle is the CSS cursor name the adapters set on the native widget.
 */
public final class Cursor {

	/**
	 * Indexed by the SWT.CURSOR_ constant, so the order must match those constants.
	 */
	private static final String[] CSS_NAMES = { "default", "wait", "crosshair", "progress", "help", "move",
			"nesw-resize", "ns-resize", "nwse-resize", "ew-resize", "n-resize", "s-resize", "e-resize", "w-resize",
			"ne-resize", "se-resize", "sw-resize", "nw-resize", "default", "text", "not-allowed", "pointer" };

	/**
	 * The CSS cursor name.
	 */
	public String handle;

	/**
	 * style is one of the SWT.CURSOR_ constants; any other value gives the arrow.
	 */
	public Cursor(Device device, int style) {
		// Negative or too large styles fall back to the arrow instead of throwing.
		handle = style >= 0 && style < CSS_NAMES.length ? CSS_NAMES[style] : CSS_NAMES[SWT.CURSOR_ARROW];
	}
}

package org.eclipse.swt.graphics;

import org.eltevik.gef.ui.graph.GGraphics;

/**
 * What a GC starts from: the graphics it draws on (hwnd) and, where set, the drawable's font and
 * colors.
 */
public final class GCData {
	/**
	 * Despite its name, hwnd holds the GGraphics that the GC draws on.
	 */
	public GGraphics hwnd;
	/**
	 * font, foreground and background stay null unless the drawable sets them.
	 */
	public Font font;
	public Color foreground;
	public Color background;
}

package org.jalsanix.qx.wrapper.util.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A qooxdoo bounds map {left, top, width, height}, as LayoutItem.getBounds() returns it.
 */
public class QxBounds extends JavaScriptObject {

	protected QxBounds() {
	}

	/**
	 * | 0 makes a whole 32-bit int: 10.7 gives 10, -2.5 gives -2, and a missing key gives 0.
	 */
	public final native int getLeft() /*-{
		return this.left | 0;
	}-*/;

	public final native int getTop() /*-{
		return this.top | 0;
	}-*/;

	public final native int getWidth() /*-{
		return this.width | 0;
	}-*/;

	public final native int getHeight() /*-{
		return this.height | 0;
	}-*/;
}

package org.jalsanix.qx.wrapper.util.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A qooxdoo size map {width, height}, as Widget.getInnerSize() returns it.
 */
public class QxSize extends JavaScriptObject {

	protected QxSize() {
	}

	/**
	 * | 0 as in QxBounds: a fractional width is truncated, and a missing one gives 0.
	 */
	public final native int getWidth() /*-{
		return this.width | 0;
	}-*/;

	public final native int getHeight() /*-{
		return this.height | 0;
	}-*/;
}

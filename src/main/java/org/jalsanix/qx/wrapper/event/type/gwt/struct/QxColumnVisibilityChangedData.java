package org.jalsanix.qx.wrapper.event.type.gwt.struct;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The data map of a column model's visibilityChanged and visibilityChangedPre events:
 * {col, visible}.
 */
public class QxColumnVisibilityChangedData extends JavaScriptObject {

	/**
	 * Overlay on the native map. isVisible coerces with !!, so a missing or undefined visible
	 * field reads as false.
	 */
	protected QxColumnVisibilityChangedData() {
	}

	/**
	 * The model index of the column whose visibility changed.
	 */
	public final native int getCol() /*-{
		return this.col;
	}-*/;

	/**
	 * Whether the column is now visible.
	 */
	public final native boolean isVisible() /*-{
		return !!this.visible;
	}-*/;

}

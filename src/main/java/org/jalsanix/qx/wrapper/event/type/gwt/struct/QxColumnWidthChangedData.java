package org.jalsanix.qx.wrapper.event.type.gwt.struct;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The data map of a column model's widthChanged event: {col, newWidth, oldWidth}.
 */
public class QxColumnWidthChangedData extends JavaScriptObject {

	/**
	 * Overlay type; instances exist only as the native data map of the event, cast to this class.
	 */
	protected QxColumnWidthChangedData() {
	}

	/**
	 * The model index of the column whose width changed.
	 */
	public final native int getCol() /*-{
		return this.col;
	}-*/;

	/**
	 * The new width of the column, in pixels.
	 */
	public final native int getNewWidth() /*-{
		return this.newWidth;
	}-*/;

	/**
	 * The old width of the column, in pixels.
	 */
	public final native int getOldWidth() /*-{
		return this.oldWidth;
	}-*/;

}

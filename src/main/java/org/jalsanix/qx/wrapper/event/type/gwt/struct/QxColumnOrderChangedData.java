package org.jalsanix.qx.wrapper.event.type.gwt.struct;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The data map of a column model's orderChanged event: {col, fromOverXPos, toOverXPos}.
 */
public class QxColumnOrderChangedData extends JavaScriptObject {

	/**
	 * Overlay on the native map; the protected empty constructor keeps Java code from
	 * instantiating it.
	 */
	protected QxColumnOrderChangedData() {
	}

	/**
	 * The model index of the column that was moved.
	 */
	public final native int getCol() /*-{
		return this.col;
	}-*/;

	/**
	 * The old overall x position of the column.
	 */
	public final native int getFromOverXPos() /*-{
		return this.fromOverXPos;
	}-*/;

	/**
	 * The new overall x position of the column.
	 */
	public final native int getToOverXPos() /*-{
		return this.toOverXPos;
	}-*/;

}

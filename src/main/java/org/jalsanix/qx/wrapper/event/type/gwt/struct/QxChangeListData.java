package org.jalsanix.qx.wrapper.event.type.gwt.struct;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * The data map of a qx.data.Array change event: {start, end, type, added, removed}.
 */
public class QxChangeListData extends JavaScriptObject {

	/**
	 * GWT overlay types need an empty protected constructor; instances are cast from native data
	 * maps, never made with new.
	 */
	protected QxChangeListData() {
	}

	/**
	 * The index where the change starts.
	 */
	public final native int getStart() /*-{
		return this.start;
	}-*/;

	/**
	 * The index where the change ends.
	 */
	public final native int getEnd() /*-{
		return this.end;
	}-*/;

	/**
	 * The kind of change: "add", "remove", "order" or "add/remove".
	 */
	public final native String getType() /*-{
		return this.type;
	}-*/;

	/**
	 * The items that were added.
	 */
	public final native QxArray<Object> getAdded() /*-{
		return this.added;
	}-*/;

	/**
	 * The items that were removed.
	 */
	public final native QxArray<Object> getRemoved() /*-{
		return this.removed;
	}-*/;

}

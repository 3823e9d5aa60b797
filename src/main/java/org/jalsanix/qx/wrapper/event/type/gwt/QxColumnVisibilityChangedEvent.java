/*
 * Wraps a native column-visibility change event, and dispatch forwards it to a
 * QxColumnVisibilityChangedHandler. Both data accessors read values straight from the native event
 * through JSNI and expose them as QxColumnVisibilityChangedData overlays.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.struct.QxColumnVisibilityChangedData;

public class QxColumnVisibilityChangedEvent
		extends QxDataEvent<QxColumnVisibilityChangedHandler, QxColumnVisibilityChangedData> {

	/**
	 * Separate from QxColumnVisibilityChangedPreEvent.TYPE, so the two visibility events reach
	 * different handlers even though they carry the same data type.
	 */
	public static final Type<QxColumnVisibilityChangedHandler> TYPE = new Type<>();

	public QxColumnVisibilityChangedEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxColumnVisibilityChangedHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxColumnVisibilityChangedHandler> getAssociatedType() {
		return TYPE;
	}

	/**
	 * Returns the native event's data map as a QxColumnVisibilityChangedData overlay.
	 */
	@Override
	public native QxColumnVisibilityChangedData getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	@Override
	public native QxColumnVisibilityChangedData getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}

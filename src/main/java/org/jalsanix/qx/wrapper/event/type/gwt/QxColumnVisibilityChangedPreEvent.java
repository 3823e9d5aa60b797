/*
 * Built like the other visibility event but with its own TYPE and handler. dispatch calls a
 * QxColumnVisibilityChangedPreHandler, and getData and getOldData read the native event's values
 * through JSNI as QxColumnVisibilityChangedData overlays.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.struct.QxColumnVisibilityChangedData;

public class QxColumnVisibilityChangedPreEvent
		extends QxDataEvent<QxColumnVisibilityChangedPreHandler, QxColumnVisibilityChangedData> {

	/**
	 * This Type instance is distinct from QxColumnVisibilityChangedEvent.TYPE, so handlers for
	 * this event never receive the other one, despite the shared payload type.
	 */
	public static final Type<QxColumnVisibilityChangedPreHandler> TYPE = new Type<>();

	public QxColumnVisibilityChangedPreEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxColumnVisibilityChangedPreHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxColumnVisibilityChangedPreHandler> getAssociatedType() {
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

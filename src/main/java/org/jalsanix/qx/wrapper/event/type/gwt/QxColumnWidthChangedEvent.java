/*
 * Wraps a native column-width change event, and dispatch forwards it to a
 * QxColumnWidthChangedHandler. getData and getOldData call the native event's accessors through
 * JSNI and return their results as QxColumnWidthChangedData overlays.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.struct.QxColumnWidthChangedData;

public class QxColumnWidthChangedEvent extends QxDataEvent<QxColumnWidthChangedHandler, QxColumnWidthChangedData> {

	public static final Type<QxColumnWidthChangedHandler> TYPE = new Type<>();

	public QxColumnWidthChangedEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxColumnWidthChangedHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxColumnWidthChangedHandler> getAssociatedType() {
		return TYPE;
	}

	/**
	 * Returns the native event's data map as a QxColumnWidthChangedData overlay.
	 */
	@Override
	public native QxColumnWidthChangedData getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	/**
	 * Reads the previous value from the same wrapped native event; like getData, the native result
	 * is returned as the overlay without conversion.
	 */
	@Override
	public native QxColumnWidthChangedData getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}

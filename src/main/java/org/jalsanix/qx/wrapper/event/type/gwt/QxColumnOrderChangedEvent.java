/*
 * Wraps a native column-order change event. dispatch forwards it to a QxColumnOrderChangedHandler.
 * getData and getOldData read the native event's current and previous data through JSNI and return
 * them as QxColumnOrderChangedData overlays.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.struct.QxColumnOrderChangedData;

public class QxColumnOrderChangedEvent extends QxDataEvent<QxColumnOrderChangedHandler, QxColumnOrderChangedData> {

	public static final Type<QxColumnOrderChangedHandler> TYPE = new Type<>();

	public QxColumnOrderChangedEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxColumnOrderChangedHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxColumnOrderChangedHandler> getAssociatedType() {
		return TYPE;
	}

	/**
	 * Returns the native event's data map as a QxColumnOrderChangedData overlay.
	 */
	@Override
	public native QxColumnOrderChangedData getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	/**
	 * Previous-value counterpart of getData: it calls getOldData on the same native event and
	 * returns the result as the overlay type with no conversion.
	 */
	@Override
	public native QxColumnOrderChangedData getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}

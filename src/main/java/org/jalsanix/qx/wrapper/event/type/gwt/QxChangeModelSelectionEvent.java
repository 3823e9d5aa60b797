/*
 * Adapts a native model-selection change into a GWT event whose data and old data are arrays of
 * untyped model items. Instances come from _create or the constructor; the event bus then calls
 * dispatch for each QxChangeModelSelectionHandler registered under TYPE. Handlers read the arrays
 * from the native event on demand.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxChangeModelSelectionEvent extends QxDataEvent<QxChangeModelSelectionHandler,QxArray<Object>> {

	/**
	 * Shared registration key; handlers must be added under this instance to receive the event.
	 */
	public static final GwtEvent.Type<QxChangeModelSelectionHandler> TYPE = new GwtEvent.Type<QxChangeModelSelectionHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxChangeModelSelectionEvent _create(JavaScriptObject nativeEvent) {
		return new QxChangeModelSelectionEvent(nativeEvent);
	}

	public QxChangeModelSelectionEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

 	@Override
	protected void dispatch(QxChangeModelSelectionHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeModelSelectionHandler> getAssociatedType() {
		return TYPE;
	}
 	
 	/**
 	 * Every call reads the array again from the native event; this object stores no copy of it.
 	 */
 	@Override
	public QxArray<Object> getData() {
		return native_getData();
	}

	/**
	 * Returns the native event's getData() result typed as QxArray, with no element conversion in
	 * this method.
	 */
	private native QxArray<Object> native_getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	@Override
	public QxArray<Object> getOldData() {
		return native_getOldData();
	}

	/**
	 * Reads the previous selection the same way, through the native event's getOldData().
	 */
	private native QxArray<Object> native_getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}

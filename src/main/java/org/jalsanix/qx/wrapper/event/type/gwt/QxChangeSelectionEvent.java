/*
 * Adapts a native selection change into a GWT event whose data and old data are arrays of items
 * typed T. A single raw TYPE and the unchecked _getType let every T share one registration key.
 * Instances come from _create or the constructor. Handlers read the arrays lazily through JSNI.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxChangeSelectionEvent<T extends IQxObject> extends QxDataEvent<QxChangeSelectionHandler<T>, QxArray<T>> {
	
	/**
	 * Hands the raw TYPE to callers as the key for their own T; the cast is unchecked, so nothing
	 * enforces that the arrays really hold T.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	public static <T extends IQxObject> GwtEvent.Type<QxChangeSelectionHandler<T>> _getType() {
		return TYPE;
	}
	
	/**
	 * Raw because one static field cannot carry the per-instance type parameter T.
	 */
	public static final GwtEvent.Type TYPE = new GwtEvent.Type();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static <T extends IQxObject> QxChangeSelectionEvent<T> _create(JavaScriptObject nativeEvent) {
		return new QxChangeSelectionEvent<T>(nativeEvent);
	}

	public QxChangeSelectionEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeSelectionHandler<T> handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeSelectionHandler<T>> getAssociatedType() {
		return TYPE;
	}
 
	/**
	 * Each call reads the array again from the native event; nothing is cached here.
	 */
	@Override
	public QxArray<T> getData() {
		return native_getData();
	}

	/**
	 * Returns the native getData() result typed as QxArray<T> without converting or checking its
	 * elements.
	 */
	private native QxArray<T> native_getData() /*-{
	   	return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();	
	}-*/;

	@Override
	public QxArray<T> getOldData() {
		return native_getOldData();
	}

	/**
	 * Reads the previous selection through the native event's getOldData(), also unchecked against
	 * T.
	 */
	private native QxArray<T> native_getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}

package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.struct.QxColumnVisibilityMenuData;

/**
 * Carries QxColumnVisibilityMenuData, the same payload type as the end event, but registered under
 * its own TYPE.
 */
public class QxColumnVisibilityMenuCreateStartEvent
		extends QxDataEvent<QxColumnVisibilityMenuCreateStartHandler, QxColumnVisibilityMenuData> {

	public static final Type<QxColumnVisibilityMenuCreateStartHandler> TYPE = new Type<>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxColumnVisibilityMenuCreateStartEvent createInstance(JavaScriptObject nativeEvent) {
		return new QxColumnVisibilityMenuCreateStartEvent(nativeEvent);
	}

	public QxColumnVisibilityMenuCreateStartEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxColumnVisibilityMenuCreateStartHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxColumnVisibilityMenuCreateStartHandler> getAssociatedType() {
		return TYPE;
	}

	/**
	 * Returns the native event's data map as a QxColumnVisibilityMenuData overlay.
	 */
	@Override
	public native QxColumnVisibilityMenuData getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	/**
	 * Same conversion as getData, applied to the native event's old data.
	 */
	@Override
	public native QxColumnVisibilityMenuData getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}

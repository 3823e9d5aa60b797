package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

/**
 * Fired when the width of a table has changed (qooxdoo "tableWidthChanged").
 */
public class QxTableWidthChangedEvent extends QxEvent<QxTableWidthChangedHandler> {

	/**
	 * This event has no data accessor; handlers that need more than the notification read the
	 * native event.
	 */
	public static final Type<QxTableWidthChangedHandler> TYPE = new Type<QxTableWidthChangedHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxTableWidthChangedEvent createInstance(JavaScriptObject nativeEvent) {
		// Named createInstance, unlike the _create factories of the press and release events;
		// callers from native code must use this name.
		return new QxTableWidthChangedEvent(nativeEvent);
	}

	public QxTableWidthChangedEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxTableWidthChangedHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxTableWidthChangedHandler> getAssociatedType() {
		return TYPE;
	}

}

package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

/**
 * Fired when a repeat button is released (qooxdoo "release").
 */
public class QxReleaseEvent extends QxEvent<QxReleaseHandler> {

	/**
	 * Separate key from QxPressEvent, so a press handler is never called on release.
	 */
	public static final Type<QxReleaseHandler> TYPE = new Type<QxReleaseHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxReleaseEvent _create(JavaScriptObject nativeEvent) {
		// Same factory shape as QxPressEvent._create, so native listeners build press and release
		// events alike.
		return new QxReleaseEvent(nativeEvent);
	}

	public QxReleaseEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxReleaseHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxReleaseHandler> getAssociatedType() {
		return TYPE;
	}

}

package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

/**
 * Fired when a repeat button is pressed (qooxdoo "press").
 */
public class QxPressEvent extends QxEvent<QxPressHandler> {

	/**
	 * Handlers registered under this key receive press events only; release events use
	 * QxReleaseEvent's own key.
	 */
	public static final Type<QxPressHandler> TYPE = new Type<QxPressHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxPressEvent _create(JavaScriptObject nativeEvent) {
		// Public and static so native code can build the event from only the native object.
		return new QxPressEvent(nativeEvent);
	}

	public QxPressEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxPressHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxPressHandler> getAssociatedType() {
		return TYPE;
	}

}

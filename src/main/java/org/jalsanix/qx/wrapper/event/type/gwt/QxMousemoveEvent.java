/*
 * Wraps a native mousemove as a GWT event that carries the button, the document position and the
 * modifier keys from QxMouseEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired when the mouse moves over a widget (qooxdoo "mousemove").
 */
public class QxMousemoveEvent extends QxMouseEvent<QxMousemoveHandler> {

	public static final Type<QxMousemoveHandler> TYPE = new Type<QxMousemoveHandler>();

	public QxMousemoveEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxMousemoveHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxMousemoveHandler> getAssociatedType() {
		// Must be the same TYPE the handlers were added with, or fireEvent finds none of them.
		return TYPE;
	}

}

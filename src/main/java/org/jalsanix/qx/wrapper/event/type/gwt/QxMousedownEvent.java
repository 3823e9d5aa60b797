/*
 * Wraps a native mousedown as a GWT event. The HandlerManager behind fireEvent picks handlers by
 * the TYPE that getAssociatedType returns, then calls dispatch for each.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired when a mouse button is pressed (qooxdoo "mousedown").
 */
public class QxMousedownEvent extends QxMouseEvent<QxMousedownHandler> {

	/**
	 * Static, so every instance reports the key that handlers were registered under.
	 */
	public static final Type<QxMousedownHandler> TYPE = new Type<QxMousedownHandler>();

	public QxMousedownEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxMousedownHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxMousedownHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Carries a native qooxdoo mouseup event through GWT's handler system; the bus calls dispatch for
 * handlers registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired when a mouse button is released (qooxdoo "mouseup").
 */
public class QxMouseupEvent extends QxMouseEvent<QxMouseupHandler> {

	/**
	 * One static key shared by every instance; getAssociatedType returns it, so only mouseup
	 * handlers receive this event.
	 */
	public static final Type<QxMouseupHandler> TYPE = new Type<QxMouseupHandler>();

	public QxMouseupEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxMouseupHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxMouseupHandler> getAssociatedType() {
		return TYPE;
	}

}

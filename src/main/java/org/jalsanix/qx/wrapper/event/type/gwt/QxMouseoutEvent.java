/*
 * Carries a native qooxdoo mouseout event through GWT's handler system; the bus calls dispatch for
 * handlers registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired when the mouse leaves a widget (qooxdoo "mouseout").
 */
public class QxMouseoutEvent extends QxMouseEvent<QxMouseoutHandler> {

	/**
	 * One static key shared by every instance; getAssociatedType returns it, so only mouseout
	 * handlers receive this event.
	 */
	public static final Type<QxMouseoutHandler> TYPE = new Type<QxMouseoutHandler>();

	public QxMouseoutEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxMouseoutHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxMouseoutHandler> getAssociatedType() {
		return TYPE;
	}

}

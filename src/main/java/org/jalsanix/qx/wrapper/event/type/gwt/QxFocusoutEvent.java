/*
 * Wraps the given native event object on the focus event base and delivers it to QxFocusoutHandler
 * callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxFocusoutEvent extends org.jalsanix.qx.wrapper.event.type.QxFocusEvent<QxFocusoutHandler> {

	/**
	 * One static key shared by every QxFocusoutEvent, returned by getAssociatedType for handler
	 * lookup.
	 */
	public static final Type<QxFocusoutHandler> TYPE = new Type<QxFocusoutHandler>();

	public QxFocusoutEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxFocusoutHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxFocusoutHandler> getAssociatedType() {
		return TYPE;
	}

}

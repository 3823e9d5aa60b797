/*
 * Wraps the given native event object on the focus event base and delivers it to QxFocusinHandler
 * callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxFocusinEvent extends org.jalsanix.qx.wrapper.event.type.QxFocusEvent<QxFocusinHandler> {

	/**
	 * One static key shared by every QxFocusinEvent, returned by getAssociatedType for handler
	 * lookup.
	 */
	public static final Type<QxFocusinHandler> TYPE = new Type<QxFocusinHandler>();

	public QxFocusinEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxFocusinHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxFocusinHandler> getAssociatedType() {
		return TYPE;
	}

}

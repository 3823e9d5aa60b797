/*
 * Wraps the given native event object on the focus event base and delivers it to QxKeyinputHandler
 * callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxKeyinputEvent extends org.jalsanix.qx.wrapper.event.type.QxFocusEvent<QxKeyinputHandler> {

	/**
	 * One static key shared by every QxKeyinputEvent, returned by getAssociatedType for handler
	 * lookup.
	 */
	public static final Type<QxKeyinputHandler> TYPE = new Type<QxKeyinputHandler>();

	public QxKeyinputEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxKeyinputHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxKeyinputHandler> getAssociatedType() {
		return TYPE;
	}

}

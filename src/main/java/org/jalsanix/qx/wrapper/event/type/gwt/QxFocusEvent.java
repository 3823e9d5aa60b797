/*
 * Wraps the given native event object and delivers it to QxFocusHandler callbacks through
 * dispatch.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The base class must be written fully qualified because it has the same simple name as this
 * class.
 */
public class QxFocusEvent extends org.jalsanix.qx.wrapper.event.type.QxFocusEvent<QxFocusHandler> {

	public static final Type<QxFocusHandler> TYPE = new Type<QxFocusHandler>();

	public QxFocusEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxFocusHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxFocusHandler> getAssociatedType() {
		return TYPE;
	}

}

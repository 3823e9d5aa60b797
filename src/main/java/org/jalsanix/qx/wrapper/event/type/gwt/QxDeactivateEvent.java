/*
 * Wraps a native deactivate event on the focus event base class; dispatch passes it to a
 * QxDeactivateHandler, and TYPE is the registration key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDeactivateEvent extends org.jalsanix.qx.wrapper.event.type.QxFocusEvent<QxDeactivateHandler> {

	public static final Type<QxDeactivateHandler> TYPE = new Type<>();

	public QxDeactivateEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxDeactivateHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDeactivateHandler> getAssociatedType() {
		return TYPE;
	}

}

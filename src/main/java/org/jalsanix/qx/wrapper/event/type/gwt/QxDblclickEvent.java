/*
 * Wraps a native double-click event on top of QxMouseEvent; dispatch passes it to a
 * QxDblclickHandler, and TYPE is the shared registration key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

public class QxDblclickEvent extends QxMouseEvent<QxDblclickHandler> {

	public static final Type<QxDblclickHandler> TYPE = new Type<>();

	public QxDblclickEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxDblclickHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDblclickHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps a native dialog-cancel event with no payload accessors; dispatch hands it to a
 * QxDialogcancelHandler, and TYPE is the key handlers register under.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxDialogcancelEvent extends QxEvent<QxDialogcancelHandler> {

	public static final Type<QxDialogcancelHandler> TYPE = new Type<>();

	public QxDialogcancelEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxDialogcancelHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDialogcancelHandler> getAssociatedType() {
		return TYPE;
	}

}

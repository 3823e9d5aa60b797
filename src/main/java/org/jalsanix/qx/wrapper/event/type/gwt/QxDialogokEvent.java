/*
 * Wraps a native dialog-ok event with no payload accessors; dispatch hands it to a
 * QxDialogokHandler, and TYPE is the shared registration key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxDialogokEvent extends QxEvent<QxDialogokHandler> {

	public static final Type<QxDialogokHandler> TYPE = new Type<>();

	public QxDialogokEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxDialogokHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDialogokHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps a native close event for GWT handling: dispatch hands the wrapper to a QxCloseHandler, and
 * getAssociatedType returns the shared TYPE key that handlers register under.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxCloseEvent extends QxEvent<QxCloseHandler> {

	public static final Type<QxCloseHandler> TYPE = new Type<>();

	public QxCloseEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxCloseHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxCloseHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps a native complete event with no data accessors: dispatch passes it to a QxCompleteHandler,
 * and TYPE is the shared registration key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxCompleteEvent extends QxEvent<QxCompleteHandler> {

	public static final Type<QxCompleteHandler> TYPE = new Type<>();

	public QxCompleteEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxCompleteHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxCompleteHandler> getAssociatedType() {
		return TYPE;
	}

}

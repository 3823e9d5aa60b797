/*
 * Wraps a native disappear event with no payload accessors; dispatch hands it to a
 * QxDisappearHandler, and TYPE is the shared registration key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxDisappearEvent extends QxEvent<QxDisappearHandler> {

	public static final Type<QxDisappearHandler> TYPE = new Type<>();

	public QxDisappearEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxDisappearHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDisappearHandler> getAssociatedType() {
		return TYPE;
	}

}

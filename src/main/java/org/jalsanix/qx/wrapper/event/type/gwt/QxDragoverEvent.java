/*
 * Wraps the given native event object as a QxDragEvent subtype and hands it to QxDragoverHandler
 * callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDragoverEvent extends org.jalsanix.qx.wrapper.event.type.QxDragEvent<QxDragoverHandler> {

	/**
	 * Single static key returned by getAssociatedType, shared by every QxDragoverEvent instance.
	 */
	public static final Type<QxDragoverHandler> TYPE = new Type<QxDragoverHandler>();

	public QxDragoverEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxDragoverHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDragoverHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object as a QxDragEvent subtype and hands it to QxDragstartHandler
 * callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDragstartEvent extends org.jalsanix.qx.wrapper.event.type.QxDragEvent<QxDragstartHandler> {

	/**
	 * Single static key returned by getAssociatedType, shared by every QxDragstartEvent instance.
	 */
	public static final Type<QxDragstartHandler> TYPE = new Type<QxDragstartHandler>();

	public QxDragstartEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxDragstartHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDragstartHandler> getAssociatedType() {
		return TYPE;
	}

}

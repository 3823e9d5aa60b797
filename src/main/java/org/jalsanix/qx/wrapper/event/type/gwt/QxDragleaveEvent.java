/*
 * Wraps the given native event object as a QxDragEvent subtype and hands it to QxDragleaveHandler
 * callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDragleaveEvent extends org.jalsanix.qx.wrapper.event.type.QxDragEvent<QxDragleaveHandler> {

	/**
	 * One static key shared by every QxDragleaveEvent, so all instances reach the same registered
	 * handlers.
	 */
	public static final Type<QxDragleaveHandler> TYPE = new Type<QxDragleaveHandler>();

	public QxDragleaveEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxDragleaveHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDragleaveHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object as a QxDragEvent subtype and delivers it to QxDragendHandler
 * callbacks through dispatch.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDragendEvent extends org.jalsanix.qx.wrapper.event.type.QxDragEvent<QxDragendHandler> {

	/**
	 * One static key shared by every QxDragendEvent, returned by getAssociatedType to match
	 * handlers.
	 */
	public static final Type<QxDragendHandler> TYPE = new Type<QxDragendHandler>();

	public QxDragendEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxDragendHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDragendHandler> getAssociatedType() {
		return TYPE;
	}

}

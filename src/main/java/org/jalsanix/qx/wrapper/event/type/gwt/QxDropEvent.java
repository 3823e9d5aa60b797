/*
 * Wraps the given native event object as a QxDragEvent subtype and delivers it to QxDropHandler
 * callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDropEvent extends org.jalsanix.qx.wrapper.event.type.QxDragEvent<QxDropHandler> {

	/**
	 * One static key shared by all QxDropEvent instances for handler lookup.
	 */
	public static final Type<QxDropHandler> TYPE = new Type<QxDropHandler>();

	public QxDropEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxDropHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDropHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object as a QxDragEvent subtype and delivers it to
 * QxDroprequestHandler callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDroprequestEvent extends org.jalsanix.qx.wrapper.event.type.QxDragEvent<QxDroprequestHandler> {

	/**
	 * One static key shared by all QxDroprequestEvent instances, returned by getAssociatedType for
	 * handler lookup.
	 */
	public static final Type<QxDroprequestHandler> TYPE = new Type<QxDroprequestHandler>();

	public QxDroprequestEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxDroprequestHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDroprequestHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object directly in the QxEvent base and delivers it to
 * QxLosecaptureHandler callbacks through dispatch.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxLosecaptureEvent extends QxEvent<QxLosecaptureHandler> {

	/**
	 * One static key shared by every QxLosecaptureEvent, returned by getAssociatedType for handler
	 * lookup.
	 */
	public static final Type<QxLosecaptureHandler> TYPE = new Type<QxLosecaptureHandler>();

	public QxLosecaptureEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxLosecaptureHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxLosecaptureHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object directly in the QxEvent base and delivers it to
 * QxFinishHandler callbacks via dispatch.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxFinishEvent extends QxEvent<QxFinishHandler> {

	/**
	 * Single static key returned by getAssociatedType, shared by every QxFinishEvent.
	 */
	public static final Type<QxFinishHandler> TYPE = new Type<QxFinishHandler>();

	public QxFinishEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxFinishHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxFinishHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object directly in the QxEvent base and delivers it to
 * QxMaximizeHandler callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxMaximizeEvent extends QxEvent<QxMaximizeHandler> {

	/**
	 * One static key shared by every QxMaximizeEvent, returned by getAssociatedType for handler
	 * lookup.
	 */
	public static final Type<QxMaximizeHandler> TYPE = new Type<QxMaximizeHandler>();

	public QxMaximizeEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxMaximizeHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxMaximizeHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object directly in the QxEvent base and delivers it to
 * QxMinimizeHandler callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxMinimizeEvent extends QxEvent<QxMinimizeHandler> {

	/**
	 * One static key shared by every QxMinimizeEvent, returned by getAssociatedType for handler
	 * lookup.
	 */
	public static final Type<QxMinimizeHandler> TYPE = new Type<QxMinimizeHandler>();

	public QxMinimizeEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxMinimizeHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxMinimizeHandler> getAssociatedType() {
		return TYPE;
	}

}

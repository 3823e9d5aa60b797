/*
 * Wraps the given native event object in QxStringData and delivers it to QxInputHandler callbacks
 * through dispatch.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxInputEvent extends QxStringData<QxInputHandler> {

	/**
	 * Single static key shared by every QxInputEvent for handler lookup.
	 */
	public static final Type<QxInputHandler> TYPE = new Type<QxInputHandler>();

	public QxInputEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxInputHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxInputHandler> getAssociatedType() {
		return TYPE;
	}

}

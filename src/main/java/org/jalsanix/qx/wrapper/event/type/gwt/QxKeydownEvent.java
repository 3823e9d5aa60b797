/*
 * Wraps the given native event object as a QxKeySequenceEvent and delivers it to QxKeydownHandler
 * callbacks through dispatch.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxKeySequenceEvent;

public class QxKeydownEvent extends QxKeySequenceEvent<QxKeydownHandler> {

	/**
	 * One static key shared by every QxKeydownEvent, returned by getAssociatedType for handler
	 * lookup.
	 */
	public static final Type<QxKeydownHandler> TYPE = new Type<QxKeydownHandler>();

	public QxKeydownEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxKeydownHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxKeydownHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object as a QxKeySequenceEvent and delivers it to QxKeyupHandler
 * callbacks through dispatch.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxKeySequenceEvent;

public class QxKeyupEvent extends QxKeySequenceEvent<QxKeyupHandler> {

	/**
	 * One static key shared by every QxKeyupEvent, returned by getAssociatedType for handler
	 * lookup.
	 */
	public static final Type<QxKeyupHandler> TYPE = new Type<QxKeyupHandler>();

	public QxKeyupEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxKeyupHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxKeyupHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps the given native event object as a QxKeySequenceEvent and delivers it to QxKeypressHandler
 * callbacks through dispatch.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxKeySequenceEvent;

public class QxKeypressEvent extends QxKeySequenceEvent<QxKeypressHandler> {

	/**
	 * One static key shared by every QxKeypressEvent, returned by getAssociatedType so handlers
	 * registered under it are found.
	 */
	public static final Type<QxKeypressHandler> TYPE = new Type<QxKeypressHandler>();

	public QxKeypressEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxKeypressHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxKeypressHandler> getAssociatedType() {
		return TYPE;
	}

}

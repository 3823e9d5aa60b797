/*
 * Wraps the given native event object in QxStringData and delivers it to QxLoadHandler callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxLoadEvent extends QxStringData<QxLoadHandler> {

	/**
	 * Single static key shared by every QxLoadEvent for handler lookup.
	 */
	public static final Type<QxLoadHandler> TYPE = new Type<QxLoadHandler>();

	public QxLoadEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxLoadHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxLoadHandler> getAssociatedType() {
		return TYPE;
	}

}

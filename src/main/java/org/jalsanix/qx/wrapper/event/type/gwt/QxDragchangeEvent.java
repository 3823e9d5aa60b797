/*
 * Wraps a native drag-change event for QxDragchangeHandler listeners. The base is named by its
 * full path because this package has its own QxDragEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDragchangeEvent extends org.jalsanix.qx.wrapper.event.type.QxDragEvent<QxDragchangeHandler> {

	public static final Type<QxDragchangeHandler> TYPE = new Type<>();

	public QxDragchangeEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxDragchangeHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDragchangeHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps a native drag event for QxDragHandler listeners. The base class shares this simple name,
 * so it is written with its full package path.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

public class QxDragEvent extends org.jalsanix.qx.wrapper.event.type.QxDragEvent<QxDragHandler> {

	public static final Type<QxDragHandler> TYPE = new Type<>();

	public QxDragEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxDragHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDragHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Turns a native qooxdoo click into a GWT event. fireEvent looks handlers up by getAssociatedType,
 * and dispatch passes this event, with its mouse data, to each one.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired on a click (qooxdoo "click").
 */
public class QxClickEvent extends QxMouseEvent<QxClickHandler> {

	public static final Type<QxClickHandler> TYPE = new Type<QxClickHandler>();

	public QxClickEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxClickHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxClickHandler> getAssociatedType() {
		return TYPE;
	}

}

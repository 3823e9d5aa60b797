/*
 * Carries a native qooxdoo mouseover event through GWT's handler system; the bus calls dispatch
 * for handlers registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired when the mouse enters a widget (qooxdoo "mouseover").
 */
public class QxMouseoverEvent extends QxMouseEvent<QxMouseoverHandler> {

	/**
	 * One static key shared by every instance; getAssociatedType returns it, so only mouseover
	 * handlers receive this event.
	 */
	public static final Type<QxMouseoverHandler> TYPE = new Type<QxMouseoverHandler>();

	public QxMouseoverEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxMouseoverHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxMouseoverHandler> getAssociatedType() {
		return TYPE;
	}

}

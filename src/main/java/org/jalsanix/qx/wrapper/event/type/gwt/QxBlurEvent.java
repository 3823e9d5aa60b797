package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Focus event fired when a widget loses the focus (qooxdoo "blur").
 */
public class QxBlurEvent extends org.jalsanix.qx.wrapper.event.type.QxFocusEvent<QxBlurHandler> {

	/**
	 * One shared Type instance. Handlers registered under it are called only for blur events.
	 */
	public static final Type<QxBlurHandler> TYPE = new Type<QxBlurHandler>();

	public QxBlurEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxBlurHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxBlurHandler> getAssociatedType() {
		return TYPE;
	}

}

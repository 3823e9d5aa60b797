package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Change of a form field's valid state, as a boolean through QxBooleanData.
 */
public class QxChangeValidEvent extends QxBooleanData<QxChangeValidHandler> {

	/**
	 * One shared Type instance. getData and getOldData give Boolean values through QxBooleanData.
	 */
	public static final Type<QxChangeValidHandler> TYPE = new Type<QxChangeValidHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxChangeValidEvent _create(JavaScriptObject nativeEvent) {
		// Each call wraps the native event in a new Java event; events are not reused.
		return new QxChangeValidEvent(nativeEvent);
	}

	public QxChangeValidEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeValidHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxChangeValidHandler> getAssociatedType() {
		return TYPE;
	}

}

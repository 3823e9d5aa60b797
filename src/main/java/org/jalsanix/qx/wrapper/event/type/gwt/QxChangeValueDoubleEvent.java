package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Change of a numeric value (slider, spinner); new and old value come through QxDoubleData.
 */
public class QxChangeValueDoubleEvent extends QxDoubleData<QxChangeValueDoubleHandler> {

	/**
	 * One shared Type instance. New and old values arrive as numbers through QxDoubleData.
	 */
	public static final Type<QxChangeValueDoubleHandler> TYPE = new Type<QxChangeValueDoubleHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxChangeValueDoubleEvent _create(JavaScriptObject nativeEvent) {
		// Each call wraps the native event in a new Java event; events are not reused.
		return new QxChangeValueDoubleEvent(nativeEvent);
	}

	public QxChangeValueDoubleEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeValueDoubleHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxChangeValueDoubleHandler> getAssociatedType() {
		return TYPE;
	}

}

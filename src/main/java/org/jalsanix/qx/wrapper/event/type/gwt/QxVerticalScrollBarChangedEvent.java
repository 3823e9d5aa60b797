package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Fired when a table starts or stops needing its vertical scroll bar; the data tells whether it is
 * now used.
 */
public class QxVerticalScrollBarChangedEvent extends QxBooleanData<QxVerticalScrollBarChangedHandler> {

	/**
	 * Handlers registered under this key see only this change; the boolean data comes from
	 * QxBooleanData.
	 */
	public static final Type<QxVerticalScrollBarChangedHandler> TYPE = new Type<QxVerticalScrollBarChangedHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxVerticalScrollBarChangedEvent createInstance(JavaScriptObject nativeEvent) {
		// Called by name from native code, so renaming it breaks the native listeners without any
		// compile error.
		return new QxVerticalScrollBarChangedEvent(nativeEvent);
	}

	public QxVerticalScrollBarChangedEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxVerticalScrollBarChangedHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxVerticalScrollBarChangedHandler> getAssociatedType() {
		return TYPE;
	}

}

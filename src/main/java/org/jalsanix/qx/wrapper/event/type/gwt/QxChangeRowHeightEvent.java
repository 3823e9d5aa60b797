/*
 * Wraps a native row-height change as a GWT event that extends QxIntegerData. It is created
 * through createInstance or the constructor, then passed by dispatch to each
 * QxChangeRowHeightHandler registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeRowHeightEvent extends QxIntegerData<QxChangeRowHeightHandler> {
	
	/**
	 * One key for every row-height event; both adding handlers and firing the event must use it.
	 */
	public static final GwtEvent.Type<QxChangeRowHeightHandler> TYPE = new GwtEvent.Type<QxChangeRowHeightHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxChangeRowHeightEvent createInstance(JavaScriptObject nativeEvent) {
		return new QxChangeRowHeightEvent(nativeEvent);
	}

	public QxChangeRowHeightEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeRowHeightHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeRowHeightHandler> getAssociatedType() {
		return TYPE;
	}

}

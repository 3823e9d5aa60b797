/*
 * Wraps a native change of the required flag as a GWT event built on QxBooleanData. It is created
 * from the native event through _create or the constructor, then handed by dispatch to each
 * QxChangeRequiredHandler registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeRequiredEvent extends QxBooleanData<QxChangeRequiredHandler> {

	/**
	 * Handlers registered under any other Type instance never receive this event.
	 */
	public static final GwtEvent.Type<QxChangeRequiredHandler> TYPE = new GwtEvent.Type<QxChangeRequiredHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxChangeRequiredEvent _create(JavaScriptObject nativeEvent) {
		return new QxChangeRequiredEvent(nativeEvent);
	}

	public QxChangeRequiredEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeRequiredHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeRequiredHandler> getAssociatedType() {
		return TYPE;
	}

}

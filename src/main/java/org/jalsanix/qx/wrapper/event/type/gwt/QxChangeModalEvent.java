/*
 * Carries a modal-state change from a native JavaScript event object into GWT's event system;
 * QxBooleanData holds the native event, and when the event bus fires it, dispatch hands it to each
 * QxChangeModalHandler registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeModalEvent extends QxBooleanData<QxChangeModalHandler> {

	/**
	 * The single key that the handler manager files modal-change handlers under; registering and
	 * firing must use this same instance.
	 */
	public static final GwtEvent.Type<QxChangeModalHandler> TYPE = new GwtEvent.Type<QxChangeModalHandler>();

	public QxChangeModalEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeModalHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeModalHandler> getAssociatedType() {
		return TYPE;
	}

}

/*
 * Wraps a native change of the red component as a GWT event that extends QxIntegerData; dispatch
 * forwards it to each QxChangeRedHandler registered under the shared TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeRedEvent extends QxIntegerData<QxChangeRedHandler> {
	
	public static final GwtEvent.Type<QxChangeRedHandler> TYPE = new GwtEvent.Type<QxChangeRedHandler>();

	public QxChangeRedEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeRedHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeRedHandler> getAssociatedType() {
		return TYPE;
	}

}

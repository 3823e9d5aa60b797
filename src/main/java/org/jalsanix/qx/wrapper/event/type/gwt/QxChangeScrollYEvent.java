/*
 * Wraps a native vertical-scroll change as a GWT event extending QxIntegerData; dispatch forwards
 * it to each QxChangeScrollYHandler registered under the shared TYPE key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeScrollYEvent extends QxIntegerData<QxChangeScrollYHandler> {
	
	public static final GwtEvent.Type<QxChangeScrollYHandler> TYPE = new GwtEvent.Type<QxChangeScrollYHandler>();
	
	public QxChangeScrollYEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeScrollYHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeScrollYHandler> getAssociatedType() {
		return TYPE;
	}

}

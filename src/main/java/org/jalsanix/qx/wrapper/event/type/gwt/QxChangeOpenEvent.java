/*
 * Wraps a native open-state change as a GWT event built on QxBooleanData; dispatch forwards it to
 * each QxChangeOpenHandler that was registered under the shared TYPE key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeOpenEvent extends QxBooleanData<QxChangeOpenHandler> {
	
	public static final GwtEvent.Type<QxChangeOpenHandler> TYPE = new GwtEvent.Type<QxChangeOpenHandler>();
	
	public QxChangeOpenEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeOpenHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeOpenHandler> getAssociatedType() {
		return TYPE;
	}

}

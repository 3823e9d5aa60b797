/*
 * Wraps a native horizontal-scroll change as a GWT event extending QxIntegerData; dispatch
 * forwards it to each QxChangeScrollXHandler registered under the shared TYPE key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeScrollXEvent extends QxIntegerData<QxChangeScrollXHandler> {
	
	public static final GwtEvent.Type<QxChangeScrollXHandler> TYPE = new GwtEvent.Type<QxChangeScrollXHandler>();
	
	public QxChangeScrollXEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeScrollXHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeScrollXHandler> getAssociatedType() {
		return TYPE;
	}

}

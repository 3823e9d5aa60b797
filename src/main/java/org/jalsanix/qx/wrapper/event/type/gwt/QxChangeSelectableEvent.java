/*
 * Wraps a native change of the selectable flag as a GWT event built on QxBooleanData; dispatch
 * then passes it to each QxChangeSelectableHandler registered under the shared TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeSelectableEvent  extends QxBooleanData<QxChangeSelectableHandler> {
	
	public static final GwtEvent.Type<QxChangeSelectableHandler> TYPE = new GwtEvent.Type<QxChangeSelectableHandler>() ;
	
	public QxChangeSelectableEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeSelectableHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeSelectableHandler> getAssociatedType() {
		return TYPE;
	}

}

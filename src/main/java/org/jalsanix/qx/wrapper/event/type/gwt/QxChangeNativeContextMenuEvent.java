/*
 * Wraps a native change of the native-context-menu setting as a GWT event built on QxBooleanData.
 * Firing it on the event bus leads to dispatch, which passes it to each
 * QxChangeNativeContextMenuHandler registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeNativeContextMenuEvent extends QxBooleanData<QxChangeNativeContextMenuHandler> {

	public static final GwtEvent.Type<QxChangeNativeContextMenuHandler> TYPE = new GwtEvent.Type<QxChangeNativeContextMenuHandler>();

	public QxChangeNativeContextMenuEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeNativeContextMenuHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeNativeContextMenuHandler> getAssociatedType() {
		return TYPE;
	}

}

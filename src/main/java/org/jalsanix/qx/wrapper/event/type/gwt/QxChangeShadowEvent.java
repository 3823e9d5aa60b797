/*
 * Wraps a native shadow change as a GWT event built on QxObjectData, with IQxDecorator as its
 * value type; dispatch forwards it to each QxChangeShadowHandler registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.ui.decoration.IQxDecorator;

public class QxChangeShadowEvent extends QxObjectData<QxChangeShadowHandler, IQxDecorator> {

	public static final GwtEvent.Type<QxChangeShadowHandler> TYPE = new GwtEvent.Type<QxChangeShadowHandler>();

	public QxChangeShadowEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeShadowHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeShadowHandler> getAssociatedType() {
		return TYPE;
	}

}

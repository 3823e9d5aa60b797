/*
 * Wraps a native context-menu event on top of QxMouseEvent; dispatch hands it to a
 * QxContextmenuHandler, and TYPE is the key handlers register under.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

public class QxContextmenuEvent extends QxMouseEvent<QxContextmenuHandler> {

	public static final Type<QxContextmenuHandler> TYPE = new Type<>();

	public QxContextmenuEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxContextmenuHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxContextmenuHandler> getAssociatedType() {
		return TYPE;
	}

}

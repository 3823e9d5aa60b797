package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

/**
 * Fired when a widget has become visible in the document (qooxdoo "appear").
 */
public class QxAppearEvent extends QxEvent<QxAppearHandler> {

	/**
	 * One shared Type instance. Handlers registered under it are called only for appear events.
	 */
	public static final Type<QxAppearHandler> TYPE = new Type<QxAppearHandler>();

	public QxAppearEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxAppearHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxAppearHandler> getAssociatedType() {
		return TYPE;
	}

}

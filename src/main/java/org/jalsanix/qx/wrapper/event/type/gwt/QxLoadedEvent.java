/*
 * Generic data event whose payload type M is chosen per handler; all model types share one raw
 * TYPE key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;

public class QxLoadedEvent<M> extends QxDataEvent<QxLoadedHandler<M>, M> {

	/**
	 * Returns the raw TYPE through an unchecked conversion, giving callers a key typed for their
	 * own M.
	 */
	public static <M> Type<QxLoadedHandler<M>> _getType() {
		return TYPE;
	}

	// raw so that one instance serves every model type
	public static final Type TYPE = new Type();

	public QxLoadedEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxLoadedHandler<M> handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxLoadedHandler<M>> getAssociatedType() {
		return TYPE;
	}

	/**
	 * Passes the native event's getData() result through as M with no conversion or null handling;
	 * getOldData does the same.
	 */
	@Override
	public native M getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	@Override
	public native M getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}

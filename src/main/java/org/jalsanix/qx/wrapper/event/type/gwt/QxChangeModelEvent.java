/*
 * Wraps a native model-change event for GWT handlers and reads the new and old model straight off
 * the native object through JSNI. One raw TYPE serves every model type M, so handlers for
 * different M all share one registration key.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;

public class QxChangeModelEvent<M> extends QxDataEvent<QxChangeModelHandler<M>, M> {

	/**
	 * Casts the single raw TYPE to the caller's M; the cast is unchecked, so nothing at runtime
	 * ties the handler's M to the model the native event actually carries.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <M> GwtEvent.Type<QxChangeModelHandler<M>> _getType() {
		return TYPE;
	}

	public static final GwtEvent.Type TYPE = new GwtEvent.Type();

	public QxChangeModelEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeModelHandler<M> handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeModelHandler<M>> getAssociatedType() {
		return TYPE;
	}

	/**
	 * Returns whatever the native event's getData() yields, with no conversion to M in this
	 * method.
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

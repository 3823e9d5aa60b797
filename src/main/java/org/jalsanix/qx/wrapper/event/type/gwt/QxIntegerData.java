package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;

/**
 * Fixes the data type to Integer for subclasses. Both accessors are JSNI natives with JavaScript
 * bodies.
 */
public abstract class QxIntegerData<H extends EventHandler> extends QxDataEvent<H, Integer> {

	public QxIntegerData(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	public native Integer getData() /*-{
		var data = this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
		return data == null ? null : @java.lang.Integer::valueOf(I)(data | 0);
	}-*/;

	@Override
	public native Integer getOldData() /*-{
		var data = this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
		return data == null ? null : @java.lang.Integer::valueOf(I)(data | 0);
	}-*/;

}

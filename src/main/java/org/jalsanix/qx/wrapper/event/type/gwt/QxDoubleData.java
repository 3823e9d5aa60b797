/*
 * Base for data events with a numeric payload. getData and getOldData return the native event's
 * current and previous values through JSNI, declared as Double, with no conversion step.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;

public abstract class QxDoubleData<H extends EventHandler> extends QxDataEvent<H, Double> {

	public QxDoubleData(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	public native Double getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	@Override
	public native Double getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}

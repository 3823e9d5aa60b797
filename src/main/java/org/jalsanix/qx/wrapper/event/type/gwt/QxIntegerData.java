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
		return this.getData();
	}-*/;

	@Override
	public native Integer getOldData() /*-{
		return this.getOldData();
	}-*/;

}
